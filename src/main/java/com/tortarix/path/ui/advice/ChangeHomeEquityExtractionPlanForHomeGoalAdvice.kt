/*
 * Builds an advice card suggesting a change to a home equity extraction plan. At construction it
 * finds the extraction named by the advice in the retirement plan. That record drives both the
 * action button, which hands it to the navigator, and the description. The description's wording
 * depends on the extraction type and shows the go-broke age, plus a calendar year for the sell and
 * downsize types.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.model.PathAdvice
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.getClientAge
import com.tortarix.model.path.getGoBrokeAge
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class ChangeHomeEquityExtractionPlanForHomeGoalAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val retirementPlan: RetirementPlan,
    val currentYear: Int,
    val pathAdvice: PathAdvice,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  /**
   * Resolved eagerly when the card is constructed: if no extraction in the plan has the advice's
   * external id, the `!!` throws, so this card can only be built for advice that names an existing
   * extraction.
   */
  val home = retirementPlan.retirementSettings.homeEquityExtractions.find {
    it.homeEquityExtractionExternalId ==
        pathAdvice.homeEquityExtractionExternalId
  }!!

  override fun haveActionButton(): Boolean {
    return true
  }

  override fun actionButtonText(): CharSequence {
    return context.getString(R.string.path_home_advice_card_home_equity_extraction_action)
  }

  override fun actionButtonClicked() {
    pathAdviceNavigator.goToHomeEquityExtractions(retirementPlan, home)
  }

  override fun title(): CharSequence {
    return context.getString(R.string.path_home_advice_card_home_equity_extraction_title)
  }

  override fun description(): CharSequence {
    // Every branch except ENUM_DEFAULT_VALUE needs getGoBrokeAge() to be non-null, or the `!!`
    // throws; ENUM_DEFAULT_VALUE shows a generic string from the models module instead of plan
    // details.
    return when (home.type) {
      HomeEquityExtractionType.KEEP -> context.getString(
          R.string.path_home_advice_card_home_equity_extraction_keep_description,
          retirementPlan.getGoBrokeAge()!!)
      HomeEquityExtractionType.SELL_AND_RENT, HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL -> {
        context.getString(
            R.string.path_home_advice_card_home_equity_extraction_sell_description,
            getExtractionYear(home, retirementPlan),
            retirementPlan.getGoBrokeAge()!!)
      }
      HomeEquityExtractionType.DOWNSIZE -> context.getString(
          R.string.path_home_advice_card_home_equity_extraction_downsize_description,
          getExtractionYear(home, retirementPlan),
          retirementPlan.getGoBrokeAge()!!)
      HomeEquityExtractionType.ENUM_DEFAULT_VALUE ->
        context.getString(com.tortarix.models.R.string.models_update_your_app)
    }
  }

  fun getExtractionYear(
      homeEquityExtraction: HomeEquityExtraction,
      retirementPlan: RetirementPlan
  ): Int {
    // Turns the extraction age into a calendar year by adding the years left until that age, e.g.
    // client age 62 and extraction age 70 give currentYear + 8; a null extractionAge throws, and
    // an age below the client's gives a past year.
    return currentYear + (homeEquityExtraction.extractionAge!! - retirementPlan.retirementSettings.getClientAge())
  }
}
