/*
 * A camera screen for photographing the front and back of a check: it inflates its layout, binds
 * the child views, injects an animator and a bitmap cropper, and forwards button taps to the step
 * object. The step drives the screen through updateView, which switches between a live-camera
 * layout and a review layout that paints the captured bitmap as the container background.
 * openCamera must run before the shutter, flash, retake and use-photo buttons respond, because
 * their listeners are set there. A captured bitmap is rotated, cropped and downscaled on a
 * computation thread in onPhotoTaken, then handed to the step on the main thread.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.BitmapCropper
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.dsl.alpha
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.camera.ToolkitCameraContainer
import com.tortarix.ui.toolkit.camera.ToolkitCameraPhotoCaptureListener
import com.tortarix.ui.toolkit.camera.ToolkitCameraView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToInt

@Mockable class CheckDepositPhotoCaptureView(
    context: Context,
    val step: CheckDepositPhotoCaptureStep
) : FrameLayout(context), ToolkitCameraContainer {

  /**
   * Maximum photo width in pixels; maybeResizeBitmap scales wider photos down to it, keeping the
   * aspect ratio.
   */
  val CHECK_PHOTO_WIDTH_LIMIT = 1600
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var container: ConstraintLayout by bindView(R.id.container)
  var backButton: View by bindView(R.id.backButton)
  var cancelButton: View by bindView(R.id.cancelButton)
  var actionTitle: ToolkitTextView by bindView(R.id.actionTitle)
  var cameraView: ToolkitCameraView by bindView(R.id.cameraView)
  var overlayImage: ImageView by bindView(R.id.overlayImage)
  var shutterButton: View by bindView(R.id.shutterButton)
  var flashToggle: ImageView by bindView(R.id.flashToggle)
  var bottomInfoContainer: View by bindView(R.id.bottomInfoContainer)
  var bottomInfoText: ToolkitTextView by bindView(R.id.bottomInfoText)
  var bottomInfoIcon: View by bindView(R.id.bottomInfoIcon)
  var retakeContainer: View by bindView(R.id.retakeContainer)
  var retakeButton: View by bindView(R.id.retakeButton)
  var usePhotoButton: View by bindView(R.id.usePhotoButton)
  var actionBar: View by bindView(R.id.actionBar)
  var actionBarBackground: View by bindView(R.id.actionBarBackground)
  var flashPanel: View by bindView(R.id.flashPanel)
  var flashPanelBackground: View by bindView(R.id.flashPanelBackground)
  var shutterPanel: View by bindView(R.id.shutterPanel)
  var shutterPanelBackground: View by bindView(R.id.shutterPanelBackground)
  var bottomPanel: View by bindView(R.id.bottomPanel)
  var bottomPanelBackground: View by bindView(R.id.bottomPanelBackground)
  var photoPanel: View by bindView(R.id.photoPanel)
  /**
   * Filled by injection in init and used only by changePanelAlpha.
   */
  @Inject internal lateinit var animator: JavaBlend
  @Inject internal lateinit var bitmapCropper: BitmapCropper
  /**
   * Holds the onPhotoTaken processing subscriptions; it is cleared rather than disposed on detach,
   * so later captures can still add to it.
   */
  var disposable: CompositeDisposable = CompositeDisposable()
  /**
   * Set through setPhotoCaptureListener; while null, the capture start and finish notifications
   * are skipped.
   */
  private var photoCaptureListener: ToolkitCameraPhotoCaptureListener? = null

  init {
    inflate(context, R.layout.check_deposit_photo_capture, this)
    // Injection supplies animator and bitmapCropper; when the component provider returns null,
    // fakeInject is called instead.
    CheckComponentProvider.injector()?.inject(this) ?: fakeInject()

    // Only the back, cancel and help buttons are wired here; the camera controls are wired in
    // openCamera.
    initViews()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Clearing disposes any photo still being processed, so its result is not delivered to the
    // step after the view has left the window.
    disposable.clear()
  }

  fun initViews() {
    backButton.setOnClickListener { v -> step.onBack() }
    cancelButton.setOnClickListener { v -> step.onCancelButtonClicked() }
    bottomInfoIcon.setOnClickListener { v -> step.showHelperDialog() }
    cameraView.setIgnoreOrientation()
  }

  /**
   * The two TAKEN modes need a bitmap; passing null for either throws a NullPointerException from
   * the !! operator.
   */
  fun updateView(mode: CheckDepositPhotoCaptureStep.ScreenMode, bitmap: Bitmap? = null) {
    when (mode) {
      CheckDepositPhotoCaptureStep.ScreenMode.TAKE_CHECK_PHOTO_FRONT -> setupViewForTakeFrontPhoto()
      CheckDepositPhotoCaptureStep.ScreenMode.CHECK_PHOTO_FRONT_TAKEN -> setupViewForShowingFrontPhotoTaken(bitmap!!)
      CheckDepositPhotoCaptureStep.ScreenMode.TAKE_CHECK_PHOTO_BACK -> setupViewForTakeBackPhoto()
      CheckDepositPhotoCaptureStep.ScreenMode.CHECK_PHOTO_BACK_TAKEN -> setupViewForShowingBackPhotoTaken(bitmap!!)
    }
  }

  /**
   * Front and back capture setup differ only in the title and hint strings.
   */
  fun setupViewForTakeFrontPhoto() {
    actionTitle.text = resources.getString(R.string.check_deposit_photo_front_check)
    hidePhotoTaken()
    showCameraControl()
    bottomInfoContainer.visibility = View.VISIBLE
    bottomInfoText.text = resources.getString(R.string.check_deposit_photo_hint_background)
    retakeContainer.visibility = View.GONE
    litPanel()
  }

  fun setupViewForShowingFrontPhotoTaken(bitmap: Bitmap) {
    actionTitle.text = resources.getString(R.string.check_deposit_photo_front_check)
    setupRetakeUI(bitmap)
  }

  fun setupViewForTakeBackPhoto() {
    actionTitle.text = resources.getString(R.string.check_deposit_photo_back_check)
    hidePhotoTaken()
    showCameraControl();
    bottomInfoContainer.visibility = View.VISIBLE
    bottomInfoText.text = resources.getString(R.string.check_deposit_photo_hint_endorse)
    retakeContainer.visibility = View.GONE
    litPanel()
  }

  fun setupViewForShowingBackPhotoTaken(bitmap: Bitmap) {
    actionTitle.text = resources.getString(R.string.check_deposit_photo_back_check)
    setupRetakeUI(bitmap)
  }

  /**
   * Review mode hides the camera, replaces the hint with the retake and use-photo buttons, darkens
   * the panels and draws the photo behind them.
   */
  fun setupRetakeUI(bitmap: Bitmap) {
    hideCameraControl()
    bottomInfoContainer.visibility = View.GONE
    retakeContainer.visibility = View.VISIBLE
    dimPanel()
    showPhotoTaken(bitmap)
  }

  /**
   * INVISIBLE rather than GONE keeps these views' space in the layout.
   */
  fun hideCameraControl() {
    shutterButton.visibility = View.INVISIBLE
    flashToggle.visibility = View.INVISIBLE
    cameraView.visibility = View.INVISIBLE
  }

  fun showCameraControl() {
    cameraView.visibility = View.VISIBLE
    shutterButton.visibility = View.VISIBLE
    flashToggle.visibility = View.VISIBLE
  }

  /**
   * Called at the end of openCamera, so every open resets the flash to AUTO.
   */
  fun setDefaultFlashMode() {
    cameraView.flashMode = ToolkitCameraView.FlashMode.AUTO
    setFlashIcon(cameraView.flashMode)
  }

  fun setFlashIcon(flashMode: ToolkitCameraView.FlashMode) {
    when (flashMode) {
      ToolkitCameraView.FlashMode.ON -> flashToggle.setImageResource(com.tortarix.common.R.drawable.common_ic_flash_on_singlecolor)
      ToolkitCameraView.FlashMode.OFF -> flashToggle.setImageResource(com.tortarix.common.R.drawable.common_ic_flash_off_singlecolor)
      // Any FlashMode other than these three leaves the current icon unchanged.
      ToolkitCameraView.FlashMode.AUTO -> flashToggle.setImageResource(com.tortarix.common.R.drawable.common_ic_flash_auto_singlecolor)
      else -> {
      }
    }
  }

  /**
   * Capture mode uses 0.5 alpha panel backgrounds and the dashed overlay, against 0.9 and the
   * outer overlay in dimPanel for review mode.
   */
  fun litPanel() {
    changePanelAlpha(0.5f)
    overlayImage.setImageResource(com.tortarix.photocapture.R.drawable.photo_capture_overlay_dashline)
  }

  fun dimPanel() {
    changePanelAlpha(0.9f)
    overlayImage.setImageResource(com.tortarix.photocapture.R.drawable.photo_capture_overlay_outer)
  }

  /**
   * Animates all four panel backgrounds to the same alpha together; the controls drawn over them
   * keep their own alpha.
   */
  fun changePanelAlpha(alpha: Float) {
    animator.invoke {
      target(actionBarBackground, flashPanelBackground, shutterPanelBackground, bottomPanelBackground).animations {
        this.alpha(alpha)
      }
    }.start()
  }

  fun hidePhotoTaken() {
    // Removing the background drops the previously shown photo when returning to capture mode.
    container.setBackground(null)
  }

  fun showPhotoTaken(bitmap: Bitmap) {
    container.background = BitmapDrawable(resources, bitmap)
  }

  fun onPhotoTaken(bitmap: Bitmap) {
    // Touches stay blocked and the loader stays visible until the subscribe callback below
    // re-enables them.
    loadingLayout.disableTouchEventsAndShowLoading()
    disposable.add(
        Observable.just(bitmap)
            .observeOn(Schedulers.computation())
            .map { it: Bitmap ->
              var myBitmap = it

              // Rotate portrait captures to landscape before cropping
              if (myBitmap.height > myBitmap.width) {
                // Rotates portrait captures by -90 degrees, so a 3000x4000 capture becomes
                // 4000x3000 before cropping.
                val matrix = Matrix()
                matrix.postRotate(-90f)
                myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.width, myBitmap.height,
                    matrix, true)
              }

              // Both rectangles are the views' bounds in their parent's coordinates; the cropper
              // receives the container bounds and the camera view bounds along with the bitmap.
              val dest = Rect(container.left, container.top, container.right,
                  container.bottom)
              val view = Rect(cameraView.left, cameraView.top, cameraView.right,
                  cameraView.bottom)

              val croppedWithRect = bitmapCropper.cropToOverlay(myBitmap, dest, view)
              // The map result is the cropped bitmap, downscaled only if wider than the limit.
              maybeResizeBitmap(croppedWithRect)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { checkBitmap: Bitmap ->
              step.onPhotoTaken(checkBitmap)
              // Touch input is restored only after the step has received the photo.
              loadingLayout.enableTouchEventsAndHideLoading()
              photoCaptureListener?.onCameraTakePictureFinished()
            })
  }

  override fun setPhotoCaptureListener(toolkitCameraListener: ToolkitCameraPhotoCaptureListener?) {
    photoCaptureListener = toolkitCameraListener
  }

  /**
   * Example: a 4000x3000 crop gives ratio 0.4 and becomes 1600x1200; a bitmap 1600 pixels wide or
   * narrower is returned as the same instance.
   */
  private fun maybeResizeBitmap(originBitmap: Bitmap): Bitmap {
    var bitmap = originBitmap
    if (bitmap.width > CHECK_PHOTO_WIDTH_LIMIT) {
      val ratio = (CHECK_PHOTO_WIDTH_LIMIT.toFloat() / bitmap.width)
      bitmap = Bitmap.createScaledBitmap(
          bitmap, (bitmap.width * ratio).roundToInt(),
          (bitmap.height * ratio).roundToInt(),
          true)
    }
    return bitmap
  }

  fun openCamera() {
    cameraView.open()
    // Camera errors go straight to the step.
    cameraView.addErrorListener(step::onCameraError)
    shutterButton.setOnClickListener {
      photoCaptureListener?.onCameraTakePictureStarted()
      // A null bitmap from the camera is dropped, so no processing or loading indicator starts.
      cameraView.takePictureToBitmap { bitmap: Bitmap? ->
        if (bitmap != null) {
          onPhotoTaken(bitmap)
        }
      }
    }
    // toggleFlashMode returns the new mode, which picks the matching icon.
    flashToggle.setOnClickListener { v: View? -> setFlashIcon(cameraView.toggleFlashMode()) }
    retakeButton.setOnClickListener { v: View? -> step.onPhotoRetake() }
    usePhotoButton.setOnClickListener { v: View? -> step.onUsePhoto() }
    setDefaultFlashMode()
  }

  fun closeCamera(callback: () -> Unit) {
    // The callback is handed to the camera view's close call.
    cameraView.close(callback)
  }

  fun destroyCamera() {
    cameraView.destroy()
  }
}
