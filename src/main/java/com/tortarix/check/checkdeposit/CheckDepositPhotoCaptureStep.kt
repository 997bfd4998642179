/*
 * Runs the camera screen that captures the front and then the back of a check, tracking which of
 * four screen modes is active in currentMode and redrawing CheckDepositPhotoCaptureView on each
 * change. A photo moves a TAKE mode to its TAKEN mode; retake moves it back; use saves the bitmap
 * on ioSchedulers and hands the Uri to the model's front or back callback on the main thread.
 * Nothing here moves a front mode to a back mode: that arrives through initScreenMode or
 * screenModelObservable. The camera opens in onResume, closes in onPause and is destroyed in
 * onHide, while camera errors mostly toast and navigate back.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import com.tortarix.BitmapSaver
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.orientation.LandscapeScreen
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.camera.CameraError
import com.tortarix.views.BulletedItemView
import com.tortarix.views.Dialogs

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@Mockable
@LandscapeScreen
class CheckDepositPhotoCaptureStep(val model: Model,
    val navigationListener: CheckDepositPhotoCaptureStepListener)
    : LegacyStep<CheckDepositPhotoCaptureView>() {

    @Inject
    lateinit var bitmapSaver: BitmapSaver

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    lateinit var testOrchestration: TestOrchestration

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var userInfoManager: UserInfoManager

    @Inject
    lateinit var errorReporter: ErrorReporter

    /**
     * Public and mutable so the thread used to save the bitmap in onUsePhoto can be replaced; it
     * defaults to the RxJava IO pool.
     */
    var ioSchedulers: Scheduler = Schedulers.io()

    /**
     * Callbacks here are how results leave the step: front and back callbacks receive the saved
     * image Uri, and cancel runs only after the exit dialog is confirmed.
     */
    data class Model(
        val initScreenMode: ScreenMode,
        val screenModelObservable: PublishSubject<ScreenMode>,
        val frontPhotoCaptured: (uri: Uri) -> Unit,
        val backPhotoCaptured: (uri: Uri) -> Unit,
        val cancel: () -> Unit)

    enum class ScreenMode {
        TAKE_CHECK_PHOTO_FRONT,
        CHECK_PHOTO_FRONT_TAKEN,
        TAKE_CHECK_PHOTO_BACK,
        CHECK_PHOTO_BACK_TAKEN
    }

    /**
     * Subscriptions handed to this disposer are tied to the step's lifecycle, so the mode stream
     * and any pending save do not outlive the screen.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    /**
     * Holds the last captured photo until it is used or retaken; onPhotoRetake clears it to null.
     */
    var checkBitmap: Bitmap? = null
    var currentMode: ScreenMode = ScreenMode.TAKE_CHECK_PHOTO_FRONT

    override fun createView(context: Context): CheckDepositPhotoCaptureView {
        // Injection must run before any @Inject field is read; if the injector is null the
        // lateinit fields stay unset and the first access throws.
        CheckComponentProvider.injector()?.inject(this)
        return CheckDepositPhotoCaptureView(context, this)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))
        // Subscribes before applying initScreenMode; a PublishSubject does not replay, so modes
        // emitted before this point are not seen.
        autoDisposer.autoDispose(model.screenModelObservable.subscribe { screenMode ->
            currentMode = screenMode
            view!!.updateView(currentMode)
        })
        currentMode = model.initScreenMode
        view!!.updateView(currentMode)
    }

    override fun onResume(context: Context) {
        view!!.openCamera()
    }

    override fun onPause(context: Context) {
        view!!.closeCamera {}
    }

    override fun onHide(context: Context) {
        view!!.destroyCamera()
    }

    /**
     * Only a TAKE mode advances: TAKE_CHECK_PHOTO_FRONT becomes CHECK_PHOTO_FRONT_TAKEN and the
     * view shows the bitmap. In a TAKEN mode the bitmap is still stored but the mode and view stay
     * as they are.
     */
    fun onPhotoTaken(bitmap: Bitmap) {
        checkBitmap = bitmap
        if (currentMode == ScreenMode.TAKE_CHECK_PHOTO_FRONT) {
            currentMode = ScreenMode.CHECK_PHOTO_FRONT_TAKEN
            opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-image-captured",
                    mapOf("capture-intent" to "front")
            )

            view!!.updateView(currentMode, bitmap)
        } else if (currentMode == ScreenMode.TAKE_CHECK_PHOTO_BACK) {
            currentMode = ScreenMode.CHECK_PHOTO_BACK_TAKEN
            opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-image-captured",
                    mapOf("capture-intent" to "back")
            )
            view!!.updateView(currentMode, bitmap)
        }
    }

    /**
     * Reverses onPhotoTaken: CHECK_PHOTO_BACK_TAKEN returns to TAKE_CHECK_PHOTO_BACK and the view
     * drops the preview; from a TAKE mode only the bitmap is cleared.
     */
    fun onPhotoRetake() {
        checkBitmap = null
        if (currentMode == ScreenMode.CHECK_PHOTO_FRONT_TAKEN) {
            currentMode = ScreenMode.TAKE_CHECK_PHOTO_FRONT
            opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-image-retake",
                    mapOf("capture-intent" to "front")
            )
            view!!.updateView(currentMode)
        } else if (currentMode == ScreenMode.CHECK_PHOTO_BACK_TAKEN) {
            currentMode = ScreenMode.TAKE_CHECK_PHOTO_BACK
            opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-image-retake",
                    mapOf("capture-intent" to "back")
            )
            view!!.updateView(currentMode)
        }
    }

    /**
     * Needs a captured bitmap, since checkBitmap!! throws when it is null. The file write runs on
     * ioSchedulers and the result is observed on the main thread, where currentMode is read at
     * delivery time, not at call time.
     */
    fun onUsePhoto() {
        autoDisposer.autoDispose(
            Observable.just(checkBitmap!!)
                .observeOn(ioSchedulers)
                .map { croppedBitmap -> bitmapSaver.saveBitmapToUri(croppedBitmap) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uri ->
                    if (currentMode == ScreenMode.CHECK_PHOTO_FRONT_TAKEN) {
                        opsMetricsPublisher.publishEventWithPayload(
                                "fast-cash",
                                "check-image-confirmed",
                                mapOf("capture-intent" to "front")
                        )
                        model.frontPhotoCaptured(uri)
                    } else if (currentMode == ScreenMode.CHECK_PHOTO_BACK_TAKEN) {
                        opsMetricsPublisher.publishEventWithPayload(
                                "fast-cash",
                                "check-image-confirmed",
                                mapOf("capture-intent" to "back")
                        )
                        // Test waiter stays held until the camera has finished closing
                        testOrchestration.incrementWaiter("CheckCamera")
                        // For the back side the camera is closed first and the back callback runs
                        // only in the close completion, so the next step starts with the camera
                        // released.
                        view!!.closeCamera {
                            testOrchestration.decrementWaiter("CheckCamera")
                            model.backPhotoCaptured(uri)
                        }
                    }
                }, {
                    // Any failure in saving the bitmap ends in this toast; the mode is left
                    // unchanged so the user can try again.
                    toaster.showShortErrorToast(com.tortarix.photocapture.R.string.photo_capture_debit_photo_capture_error)
                }))
    }

    /**
     * Every error publishes a generic CameraFailed event plus a specific one. All cases except
     * PictureFailed also leave the step via goBack, since the camera cannot be used; PictureFailed
     * only toasts so another shot can be taken.
     */
    fun onCameraError(cameraError: CameraError) {
        opsMetricsPublisher.publishEvent(this, "CameraFailed")
        when (cameraError) {
            is CameraError.FailedToConnect -> {
                opsMetricsPublisher.publishEvent(this, "Camera failed to connect")
                toaster.showShortErrorToast(
                    com.tortarix.photocapture.R.string.photo_capture_debit_photo_camera_error_failed_to_connect
                )
                navigationListener.goBack()
            }
            is CameraError.FailedToStartPreview -> {
                opsMetricsPublisher.publishEvent(this, "Failed to start camera preview")
                toaster.showShortErrorToast(com.tortarix.photocapture.R.string.photo_capture_debit_photo_camera_error)
                navigationListener.goBack()
            }
            is CameraError.Disconnected -> {
                opsMetricsPublisher.publishEvent(this, "Disconnected from camera")
                toaster.showShortErrorToast(com.tortarix.photocapture.R.string.photo_capture_debit_photo_camera_error)
                navigationListener.goBack()
            }
            is CameraError.PictureFailed -> {
                opsMetricsPublisher.publishEvent(this, "Picture capture failed")
                toaster.showShortErrorToast(com.tortarix.photocapture.R.string.photo_capture_debit_photo_capture_error)
            }
            is CameraError.NoCamera -> {
                opsMetricsPublisher.publishEvent(this, "No camera found")
                toaster.showShortErrorToast(com.tortarix.photocapture.R.string.photo_capture_debit_photo_camera_error_no_camera)
                navigationListener.goBack()
            }
            is CameraError.Unknown -> {
                opsMetricsPublisher.publishEvent(this, "Unknown camera error")
                toaster.showShortErrorToast(com.tortarix.photocapture.R.string.photo_capture_debit_photo_camera_error)
                navigationListener.goBack()
            }
        }
    }

    /**
     * The metric is sent only in TAKE modes; in TAKEN modes the sheet still opens without it.
     */
    fun showHelperDialog() {
        if (currentMode == ScreenMode.TAKE_CHECK_PHOTO_FRONT) {
            opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-helper-sheet",
                    mapOf("capture-intent" to "front")
            )
        } else if (currentMode == ScreenMode.TAKE_CHECK_PHOTO_BACK) {
            opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-helper-sheet",
                    mapOf("capture-intent" to "back")
            )
        }
        dialogComponent.showDialog { activity ->
            val viewHelperSheet = View.inflate(
                    view!!.context, R.layout.check_deposit_helper_sheet, null)
            // The second body line is formatted with the signed-in user's full name from
            // UserInfoManager.
            viewHelperSheet.findViewById<BulletedItemView>(R.id.check_deposit_photo_helper_body2_text)
                    .setText(viewHelperSheet.context.getString(
                        R.string.check_deposit_photo_helper_body2,
                        userInfoManager.getUserFullName()))

            val dialog = Dialogs.dialogWith(activity).let {
                it.setView(viewHelperSheet)
                it.create()
            }
            dialog
        }
    }

    fun onBack() {
        navigationListener.goBack()
    }

    /**
     * Exiting needs confirmation: only the positive button calls model.cancel, and the negative
     * button just closes the dialog, keeping the current mode and photo.
     */
    fun onCancelButtonClicked() {
        dialogComponent.showDialog { activity ->
            val dialog = Dialogs.okDialogWith(activity)
                    .setTitle(R.string.check_deposit_exit)
                    .setPositiveButton(R.string.check_deposit_exit_yes) { _, _ ->
                        model.cancel()
                    }
                    .setNegativeButton(R.string.check_deposit_exit_no) { _, _ -> }
                    .create()
            dialog
        }
    }
}
