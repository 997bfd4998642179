/*
 * Shows the average-yield breakdown for one chosen bond ladder as a Compose screen. On creation it
 * copies the journey's event properties into the analytics helper. On each show it sends a page
 * view, formats the gross yield, advisory fee and average yield as percentages, and builds the UI
 * state with an optional fee-waiver section. It then renders that state inside the app theme.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.links.LinkLauncher
import com.tortarix.model.BondLadderFeeWavierNotice
import com.tortarix.model.SupportedBondLadder
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.TortarixTheme

@Mockable
class BondLadderAverageYieldStep @AssistedInject constructor(
    @Assisted val bondLadderSelectionJourney: BondLadderSelectionJourney,
    @Assisted val bondLadder: SupportedBondLadder,
    @Assisted val feeWavierNotice: BondLadderFeeWavierNotice?,
    private val moneyFormatter: MoneyFormatter,
    private val bondLadderAverageYieldAnalytics: BondLadderAverageYieldAnalytics,
    private val linkLauncher: LinkLauncher
) : ComposeStep() {

    /**
     * Runs before any onShow, so every page view carries the journey's properties rather than the
     * empty default.
     */
    init {
        bondLadderAverageYieldAnalytics.baseCustomProperties =
            bondLadderSelectionJourney.customPropertiesForMifuEventPublishing
    }

    override fun onShow(context: Context, binding: ComposeViewBinding) {
        bondLadderAverageYieldAnalytics.sendPageView(bondLadder.averageYield)
        // Each rate falls back to the shared dash string when absent, so a ladder with no gross
        // yield still renders a placeholder instead of a number.
        val formattedGrossYield = bondLadder.grossYield?.let {
            moneyFormatter.percentWithForcedTwoDecimal(it)
        } ?: context.getString(R.string.common_dash_dash)

        val formattedAdvisoryFee = bondLadder.advisoryFee?.let {
            moneyFormatter.percentWithForcedTwoDecimal(it)
        } ?: context.getString(R.string.common_dash_dash)

        val formattedAverageYield = bondLadder.averageYield?.let {
            moneyFormatter.percentWithForcedTwoDecimal(it)
        } ?: context.getString(R.string.common_dash_dash)

        // No notice means no section; link taps inside the section are passed to the launcher.
        val feeWaiverSection = feeWavierNotice?.let {
            FeeWaiverSection(
                feeWavierHeader = it.header,
                feeWavierSubheader = it.subheader
            ) { link ->
                linkLauncher.launchLink(link)
            }
        }
        // Back navigation is delegated to the journey.
        val bondLadderAverageYieldUIState = BondLadderAverageYieldUiState(
            beforeFeeText = formattedGrossYield,
            advisoryFeeText = formattedAdvisoryFee,
            averageYieldText = formattedAverageYield,
            feeWaiverSection = feeWaiverSection,
            navigateBack = {
                bondLadderSelectionJourney.navigateBack()
            }
        )
        setContent {
            TortarixTheme {
                BondLadderAverageYield(bondLadderAverageYieldUIState)
            }
        }
    }
}
