/*
 * Supplies bond ladder holdings and the interest breakdowns they embed, each in a calculable form
 * with amounts and an incalculable form built with no fields. Top-level values initialize in
 * textual order, so a breakdown must be declared above any holding that references it.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.AbstractBondLadderHoldingInterestBreakdown
import com.tortarix.model.AbstractBondLadderHoldingRungInterestBreakdown
import com.tortarix.model.BondLadderHolding

import java.math.BigDecimal

import org.joda.time.LocalDate

/**
 * 40 of 50 total interest has been earned, leaving 10, on a cost basis of 100; whole-number
 * doubles convert to BigDecimal exactly.
 */
@JvmField
val FAKE_BOND_LADDER_HOLDING_INTEREST_BREAKDOWN =
    AbstractBondLadderHoldingInterestBreakdown.BondLadderHoldingInterestBreakdown
        .with()
        .interestEarned(BigDecimal(40.0))
        .totalInterestAtMaturity(BigDecimal(50.0))
        .costBasis(BigDecimal(100))
        .build()

/**
 * No fields are set; only its subtype marks it as incalculable.
 */
@JvmField
val FAKE_BOND_LADDER_HOLDING_INTEREST_BREAKDOWN_INCALCULABLE =
    AbstractBondLadderHoldingInterestBreakdown.IncalculableBondLadderHoldingInterestBreakdown
        .with()
        .build()

/**
 * Same 40 and 50 as the holding breakdown, without a cost basis.
 */
@JvmField
val FAKE_BOND_LADDER_HOLDING_RUNG_INTEREST_BREAKDOWN =
    AbstractBondLadderHoldingRungInterestBreakdown.BondLadderHoldingRungInterestBreakdown
        .with()
        .interestEarned(BigDecimal(40.0))
        .totalInterestAtMaturity(BigDecimal(50.0))
        .build()

@JvmField
val FAKE_BOND_LADDER_HOLDING_RUNG_INTEREST_BREAKDOWN_INCALCULABLE =
    AbstractBondLadderHoldingRungInterestBreakdown.IncalculableBondLadderHoldingRungInterestBreakdown
        .with()
        .build()

/**
 * BigDecimal(.04) keeps the double's exact binary value, close to but not equal to 0.04; .05 and
 * 4.02 behave the same, while 1500 is exact.
 */
@JvmField
val FAKE_BOND_LADDER_HOLDING =
    BondLadderHolding
        .with()
        .accountId("accountId")
        .maturityDate(LocalDate.parse("2024-11-01"))
        .yieldToMaturity(BigDecimal(.04))
        .yieldAtPurchase(BigDecimal(.05))
        .displayName("Nov 2024 Bond")
        .marketValue(BigDecimal(1500))
        .shareCount(BigDecimal(4.02))
        .interestBreakdown(
            FAKE_BOND_LADDER_HOLDING_INTEREST_BREAKDOWN
        )
        .build()

@JvmField
val FAKE_BOND_LADDER_HOLDING_INCALCULABLE =
    BondLadderHolding
        .with()
        .accountId("accountId")
        .maturityDate(LocalDate.parse("2024-11-01"))
        .yieldToMaturity(BigDecimal(.04))
        .yieldAtPurchase(BigDecimal(.05))
        .displayName("Nov 2024 Bond")
        .marketValue(BigDecimal(1500))
        .shareCount(BigDecimal(4.02))
        .interestBreakdown(
            FAKE_BOND_LADDER_HOLDING_INTEREST_BREAKDOWN
        )
        .build()
