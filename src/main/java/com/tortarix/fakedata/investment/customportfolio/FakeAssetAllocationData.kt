/*
 * Builds fixed allocation objects for custom portfolios: a custom target allocation and a platform
 * target allocation, a three-item list, two tiered allocation configurations, three single items
 * and two recommended allocation plans. Every value here except the bond item is a top-level val
 * exposed to Java through @JvmField. Each value is built once through its builder when the file
 * class loads. The three-item list feeds both tier configurations, so it must stay declared above
 * them, because top-level initializers run in source order. The plans take percentages from
 * FakeAssetAllocationPlanData and take flavor and tax-bracket values defined elsewhere in this
 * package.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.fakedata.newaccount.FakeAssetAllocationPlanData
import com.tortarix.model.AbstractAssetClassInfo.BaseAssetClassInfo
import com.tortarix.model.AbstractAssetClassInfo.FullAssetClassInfo
import com.tortarix.model.AbstractTargetAssetAllocation.CustomTargetAssetAllocation
import com.tortarix.model.AbstractTargetAssetAllocation.TortarixTargetAssetAllocation
import com.tortarix.model.AbstractTierAllocation.CuratedTierAllocation
import com.tortarix.model.AbstractTierAllocation.CustomTierAllocation
import com.tortarix.model.AbstractTieredAllocationConfiguration.CuratedAllocationConfiguration
import com.tortarix.model.AbstractTieredAllocationConfiguration.CustomAllocationConfiguration
import com.tortarix.model.AllocationItem
import com.tortarix.model.AllocationItem.EtfAllocationItem
import com.tortarix.model.AssetClassType.BONDS
import com.tortarix.model.AssetClassType.EM_BONDS
import com.tortarix.model.AssetClassType.RISK_PARITY
import com.tortarix.model.AssetClassType.US_STOCKS
import com.tortarix.model.ManagedPortfolioFlavor.CORE
import com.tortarix.model.RecommendedAssetAllocation
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.model.SaaModel.SAA201809_CUSTOM_RP
import com.tortarix.model.SaaModel.SAA202301_BOND_LOW
import java.math.BigDecimal

/**
 * Holds three items of different kinds (ETF, index, mutual fund) whose weights 54 + 32 + 14 add to
 * 100. Only the ETF item sets a primaryInstrumentId, and only the index item sets isSltlh and
 * isSmartBeta, so each item kind's own fields are covered. The taxable and TLH flags are both
 * true.
 */
@JvmField
val FAKE_CUSTOM_TARGET_ASSET_ALLOCATION = CustomTargetAssetAllocation.with()
    .allocations(
        listOf(
            AllocationItem.EtfAllocationItem.with()
                .displayName("Vanguard Total Stock Market ETF")
                .primaryInstrumentId(123L)
                .investmentVehicleId(1)
                .symbol("VTI")
                .assetClass(US_STOCKS)
                .assetClassInfo(
                    BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build()
                )
                .weight(BigDecimal.valueOf(54))
                .build(),
            AllocationItem.IndexAllocationItem.with()
                .displayName("MVIS US Listed Semiconductor 25 Index")
                .investmentVehicleId(2)
                .assetClass(EM_BONDS)
                .assetClassInfo(
                    BaseAssetClassInfo.with()
                        .assetClassType(EM_BONDS.name)
                        .displayName("Emerging market bonds").build()
                )
                .weight(BigDecimal.valueOf(32))
                .symbol("SMH")
                .isSltlh(true)
                .isSmartBeta(true)
                .build(),
            AllocationItem.MutualFundAllocationItem.with()
                .displayName("Tortarix Risk Parity Fund")
                .investmentVehicleId(3)
                .assetClass(RISK_PARITY)
                .assetClassInfo(
                    BaseAssetClassInfo.with()
                        .assetClassType(RISK_PARITY.name)
                        .displayName("Risk Parity").build()
                )
                .symbol("WFRPX")
                .weight(BigDecimal.valueOf(14))
                .build()
        )
    ).isTaxable(true)
    .isTlh(true)
    .build()

