/*
 * Lists the transfer funds menu options, each tying together a title, a description, an icon and a
 * metrics identifier. An option can be rendered either as a toolkit list row or as a horizontal
 * navigation button. Both renderers resolve strings from the context passed in and forward clicks
 * to the supplied listener, so the same option can appear in a list or in a carousel.
 */
package com.tortarix.transfer

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalNavigationButton

enum class TransferFundsMenuScreenItem(
  @StringRes val titleRes: Int,
  @StringRes val descriptionRes: Int,
  @DrawableRes val logo: Int,
  val identifierMetric: String,
) {
  DEPOSIT(
    titleRes = R.string.transfer_funds_deposit_title,
    descriptionRes = R.string.transfer_funds_deposit_description,
    logo = com.tortarix.common.R.drawable.common_transfer_in_singlecolor,
    identifierMetric = "deposit-transfer",
  ),
  WITHDRAW(
    titleRes = R.string.transfer_funds_withdraw_title,
    descriptionRes = R.string.transfer_funds_withdraw_description,
    logo = com.tortarix.common.R.drawable.common_transfer_out_singlecolor,
    identifierMetric = "withdraw-transfer",
  ),
  CHECK(
    titleRes = R.string.transfer_funds_check_title,
    descriptionRes = R.string.transfer_funds_check_description,
    logo = com.tortarix.common.R.drawable.common_check_singlecolor,
    identifierMetric = "send-deposit-check-transfer",
  ),
  BRING_OVER_INVESTMENT(
    titleRes = R.string.transfer_funds_bring_over_investments_title,
    descriptionRes = R.string.transfer_funds_bring_over_investments_description,
    logo = com.tortarix.common.R.drawable.common_transfer_investments_singlecolor,
    identifierMetric = "bring-over-investment-transfer",
  ),
  BETWEEN_TORTARIX_ACCOUNTS(
    titleRes = R.string.transfer_funds_between_wf_accounts_title,
    descriptionRes = R.string.transfer_funds_between_wf_accounts_description,
    logo = com.tortarix.colorsystem.R.drawable.cash_and_categories_singlecolor,
    identifierMetric = "cross-account-transfer",
  ),
  SEND_WIRE(
    titleRes = R.string.transfer_funds_send_a_wire_title,
    descriptionRes = R.string.transfer_funds_send_a_wire_description,
    logo = R.drawable.transfer_ic_airplane,
    identifierMetric = "wire",
  ),
  /**
   * The semicolon ends the constant list so the member functions below can follow.
   */
  ;

  /**
   * Builds a list row with the title as primary text and the description as secondary text, and
   * the logo shown as a tinted circular icon through getIconMainAccessory.
   */
  fun toToolkitListItem(context: Context, onClickListener: () -> Unit): ToolkitListItemViewModel.ListItem =
    ToolkitListItemViewModel.ListItem(
      primaryContent = context.getString(titleRes),
      mainAccessory = logo.getIconMainAccessory(),
      secondaryContent = context.getString(descriptionRes),
      onClick = onClickListener,
    )

  /**
   * Creates a new button view on each call; the click listener is wrapped so that the clicked View
   * argument is dropped before the no-argument callback runs.
   */
  fun toHorizontalNavigationButton(context: Context, onClickListener: () -> Unit) =
    HorizontalNavigationButton(context).apply {
      text = context.getString(titleRes)
      icon = SingleColorDrawable(logo)
      setOnClickListener { onClickListener() }
    }
}
