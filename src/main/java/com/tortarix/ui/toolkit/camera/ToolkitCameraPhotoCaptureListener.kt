/*
 * Receives callbacks marking when taking a picture starts and when it finishes.
 */
package com.tortarix.ui.toolkit.camera

interface ToolkitCameraPhotoCaptureListener {

  fun onCameraTakePictureStarted()

  fun onCameraTakePictureFinished()
}
