/*
 * Shows the amount-entry screen for a check deposit and passes the entered amount to its step when
 * the primary bottom button is tapped. The step updates the view through the headline, amount and
 * button-enable methods. The layout is inflated before injection runs in init. When no component
 * injector is available, fakeInject is called instead.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.MessageWellView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.MoneyEditText
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class CheckDepositAmountInputView(
  context: Context,
  val step: CheckDepositAmountInputStep,
) : FrameLayout(context), LoadableView<LoadingLayout> {
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * Each property is bound by id to a child of the inflated check_deposit_amount_input layout.
   */
  var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)
  var amountEditText by bindView<MoneyEditText>(R.id.amount)
  var headline by bindView<ToolkitTextView>(R.id.headline)
  var amountMessages by bindView<MessageWellView>(R.id.amountMessages)
  var learnMore by bindView<ToolkitTextView>(R.id.learnMore)
  var openCamera by bindView<ToolkitBottomButtonsView>(R.id.openCamera)

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  init {
    inflate(context, R.layout.check_deposit_amount_input, this)
    // If injector() returns null, the ?. skips inject and the elvis operator runs fakeInject()
    // instead.
    CheckComponentProvider.injector()?.inject(this) ?: fakeInject()

    // Disabling saved state keeps Android from restoring the old typed text after recreation, so
    // the amount shown comes from setDepositAmount.
    amountEditText.isSaveEnabled = false
    // The amount is read when the button is tapped, not when the listener is set.
    openCamera.setPrimaryOnClickListener {
      step.submitAmount(amountEditText.amount)
    }

    learnMore.visibility = GONE
  }

  fun setAccountName(accountName: String) {
    headline.text = context.getString(R.string.check_deposit_amount_headline, accountName)
  }

  fun setDepositAmount(depositAmount: BigDecimal) {
    amountEditText.setAmountAndBypassListeners(depositAmount)
  }

  /**
   * These only toggle the bottom buttons; the caller decides when an amount is acceptable.
   */
  fun enableConfirmButton() {
    openCamera.isEnabled = true
  }

  fun disableConfirmButton() {
    openCamera.isEnabled = false
  }
}
