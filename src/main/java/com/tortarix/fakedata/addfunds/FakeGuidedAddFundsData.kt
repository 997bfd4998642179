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

/**
 * This input and the SEP ones default to contribution year 2020. The rollover and recurring
 * traditional inputs for the same account use 2018.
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
 * Account id "some other" matches neither the traditional nor the SEP account. This input appears
 * in both lists below, so each list holds exactly one entry for a foreign account.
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
 * The first three entries share TRAD_IRA_ACCT_1_ID and cover: one-time traditional, indirect
 * rollover and recurring traditional.
 */
@JvmField
val TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUTS: List<IraDepositContributionInput> =
  listOf(
    TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_ONE_TIME_TRAD,
    TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_ROLLOVER,
    TRAD_IRA_DEPOSIT_CONTRIBUTION_INPUT_RECURRING_TRAD,
    SOME_OTHER_DEPOSIT_CONTRIBUTION_INPUT
  )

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
 * The first five entries share SEP_IRA_ACCT_ID. They cover one-time employer, traditional and
 * indirect rollover, plus recurring employer and traditional.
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
 * Top-level values are set when this file's class first loads. A null forAccount makes the !!
 * throw there, so no value in this file could be read.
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
 * Shares recurringDepositId "transferId" with the taxable transfer. It differs only in accountId,
 * funding source and nothing else.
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
 * The funding ids "test-ach-acct-1" and "test-ach-acct-1-ext-id" equal those of
 * FakeAddFundsData.TEST_DEFAULT_ACH_ACCT_1. The amount of 500 equals the minimumDepositAmount set
 * there. The date is 2018-04-15 at midnight Eastern time, not UTC.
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
