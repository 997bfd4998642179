/*
 * Models the states a debit account status card can show, as a sealed hierarchy that the view
 * switches on. Three open shapes set how many call-to-action buttons exist: none, one primary, or
 * a secondary plus a primary. Each carries a title resource, message text and an optional dismiss
 * listener. The final states extend those shapes and fix the title and button string resources,
 * which leaves only the message and the listeners to callers.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.view.View
import androidx.annotation.StringRes
import com.tortarix.cash.R

sealed class DebitAccountStateViewModel(
  @StringRes val titleRes: Int,
  val message: String,
  val dismissListener: View.OnClickListener? = null
) {

  open class NoCtas(
    titleRes: Int,
    message: String,
    dismissListener: View.OnClickListener? = null
  ) : DebitAccountStateViewModel(titleRes, message, dismissListener)

  open class PrimaryCta(
    titleRes: Int,
    message: String,
    @StringRes val primaryCtaTextRes: Int,
    val primaryCtaListener: View.OnClickListener,
    dismissListener: View.OnClickListener? = null
  ) : DebitAccountStateViewModel(titleRes, message, dismissListener)

  open class SecondaryCta(
    titleRes: Int,
    message: String,
    @StringRes val primaryCtaTextRes: Int,
    val primaryCtaListener: View.OnClickListener,
    @StringRes val secondaryCtaTextRes: Int,
    val secondaryCtaListener: View.OnClickListener,
    dismissListener: View.OnClickListener? = null
  ) : DebitAccountStateViewModel(titleRes, message, dismissListener)

  /**
   * Has no buttons and no dismiss listener, and only its message varies.
   */
  class Processing(
    message: String
  ) : NoCtas(
      titleRes = R.string.cash_debit_upgrade_verification_progress,
      message = message
  )

  /**
   * Learn-more is the primary action and verify-my-identity the secondary, which the view places
   * first.
   */
  class VerifyIdentity(
    message: String,
    primaryListener: View.OnClickListener,
    secondaryListener: View.OnClickListener
  ) : SecondaryCta(
      titleRes = R.string.cash_debit_upgrade_verification_headline,
      message = message,
      primaryCtaTextRes = R.string.cash_debit_upgrade_learn_more,
      primaryCtaListener = primaryListener,
      secondaryCtaTextRes = R.string.cash_debit_upgrade_verify_my_identity,
      secondaryCtaListener = secondaryListener
  )

  /**
   * Shares VerifyIdentity's headline but offers only the verify button.
   */
  class FirstTimeIdvUpload(message: String, listener: View.OnClickListener) : PrimaryCta(
      titleRes = R.string.cash_debit_upgrade_verification_headline,
      message = message,
      primaryCtaTextRes = R.string.cash_debit_upgrade_verify_my_identity,
      primaryCtaListener = listener
  )

  /**
   * Uses the same single-button shape, with retake-photos title and button text.
   */
  class IdvUploadRetry(message: String, listener: View.OnClickListener) : PrimaryCta(
      titleRes = R.string.cash_debit_retake_photos_title_text,
      message = message,
      primaryCtaTextRes = R.string.cash_debit_upgrade_retake_photos,
      primaryCtaListener = listener
  )
}
