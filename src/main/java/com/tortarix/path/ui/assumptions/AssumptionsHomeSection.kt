/*
 * Shows the home section of the assumptions screen as an expandable container with one row: the
 * current home price as money, or a placeholder when the price is unknown. The injected fields are
 * set in onCreate, and onShow reads moneyFormatter, so onCreate must run before onShow.
 */
package com.tortarix.path.ui.assumptions

import java.math.BigDecimal

val PERCENT_MULTIPLIER = BigDecimal(100)
val MAX_CHECK = BigDecimal(100)

/**
 * The home the user plans to buy: its price today, as the home goal holds it.
 */
class AssumptionsHomeSection(
  var homePlanningContext: com.tortarix.ui.path.homeplanning.HomePlanningContext,
  screenNameForMetrics: String
) : BaseAssumptionsStep<com.tortarix.path.databinding.PathAssumptionsSectionBinding>(
  com.tortarix.path.databinding.PathAssumptionsSectionBinding::inflate,
  AssumptionsSectionType.HOME,
  screenNameForMetrics
) {

  @javax.inject.Inject lateinit var toaster: com.tortarix.toaster.Toaster
  @javax.inject.Inject lateinit var toolbarHelper: com.tortarix.mainactivity.ToolbarHelper
  @javax.inject.Inject lateinit var moneyFormatter: com.tortarix.text.MoneyFormatter
  @javax.inject.Inject lateinit var markupText: com.tortarix.text.MarkupText

  override fun onCreate(context: android.content.Context) {
    // The ?. call skips injection when injector() returns null, which leaves every lateinit field
    // unset, and onShow would then throw on moneyFormatter.
    com.tortarix.path.PathComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: android.content.Context, binding: com.tortarix.path.databinding.PathAssumptionsSectionBinding) {
    expandableContainer.setTitle(context.getString(com.tortarix.path.R.string.path_assumptions_home_section_title))
    // A null price shows the toolkit's unknown-value placeholder rather than a formatted zero
    // amount.
    val price = homePlanningContext.currentHomePrice
    // Each call passes a full list holding one row, so the container is given all of its content
    // here.
    expandableContainer.replaceViews(
      listOf(
        com.tortarix.views.LabelValueRowView(context).apply {
          setInformationLabel(context.getString(com.tortarix.path.R.string.path_home_detail_section_home))
          setInformationValue(
            price?.let { moneyFormatter.money(it) }
              ?: context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_unknown_value_placeholder)
          )
        }
      )
    )
  }
}
