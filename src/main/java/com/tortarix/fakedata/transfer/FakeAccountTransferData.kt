/*
 * Builds a fixed catalog of sample account-transfer objects with the model classes' fluent
 * builders, so callers get ready-made statuses, portfolios, step lists and a transfer response
 * without a backend. Small pieces are built first: step lists, asset lists and portfolios. Status
 * objects then reference those pieces, and two lists at the end gather the statuses. Many variants
 * start from a copy of a normal value via with(existing) and override only the fields under test.
 * Kotlin runs object property initializers top to bottom, so every value must be declared below
 * everything it references.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.AccountTransferAsset
import com.tortarix.model.AccountTransferAssetAction
import com.tortarix.model.AccountTransferAssetStatus
import com.tortarix.model.AccountTransferAssetStatusFewerThanExpected
import com.tortarix.model.AccountTransferAssetStatusMoreThanExpected
import com.tortarix.model.AccountTransferPortfolio
import com.tortarix.model.AccountTransferPortfolioStatus
import com.tortarix.model.AccountTransferResponse
import com.tortarix.model.AccountTransferResult
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.AccountTransferStatusState
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.AccountTransferStep
import com.tortarix.model.AccountTransferStepAssetArrival
import com.tortarix.model.AccountTransferStepContraInitiation
import com.tortarix.model.AccountTransferStepContraReportedIssue
import com.tortarix.model.AccountTransferStepRequestSubmission
import com.tortarix.model.AccountTransferStepState
import com.tortarix.model.CostBasisStatus
import com.tortarix.model.CostBasisStatusWaiting
import com.tortarix.model.CostBasisStatusWaitingPastDeadline
import com.tortarix.model.CostBasisStatusWaitingPastExpectation

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Singleton holder whose properties are built once, when the object is first accessed. An
 * exception thrown by any builder or by a !! check here fails that first access.
 */
object FakeAccountTransferData {

    /**
     * Three-step timeline in display order. The first two steps are COMPLETE and the last is
     * IN_PROGRESS. Each step sets exactly one kind marker (request submission, contra initiation,
     * asset arrival) as an empty built object, so the step kind comes from which marker is
     * non-null.
     */
    val ACCOUNT_TRANSFER_STEPS_NORMAL = listOf(
        AccountTransferStep.with()
            .clientMessage("You submitted your transfer request on Monday, October 2.")
            .state(AccountTransferStepState.COMPLETE)
            .requestSubmission(AccountTransferStepRequestSubmission.with().build())
            .build(),
        AccountTransferStep.with()
            .clientMessage(
                "Fidelity initiates your transfer. Transfer should begin by Wednesday, October 4.")
            .state(AccountTransferStepState.COMPLETE)
            .contraInitiation(AccountTransferStepContraInitiation.with().build())
            .build(),
        AccountTransferStep.with()
            .clientMessage("We expect your investments to arrive by Friday, October 20.")
            .state(AccountTransferStepState.IN_PROGRESS)
            .assetArrival(AccountTransferStepAssetArrival.with().build())
            .build()
    )

    /**
     * Five assets: four MIGRATE and one INCORPORATE (TSLA), so code that splits or counts assets
     * by action sees both groups. Market values and quantities are whole-number BigDecimals.
     */
    val ACCOUNT_TRANSFER_ASSET_LIST_NORMAL = listOf(
        AccountTransferAsset.with()
            .action(AccountTransferAssetAction.MIGRATE)
            .marketValue(BigDecimal(123))
            .quantity(BigDecimal(23))
            .symbol("MSFT")
            .build(),
        AccountTransferAsset.with()
            .action(AccountTransferAssetAction.MIGRATE)
            .marketValue(BigDecimal(43))
            .quantity(BigDecimal(47))
            .symbol("GOOG")
            .build(),
        AccountTransferAsset.with()
            .action(AccountTransferAssetAction.MIGRATE)
            .marketValue(BigDecimal(24))
            .quantity(BigDecimal(64))
            .symbol("CMG")
            .build(),
        AccountTransferAsset.with()
            .action(AccountTransferAssetAction.INCORPORATE)
            .marketValue(BigDecimal(87))
            .quantity(BigDecimal(128))
            .symbol("TSLA")
            .build(),
        AccountTransferAsset.with()
            .action(AccountTransferAssetAction.MIGRATE)
            .marketValue(BigDecimal(45))
            .quantity(BigDecimal(30))
            .symbol("AAPL")
            .build()
    )


