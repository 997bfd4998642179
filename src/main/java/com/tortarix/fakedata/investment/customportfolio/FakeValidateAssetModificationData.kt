/*
 * Builds fixed sample results for asset-addition and asset-allocation validation, each one put
 * together once at top-level initialization through the model classes' with()...build() builders.
 * The single error values are defined first. The response values then reuse them by reference, so
 * a change to one error shows up in every response that lists it. Kotlin initializes the top-level
 * properties of a file in textual order, so each reused error must stay declared above the
 * response that lists it. The addition response pairs one added index item with four non-fatal
 * errors. The allocation responses cover an adverse-tax error, a fatal error and an empty error
 * list.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.AbstractAssetClassInfo.BaseAssetClassInfo
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse
import com.tortarix.model.AllocationItem.EtfAllocationItem
import com.tortarix.model.AllocationItem.IndexAllocationItem
import com.tortarix.model.AssetAdditionError.ConflictingAssetsAssetAdditionError
import com.tortarix.model.AssetAdditionError.FatalAssetAdditionError
import com.tortarix.model.AssetAdditionError.FyiAssetAdditionError
import com.tortarix.model.AssetAdditionError.FyiAssetSubstitutionAssetAdditionError
import com.tortarix.model.AssetAdditionError.TlhOffAssetAdditionError
import com.tortarix.model.AssetAllocationError.AdverseTaxConsequencesAssetAllocationError
import com.tortarix.model.AssetAllocationError.FatalAssetAllocationError
import com.tortarix.model.AssetClassType.DIV_STOCKS
import com.tortarix.model.AssetClassType.US_STOCKS
import com.tortarix.model.ValidateAssetAllocationResponse

import java.math.BigDecimal

/**
 * The fatal addition error sets a headline and a learn-more link, but its body is an empty string,
 * so any text shown for it comes from the headline alone.
 */
val FAKE_FATAL_ASSET_ADDITION_ERROR = FatalAssetAdditionError.with()
    .headline("US Direct Indexing isn't available for this account")
    .body("")
    .learnMoreUrl("https://support.example/")
    .build()

/**
 * This informational error carries a headline, a body and a learn-more link. It is the last entry
 * in the valid addition response's error list.
 */
val FAKE_FYI_ASSET_ADDITION_ERROR = FyiAssetAdditionError.with()
    .headline("Heads up — crypto can’t exceed 10% of your portfolio value")
    .body("The total value you allocate to cryptocurrency trusts, including GBTC and ETHE, can’t exceed 10% of your portfolio value.")
    .learnMoreUrl("https://support.example/hc/en-us/articles/4403721436948")
    .build()

/**
 * The substitution error carries exactly one substitute ETF item with weight 100. Its
 * assetClassInfo uses US_STOCKS.name as the type string, so the string stays in step with the
 * assetClass enum on the same item.
 */
val FAKE_FYI_ASSET_SUBSTITUTION_ASSET_ADDITION_ERROR = FyiAssetSubstitutionAssetAdditionError.with()
    .headline("Heads up")
    .body(
        "You’ll get US Direct Indexing once your portfolio hits $100,000. " +
            "If your portfolio is under $100,000, we’ll invest in VTI instead.\n\n" +
            "We recommend having at least $10,000 in US Direct Indexing to reap the benefits of tax-loss harvesting."
    )
    .addSubstitutionAssets(
        EtfAllocationItem.with()
            .primaryInstrumentId(1001L)
            .displayName("Vanguard Total Stock Market ETF")
            .assetClass(US_STOCKS)
            .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
            .symbol("VTI")
            .weight(100.toBigDecimal())
            .investmentVehicleId(2001)
            .build()
    )
    .build()

/**
 * The conflicting-assets error lists three items, two in US_STOCKS and one in DIV_STOCKS, with
 * weights 40, 15 and 3 that add up to 58. The ctaText states a count of 3, so adding or removing
 * an item here also calls for editing that text to keep the two in step.
 */
