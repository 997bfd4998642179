/*
 * Holds fixed account-detail values and cash-account closure-eligibility responses as constants on
 * one Kotlin object, each built once when the object is first used. Most investment entries take
 * their id, value summary and display name from a matching FakeAccountOverviewData entry, and many
 * start from FAKE_ACCOUNT_DETAILS_ONE or BOND_LADDER_ACCOUNT_DETAILS through with() and then
 * change a few fields. Cash entries are built from scratch, except three that finish one shared
 * builder with different interest info. Object properties initialize top to bottom, so any value
 * passed to with() must be declared above the value that uses it.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.FakePassivePlusData
import com.tortarix.fakedata.cash.FakeCashCategoryData
import com.tortarix.fakedata.cash.FakeCashData
import com.tortarix.fakedata.debit.FakeDebitAccountStatusData
import com.tortarix.fakedata.jointaccess.FakeJointAccessData
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessInvitation
import com.tortarix.model.AccountReturns
import com.tortarix.model.AccountSubtype
import com.tortarix.model.Agreement
import com.tortarix.model.AgreementStatus
import com.tortarix.model.AnnualAccountReturn
import com.tortarix.model.CashAccountClosureEligibilityType
import com.tortarix.model.CashAccountSummary
import com.tortarix.model.JointAccessAccountOwnerType
import com.tortarix.model.JointAccessAccountOwnersIcon
import com.tortarix.model.JointAccessAccountOwnersLabel

import java.math.BigDecimal
import java.util.Arrays

import org.joda.time.DateTime

object FakeAccountDetailsData {

    /**
     * The three closure-eligibility responses all report success(true) and differ only in
     * eligibility type, so a caller can test each branch of its eligibility handling without also
     * meeting a failed request.
     */
    @JvmField
    val FAKE_ACCOUNT_CLOSURE_ELIGIBILITY_RESPONSE =
        AbstractApiResponse.CashAccountClosureEligibilityResponse.with()
            .eligibility(CashAccountClosureEligibilityType.ELIGIBLE_POSITIVE_BALANCE)
            .success(true)
            .build()

    /**
     * Success is still true here: the call worked, and the account is simply not eligible. Code
     * that switches on success alone will not reach the ineligible path with this value.
     */
    @JvmField
    val FAKE_ACCOUNT_CLOSURE_INELIGIBLE_RESPONSE =
        AbstractApiResponse.CashAccountClosureEligibilityResponse.with()
            .eligibility(CashAccountClosureEligibilityType.INELIGIBLE)
            .success(true)
            .build()

    /**
     * This is the eligible case for an empty account, set apart from ELIGIBLE_POSITIVE_BALANCE in
     * the first response, so a flow that treats the two balance cases differently can be driven
     * down either branch.
     */
    @JvmField
    val FAKE_ACCOUNT_CLOSURE_ELIGIBLE_ZERO_BALANCE_RESPONSE =
        AbstractApiResponse.CashAccountClosureEligibilityResponse.with()
            .eligibility(CashAccountClosureEligibilityType.ELIGIBLE_ZERO_BALANCE)
            .success(true)
            .build()

    /**
     * Rates are built from strings so the BigDecimal values stay exact: "0.02" has scale 2 and
     * compares equal to another BigDecimal("0.02") under equals, which scale-sensitive assertions
     * need.
     */
    @JvmField
    val FAKE_ANNUAL_ACCOUNT_RETURN_2018 = AnnualAccountReturn.with()
        .moneyWeightedReturn(BigDecimal("0.02"))
        .timeWeightedReturn(BigDecimal("0.03"))
        .year(2018)
        .build()

    /**
     * FAKE_ACCOUNT_DETAILS_ONE lists this entry ahead of the 2018 one, so any code that reads that
     * list in stored order meets 2017 first.
     */
    @JvmField
    val FAKE_ANNUAL_ACCOUNT_RETURN_2017 = AnnualAccountReturn.with()
        .moneyWeightedReturn(BigDecimal("0.05"))
        .timeWeightedReturn(BigDecimal("0.06"))
        .year(2017)
        .build()

    /**
     * Money-weighted 0.05 and time-weighted 0.06, held as exact string-built decimals like the
     * other annual returns above.
     */
    @JvmField
    val FAKE_ANNUAL_ACCOUNT_RETURN_2020 = AnnualAccountReturn.with()
        .moneyWeightedReturn(BigDecimal("0.05"))
        .timeWeightedReturn(BigDecimal("0.06"))
        .year(2017)
        .build()

    /**
     * Base investment account that several later values copy through with(), so a change to any
     * field here also reaches the Roth IRA, traditional, joint, trust and bond-ladder entries
     * unless they set that field again. Its id, value summary and display name come from
     * FAKE_ACCOUNT_OVERVIEW_ONE, which keeps the overview and details views of this account in
     * step.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_ONE =
        AbstractAccountDetails.InvestmentAccountDetails.with()
            .isFreeTierEligible(false)
            .isPayingZeroAdvisoryFeesDueToFreeTier(false)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE.accountValueSummary)
            .accountDisplayName(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE.accountDisplayName)
            .accountReturns(
                AccountReturns.with()
                    .accountMoneyWeightedReturn(BigDecimal.ZERO)
                    .accountTimeWeightedReturn(BigDecimal.ZERO)
                    .dayTimeWeightedReturn(BigDecimal.ZERO)
                    .annualAccountReturns(
                        Arrays.asList(FAKE_ANNUAL_ACCOUNT_RETURN_2017, FAKE_ANNUAL_ACCOUNT_RETURN_2018)
                    )
                    .build()
            )
            .iraEligibleForRothConversion(false)
            .passivePlusTierInfo(FakePassivePlusData.FAKE_PASSIVE_PLUS_TIER_INFO)
            .agreementStatuses(listOf())
            .build()

    /**
     * Passes FAKE_ACCOUNT_DETAILS_ONE to with() and sets nothing more, so it carries the same
     * field values as that entry under a second name.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_INVESTMENT_ONE =
        AbstractAccountDetails.InvestmentAccountDetails.with(FAKE_ACCOUNT_DETAILS_ONE)
            .build()

    /**
     * Differs from FAKE_ACCOUNT_DETAILS_ONE in three ways: it is eligible for a Roth conversion,
     * it has no annual returns, and it holds one signed margin agreement. This lets a screen show
     * the conversion and margin paths while the yearly returns list stays empty.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_TWO =
        AbstractAccountDetails.InvestmentAccountDetails.with()
            .isFreeTierEligible(false)
            .isPayingZeroAdvisoryFeesDueToFreeTier(false)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountValueSummary)
            .accountDisplayName(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountDisplayName)
            .accountReturns(
                AccountReturns.with()
                    .accountMoneyWeightedReturn(BigDecimal.ZERO)
                    .accountTimeWeightedReturn(BigDecimal.ZERO)
                    .dayTimeWeightedReturn(BigDecimal.ZERO)
                    .annualAccountReturns(listOf())
                    .build()
            )
            .iraEligibleForRothConversion(true)
            .passivePlusTierInfo(FakePassivePlusData.FAKE_PASSIVE_PLUS_TIER_INFO)
            .agreementStatuses(
                listOf(
                    AgreementStatus.with()
                        .signedAt(DateTime(0L))
                        .type(Agreement.MARGIN)
                        .build()
                )
            )
            .build()

    /**
     * Built field for field like FAKE_ACCOUNT_DETAILS_TWO, from the same FAKE_ACCOUNT_OVERVIEW_TWO
     * entry, so the two values share one account id, value summary and display name.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_THREE =
        AbstractAccountDetails.InvestmentAccountDetails.with()
            .isFreeTierEligible(false)
            .isPayingZeroAdvisoryFeesDueToFreeTier(false)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountValueSummary)
            .accountDisplayName(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TWO.accountDisplayName)
            .accountReturns(
                AccountReturns.with()
                    .accountMoneyWeightedReturn(BigDecimal.ZERO)
                    .accountTimeWeightedReturn(BigDecimal.ZERO)
                    .dayTimeWeightedReturn(BigDecimal.ZERO)
                    .annualAccountReturns(listOf())
                    .build()
            )
            .iraEligibleForRothConversion(true)
            .passivePlusTierInfo(FakePassivePlusData.FAKE_PASSIVE_PLUS_TIER_INFO)
            .agreementStatuses(
                listOf(
                    AgreementStatus.with()
                        .signedAt(DateTime(0L))
                        .type(Agreement.MARGIN)
                        .build()
                )
            )
            .build()

    /**
     * Takes its id and value summary from FAKE_ACCOUNT_OVERVIEW_PENDING, but its display name is a
     * literal string rather than that overview's name. It also holds a margin agreement signed at
     * DateTime(0L), the Unix epoch instant in Joda time.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_PENDING =
        AbstractAccountDetails.InvestmentAccountDetails.with()
            .isFreeTierEligible(false)
            .isPayingZeroAdvisoryFeesDueToFreeTier(false)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_PENDING.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_PENDING.accountValueSummary)
            .accountReturns(
                AccountReturns.with()
                    .accountMoneyWeightedReturn(BigDecimal.ZERO)
                    .accountTimeWeightedReturn(BigDecimal.ZERO)
                    .dayTimeWeightedReturn(BigDecimal.ZERO)
                    .annualAccountReturns(emptyList())
                    .build()
            )
            .passivePlusTierInfo(FakePassivePlusData.FAKE_PASSIVE_PLUS_TIER_INFO)
            .agreementStatuses(
                listOf(
                    AgreementStatus.with()
                        .signedAt(DateTime(0L))
                        .type(Agreement.MARGIN)
                        .build()
                )
            ).accountDisplayName("Account display")
            .iraEligibleForRothConversion(false)
            .build()

    /**
     * Reuses FAKE_ACCOUNT_DETAILS_ONE and swaps in the Roth IRA overview's id and value summary.
     * Its returns, tier info, flags and empty agreement list all come from the base entry.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_ROTH_IRA =
        AbstractAccountDetails.InvestmentAccountDetails.with(FAKE_ACCOUNT_DETAILS_ONE)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ROTH_IRA.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ROTH_IRA.accountValueSummary)
            .accountDisplayName("Display name")
            .build()

    /**
     * Built the same way as the Roth IRA entry, from FAKE_ACCOUNT_DETAILS_ONE, with only the id
     * and value summary taken from the traditional overview and a literal display name.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_TRADITIONAL =
        AbstractAccountDetails.InvestmentAccountDetails.with(FAKE_ACCOUNT_DETAILS_ONE)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TRADITIONAL.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TRADITIONAL.accountValueSummary)
            .accountDisplayName("Display name")
            .build()

    /**
     * Starts from FAKE_ACCOUNT_DETAILS_ONE and adds the joint fields the base never sets: account
     * type JOINT, current user type PRIMARY and the owners list from FakeJointAccessData. Both
     * joint entries read from FAKE_ACCOUNT_OVERVIEW_JOINT for their id and summary.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_JOINT_PRIMARY =
        AbstractAccountDetails.InvestmentAccountDetails.with(FAKE_ACCOUNT_DETAILS_ONE)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT.accountValueSummary)
            .accountType(AccountSubtype.JOINT)
            .currentUserType(JointAccessAccountOwnerType.PRIMARY)
            .accountDisplayName("Joint Investing Account")
            .jointAccessAccountOwners(FakeJointAccessData.FAKE_ACCOUNT_OWNERS_LIST)
            .build()
    /**
     * Starts from the joint primary entry and changes only currentUserType to JOINT_SECONDARY. The
     * two entries therefore share an id, owners and display name and differ only in which owner is
     * viewing, so tests can compare primary and secondary behaviour on the same account.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_JOINT_SECONDARY =
        AbstractAccountDetails.InvestmentAccountDetails.with(FAKE_ACCOUNT_DETAILS_JOINT_PRIMARY)
            .currentUserType(JointAccessAccountOwnerType.JOINT_SECONDARY)
            .build()

    /**
     * Follows the same pattern as the Roth IRA and traditional entries, taking only the id and
     * value summary from the trust overview and keeping the base returns and flags.
     */
    @JvmField
    val FAKE_ACCOUNT_DETAILS_TRUST =
        AbstractAccountDetails.InvestmentAccountDetails.with(FAKE_ACCOUNT_DETAILS_ONE)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TRUST.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_TRUST.accountValueSummary)
            .accountDisplayName("Display name")
            .build()

    val FAKE_CASH_ACCOUNT_SUMMARY: CashAccountSummary =
        CashAccountSummary.with()
            .id("cash-account-id")
            .currentRate(BigDecimal(0.012))
            .name("Cash account name")
            .build()

    // Shared builder: each value built from it sets its own cash interest info before building.
    @JvmField
    val CASH_ACCOUNT_DETAILS_ONE_BASE =
        AbstractAccountDetails.CashAccountDetails.with()
            .accountDisplayName(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountDisplayName)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountValueSummary)
            .yearToDateInterestPaid(BigDecimal("12.44"))
            .cashFundSummary(FakeAccountOverviewData.FAKE_CASH_FUND_SUMMARY)
            .currentRate(BigDecimal("0.0185"))
            .allTimeInterestPaid(BigDecimal("0.12"))
            .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_NOT_STARTED)
            .cashCategories(listOf(FakeCashCategoryData.FAKE_CASH_CATEGORY_SAVINGS, FakeCashCategoryData.FAKE_CASH_CATEGORY_EMERGENCY))
            .debitEnabled(true)
            .categoryEligible(true)
            .jointAccessAccountOwners(FakeJointAccessData.FAKE_ACCOUNT_OWNERS_LIST_FULLY_INVITED)
            .accountOwnersLabel(FakeJointAccessData.FAKE_JOINT_ACCESS_OWNERS_LABEL)
            .accountType(AccountSubtype.PERSONAL_CASH)

    /**
     * Each of the next three values calls cashInterestInfo on the same
     * CASH_ACCOUNT_DETAILS_ONE_BASE builder and then build(), so they run in declaration order
     * against one shared builder. Any other field set on that builder between these calls would
     * show up in every value built after it.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_ONE =
        CASH_ACCOUNT_DETAILS_ONE_BASE
            .cashInterestInfo(FakeCashData.getFakeCashInterestInformation(isAboveCap = true, isBoosted = true))
            .build()

    /**
     * Same shared builder, now with a boosted rate that is below the cap. Taken with the entries
     * above and below, this covers above-cap boosted, under-cap boosted, and unboosted.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_WITH_BOOSTED_APY_AND_UNDER_CAP =
        CASH_ACCOUNT_DETAILS_ONE_BASE
            .cashInterestInfo(FakeCashData.getFakeCashInterestInformation(isAboveCap = false, isBoosted = true))
            .build()

    /**
     * Last of the three shared-builder values. Both flags are false, giving the case with no boost
     * applied.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_WITHOUT_BOOSTED_APY =
        CASH_ACCOUNT_DETAILS_ONE_BASE
            .cashInterestInfo(FakeCashData.getFakeCashInterestInformation(isAboveCap = false, isBoosted = false))
            .build()

    /**
     * Gets its id and display name from FAKE_ACCOUNT_OVERVIEW_CASH_TWO but its value summary from
     * FAKE_ACCOUNT_OVERVIEW_CASH. It pairs a successful debit status without a card with
     * debitEnabled(false), and it sets no categories, owners or account type.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_TWO =
        AbstractAccountDetails.CashAccountDetails.with()
            .accountDisplayName(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_TWO.accountDisplayName)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_TWO.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountValueSummary)
            .yearToDateInterestPaid(BigDecimal("12.44"))
            .currentRate(BigDecimal("0.0185"))
            .allTimeInterestPaid(BigDecimal("0.12"))
            .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
            .cashFundSummary(FakeAccountOverviewData.FAKE_CASH_FUND_SUMMARY)
            .debitEnabled(false)
            .cashInterestInfo(FakeCashData.FAKE_CASH_INTEREST_INFORMATION)
            .build()

    /**
     * Differs from CASH_ACCOUNT_DETAILS_WITH_ACTIVE_LOCKED_DEBIT_CARD only in its overview entry
     * and debit status, so the two values can be swapped to test the activated and
     * activated-but-locked card states on otherwise matching accounts.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_WITH_ACTIVE_DEBIT_CARD =
        AbstractAccountDetails.CashAccountDetails.with()
            .accountDisplayName(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_DEBIT_CARD.accountDisplayName)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_DEBIT_CARD.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountValueSummary)
            .yearToDateInterestPaid(BigDecimal("12.44"))
            .currentRate(BigDecimal("0.0185"))
            .allTimeInterestPaid(BigDecimal("0.12"))
            .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED)
            .cashFundSummary(FakeAccountOverviewData.FAKE_CASH_FUND_SUMMARY)
            .debitEnabled(true)
            .cashInterestInfo(FakeCashData.FAKE_CASH_INTEREST_INFORMATION)
            .build()

    /**
     * Debit is enabled and the debit status is the activated-and-locked one; the interest figures
     * are the same as the other cash entries: 12.44 paid this year, rate 0.0185, 0.12 paid in
     * total.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_WITH_ACTIVE_LOCKED_DEBIT_CARD =
        AbstractAccountDetails.CashAccountDetails.with()
            .accountDisplayName(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_LOCKED_DEBIT_CARD.accountDisplayName)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_WITH_ACTIVE_LOCKED_DEBIT_CARD.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountValueSummary)
            .yearToDateInterestPaid(BigDecimal("12.44"))
            .currentRate(BigDecimal("0.0185"))
            .allTimeInterestPaid(BigDecimal("0.12"))
            .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_ACTIVATED_LOCKED)
            .cashFundSummary(FakeAccountOverviewData.FAKE_CASH_FUND_SUMMARY)
            .debitEnabled(true)
            .cashInterestInfo(FakeCashData.FAKE_CASH_INTEREST_INFORMATION)
            .build()

    /**
     * Passes null to debitAccountStatus explicitly, so code that reads the status must cope with
     * its absence. All-time interest is BigDecimal.valueOf(100L), which has scale 0, so it does
     * not compare equal under equals to a value such as 100.00.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_ONE_DEBIT_STATUS_NULL =
        AbstractAccountDetails.CashAccountDetails.with()
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountValueSummary)
            .yearToDateInterestPaid(BigDecimal("12.44"))
            .currentRate(BigDecimal("0.0185"))
            .debitAccountStatus(null)
            .accountDisplayName("Display name")
            .allTimeInterestPaid(BigDecimal.valueOf(100L))
            .debitEnabled(false)
            .cashInterestInfo(FakeCashData.FAKE_CASH_INTEREST_INFORMATION)
            .build()

    /**
     * The only cash entry here typed JOINT_CASH. Its owners list has the user plus a second owner
     * whose invitation has not started, and it sets no debit status or label, so it models a joint
     * cash account waiting on an invite.
     */
    @JvmField
    val JOINT_CASH_ACCOUNT_DETAILS =
        AbstractAccountDetails.CashAccountDetails.with()
            .accountDisplayName(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT_CASH.accountDisplayName)
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT_CASH.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_JOINT_CASH.accountValueSummary)
            .accountType(AccountSubtype.JOINT_CASH)
            .yearToDateInterestPaid(BigDecimal("12.44"))
            .currentRate(BigDecimal("0.0185"))
            .allTimeInterestPaid(BigDecimal("0.12"))
            .cashFundSummary(FakeAccountOverviewData.FAKE_CASH_FUND_SUMMARY)
            .debitEnabled(false)
            .cashInterestInfo(FakeCashData.FAKE_CASH_INTEREST_INFORMATION)
            .jointAccessAccountOwners(listOf(FakeJointAccessData.FAKE_SELF_ACCOUNT_OWNER, FakeJointAccessData.FAKE_OTHER_PENDING_ACCOUNT_OWNER_NOT_STARTED))
            .build()

    /**
     * Uses the ineligible debit status and never calls debitEnabled, so that flag keeps whatever
     * default the builder gives it. Otherwise it matches the null-status entry, including all-time
     * interest of 100.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_ONE_DEBIT_STATUS_INELIGIBLE =
        AbstractAccountDetails.CashAccountDetails.with()
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountValueSummary)
            .yearToDateInterestPaid(BigDecimal("12.44"))
            .currentRate(BigDecimal("0.0185"))
            .debitAccountStatus(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_INELIGIBLE)
            .accountDisplayName("Display name")
            .allTimeInterestPaid(BigDecimal.valueOf(100L))
            .cashInterestInfo(FakeCashData.FAKE_CASH_INTEREST_INFORMATION)
            .build()

    /**
     * Both owners are built as full JointAccessAccountOwner values, one PRIMARY and one
     * JOINT_SECONDARY, yet the id and summary come from the pending-acceptance overview. This
     * covers an account whose overview is still pending while its detail owners are already
     * complete.
     */
    @JvmField
    val CASH_ACCOUNT_DETAILS_ONE_PENDING_JOINT_INVITE_ACCEPT =
        AbstractAccountDetails.CashAccountDetails.with()
            .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_JOINT_PENDING_ACCEPTANCE.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH_JOINT_PENDING_ACCEPTANCE.accountValueSummary)
            .yearToDateInterestPaid(BigDecimal("12.44"))
            .currentRate(BigDecimal("0.0185"))
            .debitAccountStatus(null)
            .accountDisplayName("Joint Cash Account")
            .allTimeInterestPaid(BigDecimal.valueOf(100L))
            .debitEnabled(false)
            .cashInterestInfo(FakeCashData.FAKE_CASH_INTEREST_INFORMATION)
            .jointAccessAccountOwners(
                listOf(
                    AbstractJointAccessAccountOwner.JointAccessAccountOwner.with()
                        .accountOwnerType(JointAccessAccountOwnerType.PRIMARY)
                        .subText("This is the primary user")
                        .firstName("Primary")
                        .lastName("User")
                        .build(),
                    AbstractJointAccessAccountOwner.JointAccessAccountOwner.with()
                        .accountOwnerType(JointAccessAccountOwnerType.JOINT_SECONDARY)
                        .subText("This is the secondary user")
                        .firstName("Secondary")
                        .lastName("User")
                        .build()
                )
            ).build()

    /**
     * Base for the three joint bond-ladder entries below. jointAccessAccountOwners(emptyList())
     * sets the owners list explicitly, because FAKE_ACCOUNT_DETAILS_ONE never sets it. The account
     * type PERSONAL_BOND_LADDER replaces whatever type the base has.
     */
    @JvmField
    val BOND_LADDER_ACCOUNT_DETAILS =
        AbstractAccountDetails.InvestmentAccountDetails.with(FAKE_ACCOUNT_DETAILS_ONE)
            .accountId(FakeAccountOverviewData.FAKE_BOND_LADDER_OVERVIEW.accountId)
            .accountValueSummary(FakeAccountOverviewData.FAKE_BOND_LADDER_OVERVIEW.accountValueSummary)
            .accountDisplayName(FakeAccountOverviewData.FAKE_BOND_LADDER_OVERVIEW.accountDisplayName)
            .accountType(AccountSubtype.PERSONAL_BOND_LADDER)
            .jointAccessAccountOwners(emptyList())
            .build()

    /**
     * Both owners are fully linked JointAccessAccountOwner values. It is the only bond-ladder
     * entry that sets accountOwnersLabel, using the JOINT_OWNERS icon and the two owners' names
     * joined by a comma, so the label view can be tested alongside a complete owner list.
     */
    @JvmField
    val JOINT_BOND_LADDER_ACCOUNT_DETAILS_LINKED =
        AbstractAccountDetails.InvestmentAccountDetails.with(BOND_LADDER_ACCOUNT_DETAILS)
            .accountType(AccountSubtype.JOINT_BOND_LADDER)
            .accountOwnersLabel(JointAccessAccountOwnersLabel(JointAccessAccountOwnersIcon.JOINT_OWNERS, "Primary User, Secondary User"))
            .jointAccessAccountOwners(
                listOf(
                    AbstractJointAccessAccountOwner.JointAccessAccountOwner.with()
                        .accountOwnerType(JointAccessAccountOwnerType.PRIMARY)
                        .subText("Account co-owner")
                        .firstName("Primary")
                        .lastName("User")
                        .build(),
                    AbstractJointAccessAccountOwner.JointAccessAccountOwner.with()
                        .accountOwnerType(JointAccessAccountOwnerType.JOINT_SECONDARY)
                        .subText("Account co-owner")
                        .firstName("Secondary")
                        .lastName("User")
                        .build()
                )
            )
            .build()

    /**
     * The secondary owner is a JointAccessPendingAccountOwner with a not-started invitation that
     * carries only notice text. It sets no label, so accountOwnersLabel is whatever with() takes
     * from BOND_LADDER_ACCOUNT_DETAILS.
     */
    @JvmField
    val JOINT_BOND_LADDER_ACCOUNT_DETAILS_NOT_LINKED =
        AbstractAccountDetails.InvestmentAccountDetails.with(BOND_LADDER_ACCOUNT_DETAILS)
            .accountType(AccountSubtype.JOINT_BOND_LADDER)
            .jointAccessAccountOwners(
                listOf(
                    AbstractJointAccessAccountOwner.JointAccessAccountOwner.with()
                        .accountOwnerType(JointAccessAccountOwnerType.PRIMARY)
                        .subText("Account co-owner")
                        .firstName("Primary")
                        .lastName("User")
                        .build(),
                    AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner.with()
                        .accountOwnerType(JointAccessAccountOwnerType.JOINT_SECONDARY)
                        .subText("Account co-owner")
                        .firstName("Secondary")
                        .lastName("User")
                        .invitation(
                            AbstractJointAccessInvitation.JointAccessNotStartedInvitation.with()
                                .noticeText("Notice text")
                                .build()
                        )
                        .customerId("123")
                        .build()
                )
            )
            .build()

    /**
     * Same as the not-linked entry except that the secondary's invitation is in progress, adding
     * an invitation id and an invitee email to the notice text. This lets the not-started and
     * in-progress invitation states be compared on otherwise matching accounts.
     */
    @JvmField
    val JOINT_BOND_LADDER_ACCOUNT_DETAILS_PENDING =
        AbstractAccountDetails.InvestmentAccountDetails.with(BOND_LADDER_ACCOUNT_DETAILS)
            .accountType(AccountSubtype.JOINT_BOND_LADDER)
            .jointAccessAccountOwners(
                listOf(
                    AbstractJointAccessAccountOwner.JointAccessAccountOwner.with()
                        .accountOwnerType(JointAccessAccountOwnerType.PRIMARY)
                        .subText("Account co-owner")
                        .firstName("Primary")
                        .lastName("User")
                        .build(),
                    AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner.with()
                        .accountOwnerType(JointAccessAccountOwnerType.JOINT_SECONDARY)
                        .subText("Account co-owner")
                        .firstName("Secondary")
                        .lastName("User")
                        .invitation(
                            AbstractJointAccessInvitation.JointAccessInProgressInvitation.with()
                                .noticeText("Notice text")
                                .invitationId("321")
                                .inviteeEmail("secondary.user@mail.example")
                                .build()
                        )
                        .customerId("123")
                        .build()
                )
            )
            .build()
}
