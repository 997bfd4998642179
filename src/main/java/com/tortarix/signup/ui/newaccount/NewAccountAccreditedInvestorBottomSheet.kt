/*
 * Shows a card-styled view explaining accredited investor status, with two bulleted lists and two
 * buttons. The layout is inflated and attached when the view is constructed. The caller must then
 * call setupView, which fills both lists from string resources and wires the buttons to the
 * caller's actions. Before that call, this class sets no list content and no click listeners.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.core.R
import com.tortarix.signup.databinding.SignupNewAccountAccreditedInvestorBottomSheetBinding

/**
 * JvmOverloads generates the standard view constructors. defStyleAttr defaults to the toolkit card
 * style, so instances inflated from XML without an explicit style take card styling.
 */
@Mockable
open class NewAccountAccreditedInvestorBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Inflating with attachToRoot set to true makes the layout's views children of this FrameLayout
   * directly.
   */
  val binding = SignupNewAccountAccreditedInvestorBottomSheetBinding
    .inflate(LayoutInflater.from(context), this, true)

  /**
   * Calling this again replaces both list models and both click listeners, because each setter
   * overwrites the earlier value.
   */
  fun setupView(gotItAction: () -> Unit, learnMoreAction: () -> Unit) {
    binding.apply {
      // Items 1 and 2 go in the first list and items 3 to 5 in the second, each in string-resource
      // order. Both lists use the BODY variant.
      bulletList1.viewModel = ToolkitBulletList.ViewModel(
          ToolkitBulletListVariant.BODY,
          listOf(
            ToolkitBulletList.ItemViewModel(
              context.getString(com.tortarix.signup.R.string.signup_new_account_accredited_investor_bottom_sheet_item1)
            ),
            ToolkitBulletList.ItemViewModel(
              context.getString(com.tortarix.signup.R.string.signup_new_account_accredited_investor_bottom_sheet_item2)
            )
          )
        )
      bulletList2.viewModel = ToolkitBulletList.ViewModel(
          ToolkitBulletListVariant.BODY,
          listOf(
            ToolkitBulletList.ItemViewModel(
              context.getString(com.tortarix.signup.R.string.signup_new_account_accredited_investor_bottom_sheet_item3)
            ),
            ToolkitBulletList.ItemViewModel(
              context.getString(com.tortarix.signup.R.string.signup_new_account_accredited_investor_bottom_sheet_item4)
            ),
            ToolkitBulletList.ItemViewModel(
              context.getString(com.tortarix.signup.R.string.signup_new_account_accredited_investor_bottom_sheet_item5)
            )
          )
        )

      gotItButton.setOnClickListener {
        gotItAction()
      }
      learnMore.setOnClickListener {
        learnMoreAction()
      }
    }
  }
}
