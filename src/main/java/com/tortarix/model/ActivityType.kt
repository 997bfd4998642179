/*
 * Defines a closed set of activity kinds and a visitor that maps each kind to a result of any type
 * T. A caller passes an ActivityTypeVisitor to visit, and an exhaustive when routes the constant
 * to the one case method matching it. DefaultActivityTypeVisitor answers every case from a single
 * Supplier, so a subclass overrides only the cases it cares about and gets the default, or a
 * thrown exception, for the rest. ENUM_DEFAULT_VALUE carries Jackson's default-value marker, so it
 * is the landing spot for unrecognised text when the mapper is set to use it. Adding a constant
 * means adding a branch in visit, a method in the interface and an override in the default
 * visitor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Jackson writes and reads these constants by name unless told otherwise, so renaming one changes
 * the text on the wire, while reordering changes only ordinal() and the order of values().
 */
enum class ActivityType {

  /**
   * Declaration order fixes ordinal() and the order of values(), but visit dispatches by constant,
   * so reordering never changes which case method runs.
   */
  CHECKIN_REBALANCE,
  CHECKIN_RECENT_INVITES,
  CHECKIN_RECURRING,
  CHECKIN_TLH_HARVEST,
  CHECKIN_NO_INVITE,

  INVITE_FUNDED,
  INVITE_SIGNUP,

  IRA_DEADLINE_REMINDER,

  PROMOTIONAL_BLOG,

  TAXNOTIFICATION_TAXTIME_READINESS,

  RISK_PARITY_OPT_IN,
  RISK_PARITY_OPT_OUT,

  /**
   * Each constant in this group has its own case method; none share a handler, even where names
   * look related.
   */
  TXN_ACCOUNT_TRANSFER,
  TXN_ACCOUNT_TRANSFER_COMPLETE,
  TXN_ACCOUNT_TRANSFER_IN_FLIGHT,
  TXN_BOND_LADDER_ACCOUNT_TRANSFER,
  TXN_BOND_MATURITY,
  TXN_BOND_COUPON,
  TXN_CONVERSION,
  TXN_DEPOSIT,
  TXN_DEPOSIT_INVESTMENT,
  TXN_DEPOSIT_INDEX_INVESTMENT,
  TXN_DIVIDEND,
  TXN_DIVIDEND_INVESTMENT,
  TXN_DRIFT_REBALANCE,
  TXN_ESCROW_LIQUIDATION,
  TXN_FEE,
  TXN_FEE_FREE,
  TXN_HARVEST,
  TXN_INITIAL_DEPOSIT_INDEX_INVESTMENT,
  TXN_INTEREST,
  TXN_LIQUIDATION,
  TXN_MODEL_CHANGE_REBALANCE,
  TXN_MUTUAL_FUND_FEE,
  /**
   * Jackson matches incoming text against the constant name exactly as spelled here, and the case
   * method caseTxnOptimizaton keeps the same spelling.
   */
  TXN_OPTIMIZATON,
  TXN_OTHER_INVESTMENT,
  TXN_POST_TLH_ADJUSTMENT,
  TXN_PROFILE_CHANGED_REBALANCE,
  TXN_SLTLH_CONVERSION,
  TXN_SELL_DOWN,
  TXN_WITHDRAWAL,

  TXN_COLLEGE_CONTRIBUTION_INVESTMENT,

  TXN_COLLEGE_ROLLOVER_IN_INVESTMENT,

  TXN_COLLEGE_SIMPLE_REBALANCE_INVESTMENT,

  TXN_COLLEGE_WITHDRAWAL_LIQUIDATION,

  TXN_COLLEGE_ROLLOVER_OUT_LIQUIDATION,

  TXN_COLLEGE_TRANSFER,

  TXN_PRINCIPAL_ADJUSTMENT,
  TXN_LOAN_CREDIT_WITHDRAWAL,
  TXN_LOAN_CREDIT_REPAYMENT,
  TXN_LOAN_INTEREST_POSTED,

