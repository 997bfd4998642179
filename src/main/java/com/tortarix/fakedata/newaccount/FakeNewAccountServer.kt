package com.tortarix.fakedata.newaccount

import com.tortarix.fakedata.addfunds.FakeGuidedAddFundsData
import com.tortarix.model.AccountAchDetails2
import com.tortarix.model.AccountAchDetailsForAccountRequest
import com.tortarix.model.AccountFundingInfo
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestFundingMethod
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.FundingMethodRequest
import com.tortarix.model.IraContributionType
import com.tortarix.model.IraDepositContributionInput
import com.tortarix.model.IraDepositContributionInputForAccountRequest
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.UserFundingInfo
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.TortarixFundingInfoFilterType

import java.math.BigDecimal

class FakeNewAccountServer {
  /**
   * Stored before the non-null check in createAccountRequest2, so a null subtype in a request
   * clears this field even though that call then throws.
   */
  var accountSubtype: AccountSubtype? = null
  /**
   * PERSONAL_CASH, JOINT and JOINT_CASH requests leave this unchanged, so it can still hold an id
   * from an earlier call.
   */
  var accountRequestId: String? = null
  var fundingMethodRequest: FundingMethodRequest? = null
  /**
   * Built once per server instance; getIraFundingInfo lists it ahead of the shared ACH scheduling
   * source.
   */
  private val IRA_CASH_FUNDING_SOURCE =
      AchSchedulableFundingSource2.with()
          .crossAccountTransferFundingSource(FakeGuidedAddFundsData.INTERNAL_FUNDING_SOURCE_1)
          .isRisky(false)
          .name("my savings account")
          .summary("my savings account summary")
          .hasPendingMicroDeposits(false)
          .build()
  fun createAccountRequest2(request: CreateAccountRequestRequest): CreateAccountRequestResponse {
    accountSubtype = request.accountSubtype
    // The `when` covers every AccountSubtype constant with no else branch. The `!!` throws a
    // NullPointerException for a request without a subtype.
    return when (request.accountSubtype!!) {
      AccountSubtype.PERSONAL_CASH ->
          FakeCreateAccountRequestResponseData.FAKE_CREATE_ACCOUNT_REQUEST_CASH_ACCOUNT
      AccountSubtype.JOINT ->
          FakeCreateAccountRequestResponseData.FAKE_CREATE_JOINT_INVESTMENT_ACCOUNT_RESPONSE
      AccountSubtype.JOINT_CASH ->
          FakeCreateAccountRequestResponseData.FAKE_CREATE_JOINT_CASH_ACCOUNT_RESPONSE
      AccountSubtype.PERSONAL,
      AccountSubtype.PERSONAL_STOCK,
      AccountSubtype.IRA_TRADITIONAL_NEW,
      AccountSubtype.IRA_ROTH_NEW,
      AccountSubtype.IRA_SEP_NEW,
      AccountSubtype.PERSONAL_BOND_LADDER,
      AccountSubtype.JOINT_BOND_LADDER -> {
        // Only this group gets the id that getDepositCashGuidance compares against, so only these
        // subtypes later receive the IRA-specific guidance.
        accountRequestId = FakeAccountRequestData.FAKE_IRA_ACCOUNT_REQUEST_ID
        CreateAccountRequestResponse.with()
            .accountRequest(
                AccountRequest.with()
                    .id(accountRequestId!!)
                    .riskScore(BigDecimal(7))
                    .isUserEditable(true)
                    .selectedRiskScore(BigDecimal(7))
                    .recommendedRiskScore(BigDecimal(7))
                    .subType(request.accountSubtype!!)
                    .build())
            .validationResult(accountRequestValidationResult)
            .build()
      }
      AccountSubtype.IRA_ROLLOVER_NEW,
      AccountSubtype.TRUST,
      AccountSubtype.TRUST_CASH,
      AccountSubtype.TRUST_BOND_LADDER,
      AccountSubtype.CORPORATE_TAXABLE,
      AccountSubtype.CORPORATE_NON_TAXABLE,
      AccountSubtype.COLLEGE,
      AccountSubtype.ENUM_DEFAULT_VALUE -> {
        accountRequestId = FakeAccountRequestData.FAKE_PERSONAL_INVESTMENT_ACCOUNT_REQUEST_ID_2
        CreateAccountRequestResponse.with()
            .accountRequest(
                AccountRequest.with()
                    .id(accountRequestId!!)
                    .riskScore(BigDecimal(7))
                    .isUserEditable(true)
                    .selectedRiskScore(BigDecimal(7))
                    .recommendedRiskScore(BigDecimal(7))
                    .subType(request.accountSubtype!!)
                    .build())
            .validationResult(accountRequestValidationResult)
            .build()
      }
    }
  }

  /**
   * Both accessors rebuild the result on every call from the current funding state.
   */
  fun getAccountRequestValidationResult(): AccountRequestValidationResult = accountRequestValidationResult