/**
 * Holds the same three items and flags as FAKE_CUSTOM_TARGET_ASSET_ALLOCATION, built as new
 * objects. It also sets a risk score of 7, the SAA201809_CUSTOM_RP model and the CORE flavor, none
 * of which the custom variant sets. BigDecimal.valueOf(7) has scale 0, so equals matches only
 * another seven at scale 0.
 */
@JvmField
val FAKE_TORTARIX_TARGET_ASSET_ALLOCATION = TortarixTargetAssetAllocation.with()
    .allocations(listOf(
        AllocationItem.EtfAllocationItem.with()
            .displayName("Vanguard Total Stock Market ETF")
            .primaryInstrumentId(123L)
            .investmentVehicleId(1)
            .symbol("VTI")
            .assetClass(US_STOCKS)
            .assetClassInfo(
                BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build()
            )
            .weight(BigDecimal.valueOf(54))
            .build(),
        AllocationItem.IndexAllocationItem.with()
            .displayName("MVIS US Listed Semiconductor 25 Index")
            .investmentVehicleId(2)
            .assetClass(EM_BONDS)
            .assetClassInfo(
                BaseAssetClassInfo.with().assetClassType(EM_BONDS.name).displayName("Emerging market bonds")
                    .build()
            )
            .weight(BigDecimal.valueOf(32))
            .isSmartBeta(true)
            .isSltlh(true)
            .symbol("SMH")
            .build(),
        AllocationItem.MutualFundAllocationItem.with()
            .displayName("Tortarix Risk Parity Fund")
            .investmentVehicleId(3)
            .assetClass(RISK_PARITY)
            .assetClassInfo(
                BaseAssetClassInfo.with().assetClassType(RISK_PARITY.name).displayName("Risk Parity").build()
            )
            .symbol("WFRPX")
            .weight(BigDecimal.valueOf(14))
            .build()
    ))
    .isTaxable(true)
        .isTlh(true)
        .riskScore(BigDecimal.valueOf(7))
        .saaModel(SAA201809_CUSTOM_RP)
        .managedPortfolioFlavor(CORE)
        .build()

/**
 * A standalone copy of the same three items, whose weights again total 100 (54 + 32 + 14). Both
 * tier configurations below pass this one list object to every tier, so each tier of each
 * configuration holds identical items. It must be declared before those configurations, or they
 * would read it before it is set.
 */
@JvmField
val FAKE_ALLOCATION_ITEM_LIST = listOf(
    AllocationItem.EtfAllocationItem.with()
        .displayName("Vanguard Total Stock Market ETF")
        .primaryInstrumentId(123L)
        .investmentVehicleId(1)
        .symbol("VTI")
        .assetClass(US_STOCKS)
        .assetClassInfo(
            BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build()
        )
        .weight(BigDecimal.valueOf(54))
        .build(),
    AllocationItem.IndexAllocationItem.with()
        .displayName("MVIS US Listed Semiconductor 25 Index")
        .investmentVehicleId(2)
        .assetClass(EM_BONDS)
        .assetClassInfo(
            BaseAssetClassInfo.with().assetClassType(EM_BONDS.name).displayName("Emerging market bonds").build()
        )
        .weight(BigDecimal.valueOf(32))
        .symbol("SMH")
        .isSltlh(true)
        .isSmartBeta(true)
        .build(),
    AllocationItem.MutualFundAllocationItem.with()
        .displayName("Tortarix Risk Parity Fund")
        .investmentVehicleId(3)
        .assetClass(RISK_PARITY)
        .assetClassInfo(
            BaseAssetClassInfo.with().assetClassType(RISK_PARITY.name).displayName("Risk Parity").build()
        )
        .symbol("WFRPX")
        .weight(BigDecimal.valueOf(14))
        .build()
)

/**
 * Has two tiers keyed "base" and "100k", and maxMarketValueTier matches the "100k" identifier. The
 * recommended risk score is 8 at scale 0. Unlike the curated variant, its tiers carry no SAA
 * model, and the configuration has no risk score or eligible flavor of its own.
 */
