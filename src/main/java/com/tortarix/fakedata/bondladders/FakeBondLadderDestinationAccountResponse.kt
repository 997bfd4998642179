/*
 * Builds three destination-account responses for bond ladder tests that differ only in which
 * general accounts and transfer map entries are filled. Each wraps a DepositPlanEligibleAccounts
 * in a BondLadderDestinationAccountsResponse through its builder, and the min-balance and IRA
 * lists stay empty in every variant. The full response and the no-transfers variant build the same
 * two general accounts separately, so an edit to one account has to be repeated in the other
 * variant to keep them alike.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.AccountSubtype
import com.tortarix.model.BondLadderDestinationAccountsResponse
import com.tortarix.model.DepositPlanEligibleAccount
import com.tortarix.model.DepositPlanEligibleAccounts
import com.tortarix.model.InstitutionLogoIdentifier

import java.math.BigDecimal

/**
 * There are two eligible accounts, with balances of 8,000 and 70,000. The transfer map keys on
 * "accountId", the same id the holdings use, and lists both eligible ids as transfer targets for
 * it. The min-balance and IRA lists are empty so that only the eligible path is exercised.
 */
@JvmField
val FAKE_BOND_LADDER_DESTINATION_ACCOUNT_RESPONSE =
    BondLadderDestinationAccountsResponse.with().destinationAccounts(
        DepositPlanEligibleAccounts(
            minBalanceEligibleDestinationAccounts = ArrayList(),
            iraEligibleDestinationAccounts = ArrayList(),
            generalEligibleDestinationAccounts = mutableListOf(
                DepositPlanEligibleAccount.with()
                    .accountId("eligibleAccount1")
                    .accountName("Account Name")
                    .accountNickname("Account Nickname")
                    .accountSubType(AccountSubtype.PERSONAL_CASH)
                    .balance(BigDecimal(8_000))
                    .institutionDisplayName("Tortarix")
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX)
                    .build(),
                DepositPlanEligibleAccount.with()
                    .accountId("eligibleAccount2")
                    .accountName("Wells Fargo Cash")
                    .accountNickname("My Wells Fargo Cash Account")
                    .accountSubType(AccountSubtype.PERSONAL_CASH)
                    .balance(BigDecimal(70_000))
                    .institutionDisplayName("Wells Fargo")
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.WELLS_FARGO)
                    .build()

            ),
            eligibleCrossAccountTransfers = mutableMapOf("accountId" to mutableListOf(
                "eligibleAccount1",
                "eligibleAccount2"
            )),
        )
    ).build()

/**
 * Every account list and the transfer map are empty, so nothing is offered as a destination and a
 * lookup for "accountId" finds no entry. Each collection is a new instance, not shared with the
 * other variants, so mutating one leaves the others unchanged.
 */
@JvmField
val FAKE_BOND_LADDER_DESTINATION_ACCOUNT_RESPONSE_NO_ELIGIBLE_ACCOUNTS =
    BondLadderDestinationAccountsResponse.with().destinationAccounts(
        DepositPlanEligibleAccounts(
            minBalanceEligibleDestinationAccounts = ArrayList(),
            iraEligibleDestinationAccounts = ArrayList(),
            generalEligibleDestinationAccounts = ArrayList(),
            eligibleCrossAccountTransfers = mutableMapOf(),
        )
    ).build()

/**
 * Carries the same two general accounts as the full response, with balances of 8,000 and 70,000,
 * but an empty transfer map. A lookup for "accountId" therefore finds no targets even though
 * eligible accounts exist. This separates the case where accounts exist but none can be reached by
 * transfer from FAKE_BOND_LADDER_DESTINATION_ACCOUNT_RESPONSE_NO_ELIGIBLE_ACCOUNTS, where there
 * are no accounts at all.
 */
@JvmField
val FAKE_BOND_LADDER_DESTINATION_ACCOUNT_RESPONSE_NO_ELIGIBLE_CROSS_ACCOUNT_TRANSFERS =
    BondLadderDestinationAccountsResponse.with().destinationAccounts(
        DepositPlanEligibleAccounts(
            minBalanceEligibleDestinationAccounts = ArrayList(),
            iraEligibleDestinationAccounts = ArrayList(),
            generalEligibleDestinationAccounts = mutableListOf(
                DepositPlanEligibleAccount.with()
                    .accountId("eligibleAccount1")
                    .accountName("Account Name")
                    .accountNickname("Account Nickname")
                    .accountSubType(AccountSubtype.PERSONAL_CASH)
                    .balance(BigDecimal(8_000))
                    .institutionDisplayName("Tortarix")
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX)
                    .build(),
                DepositPlanEligibleAccount.with()
                    .accountId("eligibleAccount2")
                    .accountName("Wells Fargo Cash")
                    .accountNickname("My Wells Fargo Cash Account")
                    .accountSubType(AccountSubtype.PERSONAL_CASH)
                    .balance(BigDecimal(70_000))
                    .institutionDisplayName("Wells Fargo")
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.WELLS_FARGO)
                    .build()

            ),
            eligibleCrossAccountTransfers = mutableMapOf(),
        )
    ).build()
