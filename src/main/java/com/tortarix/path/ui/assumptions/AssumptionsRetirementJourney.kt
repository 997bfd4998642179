/*
 * Builds the retirement assumptions screen once the journey is created. It assembles three
 * sections from the plan (retirement, housing costs, and finances and household) and wraps them in
 * one AssumptionsStep titled with the retirement investor profile string. It then navigates to
 * that step, passing along the section type to expand, which may be null.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.toRetirementFacade
import com.tortarix.path.R
import com.tortarix.ui.disclosure.WebDisclosureStep

/**
 * A journey that goes to the assumptions step associated with retirement. This
 * journey is initialized with an optional [AssumptionsSectionType] that can be expanded when
 * this assumption is displayed.
 */
class AssumptionsRetirementJourney(
  private val retirementPlan: RetirementPlan,
  private val expandedSectionType: AssumptionsSectionType?
) : SimpleLegacyJourney() {
  override fun onCreate(context: Context) {
    // List order is the order the sections are handed to the step; the housing section's flag is
    // true only when the plan has at least one home equity extraction.
    val assumptionSections = mutableListOf<AssumptionsSection>(
      AssumptionsRetirementSection(
        retirementPlan.toRetirementFacade(),
        "retirement-goal-assumptions"
      ),
      createAssumptionsHousingCostsSection(
        retirementPlan,
        "retirement-goal-assumptions",
        !retirementPlan.retirementSettings.homeEquityExtractions.isEmpty(),
        this::goToHousingMethodology,
        this::goToHomeEquity
      ),
      AssumptionsFinancesAndHouseholdSection(retirementPlan, "retirement-goal-assumptions", {
        // Tapping the income growth projection link pushes a web disclosure step onto the same
        // navigator.
        navigator.goTo(
          WebDisclosureStep(
            "https://www.finance.example/path/disclosures" +
              "#income-growth-projection",
            true
          )
        )
      })
    )
    val assumptionStep = AssumptionsStep(
      retirementPlan,
      assumptionSections,
      R.string.path_retirement_investor_profile_title,
      expandedSectionType
    )
    // The step is only built and shown after every section exists, since it receives the finished
    // list.
    navigator.goTo(assumptionStep)
  }
}
