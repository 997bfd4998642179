/*
 * Maps each ActivityType to what an activity feed needs to show it: a single-color icon and the
 * set of filter categories it appears under. Both functions are `when` expressions over the enum
 * with no else branch, so a new constant will not compile until it is placed in both. They share
 * no state and can be called in any order. Every category set includes ALL, so an all filter
 * matches every activity type.
 */
package com.tortarix.model.utils

import com.tortarix.model.ActivityType
import com.tortarix.models.R
import com.tortarix.ui.account.ActivityCategory
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.util.EnumSet

/**
 * Picks a drawable resource id for the type, then wraps it in a SingleColorDrawable. Several
 * unrelated types share one icon, so the icon alone cannot tell types apart.
 */
fun ActivityType.getIcon(): SingleColorDrawable {
  val drawableId = when (this) {
    // Rebalance check-ins and rebalance-like transactions share the rebalance icon. This includes
    // the post-TLH and principal adjustments, which are not named as rebalances.
    ActivityType.CHECKIN_REBALANCE,
    ActivityType.TXN_DRIFT_REBALANCE,
    ActivityType.TXN_PROFILE_CHANGED_REBALANCE,
    ActivityType.TXN_MODEL_CHANGE_REBALANCE,
    ActivityType.TXN_COLLEGE_SIMPLE_REBALANCE_INVESTMENT,
    ActivityType.TXN_POST_TLH_ADJUSTMENT,
    ActivityType.TXN_PRINCIPAL_ADJUSTMENT -> R.drawable.models_activity_rebalance_icon_singlecolor

    ActivityType.CHECKIN_RECENT_INVITES,
    ActivityType.CHECKIN_NO_INVITE -> R.drawable.models_activity_invite_sent_icon_singlecolor

    // The widest group covers recurring check-ins, transfers, withdrawals, fees, interest and loan
    // events. All of them use the cashflow icon, whatever direction the money moves.
    ActivityType.CHECKIN_RECURRING,
    ActivityType.TXN_ACCOUNT_TRANSFER,
    ActivityType.TXN_ACCOUNT_TRANSFER_COMPLETE,
    ActivityType.TXN_WITHDRAWAL,
    ActivityType.TXN_LIQUIDATION,
    ActivityType.TXN_COLLEGE_WITHDRAWAL_LIQUIDATION,
    ActivityType.TXN_FEE_FREE,
    ActivityType.TXN_ESCROW_LIQUIDATION,
    ActivityType.TXN_INTEREST,
    ActivityType.TXN_MUTUAL_FUND_FEE,
    ActivityType.TXN_FEE,
    ActivityType.TXN_COLLEGE_TRANSFER,
    ActivityType.TXN_COLLEGE_ROLLOVER_IN_INVESTMENT,
    ActivityType.TXN_COLLEGE_ROLLOVER_OUT_LIQUIDATION,
    ActivityType.TXN_ACCOUNT_TRANSFER_IN_FLIGHT,
    ActivityType.TXN_CROSS_ACCOUNT_TRANSFER_IN,
    ActivityType.TXN_CROSS_ACCOUNT_TRANSFER_OUT,
    ActivityType.TXN_LOAN_CREDIT_WITHDRAWAL,
    ActivityType.TXN_LOAN_CREDIT_REPAYMENT,
    ActivityType.TXN_LOAN_INTEREST_POSTED,
    ActivityType.TXN_DEPOSIT -> R.drawable.models_activity_cashflow_icon_singlecolor

    // Bond coupon and maturity use the dividend icon. Other bond types fall to the trades or
    // default icon.
    ActivityType.TXN_DIVIDEND,
    ActivityType.TXN_DIVIDEND_INVESTMENT,
    ActivityType.TXN_BOND_COUPON,
    ActivityType.TXN_BOND_MATURITY -> R.drawable.models_activity_dividend_icon_singlecolor

    ActivityType.TXN_DEPOSIT_INVESTMENT,
    ActivityType.TXN_OTHER_INVESTMENT,
    ActivityType.TXN_DEPOSIT_INDEX_INVESTMENT,
    ActivityType.TXN_COLLEGE_CONTRIBUTION_INVESTMENT,
    ActivityType.TXN_OPTIMIZATON,
    ActivityType.TXN_INITIAL_DEPOSIT_INDEX_INVESTMENT,
    ActivityType.TXN_SELL_DOWN -> R.drawable.models_activity_trades_icon_singlecolor

    ActivityType.TXN_HARVEST,
    ActivityType.CHECKIN_TLH_HARVEST,
    ActivityType.TXN_SLTLH_CONVERSION -> R.drawable.models_activity_tlh_icon_singlecolor

    // The tax-time readiness notification reuses the promotional blog icon. It matches
    // getCategories, where it is also filed under BLOGS.
    ActivityType.TAXNOTIFICATION_TAXTIME_READINESS,
    ActivityType.PROMOTIONAL_BLOG -> R.drawable.models_activity_promotional_blog_icon_singlecolor

    ActivityType.INVITE_SIGNUP -> R.drawable.models_activity_invite_signup_icon_singlecolor

    ActivityType.INVITE_FUNDED -> R.drawable.models_activity_invite_funded_icon_singlecolor

    // The IRA deadline reminder uses the same trades icon as the investment group above, so both
    // render identically.
    ActivityType.IRA_DEADLINE_REMINDER -> R.drawable.models_activity_trades_icon_singlecolor

    ActivityType.RISK_PARITY_OPT_IN,
    ActivityType.RISK_PARITY_OPT_OUT -> R.drawable.models_activity_risk_parity_orange_dot_singlecolor

    ActivityType.TXN_CASH_PAYMENT_INCENTIVE -> R.drawable.models_activity_party_icon_singlecolor

    // These types get the default icon, the same as ENUM_DEFAULT_VALUE. For example,
    // TXN_BOND_DEPOSIT_INVESTMENT lands here but is still filed under TRANSACTIONS in
    // getCategories.
    ActivityType.TXN_BOND_LIQUIDATION,
    ActivityType.TXN_BOND_REINVESTMENT,
    ActivityType.TXN_BOND_DEPOSIT_INVESTMENT,
    ActivityType.TXN_CONVERSION,
    ActivityType.TXN_BOND_LADDER_ACCOUNT_TRANSFER,
    ActivityType.ENUM_DEFAULT_VALUE -> R.drawable.models_activity_default_icon_singlecolor
  }
  return SingleColorDrawable(drawableId)
}

