/*
 * Crops a bitmap to the area that an on-screen overlay covers on a preview. cropToOverlay maps the
 * overlay rectangle from preview coordinates into bitmap pixels with an aspect-preserving
 * transform. crop then cuts that region out as a new Bitmap.
 */
package com.tortarix

import android.graphics.Bitmap
import android.graphics.Rect

import dagger.Reusable

import javax.inject.Inject

import kotlin.math.roundToInt

@Mockable
@Reusable
public open class BitmapCropper @Inject public constructor() {

  public open fun cropToOverlay(
    bitmap: Bitmap,
    overlayRect: Rect,
    previewRect: Rect = bitmap.getBoundsAsRect()
  ): Bitmap =
    crop(
      bitmap = bitmap,
      bounds = changeCoordinateSpaceAndKeepAspectRatio(
        subject = overlayRect,
        from = previewRect,
        to = bitmap.getBoundsAsRect()
      )
    )

  /**
   * Bitmap.createBitmap throws IllegalArgumentException when the bounds reach past the bitmap or
   * have no width or height.
   */
  public open fun crop(bitmap: Bitmap, bounds: Rect): Bitmap =
    Bitmap.createBitmap(
      bitmap,
      bounds.left,
      bounds.top,
      bounds.width(),
      bounds.height()
    )

  /**
   * Change coordinate space of [subject], currently defined in [from] to coordinate space [to]
   * The aspect ratio of [subject] is always kept, and the output will be centered in the coordinate
   * space defined by [to]
   */
  private fun changeCoordinateSpaceAndKeepAspectRatio(
    subject: Rect,
    from: Rect,
    to: Rect
  ): Rect {
    // This chooses the side whose ratio sets the scale: when the target is relatively wider than
    // the source, the heights are matched and the width is centred. Example: mapping a 1080x1920
    // preview to a 3000x4000 bitmap compares 0.75 > 0.5625 and picks VERTICAL. That gives ratio
    // 4000/1920 ≈ 2.083 and offsetX (3000 − 2250)/2 = 375, so an overlay left edge of 100 maps to
    // 375 + 208 = 583.
    val constrainingSide =
      if ((to.width().toDouble() / to.height()) > (from.width().toDouble() / from.height())) {
        ConstrainingSide.VERTICAL
      } else {
        ConstrainingSide.HORIZONTAL
      }

    val toSize = when (constrainingSide) {
      ConstrainingSide.HORIZONTAL -> to.width().toFloat()
      ConstrainingSide.VERTICAL -> to.height().toFloat()
    }
    val fromSize = when (constrainingSide) {
      ConstrainingSide.HORIZONTAL -> from.width()
      ConstrainingSide.VERTICAL -> from.height()
    }

    val ratio = toSize / fromSize

    val (offsetX, offsetY) = when (constrainingSide) {
      ConstrainingSide.HORIZONTAL -> 0 to ((to.height() - (from.height() * ratio)) / 2).roundToInt()
      ConstrainingSide.VERTICAL -> ((to.width() - (from.width() * ratio)) / 2).roundToInt() to 0
    }

    return Rect(
      offsetX + scale(subject.left, from.left, ratio),
      offsetY + scale(subject.top, from.top, ratio),
      offsetX + scale(subject.right, from.left, ratio),
      offsetY + scale(subject.bottom, from.top, ratio)
    )
  }

  private fun scale(
    value: Int,
    start: Int,
    scale: Float
  ): Int = ((value - start) * scale).roundToInt()

  private fun Bitmap.getBoundsAsRect() = Rect(0, 0, width, height)

}
