/*
 * A frame layout for a success screen with a title, a description, bottom buttons and two icons,
 * all bound from the inflated layout. setSuccessModel fills the texts from a model, while the
 * other setters let a caller override each text, the status icon and each button one at a time.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView

@Mockable
class WaveSuccessView(
    context: Context,
    val screen: WaveSuccessStep
) : FrameLayout(context) {

  var title: ToolkitTextView by bindView(R.id.title)
  var description: ToolkitTextView by bindView(R.id.description)
  var bottomButton: ToolkitBottomButtonsView by bindView(R.id.bottomButton)
  var statusIcon: ToolkitSingleColorImageView by bindView(R.id.statusIcon)
  var imageIcon: ToolkitSingleColorImageView by bindView(R.id.imageIcon)

  init {
    inflate(context, R.layout.cash_wave_success_screen, this)
  }

  fun setSuccessModel(successModel: SuccessScreenModel) {
    // imageIcon is made visible for every model, while statusIcon keeps its layout visibility
    // until setStatusIcon is called.
    imageIcon.visibility = View.VISIBLE
    title.textRes = successModel.titleRes
    description.textRes = successModel.descriptionText
    bottomButton.primaryTextRes = successModel.buttonTextRes
    // Only a DebitCardOrdered model gets a primary click handler here, which calls the owning
    // step's goBack. For other models, this method sets no listener, so callers attach one through
    // setPrimaryButton.
    if (successModel is SuccessScreenModel.DebitCardOrdered) {
      bottomButton.setPrimaryOnClickListener { screen.goBack() }
    }
  }

  fun setStatusIcon(icon: SingleColorDrawable) {
    statusIcon.visibility = View.VISIBLE
    statusIcon.imageDrawable = icon
  }

  fun setDescription(@StringRes text: Int) {
    description.textRes = text
  }

  /**
   * Each overload takes either a string resource ID or ready text.
   */
  fun setDescription(text: CharSequence) {
    description.text = text
  }

  fun setTitle(@StringRes text: Int) {
    title.textRes = text
  }

  fun setTitle(text: CharSequence) {
    title.text = text
  }

  fun setPrimaryButton(@StringRes text: Int, listener: () -> Unit) {
    bottomButton.primaryTextRes = text
    bottomButton.setPrimaryOnClickListener(listener)
  }

  fun setSecondaryButton(@StringRes text: Int, listener: () -> Unit) {
    bottomButton.secondaryTextRes = text
    bottomButton.setSecondaryOnClickListener(listener)
  }
}
