/*
 * Builds fixed sample values for the recommended asset allocation update screens: four allocation
 * rows, and five needs-review statuses that combine those rows. The rows are created first and the
 * statuses refer to them. Top-level properties initialize in file order, so each row must stay
 * above any status that lists it. Shared row instances appear in several statuses, while the bond
 * status builds its own rows inline. Every status uses the same month, the same tax impact
 * fractions, and a highest-tier model name taken from an SaaModel constant.
 */
package com.tortarix.fakedata.investment.updatessa

import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AssetAllocationUpdateItem
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.SaaModel
import com.tortarix.model.YearMonth
import java.math.BigDecimal

/**
 * Allocation values reused across rows. VTI goes from 35 to 20, a drop of 15, and direct indexing
 * goes from 15 to 25, a rise of 10, so a two-row status shows one decrease and one increase.
 */
private const val mainCurrent = 35
private const val mainProposed = 20
private const val diCurrent = 15
private const val diProposed = 25
/**
 * Each status builds its own YearMonth instance from these two values, year 2019 and month 1.
 */
private const val year = 2019
private const val month = 1

public val FAKE_ASSET_ALLOCATION_ITEM_VTI: AssetAllocationUpdateItem =
  AssetAllocationUpdateItem.with()
    .title("VTI")
    .subtitle("Vanguard Total Stock Market ETF\nUS Stocks")
    .currentAllocation(mainCurrent)
    .proposedAllocation(mainProposed)
    .build()

public val FAKE_ASSET_ALLOCATION_ITEM_DI: AssetAllocationUpdateItem =
  AssetAllocationUpdateItem.with()
    .title("US Direct Indexing")
    .subtitle("US Stocks")
    .currentAllocation(diCurrent)
    .proposedAllocation(diProposed)
    .build()

/**
 * The current value reuses mainProposed (20) and rises to 30. In the California status the three
 * rows therefore total 70 now (35 + 15 + 20) and 75 proposed (20 + 25 + 30).
 */
public val FAKE_ASSET_ALLOCATION_ITEM_CALIFORNIA_MUNI: AssetAllocationUpdateItem =
  AssetAllocationUpdateItem.with()
    .title("CMF")
    .subtitle("Municipal bonds")
    .currentAllocation(mainProposed)
    .proposedAllocation(30)
    .build()

/**
 * This row goes from a current value of 20 to a proposed value of 0.
 */
public val FAKE_ASSET_ALLOCATION_ITEM_RP: AssetAllocationUpdateItem =
  AssetAllocationUpdateItem.with()
    .title("WFRPX")
    .subtitle("Tortarix Risk Parity Fund\nWFPRX - Risk parity")
    .currentAllocation(mainProposed)
    .proposedAllocation(0)
    .build()

/**
 * Current and proposed models are the same constant here. The highest-tier model is passed as the
 * enum's name string, for example "SAA202407_TAX_HIGH". BigDecimal.valueOf(double) goes through
 * Double.toString, so 0.9 and 0.04 keep their short decimal form rather than the binary expansion
 * that the BigDecimal(double) constructor would give.
 */
@JvmField
public val FAKE_NEEDS_REVIEW_RECOMMENDED_ASSET_ALLOCATION_UPDATE_STATUS_DATA:
  NeedsReviewRecommendedAssetAllocationUpdateStatus =
  NeedsReviewRecommendedAssetAllocationUpdateStatus.with()
    .currentSaaModel(SaaModel.SAA202407_TAX_HIGH)
    .yearMonthOfCurrentModel(YearMonth.with().year(year).month(month).build())
    .clientBaseFractionForTaxImpact(BigDecimal.valueOf(0.9))
    .portfolioValueFractionForTaxImpact(BigDecimal.valueOf(0.04))
    .proposedSaaModel(SaaModel.SAA202407_TAX_HIGH)
    .proposedHighestTierSaaModel(SaaModel.SAA202407_TAX_HIGH.name)
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.HIGH)
    .items(listOf(FAKE_ASSET_ALLOCATION_ITEM_VTI, FAKE_ASSET_ALLOCATION_ITEM_DI))
    .build()

/**
 * Passes null to taxBracketCategoryCode explicitly, so this case carries no tax bracket while its
 * other fields follow the same pattern as the taxable case above.
 */
