/*
 * Shows one trending asset's icon in the scrolling picker and reacts to its scroll position. bind
 * resets the tracked side, loads the icon through Glide and sets a click callback that receives
 * the item and this holder. onScroll records whether the item is left or right of the middle,
 * vibrates briefly when it changes side, and passes the distance on to onScrollEffect.
 */
package com.tortarix.explore.views

import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.tortarix.explore.databinding.ExploreItemTrendingStockBinding
import com.tortarix.model.TrendingAssetAndCollections
import com.tortarix.model.investment.toAsset
import com.tortarix.models.R
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.time.DateFormat
import org.joda.time.LocalDate

internal class TrendingStockViewHolder(
  val view: View,
  val glideWrapper: RequestBuilderWrapper,
  val vibrator: Vibrator,
  private val onItemClicked: (TrendingAssetAndCollections, TrendingStockViewHolder) -> Unit
) : RecyclerView.ViewHolder(view) {

  val binding = ExploreItemTrendingStockBinding.bind(view)
  private val interpolator = AccelerateDecelerateInterpolator()
  private var positionRelativeToCenter: PositionRelativeToCenter = PositionRelativeToCenter.UNKNOWN

  /**
   * Vibrates for 12 ms only when the old and new values are both LEFT or RIGHT and differ: LEFT to
   * RIGHT vibrates, but UNKNOWN to LEFT or LEFT to LEFT does not.
   */
  private fun setPositionRelativeToCenter(value: PositionRelativeToCenter) {
    // ignore changes to/from unknown or to the same value.
    if (value != PositionRelativeToCenter.UNKNOWN &&
      positionRelativeToCenter != PositionRelativeToCenter.UNKNOWN &&
      positionRelativeToCenter != value
    ) {
      vibrator.vibrate(VibrationEffect.createOneShot(12L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
    positionRelativeToCenter = value
  }

  fun bind(trendingAssetAndCollection: TrendingAssetAndCollections) {
    // Resetting to UNKNOWN means a recycled holder's first onScroll only records its side and does
    // not vibrate.
    setPositionRelativeToCenter(PositionRelativeToCenter.UNKNOWN)

    trendingAssetAndCollection.toString()
    // Keying the Glide signature on today's date gives each day its own cache entry, so
    // yesterday's cached icon is not reused.
    val imageVersion = LocalDate().toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)
    val asset = trendingAssetAndCollection.assetOverview.exploreAssetResult.toAsset()
    val imageUrl = asset?.imageUrl

    val requestBuilder = Glide.with(itemView)
      .load(imageUrl)
      .error(R.drawable.models_asset_icon_placeholder_multicolor)
      .placeholder(R.drawable.models_asset_icon_placeholder_multicolor)
      .transition(DrawableTransitionOptions.withCrossFade())
      .signature(ObjectKey(imageVersion))

    glideWrapper.into(requestBuilder, binding.assetIcon.glideTarget)

    // The listener is replaced on every bind, so a recycled holder reports the item it currently
    // shows.
    view.setOnClickListener {
      onItemClicked.invoke(trendingAssetAndCollection, this)
    }
  }

  fun onScroll(distanceToMid: Int) {
    // Zero counts as RIGHT: -5 gives LEFT, while 0 and 5 give RIGHT.
    setPositionRelativeToCenter(if (distanceToMid < 0) PositionRelativeToCenter.LEFT else PositionRelativeToCenter.RIGHT)
    onScrollEffect(
      distanceToMid,
      DISTANCE_FOR_ASSET_ICON_GROWTH,
      interpolator,
      itemView,
      ASSET_ICON_DESELECTED_OPACITY,
      ASSET_ICON_GROWTH_FACTOR
    )
  }

  enum class PositionRelativeToCenter {
    LEFT,
    UNKNOWN,
    RIGHT
  }
}
