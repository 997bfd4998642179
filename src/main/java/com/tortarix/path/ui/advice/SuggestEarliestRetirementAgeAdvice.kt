/*
 * Advice card suggesting the earliest retirement age, with the description filled from the plan's
 * projection. It overrides only title and description, so button behaviour comes from
 * PathAdviceCard.
 */
package com.tortarix.path.ui.advice

import android.content.Context

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class SuggestEarliestRetirementAgeAdvice(
        override var context: Context,
        override var goalIdForMetrics: String,
        override var pathAdviceTypeForMetrics: PathAdviceType,
        override var opsMetricsPublisher: OpsMetricsPublisher,
        val retirementPlan: RetirementPlan
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

    override fun title(): CharSequence {
        return context.getString(
            R.string.path_retirement_advice_card_suggest_earliest_retirement_age_title
        )
    }

    /**
     * Requires retirementProjection to be non-null whenever this is called, because the !! throws
     * NullPointerException otherwise. optimalRetirementAge is passed to the resource unformatted.
     */
    override fun description(): CharSequence {
        return context.getString(
            R.string.path_retirement_advice_card_suggest_earliest_retirement_age_description,
            retirementPlan.retirementProjection!!.optimalRetirementAge
        )
    }
}
