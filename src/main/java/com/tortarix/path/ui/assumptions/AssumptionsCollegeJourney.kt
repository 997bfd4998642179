/*
 * Builds the college-goal assumptions screen. On creation it collects sections in a fixed order
 * (college, finances and household, children, other children if any, manage college), then pushes
 * a single AssumptionsStep holding them. Section callbacks open college search editing, an
 * income-growth disclosure page, or a goal-achieved screen. The two constructor lambdas are passed
 * on so those later screens can exit to the goal screen or the dashboard.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.RelativeType
import com.tortarix.path.R
import com.tortarix.path.ui.collegerefresh.CollegeGoalAchievedSuccessScreen
import com.tortarix.path.ui.collegerefresh.CollegeSearchEditScreen
import com.tortarix.ui.disclosure.WebDisclosureStep
import com.tortarix.ui.path.collegerefresh.CollegeContext

/**
 * expandedSectionType is forwarded unchanged to AssumptionsStep. goBackToGoalScreen is used only
 * by the search-edit screen, while goBackToDashboard goes to both the manage section and the
 * success screen.
 */
internal class AssumptionsCollegeJourney(
  private val collegeContext: CollegeContext,
  private val expandedSectionType: AssumptionsSectionType? = null,
  private val goBackToGoalScreen: (CollegeContext) -> Unit,
  private val goBackToDashboard: () -> Unit,
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    val sections = mutableListOf<AssumptionsSection>()
    sections.add(
      AssumptionsCollegeSection(
        collegeContext = collegeContext,
        screenNameForMetrics = "college-goal-assumptions",
      ) {
        // The section supplies the CollegeContext it passes here, not necessarily the journey's
        // own one.
        navigator.goTo(
          CollegeSearchEditScreen(
            collegeContext = it,
            goToGoalScreen = goBackToGoalScreen,
          )
        )
      }
    )
    sections.add(
      AssumptionsFinancesAndHouseholdSection(
        collegeContext.retirementPlan,
        screenNameForMetrics = "college-goal-assumptions",
      ) {
        navigator.goTo(
          WebDisclosureStep(
            "https://www.app.example/path/disclosures#income-growth-projection",
            true,
          )
        )
      }
    )
    sections.add(
      AssumptionsChildrenSection(
        collegeContext.retirementPlan,
        RelativeType.CHILD,
        "college-goal-assumptions",
      )
    )

    // The CHILD section above is always added, but the OTHER_CHILD section is added only when at
    // least one relative has that type.
    if (
      collegeContext.retirementPlan.retirementSettings.relatives.any {
        it.relativeType == RelativeType.OTHER_CHILD
      }
    ) {
      sections.add(
        AssumptionsChildrenSection(
          collegeContext.retirementPlan,
          RelativeType.OTHER_CHILD,
          "college-goal-assumptions",
        )
      )
    }
    // The goal-achieved callback requires collegeContext.child to be non-null and shows "--" when
    // the first name is null.
    sections.add(
      createManageCollegeSection(
        retirementPlan = collegeContext.retirementPlan,
        goalId = collegeContext.externalGoalId,
        screenName = "college-goal-assumptions",
        goToGoalAchieved = {
          navigator.goTo(
            CollegeGoalAchievedSuccessScreen(
              childName = collegeContext.child!!.firstName ?: "--",
              exitFlow = goBackToDashboard,
            )
          )
        },
        goBackToDashboard = goBackToDashboard,
      )
    )
    // This runs after every section is added, so the step receives the complete ordered list.
    navigator.goTo(
      AssumptionsStep(
        retirementPlan = collegeContext.retirementPlan,
        childScreens = sections,
        titleRes = R.string.path_assumptions_college_title,
        expandedSectionType = expandedSectionType,
      )
    )
  }
}
