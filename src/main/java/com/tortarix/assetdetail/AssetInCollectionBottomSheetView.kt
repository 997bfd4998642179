/*
 * Fills a bottom sheet that describes one stock inside a collection and offers the actions open to
 * the user for it. The constructor inflates the layout and runs injection, so the injected
 * formatter is ready before setUpView is called. setUpView copies the asset overview and the
 * optional collection details into a header row, an optional "why in this collection" notice and a
 * four-row summary list. It then chooses one of three action sets from the portfolio response and
 * the editing flag. Each action sends the asset and a localized action label back through the
 * caller's callbacks.
 */
package com.tortarix.assetdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.assetdetail.databinding.AssetDetailAssetInCollectionBottomSheetBinding
import com.tortarix.basis.ui.list.ToolkitListItemView.AccessorySize
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Click
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.Asset
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.SingleColorImage
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.CollectionAssetDetails
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.model.utils.canInvestInAccount
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setDisabledAlpha
import javax.inject.Inject

@Mockable
open class AssetInCollectionBottomSheetView : FrameLayout {

  /**
   * The three lateinit fields are set by the injection call in the constructor, so reading one
   * before it finishes throws UninitializedPropertyAccessException; setUpView only reads
   * moneyFormatter.
   */
  @Inject lateinit var themer: Themer
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var markupText: MarkupText

