/*
 * Shows the same-address question: the primary person's address as formatted text, followed by yes
 * and no rows whose taps forward to the step. After it is built, the step calls setUpFields.
 * Dialog callbacks call showLoading and hideLoading to block touches while work runs.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.Address
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import javax.inject.Inject

@Mockable
class SecondaryPersonSameAddressQuestionView(
  val step: SecondaryPersonSameAddressQuestionStep,
  context: Context,
) : FrameLayout(context) {

  /**
   * Set in init by the SignUp injector, or handled by fakeInject() when no injector is available.
   */
  @Inject
  lateinit var animator: JavaBlend

  /**
   * These views are bound by id from the layout that init inflates, so init reads flowWatermark
   * only after inflate.
   */
  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var addressSameAsPrimary: ToolkitTextView by bindView(R.id.addressSameAsPrimary)
  var secondaryPersonSameAddressListView: ToolkitListView by bindView(
    R.id.secondaryPersonSameAddressListView
  )

  init {
    inflate(context, R.layout.signup_secondary_person_same_address_question, this)
    // The elvis falls through to fakeInject() only when injector() returns null.
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
    // The watermark starts hidden, and the nav bar is wired up later in setUpFields.
    flowWatermark.hideWatermark()
  }

  fun setUpFields(address: Address, navCalbacks: FlowWatermarkCallbacks) {
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
    // Street lines and city on separate lines, then ", STATE ZIP"
    var addressText = ""
    // This line assigns rather than appends. If street1 is empty the text stays empty, so a
    // following street2 or city starts with a newline.
    if (!address.street1.isNullOrEmpty()) addressText = address.street1.orEmpty()
    if (!address.street2.isNullOrEmpty()) addressText += "\n${address.street2}"
    if (!address.city.isNullOrEmpty()) addressText += "\n${address.city}"
    address.stateAbbreviation?.let { state ->
      addressText += ", ${state.name}"
    }
    if (!address.zipCode.isNullOrEmpty()) addressText += " ${address.zipCode}"

    addressSameAsPrimary.text = addressText
    // The adapter's rows are replaced wholesale, so calling setUpFields again does not duplicate
    // the answers.
    secondaryPersonSameAddressListView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Builds five rows, with dividers before, between and after the yes and no items.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    val items = mutableListOf<ToolkitListItemViewModel>()
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_second_account_person_question_yes),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          yesUsePrimaryUserAddress()
        },
      )
    )
    items.add(ToolkitListItemViewModel.Divider)
    items.add(
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_second_account_person_question_no),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          noDonotUsePrimaryUserAddress()
        },
      )
    )
    items.add(ToolkitListItemViewModel.Divider)

    return items
  }

  fun yesUsePrimaryUserAddress() {
    step.yesUsePrimaryUserAddress()
  }

  fun noDonotUsePrimaryUserAddress() {
    step.noDonotUsePrimaryUserAddress()
  }

  /**
   * Touches are disabled while loading, so an answer cannot be tapped again until hideLoading
   * turns them back on.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
