/*
 * Provides a fixed set of fake deposit-plan and transfer values, each built once with its model
 * type's with()...build() builder, for code that needs ready-made responses instead of live ones.
 * Small pieces come first: eligible accounts, ACH details, transfer states and single transfers.
 * They are then nested into larger values. Funding info goes into FAKE_USER_ACH_FUNDING_INFO, and
 * transfers go into FAKE_AUTOPILOT_TRANSFERS and FAKE_AUTOPILOT_UPCOMING_TRANSFERS. Both of those
 * end up in FAKE_DEPOSIT_PLAN_VIEW, which the view list and the success response then wrap. The
 * object initializes its properties top to bottom, so a value must stay below every value it
 * reads. Many responses come in pairs (success and failure, with and without a plan, two and one
 * active transfers), so both branches of a caller can be driven.
 */
package com.tortarix.fakedata.autopilot

import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.fakedata.account.FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH
import com.tortarix.fakedata.account.FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_ONE
import com.tortarix.fakedata.addfunds.FakeAddFundsData
import com.tortarix.fakedata.addfunds.FakeAddFundsData.FAKE_NOTICE_TEXT
import com.tortarix.model.AbstractDepositPlanAction.DepositPlanAction
import com.tortarix.model.AccountAchDetails
import com.tortarix.model.AccountAchFundingInfo
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AutopilotDashboardInfo
import com.tortarix.model.AutopilotMaximumTransferCadence.PER_TRANSFER
import com.tortarix.model.AutopilotMaximumTransferDetails
import com.tortarix.model.AutopilotRecurringFrequencyView
import com.tortarix.model.AutopilotRecurringTransferState
import com.tortarix.model.AutopilotTargetBalanceInfoDetails
import com.tortarix.model.AutopilotTransfer
import com.tortarix.model.AutopilotTransferDetails
import com.tortarix.model.AutopilotTransferExcessCashChange
import com.tortarix.model.AutopilotTransferInfo
import com.tortarix.model.AutopilotTransferState
import com.tortarix.model.AutopilotTransferStateCode.TRANSFER_INITIATED
import com.tortarix.model.AutopilotTransferStateCode.TRANSFER_POSTED
import com.tortarix.model.AutopilotTransferStateCode.TRANSFER_SCHEDULED
import com.tortarix.model.AutopilotTransfers
import com.tortarix.model.AutopilotUpcomingTransfer
import com.tortarix.model.AutopilotUpcomingTransferAction
import com.tortarix.model.AutopilotUpcomingTransfers
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.CreateDepositPlanResponseError
import com.tortarix.model.CreateDepositPlanResponseErrorCategory
import com.tortarix.model.CreateDepositPlanResponseErrors
import com.tortarix.model.DepositPlanActions
import com.tortarix.model.DepositPlanDetailsInfo
import com.tortarix.model.DepositPlanEligibleAccount
import com.tortarix.model.DepositPlanEligibleAccountInfoDetails
import com.tortarix.model.DepositPlanEligibleAccounts
import com.tortarix.model.DepositPlanEligibleCashCategoryMetadata
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanState.ACTIVE
import com.tortarix.model.DepositPlanView
import com.tortarix.model.DepositPlanViews
import com.tortarix.model.DestinationAccountRule.MinimumBalanceDestinationAccountRule
import com.tortarix.model.DestinationAccountRule.RemainderDestinationAccountRule
import com.tortarix.model.IconType
import com.tortarix.model.InstitutionLogoIdentifier.TORTARIX
import com.tortarix.model.InstitutionLogoIdentifier.TORTARIX_INTERNAL
import com.tortarix.model.PredictDepositPlanActionsResponse
import com.tortarix.model.RecurringTransferFrequency.BIWEEKLY
import com.tortarix.model.RecurringTransferFrequency.DAILY
import com.tortarix.model.RecurringTransferFrequency.MONTHLY
import com.tortarix.model.RecurringTransferFrequency.WEEKLY
import com.tortarix.model.SourceAccountRule.ConditionalSourceAccountRule
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.model.ValidateDepositPlanResponse

import java.math.BigDecimal

import org.joda.time.DateTime

object FakeAutopilotPlanData {
    /**
     * Internal cash account with a balance of 3000, built with BigDecimal(3000), which has scale
     * 0. An equals check against a value such as 3000.00 therefore fails, while compareTo returns
     * 0. It sits in the general and minimum-balance destination lists and is the destination of
     * FAKE_AUTOPILOT_TRANSFER and of three transfer-detail rows. Its accountId also feeds the
     * minimum-balance rule in FAKE_DEPOSIT_PLAN_PARAMETERS, so changing the id here changes that
     * rule as well.
     */
    val PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT: DepositPlanEligibleAccount =
            DepositPlanEligibleAccount
                    .with()
                    .accountId("cash-account-1")
                    .accountNickname("Personal Cash")
                    .accountName("Personal Cash")
                    .institutionLogoIdentifier(TORTARIX_INTERNAL)
                    .balance(BigDecimal(3000))
                    .build()

    /**
     * Carries the same accountId and balance as PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT but adds
     * cash-category metadata with an emergency-fund icon and label. It is the only eligible
     * account in this object with that metadata. It is used only by the third row of
     * FAKE_AUTOPILOT_TRANSFER_DETAILS.
     */
    val PERSONAL_EMERGENCY_FUND_CATEGORY_PLAN_ACCOUNT =
            DepositPlanEligibleAccount.with()
                    .accountId("cash-account-1")
                    .accountName("Emergency Fund")
                    .accountNickname("Emergench Fund")
                    .cashCategoryMetadata(
                            DepositPlanEligibleCashCategoryMetadata.with()
                                    .icon(IconType.EMERGENCY_FUND)
                                    .label("Emergency fund")
                                    .build())
                    .institutionLogoIdentifier(TORTARIX_INTERNAL)
                    .balance(BigDecimal(3000))
                    .build()

    /**
     * Second internal cash account, with a balance of 4000. It comes right after the personal cash
     * account in both the general and minimum-balance destination lists, so those lists hold the
     * two cash accounts in the same order.
     */
    val JOINT_CASH_DEPOSIT_PLAN_ACCOUNT: DepositPlanEligibleAccount =
            DepositPlanEligibleAccount
                    .with()
                    .accountId("cash-account-2")
                    .accountNickname("Join Cash")
                    .accountName("Join Cash")
                    .institutionLogoIdentifier(TORTARIX_INTERNAL)
                    .balance(BigDecimal(4000))
                    .build()

