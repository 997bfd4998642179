/*
 * Supplies bond ladder rung fixtures: four fixed rungs, two generators that build one numbered
 * rung per index, and a holding rung group filled from the holding-rung generator. Both generators
 * derive the maturity date from the loop index in the same way, so the plain rung and the holding
 * rung for a given index mature on the same day. Every generated yield comes from a Double
 * literal, so it holds that double's binary value.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.BondLadderHolding
import com.tortarix.model.BondLadderHoldingRung
import com.tortarix.model.BondLadderHoldingRungGroup
import com.tortarix.model.BondLadderRung
import com.tortarix.model.YearMonth
import com.tortarix.time.DateFormat
import org.joda.time.LocalDate
import java.math.BigDecimal

val FAKE_BOND_LADDER_RUNG_1M = BondLadderRung.with()
  .name("1 month rung")
  .maturityDate(LocalDate(2024,1,1))
  .yieldToMaturity(BigDecimal(0.05))
  .build()

val FAKE_BOND_LADDER_RUNG_2M = BondLadderRung.with()
  .name("2 month rung")
  .maturityDate(LocalDate(2024,2,1))
  .yieldToMaturity(BigDecimal(0.05))
  .build()

val FAKE_BOND_LADDER_RUNG_3M = BondLadderRung.with()
  .name("3 month rung")
  .maturityDate(LocalDate(2024,3,1))
  .yieldToMaturity(BigDecimal(0.05))
  .build()

val FAKE_BOND_LADDER_RUNG_4M = BondLadderRung.with()
  .name("4 month rung")
  .maturityDate(LocalDate(2024,4,1))
  .yieldToMaturity(BigDecimal(0.05))
  .build()

/**
 * Returns rungNum rungs numbered from 1. The maturity date is the first of month (i % 12) + 1 in
 * year 2024 + i / 12. So i = 1 gives month 2 of 2024, i = 11 gives month 12, and i = 12 rolls over
 * to month 1 of 2025. The month always stays within 1..12, and a rungNum of 0 or less returns an
 * empty list.
 */
fun createNBondLadderRungs(rungNum: Int): List<BondLadderRung> {
  val rungs = mutableListOf<BondLadderRung>()
  for (i in 1..rungNum) {
    val month = i % 12
    val year = i / 12
    rungs.add(BondLadderRung.with()
      .name("$i month rung")
      .maturityDate(LocalDate(year + 2024, month + 1, 1))
      .yieldToMaturity(BigDecimal(0.05))
      .build())
  }
  return rungs
}

/**
 * Uses the same date formula as createNBondLadderRungs. Each rung is valued at 1000 and holds two
 * holdings, with cusips "12345" and "67890", that share the rung's maturity date.
 */
fun createNBondLadderHoldingRungs(
  rungNum: Int
): List<BondLadderHoldingRung> {
  val rungs = mutableListOf<BondLadderHoldingRung>()

  for (i in 1..rungNum) {
    val month = i % 12
    val year = i / 12
    // One date feeds the rung date, both holdings' maturity dates and the range text. The range
    // text formats that date with the shared pattern in DateFormat.
    val date = LocalDate(year + 2024, month + 1, 1)

    rungs.add(BondLadderHoldingRung.with()
      .marketValue(BigDecimal(1000.00))
      .rungMaturityDate(date)
      .bondMaturityDateRange(date.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT))
      .yieldToMaturityNetOfFees(BigDecimal(0.0543))
      .holdings(
        listOf(
          BondLadderHolding.with()
            .accountId("account")
            .cusip("12345")
            .couponRate(BigDecimal(.0512))
            .displayName("Fake Bond Holding")
            .faceValue(BigDecimal(1000.00))
            .grossYieldToMaturity(BigDecimal(0.0456))
            .instrumentId(123)
            .marketValue(BigDecimal(999.95))
            .maturityDate(date)
            .nextCouponDate(date.minusDays(7))
            .shareCount(BigDecimal(1.23))
            .yieldToMaturity(BigDecimal(0.0543))
            .build(),
          BondLadderHolding.with()
            .accountId("account")
            .cusip("67890")
            .couponRate(BigDecimal(.0512))
            .displayName("Fake Bond Holding 2")
            .faceValue(BigDecimal(111.00))
            .grossYieldToMaturity(BigDecimal(0.0456))
            .instrumentId(456)
            .marketValue(BigDecimal(999.95))
            .maturityDate(date)
            .nextCouponDate(date.minusDays(7))
            .shareCount(BigDecimal(1.23))
            .yieldToMaturity(BigDecimal(0.0543))
            .build()

        )

      )
      .build())
  }
  return rungs
}


/**
 * The market value of 3000 equals three generated rungs at 1000 each. The three rungs mature on
 * the first of months 2, 3 and 4 of 2024. BigDecimal.valueOf goes through the double's string
 * form, so this yield is exactly 0.04.
 */
val FAKE_BOND_LADDER_RUNG_HOLDING_GROUP_3M = BondLadderHoldingRungGroup.with()
  .marketValue(BigDecimal(3000.0))
  .minMonthsInRange(0)
  .maxMonthsInRange(3)
  .earliestMaturityMonth(YearMonth(2024, 1))
  .latestMaturityMonth(YearMonth(2024, 4))
  .yieldToMaturityNetOfFees(BigDecimal.valueOf(0.04))
  .rungs(createNBondLadderHoldingRungs(3))
  .build()
