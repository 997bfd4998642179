/*
 * Edits an existing recurring transfer from a guided deposit and reports the outcome through a
 * callback on the Android main thread. Two public entry points each build a different repository
 * request from the same inputs, then pass it to one shared subscriber. The deposit path identifies
 * the source by its ACH relationship id, and the cross-account path identifies it by its internal
 * account id. The caller owns the returned Disposable, and disposing it stops further callbacks.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.model.AbstractApiResponse
import com.tortarix.repository.AddFundsRepository
import com.tortarix.transfer.editrecurring.editrecurring.ExistingRecurringTransfer
import com.tortarix.ui.transfer.DepositFrequency
import com.tortarix.ui.transfer.addfunds.GuidedCurrentDeposit
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@Reusable
@Mockable
class GuidedEditTransferHelper @Inject constructor(
  val addfundsRepository: AddFundsRepository,
  val onErrorVerifier: OnErrorVerifier
) {
  interface GuidedAddFundsCallback {
    fun onSubmissionSuccess()
    fun onSubmissionFailure()
    fun onSubmissionNetworkError()
  }

  fun editRecurringDeposit(
    recurringTransfer: ExistingRecurringTransfer,
    guidedCurrentDeposit: GuidedCurrentDeposit,
    guidedAddFundsCallback: GuidedAddFundsCallback
  ): Disposable =
    performEditRecurringTransferRequest(
      getEditRecurringDepositObs(recurringTransfer, guidedCurrentDeposit),
      guidedAddFundsCallback
    )

  fun editRecurringCrossAccountTransfer(
    recurringTransfer: ExistingRecurringTransfer,
    guidedCurrentDeposit: GuidedCurrentDeposit,
    guidedAddFundsCallback: GuidedAddFundsCallback
  ): Disposable =
    performEditRecurringTransferRequest(
      getEditRecurringCrossAccountTransferObs(recurringTransfer, guidedCurrentDeposit),
      guidedAddFundsCallback
    )

  /**
   * Subscribes immediately, so the request starts as soon as either entry point is called.
   */
  private fun performEditRecurringTransferRequest(
    requestObs: Observable<AbstractApiResponse.BooleanApiResponse>,
    guidedAddFundsCallback: GuidedAddFundsCallback
  ): Disposable =
    requestObs
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          // A false success flag means the request finished but was refused, which is reported
          // separately from stream errors.
          if (it.success) {
            guidedAddFundsCallback.onSubmissionSuccess()
          } else {
            guidedAddFundsCallback.onSubmissionFailure()
          }
        },
        {
          // The check runs first, but every throwable still ends in onSubmissionNetworkError,
          // whatever the check decides.
          onErrorVerifier.checkThrowableIsClassifiedNetworkException(it)
          guidedAddFundsCallback.onSubmissionNetworkError()
        }
      )

  /**
   * The !! dereferences run eagerly while the Observable is being built, so a missing target,
   * account id, source or ACH id throws NullPointerException to the caller instead of reaching the
   * error callback.
   */
  private fun getEditRecurringDepositObs(
    recurringTransfer: ExistingRecurringTransfer,
    guidedCurrentDeposit: GuidedCurrentDeposit
  ) = addfundsRepository.editRecurringDeposit(
    recurringTransfer.recurringTransferId,
    guidedCurrentDeposit.fundingTarget!!.accountId!!,
    guidedCurrentDeposit.startDate.toLocalDate().toString(),
    guidedCurrentDeposit.fundingSource!!.achRelationshipId!!,
    guidedCurrentDeposit.depositAmount,
    DepositFrequency.toRecurringTransferFrequency(guidedCurrentDeposit.depositFrequency)
  )

  /**
   * The argument order differs from the deposit request, with the source id placed before the
   * start date.
   */
  private fun getEditRecurringCrossAccountTransferObs(
    recurringTransfer: ExistingRecurringTransfer,
    guidedCurrentDeposit: GuidedCurrentDeposit
  ) = addfundsRepository.editRecurringCrossAccountTransfer(
    recurringTransfer.recurringTransferId,
    guidedCurrentDeposit.fundingTarget!!.accountId!!,
    guidedCurrentDeposit.fundingSource!!.internalAccountId!!,
    guidedCurrentDeposit.startDate.toLocalDate().toString(),
    guidedCurrentDeposit.depositAmount,
    DepositFrequency.toRecurringTransferFrequency(guidedCurrentDeposit.depositFrequency)
  )
}
