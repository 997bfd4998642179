/*
 * Logs in, opens the bond ladder introduction link and waits for the Compose text 4.20%. The
 * joined texts must also contain 0.15%, and the intro-page-info request must have been answered
 * with 200.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The bond ladder's introduction, opened by its link, shows the ladder's yield and fee as the server gives them. */
@Config(qualifiers = "h1000dp")
class BondLadderIntroTest : AppHost() {
  @Test
  fun theIntroductionShowsTheYieldAndFee() {
    logInWithPassword()
    openLink("https://tortarix.com/permalink/bond-ladder-introduction")
    // The shown texts are joined into one string so a failed assertion prints them all.
    val texts = waitForCompose("4.20%").joinToString(" | ")
    shot("bond-ladder-intro")
    assertTrue(texts, "4.20%" in texts && "0.15%" in texts)
    assertTrue(server.requests.toString(), "GET /v1/bond-ladders/intro-page-info 200" in server.requests)
  }
}
