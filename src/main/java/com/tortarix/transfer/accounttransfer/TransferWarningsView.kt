/*
 * Shows the external-transfer warnings as a column of expandable items and passes the confirm tap
 * to its screen. The container stays empty until setWarnings runs. Each call adds one
 * TransferWarningItemView per warning, in list order.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.ExternalAccountTransferWarning
import com.tortarix.transfer.databinding.TransferWarningsBinding

@Mockable
open class TransferWarningsView(
  context: Context,
  private val screen: TransferWarningsScreen
) : FrameLayout(context) {
  /**
   * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
   * construction.
   */
  val binding = TransferWarningsBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    binding.transferWarningsConfirm.setPrimaryOnClickListener {
      confirmButton()
    }
  }

  fun confirmButton() {
    screen.confirmButton()
  }

  fun setWarnings(transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance) {
    // Clearing first makes repeated calls replace the items rather than append to them; an empty
    // warnings list leaves the container empty.
    binding.transferWarningsContainer.removeAllViews()
    for (warning in transferGuidance.warnings) {
      setWarning(warning)
    }
  }

  private fun setWarning(externalAccountTransferWarning: ExternalAccountTransferWarning) {
    val view = TransferWarningItemView(context)
    view.binding.warningTitle.setText(externalAccountTransferWarning.clientQuestion)
    view.setExpandedContainerItems(externalAccountTransferWarning.clientChoices, externalAccountTransferWarning.faqUrl)
    binding.transferWarningsContainer.addView(view)
  }
}
