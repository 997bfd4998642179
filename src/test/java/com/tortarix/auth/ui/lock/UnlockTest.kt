/*
 * Logs in, sets a six-digit PIN and confirms it, then sends the app away with leaveFor(6) so the
 * lock screen appears. A wrong PIN must cost an attempt, and the right one must return to Profile
 * with the lock gone.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test

/** With a PIN lock on, the app locks once it has stayed in the background; a wrong PIN is refused, the right one unlocks it. */
class UnlockTest : AppHost() {
  private fun enter(pin: String) {
    val names = listOf("Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine")
    // Each char is turned into its digit by subtracting '0', so '3' picks names[3] and clicks
    // pinButtonThree.
    pin.forEach { clickId("pinButton" + names[it - '0']) }
  }

  @Test
  fun unlocksWithThePin() {
    logIn()
    waitFor("Common use pin")
    click("Common use pin")
    waitFor("Auth enter pin")
    enter("135790")
    waitFor("Auth confirm pin")
    enter("135790")
    waitFor("Profile")
    leaveFor(6)
    waitFor("Pin logout")
    enter("000000")
    waitFor("Authentication attempts remaining 4")
    enter("135790")
    val screen = waitFor("Profile")
    shot("unlocked")
    assertTrue(screen, "Pin logout" !in screen)
  }
}
