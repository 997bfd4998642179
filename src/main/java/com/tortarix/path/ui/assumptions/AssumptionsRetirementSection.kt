/*
 * Shows the retirement part of the assumptions screen as three label-value rows inside the
 * expandable container: life expectancy, current monthly contributions and retirement monthly
 * spending. onCreate must run before onShow, because setRows reads the injected moneyFormatter.
 * Only the life expectancy row is editable, through a whole-number dialog. A valid value rebuilds
 * the retirement settings with the new age, sends them to the path repository and publishes a
 * field update. An invalid value shows an error toast and leaves the plan unchanged.
 */
package com.tortarix.path.ui.assumptions

import com.tortarix.magellan.lifecycle.attachFieldToLifecycle

/**
 * Highest life expectancy the edit accepts: 110 passes and 111 is rejected.
 */
private const val MAX_LIFE_EXPECTANCY = 110
/**
 * Passed to the edit dialog as its length limit; three digits are enough to enter the 110 maximum.
 */
private const val AGE_MAX_LENGTH = 3

/**
 * The assumptions behind the retirement goal: life expectancy, inflation, savings and spending.
 */
class AssumptionsRetirementSection(
  var retirementFacade: com.tortarix.model.path.retirement.RetirementFacade,
  screenNameForMetrics: String
) : BaseAssumptionsStep<com.tortarix.path.databinding.PathAssumptionsSectionBinding>(
  com.tortarix.path.databinding.PathAssumptionsSectionBinding::inflate,
  AssumptionsSectionType.RETIREMENT,
  screenNameForMetrics
) {

  @javax.inject.Inject lateinit var toaster: com.tortarix.toaster.Toaster
  @javax.inject.Inject lateinit var moneyFormatter: com.tortarix.text.MoneyFormatter
  @javax.inject.Inject lateinit var toolbarHelper: com.tortarix.mainactivity.ToolbarHelper

  /**
   * Tied to this section's lifecycle through attachFieldToLifecycle and used only to show the edit
   * dialog.
   */
  private val dialogComponent by attachFieldToLifecycle(
    com.tortarix.magellan.view.DialogComponent()
  )

  override fun onCreate(context: android.content.Context) {
    // If the injector is null, the lateinit fields stay unset and the first read of one throws.
    com.tortarix.path.PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: android.content.Context, binding: com.tortarix.path.databinding.PathAssumptionsSectionBinding) {
    expandableContainer.setTitle(context.getString(com.tortarix.path.R.string.path_retirement_investor_profile_retirement_assumptions))
    expandableContainer.setDescription(
      context.getString(com.tortarix.path.R.string.path_retirement_investor_profile_retirement_assumptions_description)
    )
    setRows(context)
  }

  private fun setRows(context: android.content.Context) {
    val primary = retirementFacade.retirementPlan.retirementSettings.primary
    val unknown = context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_unknown_value_placeholder)
    expandableContainer.replaceViews(
      listOf(
        com.tortarix.views.LabelValueRowView(context).apply {
          setInformationLabel(context.getString(com.tortarix.path.R.string.path_retirement_investor_profile_life_expectancy))
          // A missing age shows the placeholder, and the click handler then opens the dialog with
          // 0.
          setInformationValue(primary.lifeExpectancyAge?.toString() ?: unknown)
          enableEditIcon()
          setLabelRowOnClickListener { editLifeExpectancy(primary.lifeExpectancyAge ?: 0) }
        },
        com.tortarix.views.LabelValueRowView(context).apply {
          setInformationLabel(context.getString(com.tortarix.path.R.string.path_retirement_investor_profile_current_monthly_contributions))
          setInformationValue(moneyFormatter.money(retirementFacade.currentMonthlySavings))
        },
        com.tortarix.views.LabelValueRowView(context).apply {
          setInformationLabel(context.getString(com.tortarix.path.R.string.path_retirement_investor_profile_retirement_monthly_spending))
          setInformationValue(moneyFormatter.money(retirementFacade.totalRetirementMonthlySpending))
        },
      )
    )
  }

  private fun editLifeExpectancy(current: Int) {
    dialogComponent.showDialog {
      com.tortarix.views.EditDialogs.createWholeNumberEditDialog(
        it, com.tortarix.path.R.string.path_retirement_investor_profile_edit_life_expectancy, 0, current, AGE_MAX_LENGTH
      ) { value ->
        val age = value?.toInt()
        // Settings are read when the dialog returns, not when the rows were built, so the update
        // starts from whatever plan the facade holds at that moment.
        val settings = retirementFacade.retirementPlan.retirementSettings
        // Rejects an empty value, anything above 110, and any age not greater than the current
        // age, where a missing current age counts as 0. Example: with current age 64, values 65
        // through 110 are accepted and 64 is rejected.
        if (age == null || age > MAX_LIFE_EXPECTANCY || age <= (settings.primary.currentAge ?: 0)) {
          toaster.showShortErrorToast(com.tortarix.path.R.string.path_retirement_investor_profile_edit_life_expectancy)
        } else {
          // Copies the existing settings and primary client through their builders, changing only
          // lifeExpectancyAge, and asks for a NO_SEARCHES projection.
          pathRepository.updateRetirementSettings(
            com.tortarix.model.RetirementSettings.with(settings)
              .primary(com.tortarix.model.RetirementClient.with(settings.primary).lifeExpectancyAge(age).build())
              .build(),
            com.tortarix.model.ProjectionType.NO_SEARCHES
          )
          // Published only after a successful update, under the name LifeExpectancy.
          publishFieldUpdated("LifeExpectancy")
        }
      }
    }
  }
}
