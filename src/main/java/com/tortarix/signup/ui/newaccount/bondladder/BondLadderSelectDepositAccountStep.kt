/*
 * Shows the deposit accounts eligible for a bond ladder and reports the user's choice back to the
 * caller. On show it logs a page view to either the onboarding or the settings analytics,
 * depending on the entry context. It then maps each account to a list row and renders the
 * composable from a UI state. Tapping a row logs the choice and passes that account's id to
 * onResult, while navigating back passes Exit. The entry context also decides whether the
 * onboarding notice appears.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.IllustrationSize
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.model.DepositPlanEligibleAccount
import com.tortarix.model.link.getLogoRes
import com.tortarix.signup.ui.newaccount.bondladder.composable.BondLadderSelectDepositAccount
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.investment.bondladder.BondLadderSelectDepositAccountSettingsAnalytics
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class BondLadderSelectDepositAccountStep @AssistedInject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val onboardingAnalytics: BondLadderSelectDepositAccountOnboardingAnalytics,
    private val settingsAnalytics: BondLadderSelectDepositAccountSettingsAnalytics,
    @Assisted private val reinvestmentEntryContext: ReinvestmentEntryContext,
    @Assisted private val eligibleAccounts: List<DepositPlanEligibleAccount>,
    @Assisted private val onResult: (BondLadderSelectDepositAccountResult) -> Unit
) : ComposeStep() {

    override fun onShow(context: Context, binding: ComposeViewBinding) {
        when (reinvestmentEntryContext) {
            is Onboarding -> onboardingAnalytics.trackPageView()
            is Settings -> settingsAnalytics.trackPageView()
        }
        // Each row's click lambda captures its own account, so a tap reports that account's
        // nickname to analytics and its id, not its nickname, to onResult. Analytics runs before
        // onResult.
        val uiEligibleAccounts: List<ListItemViewModel> = eligibleAccounts.map {
            // The string resource is used as a format pattern filled with two arguments in order:
            // the balance from moneyFormatter, then the institution's display name.
            ListItemViewModel(
                primaryContent = Content.Text(it.accountNickname),
                secondaryContent = Content.Text(
                    context.getString(
                        com.tortarix.common.R.string.common_bond_ladder_eligible_deposit_account_secondary_content
                    ).format(
                        moneyFormatter.moneyOrUnknown(it.balance),
                        it.institutionDisplayName
                    )
                ),
                leftAccessory = VisualAccessory.Image(
                    imageRes = it.institutionLogoIdentifier.getLogoRes(),
                    size = IllustrationSize.Large
                ),
                onClick = {
                    when (reinvestmentEntryContext) {
                        is Onboarding -> onboardingAnalytics.trackAccountDestinationSelection(it.accountNickname)
                        is Settings -> settingsAnalytics.trackAccountDestinationSelection(it.accountNickname)
                    }

                    onResult(BondLadderSelectDepositAccountResult.SetWithdrawalAccount(it.accountId))
                }
            )
        }

        // The notice flag's when is an expression with no else branch, so it must cover every
        // entry context. Any new context therefore has to be handled here.
        val uiState = BondLadderSelectDepositAccountUiState(
            eligibleAccounts = uiEligibleAccounts,
            navigateBack = {
                onResult(BondLadderSelectDepositAccountResult.Exit)
            },
            shouldDisplayOnboardingNotice = when (reinvestmentEntryContext) {
                is Onboarding -> true
                is Settings -> false
            }
        )

        setContent {
            BondLadderSelectDepositAccount(uiState)
        }
    }

    /**
     * Because it is a data class holding lambdas, two instances are equal only when they share the
     * same callback objects, not merely the same rows and flag.
     */
    data class BondLadderSelectDepositAccountUiState(
        val eligibleAccounts: List<ListItemViewModel>,
        val navigateBack: () -> Unit,
        val shouldDisplayOnboardingNotice: Boolean
    )
}
