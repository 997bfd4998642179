/*
 * Shows an informational advice card about running out of money before retirement, with a title
 * and description taken from resource strings. It takes only context and the metrics fields and
 * holds no plan or navigator. It overrides neither haveActionButton nor the action methods, so any
 * action-button behaviour comes from PathAdviceCard.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class ReviewPlansWhenBrokeBeforeRetirementAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {
    override fun title(): CharSequence {
        return context.getString(R.string.path_retirement_advice_card_review_plans_when_broke_before_retirement_title)
    }

    override fun description(): CharSequence {
        return context.getString(R.string.path_retirement_advice_card_review_plans_when_broke_before_retirement_description)
    }
}
