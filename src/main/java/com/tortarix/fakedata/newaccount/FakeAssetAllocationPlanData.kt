/*
 * Builds a fixed sample asset allocation plan. Four example funds feed two asset classes, each
 * class carries a table mapping risk score to allocation percentage, and the plan wraps both
 * classes. The two tables mirror each other, so at every risk score from 0.5 to 10 the stock and
 * bond percentages add up to 100. Object properties initialize in declaration order, so each piece
 * is declared above the value that refers to it.
 */
package com.tortarix.fakedata.newaccount

import com.tortarix.model.AssetAllocationPlan
import com.tortarix.model.AssetClassAllocation
import com.tortarix.model.AssetClassAllocationPercentage
import com.tortarix.model.AssetClassType
import com.tortarix.model.AssetExample
import com.tortarix.model.SaaModel
import java.math.BigDecimal

object FakeAssetAllocationPlanData {
  /**
   * Each asset example carries a display name, a ticker symbol and a link. The four examples are
   * referenced, two per class, by the asset classes below.
   */
  val FAKE_VTI_ASSET_EXAMPLE =
    AssetExample.with()
      .displayName("Vanguard Total Stock Market")
      .symbol("VTI")
      .url("https://investor.vanguard.com/etf/profile/VTI")
      .build()

  val FAKE_VIG_ASSET_EXAMPLE =
    AssetExample.with()
      .displayName("Vanguard Dividend Appreciation")
      .symbol("VIG")
      .url("https://investor.vanguard.com/etf/profile/VIG")
      .build()

  val FAKE_VTEB_ASSET_EXAMPLE =
    AssetExample.with()
      .displayName("Vanguard S&P NATIONAL AMT-FREE MUNI")
      .symbol("VTEB")
      .url("https://investor.vanguard.com/etf/profile/VTEB")
      .build()

  val FAKE_MUB_ASSET_EXAMPLE =
    AssetExample.with()
      .displayName("ISHARES S&P NATIONAL AMT-FREE MUNI")
      .symbol("MUB")
      .url("https://www.ishares.com/us/products/239766/")
      .build()

