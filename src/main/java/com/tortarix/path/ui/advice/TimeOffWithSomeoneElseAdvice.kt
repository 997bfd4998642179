/*
 * Builds a text-only travel advice card with a fixed title and description taken from string
 * resources.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

/**
 * Overrides only the title and description, so every other card behaviour, action button included,
 * comes from PathAdviceCard.
 */
class TimeOffWithSomeoneElseAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  override fun title(): CharSequence {
    return context.getString(R.string.path_travel_advice_with_someone_title)
  }

  override fun description(): CharSequence {
    return context.getString(R.string.path_travel_advice_with_someone_description)
  }
}
