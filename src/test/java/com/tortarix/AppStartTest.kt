package com.tortarix

import com.tortarix.api.ApiResult
import com.tortarix.model.ABExperiments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The program's start as its host runs it: the API stand-in on this machine, then MainActivity
 * (with TortarixApp) up to its first screen, the logged-out entry. Prints the view tree and saves
 * a screenshot to target/start-screen.png; the README's start command runs this class alone.
 */
class AppStartTest : AppHost() {
  @Test
  fun startsAtTheLoggedOutEntry() {
    start()
    val welcome = activity.getString(com.tortarix.signup.R.string.signup_welcome_screen_title_page1_line1)
    val tree = waitFor(welcome)
    println(tree)
    shot("start")
    File("target/screens/start.png").copyTo(File("target/start-screen.png"), overwrite = true)
    // The entry's configuration and experiments came from the stand-in.
    assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET /v1/config 200", "PUT /v1/ab-experiments 200")))
  }

  /** A later refresh of the experiments (as a later entry asks for) answers with what the stand-in assigns now. */
  @Test
  fun aLaterExperimentsRefreshWaitsForItsOwnAnswer() {
    start()
    waitFor(activity.getString(com.tortarix.signup.R.string.signup_welcome_screen_title_page1_line1))
    server.state.experiments["growth_c2i_quiz_20240606"] = "enabled"
    var result: ApiResult<ABExperiments>? = null
    CoroutineScope(Dispatchers.Main).launch { result = TortarixApp.app(activity).laboratory.suspendRefreshFromServer() }
    waitUntil("the refreshed experiments") { result != null }
    val variants = (result as ApiResult.Success).data.variants.map { it.experimentName to it.variantName }
    assertTrue(variants.toString(), "growth_c2i_quiz_20240606" to "enabled" in variants)
  }
}
