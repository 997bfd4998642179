/*
 * Maps an identity verification check outcome to what a result screen shows. Each of the five
 * subclasses pairs an IdvCheckStatus with a primary button string resource and an icon drawable,
 * all fixed at construction. The sealed class with a private constructor limits subclasses to
 * these five, so the when in privilegedTransferStatus needs no else branch. Success and
 * PendingManualReview take narrower status types, which lets them expose a transfer status; the
 * other three report none.
 */
package com.tortarix.identityverification

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortarix.model.IdvCheckStatus
import com.tortarix.model.IdvCheckStatus.FailedIdvCheckStatus
import com.tortarix.model.IdvCheckStatus.SuccessfulIdvCheckStatus
import com.tortarix.model.IdvCheckStatus.TransferPendingReviewIdvCheckStatus
import com.tortarix.model.PrivilegedTransferStatus

sealed class IdentityVerificationResultModel private constructor(
    val idvStatus: IdvCheckStatus,
    @get:StringRes val primaryButtonStringRes: Int,
    @get:DrawableRes val iconRes: Int,
) {
    /**
     * Worked out on every read. The subclass's typed status is smart-cast, so a Success returns
     * the transferStatus of its SuccessfulIdvCheckStatus. Processing, Retry and CannotVerify
     * return null whatever status they hold.
     */
    val privilegedTransferStatus: PrivilegedTransferStatus?
        get() = when (this) {
            is Processing, is Retry, is CannotVerify -> null
            is PendingManualReview -> status.transferStatus
            is Success -> status.transferStatus
        }

    class Success(val status: SuccessfulIdvCheckStatus) : IdentityVerificationResultModel(
        idvStatus = status,
        primaryButtonStringRes = R.string.identity_verification_result_success_primary_button,
        iconRes = com.tortarix.common.R.drawable.common_encircled_check_multicolor
    )

    class PendingManualReview(val status: TransferPendingReviewIdvCheckStatus) : IdentityVerificationResultModel(
        idvStatus = status,
        primaryButtonStringRes = R.string.identity_verification_result_manual_review_primary_button,
        iconRes = R.drawable.identity_verification_encircled_manual_review_singlecolor
    )

    /**
     * Retry and Processing accept any IdvCheckStatus, unlike the other three subclasses.
     */
    class Retry(val status: IdvCheckStatus) : IdentityVerificationResultModel(
        idvStatus = status,
        primaryButtonStringRes = R.string.identity_verification_result_retry_primary_button,
        iconRes = R.drawable.identity_verification_encircled_cross_singlecolor
    )

    class Processing(val status: IdvCheckStatus) : IdentityVerificationResultModel(
        idvStatus = status,
        primaryButtonStringRes = R.string.identity_verification_result_processing_primary_button,
        iconRes = R.drawable.identity_verification_encircled_processing_singlecolor
    )

    /**
     * Shares the cross icon with Retry, so on screen only the button text tells the two apart.
     */
    class CannotVerify(val status: FailedIdvCheckStatus) : IdentityVerificationResultModel(
        idvStatus = status,
        primaryButtonStringRes = R.string.identity_verification_result_cannot_verify_primary_button,
        iconRes = R.drawable.identity_verification_encircled_cross_singlecolor
    )
}
