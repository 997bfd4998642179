/*
 * Builds a fixed graph of fixtures for a guided add-funds flow: draft deposits, expected view
 * text, deposit message triggers with amount ranges, ACH account details, funding sources, IRA
 * contribution inputs and the DepositCashGuidance values that bundle them. Leaf fixtures feed the
 * funding infos and trigger groups, which feed the guidance values. Shared ids such as
 * personalAccountId1 and test-ach-acct-1 tie each deposit to the details, sources and triggers it
 * must match. Properties initialize top to bottom, so each fixture must stay below whatever it
 * reads.
 */
package com.tortarix.fakedata.addfunds

import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData.CONTRIBUTION_YEAR_INFO
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData.EXISTING_SCHEDULEABLE_FUNDING_SOURCE_1
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData.EXISTING_SCHEDULEABLE_FUNDING_SOURCE_2
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData.PERSONAL_ACCOUNT_1_ACH_DETAILS
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData.SEP_IRA_ACCT_ID
import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData.TRAD_IRA_ACCT_1_ID
import com.tortarix.model.AccountSubtype
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDepositContributionInput
import com.tortarix.model.IraDepositContributionInputForAccount
import com.tortarix.model.PendingTransferView.RecurringDepositPendingTransferView
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.time.EASTERN_TIME_ZONE
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.ui.transfer.addfunds.FundingSourceCompositeId
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit
import java.math.BigDecimal
import java.util.Collections
import org.joda.time.DateTime
import org.joda.time.LocalDate
import com.tortarix.fakedata.newaccount.FakeAccountRequestData
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AccountAchDetails2
import com.tortarix.model.AccountAchDetailsForAccount
import com.tortarix.model.AccountAchDetailsForAccountApplication
import com.tortarix.model.AccountAchDetailsForAccountRequest
import com.tortarix.model.AccountDepositMessageTriggerGroup
import com.tortarix.model.AccountFundingInfo
import com.tortarix.model.AccountRequestDepositMessageTriggerGroup
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.AchSchedulableFundingSources2
import com.tortarix.model.ApplicationDepositMessageTriggerGroup
import com.tortarix.model.BankAccountType
import com.tortarix.model.ContributionYearInfo
import com.tortarix.model.CreateOneTimeTransferResponse
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.CrossAccountTransferDepositMessageTriggerGroup
import com.tortarix.model.CrossAccountTransferFundingSource
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.DepositMessageTrigger
import com.tortarix.model.DepositMessageTriggerGroup
import com.tortarix.model.DepositMessageTriggerMessageCode
import com.tortarix.model.DepositMessageTriggerSeverity
import com.tortarix.model.DepositMessageTriggeringConditions
import com.tortarix.model.DepositMessageTriggeringConditionsTransferType
import com.tortarix.model.ExistingRelationshipAchSchedulableFundingSource
import com.tortarix.model.ExternalAccountAchSchedulableFundingSource
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.IraDepositContributionInputForAccountApplication
import com.tortarix.model.OneTimeContributionYearInfo
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.model.UserFundingInfo
import com.tortarix.ui.transfer.addfunds.AddFundsViewStatePayload
import java.util.Arrays

/**
 * Reading this value initializes FakeGuidedAddFundsData, because it reads that object's
 * CONTRIBUTION_YEAR_INFO; TRAD_IRA_ACCT_1_ID is a const and is inlined instead. Java sees
 * top-level values here as static fields of FakeGuidedAddFundsDataKt. Unlike the rollover and
 * recurring inputs below, its default contribution year is not the value held in its single
 * displayable year info.
 */
@JvmField
val TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_ONE_TIME_TRAD: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(
      IraDepositContributionInputForAccount.with().accountId(TRAD_IRA_ACCT_1_ID).build()
    )
    .contributionType(IraContributionType.TRADITIONAL)
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(false)
    .defaultContributionYear(BigDecimal.valueOf(2020L))
    .build()

/**
 * Same account and year info as the one-time traditional input but with INDIRECT_ROLLOVER, and its
 * default year equals the year info's value. DEPOSIT_CASH_GUIDANCE builds an input with these same
 * arguments inline instead of reading this value.
 */
@JvmField
val TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_ROLLOVER: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(
      IraDepositContributionInputForAccount.with().accountId(TRAD_IRA_ACCT_1_ID).build()
    )
    .contributionType(IraContributionType.INDIRECT_ROLLOVER)
    .defaultContributionYear(BigDecimal.valueOf(2018L))
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(false)
    .build()

/**
 * The only recurring input for TRAD_IRA_ACCT_1_ID among the top-level inputs;
 * DEPOSIT_CASH_GUIDANCE rebuilds one with identical arguments inline.
 */
@JvmField
val TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_RECURRING_TRAD: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(
      IraDepositContributionInputForAccount.with().accountId(TRAD_IRA_ACCT_1_ID).build()
    )
    .contributionType(IraContributionType.TRADITIONAL)
    .defaultContributionYear(BigDecimal.valueOf(2018L))
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(true)
    .build()

/**
 * Keyed by the literal account id "some other", which matches none of the account details here. It
 * is an EMPLOYER, recurring input and is appended to both the traditional and the SEP lists.
 */
@JvmField
val SOME_OTHER_DEPOSIT_CONTRIBUTION_INPUT: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(IraDepositContributionInputForAccount.with().accountId("some other").build())
    .contributionType(IraContributionType.EMPLOYER)
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(true)
    .defaultContributionYear(BigDecimal.valueOf(2020L))
    .build()

/**
 * Four inputs in a fixed order. Filtering by TRAD_IRA_ACCT_1_ID keeps the first three (one-time
 * traditional, indirect rollover, recurring traditional) and drops
 * SOME_OTHER_DEPOSIT_CONTRIBUTION_INPUT. Top-level properties also initialize in order, so every
 * member must be declared above this list.
 */
@JvmField
val TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUTS: List<IraDepositContributionInput> =
  listOf(
    TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_ONE_TIME_TRAD,
    TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_ROLLOVER,
    TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_RECURRING_TRAD,
    SOME_OTHER_DEPOSIT_CONTRIBUTION_INPUT
  )

/**
 * The SEP inputs below vary only contributionType and isRecurring; all share SEP_IRA_ACCT_ID, a
 * default year value and the single CONTRIBUTION_YEAR_INFO. This one is one-time EMPLOYER.
 */
@JvmField
val SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_ONE_TIME_EMPLOYER: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(
      IraDepositContributionInputForAccount.with().accountId(SEP_IRA_ACCT_ID).build()
    )
    .contributionType(IraContributionType.EMPLOYER)
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(false)
    .defaultContributionYear(BigDecimal.valueOf(2020L))
    .build()

/**
 * One-time TRADITIONAL for the SEP account; otherwise identical to the one-time employer input.
 */
@JvmField
val SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_ONE_TIME_TRAD: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(
      IraDepositContributionInputForAccount.with().accountId(SEP_IRA_ACCT_ID).build()
    )
    .contributionType(IraContributionType.TRADITIONAL)
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(false)
    .defaultContributionYear(BigDecimal.valueOf(2020L))
    .build()

/**
 * One-time INDIRECT_ROLLOVER for the SEP account; no recurring rollover variant exists alongside
 * it.
 */
@JvmField
val SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_INDIRECT_ROLLOVER: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(
      IraDepositContributionInputForAccount.with().accountId(SEP_IRA_ACCT_ID).build()
    )
    .contributionType(IraContributionType.INDIRECT_ROLLOVER)
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(false)
    .defaultContributionYear(BigDecimal.valueOf(2020L))
    .build()

/**
 * Recurring EMPLOYER for the SEP account, the first of the two recurring SEP inputs.
 */
@JvmField
val SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_RECURRING_EMPLOYER: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(
      IraDepositContributionInputForAccount.with().accountId(SEP_IRA_ACCT_ID).build()
    )
    .contributionType(IraContributionType.EMPLOYER)
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(true)
    .defaultContributionYear(BigDecimal.valueOf(2020L))
    .build()

/**
 * Recurring TRADITIONAL for the SEP account, the second recurring SEP input.
 */
@JvmField
val SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_RECURRING_TRAD: IraDepositContributionInput =
  IraDepositContributionInput.with()
    .forAccount(
      IraDepositContributionInputForAccount.with().accountId(SEP_IRA_ACCT_ID).build()
    )
    .contributionType(IraContributionType.TRADITIONAL)
    .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
    .isRecurring(true)
    .defaultContributionYear(BigDecimal.valueOf(2020L))
    .build()

/**
 * Six inputs: the five SEP variants in declaration order, then
 * SOME_OTHER_DEPOSIT_CONTRIBUTION_INPUT. Filtering by SEP_IRA_ACCT_ID therefore leaves five, three
 * one-time and two recurring.
 */
@JvmField
val SEP_IRA_DEPOSIT_CONTRIBUTION_INPUTS: List<IraDepositContributionInput> =
  listOf(
    SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_ONE_TIME_EMPLOYER,
    SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_ONE_TIME_TRAD,
    SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_INDIRECT_ROLLOVER,
    SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_RECURRING_EMPLOYER,
    SEP_IRA_DEPOSIT_CONTRIBUTION_INPUT_RECURRING_TRAD,
    SOME_OTHER_DEPOSIT_CONTRIBUTION_INPUT
  )

/**
 * Takes its account id through PERSONAL_ACCOUNT_1_ACH_DETAILS.forAccount!!, so switching those
 * details to an account request or application would throw a NullPointerException when this value
 * initializes. The relationship id comes from EXISTING_SCHEDULEABLE_FUNDING_SOURCE_1, which keeps
 * it equal to the test-ach-acct-1 used by the taxable deposits.
 */
@JvmField
val FAKE_GUIDED_RECURRING_TRANSFER_TAXABLE: RecurringDepositPendingTransferView =
  RecurringDepositPendingTransferView.with()
    .recurringDepositId("transferId")
    .nextTransferAt(LocalDate(2018, 4, 22))
    .accountId(PERSONAL_ACCOUNT_1_ACH_DETAILS.forAccount!!.accountId)
    .achRelationshipId(EXISTING_SCHEDULEABLE_FUNDING_SOURCE_1.achRelationshipId)
    .frequency(RecurringTransferFrequency.WEEKLY)
    .amount(BigDecimal.valueOf(600L))
    .bankName("Iron Bank of Bravos")
    .bankNickname("IRON")
    .createdAt(DateTime(2016, 1, 1, 0, 0, 0))
    .accountDisplayName("Account display name")
    .build()

