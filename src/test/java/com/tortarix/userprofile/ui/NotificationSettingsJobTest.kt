/*
 * Drives the whole app through the host's helpers, from a funded log-in to the push settings
 * screen, and checks each outcome twice: once in the server's in-memory state, read while holding
 * the lock on server.state, and once in the views on screen. The device's notification switch is
 * turned off first, so the opt-in prompts appear both after the withdrawal and on the settings
 * screen. Each step waits for a label or a logged request before it acts, so a tap only lands on a
 * screen that is already shown.
 */
package com.tortarix.userprofile.ui

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import apistub.TransferKind
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.openTransfersTab
import com.tortarix.userprofile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A withdrawal from the investing account (through the transfer screens) ends on the push
 * opt-in, which the user closes; then Profile → Settings → push notifications lists the server's
 * channels; switching two of them off saves each on the server, and the list read back shows them
 * off; the settings' push opt-in asks the device for the notification permission and hides once the
 * user allows it.
 */
class NotificationSettingsJobTest : AppHost() {
  @Test
  fun switchesChannelsOffOnTheServer() {
    // The returned user is the server-side record whose transfers and pushSettings are checked
    // later.
    val user = logInWithMoney()
    // Android 13 and later keep an app's notifications off until the user allows them.
    shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    openTransfersTab()
    click("Transfer funds withdraw title")
    waitFor("Personal account")
    click("Personal account")
    click("Continue flow")
    waitFor("Chase checking")
    click("Chase checking")
    waitFor("Amount")
    typeId("inputEditText", "100")
    click("Transfer one transfer main confirm")
    waitFor("Transfer one transfer review confirm")
    dragId("startSliderLogo")
    waitFor("Transfer submitted")
    click("One transfer success confirm")
    waitFor("Transfer timing notification button")
    shot("push-opt-in")
    activity.onBackPressed()
    // Read under the same lock the server takes while answering a request, so the list is not read
    // mid-change; single() fails if the flow made no withdrawal or more than one.
    assertEquals("invest-000000000001", synchronized(server.state) { user.transfers.single { it.kind == TransferKind.WITHDRAWAL }.accountId })
    openTab("bottom_menu_profile", "User profile item settings")
    click(activity.getString(R.string.user_profile_item_settings))
    val push = activity.getString(R.string.user_profile_new_settings_push_notifications)
    waitFor(activity.getString(R.string.user_profile_settings_app_settings))
    scrollTo(push)
    click(push)
    waitFor("News and offers")
    assertTrue(switchBeside("News and offers").isChecked)
    tap(switchBeside("News and offers"))
    waitForRequest("POST /v1/user/push-notification-setting 200")
    tap(switchBeside("Transfers"))
    // Both switches send the same request line, so this wait passes a count of 2 to tell the
    // second request from the first.
    waitForRequest("POST /v1/user/push-notification-setting 200", 2)
    // Push opt-in: the app asks the device for the notification permission, and the user allows it.
    clickId("enableNotificationPositiveButton")
    val asked = shadowOf(activity).lastRequestedPermission
    assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
    // The permission is granted on the shadow before the result callback runs, so any permission
    // check made inside the callback already sees it as granted.
    shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    // Runs the queued main-looper work, so the opt-in has hidden before the assertions look at it.
    idle()
    assertFalse(root.findViewById<android.view.View>(R.id.enableNotificationContainer).isShown)
    assertTrue(tree(), shownViews().none { it.id == R.id.enableNotificationPositiveButton || it.id == R.id.enableNotificationText })
    shot("notification-settings")
    // Account activity, which was never touched, has no entry here; only the two posted channels
    // are saved, under the ids news and transfers.
    assertEquals(mapOf("news" to "DISABLED", "transfers" to "DISABLED"), synchronized(server.state) { user.pushSettings.toMap() })
    assertFalse(switchBeside("News and offers").isChecked)
    // Account activity is still on, so switching off its neighbours did not change it.
    assertTrue(switchBeside("Account activity").isChecked)
  }
}