  val accountRequestValidationResult: AccountRequestValidationResult
    /**
     * This explicit JVM name keeps the generated getter from clashing with
     * getAccountRequestValidationResult, which would otherwise have the same JVM signature.
     */
    @JvmName("accountRequestValidationResult") get() {
      val requirements = mutableListOf<AccountRequestRequirement>()
      // Before any funding method is added the list holds two requirements, the unsatisfied
      // funding one and the review one. After addFundingMethodToAccountRequest it holds only the
      // review requirement.
      if (fundingMethodRequest == null) {
        requirements.add(
            AccountRequestRequirement.FundingMethodAccountRequestRequirement.with().satisfied(false).build())
      }
      requirements.add(
          FakeAccountRequestValidationResultData
              .FAKE_ACCOUNT_REQUEST_VALIDATION_REQUIREMENT_REVIEW_ACCOUNT)
      return AccountRequestValidationResult.with()
          .requirements(requirements)
          .hasSpousalLink(true)
          .userEditable(true)
          .build()
    }

  fun getDepositCashGuidance(
      filterType: TortarixFundingInfoFilterType?,
      fundingInfoContext: UserFundingInfoContext?
  ): DepositCashGuidance {
    // The arguments are only touched; they do not filter the fake result.
    filterType?.toString()
    fundingInfoContext?.toString()
    // A null id or any other id falls through to the shared default guidance.
    if (accountRequestId == FakeAccountRequestData.FAKE_IRA_ACCOUNT_REQUEST_ID) {
      val fundingInfo = getIraFundingInfo()
      return DepositCashGuidance.with()
          .fundingInfo(
              UserFundingInfo.with()
                  .addAccountFundingInfos(fundingInfo)
                  .build())
          .iraDepositContributionInputs(
              listOf(
                  IraDepositContributionInput.with()
                      .forAccountRequest(
                          IraDepositContributionInputForAccountRequest.with()
                              .accountRequestId(accountRequestId!!)
                              .build())
                      .contributionType(IraContributionType.TRADITIONAL)
                      .isRecurring(false)
                      .defaultContributionYear(BigDecimal.valueOf(2018L))
                      .displayableContributionYearInfos(
                          listOf(FakeGuidedAddFundsData.CONTRIBUTION_YEAR_INFO))
                      .build()))
          .warningPopUpDepositMessageTriggerGroups(
              listOf(FakeGuidedAddFundsData.ONBOARDING_LOW_DEPOSIT_ETF_TRADING_BEHAVIOR_TRIGGER_GROUP))
          .build()
    }
    // This result ignores the subtype and the request id.
    return FakeGuidedAddFundsData.DEPOSIT_CASH_GUIDANCE
  }

  /**
   * Only reached when accountRequestId equals the IRA id, so the `!!` below holds. The subtype is
   * passed on as stored and may be null.
   */
  private fun getIraFundingInfo(): AccountFundingInfo {
    return AccountFundingInfo.with()
        .accountDetails(
            AccountAchDetails2.with()
                .forAccountRequest(
                    AccountAchDetailsForAccountRequest.with()
                        .accountRequestId(accountRequestId!!)
                        .build())
                .subType(accountSubtype)
                .name("My Ira Account")
                .hasLoan(false)
                .isDefault(false)
                .build())
        .addFundingSources(
            IRA_CASH_FUNDING_SOURCE, FakeGuidedAddFundsData.FAKE_ACH_SCHEDULING_SOURCE_1)
        .build()
  }

  fun addFundingMethodToAccountRequest(
      accountRequestId: String,
      fundingMethodRequest: FundingMethodRequest
  ): BooleanResponse {
    // Throws IllegalStateException when the id differs from the one recorded by
    // createAccountRequest2, including when no id has been recorded yet.
    check(accountRequestId == this.accountRequestId)
    this.fundingMethodRequest = fundingMethodRequest
    return BooleanResponse.with().success(true).build()
  }

  /**
   * The ids are checked in this order. Any other id, even one never issued, gets a newly built
   * request whose id is fixed and not the argument. That branch throws if no subtype has been
   * recorded.
   */
  fun getAccountRequest(accountRequestId: String): AccountRequest {
    return if (accountRequestId == FakeAccountRequestData.FAKE_JOINT_INVESTMENT_ACCOUNT_REQUEST_ID) {
      FakeCreateAccountRequestData.FAKE_JOINT_INVEST_ACCOUNT_REQUEST
    } else if (accountRequestId == FakeAccountRequestData.FAKE_JOINT_CASH_ACCOUNT_REQUEST_ID) {
      FakeAccountRequestData.FAKE_JOINT_CASH_ACCOUNT_REQUEST
    } else if (accountRequestId == FakeAccountRequestData.FAKE_CASH_ACCOUNT_REQUEST.id) {
      FakeAccountRequestData.FAKE_CASH_ACCOUNT_REQUEST
    } else {
      AccountRequest.with()
          .id("personalAccountRequestId2")
          .passivePlusIntent(PassivePlusFeatureState.ETF_LEVEL)
          .subType(accountSubtype!!)
          .riskScore(BigDecimal.valueOf(7.0))
          .isUserEditable(true)
          .activeFundingMethods(
              listOf<AccountRequestFundingMethod>(
                  AccountRequestFundingMethod.CrossAccountTransferFundingMethod.with()
                      .accountId("personalAccountId1")
                      .accountDisplayName("my account")
                      .amount(BigDecimal.TEN)
                      .build()))
          .build()
    }
  }
}
