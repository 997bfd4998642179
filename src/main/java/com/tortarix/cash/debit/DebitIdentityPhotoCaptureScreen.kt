/*
 * Drives camera capture of one side of an identity document inside the identity verification flow.
 * The constructor chosen decides the side: an AcknowledgedPhotoInstructions step means the front,
 * a FrontPhotoCaptured step means the back. onSubscribe builds the headline and caption and
 * requests camera permission. The camera opens from permissionGranted, or from onResume when
 * permission is already held, and closes in onPause and onDispose. A captured bitmap is cropped on
 * the computation scheduler and saved on the io scheduler. On the main thread the camera is then
 * closed and the flow advanced with the saved URI.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.annotation.VisibleForTesting
import com.tortarix.BitmapCropper
import com.tortarix.BitmapSaver
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R.string.cash_debit_photo_capture_caption_back
import com.tortarix.cash.R.string.cash_debit_photo_capture_caption_front
import com.tortarix.cash.R.string.cash_debit_photo_capture_headline_back_driver_licence
import com.tortarix.cash.R.string.cash_debit_photo_capture_headline_back_state_id
import com.tortarix.cash.R.string.cash_debit_photo_capture_headline_front_driver_licence
import com.tortarix.cash.R.string.cash_debit_photo_capture_headline_front_state_id
import com.tortarix.cash.debit.IdentityVerificationFlowStep.AcknowledgedPhotoInstructions
import com.tortarix.cash.debit.IdentityVerificationFlowStep.FrontPhotoCaptured
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DebitAccountIdImageType
import com.tortarix.model.DebitAccountIdImageType.DRIVERS_LICENSE
import com.tortarix.model.DebitAccountIdImageType.ENUM_DEFAULT_VALUE
import com.tortarix.model.DebitAccountIdImageType.STATE_ID
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.photocapture.R
import com.tortarix.text.MarkupText
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.camera.CameraError
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class DebitIdentityPhotoCaptureScreen : RxScreen<DebitIdentityPhotoCaptureView>, PermissionRequestCallback, BitmapCaptureCallback {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var permissionObtainer: PermissionObtainer
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var bitmapCropper: BitmapCropper
  @Inject lateinit var bitmapSaver: BitmapSaver
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var testOrchestration: TestOrchestration
  @Inject lateinit var markupText: MarkupText

  /**
   * These are internal vars so tests can swap them. onCaptureSucceeded uses them in a fixed order:
   * computation to crop, io to save, main thread to close the camera and advance the flow.
   */
  @VisibleForTesting internal var ioScheduler: Scheduler = Schedulers.io()
  @VisibleForTesting internal var computationScheduler: Scheduler = Schedulers.computation()
  @VisibleForTesting internal var mainThreadScheduler = AndroidSchedulers.mainThread()

  private val flow: IdentityVerificationFlow
  private val currentStep: IdentityVerificationFlowStep

  /**
   * Face and step are always set together by the same constructor. So FRONT implies currentStep is
   * AcknowledgedPhotoInstructions and BACK implies FrontPhotoCaptured, which the casts in
   * onCaptureSucceeded rely on.
   */
  private val idDocumentFace: IdDocumentFace
  private val idDocumentType: DebitAccountIdImageType

  constructor(
    flow: IdentityVerificationFlow,
    currentStep: AcknowledgedPhotoInstructions
  ) : super() {
    this.flow = flow
    this.currentStep = currentStep

    idDocumentFace = IdDocumentFace.FRONT
    idDocumentType = currentStep.idImageType
  }

  constructor(
    flow: IdentityVerificationFlow,
    currentStep: FrontPhotoCaptured
  ) : super() {
    this.flow = flow
    this.currentStep = currentStep

    idDocumentFace = IdDocumentFace.BACK
    idDocumentType = currentStep.idImageType
  }

  override fun createView(context: Context): DebitIdentityPhotoCaptureView {
    // Injection happens only here, before any lateinit field is read. If the injector is null the
    // fields stay unset, and the first access in onSubscribe throws
    // UninitializedPropertyAccessException.
    CashComponentProvider.injector()?.inject(this)

    return DebitIdentityPhotoCaptureView(context).apply {
      addErrorListener { cameraError -> onError(cameraError) }
    }
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    // The headline resource is chosen by face, then by type. For example, BACK with STATE_ID gives
    // the back state-id headline. ENUM_DEFAULT_VALUE throws, so the screen cannot render for an
    // unrecognized document type.
    val headline = when (idDocumentFace) {
      IdDocumentFace.FRONT -> when (idDocumentType) {
        DRIVERS_LICENSE -> cash_debit_photo_capture_headline_front_driver_licence
        STATE_ID -> cash_debit_photo_capture_headline_front_state_id
        ENUM_DEFAULT_VALUE -> throw IllegalStateException("IdentityVerificationFlow: Unrecognized document type")
      }
      IdDocumentFace.BACK -> when (idDocumentType) {
        DRIVERS_LICENSE -> cash_debit_photo_capture_headline_back_driver_licence
        STATE_ID -> cash_debit_photo_capture_headline_back_state_id
        ENUM_DEFAULT_VALUE -> throw IllegalStateException("IdentityVerificationFlow: Unrecognized document type")
      }
    }.let { headlineRes -> markupText.parse(headlineRes).toSpannableString() }

    view!!.setViewModel(
      DebitIdentityPhotoCaptureViewModel(
        headline,
        when (idDocumentFace) {
          IdDocumentFace.FRONT -> context.getString(cash_debit_photo_capture_caption_front)
          IdDocumentFace.BACK -> context.getString(cash_debit_photo_capture_caption_back)
        }
      )
    )

    // This screen registers itself as the callback, so the request resolves to permissionGranted
    // or permissionDeclined. Any rationale dialog goes through showDialog, which is why onDispose
    // dismisses getDialog().
    permissionObtainer.setPermissionRequest(AndroidPermissions.CAMERA_PERMISSION)
    permissionObtainer.addPermissionCallback(this)
    permissionObtainer.requestPermissionWithRationale(activity!!) { dialog -> showDialog(dialog) }
  }

  override fun onDispose(context: Context) {
    permissionObtainer.clear()
    // The camera is closed before it is destroyed.
    view!!.closeCamera { }
    view!!.destroyCamera()
    getDialog()?.dismiss()
  }

  override fun onResume(context: Context) {
    // The camera opens here only if permission is already granted. Otherwise opening waits for
    // permissionGranted.
    if (PermissionObtainer.isPermissionGranted(activity!!, AndroidPermissions.CAMERA_PERMISSION)) {
      view!!.openCamera(this)
    }
  }

  override fun onPause(context: Context) {
    view!!.closeCamera { }
  }

  override fun permissionGranted() {
    // This uses a safe call because the permission result can arrive when no view is attached.
    getView()?.openCamera(this)
  }

  override fun permissionDeclined() {
    // Declining camera permission leaves the screen, since no photo can be taken.
    getNavigator().goBack()
  }

  fun onError(cameraError: CameraError) {
    // The generic "CameraFailed" event is published for every error, followed by a specific event.
    // Every branch except PictureFailed navigates back. PictureFailed only shows a toast, so the
    // user stays on the screen and can try again.
    opsMetricsPublisher.publishEvent(this, "CameraFailed")
    when (cameraError) {
      is CameraError.FailedToConnect -> {
        opsMetricsPublisher.publishEvent(this, "Camera failed to connect")
        toaster.showShortErrorToast(R.string.photo_capture_debit_photo_camera_error_failed_to_connect)
        getNavigator().goBack()
      }
      is CameraError.FailedToStartPreview -> {
        opsMetricsPublisher.publishEvent(this, "Failed to start camera preview")
        toaster.showShortErrorToast(R.string.photo_capture_debit_photo_camera_error)
        getNavigator().goBack()
      }
      is CameraError.Disconnected -> {
        opsMetricsPublisher.publishEvent(this, "Disconnected from camera")
        toaster.showShortErrorToast(R.string.photo_capture_debit_photo_camera_error)
        getNavigator().goBack()
      }
      is CameraError.PictureFailed -> {
        opsMetricsPublisher.publishEvent(this, "Picture capture failed")
        toaster.showShortErrorToast(R.string.photo_capture_debit_photo_capture_error)
      }
      is CameraError.NoCamera -> {
        opsMetricsPublisher.publishEvent(this, "No camera found")
        toaster.showShortErrorToast(R.string.photo_capture_debit_photo_camera_error_no_camera)
        getNavigator().goBack()
      }
      is CameraError.Unknown -> {
        opsMetricsPublisher.publishEvent(this, "Unknown camera error")
        toaster.showShortErrorToast(R.string.photo_capture_debit_photo_camera_error)
        getNavigator().goBack()
      }
    }
  }

  override fun onCaptureSucceeded(bitmap: Bitmap, overlayRect: Rect, previewRect: Rect) {
    // These strings form the metrics payload. For example, a state ID back photo sends type
    // "state-id" and photo "back". Unlike the headline code, ENUM_DEFAULT_VALUE maps to "unknown"
    // here instead of throwing.
    val documentType = when (idDocumentType) {
      DRIVERS_LICENSE -> "drivers-license"
      STATE_ID -> "state-id"
      ENUM_DEFAULT_VALUE -> "unknown"
    }

    val requestAttribute = when (idDocumentFace) {
      IdDocumentFace.FRONT -> "front"
      IdDocumentFace.BACK -> "back"
    }

    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "identity-verification-take-photo",
      mapOf("type" to documentType, "photo" to requestAttribute)
    )

    // The bitmap is cropped to the overlay area relative to the preview, then saved to a URI.
    // doAfterTerminate hides the loading indicator after either success or error.
    autoDispose(
      Observable.just(bitmap)
        .observeOn(computationScheduler)
        .map { uncroppedBitmap -> bitmapCropper.cropToOverlay(uncroppedBitmap, overlayRect, previewRect) }
        .observeOn(ioScheduler)
        .map { croppedBitmap -> bitmapSaver.saveBitmapToUri(croppedBitmap) }
        .observeOn(mainThreadScheduler)
        .doAfterTerminate { view?.hideLoading() }
        .subscribe({ photoUri ->
          // The end-to-end test waiter stays held until the camera is closed and the flow has advanced
          when (idDocumentFace) {
            IdDocumentFace.FRONT -> {
              testOrchestration.incrementWaiter("DebitFront")
              // The flow advances only inside the closeCamera callback, after the camera has
              // closed. The waiter is incremented before the close and decremented in the same
              // callback.
              view!!.closeCamera {
                testOrchestration.decrementWaiter("DebitFront")
                flow.frontPhotoCaptured((currentStep as AcknowledgedPhotoInstructions), photoUri)
              }
            }
            IdDocumentFace.BACK -> {
              testOrchestration.incrementWaiter("DebitBack")
              view!!.closeCamera {
                testOrchestration.decrementWaiter("DebitBack")
                flow.backPhotoCaptured((currentStep as FrontPhotoCaptured), photoUri)
              }
            }
          }
        }, {
          // A crop or save failure only shows a toast. The flow does not advance and the screen
          // stays.
          toaster.showShortErrorToast(R.string.photo_capture_debit_photo_capture_error)
        })
    )
  }

  override fun captureConversionFailed() {
    // Conversion failure publishes a metric and hides the loading indicator. No photo is saved and
    // the flow step is unchanged.
    opsMetricsPublisher.publishEvent("capture-bitmap", "conversion-failure")
    view!!.hideLoading()
  }
}
