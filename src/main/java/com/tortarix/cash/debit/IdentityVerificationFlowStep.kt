/*
 * Models the steps of photographing an identity document as a sealed hierarchy. Each capture step
 * repeats the fields of the step before it and adds one: first the image type, then the front
 * photo URI, then the back photo URI. A step's object alone therefore carries everything gathered
 * up to that point.
 */
package com.tortarix.cash.debit

import android.net.Uri
import com.tortarix.Mockable
import com.tortarix.model.DebitAccountIdImageType

@Mockable
sealed class IdentityVerificationFlowStep {
  data class SelectedIdImageType(
      val debitAccountId: String?,
      val idImageType: DebitAccountIdImageType
  ) : IdentityVerificationFlowStep()

  data class AcknowledgedPhotoInstructions(
      val debitAccountId: String?,
      val idImageType: DebitAccountIdImageType
  ) : IdentityVerificationFlowStep()

  data class FrontPhotoCaptured(
      val debitAccountId: String?,
      val idImageType: DebitAccountIdImageType,
      val frontContentUri: Uri
  ) : IdentityVerificationFlowStep()

  data class BackPhotoCaptured(
      val debitAccountId: String?,
      val idImageType: DebitAccountIdImageType,
      val frontContentUri: Uri,
      val backContentUri: Uri
  ) : IdentityVerificationFlowStep()

  /**
   * This step keeps only the nullable account id and drops the image type and both photo URIs.
   */
  data class SubmittedRequestAndSoftFailedVerification(
      val debitAccountId: String?
  ) : IdentityVerificationFlowStep()
}