    /**
     * No balance is set, unlike the cash and retirement accounts. institution comes from
     * TORTARIX_INTERNAL.name so it matches the logo identifier.
     */
    val PERSONAL_INVESTMENT_DEPOSIT_PLAN_ACCOUNT: DepositPlanEligibleAccount =
            DepositPlanEligibleAccount
                    .with()
                    .accountId("investment-account-1")
                    .accountNickname("Personal Investment")
                    .accountName("Personal Investment")
                    .institutionDisplayName("Tortarix")
                    .institutionLogoIdentifier(TORTARIX_INTERNAL)
                    .institution(TORTARIX_INTERNAL.name)
                    .build()

    /**
     * Roth IRA with a balance of 7000 whose info details mark it eligible while still carrying a
     * warning message, so a screen can show a selectable account with a note. The subtype is set
     * both on the account and on its info details, and the two are kept equal. It is the second of
     * the two IRA-eligible destinations.
     */
    val ROTH_IRA_DEPOSIT_PLAN_ACCOUNT: DepositPlanEligibleAccount =
            DepositPlanEligibleAccount
                    .with()
                    .accountId("ira-account-2")
                    .accountNickname("Roth IRA")
                    .accountName("Roth IRA")
                    .accountSubType(AccountSubtype.IRA_ROTH_NEW)
                    .balance(BigDecimal(7000))
                    .institutionDisplayName("Tortarix")
                    .institutionLogoIdentifier(TORTARIX_INTERNAL)
                    .accountInfoDetails(
                            DepositPlanEligibleAccountInfoDetails.with()
                                    .isAccountEligible(true)
                                    .accountMessage("You're close to the contribution limit, " +
                                            "so you may want to select a different account.")
                                    .accountSubType(AccountSubtype.IRA_ROTH_NEW)
                                    .build()
                    )
                    .build()

    /**
     * Traditional IRA with a balance of 3500, marked not eligible and given a limit-reached
     * message. Together with the Roth IRA it forms the IRA list, one eligible entry and one not.
     * It is also the destination object of FAKE_AUTOPILOT_TRANSFER2.
     */
    val PERSONAL_IRA_DEPOSIT_PLAN_ACCOUNT: DepositPlanEligibleAccount =
            DepositPlanEligibleAccount
                    .with()
                    .accountId("ira-account-1")
                    .accountNickname("Personal IRA")
                    .accountName("Personal IRA")
                    .accountSubType(AccountSubtype.IRA_TRADITIONAL_NEW)
                    .balance(BigDecimal(3500))
                    .institutionDisplayName("Tortarix")
                    .institutionLogoIdentifier(TORTARIX_INTERNAL)
                    .accountInfoDetails(
                            DepositPlanEligibleAccountInfoDetails.with()
                                    .isAccountEligible(false)
                                    .accountMessage("Nice work -- you've already reached the " +
                                            "contribution limit for this account.")
                                    .accountSubType(AccountSubtype.IRA_TRADITIONAL_NEW)
                                    .build()
                    )
                    .build()

    /**
     * College-subtype account with a balance of 6700, marked eligible and carrying the same
     * near-limit message text as the Roth IRA. Its subtype is repeated in the info details, as
     * with the IRA accounts.
     */
    val PERSONAL_529_DEPOSIT_PLAN_ACCOUNT: DepositPlanEligibleAccount =
            DepositPlanEligibleAccount
                    .with()
                    .accountId("529-account-1")
                    .accountNickname("Personal 529")
                    .accountName("Personal 529")
                    .accountSubType(AccountSubtype.COLLEGE)
                    .institutionDisplayName("Tortarix")
                    .balance(BigDecimal(6700))
                    .institutionLogoIdentifier(TORTARIX_INTERNAL)
                    .accountInfoDetails(
                            DepositPlanEligibleAccountInfoDetails.with()
                                    .isAccountEligible(true)
                                    .accountMessage("You're close to the contribution limit, " +
                                            "so you may want to select a different account.")
                                    .accountSubType(AccountSubtype.COLLEGE)
                                    .build()
                    )
                    .build()

    /**
     * Wraps the external checking account from FakeExternalAccountData, reading its id, name,
     * balance and institution from that fixture. The name serves as both account name and
     * nickname. The !! on id means a null id there throws while this object initializes. This is
     * the account set as the source in FAKE_AUTOPILOT_TRANSFERS.
     */
    val SCHWAB_CHECKING_DEPOSIT_PLAN_ACCOUNT: DepositPlanEligibleAccount =
            DepositPlanEligibleAccount
                    .with()
                    .accountId(FakeExternalAccountData.SCHWAB_CHECKING.id!!)
                    .accountName(FakeExternalAccountData.SCHWAB_CHECKING.name)
                    .institutionDisplayName("Schwab")
                    .balance(FakeExternalAccountData.SCHWAB_CHECKING.marketValue)
                    .institution(FakeExternalAccountData.SCHWAB_CHECKING.institution)
                    .accountNickname(FakeExternalAccountData.SCHWAB_CHECKING.name)
                    .build()

    /**
     * Groups destinations by rule kind. The general list holds three accounts: both cash accounts
     * and the investment account. The minimum-balance list holds two, the cash accounts only. The
     * IRA list also holds two, traditional first and then Roth. Every entry must be declared
     * above, because these lists read those vals while the object is still initializing.
     */
    @JvmField
    val FAKE_DEPOSIT_PLAN_ELIGIBLE_ACCOUNTS: DepositPlanEligibleAccounts =
            DepositPlanEligibleAccounts
                    .with()
                    .generalEligibleDestinationAccounts(
                            listOf(
                                    PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT,
                                    JOINT_CASH_DEPOSIT_PLAN_ACCOUNT,
                                    PERSONAL_INVESTMENT_DEPOSIT_PLAN_ACCOUNT
                            )
                    )
                    .minBalanceEligibleDestinationAccounts(
                            listOf(
                                    PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT,
                                    JOINT_CASH_DEPOSIT_PLAN_ACCOUNT
                            )
                    )
                    .iraEligibleDestinationAccounts(
                            listOf(
                                    PERSONAL_IRA_DEPOSIT_PLAN_ACCOUNT,
                                    ROTH_IRA_DEPOSIT_PLAN_ACCOUNT
                            )
                    )
                    .build()

