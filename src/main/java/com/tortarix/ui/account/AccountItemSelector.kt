/*
 * Displays a selectable row that shows either an "add account" prompt or a chosen account's name
 * and multicolor image. The source and destination variants differ only in their label text. Init
 * inflates the binding, injects the Themer used to resolve the row background, and starts in the
 * add-account state. Both init variants reset to that state. showAccountInfo replaces the prompt,
 * and selectedAccountName reads back whatever primary text is showing.
 */
package com.tortarix.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.R
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.AccessorySize
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.MulticolorImage
import com.tortarix.common.R as CommonR
import com.tortarix.common.databinding.CommonAccountSelectorBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

@Mockable
open class AccountItemSelector @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
  @Inject
  lateinit var themer: Themer

  val binding: CommonAccountSelectorBinding

  init {
    binding = CommonAccountSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    val injector = CommonComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }

    initToSelectAccountState()
  }

  open fun disable() {
    // The view is dimmed as well as disabled, using the constants in AccountItemSelectorKt.
    alpha = DISABLED_APLHA
    isEnabled = false
  }

  open fun enable() {
    alpha = ENABLED_ALPHA
    isEnabled = true
  }

  /**
   * Resolves the theme's selectableItemBackground attribute to a resource id through themer, so
   * the container gives press feedback.
   */
  private fun setSelectableBackground() {
    binding.container.setBackgroundResource(
      themer.getResourceId(
        R.attr.selectableItemBackground,
        binding.container,
      ),
    )
  }

  open fun initAsASourceAccount() {
    setSelectableBackground()
    binding.selectoryTypeText.visibility = VISIBLE
    binding.selectoryTypeText.textRes = CommonR.string.common_account_item_selector_from
    // Calling either init variant after showAccountInfo clears the shown account back to the
    // add-account prompt.
    initToSelectAccountState()
  }

  open fun initAsDestinationAccount() {
    setSelectableBackground()
    binding.selectoryTypeText.visibility = VISIBLE
    binding.selectoryTypeText.textRes = CommonR.string.common_account_item_selector_to
    initToSelectAccountState()
  }

  open fun initToSelectAccountState() {
    binding.accountSelection.primaryContent = context.getString(CommonR.string.common_account_item_selector_add_account)
    binding.accountSelection.mainAccessory = MainAccessory.MulticolorImage(
      drawable = MulticolorDrawable(CommonR.drawable.common_add_icon_multicolor),
      size = AccessorySize.LARGE,
    )
  }

  /**
   * Returns the add-account prompt text when no account has been shown, because it only reads the
   * displayed primary content.
   */
  open fun selectedAccountName(): String = binding.accountSelection.primaryContent.toString()

  open fun showAccountInfo(accountDisplayText: String, multiColorImage: MulticolorImage) {
    binding.accountSelection.primaryContent = accountDisplayText
    binding.accountSelection.mainAccessory = multiColorImage
  }
}