  TXN_CROSS_ACCOUNT_TRANSFER_IN,
  TXN_CROSS_ACCOUNT_TRANSFER_OUT,

  TXN_CASH_PAYMENT_INCENTIVE,

  TXN_BOND_DEPOSIT_INVESTMENT,
  TXN_BOND_LIQUIDATION,
  TXN_BOND_REINVESTMENT,

  /**
   * Jackson maps an unrecognised string to this constant only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper; otherwise such input
   * fails to deserialize. It has no meaning of its own and still reaches visitors through
   * caseEnumDefaultValue.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Every case returns defaultSupplier.get(), evaluated on each visit rather than once. For
   * example, a subclass built with the default false that overrides only caseTxnDeposit to return
   * true yields true for TXN_DEPOSIT.visit(v) and false for TXN_FEE.visit(v) or any other
   * constant.
   */
  abstract class DefaultActivityTypeVisitor<T>(private val defaultSupplier: Supplier<T>) : ActivityTypeVisitor<T> {

    /**
     * The lambda captures one value, so every case that is not overridden returns that same
     * reference; a mutable default is therefore shared across all such calls.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue })

    // Throws a fresh instance of the given exception; reflection failures are wrapped in a RuntimeException
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
      // Nothing is thrown while the visitor is built; the exception is created and thrown only
      // when a case that is not overridden calls get(), which makes the visitor a partial match
      // that fails on unhandled constants. The explicit Supplier<T> type is needed because the
      // lambda body never returns a value.
      try {
        // The class needs an accessible no-argument constructor for newInstance to succeed; each
        // call throws a new exception object, so stack traces point at the visit that reached it.
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    })

    /**
     * This and each case below call the supplier anew, so a supplier that builds objects produces
     * a fresh one per visit.
     */
    override fun caseCheckinRebalance(value: ActivityType): T = defaultSupplier.get()

    override fun caseCheckinRecentInvites(value: ActivityType): T = defaultSupplier.get()

    override fun caseCheckinRecurring(value: ActivityType): T = defaultSupplier.get()

    override fun caseCheckinTlhHarvest(value: ActivityType): T = defaultSupplier.get()

    override fun caseCheckinNoInvite(value: ActivityType): T = defaultSupplier.get()

    override fun caseInviteFunded(value: ActivityType): T = defaultSupplier.get()

    override fun caseInviteSignup(value: ActivityType): T = defaultSupplier.get()

    override fun caseIraDeadlineReminder(value: ActivityType): T = defaultSupplier.get()

    override fun casePromotionalBlog(value: ActivityType): T = defaultSupplier.get()

    override fun caseTaxnotificationTaxtimeReadiness(value: ActivityType): T = defaultSupplier.get()

    override fun caseRiskParityOptIn(value: ActivityType): T = defaultSupplier.get()

