/*
 * Builds the expandable housing-costs section of the assumptions flow, either for the plan itself
 * or for a travel goal. Two factory functions differ in three ways: the subtitle text, whether a
 * travel facade is kept, and whether the home-equity row may appear. Each time the section is
 * shown it rebuilds its rows. There is a current-rent row that opens a money dialog and a
 * methodology link. A home-equity row is added only when allowed and the plan has an extraction.
 * Saving the dialog passes the rent to the repository and then publishes a field update.
 */
package com.tortarix.path.ui.assumptions

import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.path.R
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle

/**
 * Plan variant: no travel facade is kept, and the home-equity row depends on the caller's flag.
 */
fun createAssumptionsHousingCostsSection(
    retirementPlan: RetirementPlan,
    screenNameForMetrics: String,
    shouldShowHomeEquity: Boolean,
    goToMethodology: () -> Unit,
    goToHomeEquity: (RetirementPlan, HomeEquityExtraction) -> Unit
) = AssumptionsHousingCostsSection(
    retirementPlan = retirementPlan,
    travelFacade = null,
    screenNameForMetrics = screenNameForMetrics,
    shouldShowHomeEquity = shouldShowHomeEquity,
    subtitleRes = R.string.path_assumptions_housing_costs_description,
    goToMethodology = goToMethodology,
    goToHomeEquity = goToHomeEquity
)

/**
 * Travel variant: the plan comes from the facade, and the home-equity row is switched off whatever
 * extractions the plan holds.
 */
fun createAssumptionsHousingCostsSectionForTravel(
    travelFacade: TravelFacade,
    screenNameForMetrics: String,
    goToMethodology: () -> Unit,
    goToHomeEquity: (RetirementPlan, HomeEquityExtraction) -> Unit
) = AssumptionsHousingCostsSection(
    retirementPlan = travelFacade.retirementPlan,
    travelFacade = travelFacade,
    screenNameForMetrics = screenNameForMetrics,
    shouldShowHomeEquity = false,
    subtitleRes = R.string.path_assumptions_travel_housing_description,
    goToMethodology = goToMethodology,
    goToHomeEquity = goToHomeEquity
)

/**
 * What the user spends on housing today, with the methodology behind it and, where offered, the
 * choice of what to do with the home's equity.
 */
class AssumptionsHousingCostsSection(
  var retirementPlan: RetirementPlan,
  private val travelFacade: TravelFacade?,
  screenNameForMetrics: String,
  private val shouldShowHomeEquity: Boolean,
  private val subtitleRes: Int,
  private val goToMethodology: () -> Unit,
  private val goToHomeEquity: (RetirementPlan, HomeEquityExtraction) -> Unit
) : BaseAssumptionsStep<com.tortarix.path.databinding.PathAssumptionsSectionBinding>(
  com.tortarix.path.databinding.PathAssumptionsSectionBinding::inflate,
  AssumptionsSectionType.HOUSING_COSTS,
  screenNameForMetrics
) {

  // These injected fields are filled in by onCreate, so they can be read only after it has run.
  @javax.inject.Inject lateinit var moneyFormatter: com.tortarix.text.MoneyFormatter
  @javax.inject.Inject lateinit var markupText: com.tortarix.text.MarkupText
  @javax.inject.Inject lateinit var themer: com.tortarix.theme.Themer

  // Held through attachFieldToLifecycle, so the dialog component receives this section's lifecycle
  // events.
  private val dialogComponent by attachFieldToLifecycle(
    com.tortarix.magellan.view.DialogComponent()
  )

  override fun onCreate(context: android.content.Context) {
    com.tortarix.path.PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: android.content.Context, binding: com.tortarix.path.databinding.PathAssumptionsSectionBinding) {
    expandableContainer.setTitle(context.getString(R.string.path_assumptions_housing_costs_title))
    expandableContainer.setDescription(context.getString(subtitleRes))
    val settings = retirementPlan.retirementSettings
    // With no current rent on the plan, rent stays null, the row shows the unknown placeholder,
    // and the edit dialog opens empty.
    val rent = settings.primary.currentHomeRentalCost?.let {
      com.tortarix.model.utils.RetirementMoneysUtil.getPreviewOtherwiseProjected(it)
    }
    val rows = mutableListOf<android.view.View>(
      com.tortarix.views.LabelValueRowView(context).apply {
        setInformationLabel(context.getString(R.string.path_retirement_investor_profile_current_rent))
        setInformationValue(
          rent?.let { moneyFormatter.money(it) }
            ?: context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_unknown_value_placeholder)
        )
        enableEditIcon()
        setLabelRowOnClickListener { editRent(rent) }
      },
      com.tortarix.views.LabelValueRowView(context).apply {
        setInformationLabel(context.getString(R.string.path_retirement_investor_profile_housing_costs_methodology_link))
        setLabelRowOnClickListener { goToMethodology() }
      }
    )
    // Only the first equity extraction is offered. With none, the row is left out even when
    // shouldShowHomeEquity is true.
    val extraction = settings.homeEquityExtractions.firstOrNull()
    if (shouldShowHomeEquity && extraction != null) {
      rows += com.tortarix.views.LabelValueRowView(context).apply {
        setInformationLabel(context.getString(R.string.path_retirement_investor_profile_housing_costs))
        // retirementPlan is read when tapped, so a plan reassigned after onShow is the one passed
        // on. The extraction, however, is the one captured at show time.
        setLabelRowOnClickListener { goToHomeEquity(retirementPlan, extraction) }
      }
    }
    // The container's views are replaced rather than appended to, so showing the section again
    // does not duplicate rows.
    expandableContainer.replaceViews(rows)
  }

  // The listener reads retirementPlan's settings at save time, not when the dialog opened. It then
  // publishes CurrentMonthlyRent as the updated field's name.
  private fun editRent(rent: java.math.BigDecimal?) {
    dialogComponent.showDialog(
      com.tortarix.views.EditMoneyDialog(
        titleRes = R.string.path_retirement_investor_profile_edit_housing_costs,
        initMoney = rent,
        moneyValueListener = {
          pathRepository.updateCurrentMonthlyRent(it, retirementPlan.retirementSettings)
          publishFieldUpdated("CurrentMonthlyRent")
        }
      )
    )
  }
}
