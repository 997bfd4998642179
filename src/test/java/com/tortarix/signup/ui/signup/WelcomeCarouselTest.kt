package com.tortarix.signup.ui.signup

import androidx.viewpager.widget.ViewPager
import com.tortarix.AppHost
import com.tortarix.signup.R
import org.junit.Test

/**
 * Job 3: the welcome carousel at the start; the user swipes to another page and chooses "Log in",
 * which opens the log-in form.
 */
class WelcomeCarouselTest : AppHost() {
  @Test
  fun swipesThenLogsIn() {
    start()
    waitFor(activity.getString(R.string.signup_welcome_screen_title_page1_line1))
    (byId("signUpViewPager") as ViewPager).setCurrentItem(2, true)
    idle(1000)
    waitFor(activity.getString(R.string.signup_welcome_screen_title_page3_line1))
    click("Log in")
    waitFor("Forgot password")
    shot("03-log-in")
  }
}
