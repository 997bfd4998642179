/*
 * Holds fixed CashAccountEligibilities fixtures, each a list of per-subtype eligibility entries
 * plus the shared interest rate from FakeCashData. All but the last take their entries from
 * FakeCashAccountEligibility. They differ only in which entries they combine and in what order,
 * while the default fixture builds its three entries inline. Every property is a @JvmField on a
 * Kotlin object, so Java code reads it as a plain static field. Each value is built once, when the
 * object is first used, and then shared by every caller.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.cash.FakeCashData
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtypeState
import com.tortarix.model.CashAccountEligibilities
import com.tortarix.model.CashAccountEligibility
import com.tortarix.model.CashFeature

object FakeCashEligibilitiesData {
    /**
     * Shares its first entry with the next fixture. The two differ only in the trust and joint
     * entries, which here use the unsupported-state variants rather than the future-debit ones.
     */
    @JvmField
    val FAKE_ELIGIBLE_CASH_ACCOUNT_WITHOUT_FAST_CASH: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(
                FakeCashAccountEligibility.FAKE_CASH_ACCOUNT_DEBIT_NOT_OPENABLE,
                FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_UNSUPPORTED_STATE,
                FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_UNSUPPORTED_STATE,
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Uses the same debit-not-openable entry as the fixture above, with trust and joint entries in
     * the future-debit state.
     */
    @JvmField
    val FAKE_ELIGIBLE_CASH_ACCOUNT_WITHOUT_PERSONAL_CASH: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(
                FakeCashAccountEligibility.FAKE_CASH_ACCOUNT_DEBIT_NOT_OPENABLE,
                FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_FUTURE_DEBIT,
                FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_FUTURE_DEBIT,
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Every entry is an unsupported-state variant, one each for the personal, joint and trust
     * subtypes.
     */
    @JvmField
    val FAKE_ELIGIBLE_CASH_ACCOUNT_WITH_UNSUPPORTED_STATES: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(
                FakeCashAccountEligibility.FAKE_PERSONAL_CASH_ACCOUNT_UNSUPPORTED_STATE,
                FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_UNSUPPORTED_STATE,
                FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_UNSUPPORTED_STATE,
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * All three entries are openable variants: one for personal, one for trust and one for joint.
     * The personal entry differs from the one used in the debit-openable fixtures below.
     */
    @JvmField
    val FAKE_CASH_ELIGILIBITY_WITHOUT_CASH_R2: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .addCashAccountEligibilities(
                FakeCashAccountEligibility.FAKE_PERSONAL_CASH_ACCOUNT_OPENABLE_WITHOUT_GREENDOT,
                FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_OPENABLE,
                FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_OPENABLE,
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Holds the same three entries as FAKE_ELIGIBLE_CASH_ACCOUNT_WITH_PC_GREENDOT below, but lists
     * joint before trust. Code that reads the entries by position sees those two swapped.
     */
    @JvmField
    val FAKE_CASH_ACCOUNT_ELIGIBILITIES_PERSONAL_CASH_OPENABLE: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(
                FakeCashAccountEligibility.FAKE_PERSONAL_CASH_ACCOUNT_DEBIT_OPENABLE,
                FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_FUTURE_DEBIT,
                FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_FUTURE_DEBIT,
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * The personal debit-openable entry comes first, then trust and joint in the future-debit
     * state. This is the same set as the fixture above in a different order.
     */
    @JvmField
    val FAKE_ELIGIBLE_CASH_ACCOUNT_WITH_PC_GREENDOT: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(
                FakeCashAccountEligibility.FAKE_PERSONAL_CASH_ACCOUNT_DEBIT_OPENABLE,
                FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_FUTURE_DEBIT,
                FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_FUTURE_DEBIT,
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Holds a single personal eligible-for-debit entry, with no joint or trust entries, unlike the
     * next fixture.
     */
    @JvmField
    val FAKE_ELIGIBLE_PERSONAL_CASH_ACCOUNT_ONLY_WITH_ELIGIBLE_WITH_DEBIT: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(FakeCashAccountEligibility.FAKE_PERSONAL_CASH_ACCOUNT_ELIGIBLE_FOR_DEBIT)
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Starts with the same personal eligible-for-debit entry as above, followed by joint and trust
     * future-debit entries.
     */
    @JvmField
    val FAKE_ELIGIBLE_PERSONAL_CASH_ACCOUNT_WITH_ELIGIBLE_WITH_DEBIT: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(
                FakeCashAccountEligibility.FAKE_PERSONAL_CASH_ACCOUNT_ELIGIBLE_FOR_DEBIT,
                FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_FUTURE_DEBIT,
                FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_FUTURE_DEBIT,
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Holds only trust and joint future-debit entries, so no personal entry is present.
     */
    @JvmField
    val FAKE_ELIGIBLE_CASH_ACCOUNT_WITH_FUTURE_DEBIT_FOR_JOINT_TRUST: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(
                FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_FUTURE_DEBIT,
                FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_FUTURE_DEBIT
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Holds a single joint eligible-for-debit entry, and the trust fixture below is its
     * counterpart.
     */
    @JvmField
    val FAKE_JOINT_CASH_ACCOUNT_WITH_ELIGIBLE_WITH_DEBIT: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(FakeCashAccountEligibility.FAKE_JOINT_CASH_ACCOUNT_ELIGIBLE_FOR_DEBIT)
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Holds a single trust eligible-for-debit entry, mirroring the joint fixture above.
     */
    @JvmField
    val FAKE_TRUST_CASH_ACCOUNT_WITH_ELIGIBLE_WITH_DEBIT: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(FakeCashAccountEligibility.FAKE_TRUST_CASH_ACCOUNT_ELIGIBLE_FOR_DEBIT)
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Holds a single personal entry built with the default enum state variant.
     */
    @JvmField
    val FAKE_ELIGIBLE_CASH_ACCOUNT_WITH_UNKNOWN_ENUM: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(FakeCashAccountEligibility.FAKE_PERSONAL_CASH_ACCOUNT_DEFAULT_ENUM_STATE)
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()

    /**
     * Default Cash Account Eligibilities
     */
    @JvmField
    val FAKE_DEFAULT_CASH_ELIGIBILITIES: CashAccountEligibilities =
        CashAccountEligibilities
            .with()
            .addCashAccountEligibilities(
                CashAccountEligibility.with()
                    .accountSubtype(AccountSubtype.PERSONAL_CASH)
                    .accountSubtypeState(AccountSubtypeState.DEBIT_ACCOUNT)
                    .addCashFeatures(CashFeature.BILL_PAY, CashFeature.DIRECT_DEPOSIT)
                    .build(),
                CashAccountEligibility.with()
                    .accountSubtype(AccountSubtype.JOINT_CASH)
                    .accountSubtypeState(AccountSubtypeState.FUTURE_DEBIT_ACCOUNT)
                    .build(),
                CashAccountEligibility.with()
                    .accountSubtype(AccountSubtype.TRUST_CASH)
                    .accountSubtypeState(AccountSubtypeState.FUTURE_DEBIT_ACCOUNT)
                    .build(),
            )
            .interestRate(FakeCashData.FAKE_CASH_INTEREST_RATE)
            .build()
}
