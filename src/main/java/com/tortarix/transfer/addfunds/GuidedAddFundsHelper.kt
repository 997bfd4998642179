/*
 * Submits a guided add-funds deposit to the backend through SuspendApi and returns the API result,
 * keeping no state beyond the injected API. Cross-account transfers are routed first by whether
 * the deposit is an IRA and then by frequency. IRA calls also send the contribution year and type.
 * Add-on deposits are routed only by frequency, go through the ACH deposit endpoints, and are
 * reduced to a success flag. Each path reads required fields with !!, so a missing account id
 * throws NullPointerException before any request is sent.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.transform
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.CrossAccountTransferRequestResult
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.model.TransferDirection
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
class GuidedAddFundsHelper @Inject constructor(
  val suspendApi: SuspendApi,
) {

  /**
   * IRA deposits need their own variant because only it sends contribution year and type. Non-IRA
   * deposits skip those fields entirely.
   */
  suspend fun submitCrossAccountTransfer(guidedCurrentDeposit: GuidedCurrentDeposit): ApiResult<CrossAccountTransferRequestResult> {
    return if (guidedCurrentDeposit.isIra) {
      submitIraCrossAccountTransfer(guidedCurrentDeposit)
    } else {
      submitInvestmentCrossAccountTransfer(guidedCurrentDeposit)
    }
  }

  /**
   * Precondition: fundingSource.internalAccountId, fundingTarget.accountId, contributionYear and
   * contributionType must all be set. contributionYear must also convert with toInt(), or the call
   * fails before reaching the API.
   */
  private suspend fun submitIraCrossAccountTransfer(guidedCurrentDeposit: GuidedCurrentDeposit): ApiResult<CrossAccountTransferRequestResult> {
    return when (guidedCurrentDeposit.depositFrequency) {
      DepositFrequency.ONE_TIME -> {
        suspendApi.requestCrossAccountTransfer2(
          sourceAccountId = guidedCurrentDeposit.fundingSource!!.internalAccountId!!,
          targetAccountId = guidedCurrentDeposit.fundingTarget!!.accountId!!,
          amount = guidedCurrentDeposit.depositAmount,
          iraContributionYear = guidedCurrentDeposit.contributionYear!!.toInt(),
          iraContributionType = guidedCurrentDeposit.contributionType!!,
          isLoanPayment = guidedCurrentDeposit.isLoanPayment,
        )
      }

      // The five recurring frequencies share one call, which adds the start date reduced to its
      // local-date string and the frequency mapped to RecurringTransferFrequency. ONE_TIME sends
      // neither field.
      DepositFrequency.WEEKLY,
      DepositFrequency.BIWEEKLY,
      DepositFrequency.PAYCHECK,
      DepositFrequency.MONTHLY,
      DepositFrequency.QUARTERLY,
        -> {
        suspendApi.requestCrossAccountTransfer2(
          sourceAccountId = guidedCurrentDeposit.fundingSource!!.internalAccountId!!,
          targetAccountId = guidedCurrentDeposit.fundingTarget!!.accountId!!,
          amount = guidedCurrentDeposit.depositAmount,
          iraContributionYear = guidedCurrentDeposit.contributionYear!!.toInt(),
          iraContributionType = guidedCurrentDeposit.contributionType!!,
          startDate = guidedCurrentDeposit.startDate.toLocalDate().toString(),
          frequency = DepositFrequency.toRecurringTransferFrequency(guidedCurrentDeposit.depositFrequency),
          isLoanPayment = guidedCurrentDeposit.isLoanPayment,
        )
      }
    }
  }

  /**
   * This is the IRA path without the contribution fields, so here only the source's internal id
   * and the target's account id must be non-null.
   */
  private suspend fun submitInvestmentCrossAccountTransfer(guidedCurrentDeposit: GuidedCurrentDeposit): ApiResult<CrossAccountTransferRequestResult> {
    return when (guidedCurrentDeposit.depositFrequency) {
      DepositFrequency.ONE_TIME -> {
        suspendApi.requestCrossAccountTransfer2(
          sourceAccountId = guidedCurrentDeposit.fundingSource!!.internalAccountId!!,
          targetAccountId = guidedCurrentDeposit.fundingTarget!!.accountId!!,
          amount = guidedCurrentDeposit.depositAmount,
          isLoanPayment = guidedCurrentDeposit.isLoanPayment,
        )
      }

      DepositFrequency.WEEKLY,
      DepositFrequency.BIWEEKLY,
      DepositFrequency.PAYCHECK,
      DepositFrequency.MONTHLY,
      DepositFrequency.QUARTERLY,
        -> {
        suspendApi.requestCrossAccountTransfer2(
          sourceAccountId = guidedCurrentDeposit.fundingSource!!.internalAccountId!!,
          targetAccountId = guidedCurrentDeposit.fundingTarget!!.accountId!!,
          amount = guidedCurrentDeposit.depositAmount,
          startDate = guidedCurrentDeposit.startDate.toLocalDate().toString(),
          frequency = DepositFrequency.toRecurringTransferFrequency(guidedCurrentDeposit.depositFrequency),
          isLoanPayment = guidedCurrentDeposit.isLoanPayment,
        )
      }
    }
  }

  /**
   * Branches on frequency the same way as the cross-account path, but the result is only a success
   * flag rather than the transfer result.
   */
  suspend fun submitAddOnDeposit(guidedCurrentDeposit: GuidedCurrentDeposit): ApiResult<Boolean> {
    return when (guidedCurrentDeposit.depositFrequency) {
      DepositFrequency.ONE_TIME ->
        submitOneTimeAddOnDeposit(guidedCurrentDeposit)

      DepositFrequency.WEEKLY,
      DepositFrequency.BIWEEKLY,
      DepositFrequency.PAYCHECK,
      DepositFrequency.MONTHLY,
      DepositFrequency.QUARTERLY,
        -> submitRecurringAddOnDeposit(guidedCurrentDeposit)
    }
  }

  private suspend fun submitOneTimeAddOnDeposit(guidedCurrentDeposit: GuidedCurrentDeposit): ApiResult<Boolean> {
    // Unlike cross-account transfers, this requires fundingSource.achRelationshipId. Contribution
    // year, contribution type and externalAccountId are passed through as they are, so a non-IRA
    // deposit may leave them null.
    val oneTimeDepositResult = suspendApi.depositCashOneTime(
      guidedCurrentDeposit.fundingTarget!!.accountId!!,
      guidedCurrentDeposit.fundingSource!!.achRelationshipId!!,
      guidedCurrentDeposit.depositAmount,
      guidedCurrentDeposit.contributionYear,
      guidedCurrentDeposit.contributionType,
      guidedCurrentDeposit.fundingSource!!.externalAccountId,
      guidedCurrentDeposit.isLoanPayment,
    )
    // transform turns the deposit response into just its success field.
    return oneTimeDepositResult.transform { it.success }
  }

  private suspend fun submitRecurringAddOnDeposit(guidedCurrentDeposit: GuidedCurrentDeposit): ApiResult<Boolean> {
    // The when below branches on the mapped RecurringTransferFrequency rather than on the
    // DepositFrequency itself.
    val recurringFrequency =
      DepositFrequency.toRecurringTransferFrequency(guidedCurrentDeposit.depositFrequency)
    val recurringDepositResult = when (recurringFrequency) {
      RecurringTransferFrequency.WEEKLY,
      RecurringTransferFrequency.BIWEEKLY,
      RecurringTransferFrequency.MONTHLY,
      RecurringTransferFrequency.QUARTERLY,
      RecurringTransferFrequency.PAYCHECK,
        -> suspendApi.depositCashRecurring(
          guidedCurrentDeposit.fundingTarget!!.accountId!!,
          guidedCurrentDeposit.fundingSource!!.achRelationshipId!!,
          guidedCurrentDeposit.depositAmount,
          guidedCurrentDeposit.startDate.toString(),
          recurringFrequency,
          TransferDirection.DEPOSIT,
          guidedCurrentDeposit.contributionYear,
          guidedCurrentDeposit.contributionType,
          guidedCurrentDeposit.fundingSource!!.externalAccountId,
          guidedCurrentDeposit.isLoanPayment,
        )

      // If the mapping yields DAILY or ENUM_DEFAULT_VALUE, error() throws IllegalStateException
      // instead of returning an ApiResult.
      RecurringTransferFrequency.DAILY,
      RecurringTransferFrequency.ENUM_DEFAULT_VALUE,
        -> error("This app version can't convert RecurringTransferFrequency")
    }
    return recurringDepositResult.transform { it.success }
  }
}
