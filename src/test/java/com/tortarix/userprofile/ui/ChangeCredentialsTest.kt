/*
 * Taps each of the three change rows in Settings in turn and records the action and URL of the
 * activity each one starts. All three must be ACTION_VIEW on the same security settings page, each
 * with its own fragment.
 */
package com.tortarix.userprofile.ui

import android.content.Intent
import com.tortarix.AppHost
import com.tortarix.userprofile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Profile → Settings → change email, phone number and password. The app changes none of them itself: each row
 * opens its page of the web site's security settings in a browser tab, where the user makes the change.
 */
class ChangeCredentialsTest : AppHost() {
  @Test
  fun changeRowsOpenTheWebSecuritySettings() {
    logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    click(activity.getString(R.string.user_profile_item_settings))
    waitFor(activity.getString(R.string.user_profile_settings_app_settings))
    val opened = listOf(
      R.string.user_profile_settings_item_change_email,
      R.string.user_profile_settings_item_change_phone_number,
      R.string.user_profile_settings_item_change_password,
    ).map {
      scrollTo(activity.getString(it))
      click(activity.getString(it))
      // Each started activity is taken off Robolectric's queue right after its click, so the three
      // results line up with the three rows in order.
      shadowOf(activity.application).nextStartedActivity.let { i -> i.action to i.dataString }
    }
    shot("change-credentials")
    assertEquals(
      listOf("change-email", "change-phone", "change-password").map {
        // The expected URLs differ only in their fragment: change-email, change-phone or
        // change-password.
        Intent.ACTION_VIEW to "https://www.company.example/settings/security#$it"
      },
      opened,
    )
  }
}
