package com.tortarix.path

import com.tortarix.AppHost
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 52: the dashboard's Path card opens the retirement plan. */
@Config(qualifiers = "h1000dp")
class PathPlanTest : AppHost() {
  @Test
  fun plansRetirement() {
    val user = user()
    logIn(user)
    click("Use password")
    idle(3000)
    shot("52-dashboard")
    click("Common path goals button text")
    waitFor("Dashboard goal card retirement pending description cta")
    click("Dashboard goal card retirement pending description cta")
    idle(3000)
    shot("52-path")
  }
}
