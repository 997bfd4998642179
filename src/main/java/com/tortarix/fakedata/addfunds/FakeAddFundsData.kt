/*
 * Supplies fixed add-funds fixtures: ACH account details with deposit bounds, bank and
 * external-account funding sources, one taxable funding info, yearly contribution limits and two
 * weekly recurring transfers. Later fixtures are built from earlier ones. For example, the
 * recurring transfers read their account and relationship ids from the details and sources above.
 * Object properties initialize in declaration order, so a referenced fixture must stay above the
 * fixtures that use it. Fields marked @JvmField are static fields to Java callers; the others are
 * read through getters on the object's INSTANCE.
 */
package com.tortarix.fakedata.addfunds

import com.tortarix.model.AccountAchDetails
import com.tortarix.model.AccountAchFundingInfo
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.ContributionLimit
import com.tortarix.model.ContributionRange
import com.tortarix.model.ContributionYear
import com.tortarix.model.FormattedString
import com.tortarix.model.PendingTransferView
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.StringRun
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate

object FakeAddFundsData {
  /**
   * Two runs, plain text first and then a run that carries a url; both ACH details below share
   * this one instance.
   */
  @JvmField
  val FAKE_NOTICE_TEXT: FormattedString = FormattedString.with()
      .stringRuns(listOf(StringRun.with().text("Notice ").build(),
        StringRun.with().text("link").url("linkurl").build())).build()
  val PERSONAL_ACCOUNT_1_ACH_DETAILS: AccountAchDetails = AccountAchDetails.with()
      .accountId("personalAccountId1")
      .accountType(AccountSubtype.PERSONAL)
      .maximumDepositAmount(BigDecimal.valueOf(1000000L))
      .minimumDepositAmount(BigDecimal.valueOf(500L))
      .name("My Personal Account 1")
      .noticeText(FAKE_NOTICE_TEXT)
      .build()
  /**
   * Same bounds and notice as the personal details but with an IRA subtype; its accountId feeds
   * FAKE_RECURRING_TRANSFER_NONTAXABLE.
   */
  val IRA_ACCOUNT_ACH_DETAILS: AccountAchDetails = AccountAchDetails.with()
      .accountId("iraAccountId")
      .accountType(AccountSubtype.IRA_TRADITIONAL_NEW)
      .maximumDepositAmount(BigDecimal.valueOf(1000000L))
      .minimumDepositAmount(BigDecimal.valueOf(500L))
      .name("My Traditional IRA")
      .noticeText(FAKE_NOTICE_TEXT)
      .build()
  /**
   * Both recurring transfers read this relationship id with !!, so building this source without an
   * achRelationshipId would make object initialization throw a NullPointerException.
   */
  @JvmField
  val TEST_DEFAULT_ACH_ACCT_1: AchSchedulableFundingSource = AchSchedulableFundingSource.with()
      .achRelationshipId("test-ach-acct-1")
      .name("Test Default Active Ach Relationship 1")
      .bankName("Test Default Active Ach Relationship")
      .externalAccountId("test-ach-acct-1-ext-id")
      .build()
  /**
   * A relationship-only source with no external id or bank name; FUNDING_INFO_ACCOUNT_TAXABLE_1
   * does not include it.
   */
  val TEST_DEFAULT_ACH_ACCT_2: AchSchedulableFundingSource = AchSchedulableFundingSource.with()
      .achRelationshipId("test-ach-acct-2")
      .name("Test Default Active Ach Relationship 2")
      .build()
  /**
   * The external-account sources carry an externalAccountId and a name but no relationship id.
   */
  val TEST_DEFAULT_EXT_ACCT_1: AchSchedulableFundingSource =
    AchSchedulableFundingSource.with()
      .externalAccountId("test-ext-acct-1")
      .name("Test Default Active External Account 1")
      .build()
  val TEST_DEFAULT_EXT_ACCT_2: AchSchedulableFundingSource =
    AchSchedulableFundingSource.with()
      .externalAccountId("test-ext-acct-2")
      .name("Test Default Active External Account 2")
      .build()
  val TEST_DEFAULT_EXT_ACCT_3: AchSchedulableFundingSource =
    AchSchedulableFundingSource.with()
      .externalAccountId("test-ext-acct-3")
      .name("Test Default Active External Account 3")
      .build()
  /**
   * Holds three of the sources above in this order: one relationship source, then two
   * external-only sources.
   */
  @JvmField
  val FUNDING_INFO_ACCOUNT_TAXABLE_1: AccountAchFundingInfo =
    AccountAchFundingInfo.with()
      .accountDetails(PERSONAL_ACCOUNT_1_ACH_DETAILS)
      .achFundingSources(
        listOf(TEST_DEFAULT_ACH_ACCT_1, TEST_DEFAULT_EXT_ACCT_1, TEST_DEFAULT_EXT_ACCT_2)
      )
      .build()
  /**
   * A single range from 0 inclusive to 1000 exclusive, so 999.99 falls inside it and 1000 does
   * not.
   */
  @JvmField
  val CONTRIBUTION_LIMIT: ContributionLimit = ContributionLimit.with()
      .year(ContributionYear.CURRENT)
      .taxYear(2018)
      .contributionRanges(
          listOf(
              ContributionRange.with().minInclusive(BigDecimal.ZERO).maxExclusive(BigDecimal(1000)).message("some message").build()))
      .build()
  /**
   * The prior-year twin of CONTRIBUTION_LIMIT, with the same single range and message.
   */
  @JvmField
  val CONTRIBUTION_LIMIT_PRIOR: ContributionLimit = ContributionLimit.with()
        .year(ContributionYear.PRIOR)
        .taxYear(2017)
        .contributionRanges(
            listOf(
                ContributionRange.with().minInclusive(BigDecimal.ZERO).maxExclusive(BigDecimal(1000)).message("some message").build()))
        .build()
  /**
   * Current year first, then prior year.
   */
  @JvmField
  val CONTRIBUTION_LIMITS: List<ContributionLimit> = listOf(CONTRIBUTION_LIMIT, CONTRIBUTION_LIMIT_PRIOR)
  @JvmField
  val FAKE_ACH_SCHEDULING_SOURCE: AchSchedulableFundingSource = AchSchedulableFundingSource.with().achRelationshipId("some id").build()
  /**
   * The only source here whose relationship id is set explicitly to null.
   */
  @JvmField
  val FAKE_ACH_SCHEDULING_SOURCE_FAIL: AchSchedulableFundingSource = AchSchedulableFundingSource.with().achRelationshipId(null).build()
  /**
   * The amount of 600 lies inside the 500 to 1000000 deposit bounds of
   * PERSONAL_ACCOUNT_1_ACH_DETAILS.
   */
  @JvmField
  val FAKE_RECURRING_TRANSFER_TAXABLE: PendingTransferView.RecurringDepositPendingTransferView =
    PendingTransferView.RecurringDepositPendingTransferView.with()
      .recurringDepositId("transferId")
      .nextTransferAt(LocalDate(2018, 4, 22))
      .accountId(PERSONAL_ACCOUNT_1_ACH_DETAILS.accountId)
      .achRelationshipId(TEST_DEFAULT_ACH_ACCT_1.achRelationshipId!!)
      .frequency(RecurringTransferFrequency.WEEKLY)
      .amount(BigDecimal.valueOf(600L))
      .bankName("Iron Bank of Bravos")
      .bankNickname("IRON")
      .createdAt(DateTime(2016, 1, 1, 0, 0, 0))
      .accountDisplayName("Iron Bank of Bravos")
      .build()
  /**
   * Shares its recurringDepositId and every other value with the taxable transfer and differs only
   * in accountId, so the transfer id alone does not tell the two apart.
   */
  @JvmField
  val FAKE_RECURRING_TRANSFER_NONTAXABLE: PendingTransferView.RecurringDepositPendingTransferView =
    PendingTransferView.RecurringDepositPendingTransferView.with()
      .recurringDepositId("transferId")
      .nextTransferAt(LocalDate(2018, 4, 22))
      .accountId(IRA_ACCOUNT_ACH_DETAILS.accountId)
      .achRelationshipId(TEST_DEFAULT_ACH_ACCT_1.achRelationshipId!!)
      .frequency(RecurringTransferFrequency.WEEKLY)
      .amount(BigDecimal.valueOf(600L))
      .bankName("Iron Bank of Bravos")
      .bankNickname("IRON")
      .createdAt(DateTime(2016, 1, 1, 0, 0, 0))
      .accountDisplayName("Iron Bank of Bravos")
      .build()
}
