/*
 * Starts at the welcome pager and moves it to its third page. Get started must reach the account
 * hub, and after going back, Log in must reach the login screen.
 */
package com.tortarix.signup.ui.signup

import androidx.viewpager.widget.ViewPager
import com.tortarix.AppHost
import com.tortarix.signup.R
import org.junit.Test

/**
 * The welcome carousel at the start; the user swipes to another page, chooses "Get started"
 * (the account choice, with the server's cash rate), comes back and chooses "Log in".
 */
class WelcomeCarouselTest : AppHost() {
  @Test
  fun swipesThenGetsStartedOrLogsIn() {
    start()
    waitFor(activity.getString(R.string.signup_welcome_screen_title_page1_line1))
    (byId("signUpViewPager") as ViewPager).setCurrentItem(2, true)
    // Item 2 is the third page, hence the page3 title.
    waitFor(activity.getString(R.string.signup_welcome_screen_title_page3_line1))
    click("Get started")
    // The hub title is formatted with the rate 4.00%, so it only matches once the server's rate is
    // shown.
    waitFor(activity.getString(R.string.signup_new_account_hub_cash_account_title_new_user, "4.00%"))
    shot("get-started")
    activity.onBackPressed()
    waitFor("Log in")
    click("Log in")
    waitFor("Forgot password")
    shot("log-in")
  }
}
