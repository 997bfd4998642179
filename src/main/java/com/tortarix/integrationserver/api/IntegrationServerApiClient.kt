/*
 * Drives funding flows against DefaultApi and blocks on each call with blockingSingle, so callers
 * get plain results. Both methods first fetch deposit cash guidance with the ALL filter and use
 * only the first account funding info and its first funding source. The deposit path creates an
 * ACH relationship for that source's external account and then schedules the recurring deposit on
 * it. The transfer path moves money from the source's cross-account account into the first
 * account. Both send a fixed amount of 100.
 */
package com.tortarix.integrationserver.api

import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateRecurringTransferResponse
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.TransferDirection
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.TortarixFundingInfoFilterType
import com.tortarix.time.Clock
import java.math.BigDecimal

class IntegrationServerApiClient(
  private val clock: Clock,
  private val apiClient: DefaultApi,
) {
  /**
   * Creates a WEEKLY Deposit starting 5 days from now
   */
  fun createRecurringDeposit(): CreateRecurringTransferResponse {
    val guidanceForTortarixFundingInfo =
      apiClient.getDepositCashGuidance(
        TortarixFundingInfoFilterType.ALL,
        UserFundingInfoContext.ADD_FUNDS
      ).blockingSingle()

    // Always takes the first account and its first funding source. An empty list throws
    // IndexOutOfBoundsException and a null throws via !!.
    val wealthAcct =
      guidanceForTortarixFundingInfo.fundingInfo.accountFundingInfos[0].accountDetails.forAccount!!

    val externalAccountFS = guidanceForTortarixFundingInfo.fundingInfo.accountFundingInfos[0]
      .fundingSources[0]

    // The first funding source must be an ACH-schedulable external account, or this !! throws.
    val externalAccountId = externalAccountFS.externalAccountAchSchedulableFundingSource!!.externalAccountId

    val createAchRelationship = apiClient.createAchRelationshipFromExternalAccount(
      externalAccountId,
      wealthAcct.accountId
    ).blockingSingle()

    val result = apiClient.depositCashRecurring(
      wealthAcct.accountId,
      createAchRelationship.achRelationshipId!!,
      BigDecimal.valueOf(100L),
      clock.now().plusDays(5).toString(),
      RecurringTransferFrequency.WEEKLY,
      TransferDirection.DEPOSIT,
      null,
      null,
      externalAccountId,
      null,
    ).blockingSingle()
    return result
  }

  /**
   * Requests a one-off transfer of 100 from the cash account named by the first funding source
   * into the first guidance account, using the CASH_TO_INVESTING context.
   */
  fun createCashToInvestmentTransfer(): BooleanResponse {
    val guidanceForCashToInvestmentFundingInfo =
      apiClient.getDepositCashGuidance(
        TortarixFundingInfoFilterType.ALL,
        UserFundingInfoContext.CASH_TO_INVESTING
      ).blockingSingle()

    // The first source must be a cross-account transfer source, or this !! throws.
    val fromAccountId =
      guidanceForCashToInvestmentFundingInfo.fundingInfo.accountFundingInfos[0].fundingSources[0].crossAccountTransferFundingSource!!.accountId

    val wealthAcct =
      guidanceForCashToInvestmentFundingInfo.fundingInfo.accountFundingInfos[0].accountDetails.forAccount!!

    return apiClient.requestCrossAccountTransfer(
      fromAccountId,
      wealthAcct.accountId,
      BigDecimal.valueOf(100L),
      null,
      null,
      null,
      null,
      null,
      null,
    ).blockingSingle()
  }
}
