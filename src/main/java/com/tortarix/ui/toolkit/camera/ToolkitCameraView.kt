/*
 * Wraps a CameraView in a frame layout, showing only a placeholder background in edit mode or when
 * isRoboUnitTest() is true. Closing and taking a picture to a bitmap or file each follow one
 * pattern: register a listener on the camera, then trigger the action; the listener removes itself
 * on its first callback. Flash mode is kept locally and pushed to the camera on every change,
 * cycling AUTO to ON to OFF. Camera errors are turned into CameraError subclasses before they
 * reach the caller.
 */
package com.tortarix.ui.toolkit.camera

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout

import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.tortarix.Mockable
import com.tortarix.preconditions.isRoboUnitTest
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.highlight.ToolkitComponent
import com.tortarix.views.bindView

import java.io.File

/**
 * A view used to encapsulate the basics of taking a picture with the camera.
 *
 * In particular this uses the [CameraView].
 */
@Mockable
open class ToolkitCameraView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  init {
    // In these modes the camera layout is not inflated, so no toolkitCamera child exists and only
    // the background drawable is shown.
    if (isInEditMode || isRoboUnitTest()) {
      setBackgroundResource(R.drawable.ui_toolkit_home_multicolor)
    } else {
      inflate(context, R.layout.ui_toolkit_camera, this)
    }
  }

  var camera: CameraView by bindView(R.id.toolkitCamera)
  var flashMode: FlashMode = FlashMode.OFF
    set(newFlashMode) {
      // The setter sends the new mode to the camera straight away, so assigning flashMode needs
      // the inflated camera.
      field = newFlashMode
      camera.setFlash(getFlashFromFlashMode(newFlashMode))
    }

  override fun getName() = "CameraView"

  fun setIgnoreOrientation() {
    camera.setUseDeviceOrientation(false)
  }

  fun addErrorListener(action: (CameraError) -> Unit) {
    // This listener is never removed, so each call adds another and every error reaches all
    // registered actions.
    camera.addCameraListener(object : CameraListener() {
      override fun onCameraError(exception: CameraException) {
        val cameraError = with(exception) {
          // Video failures and unrecognised reason codes throw from inside the camera callback
          // instead of reaching action.
          when (reason) {
            CameraException.REASON_UNKNOWN -> CameraError.Unknown(exception)
            CameraException.REASON_FAILED_TO_CONNECT -> CameraError.FailedToConnect(exception)
            CameraException.REASON_FAILED_TO_START_PREVIEW -> CameraError.FailedToStartPreview(exception)
            CameraException.REASON_DISCONNECTED -> CameraError.Disconnected(exception)
            CameraException.REASON_PICTURE_FAILED -> CameraError.PictureFailed(exception)
            CameraException.REASON_NO_CAMERA -> CameraError.NoCamera(exception)
            CameraException.REASON_VIDEO_FAILED -> throw IllegalStateException("We don't take videos", exception)
            else -> throw IllegalStateException("Unrecognized error from CameraView", exception)
          }
        }
        action(cameraError)
      }
    })
  }

  fun open() {
    camera.open()
  }

  fun close(callback: () -> Unit) {
    // The listener is registered before camera.close() so it is in place when the closed event
    // arrives.
    camera.addCameraListener(object : CameraListener() {
      override fun onCameraClosed() {
        callback()
        camera.removeCameraListener(this)
      }
    })
    camera.close()
  }

  fun destroy() {
    camera.destroy()
  }

  fun takePictureToBitmap(callback: (Bitmap) -> Unit) {
    camera.addCameraListener(object : CameraListener() {
      override fun onPictureTaken(result: PictureResult) {
        // If conversion yields a null bitmap, callback is silently skipped; the listener is
        // removed right after conversion starts.
        result.toBitmap { bitmap -> bitmap?.let(callback) }
        camera.removeCameraListener(this)
      }
    })
    camera.takePicture()
  }

  fun takePictureToFile(destination: File, callback: (File) -> Unit) {
    camera.addCameraListener(object: CameraListener() {
      override fun onPictureTaken(result: PictureResult) {
        // A null file from the write to destination means callback is never called.
        result.toFile(destination) { file -> file?.let(callback) }
        camera.removeCameraListener(this)
      }
    })
    camera.takePicture()
  }

  fun toggleFlashMode(): FlashMode {
    // The setter already pushes the mode to the camera. For example, OFF becomes AUTO, the camera
    // gets Flash.AUTO, and AUTO is returned.
    flashMode = getNextFlashMode(flashMode)
    camera.setFlash(getFlashFromFlashMode(flashMode))
    return flashMode
  }

  private fun getFlashFromFlashMode(flashMode: FlashMode) = when (flashMode) {
    FlashMode.AUTO -> Flash.AUTO
    FlashMode.ON -> Flash.ON
    FlashMode.OFF -> Flash.OFF
  }

  /**
   * Three toggles bring the mode back to where it started.
   */
  private fun getNextFlashMode(flashMode: FlashMode) = when (flashMode) {
    FlashMode.AUTO -> FlashMode.ON
    FlashMode.ON -> FlashMode.OFF
    FlashMode.OFF -> FlashMode.AUTO
  }

  fun useFrontCamera() {
    // This sets the front side directly, while toggleFacing flips whichever side is active.
    camera.facing = Facing.FRONT
  }

  fun toggleFacing() {
    camera.toggleFacing()
  }

  enum class FlashMode {
    ON,
    OFF,
    AUTO
  }
}
