/*
 * Shows a tier-upgrade notice as a LinearLayout. init inflates its layout and injects a markup
 * parser, a money formatter and a tier checker. setUpgradeModalText then asks the checker for the
 * highest threshold the transfer amount passes, and stops unless one other than OFF is found. The
 * heading, the feature sentence and the closing sentence are each chosen by the account's current
 * feature state, and the feature sentence also depends on the threshold. The two sentences are
 * placed into a markup template that fills the sub-description, and the arrow is shown or hidden
 * by state.
 */
package com.tortarix.ui.passiveplus

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.PassivePlusFeatureId
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.PassivePlusTierInfo
import com.tortarix.passiveplus.TierUpgradeChecker
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

class PassivePlusUpgradeModal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the injector during init; as lateinit fields, reading any of them before they are set
     * throws.
     */
    @Inject lateinit var markupText: MarkupText
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var tierUpgradeChecker: TierUpgradeChecker

    /**
     * Bound by id to children of the layout inflated in init.
     */
    var upgradeModalArrow: ToolkitSingleColorImageView by bindView(R.id.upgradeModalArrow)
    var upgradeModalHeader: TextView by bindView(R.id.upgradeModalHeader)
    var subDescription: TextView by bindView(R.id.subdescription)

    init {
        // Passing this as the root attaches the inflated views to this LinearLayout, so the bound
        // ids resolve against its children.
        LinearLayout.inflate(context, R.layout.ui_toolkit_upgrade_eligible_modal, this)
        // The elvis runs fakeInject when injector() returns null.
        UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    /**
     * Example: state STOCK_LEVEL with threshold ADVANCED_INDEXING gives the upgrade headline, the
     * partial_to_smart_beta sentence with the advanced indexing minimum as money, the manage
     * closing, and a visible arrow.
     */
    fun setUpgradeModalText(passivePlusTierInfo: PassivePlusTierInfo, transferAmount: BigDecimal) {
        val highestThresholdPassed = tierUpgradeChecker.getHighestThresholdPassed(passivePlusTierInfo, transferAmount)
        // The message lambda runs only when the check fails, so the two deficit lookups happen
        // only then; after the check, the threshold is smart-cast to non-null for the calls below.
        check(highestThresholdPassed != null && highestThresholdPassed != PassivePlusFeatureId.OFF) {
            "Cannot display upgrade modal for transferAmount $transferAmount, direct indexing deficit of " +
                "${tierUpgradeChecker.getFeature(passivePlusTierInfo, PassivePlusFeatureId.DIRECT_INDEXING).deficit}, advanced indexing " +
                "deficit of ${tierUpgradeChecker.getFeature(passivePlusTierInfo, PassivePlusFeatureId.ADVANCED_INDEXING).deficit}"
        }
        upgradeModalHeader.setText(getHeadingRes(passivePlusTierInfo.state, highestThresholdPassed))
        // The feature and closing sentences are put into the template first, and only then is the
        // whole string parsed as markup.
        subDescription.text = markupText
            .parse(context.getText(R.string.ui_toolkit_tier_upgrade_modal_subdescription_template,
                getFeatureText(passivePlusTierInfo, highestThresholdPassed),
                getClosingText(passivePlusTierInfo.state))).toSpannableString()
        // Hidden only for RISK_PARITY; every other state shows the arrow.
        upgradeModalArrow.isVisible = passivePlusTierInfo.state != PassivePlusFeatureState.RISK_PARITY
    }

    /**
     * Returns a string resource id rather than text. The state alone decides, except under
     * RISK_PARITY, where the threshold picks between two headlines.
     */
    private fun getHeadingRes(state: PassivePlusFeatureState, highestThresholdPassed: PassivePlusFeatureId) =
        when (state) {
            PassivePlusFeatureState.OFF, PassivePlusFeatureState.STOCK_LEVEL, PassivePlusFeatureState.ETF_LEVEL ->
                R.string.ui_toolkit_tier_upgrade_modal_upgrade_headline
            PassivePlusFeatureState.RISK_PARITY -> when (highestThresholdPassed) {
                PassivePlusFeatureId.DIRECT_INDEXING -> R.string.ui_toolkit_tier_upgrade_modal_activate_multiple_strategies_headline
                PassivePlusFeatureId.ADVANCED_INDEXING -> R.string.ui_toolkit_tier_upgrade_modal_activate_one_strategy_headline
                // OFF cannot reach this branch, because setUpgradeModalText checks for it first;
                // the other ids listed here throw.
                PassivePlusFeatureId.OFF, PassivePlusFeatureId.TAX_LOSS_HARVESTING, PassivePlusFeatureId.RISK_PARITY,
                PassivePlusFeatureId.ENUM_DEFAULT_VALUE ->
                    throw IllegalStateException("Cannot get heading for threshold $state")
            }
            // These states get an empty-string resource, matching the empty feature and closing
            // text they also receive.
            PassivePlusFeatureState.RISK_PARITY_ONLY, PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> R.string.ui_toolkit_empty
            // Because when is used as an expression over an enum, it must cover every state, so
            // adding a state without a branch fails to compile.
            PassivePlusFeatureState.ENUM_DEFAULT_VALUE -> throw IllegalStateException("Cannot get heading for threshold $state")
        }

    /**
     * Both minimums are looked up before branching, and each branch formats one of them with
     * moneyFormatter.money as the string's argument. The state picks the wording family (off,
     * partial or complete), and the threshold picks stock level or smart beta.
     */
    private fun getFeatureText(passivePlusTierInfo: PassivePlusTierInfo, highestThresholdPassed: PassivePlusFeatureId): String {
        val directIndexingMinimum = tierUpgradeChecker.getFeature(passivePlusTierInfo, PassivePlusFeatureId.DIRECT_INDEXING).minimum
        val advancedIndexingMinimum = tierUpgradeChecker.getFeature(passivePlusTierInfo, PassivePlusFeatureId.ADVANCED_INDEXING).minimum
        return when (passivePlusTierInfo.state) {
            // OFF and ETF_LEVEL share the off_to_* sentences.
            PassivePlusFeatureState.OFF, PassivePlusFeatureState.ETF_LEVEL ->
                when (highestThresholdPassed) {
                    PassivePlusFeatureId.DIRECT_INDEXING ->
                        context.getString(R.string.ui_toolkit_tier_upgrade_modal_description_off_to_stock_level,
                            moneyFormatter.money(directIndexingMinimum))
                    PassivePlusFeatureId.ADVANCED_INDEXING ->
                        context.getString(R.string.ui_toolkit_tier_upgrade_modal_description_off_to_smart_beta,
                            moneyFormatter.money(advancedIndexingMinimum))
                    PassivePlusFeatureId.OFF, PassivePlusFeatureId.TAX_LOSS_HARVESTING, PassivePlusFeatureId.RISK_PARITY,
                    PassivePlusFeatureId.ENUM_DEFAULT_VALUE ->
                        throw IllegalStateException("Cannot get featureText for threshold $highestThresholdPassed")
                }
            // STOCK_LEVEL uses the partial_to_* sentences.
            PassivePlusFeatureState.STOCK_LEVEL ->
                when (highestThresholdPassed) {
                    PassivePlusFeatureId.DIRECT_INDEXING ->
                        context.getString(R.string.ui_toolkit_tier_upgrade_modal_description_partial_to_stock_level,
                            moneyFormatter.money(directIndexingMinimum))
                    PassivePlusFeatureId.ADVANCED_INDEXING ->
                        context.getString(R.string.ui_toolkit_tier_upgrade_modal_description_partial_to_smart_beta,
                            moneyFormatter.money(advancedIndexingMinimum))
                    PassivePlusFeatureId.OFF, PassivePlusFeatureId.TAX_LOSS_HARVESTING, PassivePlusFeatureId.RISK_PARITY,
                    PassivePlusFeatureId.ENUM_DEFAULT_VALUE ->
                        throw IllegalStateException("Cannot get featureText for thresholdPassed $highestThresholdPassed")
                }
            // RISK_PARITY uses the complete_to_* sentences.
            PassivePlusFeatureState.RISK_PARITY ->
                when (highestThresholdPassed) {
                    PassivePlusFeatureId.DIRECT_INDEXING ->
                        context.getString(R.string.ui_toolkit_tier_upgrade_modal_description_complete_to_stock_level,
                            moneyFormatter.money(directIndexingMinimum))
                    PassivePlusFeatureId.ADVANCED_INDEXING ->
                        context.getString(R.string.ui_toolkit_tier_upgrade_modal_description_complete_to_smart_beta,
                            moneyFormatter.money(advancedIndexingMinimum))
                    PassivePlusFeatureId.OFF, PassivePlusFeatureId.TAX_LOSS_HARVESTING, PassivePlusFeatureId.RISK_PARITY,
                    PassivePlusFeatureId.ENUM_DEFAULT_VALUE ->
                        throw IllegalStateException("Cannot get featureText for thresholdPassed $highestThresholdPassed")
                }
            // No feature sentence for these states, so the template receives two empty strings.
            PassivePlusFeatureState.RISK_PARITY_ONLY, PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> ""
            PassivePlusFeatureState.ENUM_DEFAULT_VALUE ->
                throw IllegalStateException("Cannot get heading for current state ${passivePlusTierInfo.state}")
        }
    }

    /**
     * Supplies the sentence that ends the sub-description: manage wording for OFF, STOCK_LEVEL and
     * ETF_LEVEL, review wording for RISK_PARITY, and an empty string for RISK_PARITY_ONLY and
     * ETF_LEVEL_RISK_PARITY.
     */
    private fun getClosingText(state: PassivePlusFeatureState) : String {
        return when (state) {
            PassivePlusFeatureState.OFF, PassivePlusFeatureState.STOCK_LEVEL, PassivePlusFeatureState.ETF_LEVEL ->
                context.getString(R.string.ui_toolkit_tier_upgrade_modal_upgrade_closing_manage)
            PassivePlusFeatureState.RISK_PARITY ->
                context.getString(R.string.ui_toolkit_tier_upgrade_modal_upgrade_closing_review)
            PassivePlusFeatureState.RISK_PARITY_ONLY, PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY -> ""
            // Like the other helpers, this throws for ENUM_DEFAULT_VALUE rather than returning
            // text.
            PassivePlusFeatureState.ENUM_DEFAULT_VALUE -> throw IllegalStateException("Cannot get closing for threshold $state")
        }
    }
}
