/*
 * Inflates the mortgage question with a yes/no button pair. The screen fills in the question
 * through setAddress. Each button forwards to the matching screen action.
 */
package com.tortarix.linking.ui.property.realestate

import android.content.Context
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import javax.inject.Inject

@Mockable
open class RealEstateAddedView(context: Context) : BaseScreenView<RealEstateAddedScreen>(context) {

  @Inject lateinit var markupText: MarkupText

  val question: TextView
  private val yesAndNoButtons: ToolkitBottomButtonsView

  init {
    inflate(context, R.layout.linking_real_estate_added_view, this)
    // When no component is available, fakeInject is used instead. markupText has to be set before
    // setAddress runs.
    LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()

    question = findViewById(R.id.question)
    yesAndNoButtons = findViewById(R.id.yesAndNoButtons)

    // Primary means yes, which links a mortgage. Secondary means no, which skips to success.
    yesAndNoButtons.setPrimaryOnClickListener { onYesClicked() }
    yesAndNoButtons.setSecondaryOnClickListener { onNoClicked() }
  }

  fun setAddress(primaryAddress: String) {
    // The address is substituted into the question string first. Markup in the combined text is
    // then parsed into spans.
    val text: CharSequence = context.getText(
        R.string.linking_real_estate_track_mortgage_question,
        primaryAddress
    )
    question.text = markupText.parse(text).toSpannableString()
  }

  private fun onYesClicked() {
    screen.linkMortgage()
  }

  private fun onNoClicked() {
    screen.goToSuccessScreen()
  }
}
