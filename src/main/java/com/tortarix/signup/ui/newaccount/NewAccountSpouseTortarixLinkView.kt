/*
 * A sign-up screen view that inflates its own layout, hides the flow watermark and sends the email
 * entered in its input to the step it was built with. The bound properties resolve views by id
 * from the layout inflated in init. Submissions reach the step only after setUpFields has been
 * called. Showing and hiding loading also turn touch handling off and on.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.signup.R
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.views.input.EmailInputView

@Mockable
open class NewAccountSpouseTortarixLinkView(
  val step: NewAccountSpouseTortarixLinkStep,
  context: Context,
) : FrameLayout(context) {

  var title: ToolkitTextView by bindView(R.id.newAccountAffiliatedTitle)
  var subtitle: ToolkitTextView by bindView(R.id.newAccountAffiliatedSubtitle)
  var emailInput: EmailInputView by bindView(R.id.emailInput)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)

  init {
    inflate(context, R.layout.signup_new_account_spouse_tortarix_link, this)
    // This runs after inflate because flowWatermark is looked up in the inflated layout.
    flowWatermark.hideWatermark()
  }

  fun setUpFields() {
    // The submitted value is asserted non-null with !! before it is passed to the step.
    emailInput.onSubmit { step.saveWashSaleEmail(it!!) }
  }

  fun setupNavBar(navCalbacksWithApi: FlowWatermarkCallbacks) =
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacksWithApi)

  /**
   * Showing loading also disables touch events, and only hideLoading turns them back on, so the
   * two calls should be paired.
   */
  fun showLoading() = loadingLayout.disableTouchEventsAndShowLoading()

  fun hideLoading() = loadingLayout.enableTouchEventsAndHideLoading()
}
