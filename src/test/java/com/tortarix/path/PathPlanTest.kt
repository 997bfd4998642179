package com.tortarix.path

import android.os.Looper
import android.widget.EditText
import apistub.User
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.moneyUser
import com.tortarix.views.PathMoneySeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The dashboard's goals button opens the goals, and the retirement goal the plan. */
@Config(qualifiers = "h1000dp")
class PathPlanTest : AppHost() {
  /** A new plan: the net worth review (its balance sheet card skipped), the spending after retirement, then the plan. */
  @Test
  fun reviewsTheRetirementPlan() {
    val user = logInWithMoney()
    waitFor("Common path goals button text")
    click("Common path goals button text")
    waitFor("Dashboard goal card retirement pending description cta")
    click("Dashboard goal card retirement pending description cta")
    waitFor("Path net worth review whats your rent")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the balance sheet card slides in
    val screen = waitFor("Models balance sheet item taxable title")
    assertTrue(screen, "Path net worth retirement header title" in screen && "Path net worth link account" !in screen)
    click("Models balance sheet action none")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    waitFor("Models balance sheet item ira title")
    shot("balance-sheet")
    assertEquals(setOf("taxable-${user.id}"), user.ignoredRecommendations)
    click("Path net worth review continue retirement")
    waitFor("Path retirement spending label on trend")
    click("Path retirement spending label on trend")
    click("Continue button")
    val plan = waitFor("Path retirement goal savings seekbar title")
    shot("retirement")
    assertTrue(plan, "Back to dashboard cta" in plan)
    assertTrue(server.requests.toString(), "PUT /v1/planning/retirement 200" in server.requests && user.retirementSettings != null)
  }

  /** A saved plan: what is saved a month, changed on the plan (a sum the field refuses first), then on the savings plan. */
  @Test
  fun changesWhatIsSaved() {
    val user = moneyUser().apply { retirementSettings = ObjectMapper().readTree("""{"pretaxAnnualHouseholdIncome": 60000, "savingsRate": {"projected": 0.1}}""") }
    openSavedPlan(user)
    val savings = shownViews().filterIsInstance<PathMoneySeekBar>().first { it.title.text.toString() == "Path retirement goal savings seekbar title" }
    assertEquals("Path money per month $500", savings.amount.text.toString())
    tap(savings.amount)
    val field = byId("editTextMoney") as EditText
    field.setText("5000000000")
    idle(100)
    assertEquals("$999,999,999", field.text.toString())
    field.setText("1500")
    idle(100)
    click("Ui toolkit update")
    waitFor("Path money per month $1,500")
    assertEquals(1500, user.retirementSettings!!["totalCurrentSavings"]["preview"].asInt())
    tap(savings.linkFooter)
    waitFor("Path savings plan planned savings legend")
    waitUntil("the savings plan to take touches") { byId("seekBar").isEnabled }
    dragId("seekBar")
    val screen = waitFor("Path money per month $5,000")
    shot("savings-plan")
    assertTrue(screen, "Path savings plan title" in screen && "Chase checking" in screen)
    assertEquals(5000, user.retirementSettings!!["totalCurrentSavings"]["preview"].asInt())
  }

  /** A saved plan whose spending runs the savings out some years after retirement: the on-track tooltip says so, not that they run out before it. */
  @Test
  fun explainsAPlanThatRunsOutAfterRetirement() {
    val user = moneyUser().apply { retirementSettings = ObjectMapper().readTree("""{"pretaxAnnualHouseholdIncome": 60000, "savingsRate": {"projected": 0.1}, "totalRetirementSpending": {"projected": 100000, "cadence": "YEAR"}}""") }
    openSavedPlan(user)
    tap(byId("chartTooltip"))
    val sheet = waitFor("Path retirement manageable stretch unaffordable tooltip description")
    shot("retirement-tooltip")
    assertTrue(sheet, "going broke before retirement" !in sheet)
  }

  /** Logs [user] in and opens the saved retirement plan from the dashboard's goals. */
  private fun openSavedPlan(user: User) {
    logInWithMoney(user)
    waitFor("Common path goals button text")
    click("Common path goals button text")
    waitFor("Dashboard goal card retirement title")
    click("Dashboard goal card retirement title 65")
    waitFor("Path retirement goal savings seekbar title")
  }
}
