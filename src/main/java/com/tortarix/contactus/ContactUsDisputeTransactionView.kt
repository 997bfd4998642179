/*
 * Inflates the dispute layout into itself and exposes the call button and the FAQ container. The
 * step calls setUpFields from onShow, which routes taps back to dialPhoneNumber.
 */
package com.tortarix.contactus

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.views.bindView

@Mockable
class ContactUsDisputeTransactionView(
  context: Context,
  val screen: ContactUsDisputeTransactionStep
) : FrameLayout(context) {

  var phoneCall: ToolkitButtonView by bindView(R.id.phoneCall)
  var faqContainer: ContactUsFaqsView by bindView(R.id.faqContainer)

  init {
    // Passing this as the root attaches the inflated children, so the bound ids resolve inside
    // this frame.
    inflate(context, R.layout.contact_us_dispute_debit_transaction, this)
  }

  /**
   * Each call replaces the click listener and hands the step's current list to faqs.
   */
  fun setUpFields() {
    phoneCall.setOnClickListener {
      screen.dialPhoneNumber()
    }
    faqContainer.faqs = screen.faqs
  }
}