/**
 * Shares the transfer id, amount, weekly frequency, bank strings and timestamps with the taxable
 * transfer. It differs in targeting SEP_IRA_ACCT_ID and in using the relationship id of
 * EXISTING_SCHEDULEABLE_FUNDING_SOURCE_2, the source inside FAKE_ACH_SCHEDULING_SOURCE_2.
 */
@JvmField
val FAKE_GUIDED_RECURRING_TRANSFER_NONTAXABLE: RecurringDepositPendingTransferView =
  RecurringDepositPendingTransferView.with()
    .recurringDepositId("transferId")
    .nextTransferAt(LocalDate(2018, 4, 22))
    .accountId(SEP_IRA_ACCT_ID)
    .achRelationshipId(EXISTING_SCHEDULEABLE_FUNDING_SOURCE_2.achRelationshipId)
    .frequency(RecurringTransferFrequency.WEEKLY)
    .amount(BigDecimal.valueOf(600L))
    .bankName("Iron Bank of Bravos")
    .bankNickname("IRON")
    .createdAt(DateTime(2016, 1, 1, 0, 0, 0))
    .accountDisplayName("Account display name")
    .build()

/**
 * Passes all thirteen constructor arguments by position, including two nulls and two trailing
 * false flags, so their meaning follows the parameter order of GuidedCurrentDeposit. Reordering or
 * inserting parameters there changes this fixture without a compile error whenever the types still
 * line up. It targets the same IRA account and ACH source as the IRA deposits inside the object.
 */
@JvmField
val IRA_CURRENT_DEPOSIT_WEEKLY: GuidedCurrentDeposit =
  GuidedCurrentDeposit(
    DepositCashTarget.forAccountId("iraAccountId1"),
    null,
    FundingSourceCompositeId(
      "test-ach-acct-1",
      "test-ach-acct-1-ext-id"
    ),
    null,
    BigDecimal.valueOf(500L),
    true,
    IraContributionType.TRADITIONAL,
    BigDecimal.valueOf(2018L),
    DepositFrequency.WEEKLY,
    DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
    AccountSubtype.IRA_TRADITIONAL_NEW,
    false,
    false
  )

@Suppress("LargeClass")
object FakeGuidedAddFundsData {

