/*
 * Runs the step-by-step flow for transferring an outside account in. It picks each next screen
 * from the screen just finished and the shared AccountTransferContext. Every flow screen is
 * created through its factory with this journey passed in, and it moves the flow on by calling
 * goToNextScreen with its updated context. getNextScreen dispatches on the type of the current
 * screen and hands the branching cases to resolver helpers, which read the transfer guidance, the
 * recommendations and two experiment flags. Detail, help, partial-edit and breakdown screens are
 * opened directly by their own methods, and leaving the flow goes through the injected exitFlow
 * callback.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import androidx.annotation.VisibleForTesting

import com.tortarix.Mockable
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.ExternalAccountInterface
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.transitions.MagellanTransition
import com.tortarix.magellan.transitions.ShowTransition
import com.tortarix.model.ExternalAccountTransferStrategy
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.account.isBondLadderAccount
import com.tortarix.model.transfer.eligibleTransferTargetAccountIds
import com.tortarix.model.transfer.getRecommendationGroups
import com.tortarix.transfer.TransferFundsMenuScreen
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreen
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreenFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * The caller supplies launchScreen, exitFlow and initialContext at creation through assisted
 * injection. All other dependencies are screen factories or the Laboratory used for experiment
 * checks.
 */
@Mockable
class AccountTransferJourney @AssistedInject constructor(
    private val keepDetailsScreenFactory: KeepDetailsScreenFactory,
    private val sellDetailsScreenFactory: SellDetailsScreenFactory,
    private val leaveBehindDetailsScreenFactory: LeaveBehindDetailsScreenFactory,
    private val transferPartialEditScreenFactory: TransferPartialEditScreenFactory,
    private val transferBreakdownSummaryScreenFactory: TransferBreakdownSummaryScreenFactory,
    private val accountInfoHelpScreenFactory: AccountInfoHelpScreenFactory,
    private val accountTransferIntroStepFactory: AccountTransferIntroStepFactory,
    private val transferSourceSelectionScreenFactory: TransferSourceSelectionScreenFactory,
    private val transferPlanScreenFactory: TransferPlanScreenFactory,
    private val externalAccountNumberConfirmationScreenFactory: ExternalAccountNumberConfirmationScreenFactory,
    private val transferSuccessScreenFactory: TransferSuccessScreenFactory,
    private val transferStrategyBlockerScreenFactory: TransferStrategyBlockerScreenFactory,
    private val transferWarningsScreenFactory: TransferWarningsScreenFactory,
    private val transferSourceTypeScreenFactory: TransferSourceTypeScreenFactory,
    private val transferTargetSelectionScreenFactory: TransferTargetSelectionScreenFactory,
    private val accountTypeConversionConfirmationScreenFactory: AccountTypeConversionConfirmationScreenFactory,
    private val nonTransferrableAssetsBlockerScreenFactory: NonTransferrableAssetsBlockerScreenFactory,
    private val noTortarixAccountBlockerScreenFactory: NoTortarixAccountBlockerScreenFactory,
    private val transferYouShouldKnowScreenFactory: TransferYouShouldKnowScreenFactory,
    private val transferReviewScreenFactory: TransferReviewScreenFactory,
    private val laboratory: Laboratory,
    @Assisted private val launchScreen: NavigableCompat,
    @Assisted private val exitFlow: () -> Unit,
    @Assisted private val initialContext: AccountTransferContext = AccountTransferContext(),
) : SimpleJourney() {

    // The first screen is chosen as if launchScreen had just completed, so launchScreen must be a
    // type that getNextScreen handles, or creation fails with IllegalStateException.
    override fun onCreate(context: Context) {
        goToNextScreen(initialContext, launchScreen)
    }

    // Screens call this with the context they have updated and with themselves as currentScreen,
    // so the route depends on both the screen type and the context contents.
    open fun goToNextScreen(
        context: AccountTransferContext,
        currentScreen: NavigableCompat,
        transition: MagellanTransition? = null,
    ) {
        // A null transition leaves the animation to the navigator's default; otherwise the given
        // transition is used.
        val nextScreen = getNextScreen(context, currentScreen)
        if (transition != null) {
            navigator.goTo(nextScreen, transition)
        } else {
            navigator.goTo(nextScreen)
        }
    }

    // The detail screens open outside getNextScreen, so showing them does not change which screen
    // comes next in the main flow.
    open fun goToKeepDetails(transferContext: AccountTransferContext) {
        navigator.goTo(keepDetailsScreenFactory.create(transferContext), ShowTransition())
    }

    open fun goToSellDetails(transferContext: AccountTransferContext) {
        navigator.goTo(sellDetailsScreenFactory.create(transferContext), ShowTransition())
    }

    open fun goToLeaveDetails(transferContext: AccountTransferContext) {
        navigator.goTo(leaveBehindDetailsScreenFactory.create(transferContext), ShowTransition())
    }

    // The callback receives the edited TransferRecommendations from the screen, so the caller can
    // update its own state without advancing the flow.
    open fun goToTransferPartialEdit(
        transferContext: AccountTransferContext,
        callback: (TransferRecommendations) -> Unit,
    ) {
        val screen = transferPartialEditScreenFactory.create(transferContext, this, callback)
        navigator.goTo(screen)
    }

    open fun goToTransferBreakdownSummary(transferContext: AccountTransferContext) {
        val screen = transferBreakdownSummaryScreenFactory.create(transferContext, this)
        navigator.goTo(screen)
    }

    // Both sourceAccount and transferGuidance must already be set in the context, or checkNotNull
    // throws IllegalStateException before any screen is created.
    open fun goToAccountInfoHelp(context: AccountTransferContext, infoType: AccountInfoHelpScreen.InfoType) {
        val screen =
            accountInfoHelpScreenFactory.create(
                checkNotNull(context.sourceAccount),
                checkNotNull(context.transferGuidance),
                infoType,
            )
        navigator.goTo(screen, ShowTransition())
    }

    // The navigator's result is returned unchanged, so callers can tell whether a back step took
    // place.
    open fun goBack(): Boolean {
        return navigator.goBack()
    }

    // Leaving the flow is left entirely to the callback supplied at creation; the journey does no
    // cleanup of its own here.
    open fun exit() {
        exitFlow.invoke()
    }

    // This creates a new screen through a factory on every call but does not navigate, so it can
    // also be used only to inspect the route, as shouldShowTradeWarningDialog does.
    open fun getNextScreen(
        context: AccountTransferContext,
        currentScreen: NavigableCompat,
    ): Navigable {
        // Some screens share a resolver: the external account interface and source selection both
        // check the low-value strategy, while source type, warnings and account-number
        // confirmation all re-run the source-type decision. An unlisted screen type throws
        // IllegalStateException.
        return when (currentScreen) {
            is TransferFundsMenuScreen ->
                when {
                    // The intro step appears only when both experiment flags are enabled; if
                    // either is off, the flow goes straight to source selection.
                    laboratory.isTrialEnabled(Experiment.ACATS_CONTEXT_SCREEN) &&
                        laboratory.isTrialEnabled(Experiment.ACATS_CONTEXT_SCREEN_BE) ->
                        accountTransferIntroStepFactory.create(
                            baseCustomProperties = generateACATSBaseEventCustomProperties(context),
                            onResult = { result, navigable ->
                                when (result) {
                                    // The lambda captures the context from when the intro step was
                                    // created. It passes the intro navigable, which must be an
                                    // AccountTransferIntroStep for getNextScreen to route it on to
                                    // source selection.
                                    AccountTransferIntroResult.Continue -> {
                                        goToNextScreen(context, navigable as NavigableCompat)
                                    }
                                    AccountTransferIntroResult.Exit -> {
                                        exit()
                                    }
                                }
                            },
                        )
                    else ->
                        transferSourceSelectionScreenFactory.create(context, transferJourney = this)
                }
            is AccountTransferIntroStep ->
                transferSourceSelectionScreenFactory.create(context, transferJourney = this)
            is ExternalAccountInterface -> resolveSourceAccountSelection(context)
            is TransferSourceSelectionScreen -> resolveSourceAccountSelection(context)
            is TransferSourceTypeScreen -> resolveSourceTypeSelection(context)
            is TransferWarningsScreen -> resolveSourceTypeSelection(context)
            is ExternalAccountNumberConfirmationScreen -> resolveSourceTypeSelection(context)
            is TransferTargetSelectionScreen -> resolveTargetAccountSelection(context, currentScreen)
            is AccountTypeConversionConfirmationScreen ->
                resolveTargetAccountSelection(
                    context,
                    currentScreen,
                )
            is NonTransferrableAssetsBlockerScreen ->
                transferPartialEditScreenFactory.create(context, transferJourney = this)
            is TransferPartialEditScreen -> transferPlanScreenFactory.create(context, transferJourney = this)
            is TransferPlanScreen -> resolvePlanConfirmation(context, currentScreen)
            is TransferYouShouldKnowScreen -> resolvePlanConfirmation(context, currentScreen)
            is TransferReviewScreen -> transferSuccessScreenFactory.create(context, transferJourney = this)
            else -> throw IllegalStateException("No next screen found for ${currentScreen::class.java}")
        }
    }

    // This is true only when the plan screen leads straight to review. For example, if
    // transferGuidance.existingAccountTransfer is non-null, the next screen is
    // TransferYouShouldKnowScreen and this returns false.
    open fun shouldShowTradeWarningDialog(
        context: AccountTransferContext,
        currentScreen: TransferPlanScreen,
    ): Boolean {
        return getNextScreen(context, currentScreen) is TransferReviewScreen
    }

    @VisibleForTesting
    internal fun resolveTargetAccountSelection(
        context: AccountTransferContext,
        currentScreen: Navigable,
    ): Navigable {
        // The recommendations must be present when leaving target selection or conversion
        // confirmation; if not, IllegalStateException is thrown.
        checkNotNull(context.originalTransferRecommendations)
        // Conversion confirmation is shown once: coming from
        // AccountTypeConversionConfirmationScreen skips this branch. Otherwise a pending
        // conversion routes target selection there first.
        return if (context.originalTransferRecommendations.accountTypeConversion != null &&
            currentScreen !is AccountTypeConversionConfirmationScreen
        ) {
            accountTypeConversionConfirmationScreenFactory.create(context, accountTransferJourney = this)
        } else if (
            context.originalTransferRecommendations.getRecommendationGroups().unsupportedRecommendations.size > 0 &&
                !context.targetAccount?.accountType.isBondLadderAccount()
        ) {
            // This is reached when at least one recommendation is unsupported and the target is
            // not a bond ladder account; the following step is the partial edit screen.
            nonTransferrableAssetsBlockerScreenFactory.create(context, accountTransferJourney = this)
        } else {
            transferPlanScreenFactory.create(context, transferJourney = this)
        }
    }

    // A null transferGuidance throws NullPointerException here. The low-value strategy is blocked
    // at this point, which is why the source-type resolver treats it as an error.
    private fun resolveSourceAccountSelection(context: AccountTransferContext): Navigable {
        return if (
            ExternalAccountTransferStrategy.CANNOT_TRANSFER_LOW_VALUE ==
            context.transferGuidance!!.transferStrategy
        ) {
            transferStrategyBlockerScreenFactory.create(
                context,
                accountTransferJourney = this,
                transferGuidance = context.transferGuidance,
            )
        } else {
            // All other strategies move on to the source type screen, whose completion runs
            // resolveSourceTypeSelection.
            transferSourceTypeScreenFactory.create(context, transferJourney = this)
        }
    }

    @VisibleForTesting
    internal fun resolveSourceTypeSelection(context: AccountTransferContext): Navigable {
        // The when lists every strategy constant without an else branch, so a new constant in
        // ExternalAccountTransferStrategy will not compile until it is placed in one of these
        // groups.
        return when (checkNotNull(context.transferGuidance).transferStrategy) {
            ExternalAccountTransferStrategy.CANNOT_TRANSFER_LOW_VALUE ->
                error(
                    "Should not be CANNOT_TRANSFER_LOW_VALUE in resolveSourceTypeSelection",
                )
            // Each of these strategies ends the flow at the strategy blocker screen, which
            // receives the guidance so it can explain the case.
            ExternalAccountTransferStrategy.ROLLOVER_529,
            ExternalAccountTransferStrategy.EMPLOYER_ROLLOVER_401K,
            ExternalAccountTransferStrategy.EMPLOYER_ROLLOVER_OTHER,
            ExternalAccountTransferStrategy.LIQUIDATE_AND_TRANSFER,
            ExternalAccountTransferStrategy.INDIRECT_ROLLOVER,
            ExternalAccountTransferStrategy.CANNOT_TRANSFER_STOCK_PLAN,
            ExternalAccountTransferStrategy.CASH_DEPOSIT,
            ExternalAccountTransferStrategy.CANNOT_TRANSFER_SUB_TYPE,
            ExternalAccountTransferStrategy.CANNOT_CASH_DEPOSIT_MICRODEPOSIT_ELIGIBLE,
            ExternalAccountTransferStrategy.CASH_TO_INVESTING,
            ExternalAccountTransferStrategy.INVESTING_TO_CASH,
            ExternalAccountTransferStrategy.UNKNOWN,
            ExternalAccountTransferStrategy.ENUM_DEFAULT_VALUE ->
                transferStrategyBlockerScreenFactory.create(
                    context,
                    accountTransferJourney = this,
                    transferGuidance = context.transferGuidance,
                )
            // Guided transfers are checked in a fixed order: account-number validation, then
            // whether any target account is eligible, then unseen warnings, and finally target
            // selection.
            ExternalAccountTransferStrategy.GUIDED_ACAT_NONTAXABLE,
            ExternalAccountTransferStrategy.GUIDED_ACAT_TAXABLE -> {
                // Any non-null accountNumberValidation sends the user to confirm the external
                // account number before targets are considered.
                if (context.transferGuidance.accountNumberValidation != null) {
                    externalAccountNumberConfirmationScreenFactory.create(
                        context,
                        transferJourney = this,
                    )
                } else if (context.transferGuidance.eligibleTransferTargetAccountIds().isEmpty()) {
                    // With no eligible target account, the user is blocked with the
                    // account-transfer category. The source account must be set because its
                    // subtype is passed on.
                    noTortarixAccountBlockerScreenFactory.create(
                        flowCategory = NoTortarixAccountBlockerScreen.FlowCategory.ACCOUNT_TRANSFER,
                        subType = checkNotNull(context.sourceAccount).subtype,
                        metricsPageCategory = "ACATS_flow",
                        metricsPageName = "ACATS-open-compatible-wf-account",
                        metricsBaseProperties = generateACATSBaseProperties(context),
                    )
                } else if (
                    context.transferGuidance.warnings.size > 0 &&
                        !context.warningsSeen
                ) {
                    // TransferWarningsScreen routes back into this resolver, so the context must
                    // have warningsSeen set before the flow can reach target selection.
                    transferWarningsScreenFactory.create(context, transferJourney = this)
                } else {
                    transferTargetSelectionScreenFactory.create(
                        context,
                        transferJourney = this,
                    )
                }
            }
            // These strategies are not handled by this flow. error throws IllegalStateException
            // with the strategy name in the message.
            ExternalAccountTransferStrategy.ROTH_CONVERSION,
            ExternalAccountTransferStrategy.CANNOT_CASH_DEPOSIT_UNSUPPORTED_INSTITUTION,
            ExternalAccountTransferStrategy.CANNOT_TRANSFER_STALE_LINK,
            ExternalAccountTransferStrategy.CANNOT_TRANSFER_LINK_VENDOR,
            ExternalAccountTransferStrategy.CANNOT_TRANSFER_ZERO_VALUE,
            ExternalAccountTransferStrategy.CANNOT_TRANSFER_SUB_TYPE_CATEGORY,
            ExternalAccountTransferStrategy.CANNOT_CASH_DEPOSIT_UNSUPPORTED_SUB_TYPE ->
                error(
                    "This app version does not handle ${context.transferGuidance.transferStrategy.name} TransferStrategy in resolveSourceTypeSelection",
                )
            // Reaching this branch means a cash source was offered for this flow, which the
            // message says should not happen.
            ExternalAccountTransferStrategy.CASH_TO_IRA ->
                error(
                    "CASH_TO_IRA is for WF cash account to fund a new IRA application. " +
                        "WF cash account should not be selectable as a source for ACAT transfer",
                )
        }
    }

    // The you-should-know screen is shown once, and only when guidance reports an existing
    // transfer. Coming from that screen, or with no existing transfer, the next step is review.
    internal fun resolvePlanConfirmation(context: AccountTransferContext, currentScreen: Navigable): Navigable {
        return if (
            checkNotNull(context.transferGuidance).existingAccountTransfer != null &&
            currentScreen !is TransferYouShouldKnowScreen
        ) {
            transferYouShouldKnowScreenFactory.create(context, transferJourney = this)
        } else {
            transferReviewScreenFactory.create(context, transferJourney = this)
        }
    }
}
