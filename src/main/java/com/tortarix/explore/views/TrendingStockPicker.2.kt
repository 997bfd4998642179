package com.tortarix.explore.views

import android.view.View
import android.view.animation.BaseInterpolator
import kotlin.math.abs
import kotlin.math.absoluteValue

internal const val SELECTOR_GROWTH_FACTOR = 1.16f
internal const val ASSET_ICON_GROWTH_FACTOR = 1.217f
internal const val ASSET_ICON_DESELECTED_OPACITY = 0.5f
internal const val DISTANCE_FOR_ASSET_ICON_GROWTH = 100f

private fun setGrowth(
  growth: Float,
  growthFactor: Float,
  view: View
) {
  // Growth 0 gives scale 1. Growth 1 with factor 1.217 gives 1.217. The abs means a factor below 1
  // still enlarges.
  val scaleFactor = 1f + (abs(growthFactor - 1f) * growth)
  view.scaleX = scaleFactor
  view.scaleY = scaleFactor
}

internal fun onScrollEffect(
  distanceToMid: Int,
  distanceForEffect: Float,
  effectInterpolator: BaseInterpolator,
  view: View,
  deselectedOpacity: Float,
  growthFactor: Float
) {
  if (distanceToMid.absoluteValue < distanceForEffect) {
    // Fraction from 1 at the centre to 0 at the edge. With distance 100 and an offset of 25, this
    // is 0.75 before interpolation.
    val effectCenterDistance = (distanceForEffect - abs(distanceToMid)) / distanceForEffect
    val growthAndFading = effectInterpolator.getInterpolation(effectCenterDistance)
    setGrowth(
      growthAndFading,
      growthFactor,
      view
    )
    // Alpha runs linearly from deselectedOpacity at growth 0 up to 1 at full growth.
    view.alpha = deselectedOpacity + (growthAndFading * (1f - deselectedOpacity))
  } else {
    // This prevents for selected items to have residual growth
    setGrowth(
      0f,
      SELECTOR_GROWTH_FACTOR,
      view
    )
    view.alpha = deselectedOpacity
  }
}
