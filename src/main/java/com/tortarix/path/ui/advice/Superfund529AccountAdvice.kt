/*
 * Fixed college-savings tip card about superfunding a 529 account. It takes no plan data, so every
 * instance shows the same text. The description embeds a constant fraction as a whole-number
 * percentage, the tag marks the card as a pro tip, and the button opens a fixed article through
 * linkLauncher.
 */
package com.tortarix.path.ui.advice

import android.content.Context

import com.tortarix.common.R as CommonR
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.advice.PathAdviceCard

import java.math.BigDecimal

class Superfund529AccountAdvice(
        override var context: Context,
        override var goalIdForMetrics: String,
        override var pathAdviceTypeForMetrics: PathAdviceType,
        override var opsMetricsPublisher: OpsMetricsPublisher,
        val moneyFormatter: MoneyFormatter,
        val linkLauncher: LinkLauncher
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {
    /**
     * Built from a string so that BigDecimal holds the exact decimal value, with no binary
     * floating-point rounding before formatting.
     */
    private val SUPERFUND_SAVINGS = BigDecimal("0.47")
    private val SUPERFUNDING_LINK = "https://blog.example/529-plans-benefits-superfunding/"

    override fun title(): CharSequence {
        return context.getString(R.string.path_college_advice_superfund_title)
    }

    /**
     * The format argument is SUPERFUND_SAVINGS after percentNoDecimal formats it as a percentage
     * with no decimal places, not the raw fraction.
     */
    override fun description(): CharSequence {
        return context.getString(
                R.string.path_college_advice_superfund_description,
                moneyFormatter.percentNoDecimal(SUPERFUND_SAVINGS)
        )
    }

    override fun adviceTag(): CharSequence {
        return context.getString(R.string.path_college_advice_pro_tip_tag)
    }

    override fun haveActionButton(): Boolean {
        return true
    }

    /**
     * Uses the shared common string resource rather than one from this module's R.
     */
    override fun actionButtonText(): CharSequence {
        return context.getString(CommonR.string.common_learn_more)
    }

    /**
     * Always opens the same SUPERFUNDING_LINK address, whatever goal this card was created for.
     */
    override fun actionButtonClicked() {
        linkLauncher.launchLink(SUPERFUNDING_LINK)
    }
}
