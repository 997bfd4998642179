/*
 * Lets a camera host set a photo-capture listener, or clear it with null.
 */
package com.tortarix.ui.toolkit.camera

interface ToolkitCameraContainer {
  fun setPhotoCaptureListener(toolkitCameraListener: ToolkitCameraPhotoCaptureListener?)
}
