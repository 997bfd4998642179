/*
 * Drives a multi-screen withdrawal by working out the next screen from the state in a
 * WithdrawFundsContext and handing it to the navigator. start builds the first context and records
 * the source-account screen as startingScreen. Each later callback gets an updated context from a
 * screen, picks the next destination (review, amount input, target selection, question, address,
 * unsupported screen or a OneTransferJourney), often publishes a metric naming that destination,
 * and navigates. Lists of ScreenFields are resolved in order, and the first recognised screen name
 * wins. done rewinds history to just before startingScreen, so start must have run first.
 */
package com.tortarix.transfer.withdrawal

import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.Screen
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.Answer
import com.tortarix.model.ScreenFields
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.WithdrawalScreenType
import com.tortarix.transfer.WithdrawFundsContext
import com.tortarix.transfer.WithdrawalAmountSelectedState
import com.tortarix.transfer.WithdrawalStart
import com.tortarix.transfer.WithdrawalTargetSelectedState
import com.tortarix.transfer.moneytransfer.OneTransferJourney
import com.tortarix.transfer.moneytransfer.OneTransferSetupStepParameters
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney

/**
 * Each of these two answer values is compared with the answer stored under KEY_IRA_QUESTION. When
 * the withdrawal lands on UNSUPPORTED_WITHDRAWAL, a match sends the user to a matching IRA
 * transfer instead of the unsupported screen.
 */
private const val IRA_ANSWER_RECHARACTERIZE_CONTRIBUTION = "RECHARACTERIZE_CONTRIBUTION"

private const val IRA_ANSWER_EXCESS_CONTRIBUTION_REMOVAL = "EXCESS_CONTRIBUTION_REMOVAL"

private const val KEY_IRA_QUESTION = "IRA_QUESTION"

/**
 * Represents a flow for withdrawing funds.
 * Handles navigation to/from different screens in the session.
 */
