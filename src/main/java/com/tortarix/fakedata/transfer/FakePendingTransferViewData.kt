/*
 * Defines fixed fake pending-transfer views, one instance per variant, each assembled through its
 * model type's builder. The single views come first: one-time and recurring deposits and
 * withdrawals, cross-account moves, loan, check and stock-portfolio transfers, and a timing
 * estimate built from three timeline steps and two notices. The PendingTransferViews lists at the
 * end only reference those earlier fixtures. Object properties are set top to bottom, so every
 * value has to be declared before any fixture that reads it. Every creation time in the object
 * comes from one UTC instant.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.fakedata.FakeActivitiesData
import com.tortarix.model.AbstractCrossAccountTransferMetadata.NoCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata
import com.tortarix.model.AbstractCrossAccountTransferMetadata.StockPortfolioLiquidationCrossAccountTransferMetadata
import com.tortarix.model.CheckPaymentFrequency
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.LiquidationLoanRepaymentPendingTransferViewReason
import com.tortarix.model.LiquidationLoanRepaymentPendingTransferViewState
import com.tortarix.model.MobileCheckDepositTransferStatus
import com.tortarix.model.PendingTransferStep
import com.tortarix.model.PendingTransferStepCompletionTime.FormattedPendingTransferCompletionTime
import com.tortarix.model.PendingTransferStepState
import com.tortarix.model.PendingTransferTimingEstimate
import com.tortarix.model.PendingTransferTimingEstimateNotice
import com.tortarix.model.PendingTransferView.CashPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.CheckPaymentPendingTransferView
import com.tortarix.model.PendingTransferView.CrossAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.DdaTransactionPendingTransferView
import com.tortarix.model.PendingTransferView.DefaultEmptyPendingTransferView
import com.tortarix.model.PendingTransferView.DepositPendingTransferView
import com.tortarix.model.PendingTransferView.ExternalAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.LiquidationLoanRepaymentPendingTransferView
import com.tortarix.model.PendingTransferView.LoanPendingTransferView
import com.tortarix.model.PendingTransferView.MobileCheckDepositPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringCrossAccountTransferPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringDepositPendingTransferView
import com.tortarix.model.PendingTransferView.RecurringWithdrawalPendingTransferView
import com.tortarix.model.PendingTransferView.WithdrawalPendingTransferView
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.TransferMethod
import com.tortarix.model.TransferPendingAction

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

object FakePendingTransferViewData {
    /**
     * Fixed instant used for every createdAt in this object and as the base for the next-day
     * transfer dates. It is built from explicit fields with DateTimeZone.UTC, so results depend on
     * neither the current clock nor the default time zone.
     */
    private val NOW = DateTime(2017, 1, 25, 0, 0, DateTimeZone.UTC)

    /**
     * One-time deposit whose upcoming and pending amounts are both 1000 while the amount is 10. It
     * sets neither multipleTransfers nor inProgressAmount; FAKE_PENDING_DEPOSIT_ONE_MILLION covers
     * the split case. BigDecimal.valueOf(1000) takes a long, so its scale is 0.
     */
    @JvmField
    val FAKE_PENDING_DEPOSIT = DepositPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .depositId("pending-deposit-1")
        .cancelable(true)
        .upcomingAmount(BigDecimal.valueOf(1000))
        .pendingAmount(BigDecimal.valueOf(1000))
        .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
        .build()

    /**
     * Monthly recurring withdrawal that is cancelable but explicitly not editable; none of the
     * other recurring fixtures call editable. valueOf(125.00) receives a double, giving 125.0 with
     * scale 1. BigDecimal.equals compares scale, so an expected value built as new
     * BigDecimal("125.00") would not be equal.
     */
    @JvmField
    val FAKE_RECURRING_WITHDRAWAL_MONTHLY = RecurringWithdrawalPendingTransferView.with()
        .accountId("CashAccount1")
        .sourceAccountId("source_account_id")
        .accountDisplayName("AccountDisplayName")
        .recurringDepositId("recurring-transfer-id-1")
        .cancelable(true)
        .editable(false)
        .amount(BigDecimal.valueOf(125.00))
        .frequency(RecurringTransferFrequency.MONTHLY)
        .nextTransferAt(LocalDate("2024-08-22"))
        .bankName("Chase Bank")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .createdAt(NOW)
        .achRelationshipId("test-ach-acct-1")
        .build()

    /**
     * Recurring monthly deposit flagged as a loan payment with an outstanding balance of 10. The
     * amount 5.00 becomes 5.0 through valueOf(double). It uses recurringDepositId
     * "recurring-transfer-id-1", which FAKE_RECURRING_WITHDRAWAL_MONTHLY and
     * FAKE_CASH_RECURRING_DEPOSIT_TRANSFER also carry, so a lookup by that id alone cannot tell
     * them apart.
     */
    @JvmField
    val FAKE_PENDING_DEPOSIT_PLOC = RecurringDepositPendingTransferView.with()
        .accountId("CashAccount1")
        .accountDisplayName("Ploc transfer")
        .recurringDepositId("recurring-transfer-id-1")
        .cancelable(true)
        .amount(BigDecimal.valueOf(5.00))
        .frequency(RecurringTransferFrequency.MONTHLY)
        .nextTransferAt(LocalDate("2019-02-22"))
        .bankName("Chase Bank")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .isLoanPayment(true)
        .outstandingLoanBalance(BigDecimal.TEN)
        .createdAt(NOW)
        .achRelationshipId("test-ach-acct-1")
        .build()

    /**
     * Recurring transfer from CashAccount1 into personalAccountId1 with isLoanPayment false but an
     * outstanding balance of 10. FAKE_PENDING_DEPOSIT_PLOC_3 differs only in display name and a
     * null balance, so the pair covers both the present-balance and missing-balance cases.
     */
    @JvmField
    val FAKE_PENDING_DEPOSIT_PLOC_2 = RecurringCrossAccountTransferPendingTransferView.with()
        .accountId("personalAccountId1")
        .accountDisplayName("Ploc transfer 2")
        .recurringDepositId("recurring-transfer-id-2")
        .amount(BigDecimal.valueOf(501.13))
        .frequency(RecurringTransferFrequency.MONTHLY)
        .nextTransferAt(LocalDate("2019-02-22"))
        .sourceAccountDisplayName("My Cash Account")
        .sourceAccountId("CashAccount1")
        .isLoanPayment(false)
        .outstandingLoanBalance(BigDecimal.TEN)
        .createdAt(NOW)
        .cancelable(true)
        .build()

    /**
     * Same values as FAKE_PENDING_DEPOSIT_PLOC_2 apart from the display name and an explicit null
     * outstandingLoanBalance, so this is the variant with no balance.
     */
    @JvmField
    val FAKE_PENDING_DEPOSIT_PLOC_3 = RecurringCrossAccountTransferPendingTransferView.with()
        .accountId("personalAccountId1")
        .accountDisplayName("Ploc transfer 3")
        .recurringDepositId("recurring-transfer-id-2")
        .amount(BigDecimal.valueOf(501.13))
        .frequency(RecurringTransferFrequency.MONTHLY)
        .nextTransferAt(LocalDate("2019-02-22"))
        .sourceAccountDisplayName("My Cash Account")
        .sourceAccountId("CashAccount1")
        .isLoanPayment(false)
        .outstandingLoanBalance(null)
        .createdAt(NOW)
        .cancelable(true)
        .build()

    /**
     * One-time move from the cash account into the investment account, with accountId equal to
     * sourceAccountId. isFullTransfer is false, so amount 10 is a partial amount rather than the
     * whole balance.
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_CASH_TO_INVESTMENT = CrossAccountTransferPendingTransferView.with()
        .accountId("CashAccount1")
        .accountDisplayName("My Cash Account")
        .createdAt(NOW)
        .amount(BigDecimal.TEN)
        .isFullTransfer(false)
        .crossAccountTransferId("cross-account-transfer-1")
        .sourceAccountDisplayName("My Cash Account")
        .sourceAccountId("CashAccount1")
        .targetAccountDisplayName("My Investment Account")
        .targetAccountId("personalAccountId1")
        .cancelable(true)
        .build()

    /**
     * Mirror of the cash-to-investment fixture: accountId matches the source "Account1" and the
     * target is CashAccount1. It has its own crossAccountTransferId, so both directions can sit in
     * one list with distinct ids.
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_INVESTMENT_TO_CASH = CrossAccountTransferPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Investment Account")
        .createdAt(NOW)
        .amount(BigDecimal.TEN)
        .isFullTransfer(false)
        .crossAccountTransferId("cross-account-transfer-2")
        .sourceAccountId("Account1")
        .sourceAccountDisplayName("My Investment Account")
        .targetAccountId("CashAccount1")
        .targetAccountDisplayName("My Cash Account")
        .cancelable(true)
        .build()

    /**
     * Transfer from an external account carrying a prebuilt clientFacingTitle and no amount, bank,
     * frequency or timing fields; only ids, display name, cancelable and createdAt are set.
     */
    @JvmField
    val FAKE_PENDING_EXTERNAL_ACCOUNT_TRANSFER = ExternalAccountTransferPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("Fidelity")
        .clientFacingTitle("Account Transfer from Fidelity")
        .cancelable(true)
        .createdAt(NOW)
        .externalAccountId("externalAccount1")
        .accountTransferId("accountid1")
        .build()

    /**
     * Recurring deposit into the cash account with the same fields as FAKE_PENDING_DEPOSIT_PLOC
     * except the display name and the missing loan flag and balance. It reuses the id
     * "recurring-transfer-id-1".
     */
    @JvmField
    val FAKE_CASH_RECURRING_DEPOSIT_TRANSFER = RecurringDepositPendingTransferView.with()
        .accountId("CashAccount1")
        .accountDisplayName("My Cash Account")
        .recurringDepositId("recurring-transfer-id-1")
        .cancelable(true)
        .amount(BigDecimal.valueOf(5.00))
        .frequency(RecurringTransferFrequency.MONTHLY)
        .nextTransferAt(LocalDate("2019-02-22"))
        .bankName("Chase Bank")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .createdAt(NOW)
        .achRelationshipId("test-ach-acct-1")
        .build()

    /**
     * Recurring cross-account transfer that never calls isLoanPayment or outstandingLoanBalance,
     * so those fields keep whatever the builder leaves them at. The _PLOC variant below sets both.
     */
    @JvmField
    val FAKE_RECURRING_CROSS_ACCOUNT_TRANSFER = RecurringCrossAccountTransferPendingTransferView.with()
        .accountId("personalAccountId1")
        .accountDisplayName("My Personal Account")
        .recurringDepositId("recurring-transfer-id-2")
        .amount(BigDecimal.valueOf(501.13))
        .frequency(RecurringTransferFrequency.MONTHLY)
        .nextTransferAt(LocalDate("2019-02-22"))
        .sourceAccountDisplayName("My Cash Account")
        .sourceAccountId("CashAccount1")
        .createdAt(NOW)
        .cancelable(true)
        .build()

    /**
     * Same transfer as FAKE_RECURRING_CROSS_ACCOUNT_TRANSFER plus isLoanPayment false and an
     * outstanding balance of 1, so a balance is present while the loan flag is off.
     */
    @JvmField
    val FAKE_RECURRING_CROSS_ACCOUNT_TRANSFER_PLOC = RecurringCrossAccountTransferPendingTransferView.with()
        .accountId("personalAccountId1")
        .accountDisplayName("My Personal Account")
        .recurringDepositId("recurring-transfer-id-2")
        .amount(BigDecimal.valueOf(501.13))
        .frequency(RecurringTransferFrequency.MONTHLY)
        .nextTransferAt(LocalDate("2019-02-22"))
        .sourceAccountDisplayName("My Cash Account")
        .sourceAccountId("CashAccount1")
        .createdAt(NOW)
        .isLoanPayment(false)
        .outstandingLoanBalance(BigDecimal.ONE)
        .cancelable(true)
        .build()

    /**
     * The monthly, paycheck, weekly, quarterly and biweekly deposits share account, bank, ACH id
     * and amount, and differ only in frequency and recurringDepositId, so each frequency can be
     * checked alone. nextTransferAt adds one day to NOW and calls toLocalDate, which uses the
     * DateTime's UTC zone. NOW is midnight UTC, so the result is the following calendar day.
     */
    @JvmField
    val FAKE_RECURRING_DEPOSIT_MONTHLY = RecurringDepositPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .recurringDepositId("recurring-deposit-1")
        .achRelationshipId("ach-relationship-id-1")
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .frequency(RecurringTransferFrequency.MONTHLY)
        .nextTransferAt(NOW.plusDays(1).toLocalDate())
        .cancelable(true)
        .build()

    /**
     * Paycheck frequency. Its id "recurring-deposit-2" keeps it distinct from the monthly fixture,
     * which it otherwise matches field for field.
     */
    @JvmField
    val FAKE_RECURRING_DEPOSIT_PAYCHECK = RecurringDepositPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .recurringDepositId("recurring-deposit-2")
        .achRelationshipId("ach-relationship-id-1")
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .frequency(RecurringTransferFrequency.PAYCHECK)
        .nextTransferAt(NOW.plusDays(1).toLocalDate())
        .cancelable(true)
        .build()

    /**
     * Weekly frequency with id "recurring-deposit-4", an id that
     * FAKE_RECURRING_DEPOSIT_WEEKLY_PLOC also uses.
     */
    @JvmField
    val FAKE_RECURRING_DEPOSIT_WEEKLY = RecurringDepositPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .recurringDepositId("recurring-deposit-4")
        .achRelationshipId("ach-relationship-id-1")
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .frequency(RecurringTransferFrequency.WEEKLY)
        .nextTransferAt(NOW.plusDays(1).toLocalDate())
        .cancelable(true)
        .build()

    /**
     * Weekly deposit flagged as a loan payment with an outstanding balance of 10. It shares
     * recurringDepositId "recurring-deposit-4" with the plain weekly fixture, so the two differ
     * only in the loan fields.
     */
    @JvmField
    val FAKE_RECURRING_DEPOSIT_WEEKLY_PLOC = RecurringDepositPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .recurringDepositId("recurring-deposit-4")
        .achRelationshipId("ach-relationship-id-1")
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .frequency(RecurringTransferFrequency.WEEKLY)
        .nextTransferAt(NOW.plusDays(1).toLocalDate())
        .isLoanPayment(true)
        .outstandingLoanBalance(BigDecimal.TEN)
        .cancelable(true)
        .build()

    /**
     * Quarterly frequency with id "recurring-deposit-3". The ids run 1 to 5 as monthly, paycheck,
     * quarterly, weekly, biweekly, not in declaration order.
     */
    @JvmField
    val FAKE_RECURRING_DEPOSIT_QUARTERLY = RecurringDepositPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .recurringDepositId("recurring-deposit-3")
        .achRelationshipId("ach-relationship-id-1")
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .frequency(RecurringTransferFrequency.QUARTERLY)
        .nextTransferAt(NOW.plusDays(1).toLocalDate())
        .cancelable(true)
        .build()

    /**
     * Biweekly frequency with id "recurring-deposit-5". It is also the input of
     * FAKE_RECURRING_DEPOSIT_BIWEEKLY_ONE_TRANSFER below, so values set here feed both fixtures.
     */
    @JvmField
    val FAKE_RECURRING_DEPOSIT_BIWEEKLY = RecurringDepositPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .recurringDepositId("recurring-deposit-5")
        .achRelationshipId("ach-relationship-id-1")
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .frequency(RecurringTransferFrequency.BIWEEKLY)
        .nextTransferAt(NOW.plusDays(1).toLocalDate())
        .cancelable(true)
        .build()

    /**
     * Passes the biweekly fixture through copyToBuilder and build with no setter in between,
     * giving a separately named instance. It reads FAKE_RECURRING_DEPOSIT_BIWEEKLY during
     * initialization, so it must stay declared after it. It is the first entry of
     * FAKE_PENDING_TRANSFER_LIST.
     */
    @JvmField
    val FAKE_RECURRING_DEPOSIT_BIWEEKLY_ONE_TRANSFER =
        FAKE_RECURRING_DEPOSIT_BIWEEKLY.copyToBuilder().build()

    /**
     * The three timeline steps are one COMPLETE, one ACTIVE and one INCOMPLETE step, each with a
     * null description. Each completion time is a preformatted string, not a value derived from
     * NOW.
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_TIMELINE_COMPLETE_1 = PendingTransferStep.with()
        .state(PendingTransferStepState.COMPLETE)
        .name("Request received")
        .description(null)
        .completionTime(
            FormattedPendingTransferCompletionTime.with()
                .formattedCompletionTime("Today at 5:00 PM")
                .build()
        )
        .build()

    /**
     * Active step. Its time text uses "at", like the completed step, while the incomplete step
     * below uses "by".
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_TIMELINE_ACTIVE_1 = PendingTransferStep.with()
        .state(PendingTransferStepState.ACTIVE)
        .name("Withdrawal started")
        .description(null)
        .completionTime(
            FormattedPendingTransferCompletionTime.with()
                .formattedCompletionTime("Today at 6:00 PM")
                .build()
        )
        .build()

    /**
     * Not-yet-reached step, placed last in FAKE_TIMING_ESTIMATE's timeline.
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_TIMELINE_INCOMPLETE_1 = PendingTransferStep.with()
        .state(PendingTransferStepState.INCOMPLETE)
        .name("Funds delivered")
        .description(null)
        .completionTime(
            FormattedPendingTransferCompletionTime.with()
                .formattedCompletionTime("Today by 8:00 PM")
                .build()
        )
        .build()

    @JvmField
    val FAKE_TIMING_ESTIMATE_NOTICE = PendingTransferTimingEstimateNotice.with()
        .headerText("Updated arrival time")
        .bodyText("There\u2019s been a delay with your transfer. It should now arrive within 1-2 business days.")
        .build()

    /**
     * Counterpart of the notice above with an explicit null header, so FAKE_TIMING_ESTIMATE holds
     * one notice with a header and one without.
     */
    @JvmField
    val FAKE_TIMING_ESTIMATE_NOTICE_NO_HEADER = PendingTransferTimingEstimateNotice.with()
        .headerText(null)
        .bodyText("There\u2019s been a delay with your transfer.")
        .build()

    /**
     * Orders the timeline complete, active, incomplete. It fills the notices list with both
     * notices while leaving the single notice field null, so only the list form carries notices
     * here. The footer is two literals joined with + at initialization. Only
     * FAKE_PENDING_WITHDRAWAL and FAKE_PENDING_WITHDRAWAL_NO_PENDING_ACTION attach this estimate.
     */
    @JvmField
    val FAKE_TIMING_ESTIMATE = PendingTransferTimingEstimate.with()
        .timeline(
            listOf(
                FAKE_PENDING_TRANSFER_TIMELINE_COMPLETE_1,
                FAKE_PENDING_TRANSFER_TIMELINE_ACTIVE_1,
                FAKE_PENDING_TRANSFER_TIMELINE_INCOMPLETE_1
            )
        )
        .notices(listOf(FAKE_TIMING_ESTIMATE_NOTICE, FAKE_TIMING_ESTIMATE_NOTICE_NO_HEADER))
        .notice(null)
        .footer(
            "Once they\u2019re sent, these funds should arrive at your bank within a few hours. "
                + "Funds sent after 4:45 PM ET usually arrive on the next business day."
        )
        .build()

    /**
     * Wire withdrawal waiting on VERIFY_IDENTITY. bankName and bankNickname are empty strings, so
     * the recipient text comes only from recipientDisplayName. It carries the full timing
     * estimate.
     */
    @JvmField
    val FAKE_PENDING_WITHDRAWAL = WithdrawalPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .isFullWithdrawal(false)
        .withdrawalId("withdrawal-1")
        .amount(BigDecimal.TEN)
        .bankName("")
        .bankNickname("")
        .cancelable(true)
        .recipientDisplayName("Chase Bank Checking Account (ending in XXXX)")
        .requiresConfirmation(false)
        .pendingAction(TransferPendingAction.VERIFY_IDENTITY)
        .transferMethod(TransferMethod.WIRE)
        .timingEstimate(FAKE_TIMING_ESTIMATE)
        .build()

    /**
     * Same values as FAKE_PENDING_WITHDRAWAL except that pendingAction is never set, covering the
     * no-action case. It also reuses withdrawalId "withdrawal-1".
     */
    @JvmField
    val FAKE_PENDING_WITHDRAWAL_NO_PENDING_ACTION = WithdrawalPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .isFullWithdrawal(false)
        .withdrawalId("withdrawal-1")
        .amount(BigDecimal.TEN)
        .bankName("")
        .bankNickname("")
        .cancelable(true)
        .recipientDisplayName("Chase Bank Checking Account (ending in XXXX)")
        .requiresConfirmation(false)
        .transferMethod(TransferMethod.WIRE)
        .timingEstimate(FAKE_TIMING_ESTIMATE)
        .build()

    /**
     * ACH withdrawal waiting on VERIFY_MFA, with no timing estimate. Unlike the wire withdrawals,
     * it fills bankName and bankNickname. It also uses "withdrawal-1", so all three withdrawals in
     * FAKE_PENDING_TRANSFER_LIST share one id.
     */
    @JvmField
    val FAKE_PENDING_SMS_VERIFICATION_WITHDRAWAL = WithdrawalPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .isFullWithdrawal(false)
        .withdrawalId("withdrawal-1")
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase")
        .cancelable(true)
        .recipientDisplayName("Chase Bank Checking Account (ending in 1234)")
        .requiresConfirmation(false)
        .pendingAction(TransferPendingAction.VERIFY_MFA)
        .transferMethod(TransferMethod.ACH)
        .build()

    /**
     * Full withdrawal from the cash account by wire that cannot be canceled and is waiting on
     * UPLOAD_DOCUMENT. bankName is empty while bankNickname is filled, the reverse of neither-set
     * in FAKE_PENDING_WITHDRAWAL.
     */
    @JvmField
    val FAKE_CASH_PENDING_WITHDRAWAL_TRANSFER = WithdrawalPendingTransferView.with()
        .accountId("CashAccount1")
        .accountDisplayName("My Other Cash Account")
        .withdrawalId("CashWithdrawal1")
        .amount(BigDecimal.TEN)
        .cancelable(false)
        .accountId("CashAccount1")
        .bankName("")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .recipientDisplayName("Chase Bank Checking Account (ending in XXXX)")
        .requiresConfirmation(false)
        .isFullWithdrawal(true)
        .createdAt(NOW)
        .pendingAction(TransferPendingAction.UPLOAD_DOCUMENT)
        .transferMethod(TransferMethod.WIRE)
        .build()

    /**
     * Cancelable loan transfer with loanId "loan-1", whose recipientDisplayName repeats the bank
     * nickname text. Unlike the withdrawals, it sets no transfer method, pending action or timing
     * estimate.
     */
    @JvmField
    val FAKE_PENDING_LOAN_WITHDRAWAL = LoanPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .amount(BigDecimal.TEN)
        .bankName("Chase")
        .bankNickname("Chase Bank Checking Account (ending in XXXX)")
        .loanId("loan-1")
        .cancelable(true)
        .recipientDisplayName("Chase Bank Checking Account (ending in XXXX)")
        .build()

    /**
     * Cash payment whose displayTransferType and details are plain strings rather than enum
     * values. It sets a source but no bank fields and never calls cancelable.
     */
    @JvmField
    val FAKE_PENDING_CASH_PAYMENT = CashPaymentPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Cash Account")
        .createdAt(NOW)
        .amount(BigDecimal.TEN)
        .displayTransferType("Write-off")
        .details("Tortarix initiated a write-off.")
        .cashPaymentId("cash-payment-id-1")
        .source("source-account")
        .build()

    /**
     * Deposit split across several transfers: inProgressAmount 250000 plus pendingAmount 750000
     * equals 1000000, matching both amount and upcomingAmount. BigDecimal(int) and valueOf(long)
     * both give scale 0, so these values compare equal with equals. It reuses depositId
     * "pending-deposit-1" from FAKE_PENDING_DEPOSIT, and both appear in
     * FAKE_PENDING_TRANSFER_LIST.
     */
    @JvmField
    val FAKE_PENDING_DEPOSIT_ONE_MILLION = DepositPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("Individual Automated Investing Account")
        .createdAt(NOW)
        .amount(BigDecimal(1000000))
        .bankName("Wells Fargo Bank Na")
        .bankNickname("Wells Fargo Bank Checking Account (ending in 2949)")
        .depositId("pending-deposit-1")
        .cancelable(true)
        .multipleTransfers(true)
        .inProgressAmount(BigDecimal(250000))
        .upcomingAmount(BigDecimal.valueOf(1000000))
        .pendingAmount(BigDecimal.valueOf(750000))
        .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
        .build()

    /**
     * Cancelable liquidation loan repayment with reason CLIENT_DIRECTED and state PENDING.
     * isFullRepayment is false, so the amount of 10 is not marked as the whole loan.
     */
    @JvmField
    val FAKE_PENDING_LIQUIDATION_LOAN_REPAYMENT = LiquidationLoanRepaymentPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .liquidationLoanRepaymentId("liquidation-loan-repayment-1")
        .isFullRepayment(false)
        .amount(BigDecimal.TEN)
        .cancelable(true)
        .reason(LiquidationLoanRepaymentPendingTransferViewReason.CLIENT_DIRECTED)
        .state(LiquidationLoanRepaymentPendingTransferViewState.PENDING)
        .build()

    /**
     * Transfer that cannot be canceled, whose header and details are free text. It has no transfer
     * id or bank fields and is used only in FAKE_CASH_PENDING_TRANSFERS.
     */
    @JvmField
    val FAKE_PENDING_GREEN_DOT_TRANSFER = DdaTransactionPendingTransferView.with()
        .accountId("Account1")
        .accountDisplayName("My Personal Account")
        .createdAt(NOW)
        .amount(BigDecimal.TEN)
        .cancelable(false)
        .header("Starbucks 654321")
        .details("Purchase")
        .build()

    /**
     * Mobile check deposit in PENDING_AGENT_REVIEW. Both dates are ISO strings parsed by the
     * LocalDate string constructor, and the funds-available date falls after the submit date.
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_CHECK_DEPOSIT = MobileCheckDepositPendingTransferView.with()
        .accountId("AccountId")
        .accountDisplayName("Cash Account")
        .createdAt(NOW)
        .amount(BigDecimal.TEN)
        .checkSubmitDate(LocalDate("2020-02-20"))
        .fundsAvailableDate(LocalDate("2020-08-22"))
        .greenDotMobileCheckDepositId("greenDotMobileCheckDepositId")
        .status(MobileCheckDepositTransferStatus.PENDING_AGENT_REVIEW)
        .build()

    /**
     * One-time check payment whose paymentDate uses the year, month, day constructor rather than a
     * string. Its schedule id differs from the recurring variant below.
     */
    @JvmField
    val FAKE_PENDING_CHECK_PAYMENT = CheckPaymentPendingTransferView.with()
        .accountId("personalAccountId1")
        .accountDisplayName("My Checking Account")
        .amount(BigDecimal.valueOf(501.13))
        .checkPaymentScheduleId("check-payment-id-1")
        .paymentDate(LocalDate(2020, 10, 27))
        .payeeName("Major Shake")
        .frequency(CheckPaymentFrequency.ONE_TIME)
        .cancelable(true)
        .createdAt(NOW)
        .build()

    /**
     * Monthly variant of the check payment, with the same account, amount and payee but an earlier
     * payment date and its own schedule id.
     */
    @JvmField
    val FAKE_PENDING_CHECK_PAYMENT_RECURRING = CheckPaymentPendingTransferView.with()
        .accountId("personalAccountId1")
        .accountDisplayName("My Checking Account")
        .amount(BigDecimal.valueOf(501.13))
        .checkPaymentScheduleId("check-payment-recurring-id-1")
        .paymentDate(LocalDate(2020, 10, 22))
        .payeeName("Major Shake")
        .cancelable(true)
        .frequency(CheckPaymentFrequency.MONTHLY)
        .createdAt(NOW)
        .build()

    /**
     * Cash invested into a stock portfolio: destinationAccountStockPortfolioId is set, and the
     * metadata is the investment subtype. That metadata holds two buy trades from
     * FakeActivitiesData and the in-progress investment steps. Title and description are fixed
     * strings, not computed from the amount or trades. accountId matches neither the source nor
     * the target id.
     */
    @JvmField
    val FAKE_PENDING_STOCK_PORTFOLIO_INVESTMENT = CrossAccountTransferPendingTransferView.with()
        .destinationAccountStockPortfolioId("523")
        .sourceAccountId("sourceAccountId")
        .targetAccountId("targetAccountId")
        .targetAccountDisplayName("targetAccountDisplayName")
        .sourceAccountDisplayName("sourceAccount")
        .isFullTransfer(false)
        .accountId("personalAccountId1")
        .crossAccountTransferId("crossAccountTransfer1")
        .accountDisplayName("My Checking Account")
        .amount(BigDecimal.valueOf(340.00))
        .cancelable(true)
        .createdAt(NOW)
        .metadata(
            StockPortfolioInvestmentCrossAccountTransferMetadata.with()
                .destinationStockPortfolioId("targetStockPortfolioId")
                .tradeInfo(listOf(FakeActivitiesData.FAKE_TRADE_VTI_BUY, FakeActivitiesData.FAKE_TRADE_AAPL_BUY))
                .transferSteps(FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_IN_PROGRESS)
                .title("$500.00 investment in 2 securities scheduled")
                .description("This investment will be complete by tomorrow.")
                .build()
        )
        .build()

    /**
     * Same investment shape, but it cannot be canceled, has one buy trade and uses the completed
     * steps. It reuses crossAccountTransferId "crossAccountTransfer1", so both investment fixtures
     * share one id.
     */
    @JvmField
    val FAKE_PENDING_STOCK_PORTFOLIO_INVESTMENT_NOT_CANCELLABLE = CrossAccountTransferPendingTransferView.with()
        .destinationAccountStockPortfolioId("523")
        .sourceAccountId("sourceAccountId")
        .targetAccountId("targetAccountId")
        .targetAccountDisplayName("targetAccountDisplayName")
        .sourceAccountDisplayName("sourceAccount")
        .isFullTransfer(false)
        .accountId("personalAccountId1")
        .crossAccountTransferId("crossAccountTransfer1")
        .accountDisplayName("My Checking Account")
        .amount(BigDecimal.valueOf(20.20))
        .cancelable(false)
        .createdAt(NOW)
        .metadata(
            StockPortfolioInvestmentCrossAccountTransferMetadata.with()
                .destinationStockPortfolioId("targetStockPortfolioId")
                .tradeInfo(listOf(FakeActivitiesData.FAKE_TRADE_AAPL_BUY))
                .transferSteps(FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_COMPLETED)
                .title("$250 investment in AAPL scheduled")
                .description("This investment will be complete by tomorrow.")
                .build()
        )
        .build()

    /**
     * Sale out of a stock portfolio: sourceAccountStockPortfolioId replaces the destination id,
     * and the metadata is the liquidation subtype. That subtype also takes a
     * transferStepsSupportingMessage and here lists two sell trades.
     */
    @JvmField
    val FAKE_PENDING_STOCK_PORTFOLIO_SALE = CrossAccountTransferPendingTransferView.with()
        .sourceAccountStockPortfolioId("523")
        .sourceAccountId("sourceAccountId")
        .targetAccountId("targetAccountId")
        .targetAccountDisplayName("targetAccountDisplayName")
        .sourceAccountDisplayName("sourceAccount")
        .isFullTransfer(false)
        .accountId("personalAccountId1")
        .crossAccountTransferId("crossAccountTransfer2")
        .accountDisplayName("My Checking Account")
        .amount(BigDecimal.valueOf(100.00))
        .cancelable(true)
        .createdAt(NOW)
        .metadata(
            StockPortfolioLiquidationCrossAccountTransferMetadata.with()
                .sourceStockPortfolioId("targetStockPortfolioId")
                .tradeInfo(listOf(FakeActivitiesData.FAKE_TRADE_TSLA_SELL, FakeActivitiesData.FAKE_TRADE_SPOT_SELL))
                .transferSteps(FAKE_PENDING_TRANSFER_STEPS_SALE_IN_PROGRESS)
                .transferStepsSupportingMessage("After the sale, a settlement period of two business days is required, per regulations.")
                .title("$1300.00 sale of 2 securities scheduled")
                .description("This investment will be complete by tomorrow.")
                .build()
        )
        .build()

    /**
     * Sale that cannot be canceled, with one sell trade and steps that are completed but not
     * settled. It shares crossAccountTransfer2 with the other partial sales.
     */
    @JvmField
    val FAKE_PENDING_STOCK_PORTFOLIO_SALE_NOT_CANCELLABLE = CrossAccountTransferPendingTransferView.with()
        .sourceAccountStockPortfolioId("523")
        .sourceAccountId("sourceAccountId")
        .targetAccountId("targetAccountId")
        .targetAccountDisplayName("targetAccountDisplayName")
        .sourceAccountDisplayName("sourceAccount")
        .isFullTransfer(false)
        .accountId("personalAccountId1")
        .crossAccountTransferId("crossAccountTransfer2")
        .accountDisplayName("My Checking Account")
        .amount(BigDecimal.valueOf(3.50))
        .cancelable(false)
        .createdAt(NOW)
        .metadata(
            StockPortfolioLiquidationCrossAccountTransferMetadata.with()
                .sourceStockPortfolioId("targetStockPortfolioId")
                .tradeInfo(listOf(FakeActivitiesData.FAKE_TRADE_TSLA_SELL))
                .transferSteps(FAKE_PENDING_TRANSFER_STEPS_SALE_COMPLETED_NOT_SETTLED)
                .transferStepsSupportingMessage("After the sale, a settlement period of two business days is required, per regulations.")
                .title("$1200.00 sale of TSLA scheduled")
                .description("This investment will be complete by tomorrow.")
                .build()
        )
        .build()

    /**
     * Sale whose metadata is set to the NoCrossAccountTransferMetadata variant, built with no
     * fields. It carries no trades, steps or title, unlike the other partial sales.
     */
    @JvmField
    val FAKE_PENDING_STOCK_PORTFOLIO_SALE_NO_METADATA = CrossAccountTransferPendingTransferView.with()
        .sourceAccountStockPortfolioId("523")
        .sourceAccountId("sourceAccountId")
        .targetAccountId("targetAccountId")
        .targetAccountDisplayName("targetAccountDisplayName")
        .sourceAccountDisplayName("sourceAccount")
        .isFullTransfer(false)
        .accountId("personalAccountId1")
        .crossAccountTransferId("crossAccountTransfer2")
        .accountDisplayName("My Checking Account")
        .amount(BigDecimal.valueOf(111.11))
        .cancelable(false)
        .createdAt(NOW)
        .metadata(NoCrossAccountTransferMetadata.with().build())
        .build()

    /**
     * Full sale (isFullTransfer true) that never calls metadata, unlike the fixture above, which
     * sets the empty variant. It has its own id, crossAccountTransfer3.
     */
    @JvmField
    val FAKE_PENDING_STOCK_PORTFOLIO_FULL_SALE = CrossAccountTransferPendingTransferView.with()
        .sourceAccountStockPortfolioId("523")
        .sourceAccountId("sourceAccountId")
        .targetAccountId("targetAccountId")
        .targetAccountDisplayName("targetAccountDisplayName")
        .sourceAccountDisplayName("sourceAccount")
        .isFullTransfer(true)
        .crossAccountTransferId("crossAccountTransfer3")
        .accountId("personalAccountId1")
        .accountDisplayName("My Checking Account")
        .amount(BigDecimal.valueOf(750.0))
        .cancelable(true)
        .createdAt(NOW)
        .build()

    /**
     * Built with named constructor arguments instead of a builder, carrying only account id,
     * display name and creation time. It is the last entry of FAKE_CASH_PENDING_TRANSFERS,
     * FAKE_TRANSFER_LIST_NO_ACAT and FAKE_TRANSFER_LIST_BIG.
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_DEFAULT = DefaultEmptyPendingTransferView(
        accountId = "Account1",
        accountDisplayName = "My Personal Account",
        createdAt = NOW
    )
    /**
     * Wraps an empty list, so consumers receive zero transfers rather than a null list.
     */
    @JvmField
    val FAKE_PENDING_TRANSFERS_EMPTY = PendingTransferViews.with()
        .pendingTransfers(listOf())
        .build()

    /**
     * Cash-account list mixing the cash withdrawal, recurring and one-time cross-account
     * transfers, the free-text transfer and the default view. listOf keeps the entries in the
     * order written.
     */
    @JvmField
    val FAKE_CASH_PENDING_TRANSFERS = PendingTransferViews.with()
        .pendingTransfers(
            listOf(
                FAKE_CASH_PENDING_WITHDRAWAL_TRANSFER,
                FAKE_CASH_RECURRING_DEPOSIT_TRANSFER,
                FAKE_RECURRING_CROSS_ACCOUNT_TRANSFER,
                FAKE_PENDING_TRANSFER_CASH_TO_INVESTMENT,
                FAKE_PENDING_TRANSFER_INVESTMENT_TO_CASH,
                FAKE_CASH_PENDING_WITHDRAWAL_TRANSFER,
                FAKE_PENDING_GREEN_DOT_TRANSFER,
                FAKE_PENDING_TRANSFER_DEFAULT
            )
        )
        .build()

    /**
     * Twenty-one views covering one-time, recurring, check, loan and liquidation transfers plus
     * the default view. It leaves out FAKE_PENDING_EXTERNAL_ACCOUNT_TRANSFER and every
     * stock-portfolio, mobile-check and cash-payment fixture.
     */
    @JvmField
    val FAKE_TRANSFER_LIST_NO_ACAT = PendingTransferViews.with()
        .pendingTransfers(
            listOf(
                FAKE_PENDING_DEPOSIT,
                FAKE_RECURRING_WITHDRAWAL_MONTHLY,
                FAKE_PENDING_DEPOSIT_PLOC,
                FAKE_PENDING_DEPOSIT_PLOC_2,
                FAKE_PENDING_DEPOSIT_PLOC_3,
                FAKE_PENDING_CHECK_PAYMENT,
                FAKE_PENDING_CHECK_PAYMENT_RECURRING,
                FAKE_PENDING_TRANSFER_CASH_TO_INVESTMENT,
                FAKE_PENDING_TRANSFER_INVESTMENT_TO_CASH,
                FAKE_CASH_RECURRING_DEPOSIT_TRANSFER,
                FAKE_RECURRING_DEPOSIT_MONTHLY,
                FAKE_RECURRING_DEPOSIT_BIWEEKLY,
                FAKE_RECURRING_DEPOSIT_PAYCHECK,
                FAKE_RECURRING_DEPOSIT_QUARTERLY,
                FAKE_RECURRING_DEPOSIT_WEEKLY,
                FAKE_PENDING_WITHDRAWAL,
                FAKE_CASH_PENDING_WITHDRAWAL_TRANSFER,
                FAKE_PENDING_LOAN_WITHDRAWAL,
                FAKE_PENDING_LIQUIDATION_LOAN_REPAYMENT,
                FAKE_RECURRING_CROSS_ACCOUNT_TRANSFER,
                FAKE_PENDING_TRANSFER_DEFAULT
            )
        )
        .build()

    /**
     * The same twenty-one entries as FAKE_TRANSFER_LIST_NO_ACAT, in the same order, with
     * FAKE_PENDING_EXTERNAL_ACCOUNT_TRANSFER inserted after the investment-to-cash transfer, for
     * twenty-two.
     */
    @JvmField
    val FAKE_TRANSFER_LIST_BIG = PendingTransferViews.with()
        .pendingTransfers(
            listOf(
                FAKE_PENDING_DEPOSIT,
                FAKE_RECURRING_WITHDRAWAL_MONTHLY,
                FAKE_PENDING_DEPOSIT_PLOC,
                FAKE_PENDING_DEPOSIT_PLOC_2,
                FAKE_PENDING_DEPOSIT_PLOC_3,
                FAKE_PENDING_CHECK_PAYMENT,
                FAKE_PENDING_CHECK_PAYMENT_RECURRING,
                FAKE_PENDING_TRANSFER_CASH_TO_INVESTMENT,
                FAKE_PENDING_TRANSFER_INVESTMENT_TO_CASH,
                FAKE_PENDING_EXTERNAL_ACCOUNT_TRANSFER,
                FAKE_CASH_RECURRING_DEPOSIT_TRANSFER,
                FAKE_RECURRING_DEPOSIT_MONTHLY,
                FAKE_RECURRING_DEPOSIT_BIWEEKLY,
                FAKE_RECURRING_DEPOSIT_PAYCHECK,
                FAKE_RECURRING_DEPOSIT_QUARTERLY,
                FAKE_RECURRING_DEPOSIT_WEEKLY,
                FAKE_PENDING_WITHDRAWAL,
                FAKE_CASH_PENDING_WITHDRAWAL_TRANSFER,
                FAKE_PENDING_LOAN_WITHDRAWAL,
                FAKE_PENDING_LIQUIDATION_LOAN_REPAYMENT,
                FAKE_RECURRING_CROSS_ACCOUNT_TRANSFER,
                FAKE_PENDING_TRANSFER_DEFAULT
            )
        )
        .build()

    /**
     * Four views, one each of deposit, wire withdrawal, investment-to-cash transfer and cash
     * payment.
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_LIST_FOR_INVESTMENT_DASHBOARD_V2 = PendingTransferViews.with()
        .pendingTransfers(
            listOf(
                FAKE_PENDING_DEPOSIT,
                FAKE_PENDING_WITHDRAWAL,
                FAKE_PENDING_TRANSFER_INVESTMENT_TO_CASH,
                FAKE_PENDING_CASH_PAYMENT
            )
        )
        .build()

    /**
     * Nine views mixing recurring and one-time deposits and withdrawals. Three withdrawals share
     * withdrawalId "withdrawal-1" and two deposits share "pending-deposit-1", so items cannot be
     * told apart by those ids alone.
     */
    @JvmField
    val FAKE_PENDING_TRANSFER_LIST = PendingTransferViews.with()
        .pendingTransfers(
            listOf(
                FAKE_RECURRING_DEPOSIT_BIWEEKLY_ONE_TRANSFER,
                FAKE_RECURRING_WITHDRAWAL_MONTHLY,
                FAKE_PENDING_DEPOSIT,
                FAKE_PENDING_WITHDRAWAL,
                FAKE_PENDING_WITHDRAWAL_NO_PENDING_ACTION,
                FAKE_PENDING_TRANSFER_INVESTMENT_TO_CASH,
                FAKE_PENDING_CASH_PAYMENT,
                FAKE_PENDING_DEPOSIT_ONE_MILLION,
                FAKE_PENDING_SMS_VERIFICATION_WITHDRAWAL
            )
        )
        .build()

    /**
     * One plain deposit followed by all six stock-portfolio fixtures: cancelable and
     * non-cancelable investments and sales, one sale with the empty metadata variant, and one full
     * sale with no metadata call.
     */
    @JvmField
    val FAKE_STOCK_PORTFOLIO_TRANSFERS_LIST = PendingTransferViews.with()
        .pendingTransfers(
            listOf(
                FAKE_PENDING_DEPOSIT,
                FAKE_PENDING_STOCK_PORTFOLIO_INVESTMENT,
                FAKE_PENDING_STOCK_PORTFOLIO_SALE,
                FAKE_PENDING_STOCK_PORTFOLIO_FULL_SALE,
                FAKE_PENDING_STOCK_PORTFOLIO_SALE_NOT_CANCELLABLE,
                FAKE_PENDING_STOCK_PORTFOLIO_INVESTMENT_NOT_CANCELLABLE,
                FAKE_PENDING_STOCK_PORTFOLIO_SALE_NO_METADATA
            )
        )
        .build()
}
