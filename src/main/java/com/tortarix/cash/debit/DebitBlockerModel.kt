/*
 * Holds the content of a debit blocker screen: title and primary-button text resources, a
 * single-color icon, body text and the primary button action. Each subclass fixes some of these
 * and takes the rest as constructor arguments, which lets a renderer handle all variants through
 * the base fields. Body text and the primary action always come from the caller. Only SoftFail
 * adds a secondary button.
 */
package com.tortarix.cash.debit

import com.tortarix.cash.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable

sealed class DebitBlockerModel(
  val titleRes: Int,
  val primaryButtonTextRes: Int,
  val blockerIcon: SingleColorDrawable,
  val bodyText: String,
  val primaryButtonListener: () -> Unit
) {
  /**
   * The title comes from the caller; the button text and manual-review icon are fixed.
   */
  class Processing(headline: Int, bodyText: String, primaryListener: () -> Unit) : DebitBlockerModel(
    titleRes = headline,
    primaryButtonTextRes = R.string.cash_go_to_account_dashboard,
    blockerIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_ic_manualreview_singlecolor),
    bodyText = bodyText,
    primaryButtonListener = primaryListener
  )

  /**
   * Same icon as Processing, but the header and button text come from the common prefunded
   * resources.
   */
  class ProcessingPrefunded(bodyText: String, primaryListener: () -> Unit) : DebitBlockerModel(
    titleRes = com.tortarix.common.R.string.common_prefunded_account_processing_header,
    primaryButtonTextRes = com.tortarix.common.R.string.common_prefunded_account_processing_button_text,
    blockerIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_ic_manualreview_singlecolor),
    bodyText = bodyText,
    primaryButtonListener = primaryListener
  )

  /**
   * The primary button text is fixed to the retake-photos action; the secondary label has a
   * default but can be overridden, and its listener is exposed directly.
   */
  class SoftFail(
    titleText: Int,
    bodyText: String,
    primaryListener: () -> Unit,
    val secondaryListener: () -> Unit,
    val secondaryButtonTxt: Int = R.string.cash_debit_retake_photos_action_secondary
  ) : DebitBlockerModel(
    titleRes = titleText,
    primaryButtonTextRes = R.string.cash_debit_retake_photos_action_primary,
    blockerIcon = SingleColorDrawable(com.tortarix.cash.R.drawable.cash_ic_upload_singlecolor),
    bodyText = bodyText,
    primaryButtonListener = primaryListener
  )

  /**
   * Everything except the body and action is fixed, including the warning icon.
   */
  class DebitCardOrderFailed(
    bodyText: String,
    primaryListener: () -> Unit
  ) : DebitBlockerModel(
    titleRes = R.string.cash_debit_card_request_failed_title,
    primaryButtonTextRes = R.string.cash_debit_card_request_failed_cta,
    blockerIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_warning_large_singlecolor),
    bodyText = bodyText,
    primaryButtonListener = primaryListener
  )

  /**
   * The caller sets the headline; the icon is the hard-failure icon.
   */
  class HardFail(headline: Int, bodyText: String, primaryListener: () -> Unit) : DebitBlockerModel(
    titleRes = headline,
    primaryButtonTextRes = R.string.cash_go_to_account_dashboard,
    blockerIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_ic_hardfaliure_singlecolor),
    bodyText = bodyText,
    primaryButtonListener = primaryListener
  )

  /**
   * Fixed prefunded header, with a button text that differs from HardFail's.
   */
  class HardFailPrefunded(bodyText: String, primaryListener: () -> Unit) : DebitBlockerModel(
    titleRes = com.tortarix.common.R.string.common_prefunded_account_hard_fail_header,
    primaryButtonTextRes = R.string.cash_go_to_my_dashboard,
    blockerIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_ic_hardfaliure_singlecolor),
    bodyText = bodyText,
    primaryButtonListener = primaryListener
  )

  /**
   * Fixed unknown-status headline with the warning icon.
   */
  class Unknown(bodyText: String, primaryListener: () -> Unit) : DebitBlockerModel(
    titleRes = R.string.cash_debit_status_unknown_headline,
    primaryButtonTextRes = R.string.cash_go_to_my_dashboard,
    blockerIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_warning_large_singlecolor),
    bodyText = bodyText,
    primaryButtonListener = primaryListener
  )
}