@JvmField
val FAKE_CUSTOM_ALLOCATION_CONFIGURATION = CustomAllocationConfiguration.with()
    .maxMarketValueTier("100k")
    .recommendedRiskScore(BigDecimal.valueOf(8))
    .tierAllocations(listOf(
        CustomTierAllocation
            .with()
            .marketValueTierIdentifier("base")
            .allocationItems(FAKE_ALLOCATION_ITEM_LIST)
            .build(),
        CustomTierAllocation
            .with()
            .marketValueTierIdentifier("100k")
            .allocationItems(FAKE_ALLOCATION_ITEM_LIST)
            .build()
    ))
    .build()

/**
 * Uses the same two tiers and shared item list as the custom configuration. Here each tier also
 * names the SAA201809_CUSTOM_RP model, and the configuration adds
 * FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_SRI and a risk score of its own. BigDecimal(8.5) and
 * BigDecimal(7.5) use the double constructor. Both numbers are exact in binary, so they give 8.5
 * and 7.5 at scale 1. As a result, equals against BigDecimal("8.50") is false, while compareTo
 * returns 0.
 */
@JvmField
val FAKE_CURATED_ALLOCATION_CONFIGURATION = CuratedAllocationConfiguration.with()
    .maxMarketValueTier("100k")
    .recommendedRiskScore(BigDecimal(8.5))
    .eligiblePortfolioFlavor(FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_SRI)
    .riskScore(BigDecimal(7.5))
    .tierAllocations(listOf(
        CuratedTierAllocation
            .with()
            .marketValueTierIdentifier("base")
            .allocationItems(FAKE_ALLOCATION_ITEM_LIST)
            .saaModel(SAA201809_CUSTOM_RP)
            .build(),
        CuratedTierAllocation
            .with()
            .marketValueTierIdentifier("100k")
            .allocationItems(FAKE_ALLOCATION_ITEM_LIST)
            .saaModel(SAA201809_CUSTOM_RP)
            .build()
    ))
    .build()

/**
 * A single item outside the lists above, with vehicle id 5, instrument id 124 and weight 5. Its
 * weight and those of the next two items (7 and 6) total 18, not 100.
 */
@JvmField
val FAKE_ASSET_ALLOCATION_VOO = EtfAllocationItem.with()
    .investmentVehicleId(5)
    .symbol("VOO")
    .displayName("Vanguard 500 Index Fund ETF")
    .assetClass(US_STOCKS)
    .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
    .primaryInstrumentId(124)
    .weight(BigDecimal.valueOf(5))
    .build()

/**
 * Vehicle id 7 and instrument id 127 differ from every other item in this file, so a lookup by
 * either id finds only this entry.
 */
@JvmField
val FAKE_ASSET_ALLOCATION_VO = EtfAllocationItem.with()
    .investmentVehicleId(7)
    .symbol("VO")
    .displayName("Vanguard Mid-Cap Index Fund ETF")
    .assetClass(US_STOCKS)
    .assetClassInfo(
        BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build()
    )
    .primaryInstrumentId(127)
    .weight(BigDecimal.valueOf(7))
    .build()

val FAKE_ASSET_ALLOCATION_NIUBOND = EtfAllocationItem.with()
    .investmentVehicleId(6)
    .symbol("NIUBOND")
    .displayName("Tortarix NIU bond")
    .assetClass(BONDS)
    .assetClassInfo(
        BaseAssetClassInfo.with().assetClassType(BONDS.name).displayName("US government bonds").build()
    )
    .primaryInstrumentId(126)
    .weight(BigDecimal.valueOf(6))
    .build()

/**
 * Has two recommended entries (US stocks and emerging market bonds) whose class info is built as
 * FullAssetClassInfo with a description. Their percentages come from FakeAssetAllocationPlanData,
 * so changing those constants changes this plan. The plan sets an explanation text, a risk score
 * of 8 from BigDecimal(8) at scale 0, the SAA201809_CUSTOM_RP model, the CORE eligible flavor and
 * the high tax-bracket category from this package.
 */