    /**
     * Source rule tied to the external checking account, with a minimum remaining balance of 5000.
     * Its institution is a literal string rather than a value read from FakeExternalAccountData,
     * unlike the eligible-account version of the same account, so a change to one does not carry
     * over to the other. FAKE_DEPOSIT_PLAN_PARAMETERS and FAKE_DEPOSIT_PLAN_VIEW share this one
     * instance.
     */
    @JvmField
    val FAKE_EXTERNAL_SOURCE_ACCOUNT_RULE: ConditionalSourceAccountRule =
            ConditionalSourceAccountRule.with()
                    .minRemainingBalance(BigDecimal(5000))
                    .accountId(FakeExternalAccountData.SCHWAB_CHECKING.id!!)
                    .accountName(FakeExternalAccountData.SCHWAB_CHECKING.name)
                    .institutionDisplayName("Schwab")
                    .institution("CHARLES_SCHWAB")
                    .build()

    /**
     * ACH limits for the personal account: deposits from 500 up to 1,000,000, both made with
     * BigDecimal.valueOf on a long and so with scale 0. Of the three ACH detail values, only this
     * one sets noticeText, which it takes from FakeAddFundsData.
     */
    @JvmField
    val PERSONAL_ACCOUNT_ACH_DETAILS: AccountAchDetails =
            AccountAchDetails.with()
                    .accountId("PlocEligible1")
                    .accountType(AccountSubtype.PERSONAL)
                    .maximumDepositAmount(BigDecimal.valueOf(1_000_000))
                    .minimumDepositAmount(BigDecimal.valueOf(500))
                    .name("My Personal Account")
                    .noticeText(FAKE_NOTICE_TEXT)
                    .build()

    /**
     * IRA counterpart of the personal ACH details, with the same range of 500 to 1,000,000 and no
     * notice text.
     */
    val IRA_ACCOUNT_ACH_DETAILS: AccountAchDetails =
            AccountAchDetails.with()
                    .accountId("iraAccountId")
                    .accountType(AccountSubtype.IRA_TRADITIONAL_NEW)
                    .maximumDepositAmount(BigDecimal.valueOf(1_000_000))
                    .minimumDepositAmount(BigDecimal.valueOf(500))
                    .name("My IRA Account")
                    .build()

    /**
     * College counterpart with the same range and no notice text. Only the id, subtype and name
     * differ from the IRA details.
     */
    val COLLEGE_ACCOUNT_ACH_DETAILS: AccountAchDetails =
            AccountAchDetails.with()
                    .accountId("collegeAccountId")
                    .accountType(AccountSubtype.COLLEGE)
                    .maximumDepositAmount(BigDecimal.valueOf(1_000_000))
                    .minimumDepositAmount(BigDecimal.valueOf(500))
                    .name("My 529 Account")
                    .build()

    /**
     * Pairs the personal ACH details with three funding sources: the first two ACH test accounts
     * and the third external test account, in that order.
     */
    val PERSONAL_ACCOUNT_ACH_FUNDING_INFO: AccountAchFundingInfo =
            AccountAchFundingInfo.with()
                    .accountDetails(PERSONAL_ACCOUNT_ACH_DETAILS)
                    .achFundingSources(
                            listOf(
                                    FakeAddFundsData.TEST_DEFAULT_ACH_ACCT_1,
                                    FakeAddFundsData.TEST_DEFAULT_ACH_ACCT_2,
                                    FakeAddFundsData.TEST_DEFAULT_EXT_ACCT_3
                            )
                    )
                    .build()

    /**
     * Pairs the IRA details with the three external test accounts, so this account's source list
     * contains no ACH test account.
     */
    val IRA_ACCOUNT_ACH_FUNDING_INFO: AccountAchFundingInfo =
            AccountAchFundingInfo.with()
                    .accountDetails(IRA_ACCOUNT_ACH_DETAILS)
                    .achFundingSources(
                            listOf(
                                    FakeAddFundsData.TEST_DEFAULT_EXT_ACCT_1,
                                    FakeAddFundsData.TEST_DEFAULT_EXT_ACCT_2,
                                    FakeAddFundsData.TEST_DEFAULT_EXT_ACCT_3
                            )
                    )
                    .build()

    /**
     * Pairs the college details with a mix of sources: the first ACH test account plus the second
     * and third external ones. The three funding infos therefore each show a different mix of
     * source kinds.
     */
    val COLLEGE_ACCOUNT_ACH_FUNDING_INFO: AccountAchFundingInfo =
            AccountAchFundingInfo.with()
                    .accountDetails(COLLEGE_ACCOUNT_ACH_DETAILS)
                    .achFundingSources(
                            listOf(
                                    FakeAddFundsData.TEST_DEFAULT_ACH_ACCT_1,
                                    FakeAddFundsData.TEST_DEFAULT_EXT_ACCT_2,
                                    FakeAddFundsData.TEST_DEFAULT_EXT_ACCT_3
                            )
                    )
                    .build()

    /**
     * Top-level ACH funding data listing the personal, IRA and college entries in that order. Each
     * entry has three sources and maxAchRelationships is 3, so every account's source list is
     * exactly at that number.
     */
    @JvmField
    val FAKE_USER_ACH_FUNDING_INFO: UserAchFundingInfo =
            UserAchFundingInfo.with()
                    .maxAchRelationships(3)
                    .accountsAchFundingInfo(
                            listOf(
                                    PERSONAL_ACCOUNT_ACH_FUNDING_INFO,
                                    IRA_ACCOUNT_ACH_FUNDING_INFO,
                                    COLLEGE_ACCOUNT_ACH_FUNDING_INFO
                            )
                    )
                    .build()

