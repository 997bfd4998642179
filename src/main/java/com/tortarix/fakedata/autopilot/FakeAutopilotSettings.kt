/*
 * Builds one AutopilotSettings value for Autopilot setup. It combines external and internal source
 * accounts, eligible destination accounts, the chosen source and destination, a cash threshold, a
 * safe cash amount, start and next-deposit dates, and unsafe-cash guidance text. Several external
 * accounts take their names, balances, ids and institutions from FakeExternalAccountData, and
 * three destinations are reused from FakeAutopilotPlanData, so edits there change this value. The
 * selections refer to ids defined inline, "cash-id-1" among the internal sources and "Account1"
 * among the destinations. Renaming either entry without updating its selection leaves a selection
 * that matches no listed account.
 */
package com.tortarix.fakedata.autopilot

import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.AutopilotSourceAccount
import com.tortarix.model.AutopilotUnsafeCashSelectionContent
import com.tortarix.model.Cadence
import com.tortarix.model.DepositPlanEligibleAccount
import com.tortarix.model.DepositPlanEligibleAccounts
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.RetirementMoneys

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.LocalDate

object FakeAutopilotSettings {
    /**
     * SCHWAB_BROKERAGE.id!! throws NullPointerException during initialization if that id is null.
     * Of the four external sources, three have an ACH relationship and the EXT-ACC-ID5 entry does
     * not; only the usaa-checking-id entry carries a warning, UNSTABLE_LINK. The internal sources
     * hold 4,000 and 3,000. The CashAccount1 destination sets no logo identifier. The cash
     * threshold projects the SCHWAB_BROKERAGE market value against a 50,000 maximum at
     * POINT_IN_TIME cadence, with 2,000 as the safe threshold. LocalDate.parse reads ISO date
     * strings, so the next deposit falls seven days after the selected start.
     */
    val FAKE_AUTOPILOT_SETTINGS: AutopilotSettings =
        AutopilotSettings
            .with()
            .addExternalSourceAccounts(
                AutopilotSourceAccount.AutopilotExternalSourceAccount
                    .with()
                    .sourceAccountExternalId("schwab-checking-id")
                    .institution("SCHWAB")
                    .institutionDisplayName("Schwab")
                    .accountName(FakeExternalAccountData.SCHWAB_CHECKING.name)
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
                    .balance(FakeExternalAccountData.SCHWAB_CHECKING.marketValue)
                    .hasAchRelationship(true)
                    .warningMessageType(null)
                    .updatedAt(DateTime(2020, 6, 15, 0, 0))
                    .build(),
                AutopilotSourceAccount.AutopilotExternalSourceAccount
                    .with()
                    .sourceAccountExternalId("usaa-checking-id")
                    .accountName(FakeExternalAccountData.USAA_CHECKING.name)
                    .institution("USAA_BANK")
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
                    .institutionDisplayName(FakeExternalAccountData.USAA_CHECKING.institutionDisplayName)
                    .balance(FakeExternalAccountData.USAA_CHECKING.marketValue)
                    .hasAchRelationship(true)
                    .warningMessageType(AutopilotExternalSourceAccountWarningMessageType.UNSTABLE_LINK)
                    .updatedAt(DateTime(2020, 6, 15, 0, 0))
                    .build(),
                AutopilotSourceAccount.AutopilotExternalSourceAccount
                    .with()
                    .sourceAccountExternalId("EXT-ACC-ID5")
                    .accountName(FakeExternalAccountData.BANK_OF_AMERICA_CHECKING.name)
                    .institutionDisplayName(FakeExternalAccountData.BANK_OF_AMERICA_CHECKING.institutionDisplayName)
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
                    .balance(FakeExternalAccountData.BANK_OF_AMERICA_CHECKING.marketValue)
                    .institution("BANK_OF_AMERICA")
                    .hasAchRelationship(false)
                    .warningMessageType(null)
                    .updatedAt(DateTime(2020, 6, 15, 0, 0))
                    .build(),
                AutopilotSourceAccount.AutopilotExternalSourceAccount
                    .with()
                    .sourceAccountExternalId(FakeExternalAccountData.SCHWAB_BROKERAGE.id!!)
                    .institution(FakeExternalAccountData.SCHWAB_BROKERAGE.institution)
                    .institutionDisplayName(FakeExternalAccountData.SCHWAB_BROKERAGE.institutionDisplayName)
                    .accountName(FakeExternalAccountData.SCHWAB_BROKERAGE.name)
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
                    .balance(FakeExternalAccountData.SCHWAB_BROKERAGE.marketValue)
                    .hasAchRelationship(true)
                    .warningMessageType(null)
                    .updatedAt(DateTime(2020, 6, 15, 0, 0))
                    .build(),
            ).addInternalSourceAccounts(
                AutopilotSourceAccount.AutopilotInternalSourceAccount
                    .with()
                    .sourceAccountExternalId("cash-id-1")
                    .accountName("Joint Cash Account")
                    .balance(BigDecimal(4000))
                    .institution("TORTARIX")
                    .institutionDisplayName("Tortarix")
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                    .build(),
                AutopilotSourceAccount.AutopilotInternalSourceAccount
                    .with()
                    .sourceAccountExternalId("cash-id-2")
                    .accountName("Alex's Motorcycle Fund")
                    .institution("TORTARIX")
                    .institutionDisplayName("Tortarix")
                    .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                    .balance(BigDecimal(3000))
                    .build(),
            ).destinationAccounts(
                DepositPlanEligibleAccounts
                    .with()
                    .addGeneralEligibleDestinationAccounts(
                        DepositPlanEligibleAccount
                            .with()
                            .accountId("Account1")
                            .accountNickname("My Personal Account")
                            .accountName("My Personal Account")
                            .accountSubType(AccountSubtype.PERSONAL)
                            .balance(BigDecimal(10000))
                            .institution("TORTARIX_INTERNAL")
                            .institutionDisplayName("Tortarix")
                            .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                            .build(),
                        DepositPlanEligibleAccount
                            .with()
                            .accountId("Account2")
                            .accountNickname("Alex's Personal Retirement Fund")
                            .accountName("Alex's Personal Retirement Fund")
                            .accountSubType(AccountSubtype.IRA_ROTH_NEW)
                            .balance(BigDecimal(11000))
                            .institution("TORTARIX_INTERNAL")
                            .institutionDisplayName("Tortarix")
                            .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
                            .build(),
                        DepositPlanEligibleAccount
                            .with()
                            .accountId("CashAccount1")
                            .accountNickname("Alex's Motorcycle Fund")
                            .accountName("Alex's Motorcycle Fund")
                            .accountSubType(AccountSubtype.PERSONAL_CASH)
                            .institution("TORTARIX_INTERNAL")
                            .institutionDisplayName("Tortarix")
                            .balance(BigDecimal(13000))
                            .build(),
                        FakeAutopilotPlanData.ROTH_IRA_DEPOSIT_PLAN_ACCOUNT,
                        FakeAutopilotPlanData.PERSONAL_IRA_DEPOSIT_PLAN_ACCOUNT,
                        FakeAutopilotPlanData.PERSONAL_529_DEPOSIT_PLAN_ACCOUNT,
                    ).build(),
            ).selectedSourceAccountId("cash-id-1")
            .selectedDestinationAccountId("Account1")
            .cashThreshold(
                RetirementMoneys
                    .with()
                    .projected(FakeExternalAccountData.SCHWAB_BROKERAGE.marketValue)
                    .maximum(BigDecimal(50000))
                    .cadence(Cadence.POINT_IN_TIME)
                    .build(),
            ).safeCashThreshold(BigDecimal(2000))
            .selectedStartDate(LocalDate.parse("2020-11-20"))
            .nextDepositDate(LocalDate.parse("2020-11-27"))
            .unsafeCashSelectionContent(
                AutopilotUnsafeCashSelectionContent
                    .with()
                    .message("If you spend or withdraw more than $1,000 each month, please choose a higher maximum balance.")
                    .learnMoreTitle("How Autopilot helps you avoid overdrafts")
                    .learnMoreBullets(
                        listOf(
                            "First, choose a maximum balance that\u2019s more than the amount you spend or withdraw each month. This helps you avoid an overdraft if Autopilot initiates a transfer in the exact same moment you pay a bill.",
                            "Autopilot pings you when it schedules a transfer. You have 24 hours to cancel it.",
                            "Autopilot cancels the transfer if you\u2019re no longer over your maximum balance by at least $100.",
                        ),
                    ).build(),
            ).build()
}
