/*
 * Seeds two blog posts dated three days and one day ago, then checks that the blog lists the newer
 * one first and that tapping it starts an intent with its link. It then goes back, opens Settings
 * → About us, checks the version text, and checks the intent started by the legal link.
 */
package com.tortarix.userprofile.ui

import apistub.ActivityRecord
import com.tortarix.AppHost
import com.tortarix.userprofile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Profile → Blog lists the server's posts, newest first, and a post opens in the browser;
 * Settings → About us shows the version and opens the legal page.
 */
class BlogAndAboutTest : AppHost() {
  @Test
  fun readsTheBlogAndAbout() {
    synchronized(server.state) {
      // Milliseconds in one day.
      val day = 86_400_000L
      server.state.blogPosts += ActivityRecord("post-1", "BLOG", "Saving for a home", "How much to put aside",
        System.currentTimeMillis() - 3 * day, null, null, "https://blog.example/saving-for-a-home")
      server.state.blogPosts += ActivityRecord("post-2", "BLOG", "Bonds explained", "What a ladder does",
        System.currentTimeMillis() - day, null, null, "https://blog.example/bonds-explained")
    }
    logInWithPassword()
    openTab("bottom_menu_profile", "User profile item settings")
    click(activity.getString(R.string.user_profile_item_blog))
    val blog = waitFor("Saving for a home")
    // The index of Bonds explained must lie from 0 up to but not including that of Saving for a
    // home. So it is present and earlier: the post from one day ago sits above the one from three
    // days ago.
    assertTrue(blog.indexOf("Bonds explained") in 0 until blog.indexOf("Saving for a home"))
    click("Bonds explained")
    // Robolectric queues started activities, and nextStartedActivity takes the one the tap
    // started, whose data must be the post's link.
    assertEquals("https://blog.example/bonds-explained", shadowOf(activity.application).nextStartedActivity.dataString)
    shot("blog")

    // Back from the blog to the profile tab, where the settings item is.
    activity.onBackPressed()
    idle()
    click(activity.getString(R.string.user_profile_item_settings))
    val about = activity.getString(R.string.user_profile_settings_item_about_us)
    waitFor(activity.getString(R.string.user_profile_settings_app_settings))
    scrollTo(about)
    click(about)
    waitFor("2024.09.11.0")
    click("https://www.finance-app.example/legal")
    assertEquals("https://www.finance-app.example/legal", shadowOf(activity.application).nextStartedActivity.dataString)
    shot("about")
  }
}
