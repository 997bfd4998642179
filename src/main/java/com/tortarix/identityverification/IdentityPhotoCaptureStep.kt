/*
 * Shows a camera screen that captures one identity photo (front of ID, back of ID or selfie,
 * chosen by type) and hands the saved image's Uri to photoCaptured. onShow wires the camera view,
 * metrics publisher, toolbar and overlay. It then opens the camera directly, or first requests
 * camera permission; the permission callbacks either open the camera or navigate back. A shutter
 * press disables the button, measures the overlay and takes a bitmap, and onCaptureSucceeded then
 * crops it on the computation scheduler, saves it on the io scheduler and delivers the result on
 * the main thread. Camera errors become metrics, toasts and, for most kinds, back navigation.
 */
package com.tortarix.identityverification

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.annotation.VisibleForTesting
import com.tortarix.BitmapCropper
import com.tortarix.BitmapSaver
import com.tortarix.Mockable
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.IdvCheckDocumentType.BACK_ID_DOCUMENT
import com.tortarix.model.IdvCheckDocumentType.ENUM_DEFAULT_VALUE
import com.tortarix.model.IdvCheckDocumentType.FRONT_ID_DOCUMENT
import com.tortarix.model.IdvCheckDocumentType.SELFIE
import com.tortarix.orientation.PortraitScreen
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.identityverification.databinding.IdentityVerificationIdPhotoCaptureBinding
import com.tortarix.preconditions.isRoboUnitTest
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.camera.CameraError
import com.tortarix.ui.toolkit.camera.ToolkitCameraContainer
import com.tortarix.ui.toolkit.camera.ToolkitCameraPhotoCaptureListener
import com.tortarix.ui.toolkit.camera.ToolkitCameraView
import com.tortarix.views.setSafeOnClickListener
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Pixels added to each side of the rectangular document overlay before cropping; toOverlayRect
 * applies it only to front and back ID captures.
 */
private const val ID_CAPTURE_CROP_BORDER_PTS = 12

/**
 * type selects the metrics page, overlay shape, camera facing and crop area; journey supplies the
 * navigator used to leave the step; photoCaptured receives the saved Uri, but only after the
 * camera has finished closing.
 */
