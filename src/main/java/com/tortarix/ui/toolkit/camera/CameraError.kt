/*
 * Turns each camera failure reason into its own subclass, keeping the original exception as the
 * cause so callers can match on type.
 */
package com.tortarix.ui.toolkit.camera

sealed class CameraError(cause: Throwable) : RuntimeException(cause) {
  class Unknown(cause: Throwable) : CameraError(cause)
  class FailedToConnect(cause: Throwable) : CameraError(cause)
  class FailedToStartPreview(cause: Throwable) : CameraError(cause)
  class Disconnected(cause: Throwable) : CameraError(cause)
  class PictureFailed(cause: Throwable) : CameraError(cause)
  class NoCamera(cause: Throwable) : CameraError(cause)
}
