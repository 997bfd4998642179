/*
 * Draws validation results on an AddFundsView. Each call clears the previous messages, routes
 * every result by its DepositMessageCode to the amount, source, destination or contribution-year
 * area, and then disables submit if any result is an error. Some codes get a learn-more link built
 * from a knowledge URL resource with MarkupText; others are shown only when a flag allows it, or
 * not at all.
 */
package com.tortarix.transfer.addfunds

import android.content.Context
import android.text.SpannableStringBuilder
import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.model.DepositMessageTriggerSeverity
import com.tortarix.text.MarkupText
import com.tortarix.transfer.R
import com.tortarix.ui.transfer.DepositMessageCode
import com.tortarix.ui.transfer.addfunds.GuidedValidationResult
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class GuidedAddFundsValidationDisplayer @Inject constructor(
    private val context: Context,
    private val linkLauncher: LinkLauncher,
    private val markupText: MarkupText,
    private val laboratory: Laboratory,
) {
    /**
     * Because the view is cleared first, callers must pass the complete current set each time.
     * This method can disable submit but never enables it.
     */
    open fun displayValidationsOnView(
        view: AddFundsView,
        messages: Set<GuidedValidationResult>,
        listener: (String) -> Unit,
        hasUpdatedAmount: Boolean,
        oldRecurringTransferPrePlocPayoff: Boolean,
    ) {
        view.clearValidations()
        messages.forEach {
            displayValidationMessage(
                view,
                it,
                listener,
                hasUpdatedAmount,
                oldRecurringTransferPrePlocPayoff,
            )
        }
        // Runs after all messages are drawn, so an error disables submit whichever area shows it.
        disableSubmitIfError(view, messages)
    }

    private fun displayValidationMessage(
        view: AddFundsView,
        validationResult: GuidedValidationResult,
        listener: (String) -> Unit,
        hasUpdatedAmount: Boolean,
        oldRecurringTransferPrePlocPayoff: Boolean,
    ): Unit? {
        // The when is the return value and has no else branch, so every DepositMessageCode must be
        // listed. A newly added code will not compile until it gets a branch here.
        return when (validationResult.identifier) {
            // Minimum-amount messages stay hidden until the user has changed the amount, so an
            // empty new form does not open with an error.
            DepositMessageCode.MINIMUM_DEPOSIT_AMOUNT,
            DepositMessageCode.MINIMUM_INITIAL_DEPOSIT_AMOUNT,
            ->
                if (hasUpdatedAmount) {
                    view.showAmountMessage(
                        message = validationResult.message,
                        severity = validationResult.severity,
                    )
                } else {
                    null
                }
            DepositMessageCode.FROM_ACCOUNT_OVERDRAW,
            DepositMessageCode.DAILY_SCHEDULED_ACH_LIMIT,
            DepositMessageCode.ACH_AMOUNT_MULTIPLE_DAY_SPLIT,
            DepositMessageCode.RECOMMENDED_DEPOSIT_AMOUNT,
            DepositMessageCode.COLLEGE_LIFETIME_CONTRIBUTIONS_INELIGIBLE,
            DepositMessageCode.IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE,
            DepositMessageCode.IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE,
            DepositMessageCode.IRA_ROLLOVER_CONTRIBUTION,
            DepositMessageCode.CROSS_ACCOUNT_TRANSFER_AVAILABLE_BALANCE,
            DepositMessageCode.BOND_LADDER_INVESTMENT_BEHAVIOR,
            DepositMessageCode.ENUM_DEFAULT_VALUE,
            ->
                view.showAmountMessage(
                    message = validationResult.message,
                    severity = validationResult.severity,
                )
            // These codes show a fixed notice and ignore the result's message text.
            DepositMessageCode.CASH_NO_JOURNALING, DepositMessageCode.CROSS_ACCOUNT_TRANSFER_SUPPORT -> view.showCrossAccountTransferSupportNotice()
            // These codes append a learn-more link to the message, and the message must be
            // non-null for them.
            DepositMessageCode.TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE,
            DepositMessageCode.TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE,
            ->
                context.getString(R.string.transfer_traditional_ira_contribution_knowledge_link)
                    .let { knowledgeUrl ->
                        view.showAmountMessage(
                            message = buildLearnMoreLink(knowledgeUrl = knowledgeUrl, message = validationResult.message!!),
                            severity = validationResult.severity,
                        )
                    }
            DepositMessageCode.ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE,
            DepositMessageCode.ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE,
            ->
                context.getString(R.string.transfer_roth_ira_contribution_knowledge_link)
                    .let { knowledgeUrl ->
                        view.showAmountMessage(
                            message = buildLearnMoreLink(knowledgeUrl = knowledgeUrl, message = validationResult.message!!),
                            severity = validationResult.severity,
                        )
                    }
            DepositMessageCode.IRA_EMPLOYER_CONTRIBUTION_ELIGIBLE,
            DepositMessageCode.IRA_EMPLOYER_CONTRIBUTION_INELIGIBLE,
            ->
                context.getString(R.string.transfer_sep_ira_contribution_knowledge_link)
                    .let { knowledgeUrl ->
                        view.showAmountMessage(
                            message = buildLearnMoreLink(knowledgeUrl = knowledgeUrl, message = validationResult.message!!),
                            severity = validationResult.severity,
                        )
                    }
            DepositMessageCode.COLLEGE_GIFT_TAX_KNOWLEDGE ->
                context.getString(R.string.transfer_college_gift_tax_knowledge_link)
                    .let { knowledgeUrl ->
                        view.showAmountMessage(
                            message = buildLearnMoreLink(knowledgeUrl = knowledgeUrl, message = validationResult.message!!),
                            severity = validationResult.severity,
                        )
                    }
            // Micro-deposit deadline messages attach to the source row, because they concern the
            // funding account.
            DepositMessageCode.MICRO_DEPOSIT_DEADLINE_WARNING,
            DepositMessageCode.MICRO_DEPOSIT_PASSED_DEADLINE_WARNING,
            DepositMessageCode.MICRO_DEPOSIT_PASSED_DEADLINE_ERROR,
            ->
                view.showFromAccountMessage(
                    message = validationResult.message,
                    severity = validationResult.severity,
                )
            // Shown only under the loan-payoff flag; GuidedAddFundsScreen always passes false, so
            // that screen never shows it.
            DepositMessageCode.LOAN_OUTSTANDING_BALANCE_INFO ->
                if (oldRecurringTransferPrePlocPayoff) view.showToAccountMessage(validationResult.message!!) else null
            DepositMessageCode.CONTRIBUTION_YEAR_WARNING -> view.showContributionYearMessage(validationResult.message, validationResult.severity)
            // Attaches the listener to the tooltip with this result's message, which the cast
            // requires to be a String.
            DepositMessageCode.CONTRIBUTION_YEAR_SUPPLEMENTAL -> {
                view.showContributionYearTooltip()
                view.setContributionYearTooltipListener(
                    listener,
                    validationResult.message as String,
                )
            }

            // These codes produce no message here; any ERROR severity among them still disables
            // submit.
            DepositMessageCode.OMNI_MIGRATION_BLOCK,
            DepositMessageCode.AMOUNT_NOT_SELECTED,
            DepositMessageCode.FROM_ACCOUNT_NOT_SELECTED,
            DepositMessageCode.CONTRIBUTION_TYPE_NOT_SELECTED,
            DepositMessageCode.CONTRIBUTION_YEAR_NOT_SELECTED,
            DepositMessageCode.ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR,
            -> {}
        }
    }

    /**
     * Produces the message, one space, then the learn-more resource text; for example, "Limit
     * reached." becomes "Limit reached. " followed by that text. The markup's knowledgeUrl tag is
     * made clickable and launches the given URL.
     */
    private fun buildLearnMoreLink(knowledgeUrl: String, message: CharSequence): CharSequence {
        return context.getText(R.string.transfer_learn_more_link)
            .let { text ->
                SpannableStringBuilder(message)
                    .append(" ")
                    .append(text)
            }.let { string ->
                markupText.parse(string)
                    .onClick("knowledgeUrl") { linkLauncher.launchLink(knowledgeUrl) }
                    .toSpannableString()
            }
    }

    private fun disableSubmitIfError(
        view: AddFundsView,
        messages: Set<GuidedValidationResult>,
    ) {
        // A single ERROR is enough: a set with one WARNING and one ERROR disables submit.
        messages.find { it.severity == DepositMessageTriggerSeverity.ERROR }?.let {
            view.disableSubmitButton()
        }
    }
}
