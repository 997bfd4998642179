/*
 * Supplies CashAccountEligibility fixtures pairing the personal, joint and trust cash subtypes
 * with an AccountSubtypeState. Most set only subtype and state. The personal debit-openable
 * fixture and the three ELIGIBLE_FOR_DEBIT_UPGRADE ones also list direct deposit and bill pay
 * features. The joint and trust debit-openable fixtures derive from the personal one, so they must
 * follow it in declaration order. None use @JvmField, so Java reads them through INSTANCE getters.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtypeState
import com.tortarix.model.CashAccountEligibility
import com.tortarix.model.CashFeature

object FakeCashAccountEligibility {

    val FAKE_PERSONAL_CASH_ACCOUNT_DEBIT_OPENABLE: CashAccountEligibility = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.PERSONAL_CASH)
      .cashFeatures(listOf(CashFeature.DIRECT_DEPOSIT, CashFeature.BILL_PAY))
      .accountSubtypeState(AccountSubtypeState.DEBIT_ACCOUNT)
      .build()

    /**
     * Hands the personal fixture to with() and overrides only accountSubtype here. Its state and
     * features come from whatever with() carries over from that fixture.
     */
    val FAKE_JOINT_CASH_ACCOUNT_DEBIT_OPENABLE: CashAccountEligibility =
      CashAccountEligibility.with(FAKE_PERSONAL_CASH_ACCOUNT_DEBIT_OPENABLE)
        .accountSubtype(AccountSubtype.JOINT_CASH)
        .build()

    val FAKE_TRUST_CASH_ACCOUNT_DEBIT_OPENABLE: CashAccountEligibility =
        CashAccountEligibility.with(FAKE_PERSONAL_CASH_ACCOUNT_DEBIT_OPENABLE)
          .accountSubtype(AccountSubtype.TRUST_CASH)
          .build()


    /**
     * Uses BASE_CASH_ACCOUNT with no cash features, unlike the personal debit-openable fixture,
     * which is DEBIT_ACCOUNT with two features.
     */
    val FAKE_PERSONAL_CASH_ACCOUNT_OPENABLE_WITHOUT_GREENDOT =
      CashAccountEligibility.with()
        .accountSubtype(AccountSubtype.PERSONAL_CASH)
        .accountSubtypeState(AccountSubtypeState.BASE_CASH_ACCOUNT)
        .build()

    val FAKE_JOINT_CASH_ACCOUNT_OPENABLE = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.JOINT_CASH)
      .accountSubtypeState(AccountSubtypeState.BASE_CASH_ACCOUNT)
      .build()

    val FAKE_TRUST_CASH_ACCOUNT_OPENABLE = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.TRUST_CASH)
      .accountSubtypeState(AccountSubtypeState.BASE_CASH_ACCOUNT)
      .build()

    val FAKE_TRUST_CASH_ACCOUNT_FUTURE_DEBIT = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.TRUST_CASH)
      .accountSubtypeState(AccountSubtypeState.FUTURE_DEBIT_ACCOUNT)
      .build()

    val FAKE_TRUST_CASH_ACCOUNT_UNSUPPORTED_STATE = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.TRUST_CASH)
      .accountSubtypeState(AccountSubtypeState.BLOCKED_DEBIT_ACCOUNT)
      .build()

    val FAKE_JOINT_CASH_ACCOUNT_UNSUPPORTED_STATE = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.JOINT_CASH)
      .accountSubtypeState(AccountSubtypeState.BLOCKED_DEBIT_ACCOUNT)
      .build()

    /**
     * The joint and trust UNSUPPORTED_STATE fixtures use BLOCKED_DEBIT_ACCOUNT, but this one uses
     * FUTURE_DEBIT_ACCOUNT, the same state as the joint and trust FUTURE_DEBIT fixtures.
     */
    val FAKE_PERSONAL_CASH_ACCOUNT_UNSUPPORTED_STATE = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.PERSONAL_CASH)
      .accountSubtypeState(AccountSubtypeState.FUTURE_DEBIT_ACCOUNT)
      .build()

    /**
     * The only fixture using ENUM_DEFAULT_VALUE, paired with the personal subtype and no cash
     * features.
     */
    val FAKE_PERSONAL_CASH_ACCOUNT_DEFAULT_ENUM_STATE = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.PERSONAL_CASH)
      .accountSubtypeState(AccountSubtypeState.ENUM_DEFAULT_VALUE) // for testing
      .build()

    val FAKE_JOINT_CASH_ACCOUNT_FUTURE_DEBIT = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.JOINT_CASH)
      .accountSubtypeState(AccountSubtypeState.FUTURE_DEBIT_ACCOUNT)
      .build()

    /**
     * Uses the pair PERSONAL_CASH with BLOCKED_DEBIT_ACCOUNT, the state the joint and trust
     * fixtures use under the UNSUPPORTED_STATE name.
     */
    val FAKE_CASH_ACCOUNT_DEBIT_NOT_OPENABLE = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.PERSONAL_CASH)
      .accountSubtypeState(AccountSubtypeState.BLOCKED_DEBIT_ACCOUNT)
      .build()

    /**
     * The three ELIGIBLE_FOR_DEBIT fixtures are built independently rather than through with().
     * Each lists DIRECT_DEPOSIT then BILL_PAY, like the personal debit-openable fixture.
     */
    val FAKE_PERSONAL_CASH_ACCOUNT_ELIGIBLE_FOR_DEBIT: CashAccountEligibility = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.PERSONAL_CASH)
      .cashFeatures(listOf(CashFeature.DIRECT_DEPOSIT, CashFeature.BILL_PAY))
      .accountSubtypeState(AccountSubtypeState.ELIGIBLE_FOR_DEBIT_UPGRADE)
      .build()

    val FAKE_JOINT_CASH_ACCOUNT_ELIGIBLE_FOR_DEBIT: CashAccountEligibility = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.JOINT_CASH)
      .cashFeatures(listOf(CashFeature.DIRECT_DEPOSIT, CashFeature.BILL_PAY))
      .accountSubtypeState(AccountSubtypeState.ELIGIBLE_FOR_DEBIT_UPGRADE)
      .build()

    val FAKE_TRUST_CASH_ACCOUNT_ELIGIBLE_FOR_DEBIT: CashAccountEligibility = CashAccountEligibility.with()
      .accountSubtype(AccountSubtype.TRUST_CASH)
      .cashFeatures(listOf(CashFeature.DIRECT_DEPOSIT, CashFeature.BILL_PAY))
      .accountSubtypeState(AccountSubtypeState.ELIGIBLE_FOR_DEBIT_UPGRADE)
      .build()
}
