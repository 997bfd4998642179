/*
 * Builds one tiered bond ladder allocation configuration and two variants from it with data class
 * copy, each setting reinvestment preferences. Because the variants copy the base, any base field
 * change reaches both.
 */
package com.tortarix.fakedata.bondladders

import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractTieredAllocationConfiguration
import com.tortarix.model.DestinationAccountRule

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Caps maturity at 90 months and the market value tier at "100k", with a risk score of zero; the
 * terminated-date floor is fixed in the US/Eastern zone.
 */
@JvmField
val FAKE_BOND_LADDER_ALLOCATION_CONFIGURATION: AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration =
    AbstractTieredAllocationConfiguration.BondLadderAllocationConfiguration.with()
        .maxMaturityMonths(90)
        .minimumTerminatedDate(
            DateTime(
                2025, 5, 4, 0, 0,
                DateTimeZone.forID("US/Eastern"))
        )
        .maxMarketValueTier("100k")
        .recommendedRiskScore(BigDecimal.ZERO)
        .build()

/**
 * Reinvestment kept on; every other field matches the base.
 */
@JvmField
val FAKE_BOND_LADDER_ALLOCATION_CONFIGURATION_REINVESTING_PREFS_ON =
    FAKE_BOND_LADDER_ALLOCATION_CONFIGURATION.copy(
        reinvestmentPreferences = AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse()
    )

/**
 * Reinvestment kept off, plus one remainder destination rule whose account id matches the
 * holdings' "accountId".
 */
@JvmField
val FAKE_BOND_LADDER_ALLOCATION_CONFIGURATION_REINVESTING_PREFS_OFF =
    FAKE_BOND_LADDER_ALLOCATION_CONFIGURATION.copy(
        reinvestmentPreferences = AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse(),
        selectedDestinationAccounts = mutableListOf(
            DestinationAccountRule.RemainderDestinationAccountRule.with()
                .accountId("accountId").accountNickname("Jordan's Cool Cash Account").build()
        )
    )
