/*
 * Camera view that inflates its layout, binds the camera, shutter button, texts and overlay image,
 * and turns a shutter tap into a bitmap plus two bounding boxes for a BitmapCaptureCallback.
 * openCamera must run before any capture, because it opens the camera and also installs the click
 * handler. Capture progress goes to the ToolkitCameraPhotoCaptureListener set by the container.
 * After a tap, the shutter stays disabled until hideLoading re-enables it.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.graphics.Rect
import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.ui.toolkit.camera.CameraError
import com.tortarix.ui.toolkit.camera.ToolkitCameraContainer
import com.tortarix.ui.toolkit.camera.ToolkitCameraPhotoCaptureListener
import com.tortarix.ui.toolkit.camera.ToolkitCameraView
import com.tortarix.views.bindView

@Mockable
class DebitIdentityPhotoCaptureView(context: Context) :
  BaseScreenView<DebitIdentityPhotoCaptureScreen>(context), ToolkitCameraContainer {

  final var camera: ToolkitCameraView by bindView(R.id.camera)
  final var takePictureButton: View by bindView(R.id.takePicture)
  var headline: ToolkitTextView by bindView(R.id.headline)
  var caption: ToolkitTextView by bindView(R.id.caption)
  var overlayImage: View by bindView(R.id.overlayImage)

  private var photoCaptureListener: ToolkitCameraPhotoCaptureListener? = null

  init {
    inflate(context, R.layout.cash_debit_identity_photo_capture, this)
  }

  fun setViewModel(viewModel: DebitIdentityPhotoCaptureViewModel) {
    headline.text = viewModel.headline
    caption.text = viewModel.caption
  }

  fun addErrorListener(listener: (CameraError) -> Unit) = camera.addErrorListener(listener)

  internal fun openCamera(callback: BitmapCaptureCallback) {
    camera.open()

    takePictureButton.setOnClickListener {
      photoCaptureListener?.onCameraTakePictureStarted()
      // Disabling the button stops a second tap from starting another capture while this one is
      // running.
      showLoading()
      // Both rectangles use each view's left, top, right and bottom relative to its parent. They
      // are read at tap time, before the asynchronous capture, so the callback gets the layout as
      // it was when the button was pressed.
      val overlayBoundingBox =
          Rect(overlayImage.getLeft(), overlayImage.getTop(), overlayImage.getRight(),
              overlayImage.getBottom())
      val cameraBoundingBox =
          Rect(camera.getLeft(), camera.getTop(), camera.getRight(), camera.getBottom())

      // A null bitmap is reported as a conversion failure. In both cases the listener is told the
      // capture finished, but the button is not re-enabled here.
      camera.takePictureToBitmap { bitmap ->
        if (bitmap != null) {
          callback.onCaptureSucceeded(bitmap, overlayBoundingBox, cameraBoundingBox)
        } else {
          callback.captureConversionFailed()
        }
        photoCaptureListener?.onCameraTakePictureFinished()
      }

    }
  }

  override fun setPhotoCaptureListener(toolkitCameraListener: ToolkitCameraPhotoCaptureListener?) {
    photoCaptureListener = toolkitCameraListener
  }

  fun closeCamera(onCloseListener: () -> Unit) = camera.close(onCloseListener)

  fun destroyCamera() = camera.destroy()

  fun showLoading() {
    takePictureButton.isEnabled = false
  }

  fun hideLoading() {
    takePictureButton.isEnabled = true
  }
}
