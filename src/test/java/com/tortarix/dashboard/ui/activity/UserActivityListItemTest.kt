/*
 * Builds an invite activity that belongs to both an account and a stock portfolio, turns it into a
 * feed list item with a recording screen and a fixed clock, and checks its texts and its click.
 * The name map holds both ids, so the expected text shows that the portfolio's name wins over the
 * account's. The clock fixes the date part of the secondary text, but only the end of that text is
 * matched.
 */
package com.tortarix.dashboard.ui.activity

import android.app.Application
import com.tortarix.common.R
import com.tortarix.model.Activity
import com.tortarix.model.ActivityType
import com.tortarix.time.Clock
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Activity feed: a feed entry names its stock portfolio rather than its account, and an
 * invite entry offers to invite more friends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserActivityListItemTest {

  @Test
  fun inviteEntryNamesItsPortfolioAndLeadsToInvites() {
    val clicks = mutableListOf<String>()
    // Each callback records a tag, so the click assertion shows which screen action the item chose
    // and that no other one fired.
    val screen = object : UserActivityScreen {
      override fun seeTradeInfoClicked(accountActivity: Activity) { clicks += "trade" }
      override fun seeBondLadderTradeInfoClicked(bondLadderActivity: Activity) { clicks += "bond" }
      override fun goToInvite() { clicks += "invite" }
      override fun goToUrl(url: String) { clicks += url }
    }
    val clock = object : Clock {
      override fun now() = DateTime(2024, 3, 5, 12, 0, DateTimeZone.UTC)
      override fun getTimezoneId() = "UTC"
    }
    val resources = RuntimeEnvironment.getApplication().resources
    // The activity's date is the clock's now.
    val activity = Activity(
      type = ActivityType.INVITE_FUNDED, headline = "Your friend funded", body = "You both earn",
      date = clock.now(), accountId = "acct-1", id = "act-1", stockPortfolioId = "sp-1",
    )

    val item = activity.toListItem(screen, clock, resources, mapOf("acct-1" to "Roth IRA", "sp-1" to "Tech stocks"))

    assertEquals("Your friend funded", item.primaryContent)
    // The secondary text must end with a middle dot, the portfolio name, a newline and the body;
    // the date formatting that comes before it is left unchecked.
    assertTrue(item.secondaryContent.toString(), item.secondaryContent.toString().endsWith(" \u00B7 Tech stocks\nYou both earn"))
    assertEquals(resources.getString(R.string.common_invite_more_friends), item.longformCallToAction)
    // onClick is non-null for an invite entry, and invoking it must call goToInvite alone.
    item.onClick!!.invoke()
    assertEquals(listOf("invite"), clicks)
  }
}
