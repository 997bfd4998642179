/*
 * Maps a debit account status to an identity-verification outcome by visiting its concrete
 * subtype. Processing and manual-review states become Processing, with a title resource and the
 * status message. IDV-required and curable locked or restricted states become SoftFail, tied to
 * the debit account id. Incurable, closing and hard-failed states become HardFail, success becomes
 * Pass, and every other subtype becomes Unknown, carrying its simple class name.
 */
@file:JvmName("IdentityVerificationFlowKt")

package com.tortarix.cash.debit

import com.tortarix.cash.R
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.DebitAccountStatus.AccountLockedCurableDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.AccountLockedIncurableDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.AccountRestrictedClosingDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.AccountRestrictedCurableDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.DebitAccountStatusVisitor
import com.tortarix.model.DebitAccountStatus.EnrollmentProcessingDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.ErrorDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.HardFailedDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.IdvProcessingDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.IdvRequiredDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.IneligibleDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.ManualReviewRequiredDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.NotStartedDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.StartedDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.SuccessfulDebitAccountStatus

internal fun DebitAccountStatus.toIdvOutcome(): IdvOutcome {
  return visit(object : DebitAccountStatusVisitor<IdvOutcome> {
    // Catches any subtype without its own override, so an unlisted status falls back to Unknown
    // rather than failing. The simple class name records which subtype it was.
    override fun visitDefault(instance: DebitAccountStatus): IdvOutcome.Unknown =
      IdvOutcome.Unknown(instance::class.java.simpleName)

    override fun visit(subclassInstance: IdvProcessingDebitAccountStatus) =
      IdvOutcome.Processing(
        R.string.cash_debit_upgrade_in_progress, subclassInstance.message
      )

    // Enrollment processing gets the verifying-identity title, while IDV processing and manual
    // review share the in-progress title.
    override fun visit(subclassInstance: EnrollmentProcessingDebitAccountStatus) =
      IdvOutcome.Processing(
        R.string.cash_debit_upgrade_verifying_identity_title, subclassInstance.message
      )

    override fun visit(subclassInstance: ManualReviewRequiredDebitAccountStatus) =
      IdvOutcome.Processing(
        R.string.cash_debit_upgrade_in_progress, subclassInstance.message
      )

    // attempt counts the retries already used. With retriesAllowed 3 and retriesRemaining 2,
    // attempt is 1; it is 0 when no retries have been used.
    override fun visit(subclassInstance: IdvRequiredDebitAccountStatus) =
      IdvOutcome.SoftFail(
        title = R.string.cash_debit_retake_photos_title_text,
        message = subclassInstance.message,
        debitAccountId = subclassInstance.debitAccountId,
        attempt = subclassInstance.retriesAllowed - subclassInstance.retriesRemaining
      )

    // Curable locked and restricted states always report attempt 0, with no retry arithmetic.
    override fun visit(subclassInstance: AccountLockedCurableDebitAccountStatus) =
      IdvOutcome.SoftFail(
        title = R.string.cash_debit_retake_photos_title_text,
        message = subclassInstance.message,
        debitAccountId = subclassInstance.debitAccountId,
        attempt = 0
      )

    override fun visit(subclassInstance: AccountRestrictedCurableDebitAccountStatus) =
      IdvOutcome.SoftFail(
        title = R.string.cash_debit_retake_photos_title_text,
        message = subclassInstance.message,
        debitAccountId = subclassInstance.debitAccountId,
        attempt = 0
      )

    // Each HardFail copies the status's own cancelable flag, so the status alone decides whether
    // the upgrade can be cancelled.
    override fun visit(subclassInstance: AccountLockedIncurableDebitAccountStatus) =
      IdvOutcome.HardFail(
        title = R.string.cash_debit_hard_fail_title_text,
        message = subclassInstance.message,
        isUpgradeCancellable = subclassInstance.isUpgradeCancelable
      )

    override fun visit(subclassInstance: AccountRestrictedClosingDebitAccountStatus) =
      IdvOutcome.HardFail(
        title = R.string.cash_debit_hard_fail_title_text,
        message = subclassInstance.message,
        isUpgradeCancellable = subclassInstance.isUpgradeCancelable
      )

    override fun visit(subclassInstance: HardFailedDebitAccountStatus) =
      IdvOutcome.HardFail(
        title = R.string.cash_debit_hard_fail_title_text,
        message = subclassInstance.message,
        isUpgradeCancellable = subclassInstance.isUpgradeCancelable
      )

    // Error, not-started, started and ineligible states are listed explicitly but give the same
    // Unknown result as the default.
    override fun visit(subclassInstance: ErrorDebitAccountStatus) =
      IdvOutcome.Unknown(subclassInstance::class.java.simpleName)

    override fun visit(subclassInstance: NotStartedDebitAccountStatus) =
      IdvOutcome.Unknown(subclassInstance::class.java.simpleName)

    override fun visit(subclassInstance: StartedDebitAccountStatus) =
      IdvOutcome.Unknown(subclassInstance::class.java.simpleName)

    override fun visit(subclassInstance: IneligibleDebitAccountStatus) =
      IdvOutcome.Unknown(subclassInstance::class.java.simpleName)

    // Only a successful status yields Pass, which carries no title or message.
    override fun visit(subclassInstance: SuccessfulDebitAccountStatus) =
      IdvOutcome.Pass
  })
}