    /**
     * Baseline portfolio that the later portfolio variants copy. It is already confirmed and needs
     * no confirmation, which is the opposite of the action-required portfolio further down.
     */
    val ACCOUNT_TRANSFER_PORTFOLIO_NORMAL = AccountTransferPortfolio.with()
        .assets(ACCOUNT_TRANSFER_ASSET_LIST_NORMAL)
        .cashValue(BigDecimal("76543.21"))
        .confirmedByClient(true)
        .requiresClientConfirmation(false)
        .totalValue(BigDecimal("123456.78"))
        .status(AccountTransferPortfolioStatus.ACTUAL)
        .build()

    /**
     * Starts from a copy of the normal portfolio but sets every field again. Cash and total are
     * both BigDecimal.ZERO, so zero-value display paths are reached while the asset list stays the
     * same list instance as the normal portfolio.
     */
    val ACCOUNT_TRANSFER_PORTFOLIO_NO_CASH = AccountTransferPortfolio.with(
        ACCOUNT_TRANSFER_PORTFOLIO_NORMAL)
        .cashValue(BigDecimal.ZERO)
        .assets(ACCOUNT_TRANSFER_ASSET_LIST_NORMAL)
        .confirmedByClient(true)
        .requiresClientConfirmation(false)
        .totalValue(BigDecimal.ZERO)
        .status(AccountTransferPortfolioStatus.ACTUAL)
        .build()

