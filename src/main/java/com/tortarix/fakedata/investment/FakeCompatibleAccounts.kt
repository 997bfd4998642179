/*
 * Builds top-level constant compatible-account entries and the CompatibleAccounts lists that group
 * them. Each entry is one of three subtypes, keyed by accountId, accountRequestId or
 * externalizedStockPortfolioId, and pairs an isValid flag with a validation response that is
 * either empty or holds fatal errors. The lists at the end reuse the same entry instances, so a
 * change to one entry shows up in every list that holds it. Top-level vals initialize in
 * declaration order, so each list sits below the entries it references.
 */
package com.tortarix.fakedata.investment

import com.tortarix.fakedata.investment.customportfolio.FAKE_ASSET_ALLOCATION_VOO
import com.tortarix.fakedata.newaccount.FakeAccountRequestData
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AbstractValidateStockPortfolioIntentResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CompatibleAccounts
import com.tortarix.model.InstrumentAdditionError
import com.tortarix.model.PortfolioAdditionError

/**
 * Valid account whose flavor-addition response is built empty, so it carries no validation errors.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNT_VALID_ONE = AbstractCompatibleAccountDetails.CompatibleAccountDetails.with()
    .accountSubtype(AccountSubtype.PERSONAL_STOCK)
    .accountId("Account1")
    .displayName("Individual Automated Investing Account")
    .accountTypeDisplayName("Investment")
    .formattedAccountValue("$100.00")
    .validateManagedInvestmentIntentResponse(AbstractValidateManagedInvestmentIntentResponse.ValidateFlavorAdditionResponse.with().build())
    .isValid(true)
    .isTlh(true)
    .build()

/**
 * Valid account whose asset-addition response names the allocation item being added, taken from
 * the custom-portfolio constants.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNT_VALID_TWO = AbstractCompatibleAccountDetails.CompatibleAccountDetails.with()
    .accountSubtype(AccountSubtype.PERSONAL)
    .accountId("Account2")
    .displayName("My Valid HSA")
    .accountTypeDisplayName("HSA")
    .formattedAccountValue("$4.00")
    .validateManagedInvestmentIntentResponse(
        AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse.with()
            .addedAssetAllocationItem(FAKE_ASSET_ALLOCATION_VOO)
            .build()
    )
    .isValid(true)
    .isTlh(true)
    .build()

/**
 * Its errorHeader and errorBody repeat the headline and body of the single fatal error inside its
 * response, so the flat fields and the nested error give the same text. It is also the only entry
 * in this file with isTlh false.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNT_INVALID = AbstractCompatibleAccountDetails.CompatibleAccountDetails.with()
    .accountId("accountId1")
    .accountSubtype(AccountSubtype.IRA_ROTH_NEW)
    .displayName("Roth IRA")
    .accountTypeDisplayName("IRA")
    .formattedAccountValue("$3.50")
    .validateManagedInvestmentIntentResponse(
        AbstractValidateManagedInvestmentIntentResponse.ValidateFlavorAdditionResponse.with()
            .validationErrors(listOf(
                PortfolioAdditionError.FatalPortfolioAdditionError.with()
                    .headline("This is an error").body("An error has occurred")
                    .build()
            ))
            .build()
    )
    .errorHeader("This is an error")
    .errorBody("An error has occurred")
    .isValid(false)
    .isTlh(false)
    .build()

/**
 * Marked invalid but built with an empty asset-addition response and no errorHeader or errorBody,
 * so the false isValid flag is its only sign of invalidity.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNT_INVALID_TWO = AbstractCompatibleAccountDetails.CompatibleAccountDetails.with()
    .accountSubtype(AccountSubtype.PERSONAL)
    .accountId("accountId2")
    .displayName("My HSA")
    .accountTypeDisplayName("HSA")
    .formattedAccountValue("$4.00")
    .validateManagedInvestmentIntentResponse(
        AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse.with()
            .build()
    )
    .isValid(false)
    .isTlh(true)
    .build()

/**
 * Account-request entry, identified by an accountRequestId from the new-account constants rather
 * than by an accountId.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNT_REQUEST_VALID_ONE = AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails.with()
    .accountSubtype(AccountSubtype.PERSONAL)
    .accountRequestId(FakeAccountRequestData.FAKE_PERSONAL_ACCOUNT_REQUEST_ID)
    .displayName("My HSA")
    .accountTypeDisplayName("HSA")
    .formattedAccountValue("$4.00")
    .validateManagedInvestmentIntentResponse(AbstractValidateManagedInvestmentIntentResponse.ValidateFlavorAdditionResponse.with().build())
    .isValid(true)
    .isTlh(true)
    .build()

/**
 * Second valid request entry; its asset-addition response adds the same allocation item as the
 * valid account entry above.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNT_REQUEST_VALID_TWO = AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails.with()
    .accountSubtype(AccountSubtype.IRA_ROTH_NEW)
    .accountRequestId("accountRequestId1")
    .displayName("Roth IRA")
    .accountTypeDisplayName("IRA")
    .formattedAccountValue("$3.50")
    .validateManagedInvestmentIntentResponse(
        AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse.with()
            .addedAssetAllocationItem(FAKE_ASSET_ALLOCATION_VOO).build()
    )
    .isValid(true)
    .isTlh(true)
    .build()

/**
 * Stock-portfolio entry, validated through a stock-portfolio intent response rather than a
 * managed-investment one, and built with no errors.
 */
