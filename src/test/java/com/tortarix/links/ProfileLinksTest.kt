/*
 * Drives the whole app through AppHost. It logs in, opens the Profile tab, then scrolls to and
 * taps three rows in turn, capturing the intent each tap starts. Each captured intent is reduced
 * to its action and data URL. The expected list follows the order of the string resources:
 * documents, fees, help center.
 */
package com.tortarix.links

import android.content.Intent
import com.tortarix.AppHost
import com.tortarix.userprofile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Profile tab's documents, help center and fees rows open their pages in the browser. */
class ProfileLinksTest : AppHost() {
  @Test
  fun documentsHelpAndFeesOpenInTheBrowser() {
    logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    val opened = listOf(R.string.user_profile_item_documents, R.string.user_profile_item_fees, R.string.user_profile_item_help_center).map {
      scrollTo(activity.getString(it))
      click(activity.getString(it))
      // nextStartedActivity takes the oldest started intent not yet read, so each tap has to start
      // exactly one activity for the pairs to line up.
      shadowOf(activity.application).nextStartedActivity.let { i -> i.action to i.dataString }
    }
    shot("profile-links")
    assertEquals(
      listOf(
        Intent.ACTION_VIEW to "https://www.brokerage.example/documents",
        Intent.ACTION_VIEW to "https://support.brokerage.example/hc/en-us/articles/13992378758676",
        Intent.ACTION_VIEW to "https://support.brokerage.example/",
      ),
      opened,
    )
  }
}
