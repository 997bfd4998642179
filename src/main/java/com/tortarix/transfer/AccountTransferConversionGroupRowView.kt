/*
 * Shows an expandable group: a title, an optional description, a formatted total value, and a
 * container of asset rows built by a replaceable factory. Calling setAssets rebuilds the rows and
 * turns on expansion. After that, the caret becomes visible and the title row becomes clickable
 * with a selectable background. Each click reads the table's current collapsed state and either
 * rotates the caret to 180 and expands the table, or rotates it back to 0 and collapses it.
 * Injection is skipped in layout edit mode.
 */
package com.tortarix.transfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.isCollapsed
import com.tortarix.model.AccountTransferAsset
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.transfer.databinding.TransferAccountConversionGroupRowBinding
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class AccountTransferConversionGroupRowView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var animator: JavaBlend

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  val binding =
      TransferAccountConversionGroupRowBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Assignable so callers can swap in another way of building each asset row.
   */
  var createAccountTransferConversionAssetRowView: (Context) -> AccountTransferConversionAssetRowView =
      { AccountTransferConversionAssetRowView(it) }

  init {
    if (!isInEditMode) {
      TransferComponentProvider.injector()?.inject(this)
    }
  }

  fun setTitle(@StringRes titleRes: Int) {
    binding.title.setText(titleRes)
  }

  fun setDescription(@StringRes descriptionRes: Int?) {
    if (descriptionRes != null) {
      binding.groupDescription.setText(descriptionRes)
      binding.groupDescription.visibility = VISIBLE
    } else {
      binding.groupDescription.visibility = GONE
    }
  }

  fun setValue(value: BigDecimal) {
    binding.groupValue.text = moneyFormatter.money(value)
  }

  fun setAssets(assets: List<AccountTransferAsset>) {
    // Clearing first makes repeated calls replace the rows rather than append to them; an empty
    // list leaves the table empty but still enables expansion.
    binding.assetRowContainer.removeAllViews()
    assets.forEach { asset ->
      binding.assetRowContainer.addView(
        createAccountTransferConversionAssetRowView(context).apply { setAsset(asset) }
      )
    }
    enableExpand()
  }

  private fun enableExpand() {
    binding.caret.visibility = VISIBLE
    binding.titleRow.setOnClickListener { onRowClicked() }
    binding.titleRow.setBackgroundResource(
      themer.getResourceId(android.R.attr.selectableItemBackground, binding.titleRow))
  }

  private fun onRowClicked() {
    // The open or closed state is taken from the table itself on each click, so no separate flag
    // is kept.
    if (binding.assetTable.isCollapsed) {
      animator.animate(binding.caret).rotation(180f).target(binding.assetTable).expand().start()
    } else {
      animator.animate(binding.caret).rotation(0f).target(binding.assetTable).collapse().start()
    }
  }
}
