/*
 * Adds two activities for the user on the server, logs in and opens the feed by its app-scheme
 * link rather than through the tabs. Once the first headline shows, the second must be on the same
 * screen and the global activities request must have succeeded. The tall qualifier leaves room for
 * both rows.
 */
package com.tortarix.dashboard.ui.activity

import com.tortarix.AppHost
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The activity feed, opened by its link while logged in, lists the user's activities. */
@Config(qualifiers = "h1000dp")
class ActivityFeedTest : AppHost() {
  @Test
  fun listsTheUsersActivities() {
    val user = user()
    synchronized(server.state) {
      server.state.activity(user, "TXN_DEPOSIT", "Deposit of one hundred", null, BigDecimal(100))
      server.state.activity(user, "TXN_WITHDRAWAL", "Withdrawal of forty", null, BigDecimal(40))
    }
    logIn(user)
    // The link is opened only once the log-in screen offers the password option.
    waitFor("Use password")
    openLink("tortarix://activities")
    val screen = waitFor("Deposit of one hundred")
    shot("activity-feed")
    assertTrue(screen, "Withdrawal of forty" in screen)
    assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/activities/global 200") })
  }
}
