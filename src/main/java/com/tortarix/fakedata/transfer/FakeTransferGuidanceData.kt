/*
 * Holds fixed sample data for account-transfer guidance: transfer targets built from
 * account-overview ids, four warning prompts, one account-number validation, one existing
 * transfer, individual guidances, and the collections that group them. Each value is built once
 * with the model builders when the object is first accessed, then shared by every caller, so an
 * edit here reaches all consumers at once. Properties are initialized top to bottom, and most of
 * them read earlier ones. Targets feed the template guidances, templates feed the derived
 * guidances, and those feed the collections. Each property must therefore stay below everything it
 * reads.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
import com.tortarix.model.AccountNumberValidation
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ExistingAccountTransfer
import com.tortarix.model.ExistingAccountTransferState
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.ExternalAccountTransferGuidances
import com.tortarix.model.ExternalAccountTransferStrategy
import com.tortarix.model.ExternalAccountTransferWarning
import com.tortarix.model.FinancialInstitutionGroups
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.TransferTarget

import java.math.BigDecimal
import java.util.Arrays

import org.joda.time.DateTime

object FakeTransferGuidanceData {

    /**
     * This target has one eligible account with the PERSONAL subtype. Through TRANSFER_TARGETS it
     * is shared by GUIDANCE_VISIBLE, GUIDANCE_INVISIBLE and most guidances below.
     */
    val TRANSFER_TARGET = TransferTarget.with()
            .eligibleAccountIds(Arrays.asList(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountId))
            .subtype(AccountSubtype.PERSONAL)
            .build()

    /**
     * It keeps TRANSFER_TARGET's subtype but lists two eligible ids, with the stock-portfolio
     * account first and FAKE_ACCOUNT_OVERVIEW_TWO second.
     */
    val TRANSFER_TARGET_STOCK_ELIGIBLE = TransferTarget.with()
            .eligibleAccountIds(listOf(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_STOCK_PORTFOLIO.accountId, FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountId))
            .subtype(AccountSubtype.PERSONAL)
            .build()

    /**
     * It adds the bond-ladder overview's id as a third entry after the two stock-target ids,
     * giving three eligible accounts under PERSONAL.
     */
    val TRANSFER_TARGET_STOCK_BOND = TransferTarget.with()
            .eligibleAccountIds(listOf(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_STOCK_PORTFOLIO.accountId, FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountId, FakeAccountOverviewData.FAKE_BOND_LADDER_OVERVIEW.accountId))
            .subtype(AccountSubtype.PERSONAL)
            .build()

    /**
     * The eligible id is the same as TRANSFER_TARGET's; only the PERSONAL_BOND_LADDER subtype
     * differs.
     */
    val TRANSFER_TARGET_BOND_LADDER = TransferTarget.with()
            .eligibleAccountIds(Arrays.asList(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountId))
            .subtype(AccountSubtype.PERSONAL_BOND_LADDER)
            .build()

    /**
     * Guidances take a list of targets, so this list and the three below each wrap exactly one
     * target.
     */
    val TRANSFER_TARGETS = listOf(TRANSFER_TARGET)

    /**
     * GUIDANCE_STOCK reads this list, so it must stay declared above that guidance.
     */
    val TRANSFER_TARGETS_WITH_STOCK = listOf(TRANSFER_TARGET_STOCK_ELIGIBLE)

    /**
     * GUIDANCE_STOCK_BOND reads this list for its three-account target.
     */
    val TRANSFER_TARGETS_WITH_STOCK_AND_BOND = listOf(TRANSFER_TARGET_STOCK_BOND)

    val TRANSFER_TARGETS_WITH_BOND_LADDER = listOf(TRANSFER_TARGET_BOND_LADDER)

    /**
     * Each warning pairs one question with two clientChoices and an FAQ link. The first choice
     * describes the case where the transfer goes ahead, and the second describes the case that
     * blocks it.
     */
    val FAKE_TRANSFER_WARNING_IRA_OLD = ExternalAccountTransferWarning.with()
            .clientChoices(listOf(
                    "If you opened it at least two years ago, you're good!",
                    "If it's less than two years old, your transfer will fail."
            ))
            .clientQuestion("Is your SIMPLE IRA at least two years old?")
            .faqUrl("https://support.example/hc/en-us/articles/213107763")
            .build()

    /**
     * The question embeds a sample customer name in escaped quotes, so any check on the rendered
     * text must match that exact string.
     */
    val FAKE_TRANSFER_WARNING_INDIVIDUAL_NAME = ExternalAccountTransferWarning.with()
            .clientChoices(listOf(
                    "If your name matches, you're good!",
                    "If your name doesn't match, your transfer will fail."
            ))
            .clientQuestion("Does the name on your Bank of America account match your name on your Tortarix account (\"Ken Masters\")?")
            .faqUrl("https://support.example/hc/en-us/articles/115004872886")
            .build()

    /**
     * It has the same two-choice shape, and its failing choice names the service that must be
     * removed first.
     */
    val FAKE_TRANSFER_WARNING_FIDELITY_MANAGED = ExternalAccountTransferWarning.with()
            .clientChoices(listOf(
                    "If you've removed the service, you're good!",
                    "If your account is still part of Fidelity's Managed Account Service, your transfer will fail."
            ))
            .clientQuestion("Have you removed Fidelity's Managed Account Service from your account?")
            .faqUrl("https://support.example/hc/en-us/articles/115005039883")
            .build()

    /**
     * Unlike the other three, its second choice tells the user to wait until a later day rather
     * than saying the transfer will fail.
     */
    val FAKE_TRANSFER_WARNING_PENDING_ACTIVITY = ExternalAccountTransferWarning.with()
            .clientChoices(listOf(
                    "If you didn't deposit money then and haven't since, you're good!",
                    "If you did deposit money that day, wait to request your transfer until Wednesday, October 25."
            ))
            .clientQuestion("It looks like you may have traded in this account on Tuesday, October 24. Is that true?")
            .faqUrl("https://support.example/hc/en-us/articles/115005333383")
            .build()

    /**
     * The list keeps declaration order: index 0 is the IRA-age warning and index 3 the
     * pending-activity warning.
     */
    @JvmField
    val FAKE_TRANSFER_GUIDANCE_WARNINGS = listOf(
            FAKE_TRANSFER_WARNING_IRA_OLD,
            FAKE_TRANSFER_WARNING_INDIVIDUAL_NAME,
            FAKE_TRANSFER_WARNING_FIDELITY_MANAGED,
            FAKE_TRANSFER_WARNING_PENDING_ACTIVITY
    )

    /**
     * The Java regex accepts exactly nine digits. The example 123-456-789 matches it only once its
     * two hyphens are removed, giving 123456789. The partial number has four digits, the same
     * count as trailingDigitsAssumedCorrect.
     */
    @JvmField
    val FAKE_ACCOUNT_NUMBER_VALIDATION = AccountNumberValidation.with()
            .clientFacingExample("123-456-789")
            .formatDescription("Test format example")
            .ignoreNonAlphanumeric(true)
            .javaRegex("^[0-9]{9}$")
            .javascriptRegex("some js regex")
            .trailingDigitsAssumedCorrect(4)
            .whereToFindDescription("You can find it here")
            .partialAccountNumber("1234")
            .build()

    /**
     * This is a transfer that is still partly in progress and can be canceled. Its ids are plain
     * literals, not tied to any account overview above.
     */
    val EXISTING_ACCOUNT_TRANSFER = ExistingAccountTransfer.with()
            .accountTransferId("account-transfer-id")
            .state(ExistingAccountTransferState.IN_PROGRESS_PARTIAL)
            .cancelable(true)
            .accountId("account-id")
            .build()

    /**
     * This is the fully populated visible template. Several guidances below pass it to with() and
     * override only a few fields, so changing it shifts every one of them.
     */
    val GUIDANCE_VISIBLE = ExternalAccountTransferGuidance.with()
            .accountDisplayName("AccountDisplayName")
            .institutionDisplayName("Institution Guidance")
            .visible(true)
            .transferTargets(TRANSFER_TARGETS)
            .constraints(emptyList())
            .minimumValueLeftAtContra(BigDecimal.ZERO)
            .transferStrategy(ExternalAccountTransferStrategy.GUIDED_ACAT_TAXABLE)
            .highConfidenceInAccountType(true)
            .build()

    /**
     * It matches GUIDANCE_VISIBLE field for field except for the transfer targets, which offer two
     * eligible accounts instead of one.
     */
    val GUIDANCE_STOCK = ExternalAccountTransferGuidance.with()
            .accountDisplayName("AccountDisplayName")
            .institutionDisplayName("Institution Guidance")
            .visible(true)
            .transferTargets(TRANSFER_TARGETS_WITH_STOCK)
            .constraints(emptyList())
            .minimumValueLeftAtContra(BigDecimal.ZERO)
            .transferStrategy(ExternalAccountTransferStrategy.GUIDED_ACAT_TAXABLE)
            .highConfidenceInAccountType(true)
            .build()

    /**
     * It is again identical to GUIDANCE_VISIBLE apart from its targets, which here cover the
     * stock, personal and bond-ladder accounts.
     */
    val GUIDANCE_STOCK_BOND = ExternalAccountTransferGuidance.with()
            .accountDisplayName("AccountDisplayName")
            .institutionDisplayName("Institution Guidance")
            .visible(true)
            .transferTargets(TRANSFER_TARGETS_WITH_STOCK_AND_BOND)
            .constraints(emptyList())
            .minimumValueLeftAtContra(BigDecimal.ZERO)
            .transferStrategy(ExternalAccountTransferStrategy.GUIDED_ACAT_TAXABLE)
            .highConfidenceInAccountType(true)
            .build()

    /**
     * This sparse hidden template sets only visibility, low confidence, strategy and targets.
     * Display names, constraints and minimumValueLeftAtContra are left unset here.
     */
    val GUIDANCE_INVISIBLE = ExternalAccountTransferGuidance.with()
            .visible(false)
            .highConfidenceInAccountType(false)
            .transferStrategy(ExternalAccountTransferStrategy.GUIDED_ACAT_TAXABLE)
            .transferTargets(TRANSFER_TARGETS)
            .build()

    /**
     * It is derived from GUIDANCE_VISIBLE but attaches the account-number validation and drops
     * confidence in the account type to false. Strategy and targets are set to the same values the
     * template already has.
     */
    @JvmField
    val FAKE_TRANSFER_GUIDANCE_NEEDS_VALIDATION = ExternalAccountTransferGuidance.with(GUIDANCE_VISIBLE)
            .accountNumberValidation(FAKE_ACCOUNT_NUMBER_VALIDATION)
            .highConfidenceInAccountType(false)
            .transferStrategy(ExternalAccountTransferStrategy.GUIDED_ACAT_TAXABLE)
            .transferTargets(TRANSFER_TARGETS)
            .build()

    /**
     * This guidance describes an internal cash account rather than an external one. It takes its
     * accountId from the add-funds fixture, nulls both external and ACH ids explicitly, and uses
     * the CASH_TO_INVESTING strategy with a 20,000 market value.
     */
    val TRANSFER_GUIDANCE_TORTARIX_CASH_ACCOUNT = ExternalAccountTransferGuidance.with()
            .accountDisplayName("Individual Cash Account")
            .institutionDisplayName("Institution WF CASH ACC Guidance")
            .visible(false)
            .constraints(emptyList())
            .accountId(FakeGuidedAddFundsData.INTERNAL_FUNDING_SOURCE_1.accountId)
            .marketValue(BigDecimal(20_000))
            .transferStrategy(ExternalAccountTransferStrategy.CASH_TO_INVESTING)
            .internalAccountSubtype(AccountSubtype.PERSONAL_CASH)
            .externalAccountId(null)
            .achRelationshipId(null)
            .highConfidenceInAccountType(true)
            .transferTargets(TRANSFER_TARGETS)
            .build()

    /**
     * It is derived from GUIDANCE_VISIBLE, with an external id from FakeExternalAccountData.
     * BigDecimal(30_000) is built from an Int, so its scale is 0.
     */
    @JvmField
    val TRANSFER_GUIDANCE_SCHWAB_BROKERAGE = ExternalAccountTransferGuidance.with(GUIDANCE_VISIBLE)
            .externalAccountId(FakeExternalAccountData.SCHWAB_BROKERAGE.id)
            .transferStrategy(ExternalAccountTransferStrategy.GUIDED_ACAT_TAXABLE)
            .marketValue(BigDecimal(30_000))
            .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
            .build()

    /**
     * The market value is built from the string "10011.0", which has scale 1. BigDecimal.equals
     * compares scale too, so it is not equal to BigDecimal("10011") or BigDecimal(10011).
     */
    val TRANSFER_GUIDANCE_ETRADE_BROKERAGE = ExternalAccountTransferGuidance.with(GUIDANCE_VISIBLE)
            .externalAccountId(FakeExternalAccountData.ETRADE_BROKERAGE.id)
            .accountDisplayName("Etrade Brokage - 4567")
            .institutionDisplayName("E*Trade")
            .marketValue(BigDecimal("10011.0"))
            .institutionLogoIdentifier(InstitutionLogoIdentifier.ETRADE)
            .transferStrategy(ExternalAccountTransferStrategy.GUIDED_ACAT_TAXABLE)
            .build()

    /**
     * It starts from the hidden template and uses the CASH_DEPOSIT strategy with a CHECKING
     * external subtype. Its external id is reused by the three unsupported and unverified
     * guidances below.
     */
    val TRANSFER_GUIDANCE_CHASE_CHECKING = ExternalAccountTransferGuidance.with(GUIDANCE_INVISIBLE)
            .externalAccountId(FakeExternalAccountData.CHASE_CHECKING.id)
            .externalAccountSubtype(ExternalAccountSubtype.CHECKING)
            .accountDisplayName("CHASE PREMIER CHECKING - 1234")
            .institutionDisplayName("Chase")
            .marketValue(BigDecimal("20011.0"))
            .transferStrategy(ExternalAccountTransferStrategy.CASH_DEPOSIT)
            .institutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
            .build()

    /**
     * The external id is the literal "401k" rather than an id from FakeExternalAccountData. The
     * employer-rollover strategy is the only thing separating it from the other visible guidances.
     * No collection in this object includes it.
     */
    val TRANSFER_GUIDANCE_401k_ROLL_OVER = ExternalAccountTransferGuidance.with(GUIDANCE_VISIBLE)
            .externalAccountId("401k")
            .accountDisplayName("VANGUARD 401k - 1234")
            .institutionDisplayName("Vanguard")
            .marketValue(BigDecimal("30015.0"))
            .transferStrategy(ExternalAccountTransferStrategy.EMPLOYER_ROLLOVER_401K)
            .build()

    /**
     * Its external id and institution match TRANSFER_GUIDANCE_CHASE_CHECKING. A lookup by external
     * id cannot tell them apart; only the strategy and display name differ.
     */
    val TRANSFER_GUIDANCE_CHECKING_INSTITUTION_UNSUPPORTED = ExternalAccountTransferGuidance.with(GUIDANCE_INVISIBLE)
            .externalAccountId(FakeExternalAccountData.CHASE_CHECKING.id)
            .accountDisplayName("CHASE UNSUPPORTED STRATEGY - 1234")
            .institutionDisplayName("Chase")
            .marketValue(BigDecimal("20011.0"))
            .transferStrategy(ExternalAccountTransferStrategy.CANNOT_CASH_DEPOSIT_UNSUPPORTED_INSTITUTION)
            .institutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
            .build()

    /**
     * It shares the same external id and display name as the previous guidance. It differs by its
     * sub-type strategy and by setting no logo identifier.
     */
    val TRANSFER_GUIDANCE_CHECKING_SUB_TYPE_UNSUPPORTED = ExternalAccountTransferGuidance.with(GUIDANCE_INVISIBLE)
            .externalAccountId(FakeExternalAccountData.CHASE_CHECKING.id)
            .accountDisplayName("CHASE UNSUPPORTED STRATEGY - 1234")
            .institutionDisplayName("Chase")
            .marketValue(BigDecimal("20011.0"))
            .transferStrategy(ExternalAccountTransferStrategy.CANNOT_CASH_DEPOSIT_UNSUPPORTED_SUB_TYPE)
            .build()

    /**
     * The same external id is used again, now with the microdeposit-eligible strategy and a
     * CHECKING subtype. That makes four guidances here that share one external id.
     */
    val TRANSFER_GUIDANCE_CHECKING_INSTITUTION_UNVERIFIED = ExternalAccountTransferGuidance.with(GUIDANCE_INVISIBLE)
            .externalAccountId(FakeExternalAccountData.CHASE_CHECKING.id)
            .accountDisplayName("CHASE UNVERIFIED MICRODEPOSITS - 1234")
            .institutionDisplayName("Chase")
            .marketValue(BigDecimal("20011.0"))
            .transferStrategy(ExternalAccountTransferStrategy.CANNOT_CASH_DEPOSIT_MICRODEPOSIT_ELIGIBLE)
            .externalAccountSubtype(ExternalAccountSubtype.CHECKING)
            .institutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
            .build()

    /**
     * This hidden cash-deposit guidance is the only entry in TRANSFER_GUIDANCES_EXTERNAL_ACCOUNT.
     * Its 20012.0 value, at scale 1, keeps it distinct from the other 200xx amounts.
     */
    val TRANSFER_GUIDANCE_USAA_SAVINGS = ExternalAccountTransferGuidance.with(GUIDANCE_INVISIBLE)
            .accountDisplayName("USAA Account - 1234")
            .institutionDisplayName("USAA")
            .externalAccountId(FakeExternalAccountData.USAA_SAVINGS.id)
            .transferStrategy(ExternalAccountTransferStrategy.CASH_DEPOSIT)
            .marketValue(BigDecimal("20012.0"))
            .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
            .build()

    /**
     * It sets no transfer strategy of its own, only names, id, value and logo on top of
     * GUIDANCE_INVISIBLE.
     */
    val TRANSFER_GUIDANCE_CITI_LOAN = ExternalAccountTransferGuidance.with(GUIDANCE_INVISIBLE)
            .accountDisplayName("CITI Loan Account")
            .institutionDisplayName("CITI")
            .externalAccountId(FakeExternalAccountData.CITI_LOAN.id)
            .marketValue(BigDecimal("20021.0"))
            .institutionLogoIdentifier(InstitutionLogoIdentifier.CITI)
            .build()

    /**
     * Like the loan guidance, it overrides no strategy, but it starts from the visible template
     * instead of the hidden one.
     */
    val TRANSFER_GUIDANCE_VANGUARD_IRA = ExternalAccountTransferGuidance.with(GUIDANCE_VISIBLE)
            .accountDisplayName("Vanguard Account")
            .institutionDisplayName("Vanguard")
            .externalAccountId(FakeExternalAccountData.VANGUARD_IRA.id)
            .marketValue(BigDecimal("20031.0"))
            .institutionLogoIdentifier(InstitutionLogoIdentifier.VANGUARD)
            .build()

    /**
     * It adds an ACH relationship id and explicitly clears both display names and the market value
     * that GUIDANCE_VISIBLE supplied.
     */
    val TRANSFER_GUIDANCE_MICRO_DEPOSIT_ACCOUNT = ExternalAccountTransferGuidance.with(GUIDANCE_VISIBLE)
            .achRelationshipId("test-ach-acct-1")
            .accountDisplayName(null)
            .institutionDisplayName(null)
            .marketValue(null)
            .build()

    /**
     * This guidance is built on the micro-deposit guidance, which is itself built on
     * GUIDANCE_VISIBLE. That makes three levels that must keep this declaration order. It restores
     * names and value and sets a last-updated timestamp.
     */
    val TRANSFER_GUIDANCE_BANK_OF_AMERICA = ExternalAccountTransferGuidance.with(TRANSFER_GUIDANCE_MICRO_DEPOSIT_ACCOUNT)
            .externalAccountId("Bank of America External ID")
            .accountDisplayName("BOA Checking")
            .institutionDisplayName("Bank of America")
            .externalAccountLastUpdatedAt(DateTime(2018, 1, 28, 0, 0, 0, 0))
            .marketValue(BigDecimal(20_000))
            .transferStrategy(ExternalAccountTransferStrategy.CASH_DEPOSIT)
            .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
            .build()

    /**
     * BigDecimal.valueOf(double) goes through Double.toString, so 238_257.36 becomes exactly
     * 238257.36 with scale 2. The BigDecimal(double) constructor would keep the binary
     * approximation instead. Targets are an empty list, and the strategy is ROTH_CONVERSION.
     */
    val TRANSFER_GUIDANCE_TORTARIX_TRADITIONAL_IRA = ExternalAccountTransferGuidance.with()
            .accountDisplayName("Traditional IRA")
            .accountId("tortarix-traditional-ira-id-1")
            .highConfidenceInAccountType(true)
            .institution("TORTARIX")
            .institutionDisplayName("Tortarix")
            .internalAccountSubtype(AccountSubtype.IRA_TRADITIONAL_NEW)
            .marketValue(BigDecimal.valueOf(238_257.36))
            .transferStrategy(ExternalAccountTransferStrategy.ROTH_CONVERSION)
            .transferTargets(emptyList())
            .visible(false)
            .build()

    /**
     * It mirrors the internal cash account guidance, including its accountId and PERSONAL_CASH
     * subtype. It differs in the display name, the CASH_TO_IRA strategy and low confidence in the
     * account type.
     */
    val TRANSFER_GUIDANCE_CASH_TO_IRA = ExternalAccountTransferGuidance.with()
            .accountDisplayName("Traditional IRA")
            .institutionDisplayName("Institution WF CASH ACC Guidance")
            .visible(false)
            .constraints(emptyList())
            .accountId(FakeGuidedAddFundsData.INTERNAL_FUNDING_SOURCE_1.accountId)
            .marketValue(BigDecimal(20_000))
            .transferStrategy(ExternalAccountTransferStrategy.CASH_TO_IRA)
            .internalAccountSubtype(AccountSubtype.PERSONAL_CASH)
            .externalAccountId(null)
            .achRelationshipId(null)
            .highConfidenceInAccountType(false)
            .transferTargets(TRANSFER_TARGETS)
            .build()

    /**
     * This is the only var in the object, so any caller can reassign it. Readers then see whatever
     * value was stored last, not necessarily this empty list.
     */
    var EMPTY_FINANCIAL_INSTITUTION_GROUPS: FinancialInstitutionGroups = FinancialInstitutionGroups
            .with()
            .financialInstitutionGroups(emptyList())
            .build()

    /**
     * The collection holds a single hidden cash-deposit guidance.
     */
    @JvmField
    val TRANSFER_GUIDANCES_EXTERNAL_ACCOUNT = ExternalAccountTransferGuidances.with()
            .guidances(listOf(TRANSFER_GUIDANCE_USAA_SAVINGS))
            .build()

    /**
     * It holds ten guidances, mixing templates, strategies and the three entries that share one
     * external id. GUIDANCE_STOCK comes last, so its two-account target is the final one.
     */
    @JvmField
    val TRANSFER_GUIDANCES_FILTER_ALL = ExternalAccountTransferGuidances.with()
            .guidances(listOf(
                    TRANSFER_GUIDANCE_BANK_OF_AMERICA,
                    TRANSFER_GUIDANCE_SCHWAB_BROKERAGE,
                    TRANSFER_GUIDANCE_ETRADE_BROKERAGE,
                    TRANSFER_GUIDANCE_USAA_SAVINGS,
                    TRANSFER_GUIDANCE_CITI_LOAN,
                    TRANSFER_GUIDANCE_VANGUARD_IRA,
                    TRANSFER_GUIDANCE_CHECKING_INSTITUTION_UNSUPPORTED,
                    TRANSFER_GUIDANCE_CHASE_CHECKING,
                    TRANSFER_GUIDANCE_CHECKING_INSTITUTION_UNVERIFIED,
                    GUIDANCE_STOCK
            ))
            .build()

    /**
     * Despite the name, it also holds ten entries. They are the same as
     * TRANSFER_GUIDANCES_FILTER_ALL without GUIDANCE_STOCK, with the internal cash guidance
     * inserted second.
     */
    @JvmField
    val TRANSFER_GUIDANCES_FILTER_ALL_PLUS_CASH_TO_INVESTING = ExternalAccountTransferGuidances.with()
            .guidances(listOf(
                    TRANSFER_GUIDANCE_BANK_OF_AMERICA,
                    TRANSFER_GUIDANCE_TORTARIX_CASH_ACCOUNT,
                    TRANSFER_GUIDANCE_SCHWAB_BROKERAGE,
                    TRANSFER_GUIDANCE_ETRADE_BROKERAGE,
                    TRANSFER_GUIDANCE_USAA_SAVINGS,
                    TRANSFER_GUIDANCE_CITI_LOAN,
                    TRANSFER_GUIDANCE_VANGUARD_IRA,
                    TRANSFER_GUIDANCE_CHECKING_INSTITUTION_UNSUPPORTED,
                    TRANSFER_GUIDANCE_CHASE_CHECKING,
                    TRANSFER_GUIDANCE_CHECKING_INSTITUTION_UNVERIFIED
            ))
            .build()

    /**
     * It holds eleven entries: the previous collection with the internal traditional-IRA guidance
     * inserted eighth, right after the visible IRA guidance.
     */
    @JvmField
    val TRANSFER_GUIDANCES_FILTER_ALL_PLUS_CASH_TO_INVESTING_PLUS_ROTH_CONVERSION = ExternalAccountTransferGuidances.with()
            .guidances(listOf(
                    TRANSFER_GUIDANCE_BANK_OF_AMERICA,
                    TRANSFER_GUIDANCE_TORTARIX_CASH_ACCOUNT,
                    TRANSFER_GUIDANCE_SCHWAB_BROKERAGE,
                    TRANSFER_GUIDANCE_ETRADE_BROKERAGE,
                    TRANSFER_GUIDANCE_USAA_SAVINGS,
                    TRANSFER_GUIDANCE_CITI_LOAN,
                    TRANSFER_GUIDANCE_VANGUARD_IRA,
                    TRANSFER_GUIDANCE_TORTARIX_TRADITIONAL_IRA,
                    TRANSFER_GUIDANCE_CHECKING_INSTITUTION_UNSUPPORTED,
                    TRANSFER_GUIDANCE_CHASE_CHECKING,
                    TRANSFER_GUIDANCE_CHECKING_INSTITUTION_UNVERIFIED
            ))
            .build()
}
