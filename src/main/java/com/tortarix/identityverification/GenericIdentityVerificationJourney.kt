/*
 * Runs an identity verification flow as a chain of navigator screens. An explain step supplies the
 * first check status, and goToNextStep turns each status into a result screen, a photo capture or
 * an upgrade blocker. Each capture goes from an optional instruction screen to capture and then
 * review. The review's continue callback stores the new status and calls goToNextStep again, until
 * a result screen calls onResult. currentStatus, the three photo URIs and the instruction flag are
 * shared across these steps, and currentStatus must be set before anything reads it.
 */
package com.tortarix.identityverification

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.IdvCheckStatus
import com.tortarix.navigation.IdentityVerificationResult
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * onResult is called only from the confirm listeners of the Stalled, Successful and
 * TransferPendingReview result screens. contextForMetrics goes into the metric payloads and the
 * explain and review steps.
 */
@Mockable
open class GenericIdentityVerificationJourney
@AssistedInject
internal constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
    @Assisted private val contextForMetrics: String,
    @Assisted private val idvContext: AbstractIdvContext,
    @Assisted private val onResult: (IdentityVerificationResult) -> Unit,
) : SimpleLegacyJourney() {
  // Stays null until the explain step confirms. goToNextStep and the review methods force-unwrap
  // it, so calling them earlier throws a NullPointerException.
  @VisibleForTesting
  var currentStatus: IdvCheckStatus? = null
  // Holds the last captured URI for each side. Review methods force-unwrap these, and retake
  // resets them to null before popping back to the capture screen.
  private var frontPhoto: Uri? = null
  private var backPhoto: Uri? = null
  private var selfiePhoto: Uri? = null
  // Set the first time the instruction screen is shown and never reset. The instructions therefore
  // appear at most once per journey, even when a Retry screen sends the user back to capture.
  private var idInstructionScreenSeen: Boolean = false

  init {
    // Pushed at construction. On confirm, the status is stored and the flow advances before the
    // metric is published.
    navigator.goTo(
        IdentityVerificationExplainStep(
            contextForMetrics = contextForMetrics,
            idvContext = idvContext,
            explanationConfirm = { idvCheckStatus ->
              currentStatus = idvCheckStatus
              goToNextStep()
              opsMetricsPublisher.publishEventWithPayload(
                  "idv-liveness",
                  "idv-biometric-confirm",
                  mapOf("context" to contextForMetrics))
            },
        ))
  }

  // Retry-style statuses (Error, IncorrectDocument, UnsupportedDocumentType) clear the backstack
  // and restart capture from that status's own document list. Incomplete and NotStarted start
  // capture at once without clearing.
  fun goToNextStep() {
    when (val idvStatus = currentStatus!!) {
      is IdvCheckStatus.DefaultEmptyIdvCheckStatus -> {
        // Unlike the result screens, this is pushed onto the existing backstack rather than
        // replacing it.
        navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
      }
      is IdvCheckStatus.ErrorIdvCheckStatus -> {
        clearBackstackAndGoTo(
            IdentityVerificationResultStep(
                model = IdentityVerificationResultModel.Retry(idvStatus),
                confirmListener = { startPhotoCapture(idvStatus.documentsToUpload) },
            ))
      }
      is IdvCheckStatus.FailedIdvCheckStatus -> {
        clearBackstackAndGoTo(
            IdentityVerificationResultStep(
                model = IdentityVerificationResultModel.CannotVerify(idvStatus),
                confirmListener = { navigator.goBack() },
            ))
      }
      is IdvCheckStatus.IncompleteDocumentsIdvCheckStatus -> {
        startPhotoCapture(idvStatus.documentsToUpload)
      }
      is IdvCheckStatus.IncorrectDocumentIdvCheckStatus -> {
        clearBackstackAndGoTo(
            IdentityVerificationResultStep(
                model = IdentityVerificationResultModel.Retry(idvStatus),
                confirmListener = { startPhotoCapture(idvStatus.documentsToUpload) },
            ))
      }
      is IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus -> {
        clearBackstackAndGoTo(
            IdentityVerificationResultStep(
                model = IdentityVerificationResultModel.Retry(idvStatus),
                confirmListener = { startPhotoCapture(idvStatus.documentsToUpload) },
            ))
      }
      is IdvCheckStatus.NotStartedIdvCheckStatus -> {
        startPhotoCapture(idvStatus.documentsToUpload)
      }
      is IdvCheckStatus.ProcessingIdvCheckStatus -> {
        clearBackstackAndGoTo(
            IdentityVerificationResultStep(
                model = IdentityVerificationResultModel.Processing(idvStatus),
                confirmListener = { navigator.goBack() },
            ))
      }
      is IdvCheckStatus.StalledIdvCheckStatus -> {
        clearBackstackAndGoTo(
            IdentityVerificationResultStep(
                model = IdentityVerificationResultModel.Processing(idvStatus),
                confirmListener = { onResult(IdentityVerificationResult.Processing) },
            ))
      }
      is IdvCheckStatus.SuccessfulIdvCheckStatus -> {
        clearBackstackAndGoTo(
            IdentityVerificationResultStep(
                model = IdentityVerificationResultModel.Success(idvStatus),
                confirmListener = { onResult(IdentityVerificationResult.Success) },
            ))
      }
      is IdvCheckStatus.TransferPendingReviewIdvCheckStatus ->
          clearBackstackAndGoTo(
              IdentityVerificationResultStep(
                  model =
                      IdentityVerificationResultModel.PendingManualReview(idvStatus),
                  confirmListener = { onResult(IdentityVerificationResult.Success) },
              ))
    }
  }

  // Only the first entry of the list is acted on, and first() throws on an empty list. Later
  // entries are reached only through the status that a review step hands back. For example, with
  // [FRONT_ID_DOCUMENT, SELFIE] on the first visit, the instruction screen shows first, then front
  // capture. The selfie is reached only if the returned status lists it.
  private fun startPhotoCapture(documentsToUpload: List<IdvCheckDocumentType>) {
    when (documentsToUpload.first()) {
      IdvCheckDocumentType.FRONT_ID_DOCUMENT ->
          if (idInstructionScreenSeen) captureFrontPhoto() else goToIDInstruction(documentsToUpload)
      IdvCheckDocumentType.BACK_ID_DOCUMENT ->
          if (idInstructionScreenSeen) captureBackPhoto() else goToIDInstruction(documentsToUpload)
      // The selfie path skips the ID instruction flag and uses its own instruction screen.
      IdvCheckDocumentType.SELFIE -> startSelfieCapture()
      // Same upgrade blocker as DefaultEmptyIdvCheckStatus.
      IdvCheckDocumentType.ENUM_DEFAULT_VALUE ->
          navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
    }
  }

  fun goToIDInstruction(documentsToUpload: List<IdvCheckDocumentType>) {
    // The flag is set before navigating. When instructionConfirm re-enters startPhotoCapture with
    // the same list, it therefore goes to capture instead of showing the instructions again.
    idInstructionScreenSeen = true
    navigator.goTo(
        IdentityVerificationInstructionStep(
            instructionConfirm = { startPhotoCapture(documentsToUpload) },
        ))
  }

  // The capture step receives this journey. Its callback stores the URI and then opens the review
  // for it.
  fun captureFrontPhoto() {
    navigator.goTo(
        IdentityPhotoCaptureStep(
            type = IdvCheckDocumentType.FRONT_ID_DOCUMENT,
            journey = this,
            photoCaptured = { frontCaptureUri ->
              frontPhoto = frontCaptureUri
              reviewFrontPhoto()
            },
        ))
  }

  // Requires currentStatus and frontPhoto to be non-null. Continue replaces the status and re-runs
  // goToNextStep, while retake drops the photo and returns to the capture screen beneath.
  fun reviewFrontPhoto() {
    navigator.goTo(
        IdentityPhotoReviewStep(
            idvId = currentStatus!!.id,
            type = IdvCheckDocumentType.FRONT_ID_DOCUMENT,
            photo = frontPhoto!!,
            contextForMetrics = contextForMetrics,
            idvContext = idvContext,
            continueLamda = { updatedIdvCheckStatus ->
              currentStatus = updatedIdvCheckStatus
              goToNextStep()
            },
            retakeLamda = {
              frontPhoto = null
              navigator.goBack()
            },
        ))
  }

  // Mirrors captureFrontPhoto for the back side, writing backPhoto.
  fun captureBackPhoto() {
    navigator.goTo(
        IdentityPhotoCaptureStep(
            type = IdvCheckDocumentType.BACK_ID_DOCUMENT,
            journey = this,
            photoCaptured = { backCaptureUri ->
              backPhoto = backCaptureUri
              reviewBackPhoto()
            },
        ))
  }

  // Same contract as reviewFrontPhoto, using backPhoto.
  fun reviewBackPhoto() {
    navigator.goTo(
        IdentityPhotoReviewStep(
            idvId = currentStatus!!.id,
            type = IdvCheckDocumentType.BACK_ID_DOCUMENT,
            photo = backPhoto!!,
            contextForMetrics = contextForMetrics,
            idvContext = idvContext,
            continueLamda = { updatedIdvCheckStatus ->
              currentStatus = updatedIdvCheckStatus
              goToNextStep()
            },
            retakeLamda = {
              backPhoto = null
              navigator.goBack()
            },
        ))
  }

  fun startSelfieCapture() {
    // Published each time selfie capture starts, including after a Retry, and before the
    // instruction screen is pushed.
    opsMetricsPublisher.publishEventWithPayload(
        "idv-liveness",
        "idv-selfie-instructions",
        mapOf("context" to contextForMetrics),
    )
    navigator.goTo(
        SelfieInstructionStep(
            explanationConfirm = { goToSelfieCaptureScreen() },
        ))
  }

  // Stores selfiePhoto and then opens the selfie review.
  private fun goToSelfieCaptureScreen() {
    navigator.goTo(
        IdentityPhotoCaptureStep(
            type = IdvCheckDocumentType.SELFIE,
            journey = this,
            photoCaptured = { selfieCaptureUri ->
              selfiePhoto = selfieCaptureUri
              reviewSelfiePhoto()
            },
        ))
  }

  // Same contract as the other reviews, using selfiePhoto.
  fun reviewSelfiePhoto() {
    navigator.goTo(
        IdentityPhotoReviewStep(
            idvId = currentStatus!!.id,
            type = IdvCheckDocumentType.SELFIE,
            photo = selfiePhoto!!,
            contextForMetrics = contextForMetrics,
            idvContext = idvContext,
            continueLamda = { updatedIdvCheckStatus ->
              currentStatus = updatedIdvCheckStatus
              goToNextStep()
            },
            retakeLamda = {
              selfiePhoto = null
              navigator.goBack()
            },
        ))
  }

  // Clears the stack and pushes the screen inside one navigate block, returning the pushed event.
  // Back presses from a result screen therefore cannot return to earlier capture or review
  // screens.
  fun clearBackstackAndGoTo(screen: NavigableCompat) {
    navigator.navigate {
      it.clear()
      val event = NavigationEvent(screen, DefaultTransition())
      it.push(event)
      event
    }
  }
}
