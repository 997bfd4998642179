/*
 * Feeds RemoteMessage bundles straight into NotificationMessagingService built by Robolectric,
 * then inspects the shadow NotificationManager to see what was posted. The app is logged in first,
 * so that a tap lands in the running app. The tap is replayed by delivering the saved intent of
 * the notification's PendingIntent. Activity rows are seeded under the server state lock, so the
 * feed has known entries to wait for.
 */
package com.tortarix.notification

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A push notification, handed to the app's messaging service as the push service does: a message
 * without a landing target shows nothing; one for the activity feed shows, and tapping it opens
 * the feed in the running app.
 */
class PushNotificationTest : AppHost() {
  /** A notification message as the push service delivers it (its notification part under gcm.n.*). */
  private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
    putString("gcm.n.e", "1")
    putString("gcm.n.title", "Deposit completed")
    putString("gcm.n.body", "Your deposit of $250.00 completed")
    // Data pairs are added last as plain bundle keys beside the notification fields, so every
    // message shares the same title and body.
    data.forEach { (k, v) -> putString(k, v) }
  })

  @Test
  fun tappingTheNotificationOpensTheActivityFeed() {
    val user = user()
    synchronized(server.state) {
      server.state.activity(user, "TXN_DEPOSIT", "Deposit completed", null, BigDecimal("250.00"))
      server.state.activity(user, "TXN_WITHDRAWAL", "Withdrawal completed", null, BigDecimal("40.00"))
    }
    logInWithPassword(user)
    val service = Robolectric.buildService(NotificationMessagingService::class.java).create().get()
    val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
    service.onMessageReceived(message("notification_id" to "n-1"))
    idle()
    // idle runs queued work first, so zero here means the message without a landing target really
    // posted nothing.
    assertEquals(0, notifications.size())
    service.onMessageReceived(message("notification_id" to "n-2", "landing_target" to "ACTIVITY"))
    idle()
    // Adding landing_target ACTIVITY is the only change from the first message, and exactly one
    // notification appears.
    assertEquals(1, notifications.size())
    val shown = notifications.allNotifications.single()
    assertEquals("Deposit completed", shadowOf(shown).contentTitle.toString())

    // The tap is simulated by delivering the intent saved inside the notification's PendingIntent.
    deliver(shadowOf(shown.contentIntent).savedIntent)
    waitFor("Withdrawal completed")
    shot("push-activity-feed")
    // Both seeded rows appear: the wait was on the withdrawal, and the deposit is checked in the
    // view tree.
    assertTrue("Deposit completed" in tree())
  }

  /** With two notifications shown, tapping the earlier one opens its own landing target, not the later one's. */
  @Test
  fun anEarlierNotificationStillOpensItsOwnTarget() {
    val user = user()
    synchronized(server.state) { server.state.activity(user, "TXN_WITHDRAWAL", "Withdrawal completed", null, BigDecimal("40.00")) }
    logInWithPassword(user)
    val service = Robolectric.buildService(NotificationMessagingService::class.java).create().get()
    val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
    service.onMessageReceived(message("notification_id" to "n-1", "landing_target" to "ACTIVITY"))
    service.onMessageReceived(message("notification_id" to "n-2", "landing_target" to "EXTERNAL_ACCOUNT_LINKS"))
    idle()
    assertEquals(2, notifications.size())

    // Each notification is looked up by the hash code of its notification_id. Reaching the feed
    // from n-1 after n-2 was posted shows the later message did not replace the earlier one's
    // intent.
    deliver(shadowOf(notifications.getNotification("n-1".hashCode()).contentIntent).savedIntent)
    waitFor("Withdrawal completed")
  }
}
