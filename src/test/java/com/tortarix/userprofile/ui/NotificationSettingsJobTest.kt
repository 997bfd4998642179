package com.tortarix.userprofile.ui

import android.Manifest
import android.content.pm.PackageManager
import com.tortarix.AppHost
import com.tortarix.userprofile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 62: Profile → Settings → push notifications lists the server's channels; switching two of
 * them off saves each on the server, and the list read back shows them off; the push opt-in asks
 * the device for the notification permission and hides once the user allows it.
 */
class NotificationSettingsJobTest : AppHost() {
  @Test
  fun switchesChannelsOffOnTheServer() {
    val user = logInWithPassword()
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
    waitForRequest("POST /v1/user/push-notification-setting 200", 2)
    // Push opt-in: the app asks the device for the notification permission, and the user allows it.
    clickId("enableNotificationPositiveButton")
    val asked = shadowOf(activity).lastRequestedPermission
    assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
    shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    idle()
    assertFalse(root.findViewById<android.view.View>(R.id.enableNotificationContainer).isShown)
    assertTrue(tree(), shownViews().none { it.id == R.id.enableNotificationPositiveButton || it.id == R.id.enableNotificationText })
    shot("62-notification-settings")
    assertEquals(mapOf("news" to "DISABLED", "transfers" to "DISABLED"), synchronized(server.state) { user.pushSettings.toMap() })
    assertFalse(switchBeside("News and offers").isChecked)
    assertTrue(switchBeside("Account activity").isChecked)
  }
}
