/*
 * Shows a list explaining the federal and state tax withheld from an IRA withdrawal, followed by a
 * help button that emails support. The init block injects the email sender, falling back to
 * fakeInject when no transfer component exists. setDetails then builds the heading, the two value
 * rows, a divider and the button, and swaps them into the adapter in one call.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import android.util.AttributeSet
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.email.EmailSender
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.IraWithdrawalTaxWithholdingInformation
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.toolkitextensions.ToolkitListViewCustomItemUtils
import com.tortarix.views.setMargin
import javax.inject.Inject

class TaxesWithheldBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ToolkitListView(context, attrs, defStyleAttr) {

  /**
   * Set during init and used only by the help button's click handler.
   */
  @Inject
  lateinit var emailSender: EmailSender

  init {
    // Fall back to fake injection when no transfer component is available
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Replaces the list contents as a whole, so calling this again redraws the sheet rather than
   * appending rows.
   */
  fun setDetails(withheldInfo: IraWithdrawalTaxWithholdingInformation) {
    val header = ToolkitListViewCustomItemUtils.createTextViewCustomListItem(themer) { textView, themer ->
      textView.textRes = R.string.transfer_withdrawal_taxes_withheld_bottomsheet_heading
      // The heading uses the theme's secondary content color, looked up through the themer given
      // to the builder.
      textView.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this)
      textView.setMargin(
        top = com.tortarix.core.R.dimen.mediumPadding,
        bottom = com.tortarix.core.R.dimen.mediumPadding,
        start = com.tortarix.core.R.dimen.contentPadding,
        end = com.tortarix.core.R.dimen.contentPadding
      )
    }

    val federalTaxWithheld = ToolkitListItemViewModel.ListItem(
      primaryContent = context.getString(R.string.transfer_withdrawal_taxes_withheld_federal_withholding),
      primaryValue = ToolkitListItemView.Value.Text(withheldInfo.federalWithholdingCopy),
    )
    // The jurisdiction name appears as secondary text under the state label, and the preformatted
    // copy is shown as the value.
    val stateTaxWithheld = ToolkitListItemViewModel.ListItem(
      primaryContent = context.getString(R.string.transfer_withdrawal_taxes_withheld_state_withholding),
      secondaryContent = withheldInfo.usJurisdictionName,
      primaryValue = ToolkitListItemView.Value.Text(withheldInfo.stateWithholdingCopy),
    )

    val getHelp = ToolkitListViewCustomItemUtils.createButtonViewCustomListItem {
      it.textRes = R.string.transfer_withdrawal_taxes_withheld_get_help
      it.buttonEmphasis = ButtonEmphasis.SUBTLE
      it.setMargin(start = com.tortarix.core.R.dimen.contentPadding, end = com.tortarix.core.R.dimen.contentPadding)
      // emailSender is read when the button is clicked, and init has already injected it by then.
      it.setOnClickListener {
        emailSender.sendEmailToSupport()
      }
    }

    // The + chain sets the display order: heading, federal row, state row, divider, then the help
    // button.
    adapter.replaceAll(
      header +
        federalTaxWithheld +
        stateTaxWithheld +
        ToolkitListItemViewModel.Divider +
        getHelp
    )
  }
}