val FAKE_CONFLICTING_ASSETS_ADDITION_ERROR = ConflictingAssetsAssetAdditionError.with()
    .headline("One more thing")
    .body("In order to add US Direct Indexing, we’ll need to remove these funds from your portfolio:")
    .ctaText("Add and remove 3 funds")
    .addConflictingAssets(
        EtfAllocationItem.with()
            .primaryInstrumentId(1002L)
            .displayName("Vanguard Total Stock Market ETF")
            .assetClass(US_STOCKS)
            .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
            .symbol("VTI")
            .weight(40.toBigDecimal())
            .investmentVehicleId(2002)
            .build()
    )
    .addConflictingAssets(
        EtfAllocationItem.with()
            .primaryInstrumentId(1003L)
            .displayName("Vanguard S&P 500 ETF")
            .assetClass(US_STOCKS)
            .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
            .symbol("VOO")
            .weight(15.toBigDecimal())
            .investmentVehicleId(2003)
            .build()
    )
    .addConflictingAssets(
        EtfAllocationItem.with()
            .primaryInstrumentId(1004L)
            .displayName("Vanguard Dividend Appreciation ETF")
            .assetClass(DIV_STOCKS)
            .assetClassInfo(
                BaseAssetClassInfo.with().assetClassType(DIV_STOCKS.name).displayName("Dividend growth stocks").build()
            )
            .symbol("VIG")
            .weight(3.toBigDecimal())
            .investmentVehicleId(2004)
            .build()
    )
    .build()

/**
 * Unlike the fatal and informational errors, this error sets only a headline and a body, with no
 * learn-more link.
 */
val FAKE_TLH_ASSET_ADDITION_ERROR = TlhOffAssetAdditionError.with()
    .headline("Add US Direct Indexing and enable tax-loss harvesting?")
    .body("US Direct Indexing requires tax-loss harvesting. If you add US Direct Indexing to your portfolio, we’ll also enable tax-loss harvesting.")
    .build()

/**
 * This response carries one added index item with weight 0 and both isSltlh and isSmartBeta false,
 * plus four errors. The errors run in this order: tax-loss-harvesting, substitution, conflicting
 * assets, informational. The list keeps that order, so code that reads the errors in sequence sees
 * them in this order.
 */
val FAKE_VALID_ASSET_ADDITION_RESPONSE = ValidateAssetAdditionResponse.with()
    .addedAssetAllocationItem(
        IndexAllocationItem.with()
            .investmentVehicleId(1000)
            .displayName("ABC")
            .isSltlh(false)
            .isSmartBeta(false)
            .assetClass(US_STOCKS)
            .assetClassInfo(BaseAssetClassInfo.with().assetClassType(US_STOCKS.name).displayName("US stocks").build())
            .weight(BigDecimal(0))
            .build()
    )
    .validationErrors(
        listOf(
            FAKE_TLH_ASSET_ADDITION_ERROR,
            FAKE_FYI_ASSET_SUBSTITUTION_ASSET_ADDITION_ERROR,
            FAKE_CONFLICTING_ASSETS_ADDITION_ERROR,
            FAKE_FYI_ASSET_ADDITION_ERROR,
        )
    )
    .build()

/**
 * The body is built from three concatenated string pieces, and the blank line inside it comes from
 * the embedded double newline.
 */
val FAKE_FATAL_ASSET_ALLOCATION_ERROR = FatalAssetAllocationError.with()
    .headline("This portfolio is unavailable")
    .body("This portfolio allocation may lower the amount you can borrow using the Portfolio Line of Credit, putting you at risk of a margin call. This can occur if your portfolio includes a large percentage of volatile investments" +
        "or investments like WFRPX that can’t be used as collateral.\n\n" +
        "If you’d like to use this portfolio allocation, deposit cash or repay funds you’ve borrowed.")
    .learnMoreUrl("https://support.example/hc/en-us/articles/360044787731-What-is-a-margin-call-and-when-can-it-happen-")
    .build()

/**
 * This response holds one adverse-tax-consequences error built with no fields set, so only its
 * type carries meaning.
 */
val FAKE_VALIDATE_ASSET_ALLOCATION_RESPONSE = ValidateAssetAllocationResponse.with()
    .addValidationErrors(
        AdverseTaxConsequencesAssetAllocationError.with()
            .build()
    )
    .build()

/**
 * This response wraps the fatal allocation error declared just above it, so it must stay declared
 * after that value.
 */
val FAKE_VALIDATE_ASSET_ALLOCATION_FATAL_ERROR_RESPONSE = ValidateAssetAllocationResponse.with()
    .addValidationErrors(
        FAKE_FATAL_ASSET_ALLOCATION_ERROR
    )
    .build()

/**
 * The error list is set explicitly to an empty list, which gives a response with no validation
 * errors at all.
 */
val FAKE_VALIDATE_ASSET_ALLOCATION_RESPONSE_EMPTY = ValidateAssetAllocationResponse.with()
    .validationErrors(
        emptyList()
    )
    .build()