    /**
     * The only deposit fixture that sets fundingTargetSubtype and fundingSourceSubtype, and one of those
     * that leave isLoanPayment null. It points at the same ACH relationship as
     * EXISTING_SCHEDULEABLE_FUNDING_SOURCE_1.
     */
    @JvmField
    val TAXABLE_CURRENT_DEPOSIT_ONE_TIME = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("personalAccountId1"),
            fundingTargetSubtype = AccountSubtype.PERSONAL,
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            fundingSourceSubtype = BankAccountType.CHECKING,
            depositAmount = BigDecimal.valueOf(1138),
            isIra = false,
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL,
            hasUpdatedAmount = true,
            isLoanPayment = null
    )

    /**
     * Targets an account request rather than an account. Otherwise it uses the same ACH source,
     * amount 1138 and start date as the one-time taxable deposit, with isLoanPayment true.
     */
    @JvmField
    val TAXABLE_CURRENT_DEPOSIT_ONE_TIME_NAO = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountRequestId("personalAccountRequestId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            depositAmount = BigDecimal.valueOf(1138),
            isIra = false,
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL,
            hasUpdatedAmount = true,
            isLoanPayment = true
    )

    // Funds from an internal account rather than a bank: both ACH ids are null and only
    // internalAccountId is set. It lacks @JvmField, so Java reads it through a getter on INSTANCE.
    val TAXABLE_CURRENT_DEPOSIT_ONE_TIME_CAT = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("personalAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = null,
                    externalAccountId = null,
                    internalAccountId = "test-internal-account-1"
            ),
            depositAmount = BigDecimal.valueOf(1138),
            isIra = false,
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL,
            hasUpdatedAmount = true,
            isLoanPayment = true
    )

    // A weekly taxable deposit of 1138 into personalAccountId1 from test-ach-acct-1, with the same
    // arguments as TAXABLE_CURRENT_DEPOSIT_WEEKLY. Checked against
    // PERSONAL_ACCOUNT_1_TRIGGER_GROUP, 1138 is at least 100 and below 250000.01, so it lies
    // outside all three of that group's ranges.
    @JvmField
    val TAXABLE_CURRENT_DEPOSIT_RECURRING = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("personalAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            depositAmount = BigDecimal.valueOf(1138),
            isIra = false,
            depositFrequency = DepositFrequency.WEEKLY,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL,
            hasUpdatedAmount = true,
            isLoanPayment = true
    )

    // An initial deposit into the account request personalAccountRequestId1, the id also used by
    // PERSONAL_ACCOUNT_REQUEST_1_ACH_DETAILS and PERSONAL_ACCOUNT_REQUEST_1_TRIGGER_GROUP. Its
    // arguments equal those of TAXABLE_CURRENT_DEPOSIT_ONE_TIME_NAO. Its 1138 is not below 100, so
    // the initial-deposit minimum range excludes it.
    @JvmField
    val TAXABLE_INITIAL_DEPOSIT = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountRequestId("personalAccountRequestId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            depositAmount = BigDecimal.valueOf(1138),
            isIra = false,
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL,
            hasUpdatedAmount = true,
            isLoanPayment = true
    )

    // Targets iraAccountId1 as a literal rather than through TRAD_IRA_ACCT_1_ID, so changing the
    // constant does not move this fixture. Its type, year and one-time frequency line up with
    // IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL. In TRADITIONAL_IRA_ACCOUNT_TRIGGER_GROUP, 500
    // clears the one-time minimum of 1 and lies in [1, 5500.01), the traditional eligible INFO
    // range.
    @JvmField
    val IRA_CURRENT_DEPOSIT_ONE_TIME = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("iraAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            depositAmount = BigDecimal.valueOf(500),
            isIra = true,
            contributionType = IraContributionType.TRADITIONAL,
            contributionYear = BigDecimal.valueOf(2018),
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.IRA_TRADITIONAL_NEW,
            hasUpdatedAmount = true,
            isLoanPayment = true
    )

    /**
     * Differs from IRA_CURRENT_DEPOSIT_ONE_TIME only in contributionType: INDIRECT_ROLLOVER
     * instead of TRADITIONAL.
     */
    @JvmField
    val IRA_CURRENT_DEPOSIT_ROLLOVER = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("iraAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            depositAmount = BigDecimal.valueOf(500),
            isIra = true,
            contributionType = IraContributionType.INDIRECT_ROLLOVER,
            contributionYear = BigDecimal.valueOf(2018),
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.IRA_TRADITIONAL_NEW,
            hasUpdatedAmount = true,
            isLoanPayment = true
    )

    // A deposit of 500 into collegeAccountId1, the id used by COLLEGE_ACCOUNT_ACH_DETAILS and
    // COLLEGE_ACCOUNT_1_TRIGGER_GROUP. In that group, 500 clears the minimum of 100 and lies in
    // the gift-tax INFO range that starts at 100, far below the lifetime ERROR threshold of
    // 369246.46.
    @JvmField
    val COLLEGE_CURRENT_DEPOSIT_ONE_TIME = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("collegeAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            depositAmount = BigDecimal.valueOf(500),
            isIra = false,
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.COLLEGE,
            hasUpdatedAmount = true,
            isLoanPayment = true
    )

    /**
     * hasUpdatedAmount is not passed, so it takes the constructor default. BigDecimal(500)
     * has scale 0, the same as BigDecimal.valueOf(500).
     */
    @JvmField
    val TAXABLE_GUIDED_CURRENT_DEPOSIT_RECURRING = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("personalAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id",
                    internalAccountId = null
            ),
            depositAmount = BigDecimal(500),
            isIra = false,
            contributionType = null,
            contributionYear = null,
            depositFrequency = DepositFrequency.WEEKLY,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL,
            isLoanPayment = true
    )

    // Has the same arguments as TAXABLE_CURRENT_DEPOSIT_RECURRING: weekly, 1138,
    // personalAccountId1, test-ach-acct-1 and isLoanPayment true.
    @JvmField
    val TAXABLE_CURRENT_DEPOSIT_WEEKLY = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("personalAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            depositAmount = BigDecimal.valueOf(1138),
            isIra = false,
            depositFrequency = DepositFrequency.WEEKLY,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL,
            hasUpdatedAmount = true,
            isLoanPayment = true
    )

    // A deposit of 10000 into cashAccountId1 with subtype PERSONAL_CASH, matching
    // CASH_ACCOUNT_1_ACH_DETAILS and CASH_ACCOUNT_1_TRIGGER_GROUP. Through an ACH source, 10000 is
    // at least 0 and so lies inside the range of CASH_NO_JOURNALING_TRIGGER.
    @JvmField
    val CASH_CURRENT_DEPOSIT = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("cashAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = "test-ach-acct-1",
                    externalAccountId = "test-ach-acct-1-ext-id"
            ),
            depositAmount = BigDecimal.valueOf(10000),
            isIra = false,
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL_CASH,
            hasUpdatedAmount = true,
            isLoanPayment = null
    )

    /**
     * Must follow CASH_CURRENT_DEPOSIT because it copies it. It differs only in isLoanPayment,
     * which is true instead of null.
     */
    @JvmField
    val CASH_CURRENT_DEPOSIT_LOAN_PAYMENT = CASH_CURRENT_DEPOSIT.copy(
            isLoanPayment = true
    )

    /**
     * Both ACH ids are null, and internalAccountId "CashAccount1" matches INTERNAL_FUNDING_SOURCE_1.
     */
    @JvmField
    val CROSS_ACCOUNT_TRANSFER = GuidedCurrentDeposit(
            fundingTarget = DepositCashTarget.forAccountId("personalAccountId1"),
            fundingSource = FundingSourceCompositeId(
                    achRelationshipId = null,
                    externalAccountId = null,
                    internalAccountId = "CashAccount1"
            ),
            depositAmount = BigDecimal.valueOf(1138),
            isIra = false,
            depositFrequency = DepositFrequency.ONE_TIME,
            startDate = DateTime(2018, 4, 15, 0, 0, 0, EASTERN_TIME_ZONE),
            accountSubtype = AccountSubtype.PERSONAL,
            hasUpdatedAmount = true,
            isLoanPayment = null
    )

    /**
     * Differs from CROSS_ACCOUNT_TRANSFER only in isLoanPayment.
     */
    @JvmField
    val CROSS_ACCOUNT_TRANSFER_LOAN_PAYMENT = CROSS_ACCOUNT_TRANSFER.copy(
            isLoanPayment = true
    )

    // Copies CROSS_ACCOUNT_TRANSFER, so it keeps isLoanPayment null, the internal CashAccount1
    // source and the amount of 1138. The fundingTarget argument repeats the base's account id,
    // which leaves WEEKLY frequency as the change that matters.
    // CROSS_ACCOUNT_TRANSFER_IRA_RECURRING copies this value, so it must stay above it.
    @JvmField
    val CROSS_ACCOUNT_TRANSFER_RECURRING =
            CROSS_ACCOUNT_TRANSFER.copy(
                    fundingTarget = DepositCashTarget.forAccountId("personalAccountId1"),
                    depositFrequency = DepositFrequency.WEEKLY
            )

    // copy keeps every field it is not given, so accountSubtype stays PERSONAL, depositFrequency
    // stays ONE_TIME and the internal source stays the same. The target becomes iraAccountId1 with
    // a TRADITIONAL contribution.
    @JvmField
    val CROSS_ACCOUNT_TRANSFER_IRA =
            CROSS_ACCOUNT_TRANSFER.copy(
                    fundingTarget = DepositCashTarget.forAccountId("iraAccountId1"),
                    contributionType = IraContributionType.TRADITIONAL,
                    contributionYear = BigDecimal.valueOf(2020),
                    isIra = true
            )

    // Applies the same IRA changes as CROSS_ACCOUNT_TRANSFER_IRA but starts from
    // CROSS_ACCOUNT_TRANSFER_RECURRING, so the frequency is WEEKLY. The PERSONAL accountSubtype
    // and the CashAccount1 source pass through both copies unchanged from CROSS_ACCOUNT_TRANSFER.
    @JvmField
    val CROSS_ACCOUNT_TRANSFER_IRA_RECURRING =
            CROSS_ACCOUNT_TRANSFER_RECURRING.copy(
                    fundingTarget = DepositCashTarget.forAccountId("iraAccountId1"),
                    contributionType = IraContributionType.TRADITIONAL,
                    contributionYear = BigDecimal.valueOf(2020),
                    isIra = true
            )

    /**
     * These are expected rendered strings. fundingTarget and fundingSource match the name in
     * PERSONAL_ACCOUNT_1_ACH_DETAILS and the summary of FAKE_ACH_SCHEDULING_SOURCE_1, so renaming
     * either fixture means updating these too.
     */
    @JvmField
    val VIEW_TAXABLE_DEPOSIT_ONE_TIME = AddFundsViewStatePayload(
            fundingTarget = "My Personal Account 1",
            fundingSource = "Bank Checking - 3456",
            depositAmount = "$500",
            contributionType = null,
            contributionTypeShown = false,
            contributionYear = null,
            contributionYearShown = false,
            depositFrequency = "Weekly",
            depositFrequencyShown = true,
            startDate = "Apr 18, 2018",
            startDateMutable = true,
            isLoanPaymentSelected = null
    )

    /**
     * fundingSource matches the summary of FAKE_ACH_SCHEDULING_SOURCE_2, and contributionYear matches
     * the display name "2018" in CONTRIBUTION_YEAR_INFO.
     */
    @JvmField
    val VIEW_IRA_DEPOSIT_ONE_TIME = AddFundsViewStatePayload(
            fundingTarget = "My Traditional IRA 1",
            fundingSource = "Goldman Sachs Checking - 4321",
            contributionTypeShown = true,
            depositAmount = "$500",
            contributionYear = "2018",
            contributionType = "Traditional IRA Contribution",
            contributionYearShown = true,
            depositFrequency = "One-time",
            depositFrequencyShown = true,
            startDate = "Apr 17, 2018",
            startDateMutable = false,
            isLoanPaymentSelected = null
    )

    // Expected view text when editing a recurring IRA deposit: contribution type and year are null
    // and hidden, the frequency is shown and the start date stays editable. In Kotlin a dollar
    // sign followed by a digit is not a string template, so "$123" is literal text; a dollar sign
    // before a letter or a brace would need escaping.
    @JvmField
    val VIEW_IRA_DEPOSIT_WEEKLY_EDIT_RECURRING = AddFundsViewStatePayload(
            fundingTarget = "My Traditional IRA 1",
            fundingSource = "Goldman Sachs Checking - 4321",
            depositAmount = "$123",
            contributionType = null,
            contributionTypeShown = false,
            contributionYear = null,
            contributionYearShown = false,
            depositFrequencyShown = true,
            depositFrequency = "Weekly",
            startDate = "Apr 16, 2018",
            startDateMutable = true,
            isLoanPaymentSelected = null
    )

    /**
     * Same as VIEW_IRA_DEPOSIT_ONE_TIME except for contributionType, with a null frequency prompt and
     * depositFrequencyShown false.
     */
    @JvmField
    val VIEW_IRA_INDIRECT_ROLLOVER = AddFundsViewStatePayload(
            fundingTarget = "My Traditional IRA 1",
            fundingSource = "Goldman Sachs Checking - 4321",
            contributionTypeShown = true,
            depositAmount = "$500",
            contributionYear = "2018",
            contributionType = "Rollover Contribution",
            contributionYearShown = true,
            depositFrequency = null,
            depositFrequencyShown = false,
            startDate = "Apr 17, 2018",
            startDateMutable = false,
            isLoanPaymentSelected = null
    )

    // The ERROR minimum for account deposits. minInclusive is null, so the range is open below:
    // 99.99 lies inside and 100 does not. Recurrence is left null and transferTypes empty, unlike
    // the ACH-only triggers further down.
    @JvmField
    val MINIMUM_DEPOSIT_AMOUNT_TRIGGER = DepositMessageTrigger.with()
            .message("The minimum deposit is $100.")
            .messageCode(DepositMessageTriggerMessageCode.MINIMUM_DEPOSIT_AMOUNT)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(null)
                            .maxExclusive(BigDecimal.valueOf(100))
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .isRecurring(null)
                            .transferTypes(listOf())
                            .build()) .build()

    // An INFO notice for amounts below 5000, open below, so 1138 lies inside and 5000 does not. No
    // per-account group lists it. It is reached only through
    // ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR_TRIGGER_GROUP, which DEPOSIT_CASH_GUIDANCE
    // passes as a warning pop-up group.
    @JvmField
    val ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR_TRIGGER = DepositMessageTrigger.with()
            .severity(DepositMessageTriggerSeverity.INFO)
            .message("If you open your account with less than $5,000, we may " +
                    "replace some investments with similar ones that cost less per share. " +
                    "This helps to reduce your uninvested cash and keep you diversified.")
            .messageCode(DepositMessageTriggerMessageCode.ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR)
            .triggeringConditions(DepositMessageTriggeringConditions.with()
                    .minInclusive(null)
                    .maxExclusive(BigDecimal.valueOf(5000))
                    .iraContributionType(null)
                    .iraContributionYear(null)
                    .isRecurring(null)
                    .transferTypes(listOf())
                    .build())
            .build()

    // Wraps the low-deposit trigger without setting an account, account request, application or
    // cross-account key, unlike every other group in this object.
    @JvmField
    val ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR_TRIGGER_GROUP =
            DepositMessageTriggerGroup.with()
                    .depositMessageTriggers(listOf(ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR_TRIGGER))
                    .build()

    // The IRA minimum for recurring deposits only (isRecurring true): a recurring 99 lies inside,
    // 100 does not.
    @JvmField
    val MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_RECURRING = DepositMessageTrigger.with()
            .message("The minimum deposit is $100.")
            .messageCode(DepositMessageTriggerMessageCode.MINIMUM_DEPOSIT_AMOUNT)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(null)
                            .maxExclusive(BigDecimal.valueOf(100))
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .isRecurring(true)
                            .transferTypes(listOf())
                            .build())
            .build()

    // The IRA minimum for one-time deposits (isRecurring false), with a bound of 1. A one-time 50
    // stays outside this range, while a recurring 50 falls inside
    // MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_RECURRING. Each IRA group lists this one first and the
    // recurring one second.
    @JvmField
    val MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_ONE_TIME = DepositMessageTrigger.with()
            .message("The minimum deposit is $1.")
            .messageCode(DepositMessageTriggerMessageCode.MINIMUM_DEPOSIT_AMOUNT)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(null)
                            .maxExclusive(BigDecimal.valueOf(1))
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .isRecurring(false)
                            .transferTypes(listOf())
                            .build())
            .build()

    // An ACH-only ERROR from 1000000.01 upward with no upper bound. BigDecimal.valueOf(double)
    // goes through Double.toString, so the bound is exactly 1000000.01 at scale 2: 1000000.00 lies
    // outside and 1000000.01 inside. isRecurring is never called, so it keeps the builder's
    // default.
    @JvmField
    val DAILY_SCHEDULED_ACH_LIMIT_TRIGGER = DepositMessageTrigger.with()
            .message("Your daily bank deposit (ACH) limit is $1,000,000.")
            .messageCode(DepositMessageTriggerMessageCode.DAILY_SCHEDULED_ACH_LIMIT)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(1000000.01))
                            .maxExclusive(null)
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .transferTypes(listOf(DepositMessageTriggeringConditionsTransferType.ACH))
                            .build())
            .build()

    // An ACH-only INFO from 250000.01 upward. A 300000 deposit gets this split notice but not the
    // daily-limit error, while 1000000.01 or more gets both.
    @JvmField
    val ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER = DepositMessageTrigger.with()
            .message("We'll split the amount across multiple days.")
            .messageCode(DepositMessageTriggerMessageCode.ACH_AMOUNT_MULTIPLE_DAY_SPLIT)
            .severity(DepositMessageTriggerSeverity.INFO)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(250000.01))
                            .maxExclusive(null)
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .transferTypes(listOf(DepositMessageTriggeringConditionsTransferType.ACH))
                            .build())
            .build()

    // The college INFO range runs from 100 up to 369246.45 exclusive, and a 500 college deposit
    // falls in it. Contribution type and year are both null.
    @JvmField
    val COLLEGE_GIFT_TAX_KNOWLEDGE_TRIGGER = DepositMessageTrigger.with()
            .message("Large 529 plan contributions are subject to federal gift tax.")
            .messageCode(DepositMessageTriggerMessageCode.COLLEGE_GIFT_TAX_KNOWLEDGE)
            .severity(DepositMessageTriggerSeverity.INFO)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(100))
                            .maxExclusive(BigDecimal.valueOf(369246.45))
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    // The college ERROR runs from 369246.46 upward with no top, so 400000 falls here and outside
    // the gift-tax range.
    @JvmField
    val COLLEGE_LIFETIME_CONTRIBUTIONS_INELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("This account has a lifetime contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.COLLEGE_LIFETIME_CONTRIBUTIONS_INELIGIBLE)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(369246.46))
                            .maxExclusive(null)
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    // Traditional IRA INFO, keyed on TRADITIONAL and one contribution year, from 1 up to 5500.01
    // exclusive. The ineligible trigger starts at that same 5500.01, so the two ranges meet
    // without overlap: 5500.00 is eligible and 5500.01 is not.
    @JvmField
    val TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("Make sure to stay within the regular annual contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE)
            .severity(DepositMessageTriggerSeverity.INFO)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(1))
                            .maxExclusive(BigDecimal.valueOf(5500.01))
                            .iraContributionType(IraContributionType.TRADITIONAL)
                            .iraContributionYear(BigDecimal.valueOf(2018))
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    // The ERROR counterpart from 5500.01 upward. A one-time traditional 6000 for that year lands
    // here.
    @JvmField
    val TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("Make sure to stay within the regular annual contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(5500.01))
                            .maxExclusive(null)
                            .iraContributionType(IraContributionType.TRADITIONAL)
                            .iraContributionYear(BigDecimal.valueOf(2018))
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    // Roth INFO with the same [1, 5500.01) bounds as the traditional pair but keyed on
    // IraContributionType.ROTH; only ROTH_IRA_ACCOUNT_TRIGGER_GROUP lists it.
    @JvmField
    val ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("Make sure to stay within the annual contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE)
            .severity(DepositMessageTriggerSeverity.INFO)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(1))
                            .maxExclusive(BigDecimal.valueOf(5500.01))
                            .iraContributionType(IraContributionType.ROTH)
                            .iraContributionYear(BigDecimal.valueOf(2018))
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    // Roth ERROR from 5500.01 upward, starting where the Roth eligible range ends.
    @JvmField
    val ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("Make sure to stay within the annual contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(5500.01))
                            .maxExclusive(null)
                            .iraContributionType(IraContributionType.ROTH)
                            .iraContributionYear(BigDecimal.valueOf(2018))
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    // Employer INFO from 1 up to 109000.01 exclusive for EMPLOYER contributions;
    // SEP_IRA_ACCOUNT_TRIGGER_GROUP is the only group that lists it.
    @JvmField
    val IRA_EMPLOYER_CONTRIBUTION_ELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("Make sure to stay within your annual contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.IRA_EMPLOYER_CONTRIBUTION_ELIGIBLE)
            .severity(DepositMessageTriggerSeverity.INFO)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(1))
                            .maxExclusive(BigDecimal.valueOf(109000.01))
                            .iraContributionType(IraContributionType.EMPLOYER)
                            .iraContributionYear(BigDecimal.valueOf(2018))
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    // Employer ERROR from 109000.01 upward. Together with the eligible trigger, 109000.00 gives
    // INFO and 109000.01 gives ERROR.
    @JvmField
    val IRA_EMPLOYER_CONTRIBUTION_INELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("Make sure to stay within your annual contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.IRA_EMPLOYER_CONTRIBUTION_INELIGIBLE)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(109000.01))
                            .maxExclusive(null)
                            .iraContributionType(IraContributionType.EMPLOYER)
                            .iraContributionYear(BigDecimal.valueOf(2018))
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    @JvmField
    val IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("Make sure to stay within your annual contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE)
            .severity(DepositMessageTriggerSeverity.INFO)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(109000.01))
                            .maxExclusive(null)
                            .iraContributionType(IraContributionType.TRADITIONAL)
                            .iraContributionYear(BigDecimal.valueOf(2018))
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    @JvmField
    val IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE_TRIGGER = DepositMessageTrigger.with()
            .message("Make sure to stay within your annual contribution limit.")
            .messageCode(DepositMessageTriggerMessageCode.IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(100))
                            .maxExclusive(BigDecimal.valueOf(109000.01))
                            .iraContributionType(IraContributionType.TRADITIONAL)
                            .iraContributionYear(BigDecimal.valueOf(2018))
                            .transferTypes(listOf())
                            .build()
            )
            .build()

    // An ACH-only INFO that starts at 0 with no top, so every non-negative ACH amount into the
    // cash account, such as 10000, lies in its range.
    @JvmField
    val CASH_NO_JOURNALING_TRIGGER = DepositMessageTrigger.with()
            .message("Note: We don't support transfers between " +
                    "Tortarix accounts yet (we're working on it).")
            .messageCode(DepositMessageTriggerMessageCode.CASH_NO_JOURNALING)
            .severity(DepositMessageTriggerSeverity.INFO)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.ZERO)
                            .maxExclusive(null)
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .isRecurring(null)
                            .transferTypes(listOf(DepositMessageTriggeringConditionsTransferType.ACH))
                            .build())
            .build()

    // A cross-account ERROR from 1234 upward. The message quotes a balance of 1233.99, one cent
    // under the bound, so 1233.99 stays outside and 1234 lies inside. It is reached through
    // CASH_ACCOUNT_1_SOURCE_TRIGGER_GROUP, which keys it by the source account.
    @JvmField
    val CASH_JOURNALING_LIMIT_TRIGGER = DepositMessageTrigger.with()
            .message("Account balance - $1233.99")
            .messageCode(DepositMessageTriggerMessageCode.CROSS_ACCOUNT_TRANSFER_AVAILABLE_BALANCE)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.valueOf(1234))
                            .maxExclusive(null)
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .isRecurring(null)
                            .transferTypes(
                                    listOf(DepositMessageTriggeringConditionsTransferType.CROSS_ACCOUNT_TRANSFER))
                            .build())
            .build()

    // The same open-below range under 100 as MINIMUM_DEPOSIT_AMOUNT_TRIGGER, but with the
    // initial-deposit code and message. The account request and application groups use it in place
    // of the account minimum.
    @JvmField
    val MINIMUM_INITIAL_DEPOSIT_AMOUNT_TRIGGER = DepositMessageTrigger.with()
            .message("The minimum initial deposit is $100.")
            .messageCode(DepositMessageTriggerMessageCode.MINIMUM_INITIAL_DEPOSIT_AMOUNT)
            .severity(DepositMessageTriggerSeverity.ERROR)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(null)
                            .maxExclusive(BigDecimal.valueOf(100))
                            .iraContributionType(null)
                            .iraContributionYear(null)
                            .transferTypes(listOf())
                            .build())
            .build()

    // Sets only minInclusive 0 and an empty transferTypes list on its conditions, leaving the rest
    // to the builder's defaults. CASH_ACCOUNT_1_TRIGGER_GROUP lists it after
    // CASH_NO_JOURNALING_TRIGGER.
    @JvmField
    val ENUM_DEFAULT_VALUE_TRIGGER = DepositMessageTrigger.with()
            .message("Some info")
            .messageCode(DepositMessageTriggerMessageCode.ENUM_DEFAULT_VALUE)
            .severity(DepositMessageTriggerSeverity.INFO)
            .triggeringConditions(
                    DepositMessageTriggeringConditions.with()
                            .minInclusive(BigDecimal.ZERO)
                            .transferTypes(listOf())
                            .build())
            .build()

    // Three triggers for personalAccountId1: the minimum of 100, the ACH daily limit and the ACH
    // split notice. A 1138 deposit lies in none of their ranges, 99 only in the minimum and 300000
    // only in the split notice.
    @JvmField
    val PERSONAL_ACCOUNT_1_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(MINIMUM_DEPOSIT_AMOUNT_TRIGGER,
                    DAILY_SCHEDULED_ACH_LIMIT_TRIGGER,
                    ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER))
            .forAccount(AccountDepositMessageTriggerGroup.with().accountId("personalAccountId1").build()).build()

    // Keyed by the account request personalAccountRequestId1 rather than an account. The
    // initial-deposit minimum replaces the account minimum, and the ACH pair are the same trigger
    // instances that the personal group uses.
    @JvmField
    val PERSONAL_ACCOUNT_REQUEST_1_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(MINIMUM_INITIAL_DEPOSIT_AMOUNT_TRIGGER,
                    DAILY_SCHEDULED_ACH_LIMIT_TRIGGER,
                    ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER))
            .forAccountRequest(AccountRequestDepositMessageTriggerGroup.with()
                    .accountRequestId("personalAccountRequestId1").build())
            .build()

    // The same three triggers as the request group, keyed instead by personalApplicationId1, the
    // application id in PERSONAL_ACCOUNT_APPLICATION_1_ACH_DETAILS.
    @JvmField
    val PERSONAL_ACCOUNT_APPLICATION_1_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(MINIMUM_INITIAL_DEPOSIT_AMOUNT_TRIGGER,
                    DAILY_SCHEDULED_ACH_LIMIT_TRIGGER,
                    ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER))
            .forAccountApplication(ApplicationDepositMessageTriggerGroup.with()
                    .accountApplicationId("personalApplicationId1").build())
            .build()

    // Six triggers for iraAccountId1: both IRA minimums, the ACH pair, then the traditional
    // eligible and ineligible pair. A one-time traditional 500 for the keyed year matches only the
    // eligible INFO, while a recurring 50 matches the recurring minimum.
    @JvmField
    val TRADITIONAL_IRA_ACCOUNT_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_ONE_TIME,
                    MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_RECURRING,
                    DAILY_SCHEDULED_ACH_LIMIT_TRIGGER,
                    ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER,
                    TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE_TRIGGER,
                    TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE_TRIGGER))
            .forAccount(AccountDepositMessageTriggerGroup.with().accountId("iraAccountId1").build()).build()

    // Eight triggers: the six of the traditional group plus the employer eligible and ineligible
    // pair, which sit between the ACH pair and the traditional pair.
    @JvmField
    val SEP_IRA_ACCOUNT_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_ONE_TIME,
                    MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_RECURRING,
                    DAILY_SCHEDULED_ACH_LIMIT_TRIGGER,
                    ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER,
                    IRA_EMPLOYER_CONTRIBUTION_ELIGIBLE_TRIGGER,
                    IRA_EMPLOYER_CONTRIBUTION_INELIGIBLE_TRIGGER,
                    TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE_TRIGGER,
                    TRADITIONAL_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE_TRIGGER))
            .forAccount(AccountDepositMessageTriggerGroup.with().accountId("iraAccountId1").build()).build()

    // Same layout as the traditional IRA group, with the Roth pair in place of the traditional
    // pair.
    @JvmField
    val ROTH_IRA_ACCOUNT_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_ONE_TIME,
                    MINIMUM_DEPOSIT_AMOUNT_TRIGGER_IRA_RECURRING,
                    DAILY_SCHEDULED_ACH_LIMIT_TRIGGER,
                    ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER,
                    ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_ELIGIBLE_TRIGGER,
                    ROTH_IRA_REGULAR_ANNUAL_CONTRIBUTION_INELIGIBLE_TRIGGER))
            .forAccount(AccountDepositMessageTriggerGroup.with().accountId("iraAccountId1").build()).build()

    // College triggers in order: the account minimum, the ACH pair, then the gift-tax INFO
    // starting at 100 and the lifetime ERROR starting at 369246.46.
    @JvmField
    val COLLEGE_ACCOUNT_1_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(MINIMUM_DEPOSIT_AMOUNT_TRIGGER,
                    DAILY_SCHEDULED_ACH_LIMIT_TRIGGER,
                    ACH_AMOUNT_MULTIPLE_DAY_SPLIT_TRIGGER,
                    COLLEGE_GIFT_TAX_KNOWLEDGE_TRIGGER,
                    COLLEGE_LIFETIME_CONTRIBUTIONS_INELIGIBLE_TRIGGER))
            .forAccount(AccountDepositMessageTriggerGroup.with().accountId("collegeAccountId1").build()).build()

    // Cash account triggers: the ACH no-journaling note and ENUM_DEFAULT_VALUE_TRIGGER, both with
    // a lower bound of 0.
    @JvmField
    val CASH_ACCOUNT_1_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(CASH_NO_JOURNALING_TRIGGER,
                    ENUM_DEFAULT_VALUE_TRIGGER))
            .forAccount(AccountDepositMessageTriggerGroup.with().accountId("cashAccountId1").build()).build()

    // The only group keyed through forCrossAccountTransferTargets, by a source account id rather
    // than a target, and it holds the single 1234 balance trigger.
    @JvmField
    val CASH_ACCOUNT_1_SOURCE_TRIGGER_GROUP = DepositMessageTriggerGroup.with()
            .depositMessageTriggers(listOf(CASH_JOURNALING_LIMIT_TRIGGER))
            .forCrossAccountTransferTargets(
                    CrossAccountTransferDepositMessageTriggerGroup.with()
                            .sourceAccountId("cashAccountId1").build()).build()

    // Account-keyed, which the top-level taxable recurring transfer relies on when it reads
    // forAccount with !!. isDefault is false here; DEPOSIT_CASH_GUIDANCE, DEPOSIT_CASH_GUIDANCE_2
    // and the risky funding info rebuild it with isDefault true.
    @JvmField
    val PERSONAL_ACCOUNT_1_ACH_DETAILS = AccountAchDetails2.with()
            .forAccount(
                    AccountAchDetailsForAccount.with()
                            .accountId("personalAccountId1")
                            .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My Personal Account 1")
            .subType(AccountSubtype.PERSONAL)
            .build()

    // The second personal account; only PERSONAL_ACCOUNT_2_FUNDING_INFO uses it, funded from
    // FAKE_ACH_SCHEDULING_SOURCE_2.
    @JvmField
    val PERSONAL_ACCOUNT_2_ACH_DETAILS = AccountAchDetails2.with()
            .forAccount(AccountAchDetailsForAccount.with()
                    .accountId("personalAccountId2")
                    .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My Personal Account 2")
            .subType(AccountSubtype.PERSONAL)
            .build()

    // Keyed by account request instead of account. Its id matches TAXABLE_INITIAL_DEPOSIT and
    // PERSONAL_ACCOUNT_REQUEST_1_TRIGGER_GROUP, and INITIAL_DEPOSIT_CASH_GUIDANCE uses it as its
    // only account.
    @JvmField
    val PERSONAL_ACCOUNT_REQUEST_1_ACH_DETAILS = AccountAchDetails2.with()
            .forAccountRequest(
                    AccountAchDetailsForAccountRequest.with()
                            .accountRequestId("personalAccountRequestId1")
                            .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My Personal Account Request 1")
            .subType(AccountSubtype.PERSONAL)
            .build()

    // The second account request; its funding info offers only the internal cross-account source.
    @JvmField
    val PERSONAL_ACCOUNT_REQUEST_2_ACH_DETAILS = AccountAchDetails2.with()
            .forAccountRequest(
                    AccountAchDetailsForAccountRequest.with()
                            .accountRequestId("personalAccountRequestId2")
                            .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My Personal Account Request 2")
            .subType(AccountSubtype.PERSONAL)
            .build()

    // A cash account request with subtype PERSONAL_CASH, funded from FAKE_ACH_SCHEDULING_SOURCE_1.
    @JvmField
    val CASH_ACCOUNT_REQUEST_1_ACH_DETAILS = AccountAchDetails2.with()
            .forAccountRequest(
                    AccountAchDetailsForAccountRequest.with()
                            .accountRequestId("cashAccountRequestId1")
                            .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My Cash Account Request 1")
            .subType(AccountSubtype.PERSONAL_CASH)
            .build()

    // Takes its request id from FakeAccountRequestData, so it follows that fixture; the subtype is
    // JOINT.
    @JvmField
    val JOINT_INVESTMENT_ACCOUNT_REQUEST_1_ACH_DETAILS = AccountAchDetails2.with()
            .forAccountRequest(
                    AccountAchDetailsForAccountRequest.with()
                            .accountRequestId(FakeAccountRequestData.FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID)
                            .build())
            .hasLoan(false)
            .isDefault(false)
            .name("Joint Automated Investing Account request 1")
            .subType(AccountSubtype.JOINT)
            .build()

    // Shares its display name with the joint investment request, so only the request id and the
    // JOINT_CASH subtype tell them apart.
    @JvmField
    val JOINT_CASH_ACCOUNT_REQUEST_1_ACH_DETAILS = AccountAchDetails2.with()
            .forAccountRequest(
                    AccountAchDetailsForAccountRequest.with()
                            .accountRequestId(FakeAccountRequestData.FAKE_JOINT_CASH_ACCOUNT_REQUEST_ID)
                            .build())
            .hasLoan(false)
            .isDefault(false)
            .name("Joint Automated Investing Account request 1")
            .subType(AccountSubtype.JOINT_CASH)
            .build()

    // Keyed by account application; personalApplicationId1 also keys
    // PERSONAL_ACCOUNT_APPLICATION_1_TRIGGER_GROUP.
    @JvmField
    val PERSONAL_ACCOUNT_APPLICATION_1_ACH_DETAILS = AccountAchDetails2.with()
            .forAccountApplication(
                    AccountAchDetailsForAccountApplication.with()
                            .accountApplicationId("personalApplicationId1")
                            .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My Personal Account Application 1")
            .subType(AccountSubtype.PERSONAL)
            .build()

    // A const is inlined into callers at compile time, so the top-level inputs use it without
    // initializing this object. Several fixtures spell iraAccountId1 as a literal, so giving this
    // constant a new value would leave them on the old id.
    const val TRAD_IRA_ACCT_1_ID = "iraAccountId1"
    // Its name is the fundingTarget text in the IRA view payloads. It lacks @JvmField, so Java
    // reads it through a getter.
    val IRA_ACCOUNT_1_ACH_DETAILS = AccountAchDetails2.with()
            .forAccount(AccountAchDetailsForAccount.with()
                    .accountId(TRAD_IRA_ACCT_1_ID)
                    .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My Traditional IRA 1")
            .subType(AccountSubtype.IRA_TRADITIONAL_NEW)
            .build()

    // The only details built here with hasLoan true. IRA_ACCOUNT_2_FUNDING_INFO pairs it with
    // FAKE_ACH_SCHEDULING_SOURCE_1, and IRA_DEPOSIT_CONTRIBUTION_INPUT_2_TRADITIONAL targets its
    // id.
    val IRA_ACCOUNT_2_ACH_DETAILS = AccountAchDetails2.with()
            .forAccount(AccountAchDetailsForAccount.with()
                    .accountId("iraAccountId2")
                    .build())
            .hasLoan(true)
            .isDefault(false)
            .name("My Traditional IRA 2")
            .subType(AccountSubtype.IRA_TRADITIONAL_NEW)
            .build()

    // College details whose account id matches COLLEGE_CURRENT_DEPOSIT_ONE_TIME and
    // COLLEGE_ACCOUNT_1_TRIGGER_GROUP.
    val COLLEGE_ACCOUNT_ACH_DETAILS = AccountAchDetails2.with()
            .forAccount(AccountAchDetailsForAccount.with()
                    .accountId("collegeAccountId1")
                    .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My College Account")
            .subType(AccountSubtype.COLLEGE)
            .build()

    // Cash details with subtype PERSONAL_CASH, matching both the target and the accountSubtype of
    // CASH_CURRENT_DEPOSIT.
    @JvmField
    val CASH_ACCOUNT_1_ACH_DETAILS = AccountAchDetails2.with()
            .forAccount(AccountAchDetailsForAccount.with()
                    .accountId("cashAccountId1")
                    .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My Cash Account 1")
            .subType(AccountSubtype.PERSONAL_CASH)
            .build()

    // Its relationship and external ids are the pair that every ACH-funded GuidedCurrentDeposit
    // here uses. FAKE_ACH_SCHEDULING_SOURCE_1 wraps it, and the top-level taxable recurring
    // transfer reads its relationship id.
    @JvmField
    val EXISTING_SCHEDULEABLE_FUNDING_SOURCE_1 = ExistingRelationshipAchSchedulableFundingSource.with()
            .achRelationshipId("test-ach-acct-1")
            .externalAccountId("test-ach-acct-1-ext-id")
            .routingNumber("1138")
            .build()

    // FAKE_ACH_SCHEDULING_SOURCE_2 wraps it, and the top-level nontaxable recurring transfer reads
    // its relationship id.
    @JvmField
    val EXISTING_SCHEDULEABLE_FUNDING_SOURCE_2 = ExistingRelationshipAchSchedulableFundingSource.with()
            .achRelationshipId("test-ach-acct-2")
            .externalAccountId("test-ach-acct-2-ext-id")
            .routingNumber("5555")
            .build()

    // FAKE_ACH_SCHEDULING_SOURCE_3 wraps it, as does the second source in DEPOSIT_CASH_GUIDANCE_2.
    @JvmField
    val EXISTING_SCHEDULEABLE_FUNDING_SOURCE_3 = ExistingRelationshipAchSchedulableFundingSource.with()
            .achRelationshipId("test-ach-acct-3")
            .externalAccountId("test-ach-acct-3-ext-id")
            .routingNumber("3333")
            .build()

    // An external-only source whose externalAccountIds list holds just its own id;
    // FAKE_MICRODEPOSIT_PENDING_EXTERNAL_ACCOUNT wraps it.
    @JvmField
    val MICRODEPOSIT_PENDING_FUNDING_SOURCE = ExternalAccountAchSchedulableFundingSource.with()
            .externalAccountId("test-micro-pending-ext-id1")
            .externalAccountIds(Arrays.asList("test-micro-pending-ext-id1"))
            .build()

    // An external-only source listing two ids. The first is also the external id of
    // EXISTING_SCHEDULEABLE_FUNDING_SOURCE_1, so that id appears under both an existing
    // relationship and this external-only source.
    @JvmField
    val EXTERNAL_ACH_SCHEDULEABLE_FUNDING_SOURCE = ExternalAccountAchSchedulableFundingSource.with()
            .externalAccountId("test-ach-acct-1-ext-id")
            .externalAccountIds(Arrays.asList("test-ach-acct-1-ext-id", "test-ach-acct-1-extra-ext-id"))
            .build()

    // The only cross-account source here; FAKE_FUNDING_SOURCE_INTERNAL_ACCOUNT_1 wraps it.
    @JvmField
    val INTERNAL_FUNDING_SOURCE_1 = CrossAccountTransferFundingSource.with()
            .accountId("CashAccount1")
            .build()

    /**
     * summary is the text expected as fundingSource in VIEW_TAXABLE_DEPOSIT_ONE_TIME. The
     * funding-info fixtures below seed from this source and override isDefault, isRisky or
     * accountValue.
     */
    @JvmField
    val FAKE_ACH_SCHEDULING_SOURCE_1 = AchSchedulableFundingSource2.with()
            .accountSummary("Checking - 3456")
            .summary("Bank Checking - 3456")
            .name("Bank")
            .accountValue(BigDecimal.valueOf(2000))
            .bankAccountType(BankAccountType.CHECKING)
            .existingRelationshipAchSchedulableFundingSource(
                    EXISTING_SCHEDULEABLE_FUNDING_SOURCE_1)
            .externalAccountAchSchedulableFundingSource(null)
            .hasPendingMicroDeposits(false)
            .institutionIdentifier(null)
            .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
            .isDefault(false)
            .isRisky(false)
            .build()

    // The seed for FAKE_ACH_SCHEDULING_SOURCE_3 and for several funding infos, so it must stay
    // above them. Unlike source 1, it has a null accountValue, pending micro-deposits and no logo
    // identifier.
    @JvmField
    val FAKE_ACH_SCHEDULING_SOURCE_2 = AchSchedulableFundingSource2.with()
            .accountSummary("Checking - 4321")
            .summary("Goldman Sachs Checking - 4321")
            .name("Goldman Sachs Bank")
            .accountValue(null)
            .bankAccountType(BankAccountType.CHECKING)
            .existingRelationshipAchSchedulableFundingSource(
                    EXISTING_SCHEDULEABLE_FUNDING_SOURCE_2)
            .externalAccountAchSchedulableFundingSource(null)
            .hasPendingMicroDeposits(true)
            .institutionIdentifier(null)
            .isDefault(false)
            .isRisky(false)
            .build()

    // Built from with(FAKE_ACH_SCHEDULING_SOURCE_2), so it keeps that source's name, bank type,
    // pending micro-deposit flag and isDefault false. It overrides the relationship, both
    // summaries, the value (now -2000) and isRisky (now true).
    @JvmField
    val FAKE_ACH_SCHEDULING_SOURCE_3 = AchSchedulableFundingSource2
            .with(FAKE_ACH_SCHEDULING_SOURCE_2)
            .existingRelationshipAchSchedulableFundingSource(
                    EXISTING_SCHEDULEABLE_FUNDING_SOURCE_3)
            .accountSummary("Checking - 3333")
            .summary("Goldman Sachs Checking - 3333")
            .accountValue(BigDecimal.valueOf(-2000))
            .isRisky(true)
            .build()

    // Shows the same summary text as FAKE_ACH_SCHEDULING_SOURCE_2 but holds only an
    // external-account source, with no pending micro-deposits.
    @JvmField
    val FAKE_ACH_SCHEDULING_SOURCE_3_EXTERNAL_ACCOUNT = AchSchedulableFundingSource2.with()
            .accountSummary("Checking - 4321")
            .summary("Goldman Sachs Checking - 4321")
            .name("Goldman Sachs Bank")
            .accountValue(null)
            .bankAccountType(BankAccountType.CHECKING)
            .existingRelationshipAchSchedulableFundingSource(null)
            .externalAccountAchSchedulableFundingSource(EXTERNAL_ACH_SCHEDULEABLE_FUNDING_SOURCE)
            .hasPendingMicroDeposits(false)
            .institutionIdentifier(null)
            .isDefault(false)
            .isRisky(false)
            .build()

    // An external-only source with pending micro-deposits and a null account value.
    @JvmField
    val FAKE_MICRODEPOSIT_PENDING_EXTERNAL_ACCOUNT = AchSchedulableFundingSource2.with()
            .accountSummary("Micro Checking - 1212")
            .summary("MicroDeposit Checking - 4321")
            .name("Micro Checking Bank")
            .accountValue(null)
            .bankAccountType(BankAccountType.CHECKING)
            .existingRelationshipAchSchedulableFundingSource(null)
            .externalAccountAchSchedulableFundingSource(MICRODEPOSIT_PENDING_FUNDING_SOURCE)
            .hasPendingMicroDeposits(true)
            .institutionIdentifier(null)
            .isDefault(false)
            .isRisky(false)
            .build()

    // A cross-account source: bankAccountType and isDefault are null, both ACH sources are null,
    // and the value 2400 comes from BigDecimal(2400) at scale 0.
    @JvmField
    val FAKE_FUNDING_SOURCE_INTERNAL_ACCOUNT_1 = AchSchedulableFundingSource2.with()
            .accountSummary("My Personal Cash Account")
            .summary("My Personal Cash Account")
            .name("Individual Cash Account")
            .accountValue(BigDecimal(2400))
            .bankAccountType(null)
            .crossAccountTransferFundingSource(INTERNAL_FUNDING_SOURCE_1)
            .existingRelationshipAchSchedulableFundingSource(null)
            .externalAccountAchSchedulableFundingSource(null)
            .hasPendingMicroDeposits(false)
            .institutionIdentifier("TORTARIX_INTERNAL")
            .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX_INTERNAL)
            .isDefault(null)
            .isRisky(false)
            .build()

    // A one-element list holding FAKE_ACH_SCHEDULING_SOURCE_1 as declared, with isDefault false.
    @JvmField
    val FAKE_ACH_SCHEDULING_SOURCES = AchSchedulableFundingSources2.with()
            .sources(listOf(FAKE_ACH_SCHEDULING_SOURCE_1))
            .build()

    // A one-element list holding only the internal-account source.
    @JvmField
    val FAKE_CROSS_ACCOUNT_TRANSFER_FUNDING_SOURCES = AchSchedulableFundingSources2.with()
            .sources(listOf(FAKE_FUNDING_SOURCE_INTERNAL_ACCOUNT_1))
            .build()

    // User funding info with no accounts and a limit of 3 ACH relationships.
    @JvmField
    val FUNDING_INFO_USER = UserAchFundingInfo.with()
            .accountsAchFundingInfo(emptyList())
            .maxAchRelationships(3)
            .build()

    // A successful one-time transfer response with a fixed group id.
    @JvmField
    val FAKE_ADD_ONE_TIME_SUCCESS = CreateOneTimeTransferResponse.with()
            .transferGroupId("some id")
            .success(true)
            .build()

    // A successful recurring transfer response with a fixed transfer id.
    @JvmField
    val FAKE_ADD_RECURRING_SUCCESS = CreateRecurringTransferResponse.with()
            .success(true)
            .recurringTransferId("some id")
            .build()

    // A bare response with success true.
    @JvmField
    val EDIT_RECURRING_DEPOSIT_SUCCESS = AbstractApiResponse.BooleanApiResponse.with()
            .success(true)
            .build()

    // Offers two sources in this order: FAKE_ACH_SCHEDULING_SOURCE_1 rebuilt with isDefault true,
    // then the internal source, whose isDefault stays null. DEPOSIT_CASH_GUIDANCE and
    // DEPOSIT_CASH_GUIDANCE_2 both start from this value.
    @JvmField
    val PERSONAL_ACCOUNT_1_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(PERSONAL_ACCOUNT_1_ACH_DETAILS)
            .fundingSources(
                    listOf(
                            AchSchedulableFundingSource2.with(
                                    FAKE_ACH_SCHEDULING_SOURCE_1)
                                    .isDefault(true)
                                    .build(),
                            FAKE_FUNDING_SOURCE_INTERNAL_ACCOUNT_1
                    ))
            .build()

    // Every source here is risky. Source 1 is rebuilt as default and risky, source 2 is rebuilt
    // with value 0 and risky, and source 3 is already risky with value -2000. The account details
    // are rebuilt as default. DEPOSIT_CASH_GUIDANCE_RISKY lists this value first.
    @JvmField
    val PERSONAL_ACCOUNT_1_FUNDING_INFO_RISKY = AccountFundingInfo.with()
            .accountDetails(
                    AccountAchDetails2.with(PERSONAL_ACCOUNT_1_ACH_DETAILS)
                            .isDefault(true)
                            .build()
            )
            .fundingSources(
                    listOf(AchSchedulableFundingSource2
                            .with(FAKE_ACH_SCHEDULING_SOURCE_1)
                            .isDefault(true)
                            .isRisky(true)
                            .build(),
                            AchSchedulableFundingSource2
                                    .with(FAKE_ACH_SCHEDULING_SOURCE_2)
                                    .accountValue(BigDecimal.ZERO)
                                    .isRisky(true)
                                    .build(),
                            AchSchedulableFundingSource2
                                    .with(FAKE_ACH_SCHEDULING_SOURCE_3)
                                    .build(),
                            )
                    )
            .build()

    // Personal account 2, funded only from FAKE_ACH_SCHEDULING_SOURCE_2 marked default; both
    // DEPOSIT_CASH_GUIDANCE and DEPOSIT_CASH_GUIDANCE_RISKY include it.
    @JvmField
    val PERSONAL_ACCOUNT_2_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(PERSONAL_ACCOUNT_2_ACH_DETAILS)
            .fundingSources(
                    listOf(AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_2)
                            .isDefault(true)
                            .build()))
            .build()

    // This and most infos below pair one details fixture with one seed source rebuilt as default;
    // here that is FAKE_ACH_SCHEDULING_SOURCE_1.
    @JvmField
    val PERSONAL_ACCOUNT_REQUEST_1_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(PERSONAL_ACCOUNT_REQUEST_1_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_1)
                            .isDefault(true)
                            .build()))
            .build()

    // The second request gets the internal source, with its null isDefault replaced by true.
    @JvmField
    val PERSONAL_ACCOUNT_REQUEST_2_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(PERSONAL_ACCOUNT_REQUEST_2_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_FUNDING_SOURCE_INTERNAL_ACCOUNT_1)
                            .isDefault(true)
                            .build()))
            .build()

    // The cash request is funded from source 1, marked default.
    @JvmField
    val CASH_ACCOUNT_REQUEST_1_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(CASH_ACCOUNT_REQUEST_1_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_1)
                            .isDefault(true)
                            .build()))
            .build()

    // The application is funded from source 1, marked default.
    @JvmField
    val PERSONAL_ACCOUNT_APPLICATION_1_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(PERSONAL_ACCOUNT_APPLICATION_1_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_1)
                            .isDefault(true)
                            .build()))
            .build()

    // IRA 1 is funded from FAKE_ACH_SCHEDULING_SOURCE_2, so its pending micro-deposit flag and
    // null value carry into the IRA flow.
    @JvmField
    val IRA_ACCOUNT_1_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(IRA_ACCOUNT_1_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_2)
                            .isDefault(true)
                            .build()))
            .build()

    // IRA 2, the details with a loan, is funded from source 1, marked default.
    @JvmField
    val IRA_ACCOUNT_2_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(IRA_ACCOUNT_2_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_1)
                            .isDefault(true)
                            .build()))
            .build()

    // Cash account 1 is offered bank source 1 as default, not the internal cross-account source.
    @JvmField
    val CASH_ACCOUNT_1_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(CASH_ACCOUNT_1_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_1)
                            .isDefault(true)
                            .build()))
            .build()

    // The joint investment request is funded only by the internal source, marked default.
    @JvmField
    val JOINT_INVESTMENT_ACCOUNT_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(JOINT_INVESTMENT_ACCOUNT_REQUEST_1_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_FUNDING_SOURCE_INTERNAL_ACCOUNT_1)
                            .isDefault(true)
                            .build()))
            .build()

    // The joint cash request has the same single internal source as the joint investment request.
    @JvmField
    val JOINT_CASH_ACCOUNT_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(JOINT_CASH_ACCOUNT_REQUEST_1_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_FUNDING_SOURCE_INTERNAL_ACCOUNT_1)
                            .isDefault(true)
                            .build()))
            .build()

    // An inlined const used by the top-level SEP inputs and the nontaxable recurring transfer;
    // reading it does not initialize this object.
    const val SEP_IRA_ACCT_ID = "BFWZ"

    // The SEP details use subtype IRA_TRADITIONAL_NEW, the same subtype as the traditional IRA
    // details, so only the account id and the name set them apart.
    val SEP_IRA_ACCOUNT_ACH_DETAILS = AccountAchDetails2.with()
            .forAccount(AccountAchDetailsForAccount.with()
                    .accountId(SEP_IRA_ACCT_ID)
                    .build())
            .hasLoan(false)
            .isDefault(false)
            .name("My SEP IRA 1")
            .subType(AccountSubtype.IRA_TRADITIONAL_NEW)
            .build()

    // SEP funding with source 2 rebuilt as default. The trailing comma inside listOf is valid
    // Kotlin syntax and adds no element.
    val SEP_IRA_ACCOUNT_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(SEP_IRA_ACCOUNT_ACH_DETAILS)
            .fundingSources(
                    listOf(
                            AchSchedulableFundingSource2.with(
                                    FAKE_ACH_SCHEDULING_SOURCE_2)
                                    .isDefault(true)
                                    .build(),
                    ))
            .build()

    // College funding from source 1, marked default.
    @JvmField
    val COLLEGE_ACCOUNT_FUNDING_INFO = AccountFundingInfo.with()
            .accountDetails(COLLEGE_ACCOUNT_ACH_DETAILS)
            .fundingSources(listOf(
                    AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_1)
                            .isDefault(true)
                            .build()))
            .build()

    // One-time year info with only the deadline warning set; both passed-deadline messages are
    // null. CONTRIBUTION_YEAR_INFO and CONTRIBUTION_YEAR_PRIOR share it.
    @JvmField
    val ONE_TIME_CONTRIB_YEAR_INFO = OneTimeContributionYearInfo.with()
        .microdepositDeadlineWarningMessage("Warning")
        .microdepositPassedDeadlineWarningMessage(null)
        .microdepositPassedDeadlineErrorMessage(null)
        .contributionYear(BigDecimal.valueOf(2020))
        .build()

    // Has the same year value as ONE_TIME_CONTRIB_YEAR_INFO but sets all three messages: the
    // deadline warning, the passed-deadline warning and the passed-deadline error.
    // CONTRIBUTION_YEAR_INFO_ERROR uses it.
    @JvmField
    val ONE_TIME_CONTRIB_YEAR_INFO_ERROR = OneTimeContributionYearInfo.with()
        .microdepositDeadlineWarningMessage("To ensure that your contribution " +
            "arrives in time for this tax year, verify your bank account no later than Tuesday.")
        .microdepositPassedDeadlineWarningMessage("You must contribute from a " +
            "bank account that can be verified automatically.")
        .microdepositPassedDeadlineErrorMessage("You must contribute from a " +
            "bank account that can be verified automatically. " +
            "Choose a different bank.")
        .contributionYear(BigDecimal.valueOf(2020))
        .build()

    // Every IRA input in this file uses it except
    // IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL_ERROR, including the top-level inputs, whose
    // first read therefore initializes this object. Its recurring info is null, and its one-time
    // info is ONE_TIME_CONTRIB_YEAR_INFO.
    @JvmField
    val CONTRIBUTION_YEAR_INFO = ContributionYearInfo.with()
            .contributionYearDisplayName("2018")
            .contributionYearValue(BigDecimal.valueOf(2018))
            .contributionYearWarningMessage(null)
            .oneTime(ONE_TIME_CONTRIB_YEAR_INFO)
            .recurring(null)
            .supplementalText("For repeating deposits, the contribution year for tax " +
                    "purposes is always the calendar year.")
            .build()

    // A prior-year info with the same one-time info and supplemental text as
    // CONTRIBUTION_YEAR_INFO, differing only in display name and value.
    @JvmField
    val CONTRIBUTION_YEAR_PRIOR = ContributionYearInfo.with()
        .contributionYearDisplayName("2017")
        .contributionYearValue(BigDecimal.valueOf(2017))
        .contributionYearWarningMessage(null)
        .oneTime(ONE_TIME_CONTRIB_YEAR_INFO)
        .recurring(null)
        .supplementalText("For repeating deposits, the contribution year for tax " +
            "purposes is always the calendar year.")
        .build()

    // Same display name and value as CONTRIBUTION_YEAR_INFO, but it adds a year-level warning and
    // uses the error one-time info.
    @JvmField
    val CONTRIBUTION_YEAR_INFO_ERROR = ContributionYearInfo.with()
        .contributionYearDisplayName("2018")
        .contributionYearValue(BigDecimal.valueOf(2018))
        .contributionYearWarningMessage("You have 13 day(s) left " +
            "to make this deposit.")
        .oneTime(ONE_TIME_CONTRIB_YEAR_INFO_ERROR)
        .recurring(null)
        .supplementalText("For repeating deposits, the contribution " +
            "year for tax purposes is always the calendar year.")
        .build()

    // A one-time traditional input for iraAccountId1, the account that
    // IRA_CURRENT_DEPOSIT_ONE_TIME targets. It is the seed for the error and application variants,
    // so it must stay above them.
    @JvmField
    val IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL = IraDepositContributionInput.with()
            .contributionType(IraContributionType.TRADITIONAL)
            .isRecurring(false)
            .defaultContributionYear(BigDecimal.valueOf(2018))
            .displayableContributionYearInfos(listOf(CONTRIBUTION_YEAR_INFO))
            .forAccount(IraDepositContributionInputForAccount.with()
                    .accountId("iraAccountId1")
                    .build())
            .build()

    // Copies IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL through its builder and swaps only the
    // year-info list for the error version.
    @JvmField
    val IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL_ERROR =
        IraDepositContributionInput.with(IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL)
        .displayableContributionYearInfos(listOf(CONTRIBUTION_YEAR_INFO_ERROR))
        .build()

    // A copy of the traditional input that clears forAccount and sets forAccountApplication, so
    // this input is keyed by the application alone.
    @JvmField
    val IRA_DEPOSIT_CONTRIBUTION_INPUT_1_APPLICATION =
        IraDepositContributionInput.with(IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL)
            .forAccount(null)
            .forAccountApplication(
                IraDepositContributionInputForAccountApplication.with()
                    .accountApplicationId("APPD-KNDV-H38B-LBOK")
                    .build()
            )
            .build()

    // Uses IraContributionType.ROLLOVER, a different constant from the INDIRECT_ROLLOVER that the
    // top-level inputs and IRA_CURRENT_DEPOSIT_ROLLOVER use.
    @JvmField
    val IRA_DEPOSIT_CONTRIBUTION_INPUT_1_ROLLOVER = IraDepositContributionInput.with()
            .contributionType(IraContributionType.ROLLOVER)
            .isRecurring(false)
            .defaultContributionYear(BigDecimal.valueOf(2018))
            .displayableContributionYearInfos(listOf(CONTRIBUTION_YEAR_INFO))
            .forAccount(IraDepositContributionInputForAccount.with()
                    .accountId("iraAccountId1")
                    .build())
            .build()

    // A one-time traditional input for iraAccountId2, the IRA whose details have hasLoan true.
    @JvmField
    val IRA_DEPOSIT_CONTRIBUTION_INPUT_2_TRADITIONAL = IraDepositContributionInput.with()
            .contributionType(IraContributionType.TRADITIONAL)
            .isRecurring(false)
            .defaultContributionYear(BigDecimal.valueOf(2018))
            .displayableContributionYearInfos(listOf(CONTRIBUTION_YEAR_INFO))
            .forAccount(IraDepositContributionInputForAccount.with()
                    .accountId("iraAccountId2")
                    .build())
            .build()

    // Sets only fundingInfo, holding the all-risky personal account 1 and personal account 2; IRA
    // inputs and trigger groups keep the builder's defaults.
    @JvmField
    val DEPOSIT_CASH_GUIDANCE_RISKY = DepositCashGuidance.with()
            .fundingInfo(UserFundingInfo.with()
                    .accountFundingInfos(listOf(
                            PERSONAL_ACCOUNT_1_FUNDING_INFO_RISKY,
                            PERSONAL_ACCOUNT_2_FUNDING_INFO
                    ))
                    .build())
            .build()

    // The main guidance. It has twelve funding infos, starting with personal account 1 rebuilt so
    // both its details and source 1 are default. It has five IRA inputs: three one-time for
    // iraAccountId1 (traditional, rollover, indirect rollover), one for iraAccountId2, and last a
    // recurring traditional for iraAccountId1. It also has ten trigger group entries and the
    // low-deposit group as a warning pop-up. It reads most fixtures above, so it must stay below
    // them.
    @JvmField
    val DEPOSIT_CASH_GUIDANCE = DepositCashGuidance.with()
            .fundingInfo(UserFundingInfo.with()
                    .accountFundingInfos(listOf(
                            AccountFundingInfo.with(PERSONAL_ACCOUNT_1_FUNDING_INFO)
                                    .accountDetails(AccountAchDetails2.with(PERSONAL_ACCOUNT_1_ACH_DETAILS)
                                    .isDefault(true)
                                    .build())
                                    .build(),
                            PERSONAL_ACCOUNT_2_FUNDING_INFO,
                            PERSONAL_ACCOUNT_REQUEST_1_FUNDING_INFO,
                            PERSONAL_ACCOUNT_REQUEST_2_FUNDING_INFO,
                            CASH_ACCOUNT_REQUEST_1_FUNDING_INFO,
                            PERSONAL_ACCOUNT_APPLICATION_1_FUNDING_INFO,
                            COLLEGE_ACCOUNT_FUNDING_INFO,
                            IRA_ACCOUNT_1_FUNDING_INFO,
                            IRA_ACCOUNT_2_FUNDING_INFO,
                            CASH_ACCOUNT_1_FUNDING_INFO,
                            JOINT_INVESTMENT_ACCOUNT_FUNDING_INFO,
                            JOINT_CASH_ACCOUNT_FUNDING_INFO
                    )).build())
            .iraDepositContributionInputs(listOf(
                    IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL,
                    IRA_DEPOSIT_CONTRIBUTION_INPUT_1_ROLLOVER,
                    IraDepositContributionInput.with()
                            .forAccount(IraDepositContributionInputForAccount.with().accountId(TRAD_IRA_ACCT_1_ID).build())
                            .contributionType(IraContributionType.INDIRECT_ROLLOVER)
                            .defaultContributionYear(BigDecimal.valueOf(2018L))
                            .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
                            .isRecurring(false)
                            .build(),
                    IRA_DEPOSIT_CONTRIBUTION_INPUT_2_TRADITIONAL,
                    IraDepositContributionInput.with()
                            .forAccount(IraDepositContributionInputForAccount.with().accountId(TRAD_IRA_ACCT_1_ID).build())
                            .contributionType(IraContributionType.TRADITIONAL)
                            .defaultContributionYear(BigDecimal.valueOf(2018L))
                            .displayableContributionYearInfos(Collections.singletonList(CONTRIBUTION_YEAR_INFO))
                            .isRecurring(true)
                            .build()
            ))
            .depositMessageTriggerGroups(listOf(
                    PERSONAL_ACCOUNT_1_TRIGGER_GROUP,
                    COLLEGE_ACCOUNT_1_TRIGGER_GROUP,
                    TRADITIONAL_IRA_ACCOUNT_TRIGGER_GROUP,
                    SEP_IRA_ACCOUNT_TRIGGER_GROUP,
                    ROTH_IRA_ACCOUNT_TRIGGER_GROUP,
                    COLLEGE_ACCOUNT_1_TRIGGER_GROUP,
                    PERSONAL_ACCOUNT_REQUEST_1_TRIGGER_GROUP,
                    PERSONAL_ACCOUNT_APPLICATION_1_TRIGGER_GROUP,
                    CASH_ACCOUNT_1_TRIGGER_GROUP,
                    CASH_ACCOUNT_1_SOURCE_TRIGGER_GROUP
            ))
            .addWarningPopUpDepositMessageTriggerGroups(ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR_TRIGGER_GROUP)
            .build()

    // Four inputs: three keyed by account, then IRA_DEPOSIT_CONTRIBUTION_INPUT_1_APPLICATION,
    // keyed by application, last.
    @JvmField
    val CONTRIBUTION_INPUTS_WITH_APPLICATION =
        listOf(
            IRA_DEPOSIT_CONTRIBUTION_INPUT_1_TRADITIONAL,
            IRA_DEPOSIT_CONTRIBUTION_INPUT_1_ROLLOVER,
            IRA_DEPOSIT_CONTRIBUTION_INPUT_2_TRADITIONAL,
            IRA_DEPOSIT_CONTRIBUTION_INPUT_1_APPLICATION
        )

    // One account: personal account 1 rebuilt as default with hasLoan true and an outstanding loan
    // balance of 10. Both of its sources come from source 1. The default one has
    // BigDecimal.valueOf(0, 5), which is zero at scale 5: compareTo finds it equal to
    // BigDecimal.ZERO, but equals does not. The other swaps in relationship 3 with value -2000 and
    // isRisky false, yet keeps source 1's summary text. The IRA input and trigger group lists are
    // empty.
    @JvmField
    val DEPOSIT_CASH_GUIDANCE_2 = DepositCashGuidance.with()
            .fundingInfo(UserFundingInfo.with()
                    .accountFundingInfos(listOf(
                            AccountFundingInfo.with(PERSONAL_ACCOUNT_1_FUNDING_INFO)
                                    .accountDetails(
                                            AccountAchDetails2.with(PERSONAL_ACCOUNT_1_ACH_DETAILS)
                                                    .isDefault(true)
                                                    .hasLoan(true)
                                                    .outstandingLoanBalance(BigDecimal.TEN)
                                                    .build()
                                    )
                                    .fundingSources(listOf(
                                            AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_1)
                                                    .isDefault(true)
                                                    .accountValue(BigDecimal.valueOf(0, 5))
                                                    .build(),
                                            AchSchedulableFundingSource2.with(FAKE_ACH_SCHEDULING_SOURCE_1)
                                                    .existingRelationshipAchSchedulableFundingSource(
                                                            EXISTING_SCHEDULEABLE_FUNDING_SOURCE_3)
                                                    .accountValue(BigDecimal.valueOf(-2000))
                                                    .isRisky(false)
                                                    .build()))
                                    .build()
                    ))
                    .build())
            .iraDepositContributionInputs(listOf())
            .depositMessageTriggerGroups(listOf())
            .build()

    // Every collection is empty: no account funding infos, no IRA inputs and no trigger groups.
    @JvmField
    val DEPOSIT_CASH_GUIDANCE_EMPTY = DepositCashGuidance.with()
            .fundingInfo(UserFundingInfo
                    .with()
                    .accountFundingInfos(listOf()).build()
            )
            .iraDepositContributionInputs(listOf())
            .depositMessageTriggerGroups(listOf())
            .build()

    /**
     * Scenario:
     * - user is setting up an account for the first time
     * - account request exists
     * - user has single personal checking account linked to Tortarix
     */
    @JvmField
    val INITIAL_DEPOSIT_CASH_GUIDANCE = DepositCashGuidance.with()
            .fundingInfo(
                    UserFundingInfo.with()
                            .accountFundingInfos(listOf(
                                    AccountFundingInfo.with()
                                            .accountDetails(PERSONAL_ACCOUNT_REQUEST_1_ACH_DETAILS)
                                            .fundingSources(listOf(FAKE_ACH_SCHEDULING_SOURCE_1))
                                            .build()))
                            .build()
            )
            .iraDepositContributionInputs(listOf())
            .depositMessageTriggerGroups(listOf())
            .build()
}