    /**
     * Plan input with one source rule and two destination rules, in this order. First comes a
     * minimum-balance rule on the personal cash account, with a minimum of 10000 and a
     * per-transfer cap of 5000 (PER_TRANSFER cadence). Second comes a remainder rule on the
     * investment account. Both rules take accountId from the eligible-account vals above. The
     * start date is built as a midnight DateTime and cut to a LocalDate, so the machine's default
     * time zone cannot move it to another day.
     */
    @JvmField
    val FAKE_DEPOSIT_PLAN_PARAMETERS: DepositPlanParameters =
            DepositPlanParameters.with()
                    .sourceAccountRule(FAKE_EXTERNAL_SOURCE_ACCOUNT_RULE)
                    .recurringFrequency(BIWEEKLY)
                    .startDate(DateTime(2018, 9, 15, 0, 0).toLocalDate())
                    .destinationAccountRules(listOf(
                            MinimumBalanceDestinationAccountRule.with()
                                    .accountId(PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT.accountId)
                                    .minimum(BigDecimal(10000))
                                    .maxTransferDetails(
                                            AutopilotMaximumTransferDetails.with()
                                                    .maximumTransferAmount(BigDecimal(5000))
                                                    .cadence(PER_TRANSFER)
                                                    .build()
                                    )
                                    .build(),
                            RemainderDestinationAccountRule.with()
                                    .accountId(PERSONAL_INVESTMENT_DEPOSIT_PLAN_ACCOUNT.accountId)
                                    .build()
                    ))
                    .build()

    /**
     * Successful validation response that returns the same FAKE_DEPOSIT_PLAN_PARAMETERS instance
     * it was built from.
     */
    @JvmField
    val FAKE_VALIDATE_AUTOPILOT_PLAN_RESPONSE: ValidateDepositPlanResponse =
            ValidateDepositPlanResponse.with()
                    .depositPlanParameters(FAKE_DEPOSIT_PLAN_PARAMETERS)
                    .success(true)
                    .build()

