package com.tortarix.identityverification

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Interface for receiving the result of a bitmap capture request.
 */
interface BitmapCaptureCallback {
  /**
   * Called when the bitmap capture succeeds.
   *
   * @param bitmap The captured bitmap.
   * @param overlayRect The overlay's rect.
   * @param previewRect The preview's rect.
   */
  fun onCaptureSucceeded(bitmap: Bitmap, overlayRect: Rect, previewRect: Rect)

  /**
   * Called when the bitmap capture conversion fails.
   */
  fun captureConversionFailed()
}