@JvmField
val FAKE_COMPATIBLE_STOCK_PORTFOLIO = AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails.with()
    .externalizedStockPortfolioId("stockPortfolio1")
    .accountSubtype(AccountSubtype.PERSONAL_STOCK)
    .accountTypeDisplayName("Stock portfolio")
    .displayName("Stock portfolio")
    .formattedAccountValue("$356.50")
    .validateStockPortfolioIntentResponse(
        AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.with().build()
    )
    .isValid(true)
    .isTlh(true)
    .build()

/**
 * Same id and display fields as the portfolio above. Only isValid and the response differ; the
 * response now holds one fatal instrument-addition error. The two therefore share
 * externalizedStockPortfolioId.
 */
@JvmField
val FAKE_COMPATIBLE_STOCK_PORTFOLIO_INVALID_FLAVOR = AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails.with()
    .externalizedStockPortfolioId("stockPortfolio1")
    .accountSubtype(AccountSubtype.PERSONAL_STOCK)
    .accountTypeDisplayName("Stock portfolio")
    .displayName("Stock portfolio")
    .formattedAccountValue("$356.50")
    .validateStockPortfolioIntentResponse(
        AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse.with()
            .validationErrors(listOf(
                InstrumentAdditionError.FatalInstrumentAdditionError.with()
                    .headline("This portfolio option isn’t available")
                    .body("This portfolio option is only available for Tortarix-managed portfolios")
                    .build()
            ))
            .build()
    )
    .isValid(false)
    .isTlh(true)
    .build()

/**
 * Shares accountId with the valid asset-addition account above, but it carries an empty
 * flavor-addition response and a different display name.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNT_VALID_FLAVOR = AbstractCompatibleAccountDetails.CompatibleAccountDetails.with()
    .accountSubtype(AccountSubtype.PERSONAL)
    .accountId("Account2")
    .displayName("My HSA")
    .accountTypeDisplayName("HSA")
    .formattedAccountValue("$4.00")
    .validateManagedInvestmentIntentResponse(AbstractValidateManagedInvestmentIntentResponse.ValidateFlavorAdditionResponse.with().build())
    .isValid(true)
    .isTlh(true)
    .build()

/**
 * Mixed list in this order: the invalid account, the valid request, then the valid asset-addition
 * account. It thus covers both validity states and two subtypes.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNTS = CompatibleAccounts.with()
    .accounts(
        listOf(
            FAKE_COMPATIBLE_ACCOUNT_INVALID,
            FAKE_COMPATIBLE_ACCOUNT_REQUEST_VALID_ONE,
            FAKE_COMPATIBLE_ACCOUNT_VALID_TWO
        )
    )
    .build()

/**
 * Both entries have isValid false; one carries a fatal error and the other carries none.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNTS_NONE_VALID =
    CompatibleAccounts.with().accounts(listOf(FAKE_COMPATIBLE_ACCOUNT_INVALID, FAKE_COMPATIBLE_ACCOUNT_INVALID_TWO))
        .build()

/**
 * Sets accounts to an explicitly empty list rather than leaving the field unset.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNTS_EMPTY_ACCOUNTS =
    CompatibleAccounts.with()
        .accounts(listOf())
        .build()

/**
 * Request entries only, both valid: a flavor response first and an asset response second.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNTS_REQUESTS = CompatibleAccounts.with()
    .accounts(
        listOf(
            FAKE_COMPATIBLE_ACCOUNT_REQUEST_VALID_ONE,
            FAKE_COMPATIBLE_ACCOUNT_REQUEST_VALID_TWO
        )
    )
    .build()

/**
 * One-element list that reuses the second request entry, so it shares that instance with the
 * two-request list.
 */
@JvmField
val FAKE_COMPATIBLE_ACCOUNTS_SINGLE_REQUEST = CompatibleAccounts.with()
    .accounts(listOf(FAKE_COMPATIBLE_ACCOUNT_REQUEST_VALID_TWO))
    .build()
