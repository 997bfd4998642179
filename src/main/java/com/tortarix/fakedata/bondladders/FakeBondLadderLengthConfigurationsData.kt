/*
 * Builds fixed bond ladder length configuration fixtures: a response with one configuration per
 * length from 6 to 72 months in steps of 3, a copy of that response with a selected minimum
 * termination date, and two standalone configurations. Each configuration is a positional
 * constructor call whose first argument is the length, followed by three integer or boolean
 * values, a decimal, an edit yield and a date. Lengths 6 and 9 carry a
 * NewBondLadderLengthEditYield and every longer length an EstimatedBondLadderLengthEditYield, so
 * consumers see both subtypes. Decimals built from Double literals hold the double's exact binary
 * value, not the short literal, while those built from strings such as "1000" are exact.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.AbstractBondLadderLengthEditYield
import com.tortarix.model.BondLadderLengthConfiguration
import com.tortarix.model.BondLadderLengthConfigurationResponse
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * Holds 23 lengths, (72 - 6) / 3 + 1, in the same order as the first constructor argument of the
 * response entries below, so adding or removing a length here means adding or removing the
 * matching entry there.
 */
val FAKE_BOND_LADDER_CONFIGURATION_LENGTHS_LIST = listOf(6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36, 39, 42, 45, 48, 51, 54, 57, 60, 63, 66, 69, 72)

/**
 * The entry for length 9 is the only one whose third argument is true. For lengths of 9 and up the
 * second argument is length minus 9 (12 gives 3, 72 gives 63), and length 6 has 0. Only length 6
 * has a nonzero fourth argument, 3. Every entry passes the same 0.0025 decimal, and each date is
 * three months after the one before. In the estimated yields the first decimal stays at 0.05042
 * for lengths 12 to 18 and then falls to 0.04305 at 72. The second stays at 0.05139, the same
 * figure used by the 9-month New yield, whose third value is null while length 6 sets all four.
 */
val FAKE_BOND_LADDER_LENGTH_CONFIGURATIONS_CURRENT_9_MONTH =
  BondLadderLengthConfigurationResponse.with()
    .bondLadderLengthConfigurations(
      listOf(
      BondLadderLengthConfiguration(
          6,
          0,
          false,
          3,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.NewBondLadderLengthEditYield(
            BigDecimal(0.05241),
            BigDecimal(0.05139),
            BigDecimal(0.05068),
            BigDecimal(0.0512)),
          DateTime.parse("2025-01-01")),
        BondLadderLengthConfiguration(
          9,
          0,
          true,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.NewBondLadderLengthEditYield(
            BigDecimal(0.05139),
            BigDecimal(0.05139),
            null,
            BigDecimal(0.05139)),
            DateTime.parse("2025-04-01")),
        BondLadderLengthConfiguration(
          12,
          3,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.05042),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2025-07-01")),
        BondLadderLengthConfiguration(
          15,
          6,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.05042),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2025-10-01")),
        BondLadderLengthConfiguration(
          18,
          9,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.05042),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2026-01-01")),
        BondLadderLengthConfiguration(
          21,
          12,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04845),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2026-04-01")),
        BondLadderLengthConfiguration(
          24,
          15,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.0479),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2026-07-01")),
        BondLadderLengthConfiguration(
          27,
          18,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04738),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2026-10-01")),
        BondLadderLengthConfiguration(
          30,
          21,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04689),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2027-01-01")),
        BondLadderLengthConfiguration(
          33,
          24,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04644),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2027-04-01")),
        BondLadderLengthConfiguration(
          36,
          27,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04603),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2027-07-01")),
        BondLadderLengthConfiguration(
          39,
          30,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04565),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2027-10-01")),
        BondLadderLengthConfiguration(
          42,
          33,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.0453),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2028-01-01")),
        BondLadderLengthConfiguration(
          45,
          36,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04499),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2028-04-01")),
        BondLadderLengthConfiguration(
          48,
          39,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.0447),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2028-07-01")),
        BondLadderLengthConfiguration(
          51,
          42,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04443),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2028-10-01")),
        BondLadderLengthConfiguration(
          54,
          45,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04418),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2029-01-01")),
        BondLadderLengthConfiguration(
          57,
          48,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04395),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2029-04-01")),
        BondLadderLengthConfiguration(
          60,
          51,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04374),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2029-07-01")),
        BondLadderLengthConfiguration(
          63,
          54,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04354),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2029-10-01")),
        BondLadderLengthConfiguration(
          66,
          57,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04336),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2030-01-01")),
        BondLadderLengthConfiguration(
          69,
          60,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.0432),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2030-04-01")),
        BondLadderLengthConfiguration(
          72,
          63,
          false,
          0,
          BigDecimal(.0025),
          AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
            BigDecimal(0.04305),
            BigDecimal(0.05139),
            BigDecimal("1000"),
            BigDecimal("100")),
            DateTime.parse("2030-07-01")))).build()

/**
 * Only selectedMinimumTerminatedDate changes; every other value comes from the base response. It
 * must stay below that response, because top-level vals in a file are initialized in text order.
 */
val FAKE_BOND_LADDER_LENGTH_CONFIGURATIONS_CURRENT_9_MONTH_WITH_SELECTED_TERMINATION_DATE =
  FAKE_BOND_LADDER_LENGTH_CONFIGURATIONS_CURRENT_9_MONTH.copy(selectedMinimumTerminatedDate = DateTime.parse("2025-05-04"))

 /**
  * Carries the same length and New yield values as the 9-month entry in the response, but null for
  * every other argument, so an equality check against that list entry will not match.
  */
 val FAKE_CURRENT_9_MONTH_LENGTH_CONFIGURATION = BondLadderLengthConfiguration(
  9,
  null,
  null,
  null,
  null,
  AbstractBondLadderLengthEditYield.NewBondLadderLengthEditYield(
    BigDecimal(0.05139),
    BigDecimal(0.05139),
    null,
    BigDecimal(0.05139)),
  null)

/**
 * Mirrors the estimated yield of the 12-month response entry, with every other argument null, so
 * it is not equal to that entry either.
 */
val FAKE_12_MONTH_LENGTH_CONFIGURATION = BondLadderLengthConfiguration(
  12,
  null,
  null,
  null,
  null,
  AbstractBondLadderLengthEditYield.EstimatedBondLadderLengthEditYield(
    BigDecimal(0.05042),
    BigDecimal(0.05139),
    BigDecimal("1000"),
    BigDecimal("100")),
  null)
