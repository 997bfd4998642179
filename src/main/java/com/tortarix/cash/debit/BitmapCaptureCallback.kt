/*
 * Receives either a captured bitmap with its overlay and preview rectangles, or a conversion
 * failure.
 */
package com.tortarix.cash.debit

import android.graphics.Bitmap
import android.graphics.Rect

internal interface BitmapCaptureCallback {
  fun onCaptureSucceeded(
    bitmap: Bitmap,
    overlayRect: Rect,
    previewRect: Rect
  )

  fun captureConversionFailed()
}
