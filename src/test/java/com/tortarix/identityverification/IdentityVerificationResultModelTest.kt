/*
 * Builds a successful and a pending-review check status that share one held transfer, wraps them
 * in result models and reads privilegedTransferStatus. Success and PendingManualReview pass the
 * transfer through. Retry and Processing return null even when they are given a status that
 * carries a transfer, so the null comes from the model type and not from the status.
 */
package com.tortarix.identityverification

import com.tortarix.model.IdvCheckStatus
import com.tortarix.model.PrivilegedTransferStatus
import com.tortarix.model.TransferActivityStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Identity verification: the result screen shows the held transfer only for a verified or
 * manually reviewed ID; a failed check shows none.
 */
class IdentityVerificationResultModelTest {

  @Test
  fun onlyVerifiedOrReviewedChecksCarryTheHeldTransfer() {
    val transfer = PrivilegedTransferStatus("Deposit", TransferActivityStatus.PENDING)
    val success = IdvCheckStatus.SuccessfulIdvCheckStatus(
      id = "1", titleText = "t", subtitleText = "s", shouldPoll = false, transferStatus = transfer)
    val review = IdvCheckStatus.TransferPendingReviewIdvCheckStatus(
      id = "2", titleText = "t", subtitleText = "s", shouldPoll = true, transferStatus = transfer)

    assertEquals(transfer, IdentityVerificationResultModel.Success(success).privilegedTransferStatus)
    assertEquals(transfer, IdentityVerificationResultModel.PendingManualReview(review).privilegedTransferStatus)
    // Retry is given the successful status, so only the model type can explain the null.
    assertNull(IdentityVerificationResultModel.Retry(success).privilegedTransferStatus)
    assertNull(IdentityVerificationResultModel.Processing(review).privilegedTransferStatus)
  }
}