    /**
     * Same symbols, values and quantities as the normal asset list, but all five are INCORPORATE,
     * so a filter for MIGRATE assets returns an empty result. Cash, total, confirmation flags and
     * status are set to the same values the copied normal portfolio already has.
     */
    val ACCOUNT_TRANSFER_PORTFOLIO_NO_MIGRATING_ASSETS = AccountTransferPortfolio.with(
        ACCOUNT_TRANSFER_PORTFOLIO_NORMAL)
        .assets(listOf(
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.INCORPORATE)
                .marketValue(BigDecimal(123))
                .quantity(BigDecimal(23))
                .symbol("MSFT")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.INCORPORATE)
                .marketValue(BigDecimal(43))
                .quantity(BigDecimal(47))
                .symbol("GOOG")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.INCORPORATE)
                .marketValue(BigDecimal(24))
                .quantity(BigDecimal(64))
                .symbol("CMG")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.INCORPORATE)
                .marketValue(BigDecimal(87))
                .quantity(BigDecimal(128))
                .symbol("TSLA")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.INCORPORATE)
                .marketValue(BigDecimal(45))
                .quantity(BigDecimal(30))
                .symbol("AAPL")
                .build()
        ))
        .cashValue(BigDecimal("76543.21"))
        .confirmedByClient(true)
        .requiresClientConfirmation(false)
        .totalValue(BigDecimal("123456.78"))
        .status(AccountTransferPortfolioStatus.ACTUAL)
        .build()

    /**
     * Only the asset list is overridden, with all five assets MIGRATE. Cash, total, flags and
     * status come from the copied normal portfolio. The trailing !! turns the builder's
     * platform-typed result into a non-null Kotlin type and throws at initialization if build()
     * returns null.
     */
    val ACCOUNT_TRANSFER_PORTFOLIO_NO_LIQUIDATING_ASSETS = AccountTransferPortfolio.with(
        ACCOUNT_TRANSFER_PORTFOLIO_NORMAL)
        .assets(listOf(
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(123))
                .quantity(BigDecimal(23))
                .symbol("MSFT")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(43))
                .quantity(BigDecimal(47))
                .symbol("GOOG")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(24))
                .quantity(BigDecimal(64))
                .symbol("CMG")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(87))
                .quantity(BigDecimal(128))
                .symbol("TSLA")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(45))
                .quantity(BigDecimal(30))
                .symbol("AAPL")
                .build()
        ))
        .build()!!

    /**
     * Keeps the normal mix of MIGRATE and INCORPORATE but gives the last asset ENUM_DEFAULT_VALUE.
     * Any when or switch over the action must therefore handle a value that is neither of the two
     * usual actions.
     */
    val ACCOUNT_TRANSFER_PORTFOLIO_UNKNOWN_ASSETS = AccountTransferPortfolio.with(
        ACCOUNT_TRANSFER_PORTFOLIO_NORMAL)
        .assets(listOf(
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(123))
                .quantity(BigDecimal(23))
                .symbol("MSFT")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(43))
                .quantity(BigDecimal(47))
                .symbol("GOOG")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(24))
                .quantity(BigDecimal(64))
                .symbol("CMG")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.INCORPORATE)
                .marketValue(BigDecimal(87))
                .quantity(BigDecimal(128))
                .symbol("TSLA")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.ENUM_DEFAULT_VALUE)
                .marketValue(BigDecimal(45))
                .quantity(BigDecimal(30))
                .symbol("AAPL")
                .build()
        ))
        .build()!!

    @JvmField
    val ACCOUNT_TRANSFER_STATUS_NORMAL = AccountTransferStatus.with()
        .accountId("Account1")
        .accountTransferId("1")
        .assetStatus(AccountTransferAssetStatus())
        .cancelable(true)
        .clientFacingTitle("Account Transfer from Fidelity")
        .institutionDisplayName("Fidelity")
        .institutionSymbol("FIDELITY")
        .state(AccountTransferStatusState.IN_PROGRESS)
        .steps(ACCOUNT_TRANSFER_STEPS_NORMAL)
        .portfolio(ACCOUNT_TRANSFER_PORTFOLIO_NORMAL)
        .requestedDate(LocalDate(2017, 10, 2))
        .expectedCompletionDate(LocalDate(2017, 10, 20))
        .taxable(true)
        .build()!!

    /**
     * Copies the normal status and replaces only assetStatus, setting just the fewerThanExpected
     * variant. Neither this value nor the next appears in the aggregated status lists below.
     */
    val ACCOUNT_TRANSFER_STATUS_FEWER_ERROR = AccountTransferStatus.with(
        ACCOUNT_TRANSFER_STATUS_NORMAL)
        .assetStatus(AccountTransferAssetStatus.with()
            .fewerThanExpected(AccountTransferAssetStatusFewerThanExpected())
            .build())
        .build()!!

    /**
     * Same copy pattern as the previous value, but with the moreThanExpected variant set instead.
     */
    val ACCOUNT_TRANSFER_STATUS_MORE_ERROR = AccountTransferStatus.with(
        ACCOUNT_TRANSFER_STATUS_NORMAL)
        .assetStatus(AccountTransferAssetStatus.with()
            .moreThanExpected(AccountTransferAssetStatusMoreThanExpected())
            .build())
        .build()!!

    /**
     * Two-step timeline that ends on an IN_PROGRESS reported-issue step. That is the only step in
     * this file with a clientSubMessage, so UI code that shows a second line is reached through
     * this list.
     */
    val ACCOUNT_TRANSFER_STEPS_CONTRA_ERROR = listOf(
        AccountTransferStep.with()
            .clientMessage(
                "You submitted your transfer request on Monday, June 19.")
            .state(AccountTransferStepState.COMPLETE)
            .requestSubmission(AccountTransferStepRequestSubmission.with().build())
            .build(),
        AccountTransferStep.with()
            .clientMessage("E*Trade reported an issue with your transfer.")
            .clientSubMessage("Our Client Services team is tracking down the details and will follow up with you by Wednesday, June 23.")
            .state(AccountTransferStepState.IN_PROGRESS)
            .contraReportedIssue(AccountTransferStepContraReportedIssue.with().build())
            .build()
    )

    /**
     * Built from scratch rather than copied. It has no portfolio and no assetStatus, so consumers
     * must tolerate both being unset. It is the only status with accountId Account2, and it sets
     * capitalGainsCap to 10000, which the normal status leaves unset.
     */
    val ACCOUNT_TRANSFER_STATUS_CONTRA_ERROR = AccountTransferStatus.with()
        .accountId("Account2")
        .accountTransferId("2")
        .cancelable(true)
        .capitalGainsCap(BigDecimal(10000))
        .clientFacingTitle("Account Transfer from E*Trade")
        .institutionDisplayName("E*Trade")
        .institutionSymbol("ETRADE")
        .state(AccountTransferStatusState.IN_PROGRESS)
        .steps(ACCOUNT_TRANSFER_STEPS_CONTRA_ERROR)
        .requestedDate(LocalDate(2017, 12, 24))
        .expectedCompletionDate(LocalDate(2018, 1, 6))
        .taxable(true)
        .build()!!

    /**
     * Same three-step shape and states as the normal steps, differing only in the institution
     * named in the second message.
     */
    val ACCOUNT_TRANSFER_STEPS_ACTION_REQUIRED = listOf(
        AccountTransferStep.with()
            .clientMessage("You submitted your transfer request on Monday, October 2.")
            .state(AccountTransferStepState.COMPLETE)
            .requestSubmission(AccountTransferStepRequestSubmission.with().build())
            .build(),
        AccountTransferStep.with()
            .clientMessage(
                "Charles Schwab initiates your transfer. Transfer should begin by Wednesday, October 4.")
            .state(AccountTransferStepState.COMPLETE)
            .contraInitiation(AccountTransferStepContraInitiation.with().build())
            .build(),
        AccountTransferStep.with()
            .clientMessage("We expect your investments to arrive by Friday, October 20.")
            .state(AccountTransferStepState.IN_PROGRESS)
            .assetArrival(AccountTransferStepAssetArrival.with().build())
            .build()
    )

    /**
     * Fresh portfolio whose key difference from the normal one is confirmedByClient false with
     * requiresClientConfirmation true, the combination that marks the client as needing to act.
     * The assets repeat the normal list's values. Cash and total are smaller figures than in the
     * normal portfolio.
     */
    val ACCOUNT_TRANSFER_PORTFOLIO_ACTION_REQUIRED = AccountTransferPortfolio.with()
        .assets(listOf(
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(123))
                .quantity(BigDecimal(23))
                .symbol("MSFT")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(43))
                .quantity(BigDecimal(47))
                .symbol("GOOG")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(24))
                .quantity(BigDecimal(64))
                .symbol("CMG")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.INCORPORATE)
                .marketValue(BigDecimal(87))
                .quantity(BigDecimal(128))
                .symbol("TSLA")
                .build(),
            AccountTransferAsset.with()
                .action(AccountTransferAssetAction.MIGRATE)
                .marketValue(BigDecimal(45))
                .quantity(BigDecimal(30))
                .symbol("AAPL")
                .build()
        ))
        .cashValue(BigDecimal("12345.67"))
        .confirmedByClient(false)
        .requiresClientConfirmation(true)
        .totalValue(BigDecimal("23456.78"))
        .status(AccountTransferPortfolioStatus.ACTUAL)
        .build()

    /**
     * Shares accountId Account1 with the normal status but uses transfer id 3. It is not
     * cancelable, has a capitalGainsCap of one cent (0.01), and combines the confirmation-pending
     * portfolio with a moreThanExpected asset status, so several flags are active at once.
     */
    val ACCOUNT_TRANSFER_STATUS_ACTION_REQUIRED = AccountTransferStatus.with()
        .accountId("Account1")
        .accountTransferId("3")
        .cancelable(false)
        .capitalGainsCap(BigDecimal("0.01"))
        .clientFacingTitle("Account Transfer from Wells Fargo America Account 1234")
        .institutionDisplayName("Wells Fargo")
        .institutionSymbol("WELLS_FARGO")
        .state(AccountTransferStatusState.IN_PROGRESS)
        .steps(ACCOUNT_TRANSFER_STEPS_ACTION_REQUIRED)
        .portfolio(ACCOUNT_TRANSFER_PORTFOLIO_ACTION_REQUIRED)
        .assetStatus(AccountTransferAssetStatus.with()
            .moreThanExpected(AccountTransferAssetStatusMoreThanExpected()).build())
        .requestedDate(LocalDate(2017, 10, 2))
        .expectedCompletionDate(LocalDate(2017, 10, 20))
        .taxable(true)
        .build()!!

    /**
     * Copies the normal status, so it keeps accountTransferId 1, and marks the transfer COMPLETE.
     * Its costBasisStatus sets only the waiting variant, which carries an expected date.
     */
    val ACCOUNT_TRANSFER_STATUS_COST_BASIS_WAITING = AccountTransferStatus.with(
        ACCOUNT_TRANSFER_STATUS_NORMAL)
        .state(AccountTransferStatusState.COMPLETE)
        .costBasisStatus(CostBasisStatus.with()
            .waiting(CostBasisStatusWaiting.with()
                .expectedDate(LocalDate(2017, 11, 1))
                .build())
            .build())
        .build()!!

    /**
     * Same copy and COMPLETE state as the previous value, but the waitingPastExpectation variant
     * carries a deadline date one day after the waiting variant's expected date.
     */
    val ACCOUNT_TRANSFER_STATUS_COST_BASIS_WAITING_PAST_EXPECTATION = AccountTransferStatus.with(
        ACCOUNT_TRANSFER_STATUS_NORMAL)
        .state(AccountTransferStatusState.COMPLETE)
        .costBasisStatus(CostBasisStatus.with()
            .waitingPastExpectation(CostBasisStatusWaitingPastExpectation.with()
                .deadlineDate(LocalDate(2017, 11, 2))
                .build())
            .build())
        .build()!!

    /**
     * Same pattern with the waitingPastDeadline variant, which is built with no fields at all.
     */
    val ACCOUNT_TRANSFER_STATUS_COST_BASIS_WAITING_PAST_DEADLINE = AccountTransferStatus.with(
        ACCOUNT_TRANSFER_STATUS_NORMAL)
        .state(AccountTransferStatusState.COMPLETE)
        .costBasisStatus(CostBasisStatus.with()
            .waitingPastDeadline(CostBasisStatusWaitingPastDeadline())
            .build())
        .build()!!

    /**
     * Six statuses in this order. The normal status and the three cost-basis copies all carry
     * accountTransferId 1, so ids are not unique within this list. The fewer/more asset-status
     * variants are left out.
     */
    @JvmField
    val FAKE_ACCOUNT_TRANSFER_STATUSES = AccountTransferStatuses.with()
        .statuses(listOf(
            ACCOUNT_TRANSFER_STATUS_NORMAL,
            ACCOUNT_TRANSFER_STATUS_CONTRA_ERROR,
            ACCOUNT_TRANSFER_STATUS_ACTION_REQUIRED,
            ACCOUNT_TRANSFER_STATUS_COST_BASIS_WAITING,
            ACCOUNT_TRANSFER_STATUS_COST_BASIS_WAITING_PAST_EXPECTATION,
            ACCOUNT_TRANSFER_STATUS_COST_BASIS_WAITING_PAST_DEADLINE
        ))
        .build()!!

    /**
     * First three entries of the full list. All three are IN_PROGRESS, while every COMPLETE
     * cost-basis status is excluded.
     */
    @JvmField
    val FAKE_ACCOUNT_TRANSFER_STATUSES_INCOMPLETE = AccountTransferStatuses.with()
        .statuses(listOf(
            ACCOUNT_TRANSFER_STATUS_NORMAL,
            ACCOUNT_TRANSFER_STATUS_CONTRA_ERROR,
            ACCOUNT_TRANSFER_STATUS_ACTION_REQUIRED
        ))
        .build()!!

    /**
     * Joda DateTime built from year, month, day, hour and minute uses the JVM default time zone,
     * so the instant it represents depends on where the code runs. The id is the literal string
     * "id" and does not match any status above.
     */
    @JvmField
    val FAKE_TRANSFER_RESULT = AccountTransferResult.with()
        .accountTransferId("id")
        .expectedCompletionDate(DateTime(2018, 2, 2, 0, 0))
        .build()!!

    /**
     * Successful response wrapping the result above. It must be declared after that result, or it
     * would read the result before the result is initialized.
     */
    @JvmField
    val FAKE_TRANSFER_RESPONSE = AccountTransferResponse.with()
                .success(true)
                .response(FAKE_TRANSFER_RESULT)
                .build()!!
}
