package com.tortarix.path

import com.tortarix.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 52 (in part): the dashboard's goals button opens the goals; the retirement goal opens its net worth review. */
@Config(qualifiers = "h1000dp")
class PathPlanTest : AppHost() {
  @Test
  fun reviewsTheRetirementPlan() {
    logIn(user())
    click("Use password")
    waitFor("Common path goals button text")
    click("Common path goals button text")
    waitFor("Dashboard goal card retirement pending description cta")
    click("Dashboard goal card retirement pending description cta")
    val screen = waitFor("Path net worth review whats your rent")
    shot("52-path")
    assertTrue(screen, "Path net worth retirement header title" in screen && "Path net worth link account" in screen)
    assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET /v1/planning/retirement 200", "GET /v1/link/balance-sheet 200")))
  }
}