@Mockable
open class RiskAwareWithdrawFundsFlow(
    private val navigator: Navigator,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val navigatorWrapper: NavigatorWrapper,
    private val laboratory: Laboratory
) {
    /**
     * Stays null until start runs, and done dereferences it with !!. Calling done before start
     * therefore throws.
     */
    var startingScreen: NavigableCompat? = null

    /**
     * Both account-chosen callbacks lead straight to review. The event name ends with the
     * destination's simple class name, for example
     * "SelectBankAccountContinueToWithdrawFundsReviewScreen".
     */
    fun bankAccountWithAchRelationshipChosen(context: WithdrawFundsContext) {
        val screen = WithdrawFundsReviewScreen(this, context)
        opsMetricsPublisher.publishEvent(
            "WithdrawFundsFlow",
            "SelectBankAccountContinueTo" + screen.javaClass.simpleName
        )
        navigator.goTo(screen)
    }

    fun tortarixAccountChosen(context: WithdrawFundsContext) {
        val screen = WithdrawFundsReviewScreen(this, context)
        opsMetricsPublisher.publishEvent(
            "WithdrawFundsFlow",
            "SelectTortarixAccountContinueTo" + screen.javaClass.simpleName
        )
        navigator.goTo(screen)
    }

    fun educationalInstitutionProvided(context: WithdrawFundsContext) {
        val screen = WithdrawFundsInputAmountScreen(this, context)
        navigator.goTo(screen)
    }

    /**
     * Cheque and educational-institution targets already fix where the money goes, so picking an
     * amount leads to review. Every other target still needs a destination account chosen by
     * transfer type.
     */
    fun withdrawAmountChosen(context: WithdrawFundsContext) {
        val screen = if (context.targetSelected is WithdrawalTargetSelectedState.ToCheque ||
            context.targetSelected is WithdrawalTargetSelectedState.ToEducationalInstitution
        ) {
            WithdrawFundsReviewScreen(this, context)
        } else {
            getTargetSelectionScreen(context)
        }
        navigator.goTo(screen)
    }

    /**
     * Only WITHDRAW_FUNDS and INVESTING_TO_CASH have a destination-picker screen, and every other
     * funding context throws. Because the when lists each constant explicitly, adding a new enum
     * value will not compile until it gets a branch here.
     */
    private fun getTargetSelectionScreen(withdrawalContext: WithdrawFundsContext): Screen<*> {
        return when (withdrawalContext.transferType) {
            UserFundingInfoContext.WITHDRAW_FUNDS -> WithdrawFundsSelectExternalAccountScreen(this, withdrawalContext)

            UserFundingInfoContext.INVESTING_TO_CASH -> WithdrawFundsSelectTortarixAccountScreen(
                this,
                withdrawalContext
            )

            UserFundingInfoContext.PLOC,
            UserFundingInfoContext.CASH_TO_INVESTING,
            UserFundingInfoContext.CASH_TO_CASH,
            UserFundingInfoContext.ADD_FUNDS,
            UserFundingInfoContext.WIRE_WITHDRAWAL,
            UserFundingInfoContext.ROTH_CONVERSION,
            UserFundingInfoContext.CASH_TO_IRA,
            UserFundingInfoContext.CASH_TO_INVESTING_WITH_PLOC,
            UserFundingInfoContext.ENUM_DEFAULT_VALUE -> {
                throw IllegalStateException("Withdrawal flow does not satisfy specified funding context")
            }
        }
    }

    /**
     * Walks the candidates in list order and returns the first whose screen string equals a known
     * WithdrawalScreenType name. Unknown names map to null and are skipped. For example, ["FOO",
     * "ACH"] skips FOO and returns the amount input screen, while an empty or wholly unknown list
     * falls through to the unsupported screen.
     */
    fun getNextScreenForScreenFields(context: WithdrawFundsContext, potentialNextScreenFields: List<ScreenFields>): NavigableCompat {
        for (screenFields in potentialNextScreenFields) {
            val screen = screenFields.screen

            // Typed as LifecycleAware so that the screen branches and the OneTransferJourney
            // branches share one result type. It is cast to NavigableCompat once a match is found.
            val lifecycleAware: LifecycleAware? = when {
                screen == WithdrawalScreenType.STANDARD_QUESTION.name ||
                    screen == WithdrawalScreenType.IRA_QUESTION.name ||
                    screen == WithdrawalScreenType.COLLEGE_WITHDRAWAL_TYPE.name ||
                    screen == WithdrawalScreenType.COLLEGE_RECIPIENT.name -> {
                    WithdrawFundsQuestionScreen(this, context, screenFields = screenFields)
                }

                screen == WithdrawalScreenType.ACH.name -> {
                    WithdrawFundsInputAmountScreen(this, context)
                }

                // A cheque withdrawal first records ToCheque as the target. The account's
                // full-withdrawal rule then decides whether the amount is still asked for.
                screen == WithdrawalScreenType.CHECK.name -> {
                    val updatedContext = WithdrawFundsContext.from(context)
                        .targetAccount(WithdrawalTargetSelectedState.ToCheque)
                        .build()
                    getNextScreenForWithdrawalStrategyRequirements(updatedContext)
                }

                screen == WithdrawalScreenType.INSTITUTION_MAILING_ADDRESS.name -> {
                    // Passes on a context rebuilt through the builder with no fields changed.
                    val contextWithScreenField = WithdrawFundsContext.from(context)
                        .build()
                    WithdrawFundsInstitutionAddressScreen(this, contextWithScreenField)
                }

                // The IRA answer is read only from questionsAnswered under KEY_IRA_QUESTION. Both
                // journey branches below need withdrawalAccount to be set, because its accountId
                // becomes the transfer source.
                screen == WithdrawalScreenType.UNSUPPORTED_WITHDRAWAL.name -> {
                    val isExcessContributionRecharacterization =
                        context.questionsAnswered.containsKey(KEY_IRA_QUESTION) &&
                            context.questionsAnswered[KEY_IRA_QUESTION].equals(IRA_ANSWER_RECHARACTERIZE_CONTRIBUTION)
                    val isExcessContributionRemoval =
                        context.questionsAnswered.containsKey(KEY_IRA_QUESTION) &&
                            context.questionsAnswered[KEY_IRA_QUESTION].equals(IRA_ANSWER_EXCESS_CONTRIBUTION_REMOVAL)
                    when {
                        // exitJourney calls done, so leaving the journey rewinds to before
                        // startingScreen, as the regular flow does.
                        isExcessContributionRecharacterization ->
                            OneTransferJourney(
                                setUpParams = OneTransferSetupStepParameters.InitTransfer(
                                    initTransferSetupContext = AbstractTransferIntentContext.IraContributionRecharacterizationTransferIntentContext.with()
                                        .sourceId(context.withdrawalAccount!!.accountId)
                                        .build(),
                                    metricId = "recharacterize_contribution"
                                ),
                                exitJourney = { done() }
                            )

                        isExcessContributionRemoval ->
                            OneTransferJourney(
                                setUpParams = OneTransferSetupStepParameters.InitTransfer(
                                    initTransferSetupContext = AbstractTransferIntentContext.ExcessContributionRemovalTransferIntentContext.with()
                                        .sourceId(context.withdrawalAccount!!.accountId)
                                        .build(),
                                    metricId = "excess-contribution-removal"
                                ),
                                exitJourney = { done() }
                            )

                        else -> WithdrawFundsUnsupportedScreen(this, context)
                    }
                }

                else -> null
            }
            if (lifecycleAware != null) {
                return lifecycleAware as NavigableCompat
            }
        }
        // Reached when no candidate produced a screen.
        return WithdrawFundsUnsupportedScreen(this, context)
    }

    /**
     * Builds the initial context from the transfer type and an optional preselected account. The
     * source-account screen becomes both the first screen shown and the anchor that done returns
     * past.
     */
    fun start(
        transferType: UserFundingInfoContext,
        defaultAccountId: String? = null
    ) {
        val withdrawalStart = WithdrawalStart(transferType, defaultAccountId)
        val withdrawalContext = WithdrawFundsContext.with(withdrawalStart).build()
        startingScreen = WithdrawFundsSelectSourceAccountScreen(this, withdrawalContext)
        navigator.goTo(startingScreen!!)
    }

    /**
     * withdrawalReview must be set, or the !! throws. When confirmation is required, the generic
     * success screen is shown without the context. Otherwise the processed-success screen receives
     * the context.
     */
    fun withdrawalSuccess(context: WithdrawFundsContext) {
        val requiresClientConfirmation = context.withdrawalReview!!.requiresClientConfirmation
        if (requiresClientConfirmation) {
            navigator.show(WithdrawFundsSuccessScreen(this))
        } else {
            navigator.show(WithdrawFundsProcessedSuccessScreen(this, context))
        }
    }

    /**
     * Publishes a product click event carrying the chosen account's id and subtype display name,
     * and withdrawalAccount must be non-null. The eligibleForOneTransfer == true check treats a
     * null flag the same as false.
     */
    fun withdrawalAccountChosen(
        context: WithdrawFundsContext,
        productMetricsPublisher: ProductMetricsPublisher
    ) {
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("legacy-withdrawal-flow-source-selected")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .customProps(
                    EventCustomProperties.with()
                        .accountId(context.withdrawalAccount!!.accountId)
                        .accountTypeDisplayName(context.withdrawalAccount.subtypeDisplayName)
                        .build()
                ).build()
        )
        // Eligible accounts leave this flow for the unified transfer journey, seeded with the
        // account as the source. done still runs on exit.
        if (context.withdrawalAccount.eligibleForOneTransfer == true) {
            navigator.goTo(
                OneTransferJourney(
                    setUpParams = OneTransferSetupStepParameters.InitTransfer(
                        initTransferSetupContext = AbstractTransferIntentContext.WithdrawalTransferIntentContext.with()
                            .sourceId(context.withdrawalAccount.accountId)
                            .build(),
                        metricId = "withdrawals"
                    ),
                    exitJourney = { done() }
                )
            )
        } else {
            // Ineligible accounts continue with the account's own questionnaire as the only
            // candidate. An unrecognised questionnaire screen therefore ends on the unsupported
            // screen.
            val screen = getNextScreenForScreenFields(context, listOf(context.withdrawalAccount.questionnaire))
            opsMetricsPublisher.publishEvent("WithdrawFundsFlow", "ContinueTo" + screen.javaClass.simpleName)
            navigator.goTo(screen)
        }
    }

    /**
     * Takes the user off the source-selection step by going back one screen.
     */
    fun noWithdrawalAccountsFound() {
        navigator.goBack()
    }

    /**
     * The chosen answer supplies its own follow-up candidates, which are resolved in the same
     * first-match order as the account questionnaire.
     */
    fun answerChosen(
        withdrawalContext: WithdrawFundsContext,
        chosenAnswer: Answer
    ) {
        val screen = getNextScreenForScreenFields(withdrawalContext, chosenAnswer.followupScreens)
        opsMetricsPublisher.publishEvent("WithdrawFundsFlow", "QuestionContinueTo" + screen.javaClass.simpleName)
        navigator.goTo(screen)
    }

    fun done() {
        // Removes the whole withdrawal from history by going back to the screen before
        // startingScreen.
        navigatorWrapper.goBackBefore(startingScreen!!)
    }

    fun manageTransfers() {
        // Replaces the back stack with the dashboard before opening pending transfers, so back
        // from there does not re-enter this flow.
        navigatorWrapper.replaceHistoryWithDashboardAndGoTo(PendingTransferJourney())
    }

    /**
     * Accounts that require a full withdrawal have their amount fixed to FullAmount and go
     * straight to review, skipping amount input. Otherwise the user enters an amount, and
     * withdrawAmountChosen later sends a cheque target on to review.
     */
    private fun getNextScreenForWithdrawalStrategyRequirements(withdrawalContext: WithdrawFundsContext): Screen<*> {
        return if (withdrawalContext.withdrawalAccount!!.fullWithdrawalRequired) {
            val updatedAmountContext = WithdrawFundsContext.from(withdrawalContext)
                .amount(WithdrawalAmountSelectedState.FullAmount)
                .build()
            WithdrawFundsReviewScreen(this, updatedAmountContext)
        } else {
            WithdrawFundsInputAmountScreen(this, withdrawalContext)
        }
    }
}
