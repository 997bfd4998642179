/*
 * A single test walks the account quiz from start to finish, reading both the view tree and
 * Compose semantics. The experiments and the dashboard offer are written into server.state under
 * its lock before log-in, so the first dashboard load already carries them. The running count of
 * GET /v1/account-quiz requests marks each screen that asked for the quiz. The count is 1 for the
 * quiz itself, 2 for the hub reached from the recommendation, and 3 for the hub after the cash
 * account exists.
 */
package com.tortarix.accountquiz

import android.os.Looper
import com.tortarix.AppHost
import com.tortarix.ui.merchandisingframework.MerchandiseBannerView
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The account quiz (gated by its experiments, which the stand-in assigns): the dashboard's
 * merchandising offer opens the quiz's link; Continue stays off until a goal is chosen; retirement in
 * five years, with stocks and bonds held today, ends on the IRA recommendation; opening an account from there leads to the
 * new-account hub, which offers no quiz to a user it isn't for; once the user has a cash account, the hub's entry
 * (found by its text) opens the quiz again. The quiz is drawn with Compose, so the test
 * reads and taps its semantics nodes, each once the screen shows it enabled.
 */
class AccountQuizTest : AppHost() {
  @Test
  fun recommendsAnIraForRetirement() {
    synchronized(server.state) {
      server.state.experiments["growth_c2i_quiz_20240606"] = "enabled"
      server.state.experiments["growth_android_account_quiz_20240722"] = "enabled"
      server.state.offers["DASHBOARD_ABOVE_CONTENT"] = "Which account fits you? Take the quiz" to "https://tortarix.com/account-quiz?source=merch"
    }
    logInWithPassword()
    waitFor("Which account fits you? Take the quiz")
    shot("merchandising-offer")
    tap(shownViews().first { it is MerchandiseBannerView }, "the offer")
    // The offer opens its link, which the system hands to the app.
    deliver(shadowOf(activity.application).nextStartedActivity)
    waitForCompose("Account quiz financial goal retirement")
    // Before any goal is tapped, Continue must report itself disabled.
    assertFalse(composeEnabled("Account quiz financial goal continue"))
    tapCompose("Account quiz financial goal retirement")
    tapCompose("Account quiz financial goal continue")
    tapCompose("Account quiz time range option 3")
    tapCompose("Account quiz financial goal continue")
    tapCompose("Account quiz investment strategies stocks")
    tapCompose("Account quiz investment strategies bonds")
    tapCompose("Account quiz investment strategies continue")
    // The quiz shows its "thinking" animation for a few seconds before the answer.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    waitForCompose("Account quiz product recommendation ira display name")
    shot("account-quiz")
    assertTrue(server.requests.toString(), "GET /v1/account-quiz 200" in server.requests)
    // Open an account: the hub asks again, and the quiz isn't for a user with no cash account, so it offers no entry to it.
    tapCompose("Account quiz product recommendation open account")
    // The second quiz request is the hub's, made after leaving the recommendation.
    waitForRequest("GET /v1/account-quiz 200", 2)
    waitForId("toolkitList")
    shot("new-account-hub")
    assertTrue(tree(), shownViews().none { it.id == com.tortarix.signup.R.id.accountQuizButton })
    // Once the user has opened a cash account there, the hub offers the quiz, by a word that the user can find and tap.
    click("Signup new account hub cash account title")
    waitFor("Signup new account owner personal")
    click("Signup new account owner personal")
    waitFor("Common new account review slider label")
    // Dragging the review slider submits the account opening.
    dragId("startSliderLogo")
    waitFor("Signup new account success view headline")
    openLink("https://tortarix.com/app/account-type")
    // Reopening the hub by its link makes a third request, now for a user who holds a cash
    // account.
    waitForRequest("GET /v1/account-quiz 200", 3)
    waitFor("Account quiz button")
    shot("new-account-hub-quiz")
    click("Account quiz button")
    waitForCompose("Account quiz financial goal retirement")
  }
}