  /**
   * Inflated once in the constructor and attached to this FrameLayout, so it holds every child
   * view that setUpView changes.
   */
  val binding: AssetDetailAssetInCollectionBottomSheetBinding

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    // Inflation runs before injection so that binding is assigned before any other constructor
    // work; when the component provider returns no injector, fakeInject() fills the fields
    // instead.
    binding =
      AssetDetailAssetInCollectionBottomSheetBinding
        .inflate(LayoutInflater.from(context), this, true)
    // Falls back to fake injection when no component is available
    (AssetDetailComponentProvider.injector()?.inject(this) ?: fakeInject())
  }

  /**
   * Each branch below sets the visibility of all four action views, so a repeat call on the same
   * view replaces what the last call showed. The Kotlin `is` check is false for null, so a null
   * portfolio response leads to the add item when isEditingStockPortfolio is true. When it is
   * false, a null response leads to save plus a disabled invest item.
   */
  @Suppress("LongParameterList")
  fun setUpView(
    assetOverview: CuratedStockCollectionAssetOverview,
    collectionAssetDetails: CollectionAssetDetails?,
    doesUserHaveStockPortfolio: StockPortfolioTargetResponse?,
    isEditingStockPortfolio: Boolean,
    onViewClicked: (CuratedStockCollectionAssetOverview,String) -> Unit,
    onAddClicked: (CuratedStockCollectionAssetOverview,String, String?) -> Unit,
    onSaveClicked: (CuratedStockCollectionAssetOverview,String, String) -> Unit,
    onInvestClicked: (CuratedStockCollectionAssetOverview,String, Boolean) -> Unit,
    onOpenAccountClicked: (String?,String) -> Unit,
  ) {

    val exploreAssetResult = assetOverview.exploreAssetResult

    binding.assetInfoListItem.setMainAccessory(Asset(exploreAssetResult.iconImageUrl))
    binding.assetInfoListItem.setPrimaryContent(exploreAssetResult.displayName)
    binding.assetInfoListItem.setSecondaryContent(exploreAssetResult.symbol)

    // The lambda ends in an assignment and so returns Unit, which is not null, so the run block
    // only hides the notice when the description or the details are null.
    collectionAssetDetails?.whyAssetInCollectionDescription?.let { whyAssetInCollectionDescription ->
      binding.whyInThisCollectionNotice.title.value =
        binding.whyInThisCollectionNotice.context.getString(R.string.asset_detail_stock_collection_why_in_collection)
      binding.whyInThisCollectionNotice.content.value = whyAssetInCollectionDescription
      binding.whyInThisCollectionNotice.visibility = View.VISIBLE
    } ?: run { binding.whyInThisCollectionNotice.visibility = View.GONE }

    // Any row whose source value is null shows the common dash string rather than an empty cell.
    // Price is formatted as money with cents, and both performance figures as signed percents.
    // Market cap is shown as the string it already is.
    val viewModel =
      ToolkitSummaryList.ViewModel(
        items = listOf(
          ToolkitSummaryList.ItemViewModel(
            name = context.getString(R.string.asset_detail_stock_collection_price),
            value = collectionAssetDetails?.assetDetails?.price?.let {
              moneyFormatter.moneyWithCents(it)
            } ?: context.getString(com.tortarix.common.R.string.common_dash_dash),
          ),
          ToolkitSummaryList.ItemViewModel(
            name = context.getString(R.string.asset_detail_stock_collection_day_performance),
            value = collectionAssetDetails?.oneDayPerformance?.let {
              moneyFormatter.signedPercentUpToTwoDecimals(
                it,
              )
            } ?: context.getString(com.tortarix.common.R.string.common_dash_dash),
          ),
          ToolkitSummaryList.ItemViewModel(
            name = context.getString(R.string.asset_detail_stock_collection_three_year_performance),
            value = collectionAssetDetails?.threeYearPerformance?.let {
              moneyFormatter.signedPercentUpToTwoDecimals(
                it,
              )
            } ?: context.getString(com.tortarix.common.R.string.common_dash_dash),
          ),
          ToolkitSummaryList.ItemViewModel(
            name = context.getString(R.string.asset_detail_stock_collection_market_cap),
            value = collectionAssetDetails?.assetDetails?.marketCap
              ?: context.getString(com.tortarix.common.R.string.common_dash_dash),
          ),
        ),
        variant = ToolkitSummaryListVariant.BODY,
      )
    binding.assetInfoSummaryList.viewModel = (viewModel)

    // Every callback gets the localized label of the action that was tapped as its second
    // argument.
    binding.viewDetailsItem.setActionAccessory(
      Click { onViewClicked(assetOverview, context.getString(com.tortarix.common.R.string.common_stock_action_view_details)) }
    )

    // The no-target response is checked first, so it wins over isEditingStockPortfolio: an editing
    // user with no target portfolio still sees only the open-account button.
    if (doesUserHaveStockPortfolio is StockPortfolioTargetResponse.NoTargetStockPortfolioTargetResponse) {
      binding.openAccountToInvestButton.visibility = View.VISIBLE
      binding.addItem.visibility = View.GONE
      binding.saveItem.visibility = View.GONE
      binding.investItem.visibility = View.GONE
      // The button is re-enabled on every setUpView call because the click handler below disables
      // it.
      binding.openAccountToInvestButton.isEnabled = true
      binding.openAccountToInvestButton.setOnClickListener {
        // The button is disabled before the callback runs, so later taps do nothing until
        // setUpView is called again.
        binding.openAccountToInvestButton.isEnabled = false
        onOpenAccountClicked(assetOverview.exploreAssetResult.symbol, assetOverview.exploreAssetResult.displayName)
      }
    } else if (isEditingStockPortfolio) {
      binding.openAccountToInvestButton.visibility = View.GONE
      binding.addItem.visibility = View.VISIBLE
      binding.saveItem.visibility = View.GONE
      binding.investItem.visibility = View.GONE
      binding.addItem.setActionAccessory(
        Click { onAddClicked(assetOverview, context.getString(com.tortarix.common.R.string.common_stock_action_add_to_portfolio), null) }
      )
    } else {
      binding.openAccountToInvestButton.visibility = View.GONE
      binding.addItem.visibility = View.GONE
      binding.saveItem.visibility = View.VISIBLE
      binding.investItem.visibility = View.VISIBLE
      binding.saveItem.setActionAccessory(
        Click { onSaveClicked(assetOverview, context.getString(com.tortarix.common.R.string.common_stock_action_save), "save") }
      )
      binding.investItem.setActionAccessory(
        Click { onInvestClicked(assetOverview, context.getString(com.tortarix.common.R.string.common_invest), true) }
      )
      // With a null response the elvis falls back to false, so the invest item stays visible but
      // disabled.
      binding.investItem.isEnabled = doesUserHaveStockPortfolio?.canInvestInAccount() ?: false
    }
    // Icons are set after the branch, whichever branch ran; save and add share the same
    // plus-circle drawable.
    binding.viewDetailsItem.setMainAccessory(
      SingleColorImage(
        drawable = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.view_stock_page_singlecolor),
        colorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
        size = AccessorySize.SMALL,
      )
    )
    binding.investItem.setMainAccessory(
      SingleColorImage(
        drawable = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.money_in_singlecolor),
        colorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
        size = AccessorySize.SMALL,
      )
    )
    binding.saveItem.setMainAccessory(
      SingleColorImage(
        drawable = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.plus_circle_singlecolor),
        colorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
        size = AccessorySize.SMALL,
      )
    )
    binding.addItem.setMainAccessory(
      SingleColorImage(
        drawable = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.plus_circle_singlecolor),
        colorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
        size = AccessorySize.SMALL,
      )
    )
    // The check reads the invest item's current enabled state. That state is only set in the third
    // branch, so after the other two branches it keeps the value left by an earlier call.
    if (!binding.investItem.isEnabled) binding.investItem.setDisabledAlpha()
  }
}
