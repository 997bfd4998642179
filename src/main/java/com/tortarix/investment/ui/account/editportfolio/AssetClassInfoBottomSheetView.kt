/*
 * Shows one asset class group in a bottom sheet view. The view inflates its layout and is injected
 * when it is built, and setUpView then fills in the title, the description paragraph and a list of
 * the group's assets with their weights.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentAssetClassInfoBottomSheetBinding
import com.tortarix.investment.ui.account.editportfolio.EditManagedPortfolioAllocationStep.AssetClassGroup
import com.tortarix.text.MoneyFormatter
import java.math.BigDecimal
import javax.inject.Inject

class AssetClassInfoBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Inflated with attachToParent true, so the layout becomes this FrameLayout's child. It is
   * declared before the init block, so the views exist before injection runs.
   */
  val binding: InvestmentAssetClassInfoBottomSheetBinding =
    InvestmentAssetClassInfoBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  init {
    // Falls back to fake injection when no component is available
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpView(assetClassGroup: AssetClassGroup) {
    binding.assetClassTitle.text = assetClassGroup.assetClassInfo.displayName

    // first() throws NoSuchElementException when assets is empty, so the group must hold at least
    // one asset. Only the first asset's paragraph is shown, and a null paragraph leaves the text
    // blank.
    binding.assetClassDescription.text = assetClassGroup.assets.first().displayParagraph ?: ""

    // Each asset yields a Divider followed by its ListItem, so three assets flatten to six rows
    // that begin with a divider.
    val listItems = assetClassGroup.assets.map {
      listOf(
        Divider,
        ListItem(
          primaryContent = it.displayName,
          primaryValue = Value.PercentageNoDecimal(it.updatedWeight.divide(BigDecimal(100))),
        ),
      )
    }.flatten()

    binding.assetClassList.adapter.replaceAll(listItems)
  }
}
