/*
 * Builds a list of asset rows for an external account's positions. Each position becomes one
 * AssetBreakdownAssetItem, and the rows are appended in list order to the inflated container.
 * Injection supplies the Themer used to tint rows. Rows are only ever appended, so a second call
 * to setExternalAccountPositions keeps the earlier rows.
 */
package com.tortarix.linking.ui.external

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.model.ExternalAccountPosition
import com.tortarix.theme.Themer
import com.tortarix.ui.account.AssetBreakdownAssetItem
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * Displays information about assets composition for an external account
 */
@Mockable
class ExternalAccountPositionsList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
  var positionsList by bindView<LinearLayout>(R.id.externalAccountItemPositionsList)

  @Inject lateinit var themer: Themer
  init {
    inflate(context, R.layout.linking_external_account_positions_list, this)
    // The elvis branch runs fakeInject only when injector() returns null.
    LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setExternalAccountPositions(
    positions: List<ExternalAccountPosition>,
  ) {
    val positionsSize = positions.size
    // An empty list adds no rows and leaves the container unchanged.
    for (i in 0 until positionsSize) {
      val assetBreakdownAssetItem = createAssetBreakdownAssetItem(positions[i])
      // Alternate rows get the surface color
      if (i % 2 == 0) {
        assetBreakdownAssetItem.setBackgroundColor(
          themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, assetBreakdownAssetItem),
        )
      }
      positionsList.addView(assetBreakdownAssetItem)
    }
  }

  fun createAssetBreakdownAssetItem(externalAccountPosition: ExternalAccountPosition): AssetBreakdownAssetItem {
    // Each call creates a new view from this list's context, and views are not reused.
    val assetBreakdownAssetItem = AssetBreakdownAssetItem(context)
    assetBreakdownAssetItem.setPosition(externalAccountPosition)
    return assetBreakdownAssetItem
  }
}
