/*
 * Inflates the not-funded layout and shows a title and message chosen for a customer account
 * state. setState looks up both string resources through TortarixAccountUtil, so this view does
 * not branch on the state itself.
 */
package com.tortarix.ui.account

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.utils.TortarixAccountUtil

@Mockable
open class AccountNotFundedView(
  context: Context,
  val step: AccountNotFundedStep,
) : FrameLayout(context) {
  val title: TextView
  val message: TextView

  init {
    inflate(context, R.layout.common_account_not_funded, this)

    // The results go into non-null vals, so the inflated layout must contain both ids.
    title = findViewById(R.id.accountNotFundedTitle)
    message = findViewById(R.id.accountNotFundedMessage)
  }

  /**
   * TortarixAccountUtil picks the title and message string resources for each state.
   */
  fun setState(state: CustomerAccountState) {
    title.setText(context.getString(TortarixAccountUtil.getTitleId(state)))
    message.setText(context.getString(TortarixAccountUtil.getMessageId(state)))
  }
}