@JvmField
val FAKE_RECOMMENDED_ASSET_ALLOCATION_PLAN = RecommendedAssetAllocationPlan.with()
    .assetAllocations(
        listOf(
            RecommendedAssetAllocation.with()
                .displayName("Vanguard Total Stock Market ETF")
                .displayParagraph("US Stock is stocks in the US stock market")
                .assetClass(US_STOCKS)
                .assetClassInfo(
                    FullAssetClassInfo.with()
                        .assetClassType(US_STOCKS.name)
                        .displayName("US stocks")
                        .description("US stocks description")
                        .build()
                )
                .investmentVehicleId(1)
                .symbol("VTI")
                .allocationPercentages(FakeAssetAllocationPlanData.FAKE_US_ALLOCATION_PERCENTAGES)
                .build(),
            RecommendedAssetAllocation.with()
                .displayName("MVIS US Listed Semiconductor 25 Index")
                .displayParagraph("Bonds are slow but stable")
                .assetClass(EM_BONDS)
                .assetClassInfo(
                    FullAssetClassInfo.with()
                        .assetClassType(EM_BONDS.name)
                        .displayName("Emerging market bonds")
                        .description("Emerging market bonds description")
                        .build()
                )
                .investmentVehicleId(2)
                .symbol("SMH")
                .allocationPercentages(FakeAssetAllocationPlanData.FAKE_BONDS_ALLOCATION_PERCENTAGES)
                .build()
        )
    )
    .riskScoreExplanation("Your default risk score is based on your application for your Roth IRA account on Feb 2nd, 2018")
    .recommendedRiskScore(BigDecimal(8))
    .saaModel(SAA201809_CUSTOM_RP)
    .eligiblePortfolioFlavor(FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_CORE)
    .recommendedTaxBracketCategory(FAKE_TAX_BRACKET_CATEGORY_HIGH)
    .build()

/**
 * A bond-only counterpart to the plan above, in which both entries use the bond allocation
 * percentages. The explanation is null, so this plan covers the case of no explanation text. The
 * risk score is BigDecimal(.5), which is exact in binary and gives 0.5 at scale 1. The plan uses
 * the SAA202301_BOND_LOW model, the bond eligible flavor and the low tax-bracket category. The
 * first entry sets its type string directly as "BOND", while the other entries use an enum's name.
 */
@JvmField
val FAKE_RECOMMENDED_ASSET_ALLOCATION_PLAN_BOND_PORTFOLIO = RecommendedAssetAllocationPlan.with()
    .assetAllocations(
        listOf(
            RecommendedAssetAllocation.with()
                .displayName("Bond 1")
                .displayParagraph("This is bond 1")
                .assetClass(BONDS)
                .assetClassInfo(
                    FullAssetClassInfo.with()
                        .assetClassType("BOND")
                        .displayName("Bond")
                        .description("Bond description")
                        .build()
                )
                .investmentVehicleId(1)
                .symbol("BND")
                .allocationPercentages(FakeAssetAllocationPlanData.FAKE_BONDS_ALLOCATION_PERCENTAGES)
                .build(),
            RecommendedAssetAllocation.with()
                .displayName("MVIS US Listed Semiconductor 25 Index")
                .displayParagraph("Bonds are slow but stable")
                .assetClass(EM_BONDS)
                .assetClassInfo(
                    FullAssetClassInfo.with()
                        .assetClassType(EM_BONDS.name)
                        .displayName("Emerging market bonds")
                        .description("Emerging market bonds description")
                        .build()
                )
                .investmentVehicleId(2)
                .symbol("SMH")
                .allocationPercentages(FakeAssetAllocationPlanData.FAKE_BONDS_ALLOCATION_PERCENTAGES)
                .build()
        )
    )
    .riskScoreExplanation(null)
    .recommendedRiskScore(BigDecimal(.5))
    .saaModel(SAA202301_BOND_LOW)
    .eligiblePortfolioFlavor(FAKE_ELIGIBLE_PORTFOLIO_FLAVOR_BOND)
    .recommendedTaxBracketCategory(FAKE_TAX_BRACKET_CATEGORY_LOW)
    .build()