    override fun caseRiskParityOptOut(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnAccountTransfer(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnAccountTransferComplete(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnAccountTransferInFlight(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnBondLadderAccountTransfer(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnBondMaturity(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnBondCoupon(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnConversion(value: ActivityType): T = defaultSupplier.get()

    /**
     * Overriding one case here leaves the neighbouring deposit variants on the default; each
     * constant must be overridden on its own.
     */
    override fun caseTxnDeposit(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnDepositInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnDepositIndexInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnDividend(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnDividendInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnDriftRebalance(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnEscrowLiquidation(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnFee(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnFeeFree(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnHarvest(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnInitialDepositIndexInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnInterest(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnLiquidation(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnModelChangeRebalance(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnMutualFundFee(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnOptimizaton(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnOtherInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnPostTlhAdjustment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnProfileChangedRebalance(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnSltlhConversion(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnSellDown(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnWithdrawal(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCollegeContributionInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCollegeRolloverInInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCollegeSimpleRebalanceInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCollegeWithdrawalLiquidation(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCollegeRolloverOutLiquidation(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCollegeTransfer(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnPrincipalAdjustment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnLoanCreditWithdrawal(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnLoanCreditRepayment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnLoanInterestPosted(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCrossAccountTransferIn(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCrossAccountTransferOut(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnCashPaymentIncentive(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnBondDepositInvestment(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnBondLiquidation(value: ActivityType): T = defaultSupplier.get()

    override fun caseTxnBondReinvestment(value: ActivityType): T = defaultSupplier.get()

    /**
     * Unrecognised JSON values that were mapped to ENUM_DEFAULT_VALUE land here, so they get the
     * default result, or the default exception, unless a subclass overrides this case.
     */
    override fun caseEnumDefaultValue(value: ActivityType): T = defaultSupplier.get()
  }

  /**
   * One method per constant, each given the constant itself so a single implementation can reuse a
   * body across cases and still know which one it received. A class implementing this directly
   * must handle every case, so adding a constant here breaks every direct implementation at
   * compile time; subclasses of the abstract default class only break once the default override is
   * missing.
   */
  interface ActivityTypeVisitor<T> {
    /**
     * Method names follow the constant names in camel case, and the pairing between constant and
     * method is fixed only by the branches in visit.
     */
    fun caseCheckinRebalance(value: ActivityType): T
    fun caseCheckinRecentInvites(value: ActivityType): T
    fun caseCheckinRecurring(value: ActivityType): T
    fun caseCheckinTlhHarvest(value: ActivityType): T
    fun caseCheckinNoInvite(value: ActivityType): T
    fun caseInviteFunded(value: ActivityType): T
    fun caseInviteSignup(value: ActivityType): T
    fun caseIraDeadlineReminder(value: ActivityType): T
    fun casePromotionalBlog(value: ActivityType): T
    fun caseTaxnotificationTaxtimeReadiness(value: ActivityType): T
    fun caseRiskParityOptIn(value: ActivityType): T
    fun caseRiskParityOptOut(value: ActivityType): T
    fun caseTxnAccountTransfer(value: ActivityType): T
    fun caseTxnAccountTransferComplete(value: ActivityType): T
    fun caseTxnAccountTransferInFlight(value: ActivityType): T
    fun caseTxnBondLadderAccountTransfer(value: ActivityType): T
    fun caseTxnBondMaturity(value: ActivityType): T
    fun caseTxnBondCoupon(value: ActivityType): T
    fun caseTxnConversion(value: ActivityType): T
    fun caseTxnDeposit(value: ActivityType): T
    fun caseTxnDepositInvestment(value: ActivityType): T
    fun caseTxnDepositIndexInvestment(value: ActivityType): T
    fun caseTxnDividend(value: ActivityType): T
    fun caseTxnDividendInvestment(value: ActivityType): T
    fun caseTxnDriftRebalance(value: ActivityType): T
    fun caseTxnEscrowLiquidation(value: ActivityType): T
    fun caseTxnFee(value: ActivityType): T
    fun caseTxnFeeFree(value: ActivityType): T
    fun caseTxnHarvest(value: ActivityType): T
    fun caseTxnInitialDepositIndexInvestment(value: ActivityType): T
    fun caseTxnInterest(value: ActivityType): T
    fun caseTxnLiquidation(value: ActivityType): T
    fun caseTxnModelChangeRebalance(value: ActivityType): T
    fun caseTxnMutualFundFee(value: ActivityType): T
    /**
     * The spelling matches TXN_OPTIMIZATON so the mapping in visit stays one to one.
     */
    fun caseTxnOptimizaton(value: ActivityType): T
    fun caseTxnOtherInvestment(value: ActivityType): T
    fun caseTxnPostTlhAdjustment(value: ActivityType): T
    fun caseTxnProfileChangedRebalance(value: ActivityType): T
    fun caseTxnSltlhConversion(value: ActivityType): T
    fun caseTxnSellDown(value: ActivityType): T
    fun caseTxnWithdrawal(value: ActivityType): T
    fun caseTxnCollegeContributionInvestment(value: ActivityType): T
    fun caseTxnCollegeRolloverInInvestment(value: ActivityType): T
    fun caseTxnCollegeSimpleRebalanceInvestment(value: ActivityType): T
    fun caseTxnCollegeWithdrawalLiquidation(value: ActivityType): T
    fun caseTxnCollegeRolloverOutLiquidation(value: ActivityType): T
    fun caseTxnCollegeTransfer(value: ActivityType): T
    fun caseTxnPrincipalAdjustment(value: ActivityType): T
    fun caseTxnLoanCreditWithdrawal(value: ActivityType): T
    fun caseTxnLoanCreditRepayment(value: ActivityType): T
    fun caseTxnLoanInterestPosted(value: ActivityType): T
    fun caseTxnCrossAccountTransferIn(value: ActivityType): T
    fun caseTxnCrossAccountTransferOut(value: ActivityType): T
    fun caseTxnCashPaymentIncentive(value: ActivityType): T
    fun caseTxnBondDepositInvestment(value: ActivityType): T
    fun caseTxnBondLiquidation(value: ActivityType): T
    fun caseTxnBondReinvestment(value: ActivityType): T
    /**
     * Called for ENUM_DEFAULT_VALUE, so a direct implementation must also decide what to return
     * for input Jackson could not recognise.
     */
    fun caseEnumDefaultValue(value: ActivityType): T
  }

  /**
   * The when has no else branch and is used as an expression, so the compiler rejects it if any
   * constant lacks a branch; that check is what keeps the visitor in step with the enum. For
   * example, TXN_BOND_COUPON.visit(v) calls v.caseTxnBondCoupon(TXN_BOND_COUPON) and returns its
   * result unchanged.
   */
  fun <T> visit(visitor: ActivityTypeVisitor<T>): T = when(this) {
    // Each branch passes this, so a handler shared between cases can branch on the exact constant
    // it was given.
    CHECKIN_REBALANCE -> visitor.caseCheckinRebalance(this)
    CHECKIN_RECENT_INVITES -> visitor.caseCheckinRecentInvites(this)
    CHECKIN_RECURRING -> visitor.caseCheckinRecurring(this)
    CHECKIN_TLH_HARVEST -> visitor.caseCheckinTlhHarvest(this)
    CHECKIN_NO_INVITE -> visitor.caseCheckinNoInvite(this)
    INVITE_FUNDED -> visitor.caseInviteFunded(this)
    INVITE_SIGNUP -> visitor.caseInviteSignup(this)
    IRA_DEADLINE_REMINDER -> visitor.caseIraDeadlineReminder(this)
    PROMOTIONAL_BLOG -> visitor.casePromotionalBlog(this)
    TAXNOTIFICATION_TAXTIME_READINESS -> visitor.caseTaxnotificationTaxtimeReadiness(this)
    RISK_PARITY_OPT_IN -> visitor.caseRiskParityOptIn(this)
    RISK_PARITY_OPT_OUT -> visitor.caseRiskParityOptOut(this)
    TXN_ACCOUNT_TRANSFER -> visitor.caseTxnAccountTransfer(this)
    TXN_ACCOUNT_TRANSFER_COMPLETE -> visitor.caseTxnAccountTransferComplete(this)
    TXN_ACCOUNT_TRANSFER_IN_FLIGHT -> visitor.caseTxnAccountTransferInFlight(this)
    TXN_BOND_LADDER_ACCOUNT_TRANSFER -> visitor.caseTxnBondLadderAccountTransfer(this)
    TXN_BOND_MATURITY -> visitor.caseTxnBondMaturity(this)
    TXN_BOND_COUPON -> visitor.caseTxnBondCoupon(this)
    TXN_CONVERSION -> visitor.caseTxnConversion(this)
    TXN_DEPOSIT -> visitor.caseTxnDeposit(this)
    TXN_DEPOSIT_INVESTMENT -> visitor.caseTxnDepositInvestment(this)
    TXN_DEPOSIT_INDEX_INVESTMENT -> visitor.caseTxnDepositIndexInvestment(this)
    TXN_DIVIDEND -> visitor.caseTxnDividend(this)
    TXN_DIVIDEND_INVESTMENT -> visitor.caseTxnDividendInvestment(this)
    TXN_DRIFT_REBALANCE -> visitor.caseTxnDriftRebalance(this)
    TXN_ESCROW_LIQUIDATION -> visitor.caseTxnEscrowLiquidation(this)
    TXN_FEE -> visitor.caseTxnFee(this)
    TXN_FEE_FREE -> visitor.caseTxnFeeFree(this)
    TXN_HARVEST -> visitor.caseTxnHarvest(this)
    TXN_INITIAL_DEPOSIT_INDEX_INVESTMENT -> visitor.caseTxnInitialDepositIndexInvestment(this)
    TXN_INTEREST -> visitor.caseTxnInterest(this)
    TXN_LIQUIDATION -> visitor.caseTxnLiquidation(this)
    TXN_MODEL_CHANGE_REBALANCE -> visitor.caseTxnModelChangeRebalance(this)
    TXN_MUTUAL_FUND_FEE -> visitor.caseTxnMutualFundFee(this)
    TXN_OPTIMIZATON -> visitor.caseTxnOptimizaton(this)
    TXN_OTHER_INVESTMENT -> visitor.caseTxnOtherInvestment(this)
    TXN_POST_TLH_ADJUSTMENT -> visitor.caseTxnPostTlhAdjustment(this)
    TXN_PROFILE_CHANGED_REBALANCE -> visitor.caseTxnProfileChangedRebalance(this)
    TXN_SLTLH_CONVERSION -> visitor.caseTxnSltlhConversion(this)
    TXN_SELL_DOWN -> visitor.caseTxnSellDown(this)
    TXN_WITHDRAWAL -> visitor.caseTxnWithdrawal(this)
    TXN_COLLEGE_CONTRIBUTION_INVESTMENT -> visitor.caseTxnCollegeContributionInvestment(this)
    TXN_COLLEGE_ROLLOVER_IN_INVESTMENT -> visitor.caseTxnCollegeRolloverInInvestment(this)
    TXN_COLLEGE_SIMPLE_REBALANCE_INVESTMENT -> visitor.caseTxnCollegeSimpleRebalanceInvestment(this)
    TXN_COLLEGE_WITHDRAWAL_LIQUIDATION -> visitor.caseTxnCollegeWithdrawalLiquidation(this)
    TXN_COLLEGE_ROLLOVER_OUT_LIQUIDATION -> visitor.caseTxnCollegeRolloverOutLiquidation(this)
    TXN_COLLEGE_TRANSFER -> visitor.caseTxnCollegeTransfer(this)
    TXN_PRINCIPAL_ADJUSTMENT -> visitor.caseTxnPrincipalAdjustment(this)
    TXN_LOAN_CREDIT_WITHDRAWAL -> visitor.caseTxnLoanCreditWithdrawal(this)
    TXN_LOAN_CREDIT_REPAYMENT -> visitor.caseTxnLoanCreditRepayment(this)
    TXN_LOAN_INTEREST_POSTED -> visitor.caseTxnLoanInterestPosted(this)
    TXN_CROSS_ACCOUNT_TRANSFER_IN -> visitor.caseTxnCrossAccountTransferIn(this)
    TXN_CROSS_ACCOUNT_TRANSFER_OUT -> visitor.caseTxnCrossAccountTransferOut(this)
    TXN_CASH_PAYMENT_INCENTIVE -> visitor.caseTxnCashPaymentIncentive(this)
    TXN_BOND_DEPOSIT_INVESTMENT -> visitor.caseTxnBondDepositInvestment(this)
    TXN_BOND_LIQUIDATION -> visitor.caseTxnBondLiquidation(this)
    TXN_BOND_REINVESTMENT -> visitor.caseTxnBondReinvestment(this)
    // The fallback constant is dispatched like any other, so visit never throws on its own; any
    // exception comes from the visitor's case method.
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }
}
