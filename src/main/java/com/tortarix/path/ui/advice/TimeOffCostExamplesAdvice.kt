/*
 * Builds a path advice card about travel costs that shows one of three travel styles, picked at
 * random when the card is created. The chosen TravelType supplies the title and description
 * strings. The action button always shows a fixed label and opens the travel assumptions screen at
 * the travel costs section, for the plan and goal given to the card.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import androidx.annotation.StringRes
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.toTravelFacade
import com.tortarix.path.R
import com.tortarix.path.ui.assumptions.AssumptionsSectionType
import com.tortarix.random.Random
import com.tortarix.random.nextIntInRange
import com.tortarix.ui.path.advice.PathAdviceCard

class TimeOffCostExamplesAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val retirementPlan: RetirementPlan,
    val pathAdviceNavigator: PathAdviceNavigator,
    val random: Random,
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  /**
   * Chosen once at construction, so title and description always come from the same entry; the
   * random value indexes values(), so it must stay within the entry count.
   */
  val type: TravelType = TravelType.values()[random.nextIntInRange(0, 2)]

  override fun title(): CharSequence = context.getString(type.title)

  override fun description(): CharSequence = context.getString(type.description)

  override fun actionButtonText(): CharSequence {
    return context.getString(R.string.path_advice_card_travel_cost_more_on_budgets)
  }

  /**
   * Converts the plan into a travel facade keyed by goalIdForMetrics, then opens the assumptions
   * screen at the TRAVEL_COSTS section.
   */
  override fun actionButtonClicked() {
    pathAdviceNavigator.goToTravelAssumptions(
        retirementPlan.toTravelFacade(goalIdForMetrics),
        AssumptionsSectionType.TRAVEL_COSTS
    )
  }

  override fun haveActionButton(): Boolean = true

  /**
   * Each entry pairs a title and description resource; entry order matters because the card picks
   * by index.
   */
  enum class TravelType(@StringRes val title: Int, @StringRes val description: Int) {
    VAGABOND(
        R.string.path_advice_card_travel_cost_vagabond_title,
        R.string.path_advice_card_travel_cost_vagabond_description
    ),
    NOMAD(
        R.string.path_advice_card_travel_cost_nomad_title,
        R.string.path_advice_card_travel_cost_nomad_description
    ),
    LUXE(
        R.string.path_advice_card_travel_cost_luxe_title,
        R.string.path_advice_card_travel_cost_luxe_description
    );
  }
}
