/*
 * A checkable row that shows an account as up to three text lines (header, name, value) plus an
 * optional notice. The three public setters all feed into show, which first clears the notice and
 * hides empty lines, so a row can be rebound to another account. The formatter is injected in
 * init, before any setter can run. The checked flag lives in a plain field and only triggers a
 * drawable-state refresh.
 */
package com.tortarix.ui.transfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AchSchedulableFundingSource
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.WithdrawalAccount
import com.tortarix.model.utils.FormattedStringUtil
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.databinding.UiToolkitAccountChoiceBinding
import javax.inject.Inject

/**
 * A row for one account in a CustomRadioGroup: the account's name, its value and, for a
 * withdrawal account that can't withdraw, the account's notice.
 */
class AccountChoiceView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), Checkable {

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * Inflated with attachToParent true, so the layout's views become this FrameLayout's children.
   * Initializers run in order, so the binding exists before init runs.
   */
  private val binding = UiToolkitAccountChoiceBinding.inflate(LayoutInflater.from(context), this, true)
  private var checked = false

  init {
    // When injector() returns null, fakeInject stands in for the component.
    val injector = UiToolkitComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
  }

  fun setWithdrawalAccount(
    withdrawalAccount: WithdrawalAccount,
    linkClickListener: FormattedStringUtil.LinkClickListener?
  ) {
    // The value line shows displayMarketValue formatted with cents. The notice stays hidden unless
    // the block below shows it.
    show(
      withdrawalAccount.displayName,
      withdrawalAccount.subtypeDisplayName,
      moneyFormatter.moneyWithCents(withdrawalAccount.displayMarketValue)
    )
    // A local copy lets the null check smart-cast. The notice shows only when withdrawal is
    // blocked and a notice text exists, so a blocked account with a null notice shows none.
    val noticeText = withdrawalAccount.noticeText
    if (!withdrawalAccount.canWithdraw && noticeText != null) {
      binding.noticeContainer.showColoredInfoMessage(
        FormattedStringUtil.toSpanned(noticeText, linkClickListener)
      )
      // show left the container GONE, so it has to be made visible after the message is set.
      binding.noticeContainer.visibility = VISIBLE
    }
  }

  fun setCrossAccountTransferAccount(fundingSource: AchSchedulableFundingSource2) {
    show(
      fundingSource.name ?: fundingSource.summary,
      fundingSource.accountSummary,
      fundingSource.accountValue?.let { moneyFormatter.moneyWithCents(it) }
    )
  }

  fun setAchSchedulableFundingSource(fundingSource: AchSchedulableFundingSource) {
    // Passing null as the value always hides the value line for these sources.
    show(fundingSource.bankName, fundingSource.name, null)
  }

  /** Resets the row, so a reused row keeps nothing of the previous account. */
  private fun show(header: CharSequence?, name: CharSequence?, value: CharSequence?) {
    // Clearing the notice first keeps a reused row from showing a notice left by an earlier
    // withdrawal account.
    binding.noticeContainer.hideMessages()
    binding.noticeContainer.visibility = GONE
    setTextOrHide(binding.accountHeader, header)
    setTextOrHide(binding.accountName, name)
    setTextOrHide(binding.accountValue, value)
  }

  private fun setTextOrHide(view: TextView, text: CharSequence?) {
    view.text = text
    // Null and empty both hide the line, so an empty field takes no space.
    view.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
  }

  override fun setChecked(checked: Boolean) {
    // Unchanged state skips the refresh, so repeated setChecked(true) calls do no work.
    if (this.checked != checked) {
      this.checked = checked
      refreshDrawableState()
    }
  }

  override fun isChecked(): Boolean = checked

  override fun toggle() {
    // Assigning isChecked calls setChecked, so toggling also refreshes the drawable state.
    isChecked = !checked
  }
}
