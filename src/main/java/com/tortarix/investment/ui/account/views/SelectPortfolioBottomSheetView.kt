/*
 * Shows a portfolio picker as a vertical layout: it inflates its sheet layout into itself, gets
 * its dependencies injected, and then waits for `setUpView` to fill its lists. Callers construct
 * the view first and then call `setUpView` with the accounts and two callbacks. Clicking a row
 * runs the matching callback.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentSelectPortfolioBottomSheetBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.extensions.toListItem
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

@Mockable
class SelectPortfolioBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject internal lateinit var laboratory: Laboratory
  @Inject internal lateinit var toaster: Toaster

  /**
   * Inflating with attachToRoot set to true adds the layout's children directly to this view. This
   * initializer runs before the init block, so the children exist before injection.
   */
  val binding = InvestmentSelectPortfolioBottomSheetBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    // When the component provider returns no injector, `fakeInject` runs instead, so the lateinit
    // fields are never set on that path.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
  }

  fun setUpView(
    isAddNewStockPortfolioEnabled: Boolean,
    compatibleAccounts: List<AbstractCompatibleAccountDetails>?,
    newAccountAction: () -> Unit,
    existingAccountAction: (AbstractCompatibleAccountDetails) -> Unit
  ) {
    // A null list leaves the accounts list as the layout defines it. An empty list still makes it
    // visible, with no rows.
    if (compatibleAccounts != null) {
      binding.compatibleAccountsList.adapter.replaceAll(
        compatibleAccounts.mapTo(ArrayList(compatibleAccounts.size)) { account ->
          account.toListItem(
            context
          ) {
            // Each row's lambda captures its own account, so a click reports the exact account
            // that built that row.
            existingAccountAction(account)
          }
        }
      )
      binding.compatibleAccountsList.visibility = VISIBLE
    }

    // When this is false, the new-account list keeps whatever the layout or an earlier call left
    // in it.
    if (isAddNewStockPortfolioEnabled) {
      binding.newAccountListView.adapter.replaceAll(
        listOf(
          ToolkitListItemViewModel.ListItem(
            primaryContent = context.getString(R.string.common_etf_detail_add_to_portfolio_bottom_sheet_new_portfolio),
            mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
              MulticolorDrawable(R.drawable.common_add_icon_multicolor)
            ),
            actionAccessory = ToolkitListItemView.ActionAccessory.Click {
              newAccountAction()
            }
          )
        )
      )
    }

    // The divider is shown whichever of the two lists was filled.
    binding.compatibleAccountsDivider.visibility = VISIBLE
  }
}
