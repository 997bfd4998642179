/*
 * Seeds a completed deposit in the activity feed, logs in, and checks the dynamic shortcuts the
 * app published, their ids and deep-link URIs in order. It then delivers the activities shortcut's
 * intent to the running activity and waits for the deposit to appear.
 */
package com.tortarix.shortcuts

import android.content.pm.ShortcutManager
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * App shortcuts: the app publishes its two launcher shortcuts at start; the activities shortcut,
 * tapped while the app runs, opens the activity feed.
 */
class ShortcutTest : AppHost() {
  @Test
  fun theActivitiesShortcutOpensTheFeed() {
    val user = user()
    synchronized(server.state) { server.state.activity(user, "TXN_DEPOSIT", "Deposit completed", null, BigDecimal("250.00")) }
    logInWithPassword(user)
    val shortcuts = activity.getSystemService(ShortcutManager::class.java).dynamicShortcuts
    assertEquals(listOf("transfers" to "tortarix://transfers", "activities" to "tortarix://activities"),
      shortcuts.map { it.id to it.intent!!.dataString })
    // Delivered to the activity that is already running, as a tap while the app is open would be.
    deliver(shortcuts.single { it.id == "activities" }.intent!!)
    waitFor("Deposit completed")
    shot("shortcut-activity-feed")
  }
}