@Mockable
@PortraitScreen
class IdentityPhotoCaptureStep(
        val type: IdvCheckDocumentType,
        var journey: SimpleLegacyJourney,
        val photoCaptured: (Uri) -> Unit
) : Step<IdentityVerificationIdPhotoCaptureBinding>(
        { IdentityVerificationIdPhotoCaptureBinding.inflate(it) }), PermissionRequestCallback,
        ToolkitCameraContainer, BitmapCaptureCallback {

    // These fields are filled by the inject call in onCreate and read from onShow onward; if
    // injector() returns null the call is skipped and the first access to any of them throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var bitmapCropper: BitmapCropper
    @Inject lateinit var bitmapSaver: BitmapSaver
    @Inject lateinit var errorReporter: ErrorReporter
    @Inject lateinit var markupText: MarkupText
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var permissionObtainer: PermissionObtainer
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject lateinit var testOrchestration: TestOrchestration
    @Inject lateinit var themer: Themer
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    // Kept as vars so tests can replace them; onCaptureSucceeded crops on computationScheduler,
    // saves on ioScheduler and delivers the result on mainThreadScheduler.
    @VisibleForTesting internal var computationScheduler: Scheduler = Schedulers.computation()
    @VisibleForTesting internal var ioScheduler: Scheduler = Schedulers.io()
    @VisibleForTesting internal var mainThreadScheduler = AndroidSchedulers.mainThread()
    // Set through setPhotoCaptureListener and notified when a shutter press starts and again after
    // the bitmap callback has run; while it is null, nothing is notified.
    private var photoCaptureListener: ToolkitCameraPhotoCaptureListener? = null
    // Both fields are bound to the step's lifecycle. autoDisposer holds the crop-and-save
    // subscription, and dialogComponent shows the permission rationale dialog.
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())
    private val dialogComponent by attachFieldToLifecycle(DialogComponent())

    // Stays null in Robolectric unit tests, where onShow does not assign it, and becomes null
    // again after destroyCamera.
    var camera: ToolkitCameraView? = null
    // Assigned by initEventPublisher according to type; it must be set before onSubscribe,
    // permissionGranted or permissionDeclined publish through it.
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    override fun onCreate(context: Context) {
        IdentityVerificationComponentProvider.injector()?.inject(this)
    }

    // The order matters. camera must be assigned before addErrorListener and onSubscribe, since
    // both use it, and initEventPublisher must run before onSubscribe because onSubscribe
    // publishes the page view.
    override fun onShow(context: Context, binding: IdentityVerificationIdPhotoCaptureBinding) {
        if (!isRoboUnitTest()) {
            camera = viewBinding!!.camera
        }
        addErrorListener(::onError)
        initEventPublisher()
        onSubscribe(context)
        // Permission is checked against the view's context, while the request below casts the
        // step's context to Activity, so that context must be an Activity.
        val activityContext = viewBinding!!.root.context
        if (PermissionObtainer.isPermissionGranted(activityContext, AndroidPermissions.CAMERA_PERMISSION)) {
            openCamera(this, type)
        } else {
            // The step registers itself as the callback, so the result arrives in
            // permissionGranted or permissionDeclined; the rationale dialog goes through
            // dialogComponent, which ties its lifetime to the step.
            permissionObtainer.setPermissionRequest(AndroidPermissions.CAMERA_PERMISSION)
            permissionObtainer.addPermissionCallback(this)
            permissionObtainer.requestPermissionWithRationale(context as Activity) { dialogCreator ->
                dialogComponent.showDialog(dialogCreator)
            }
        }
    }

    // Maps type to a page name under the idv-flow category. The when covers every enum value, so
    // productMetricsPublisher is always assigned.
    fun initEventPublisher() {
        when (type) {
            FRONT_ID_DOCUMENT -> {
                productMetricsPublisher = productMetricsPublisherFactory.create(
                    PageCategory("idv-flow"),
                    PageName("idv-liveness-front-id-capture")
                )
            }
            BACK_ID_DOCUMENT -> {
                productMetricsPublisher = productMetricsPublisherFactory.create(
                    PageCategory("idv-flow"),
                    PageName("idv-liveness-back-id-capture")
                )
            }
            SELFIE -> {
                productMetricsPublisher = productMetricsPublisherFactory.create(
                    PageCategory("idv-flow"),
                    PageName("idv-liveness-selfie-capture")
                )
            }
            ENUM_DEFAULT_VALUE -> {
                productMetricsPublisher = productMetricsPublisherFactory.create(
                    PageCategory("idv-flow"),
                    PageName("idv-liveness-unknown-capture")
                )
            }
        }
    }

    // Publishes the page view, makes the camera ignore orientation, styles the toolbar and applies
    // the per-type overlay and headline; when camera is null, only the camera calls are skipped.
    fun onSubscribe(context: Context) {
        productMetricsPublisher.publishPageView()
        camera?.setIgnoreOrientation()
        initToolbar()
        setViewModel(type)
    }

    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(ToolbarConfig(false, com.tortarix.core.R.color.toolbarBlack))
    }

    // Teardown clears the permission request state, closes the camera, then destroys it (which
    // sets camera to null), and dismisses any rationale dialog still showing.
    override fun onDestroy(context: Context) {
        permissionObtainer.clear()
        camera?.close {}
        destroyCamera()
        dialogComponent.dialog?.dismiss()
    }

    // Closing on hide releases the camera while the step is not visible; the next onShow opens it
    // again through openCamera once permission is held.
    override fun onHide(context: Context,
                        binding: IdentityVerificationIdPhotoCaptureBinding) {
        camera?.close {}
    }

    // Runs after the user allows camera access; the camera is opened before the allow click is
    // recorded.
    override fun permissionGranted() {
        openCamera(this, type)
        val metricsEvent = EventLinkClick.with()
            .targetElement("idv-camera-access-allow")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .build()
        productMetricsPublisher.publishEventModel(metricsEvent)
    }

    // Declining leaves the step by navigating back, then records the cancel click.
    override fun permissionDeclined() {
        journey.navigator.goBack()
        val metricsEvent = EventLinkClick.with()
            .targetElement("idv-camera-access-cancel")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .build()
        productMetricsPublisher.publishEventModel(metricsEvent)
    }

    // Registered as the camera error listener in onShow. Every error first publishes CameraFailed
    // and then a more specific event. Connection, preview, disconnect and unknown errors show a
    // toast and go back. A picture failure only shows a toast, so the user stays and can retry.
    // NoCamera flips the camera facing and reopens the camera, so the other camera is tried.
    fun onError(cameraError: CameraError) {
        opsMetricsPublisher.publishEvent(this, "CameraFailed")
        when (cameraError) {
            is CameraError.FailedToConnect -> {
                opsMetricsPublisher.publishEvent(this, "Camera failed to connect")
                toaster.showShortErrorToast(R.string.identity_verification_photo_camera_error_failed_to_connect)
                journey.navigator.goBack()
            }
            is CameraError.FailedToStartPreview -> {
                opsMetricsPublisher.publishEvent(this, "Failed to start camera preview")
                toaster.showShortErrorToast(R.string.identity_verification_photo_camera_error)
                journey.navigator.goBack()
            }
            is CameraError.Disconnected -> {
                opsMetricsPublisher.publishEvent(this, "Disconnected from camera")
                toaster.showShortErrorToast(R.string.identity_verification_photo_camera_error)
                journey.navigator.goBack()
            }
            is CameraError.PictureFailed -> {
                opsMetricsPublisher.publishEvent(this, "Picture capture failed")
                toaster.showShortErrorToast(R.string.identity_verification_photo_capture_error)
            }
            is CameraError.NoCamera -> {
                opsMetricsPublisher.publishEvent(this, "No camera found")
                camera?.toggleFacing()
                openCamera(this, type)
            }
            is CameraError.Unknown -> {
                opsMetricsPublisher.publishEvent(this, "Unknown camera error")
                toaster.showShortErrorToast(R.string.identity_verification_photo_camera_error)
                journey.navigator.goBack()
            }
        }
    }

    // Runs after takePictureToBitmap returns a bitmap. The crop uses overlayRect measured against
    // previewRect. The saved Uri reaches photoCaptured only inside the camera.close callback.
    // doAfterTerminate re-enables the shutter after both success and error.
    override fun onCaptureSucceeded(bitmap: Bitmap, overlayRect: Rect, previewRect: Rect) {
        val disposable = Observable.just(bitmap)
            .observeOn(computationScheduler)
            .map { bitmapCropper.cropToOverlay(it, overlayRect, previewRect) }
            .observeOn(ioScheduler)
            .map { bitmapSaver.saveBitmapToUri(it) }
            .observeOn(mainThreadScheduler)
            .doAfterTerminate { hideLoading() }
            .subscribe({
                // Incremented before close and decremented in its callback, so end-to-end tests
                // treat the step as busy until the camera has finished closing.
                testOrchestration.incrementWaiter("IdentityCamera")
                camera!!.close {
                    testOrchestration.decrementWaiter("IdentityCamera")
                    photoCaptured.invoke(it)
                }
            }, {
                toaster.showShortErrorToast(R.string.identity_verification_photo_capture_error)
            })
        // The subscription is disposed with the step's lifecycle, so a crop or save still running
        // when the step goes away never calls photoCaptured.
        autoDisposer.autoDispose(disposable)
    }

    // A null bitmap only publishes a metric and re-enables the shutter; no toast is shown.
    override fun captureConversionFailed() {
        opsMetricsPublisher.publishEvent("capture-bitmap", "conversion-failure")
        hideLoading()
    }

    // Does nothing when camera is null, so no listener is attached in unit tests.
    @VisibleForTesting
    fun addErrorListener(listener: (CameraError) -> Unit) {
        camera?.addErrorListener(listener)
    }

    // ID sides show the rectangle overlay; selfies show the oval overlay and switch to the front
    // camera. Each type has its own headline. ENUM_DEFAULT_VALUE throws, so onShow fails for that
    // type.
    fun setViewModel(type: IdvCheckDocumentType) {
        when (type) {
            FRONT_ID_DOCUMENT -> {
                viewBinding!!.rectangleHoleView.visibility = View.VISIBLE
                viewBinding!!.headline.setText(
                        viewBinding!!.root.context.getString(R.string.identity_verification_id_photo_capture_instruction_front))
            }
            BACK_ID_DOCUMENT -> {
                viewBinding!!.rectangleHoleView.visibility = View.VISIBLE
                viewBinding!!.headline.setText(
                        viewBinding!!.root.context.getString(R.string.identity_verification_id_photo_capture_instruction_back))
            }
            SELFIE -> {
                camera?.useFrontCamera()
                viewBinding!!.ovalHoleView.visibility = View.VISIBLE
                viewBinding!!.headline.setText(
                        viewBinding!!.root.context.getString(R.string.identity_verification_id_photo_capture_instruction_selfie))
            }
            ENUM_DEFAULT_VALUE -> {
                throw IllegalStateException("Trying to take unknown document type")
            }
        }
    }

    // Returns early when the view binding is gone; otherwise it opens the camera and installs the
    // shutter handler, with callback normally being this step.
    @VisibleForTesting
    internal fun openCamera(callback: BitmapCaptureCallback, type: IdvCheckDocumentType) {
        if(viewBinding == null){
            return
        }
        camera?.open()
        viewBinding!!.takePicture.setSafeOnClickListener {
            showLoading()
            photoCaptureListener?.onCameraTakePictureStarted()
            // The overlay's drawing rect is in its own coordinates; offsetting it into the root
            // view's coordinates makes it comparable with the camera bounds taken from left, top,
            // right and bottom.
            val overlayView: View = if (type == SELFIE) viewBinding!!.ovalHoleView else viewBinding!!.rectangleHoleView
            val rectToCamera = Rect()
            overlayView.getDrawingRect(rectToCamera)
            viewBinding!!.root.offsetDescendantRectToMyCoords(overlayView, rectToCamera)
            val cameraView = camera!!
            val cameraPreviewRect = with (cameraView) { Rect(left, top, right, bottom) }
            val overlayRect = rectToCamera.toOverlayRect(type, cameraPreviewRect)
            // Both a bitmap and a null result reach the callback, and onCameraTakePictureFinished
            // runs after either one.
            cameraView.takePictureToBitmap {
                if (it != null) {
                    callback.onCaptureSucceeded(it, overlayRect, cameraPreviewRect)
                } else {
                    callback.captureConversionFailed()
                }
            photoCaptureListener?.onCameraTakePictureFinished()
            }
        }
    }

    // For ID documents the rect is grown by a 12 px border on every side: (100, 200, 500, 450)
    // becomes (88, 188, 512, 462). For selfies the whole preview rect is used, so
    // the oval overlay does not limit the crop.
    private fun Rect.toOverlayRect(documentType: IdvCheckDocumentType, previewRect: Rect): Rect {
        return when (documentType) {
            FRONT_ID_DOCUMENT, BACK_ID_DOCUMENT -> {
                Rect(left - ID_CAPTURE_CROP_BORDER_PTS, top - ID_CAPTURE_CROP_BORDER_PTS,
                        right + ID_CAPTURE_CROP_BORDER_PTS, bottom + ID_CAPTURE_CROP_BORDER_PTS)
            }
            SELFIE, ENUM_DEFAULT_VALUE -> {
                previewRect
            }
        }
    }

    // Stores the listener for shutter start and finish notifications; passing null clears it.
    override fun setPhotoCaptureListener(toolkitCameraListener: ToolkitCameraPhotoCaptureListener?) {
        this.photoCaptureListener = toolkitCameraListener
    }


    // After this, every camera?. call becomes a no-op.
    fun destroyCamera() {
        camera?.destroy()
        camera = null
    }

    // Loading is shown only by disabling the shutter, which also blocks a second capture while one
    // is in progress; hideLoading re-enables it.
    fun showLoading() {
        viewBinding!!.takePicture.isEnabled = false
    }

    fun hideLoading() {
        viewBinding!!.takePicture.isEnabled = true
    }
}
