package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.IconIdentifier
import com.tortarix.picture.RequestBuilderWrapper
import javax.inject.Inject
import kotlin.math.min

const val DEFAULT_MAX_ICONS = 6

/**
 * A class that handles displaying asset images (identified by [IconIdentifier.StockPortfolioIconIdentifier]).
 *
 * @param displayLimit the max number of images to display. If the quantity of images is larger than this number and [showMoreIfApplicable] is true, this object will display
 * "+n" where n = the quantity of total images minus the displayed images. See attribute [showMoreIfApplicable].
 * @param sizing the size we want our images to be. See [RoundedIcon.Sizing] for larger definitions
 * @param spacing the spacing we want between each image
 * @param showMoreIfApplicable whether or not to display "+n"
 * @see IconIdentifier.StockPortfolioIconIdentifier
 */
@Mockable
open class StackedCircleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  @Inject
  lateinit var glideWrapper: RequestBuilderWrapper

  init {
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  var assetIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null
    set(assetIconIds) {
      // A null identifier yields an empty list, which makes populate draw placeholders.
      assetIconUrls = assetIconIds?.stockIconImageUrls ?: listOf()
      field = assetIconIds
    }

  var assetIconUrls = listOf<String>()

  var displayLimit: Int = DEFAULT_MAX_ICONS

  var spacing = Grouping.EXPANDED

  var sizing = RoundedIcon.Sizing.SMALL

  var showMoreIfApplicable = true

  fun populate(vm: ViewModel) {
    removeAllViews()
    // A zero limit clears the view but leaves the previous property values in place.
    if (vm.maxIconsDisplayed == 0) { // populating icons is turned off, render nothing
      return
    }
    assetIconIdentifier = vm.assetIconIdentifier
    displayLimit = vm.maxIconsDisplayed
    spacing = vm.spacing
    sizing = vm.sizing
    showMoreIfApplicable = vm.showMoreIfApplicable
    // Example: displayLimit 6 with 10 URLs gives 6 icons and the last shows "+4". With no URLs,
    // displayLimit placeholders are drawn instead.
    val maxIcon = if (assetIconUrls.isNotEmpty()) min(
      displayLimit,
      assetIconUrls.size
    ) else displayLimit
    (maxIcon - 1).downTo(0)
      .forEach { index ->
        val quantityTruncated = if (showMoreIfApplicable && index == maxIcon - 1 && displayLimit < assetIconUrls.size) {
          assetIconUrls.size - displayLimit
        } else {
          0
        }
        val roundedIcon = if (assetIconUrls.isNotEmpty()) {
          AssetIcon(
            context,
            assetIconUrls[index],
            glideWrapper,
            quantityTruncated,
            sizing
          )
        } else {
          PlaceholderAssetIcon(context, sizing)
        }
        // Each icon is shifted by one spacing step per index, e.g. index 3 with 8px spacing gives
        // 24px.
        roundedIcon.setSpacing(spacePerAdditionalIcon * index)
        addView(roundedIcon.view)
      }
  }

  fun populateEmptyState(vm: ViewModel) {
    removeAllViews()
    if (vm.maxIconsDisplayed == 0) { // populating icons is turned off, render nothing
      return
    }
    assetIconIdentifier = null
    // downTo is inclusive, so subtracting 1 still draws maxIconsDisplayed icons. For example, 6
    // gives indices 5..0.
    displayLimit = vm.maxIconsDisplayed - 1
    spacing = vm.spacing
    sizing = vm.sizing
    displayLimit.downTo(0)
      .forEach { index ->
        val roundedIcon = EmptyAssetIcon(
          context,
          addIcon = index == 0,
          sizing
        )
        roundedIcon.setSpacing(spacePerAdditionalIcon * index)
        addView(roundedIcon.view)
      }
  }

  /**
   * Read on every use, so it follows the current spacing value.
   */
  private val spacePerAdditionalIcon: Int
    get() = resources.getDimensionPixelSize(spacing.spacingRes)

  data class ViewModel(
    val assetIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier?,
    val spacing: Grouping,
    val sizing: RoundedIcon.Sizing,
    val maxIconsDisplayed: Int = DEFAULT_MAX_ICONS,
    val showMoreIfApplicable: Boolean = true
  )

  enum class Grouping(@DimenRes val spacingRes: Int) {
    COMPACT(R.dimen.basis_compactIconSpacing),
    EXPANDED(R.dimen.basis_expandedIconSpacing);
  }
}
