/*
 * Supplies one enabled push notification channel and a settings view that lists only that channel,
 * for use where real settings are not loaded.
 */
package com.tortarix.fakedata.settings

import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserPushNotificationSettingView
import com.tortarix.model.UserPushNotificationState

object FakeNotificationChannels {
  val FAKE_PROMOTIONS_CHANNEL: UserPushNotificationSettingView = UserPushNotificationSettingView.with()
    .pushNotificationChannel("Promotions.channel")
    .displayChannelName("Promotions")
    .displayChannelDescription("Promotions channel")
    .state(UserPushNotificationState.ENABLED)
    .build()

  @JvmField
  var FAKE_NOTIFICATIONS_SETTINGS_PROMOS: UserNotificationSettingsView = UserNotificationSettingsView.with()
    .addPushNotificationSettings(FAKE_PROMOTIONS_CHANNEL)
    .build()
}