/**
 * Builds a new EnumSet on each call, so a caller may modify the result without affecting later
 * calls. Every branch starts from ALL and adds zero to two narrower categories.
 */
fun ActivityType.getCategories(): EnumSet<ActivityCategory> {
  return when (this) {
    ActivityType.CHECKIN_REBALANCE -> EnumSet.of(ActivityCategory.ALL, ActivityCategory.TRANSACTIONS)
    ActivityType.CHECKIN_RECENT_INVITES -> EnumSet.of(ActivityCategory.ALL, ActivityCategory.INVITES)
    // Recurring and no-invite check-ins carry only ALL, so they appear under no narrower filter.
    // Unlike them, the invite check-in at the line above is also shown under INVITES.
    ActivityType.CHECKIN_RECURRING -> EnumSet.of(ActivityCategory.ALL)
    ActivityType.CHECKIN_TLH_HARVEST -> EnumSet.of(ActivityCategory.ALL, ActivityCategory.TRANSACTIONS)
    ActivityType.CHECKIN_NO_INVITE -> EnumSet.of(ActivityCategory.ALL)
    ActivityType.INVITE_FUNDED -> EnumSet.of(ActivityCategory.ALL, ActivityCategory.INVITES)
    ActivityType.INVITE_SIGNUP -> EnumSet.of(ActivityCategory.ALL, ActivityCategory.INVITES)
    ActivityType.PROMOTIONAL_BLOG -> EnumSet.of(ActivityCategory.ALL, ActivityCategory.BLOGS)
    ActivityType.TAXNOTIFICATION_TAXTIME_READINESS -> EnumSet.of(ActivityCategory.ALL, ActivityCategory.BLOGS)
    ActivityType.TXN_ACCOUNT_TRANSFER,
    ActivityType.TXN_ACCOUNT_TRANSFER_COMPLETE,
    ActivityType.TXN_ACCOUNT_TRANSFER_IN_FLIGHT -> EnumSet.of(
      ActivityCategory.ALL,
      ActivityCategory.TRANSACTIONS
    )
    ActivityType.TXN_CONVERSION -> EnumSet.of(ActivityCategory.ALL, ActivityCategory.TRANSACTIONS)
    // A plain deposit is the one type outside the two grouped branches that sits in three
    // categories. It shows under the ALL, DEPOSITS and TRANSACTIONS filters at once.
    ActivityType.TXN_DEPOSIT -> EnumSet.of(
      ActivityCategory.ALL,
      ActivityCategory.DEPOSITS,
      ActivityCategory.TRANSACTIONS
    )
    // A college transfer counts as a deposit but not as a transaction. So it is hidden from the
    // TRANSACTIONS filter even though its icon is the cashflow icon.
    ActivityType.TXN_COLLEGE_TRANSFER -> EnumSet.of(
      ActivityCategory.ALL,
      ActivityCategory.DEPOSITS
    )
    ActivityType.TXN_DEPOSIT_INVESTMENT,
    ActivityType.TXN_DEPOSIT_INDEX_INVESTMENT -> EnumSet.of(
      ActivityCategory.ALL,
      ActivityCategory.DEPOSITS,
      ActivityCategory.TRANSACTIONS
    )
    // Every type listed in this branch shows under ALL and TRANSACTIONS only. Included are bond
    // coupon, maturity and deposit investment, but not bond liquidation or reinvestment.
    ActivityType.TXN_DIVIDEND,
    ActivityType.TXN_DIVIDEND_INVESTMENT,
    ActivityType.TXN_DRIFT_REBALANCE,
    ActivityType.TXN_ESCROW_LIQUIDATION,
    ActivityType.TXN_FEE,
    ActivityType.TXN_FEE_FREE,
    ActivityType.TXN_HARVEST,
    ActivityType.TXN_INITIAL_DEPOSIT_INDEX_INVESTMENT,
    ActivityType.TXN_INTEREST,
    ActivityType.TXN_LIQUIDATION,
    ActivityType.TXN_MODEL_CHANGE_REBALANCE,
    ActivityType.TXN_MUTUAL_FUND_FEE,
    ActivityType.TXN_OPTIMIZATON,
    ActivityType.TXN_OTHER_INVESTMENT,
    ActivityType.TXN_POST_TLH_ADJUSTMENT,
    ActivityType.TXN_PROFILE_CHANGED_REBALANCE,
    ActivityType.TXN_SLTLH_CONVERSION,
    ActivityType.TXN_SELL_DOWN,
    ActivityType.TXN_WITHDRAWAL,
    ActivityType.TXN_COLLEGE_CONTRIBUTION_INVESTMENT,
    ActivityType.TXN_COLLEGE_ROLLOVER_IN_INVESTMENT,
    ActivityType.TXN_COLLEGE_SIMPLE_REBALANCE_INVESTMENT,
    ActivityType.TXN_COLLEGE_WITHDRAWAL_LIQUIDATION,
    ActivityType.TXN_COLLEGE_ROLLOVER_OUT_LIQUIDATION,
    ActivityType.TXN_PRINCIPAL_ADJUSTMENT,
    ActivityType.TXN_LOAN_CREDIT_WITHDRAWAL,
    ActivityType.TXN_LOAN_CREDIT_REPAYMENT,
    ActivityType.TXN_LOAN_INTEREST_POSTED,
    ActivityType.TXN_CROSS_ACCOUNT_TRANSFER_IN,
    ActivityType.TXN_CROSS_ACCOUNT_TRANSFER_OUT,
    ActivityType.TXN_BOND_MATURITY,
    ActivityType.TXN_BOND_COUPON,
    ActivityType.TXN_BOND_DEPOSIT_INVESTMENT -> EnumSet.of(
      ActivityCategory.ALL,
      ActivityCategory.TRANSACTIONS
    )
    // Reminders, risk parity changes, the cash incentive, some bond events and ENUM_DEFAULT_VALUE
    // appear only in the unfiltered ALL view.
    ActivityType.IRA_DEADLINE_REMINDER,
    ActivityType.RISK_PARITY_OPT_IN,
    ActivityType.RISK_PARITY_OPT_OUT,
    ActivityType.TXN_CASH_PAYMENT_INCENTIVE,
    ActivityType.TXN_BOND_LIQUIDATION,
    ActivityType.TXN_BOND_REINVESTMENT,
    ActivityType.TXN_BOND_LADDER_ACCOUNT_TRANSFER,
    ActivityType.ENUM_DEFAULT_VALUE -> EnumSet.of(ActivityCategory.ALL)
  }
}
