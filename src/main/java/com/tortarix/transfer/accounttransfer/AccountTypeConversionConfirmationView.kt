/*
 * Confirmation UI for the account type conversion. init wires the confirm button to the screen's
 * continueButton and the checkbox to onConfirmationChecked. setConfirmationDetails, called from
 * the screen's onShow, fills the header, checkbox label and tooltip with the institution name and
 * target account type, and restores the button's enabled state.
 */
package com.tortarix.transfer.accounttransfer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.tortarix.Mockable
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.ExternalAccount
import com.tortarix.transfer.R
import com.tortarix.transfer.databinding.TransferAccountTypeConversionConfirmationBinding
import com.tortarix.core.R as CoreR

@Mockable
class AccountTypeConversionConfirmationView(
  context: Context,
  private val screen: AccountTypeConversionConfirmationScreen
) : FrameLayout(context) {
  /**
   * Attached to this view immediately (attachToParent true), so no separate addView is needed.
   */
  val binding = TransferAccountTypeConversionConfirmationBinding.inflate(
    LayoutInflater.from(context), this,
    true
  )

  init {
    binding.accountTypeConversionConfirmationConfirm.setPrimaryOnClickListener {
      continueButton()
    }
    binding.accountTypeConversionConfirmationCheck.setOnChecked { onConfirmationChecked() }
  }

  fun continueButton() = screen.continueButton()

  /**
   * Keeps the button enabled only while the box is checked, and mirrors that value into the screen
   * so onShow can restore it.
   */
  fun onConfirmationChecked() {
    binding.accountTypeConversionConfirmationConfirm.isEnabled = binding
      .accountTypeConversionConfirmationCheck.checked
    screen.isChecked = binding.accountTypeConversionConfirmationCheck.checked
  }

  @SuppressLint("StringFormatInvalid")
  fun setConfirmationDetails(
    sourceAccount: ExternalAccount,
    targetAccount: AbstractAccountOverview,
    isChecked: Boolean
  ) {
    ViewCompat.setElevation(
      binding.confirmLayout,
      context.resources.getDimension(CoreR.dimen.defaultViewGroupElevation)
    )
    binding.accountTypeConversionConfirmationHeader.text = context.getString(
      R.string.transfer_account_type_conversion_confirmation_header,
      sourceAccount.institutionDisplayName
    )
    binding.accountTypeConversionConfirmationCheck.label = context.getString(
      R.string
        .transfer_account_type_conversion_confirmation_description,
      sourceAccount.institutionDisplayName,
      targetAccount.accountTypeDisplayName
    )
    binding.notOwnerTooltip.text = context.getString(
      R.string.transfer_account_type_conversion_confirmation_tooltip,
      sourceAccount.institutionDisplayName
    )
    binding.notOwnerTooltip.setOnClickListener {
      // Requires institutionDisplayName to be non-null at click time, since !! throws otherwise.
      screen.showBottomSheet(sourceAccount.institutionDisplayName!!)
    }
    // Restores only the button's enabled state from the saved value. The checkbox itself is not
    // set here.
    binding.accountTypeConversionConfirmationConfirm.isEnabled = isChecked
  }
}