@JvmField
public val FAKE_NEEDS_REVIEW_RECOMMENDED_ASSET_ALLOCATION_UPDATE_STATUS_DATA_IRA:
  NeedsReviewRecommendedAssetAllocationUpdateStatus =
  NeedsReviewRecommendedAssetAllocationUpdateStatus.with()
    .currentSaaModel(SaaModel.SAA202407_IRA)
    .yearMonthOfCurrentModel(YearMonth.with().year(year).month(month).build())
    .clientBaseFractionForTaxImpact(BigDecimal.valueOf(0.9))
    .portfolioValueFractionForTaxImpact(BigDecimal.valueOf(0.04))
    .proposedSaaModel(SaaModel.SAA202407_IRA)
    .proposedHighestTierSaaModel(SaaModel.SAA202407_IRA.name)
    .taxBracketCategoryCode(null)
    .items(listOf(FAKE_ASSET_ALLOCATION_ITEM_VTI, FAKE_ASSET_ALLOCATION_ITEM_DI))
    .build()

/**
 * The proposed model differs from the current one here. This is also the only status with three
 * rows: it adds the municipal bond row to VTI and direct indexing.
 */
@JvmField
public val FAKE_NEEDS_REVIEW_RECOMMENDED_ASSET_ALLOCATION_UPDATE_STATUS_DATA_CALIFORNIA:
  NeedsReviewRecommendedAssetAllocationUpdateStatus =
  NeedsReviewRecommendedAssetAllocationUpdateStatus.with()
    .currentSaaModel(SaaModel.SAA202105_TAX)
    .yearMonthOfCurrentModel(YearMonth.with().year(year).month(month).build())
    .clientBaseFractionForTaxImpact(BigDecimal.valueOf(0.9))
    .portfolioValueFractionForTaxImpact(BigDecimal.valueOf(0.04))
    .proposedSaaModel(SaaModel.SAA202407_DI_AI_CA_HIGH)
    .proposedHighestTierSaaModel(SaaModel.SAA202407_DI_AI_CA_HIGH.name)
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.HIGH)
    .items(
      listOf(
        FAKE_ASSET_ALLOCATION_ITEM_VTI,
        FAKE_ASSET_ALLOCATION_ITEM_DI,
        FAKE_ASSET_ALLOCATION_ITEM_CALIFORNIA_MUNI,
      )
    )
    .build()

/**
 * Current and proposed are two different bond model constants, while the rows are the same VTI and
 * direct indexing pair used in the taxable case.
 */
@JvmField
public val FAKE_NEEDS_REVIEW_RECOMMENDED_ASSET_ALLOCATION_UPDATE_STATUS_DATA_BOND_PORTFOLIO:
  NeedsReviewRecommendedAssetAllocationUpdateStatus =
  NeedsReviewRecommendedAssetAllocationUpdateStatus.with()
    .currentSaaModel(SaaModel.SAA202301_BOND_HIGH)
    .yearMonthOfCurrentModel(YearMonth.with().year(year).month(month).build())
    .clientBaseFractionForTaxImpact(BigDecimal.valueOf(0.9))
    .portfolioValueFractionForTaxImpact(BigDecimal.valueOf(0.04))
    .proposedSaaModel(SaaModel.SAA202407_BOND_HIGH)
    .proposedHighestTierSaaModel(SaaModel.SAA202407_BOND_HIGH.name)
    .taxBracketCategoryCode(ManagedPortfolioTaxBracketCategoryCode.HIGH)
    .items(listOf(FAKE_ASSET_ALLOCATION_ITEM_VTI, FAKE_ASSET_ALLOCATION_ITEM_DI))
    .build()

/**
 * Sets neither proposedSaaModel nor taxBracketCategoryCode, and takes its highest-tier name from
 * the current model. Its rows are built inline: a BND row with the same 35 to 20 values as VTI,
 * and a direct indexing row whose content equals the shared one but which is a separate instance.
 */
@JvmField
public val FAKE_BOND_RECOMMENDED_ASSET_ALLOCATION_UPDATE_STATUS_DATA:
  NeedsReviewRecommendedAssetAllocationUpdateStatus =
  NeedsReviewRecommendedAssetAllocationUpdateStatus.with()
    .currentSaaModel(SaaModel.SAA202301_BOND_HIGH)
    .yearMonthOfCurrentModel(YearMonth.with().year(year).month(month).build())
    .clientBaseFractionForTaxImpact(BigDecimal.valueOf(0.9))
    .portfolioValueFractionForTaxImpact(BigDecimal.valueOf(0.04))
    .proposedHighestTierSaaModel(SaaModel.SAA202301_BOND_HIGH.name)
    .items(
      listOf(
        AssetAllocationUpdateItem.with()
          .title("BND")
          .subtitle("Vanguard Bond ETF\nBonds")
          .currentAllocation(mainCurrent)
          .proposedAllocation(mainProposed)
          .build(),
        AssetAllocationUpdateItem.with()
          .title("US Direct Indexing")
          .subtitle("US Stocks")
          .currentAllocation(diCurrent)
          .proposedAllocation(diProposed)
          .build(),
      )
    )
    .build()
