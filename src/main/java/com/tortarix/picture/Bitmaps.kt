package com.tortarix.picture

import android.graphics.Bitmap

object Bitmaps {
  /**
   * Crops the centered square, then scales it. For example, a 400x300 source is cut to 300x300
   * starting at x=50, then resized to sizePx by sizePx.
   */
  fun cropAndScaleBitmap(srcBmp: Bitmap, sizePx: Int): Bitmap {
    val bmp = if (srcBmp.width >= srcBmp.height) {
      Bitmap.createBitmap(
        srcBmp,
        srcBmp.width / 2 - srcBmp.height / 2,
        0,
        srcBmp.height,
        srcBmp.height
      )
    } else {
      Bitmap.createBitmap(
        srcBmp,
        0,
        srcBmp.height / 2 - srcBmp.width / 2,
        srcBmp.width,
        srcBmp.width
      )
    }
    return Bitmap.createScaledBitmap(bmp, sizePx, sizePx, true)
  }

  /*
    If the image is too large, it will divide the dimensions by a power of 2 to create a sample size that is
    appropriate for a bitmap that will fit into memory.  For example, if either dimension of an image is 2.5 times the max dimension,
    it will divide it by 4 to get an appropriate sample size which reduces the resolution while not increasing the final bitmap
    requirements past the maximum.
  */
  fun calculateInSampleSize(sourceWidth: Int, sourceHeight: Int, maxDimensionSizePx: Int): Int {
    var inSampleSize = 1
    // The result is always a power of two. For 5000x3000 with a max of 2048, 2 leaves 2500, which
    // is still too big, so 4 gives 1250x750.
    while (sourceHeight / inSampleSize > maxDimensionSizePx || sourceWidth / inSampleSize > maxDimensionSizePx) {
      inSampleSize *= 2
    }
    return inSampleSize
  }
}
