/*
 * Fills an explanation screen with text about recommended investment strategies, using the metrics
 * passed to the constructor. On creation the step injects its helpers, sets the toolbar, then
 * calls updateCopy. For each row, updateCopy formats amounts with MoneyFormatter, places them into
 * a string resource, parses the result with MarkupText and sets it on a bullet row of the view
 * binding. The risk parity row is shown only when its metrics are present.
 * TierRecommendationExplanationStep_MembersInjector assigns the injected fields.
 */
package com.tortarix.passiveplus

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.passiveplus.databinding.PassivePlusTierRecommendationExplanationBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
open class TierRecommendationExplanationStep(
    val weathfrontInvestmentStrategyMetrics: TierUpgradeChecker.TortarixInvestmentStrategyMetrics
) : Step<PassivePlusTierRecommendationExplanationBinding>(
    inflate = PassivePlusTierRecommendationExplanationBinding::inflate
) {
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var markupText: MarkupText

    /**
     * Order matters here: inject must run before toolbarHelper and the formatters are read,
     * because reading an unset lateinit field throws UninitializedPropertyAccessException, and if
     * injector() returns null the safe call skips injection and that exception follows.
     */
    override fun onCreate(context: Context) {
        PassivePlusComponentProvider.injector()?.inject(this)
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))
        updateCopy(weathfrontInvestmentStrategyMetrics)
    }

    /**
     * Open, so it can be run again with other metrics to rewrite the copy; every viewBinding!!
     * throws NullPointerException if the binding is not set yet.
     */
    open fun updateCopy(wfInvestmentStrategyMetrics: TierUpgradeChecker.TortarixInvestmentStrategyMetrics) {
        viewBinding!!.sltlhStrategy.bulletItemChoiceText.text =
            markupText.parse(
                viewBinding!!.root.context.getText(
                    R.string.passive_plus_tier_selection_sub_headertier_recommendation_sltlh_strategy,
                    moneyFormatter.unshakableMoney(
                        wfInvestmentStrategyMetrics.wfTierMetrics.tlhMinimum
                    )
                )
            ).toSpannableString()
        viewBinding!!.smartBetaStrategy.bulletItemChoiceText.text = markupText.parse(
            viewBinding!!.root.context.getText(
                R.string.passive_plus_tier_selection_sub_headertier_recommendation_smart_beta,
                moneyFormatter.unshakableMoney(
                    wfInvestmentStrategyMetrics.wfTierMetrics.sltlhMinimum
                )
            )
        ).toSpannableString()
        // Both branches set visibility, so a later call with null risk parity metrics hides a row
        // that an earlier call made visible.
        if (wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics != null) {
            viewBinding!!.riskParityStrategy.visibility = View.VISIBLE
            viewBinding!!.riskParityStrategy.bulletItemChoiceText.text = markupText.parse(
                viewBinding!!.root.context.getText(
                    R.string.passive_plus_tier_selection_sub_headertier_recommendation_risk_parity,
                    moneyFormatter.unshakablePercentWithForcedTwoDecimal(
                        wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics!!
                            .riskParityFundFeeRatio
                    ),
                    moneyFormatter.unshakablePercentWithForcedTwoDecimal(
                        wfInvestmentStrategyMetrics.wfRiskParityStrategyMetrics!!
                            .riskParityFundFeeDiffRatio
                    ),
                    moneyFormatter.unshakableMoney(wfInvestmentStrategyMetrics.wfTierMetrics.tlhMinimum)
                )
            ).toSpannableString()
        } else {
            viewBinding!!.riskParityStrategy.visibility = View.GONE
        }
    }
}
