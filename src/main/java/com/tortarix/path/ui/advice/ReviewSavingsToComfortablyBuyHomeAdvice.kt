/*
 * Advice card suggesting ways to make a home purchase more affordable, with title and description
 * read from string resources through the context.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

public open class ReviewSavingsToComfortablyBuyHomeAdvice(
  override var context: Context,
  override var goalIdForMetrics: String,
  override var pathAdviceTypeForMetrics: PathAdviceType,
  override var opsMetricsPublisher: OpsMetricsPublisher
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  /**
   * Only title and description are overridden here, so button presence and click handling stay as
   * PathAdviceCard defines them.
   */
  override fun title(): CharSequence {
    return context.getString(R.string.path_home_advice_card_make_home_more_affordable_title)
  }

  override fun description(): CharSequence {
    return context.getString(R.string.path_home_advice_card_make_home_more_affordable_description)
  }
}