    /**
     * Single scheduled transfer of 500 to the personal cash account. Its destination external id
     * is read from FAKE_ACCOUNT_OVERVIEW_CASH, while the destination object is the
     * eligible-account val, so the two come from different fixtures. The header and subheader are
     * fixed strings, so editing the amount or date does not change them.
     */
    @JvmField
    val FAKE_AUTOPILOT_TRANSFER: AutopilotTransfer =
            AutopilotTransfer.with()
                    .dateScheduled(DateTime(2020, 11, 25, 0, 0).toLocalDate())
                    .destinationAccountExternalId(FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
                    .transferAmount(BigDecimal(500))
                    .header("$500 transfer scheduled for September 20")
                    .subHeader("to Tortarix Alex's Motorcycle Fund")
                    .destinationAccount(PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT)
                    .build()

    /**
     * Identical to FAKE_AUTOPILOT_TRANSFER except that the destination object is the traditional
     * IRA account. Comparing the two isolates the effect of the destination account.
     */
    @JvmField
    val FAKE_AUTOPILOT_TRANSFER2: AutopilotTransfer =
            AutopilotTransfer.with()
                    .dateScheduled(DateTime(2020, 11, 25, 0, 0).toLocalDate())
                    .destinationAccountExternalId(FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
                    .transferAmount(BigDecimal(500))
                    .header("$500 transfer scheduled for September 20")
                    .subHeader("to Tortarix Alex's Motorcycle Fund")
                    .destinationAccount(PERSONAL_IRA_DEPOSIT_PLAN_ACCOUNT)
                    .build()

    /**
     * The only one of the three single transfers with dateInitiated set, equal to its scheduled
     * date. It sends 200 to the investment account. Unlike the first two, it takes its external id
     * from that same destination account.
     */
    @JvmField
    val FAKE_AUTOPILOT_TRANSFER3: AutopilotTransfer =
            AutopilotTransfer.with()
                    .dateScheduled(DateTime(2020, 11, 25, 0, 0).toLocalDate())
                    .dateInitiated(DateTime(2020, 11, 25, 0, 0).toLocalDate())
                    .destinationAccountExternalId(PERSONAL_INVESTMENT_DEPOSIT_PLAN_ACCOUNT.accountId)
                    .transferAmount(BigDecimal(200))
                    .header("$200 transfer scheduled for November 25")
                    .subHeader("to Tortarix Personal Investment")
                    .destinationAccount(PERSONAL_INVESTMENT_DEPOSIT_PLAN_ACCOUNT)
                    .build()

    /**
     * Scheduled stage of the three transfer-stage states, and the only one that sets
     * cancelTransferDetails. Its timeline text notes that only the remaining excess cash moves if
     * the balance has dropped. FAKE_AUTOPILOT_TRANSFERS uses this state.
     */
    @JvmField
    val FAKE_AUTOPILOT_TRANSFER_STATE_SCHEDULED: AutopilotTransferState =
            AutopilotTransferState.with()
                    .code(TRANSFER_SCHEDULED)
                    .description("Transfer Scheduled")
                    .subtitle("Transfer scheduled for $100")
                    .header("$100 transfer scheduled for September 20")
                    .currentTimelineStepDetails("Your transfer will be initiated on Mon, Dec 12." +
                            " If your balance has decreased, Autopilot will only transfer the remaining" +
                            " excess cash.")
                    .cancelTransferDetails("You have until 9am ET on Mon, Dec 12 to cancel")
                    .build()

    /**
     * Initiated stage, with no cancel details. Its timeline text gives the completion day.
     */
    @JvmField
    val FAKE_AUTOPILOT_TRANSFER_STATE_INITIATED: AutopilotTransferState =
            AutopilotTransferState.with()
                    .code(TRANSFER_INITIATED)
                    .description("Transfer Initiated")
                    .header("$100 transfer initiated on September 20")
                    .subtitle("Transfer initiated for $100")
                    .currentTimelineStepDetails("Your transfer will be complete on Mon, Dec 12.")
                    .build()

    /**
     * Posted stage, last of the three. Its timeline text says when monitoring resumes.
     */
    @JvmField
    val FAKE_AUTOPILOT_TRANSFER_STATE_POSTED: AutopilotTransferState =
            AutopilotTransferState.with()
                    .code(TRANSFER_POSTED)
                    .description("Transfer Posted")
                    .header("$100 transfer completed on September 20")
                    .subtitle("Transfer posted for $100")
                    .currentTimelineStepDetails("Autopilot will resume in 1 business day.")
                    .build()

    val FAKE_AUTOPILOT_TRANSFER_DETAILS: List<AutopilotTransferDetails> =
            listOf(
                    AutopilotTransferDetails.with()
                            .destinationAccount(PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT)
                            .header("$3,000 target reached")
                            .subHeader("Tortarix Personal Cash")
                            .hasTransfer(false)
                            .targetBalanceInfoDetails(
                                    AutopilotTargetBalanceInfoDetails.with()
                                            .targetBalance(BigDecimal(3000))
                                            .expectedBalanceAfterTransferIsComplete(BigDecimal(3000))
                                            .build()
                            )
                            .build(),
                    AutopilotTransferDetails.with()
                            .destinationAccount(PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT)
                            .header("$200 transfer scheduled")
                            .subHeader("to Tortarix Personal IRA")
                            .hasTransfer(true)
                            .targetBalanceInfoDetails(
                                    AutopilotTargetBalanceInfoDetails.with()
                                            .targetBalance(BigDecimal(6000))
                                            .expectedBalanceAfterTransferIsComplete(BigDecimal(2500))
                                            .build()
                            )
                            .build(),
                    AutopilotTransferDetails.with()
                            .destinationAccount(PERSONAL_EMERGENCY_FUND_CATEGORY_PLAN_ACCOUNT)
                            .header("$200 transfer scheduled")
                            .subHeader("to Emergency Fund")
                            .hasTransfer(true)
                            .targetBalanceInfoDetails(
                                    AutopilotTargetBalanceInfoDetails.with()
                                            .targetBalance(BigDecimal(6000))
                                            .expectedBalanceAfterTransferIsComplete(BigDecimal(2500))
                                            .build()
                            )
                            .build(),
                    AutopilotTransferDetails.with()
                            .hasTransfer(true)
                            .destinationAccount(PERSONAL_CASH_DEPOSIT_PLAN_ACCOUNT)
                            .header("$200 transfer scheduled")
                            .subHeader("to Tortarix Personal Investment")
                            .build()
            )

    /**
     * Aggregates the three single transfers in declaration order, the scheduled stage state and
     * the detail rows. The external checking account is the source, with its market value reused
     * as the balance at the time of transfer. The excess-cash figures fit together: 500 available
     * plus 100 unallocated equals the 600 updated amount in transferInfo, which is marked
     * INCREASED. Keep these numbers in step when editing any one of them.
     */
    @JvmField
    val FAKE_AUTOPILOT_TRANSFERS: AutopilotTransfers =
            AutopilotTransfers.with()
                    .addTransfers(FAKE_AUTOPILOT_TRANSFER, FAKE_AUTOPILOT_TRANSFER2, FAKE_AUTOPILOT_TRANSFER3)
                    .cashThreshold(BigDecimal(5000))
                    .availableToTransfer(BigDecimal(500))
                    .sourceAccountExternalId(FakeExternalAccountData.SCHWAB_CHECKING.id!!)
                    .sourceAccount(SCHWAB_CHECKING_DEPOSIT_PLAN_ACCOUNT)
                    .sourceAccountBalanceAtTimeOfTransfer(FakeExternalAccountData.SCHWAB_CHECKING.marketValue)
                    .transferExternalId("transferId1")
                    .showTransferActions(true)
                    .transferState(FAKE_AUTOPILOT_TRANSFER_STATE_SCHEDULED)
                    .pendingTransfers(BigDecimal(900))
                    .unallocatedExcessCash(BigDecimal(100))
                    .transferDetails(FAKE_AUTOPILOT_TRANSFER_DETAILS)
                    .invokePendingTransfersApi(true)
                    .transferInfo(
                            AutopilotTransferInfo.with()
                                    .message("Your balance has increased, but your transfer will stay the same " +
                                            "unless you update it.")
                                    .change(AutopilotTransferExcessCashChange.INCREASED)
                                    .updatedTransferAmount(BigDecimal(600))
                                    .build()
                    )
                    .balanceAsOf(DateTime(2018, 9, 20, 0, 0).toLocalDate())
                    .build()

    /**
     * Base monthly recurring transfer of 500 that three others pass to with(...) as their starting
     * point. It is in SCHEDULED state, shows its actions and allows skip and edit. Any field a
     * derived transfer does not set itself, such as source, destination, logo or allowed actions,
     * comes from here, so changing one of those fields changes every derived transfer too.
     */
    @JvmField
    val FAKE_AUTOPILOT_RECURRING_TRANSFER: AutopilotUpcomingTransfer.AutopilotRecurringTransfer =
            AutopilotUpcomingTransfer.AutopilotRecurringTransfer.with()
                    .id("recurringTransfer1")
                    .recurringFrequencyView(
                            AutopilotRecurringFrequencyView.with()
                                    .displayString("Monthly on the 25th")
                                    .recurringFrequency(MONTHLY)
                                    .build()
                    )
                    .subHeader("to Personal Investment Account - Monthly on the 25th")
                    .sourceAccountExternalId(FakeExternalAccountData.SCHWAB_CHECKING.id!!)
                    .amount(BigDecimal(500))
                    .at(DateTime(2020, 11, 25, 0, 0, 0).toLocalDate())
                    .destinationAccountExternalId(FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
                    .destinationInstitutionLogoIdentifier(TORTARIX_INTERNAL)
                    .destinationAccountDisplayName("Personal Investment Account")
                    .currentTimelineDetails("Your transfer will be initiated on November 25")
                    .showActions(true)
                    .allowedActions(
                            listOf(
                                    AutopilotUpcomingTransferAction.SKIP_TRANSFER,
                                    AutopilotUpcomingTransferAction.EDIT_TRANSFER
                            )
                    )
                    .state(AutopilotRecurringTransferState.SCHEDULED)
                    .header("$500.00 transfer scheduled for Nov 25")
                    .subHeader("to Personal Investment Account - Monthly on the 25th")
                    .build()

    /**
     * Weekly variant of the base transfer. It sets a new id, frequency, date, amount of 100 and
     * new texts, and leaves state, source, destination and allowed actions to the base.
     */
    @JvmField
    val FAKE_AUTOPILOT_RECURRING_TRANSFER_WEEKLY: AutopilotUpcomingTransfer.AutopilotRecurringTransfer =
            AutopilotUpcomingTransfer.AutopilotRecurringTransfer.with(FAKE_AUTOPILOT_RECURRING_TRANSFER)
                    .id("recurringTransfer4")
                    .recurringFrequencyView(
                            AutopilotRecurringFrequencyView.with()
                                    .displayString("Weekly on the 27th")
                                    .recurringFrequency(WEEKLY)
                                    .build()
                    )
                    .subHeader("to Personal Investment Account - Weekly on the 27th")
                    .amount(BigDecimal(100))
                    .at(DateTime(2020, 11, 27, 0, 0, 0).toLocalDate())
                    .currentTimelineDetails("Your transfer will be initiated on November 27")
                    .header("$500.00 transfer scheduled for Nov 27")
                    .build()

    /**
     * Weekly transfer of 200 in INITIATED state, derived from the base, so the skip and edit
     * actions come from there. FAKE_AUTOPILOT_RECURRING_TRANSFER_COMPLETED is built from this
     * value, so this one must stay declared above it.
     */
    @JvmField
    val FAKE_AUTOPILOT_RECURRING_TRANSFER_INITIATED: AutopilotUpcomingTransfer.AutopilotRecurringTransfer =
            AutopilotUpcomingTransfer.AutopilotRecurringTransfer.with(FAKE_AUTOPILOT_RECURRING_TRANSFER)
                    .id("recurringTransfer2")
                    .recurringFrequencyView(
                            AutopilotRecurringFrequencyView.with()
                                    .displayString("Weekly on the 22nd")
                                    .recurringFrequency(WEEKLY)
                                    .build()
                    )
                    .subHeader("to Personal Investment Account - Weekly on the 22nd")
                    .amount(BigDecimal(200))
                    .at(DateTime(2020, 11, 22, 0, 0, 0).toLocalDate())
                    .currentTimelineDetails("Your transfer will be completed on November 22")
                    .state(AutopilotRecurringTransferState.INITIATED)
                    .header("$200.00 transfer will be completed Nov 22")
                    .build()

    /**
     * Sets the same fields as the INITIATED variant, id included, but with state SCHEDULED.
     * FAKE_AUTOPILOT_UPCOMING_TRANSFERS lists the two side by side as active recurring transfers.
     */
    @JvmField
    val FAKE_AUTOPILOT_RECURRING_TRANSFER_SCHEDULED: AutopilotUpcomingTransfer.AutopilotRecurringTransfer =
            AutopilotUpcomingTransfer.AutopilotRecurringTransfer.with(FAKE_AUTOPILOT_RECURRING_TRANSFER)
                    .id("recurringTransfer2")
                    .recurringFrequencyView(
                            AutopilotRecurringFrequencyView.with()
                                    .displayString("Weekly on the 22nd")
                                    .recurringFrequency(WEEKLY)
                                    .build()
                    )
                    .subHeader("to Personal Investment Account - Weekly on the 22nd")
                    .amount(BigDecimal(200))
                    .at(DateTime(2020, 11, 22, 0, 0, 0).toLocalDate())
                    .currentTimelineDetails("Your transfer will be completed on November 22")
                    .state(AutopilotRecurringTransferState.SCHEDULED)
                    .header("$200.00 transfer will be completed Nov 22")
                    .build()

    /**
     * Built from the INITIATED variant rather than the base, so it inherits that variant's weekly
     * frequency, 200 amount and date. It changes only the id, timeline text and header, and sets
     * the state to COMPLETED.
     */
    @JvmField
    val FAKE_AUTOPILOT_RECURRING_TRANSFER_COMPLETED: AutopilotUpcomingTransfer.AutopilotRecurringTransfer =
            AutopilotUpcomingTransfer.AutopilotRecurringTransfer.with(FAKE_AUTOPILOT_RECURRING_TRANSFER_INITIATED)
                    .id("recurringTransfer3")
                    .currentTimelineDetails("Your transfer has been completed")
                    .state(AutopilotRecurringTransferState.COMPLETED)
                    .header("$200.00 transfer completed Nov 22")
                    .build()

    /**
     * One-off transfer of 500 to the account from FAKE_ACCOUNT_OVERVIEW_ONE, with showActions
     * false and an empty allowedActions list. It is the no-actions counterpart to the recurring
     * transfers. Its state value comes from the recurring-transfer state enum.
     */
    @JvmField
    val FAKE_AUTOPILOT_NONRECURRING_TRANSFER: AutopilotUpcomingTransfer.AutopilotNonRecurringTransfer =
            AutopilotUpcomingTransfer.AutopilotNonRecurringTransfer.with()
                    .sourceAccountExternalId(FakeExternalAccountData.SCHWAB_CHECKING.id!!)
                    .amount(BigDecimal(500))
                    .at(DateTime(2020, 11, 24, 0, 0, 0).toLocalDate())
                    .destinationAccountExternalId(FAKE_ACCOUNT_OVERVIEW_ONE.accountId)
                    .destinationAccountDisplayName("My Personal Account")
                    .destinationInstitutionLogoIdentifier(TORTARIX_INTERNAL)
                    .currentTimelineDetails("Your transfer will be completed on November 24")
                    .showActions(false)
                    .allowedActions(listOf())
                    .state(AutopilotRecurringTransferState.INITIATED)
                    .header("$200.00 transfer will be completed Nov 24")
                    .subHeader("to Personal Investment Account - Monthly on the 24th")
                    .build()

    /**
     * Upcoming transfers in five groups with a MONTHLY window. The base and weekly transfers are
     * scheduled, the one-off is active, the INITIATED and SCHEDULED variants are active recurring,
     * and the completed variant is completed. Completed one-off transfers are given as an empty
     * list rather than left unset.
     */
    @JvmField
    val FAKE_AUTOPILOT_UPCOMING_TRANSFERS: AutopilotUpcomingTransfers =
            AutopilotUpcomingTransfers.with()
                    .scheduledRecurringTransfers(listOf(FAKE_AUTOPILOT_RECURRING_TRANSFER, FAKE_AUTOPILOT_RECURRING_TRANSFER_WEEKLY))
                    .activeNonRecurringTransfers(listOf(FAKE_AUTOPILOT_NONRECURRING_TRANSFER))
                    .activeRecurringTransfers(listOf(FAKE_AUTOPILOT_RECURRING_TRANSFER_INITIATED, FAKE_AUTOPILOT_RECURRING_TRANSFER_SCHEDULED))
                    .completedNonRecurringTransfers(listOf())
                    .completedRecurringTransfers(listOf(FAKE_AUTOPILOT_RECURRING_TRANSFER_COMPLETED))
                    .window(MONTHLY)
                    .build()

    /**
     * Same as FAKE_AUTOPILOT_UPCOMING_TRANSFERS except that the active recurring list holds only
     * the INITIATED variant, one entry instead of two.
     */
    @JvmField
    val FAKE_AUTOPILOT_UPCOMING_TRANSFERS2: AutopilotUpcomingTransfers =
            AutopilotUpcomingTransfers.with()
                    .scheduledRecurringTransfers(listOf(FAKE_AUTOPILOT_RECURRING_TRANSFER, FAKE_AUTOPILOT_RECURRING_TRANSFER_WEEKLY))
                    .activeNonRecurringTransfers(listOf(FAKE_AUTOPILOT_NONRECURRING_TRANSFER))
                    .activeRecurringTransfers(listOf(FAKE_AUTOPILOT_RECURRING_TRANSFER_INITIATED))
                    .completedNonRecurringTransfers(listOf())
                    .completedRecurringTransfers(listOf(FAKE_AUTOPILOT_RECURRING_TRANSFER_COMPLETED))
                    .window(MONTHLY)
                    .build()

    /**
     * Full plan view that joins the shared source rule, FAKE_AUTOPILOT_TRANSFERS and
     * FAKE_AUTOPILOT_UPCOMING_TRANSFERS. recurringFrequency takes a String, here the String form
     * of DAILY, while frequency takes the MONTHLY enum, so the two fields are set independently.
     * The three detail infos cover three cases: a reachable account whose target equals its
     * expected balance (2500), a reachable one below target (6000 target, 2500 expected), and an
     * unreachable one with no target details. The single remainder rule points at
     * FAKE_ACCOUNT_OVERVIEW_CASH and uses TORTARIX.name as its institution, not the internal
     * identifier used elsewhere.
     */
    @JvmField
    val FAKE_DEPOSIT_PLAN_VIEW: DepositPlanView =
            DepositPlanView.with()
                    .depositPlanId("deposit_plan_id1")
                    .depositPlanState(ACTIVE)
                    .nextDepositDate(DateTime(2018, 9, 25, 0, 0).toLocalDate())
                    .startDate(DateTime(2018, 9, 20, 0, 0).toLocalDate())
                    .recurringFrequency(DAILY.toString())
                    .sourceAccountRule(FAKE_EXTERNAL_SOURCE_ACCOUNT_RULE)
                    .depositPlanDetailsInfos(
                            listOf(DepositPlanDetailsInfo.with()
                                    .isAccountReachable(true)
                                    .targetBalanceInfoDetails(
                                            AutopilotTargetBalanceInfoDetails.with()
                                                    .targetBalance(BigDecimal(2500))
                                                    .expectedBalanceAfterTransferIsComplete(BigDecimal(2500))
                                                    .build()
                                    )
                                    .formattedCurrentBalanceHeader("$2,500")
                                    .targetInfoHeader("$4,000")
                                    .subHeader("Schwab Checking Account")
                                    .institutionLogoIdentifier(TORTARIX_INTERNAL)
                                    .build(),
                                    DepositPlanDetailsInfo.with()
                                            .isAccountReachable(true)
                                            .targetBalanceInfoDetails(
                                                    AutopilotTargetBalanceInfoDetails.with()
                                                            .targetBalance(BigDecimal(6000))
                                                            .expectedBalanceAfterTransferIsComplete(BigDecimal(2500))
                                                            .build()
                                            )
                                            .formattedCurrentBalanceHeader("$2,500")
                                            .targetInfoHeader("$5,000, saving $200 a month")
                                            .subHeader("Tortarix Cash Account")
                                            .institutionLogoIdentifier(TORTARIX_INTERNAL)
                                            .build(),
                                    DepositPlanDetailsInfo.with()
                                            .isAccountReachable(false)
                                            .formattedCurrentBalanceHeader("$4,500")
                                            .targetInfoHeader("Not planning to save to this account")
                                            .subHeader("Tortarix Investment Account")
                                            .institutionLogoIdentifier(TORTARIX_INTERNAL)
                                            .build())
                    )
                    .destinationAccountRules(
                            listOf(
                                    RemainderDestinationAccountRule.with()
                                            .accountId(FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
                                            .accountName(FAKE_ACCOUNT_OVERVIEW_CASH.accountDisplayName)
                                            .institutionDisplayName("Tortarix")
                                            .institution(TORTARIX.name)
                                            .build()
                            )
                    )
                    .autopilotTransfers(FAKE_AUTOPILOT_TRANSFERS)
                    .upcomingTransfers(FAKE_AUTOPILOT_UPCOMING_TRANSFERS)
                    .frequency(MONTHLY)
                    .build()

    /**
     * List response holding exactly one view, the FAKE_DEPOSIT_PLAN_VIEW instance itself.
     */
    @JvmField
    val FAKE_DEPOSIT_PLAN_VIEWS: DepositPlanViews =
            DepositPlanViews.with()
                    .depositPlanViews(listOf(FAKE_DEPOSIT_PLAN_VIEW))
                    .build()

    /**
     * Success response wrapping the same FAKE_DEPOSIT_PLAN_VIEW instance that the view list holds,
     * with no errors set.
     */
    @JvmField
    val FAKE_CREATE_DEPOSIT_PLAN_RESPONSE_SUCCESS: CreateDepositPlanResponse =
            CreateDepositPlanResponse.with()
                    .depositPlanView(FAKE_DEPOSIT_PLAN_VIEW)
                    .success(true)
                    .build()

    /**
     * Failure response with success false, no plan view, and the three errors built by
     * getErrorResponses(). Calling that function here works even though it is declared at the
     * bottom of the object. Functions, unlike the vals, do not depend on initialization order.
     */
    @JvmField
    val FAKE_CREATE_DEPOSIT_PLAN_RESPONSE_ERROR: CreateDepositPlanResponse =
            CreateDepositPlanResponse.with()
                    .success(false)
                    .errors(getErrorResponses())
                    .build()

    /**
     * Two predicted actions from the same source nickname: 1000 to personal cash and 2000 to
     * personal investment, 3000 in all. The description strings repeat these amounts as fixed
     * text, so they must be edited along with the amounts. The type is inferred as a list of
     * DepositPlanAction.
     */
    @JvmField
    val FAKE_PREDICT_DEPOSIT_PLAN_ACTIONS =
            listOf(
                    DepositPlanAction.with()
                            .amount(BigDecimal(1_000))
                            .description("Transfer $1,000 from Chase checking-1234 to Personal cash account")
                            .fromAccountNickname("Chase checking-1234")
                            .toAccountNickname("Personal cash account")
                            .build(),
                    DepositPlanAction.with()
                            .amount(BigDecimal(2_000))
                            .description("Transfer $2,000 from Chase checking-1234 to Personal investment account")
                            .fromAccountNickname("Chase checking-1234")
                            .toAccountNickname("Personal investment account")
                            .build()
            )

    /**
     * Success prediction that wraps FAKE_PREDICT_DEPOSIT_PLAN_ACTIONS in DepositPlanActions. Its
     * declared type is inferred from what build() returns.
     */
    @JvmField
    val FAKE_PREDICT_DEPOSIT_PLAN_ACTION_RESPONE_SUCCESS =
            PredictDepositPlanActionsResponse.with()
                    .depositPlanActions(
                            DepositPlanActions.with()
                                    .depositPlanActions(FAKE_PREDICT_DEPOSIT_PLAN_ACTIONS)
                                    .build()
                    )
                    .success(true)
                    .build()

    /**
     * Failure prediction with two errors, one per category: SOURCE first, then PLAN. It reuses the
     * create-plan error types rather than defining separate ones.
     */
    @JvmField
    val FAKE_PREDICT_DEPOSIT_PLAN_ACTION_RESPONE_ERROR =
            PredictDepositPlanActionsResponse.with()
                    .success(false)
                    .errors(
                            CreateDepositPlanResponseErrors.with()
                                    .errors(
                                            listOf(
                                                    CreateDepositPlanResponseError.with()
                                                            .category(CreateDepositPlanResponseErrorCategory.SOURCE)
                                                            .key("Source account")
                                                            .description("Below limit for transfer (Limit 100)")
                                                            .build(),
                                                    CreateDepositPlanResponseError.with()
                                                            .category(CreateDepositPlanResponseErrorCategory.PLAN)
                                                            .key("Plan")
                                                            .description("Not enough rules specified")
                                                            .build()
                                            )
                                    )
                                    .build()
                    )
                    .build()

    /**
     * Dashboard data for a user who has a plan. hasAutopilotPlan is true, the transfer state is a
     * scheduled one, and the three getting-started bullets are passed as varargs to
     * addGettingStartedBullets.
     */
    @JvmField
    val FAKE_AUTOPILOT_DASHBOARD_INFO: AutopilotDashboardInfo =
            AutopilotDashboardInfo.with()
                    .dashboardCardCta("How it works")
                    .dashboardCardTitle("Meet Autopilot, your financial assistant")
                    .dashboardCardSubtitle("No more tinkering with manual transfers. Autopilot moves your excess cash to where you want it to be.")
                    .minimizedDashboardCardTitle("Autopilot: Transfer Scheduled")
                    .hasAutopilotPlan(true)
                    .transferState(
                            AutopilotTransferState.with()
                                    .subtitle("Transfer Scheduled")
                                    .description("Transfer will execute soon")
                                    .code(TRANSFER_SCHEDULED)
                                    .build())
                    .gettingStartedTitle("How it works")
                    .addGettingStartedBullets("Set a maximum balance for your checking account or Cash Account.",
                            "When Autopilot detects that you're over your maximum by at least $100, it will schedule a transfer of excess cash.",
                            "Your excess cash will go to your Tortarix Account of your choice. You'll have 24 hours to cancel the transfer")
                    .build()

    /**
     * Same as FAKE_AUTOPILOT_DASHBOARD_INFO except that hasAutopilotPlan is false and the
     * minimized title differs. The scheduled transfer state is still set, so it is present even
     * without a plan.
     */
    @JvmField
    val FAKE_AUTOPILOT_DASHBOARD_INFO_NO_AUTOPILOT_PLAN: AutopilotDashboardInfo =
            AutopilotDashboardInfo.with()
                    .dashboardCardCta("How it works")
                    .dashboardCardTitle("Meet Autopilot, your financial assistant")
                    .dashboardCardSubtitle("No more tinkering with manual transfers. Autopilot moves your excess cash to where you want it to be.")
                    .minimizedDashboardCardTitle("Autopilot: Monitoring is off")
                    .hasAutopilotPlan(false)
                    .transferState(
                            AutopilotTransferState.with()
                                    .subtitle("Transfer Scheduled")
                                    .description("Transfer will execute soon")
                                    .code(TRANSFER_SCHEDULED)
                                    .build())
                    .gettingStartedTitle("How it works")
                    .addGettingStartedBullets("Set a maximum balance for your checking account or Cash Account.",
                            "When Autopilot detects that you're over your maximum by at least $100, it will schedule a transfer of excess cash.",
                            "Your excess cash will go to your Tortarix Account of your choice. You'll have 24 hours to cancel the transfer")
                    .build()

    /**
     * Builds a new error container on each call, holding three SOURCE-category errors keyed Error1
     * to Error3, in that order, with matching descriptions. It is private and is called only by
     * FAKE_CREATE_DEPOSIT_PLAN_RESPONSE_ERROR while the object initializes.
     */
    private fun getErrorResponses(): CreateDepositPlanResponseErrors =
            CreateDepositPlanResponseErrors.with()
                    .errors(listOf(
                            CreateDepositPlanResponseError.with()
                                    .key("Error1")
                                    .description("Description1")
                                    .category(CreateDepositPlanResponseErrorCategory.SOURCE)
                                    .build(),
                            CreateDepositPlanResponseError.with()
                                    .key("Error2")
                                    .description("Description2")
                                    .category(CreateDepositPlanResponseErrorCategory.SOURCE)
                                    .build(),
                            CreateDepositPlanResponseError.with()
                                    .key("Error3")
                                    .description("Description3")
                                    .category(CreateDepositPlanResponseErrorCategory.SOURCE)
                                    .build()
                    ))
                    .build()
}
