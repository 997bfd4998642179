/*
 * The view for the account number confirmation step. It fills its headings, example and keyboard
 * type from the context's accountNumberValidation, and it passes the raw text of the confirm
 * button and the help link tap to the screen. The screen calls back to show or hide the error well
 * and a loading overlay that blocks touches.
 */
package com.tortarix.transfer.accounttransfer

import android.animation.ObjectAnimator
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.model.AccountNumberValidation
import com.tortarix.transfer.R
import com.tortarix.transfer.databinding.TransferExternalAccountNumberConfirmationBinding

@Mockable
open class ExternalAccountNumberConfirmationView(
    context: Context,
    private val screen: ExternalAccountNumberConfirmationScreen
) : FrameLayout(context) {
  val binding = TransferExternalAccountNumberConfirmationBinding
      .inflate(LayoutInflater.from(context), this, true)

  // Examples made only of digits get the numeric keypad.
  val NUMPAD_ELIGIBLE = "\\A[\\d]*\\z".toRegex()

  init {
    // Both listeners go through the open methods below rather than calling the screen directly.
    binding.externalAccountNumberConfirmationConfirm.setPrimaryOnClickListener {
      confirmAccountNumber()
    }
    binding.accountNumberHelpLink.setOnClickListener { accountNumberHelp() }
  }

  open fun confirmAccountNumber() {
    screen.confirmAccountNumber(binding.accountIdEdit.text.toString())
  }

  open fun accountNumberHelp() = screen.goToAccountNumberHelp()

  /**
   * transferGuidance, accountNumberValidation, sourceAccount and institutionDisplayName must all
   * be non-null, or !! throws.
   */
  open fun setInstructions(accountTransferContext: AccountTransferContext) {
    val accountNumberValidation =
        accountTransferContext.transferGuidance!!.accountNumberValidation!!
    val institutionName = accountTransferContext.sourceAccount!!.institutionDisplayName!!

    setAccountNumberValidation(accountNumberValidation, institutionName)
    binding.sourceAccount.setAccount(accountTransferContext.sourceAccount)
    binding.accountNumberDescription.text = context.getString(
        R.string.transfer_external_account_number_description,
        institutionName,
        accountNumberValidation.formatDescription
    )

    binding.accountNumberExample.text = context.getString(
        R.string.transfer_external_account_number_example,
        accountNumberValidation.clientFacingExample
    )

    // The keyboard is chosen from the example text, not from the validation regex.
    binding.accountIdEdit.inputType = setAccountEditInputType(
        accountNumberValidation.clientFacingExample)
  }

  /**
   * The \A and \z anchors make containsMatchIn act as a full match. "12345678" gives
   * TYPE_CLASS_NUMBER, "AB-1234" gives TYPE_CLASS_TEXT, and an empty example also gives the number
   * class.
   */
  internal fun setAccountEditInputType(clientFacingExample: String) =
      if (NUMPAD_ELIGIBLE.containsMatchIn(clientFacingExample)) InputType.TYPE_CLASS_NUMBER
      else InputType.TYPE_CLASS_TEXT

  internal fun setAccountNumberValidation(
      accountNumberValidation: AccountNumberValidation,
      institutionName: String
  ) {
    // A partial number, when present, makes the heading name the known digits. Otherwise the
    // heading names the institution.
    binding.accountNumberInstructions.text =
        if (accountNumberValidation.partialAccountNumber != null) {
          context.getString(
              R.string.transfer_external_account_number_partial_number_heading,
              accountNumberValidation.partialAccountNumber
          )
        } else {
          context.getString(
              R.string.transfer_external_account_number_default_heading,
              institutionName)
        }
  }

  open fun displayValidationError() {
    binding.blockerErrorWell.visibility = View.VISIBLE
    // Animates scrollY of the scroll view to the bottom edge of scrollContainer over 300 ms.
    ObjectAnimator.ofInt(
        binding.accountNumberScrollView, "scrollY", binding.scrollContainer.bottom)
        .setDuration(300)
        .start()
  }

  open fun hideValidationError() {
    // GONE rather than INVISIBLE, so the hidden error takes no layout space.
    binding.blockerErrorWell.visibility = View.GONE
  }

  open fun showTransparentLoading() {
    // Blocks touches while the override request is in flight.
    binding.loadingLayout.disableTouchEventsAndShowLoading()
  }

  open fun hideTransparentLoading() {
    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }
}
