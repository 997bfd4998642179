/*
 * Builds the body of a bottom sheet for an agreement-signing step. The secondary constructor
 * inflates the layout and fills in the title, the description, one row per agreement section, the
 * terms text and a link that opens the step's URL in Chrome custom tabs. A view created through
 * the primary constructor inflates nothing and keeps binding null.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tortarix.links.LinkLauncher
import com.tortarix.model.TransferIntentItemSection
import com.tortarix.model.TransferIntentStep
import com.tortarix.transfer.databinding.TransferOneTransferAgreementBottomSheetBinding
import com.tortarix.transfer.databinding.TransferOneTransferAgreementRowBinding

class OneTransferAgreementBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Stays null unless the view was built with the step constructor; it is set only after every
   * field has been filled.
   */
  var binding: TransferOneTransferAgreementBottomSheetBinding? = null

  init {
    orientation = VERTICAL
  }

  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    step: TransferIntentStep.SignAgreementTransferIntentStep,
    linkLauncher: LinkLauncher
  ) : this(context, attrs, defStyleAttr) {
    val binding = TransferOneTransferAgreementBottomSheetBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )

    binding.agreementTitle.text = step.title
    binding.agreementBody.text = step.description
    showAgreements(binding, context, step.displayItems)
    // Body paragraphs are separated by a blank line, so ["A", "B"] becomes "A\n\nB".
    binding.termsAndConditions.text = step.body.joinToString("\n\n")
    binding.linkToTermsAndConditions.text = step.actionText
    binding.linkToTermsAndConditions.setOnClickListener {
      linkLauncher.launchLinkWithChromeTabs(step.actionUrl)
    }
    this.binding = binding
  }

  private fun showAgreements(
    binding: TransferOneTransferAgreementBottomSheetBinding,
    context: Context,
    agreementSections: List<TransferIntentItemSection>
  ) {
    for (agreementSection in agreementSections) {
      // Passing the conditions container as parent without attaching gives the row layout params
      // suited to that container. The row is then added explicitly once its text is set.
      val agreementRow = TransferOneTransferAgreementRowBinding.inflate(
        LayoutInflater.from(context),
        binding.conditions,
        false
      )
      with(agreementRow) {
        oneTransferAgreementRowHeader.text = agreementSection.header
        oneTransferAgreementRowText.text = agreementSection.text
        // The subtext view is made visible only when subtext is present; otherwise it keeps
        // whatever visibility the row layout declares.
        if (agreementSection.subtext != null) {
          oneTransferAgreementRowSubtext.text = agreementSection.subtext
          oneTransferAgreementRowSubtext.visibility = View.VISIBLE
        }
      }

      binding.conditions.addView(agreementRow.root)
    }
  }
}