  /**
   * The stock table has 20 rows, with risk scores from 0.5 to 10 in steps of 0.5, and the
   * percentage is the score times 10. For example, score 7 gives 70 and score 10 gives 100. Half
   * scores are built from strings and whole scores from ints, so 0.5 has scale 1 and 1 has scale
   * 0. A lookup using equals with 7.0 would therefore miss BigDecimal(7), while compareTo matches
   * it.
   */
  val FAKE_US_ALLOCATION_PERCENTAGES =
    listOf(
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("0.5"))
        .allocationPercentage(BigDecimal(5))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(1))
        .allocationPercentage(BigDecimal(10))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("1.5"))
        .allocationPercentage(BigDecimal(15))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(2))
        .allocationPercentage(BigDecimal(20))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("2.5"))
        .allocationPercentage(BigDecimal(25))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(3))
        .allocationPercentage(BigDecimal(30))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("3.5"))
        .allocationPercentage(BigDecimal(35))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(4))
        .allocationPercentage(BigDecimal(40))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("4.5"))
        .allocationPercentage(BigDecimal(45))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(5))
        .allocationPercentage(BigDecimal(50))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("5.5"))
        .allocationPercentage(BigDecimal(55))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(6))
        .allocationPercentage(BigDecimal(60))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("6.5"))
        .allocationPercentage(BigDecimal(65))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(7))
        .allocationPercentage(BigDecimal(70))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("7.5"))
        .allocationPercentage(BigDecimal(75))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(8))
        .allocationPercentage(BigDecimal(80))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("8.5"))
        .allocationPercentage(BigDecimal(85))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(9))
        .allocationPercentage(BigDecimal(90))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("9.5"))
        .allocationPercentage(BigDecimal(95))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(10))
        .allocationPercentage(BigDecimal(100))
        .build()
    )

  /**
   * The bond table uses the same 20 scores in the same order, with a percentage of 100 minus the
   * score times 10. For example, score 0.5 gives 95, score 7 gives 30 and score 10 gives 0. Each
   * row pairs with the stock row at the same score to total 100, so changing one table without the
   * other breaks that total.
   */
  val FAKE_BONDS_ALLOCATION_PERCENTAGES =
    listOf(
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("0.5"))
        .allocationPercentage(BigDecimal(95))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(1))
        .allocationPercentage(BigDecimal(90))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("1.5"))
        .allocationPercentage(BigDecimal(85))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(2))
        .allocationPercentage(BigDecimal(80))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("2.5"))
        .allocationPercentage(BigDecimal(75))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(3))
        .allocationPercentage(BigDecimal(70))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("3.5"))
        .allocationPercentage(BigDecimal(65))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(4))
        .allocationPercentage(BigDecimal(60))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("4.5"))
        .allocationPercentage(BigDecimal(55))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(5))
        .allocationPercentage(BigDecimal(50))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("5.5"))
        .allocationPercentage(BigDecimal(45))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(6))
        .allocationPercentage(BigDecimal(40))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("6.5"))
        .allocationPercentage(BigDecimal(35))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(7))
        .allocationPercentage(BigDecimal(30))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("7.5"))
        .allocationPercentage(BigDecimal(25))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(8))
        .allocationPercentage(BigDecimal(20))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("8.5"))
        .allocationPercentage(BigDecimal(15))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(9))
        .allocationPercentage(BigDecimal(10))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal("9.5"))
        .allocationPercentage(BigDecimal(5))
        .build(),
      AssetClassAllocationPercentage.with()
        .riskScore(BigDecimal(10))
        .allocationPercentage(BigDecimal(0))
        .build()
    )

  /**
   * Ties the stock display name, the US_STOCKS type, a description paragraph, the first two
   * examples and the stock table into one class.
   */
  val FAKE_US_ASSET_CLASS_ALLOCATION =
    AssetClassAllocation.with()
      .displayName("US Stocks")
      .assetClass(AssetClassType.US_STOCKS)
      .displayParagraph("US Stock is stocks in the US stock market")
      .assetExamples(listOf(FAKE_VTI_ASSET_EXAMPLE, FAKE_VIG_ASSET_EXAMPLE))
      .allocationPercentages(FAKE_US_ALLOCATION_PERCENTAGES)
      .build()

  /**
   * Built the same way as the stock class, using the BONDS type, the last two examples and the
   * bond table.
   */
  val FAKE_BONDS_ASSET_CLASS_ALLOCATION =
    AssetClassAllocation.with()
      .displayName("MUNICIPAL BONDS")
      .assetClass(AssetClassType.BONDS)
      .displayParagraph("Bonds are slow but stable")
      .assetExamples(listOf(FAKE_VTEB_ASSET_EXAMPLE, FAKE_MUB_ASSET_EXAMPLE))
      .allocationPercentages(FAKE_BONDS_ALLOCATION_PERCENTAGES)
      .build()

  /**
   * The stock class comes first and the bond class second, so at score 7 the plan reads 70 and
   * then 30.
   */
  val FAKE_ASSET_CLASSES =
    listOf(
      FAKE_US_ASSET_CLASS_ALLOCATION,
      FAKE_BONDS_ASSET_CLASS_ALLOCATION
    )

  /**
   * The risk score explanation is a fixed sentence and is not computed from either percentage
   * table.
   */
  val FAKE_ASSET_ALLOCATION_PLAN: AssetAllocationPlan =
    AssetAllocationPlan.with()
      .saaModel(SaaModel.SAA201809_CUSTOM_RP)
      .assetClassAllocations(FAKE_ASSET_CLASSES)
      .riskScoreExplanation(
        "Your default risk score is based on your application for your Roth IRA account on Feb 2nd, 2018"
      )
      .build()
}
