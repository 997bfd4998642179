/*
 * Extension functions fill in a shared success screen through its view binding. Most setters write
 * content into one view and then make that view visible, so any part left unset keeps the
 * visibility the layout gives it. Each overload that takes a string resource looks up the text
 * through the root view's resources and then calls the matching String overload. The main and
 * secondary button setters both act on bottomButtons, so calling either one shows the whole button
 * bar.
 */
package com.tortarix.ui

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.tortarix.common.databinding.CommonSuccessBinding
import com.tortarix.common.R
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable

import java.math.BigDecimal

fun CommonSuccessBinding.startConfetti() = confettiLayout.startConfettis()

/**
 * Throws IllegalStateException if the icon has no drawable or if its drawable is not Animatable.
 * start() returns Unit, which is not null, so error() runs only in those two cases.
 */
fun CommonSuccessBinding.startImageIconAnimation() {
  val drawable = imageIcon.imageDrawable?.getDrawable(root.context)
  (drawable as? Animatable)?.start() ?: error("Drawable must be Animatable to start animation")
}

fun CommonSuccessBinding.doNotClipImageIcon() {
  // The cast throws ClassCastException unless the container's parent is a FrameLayout. The
  // existing params object is changed in place.
  val params = contentContainer.layoutParams as FrameLayout.LayoutParams
  params.gravity = 0
  params.topMargin = 0
}

fun CommonSuccessBinding.setImageIcon(drawable: MulticolorDrawable) {
  imageIcon.isVisible = true
  imageIcon.imageDrawable = drawable
}

fun CommonSuccessBinding.setSingleColorImageView(drawable: SingleColorDrawable) {
  singleColorImageView.isVisible = true
  singleColorImageView.imageDrawable = drawable
}

/**
 * Replaces the view's layout params with new square LinearLayout params of this pixel size. Any
 * weight or margins set earlier on the view are lost.
 */
fun CommonSuccessBinding.setSingleColorImageView(drawable: SingleColorDrawable, @DimenRes dimenRes: Int) {
  singleColorImageView.isVisible = true
  root.resources.getDimensionPixelSize(dimenRes).let { dimension ->
    singleColorImageView.layoutParams = LinearLayout.LayoutParams(dimension, dimension)
  }
  singleColorImageView.imageDrawable = drawable
}

fun CommonSuccessBinding.displayCents() {
  amountText.displayCents()
}

fun CommonSuccessBinding.setAmount(amount: BigDecimal) {
  amountText.isVisible = true
  // Only an amount above zero switches the text to the deposit counter format. A zero or negative
  // amount keeps whatever format the view already has.
  if (amount.isStrictlyPositive()) amountText.setFormatStringResourceId(R.string.common_deposit_counter)
  amountText.setAmount(amount)
}

fun CommonSuccessBinding.setHeadline(@StringRes textRes: Int) = setHeadline(root.resources.getString(textRes))
fun CommonSuccessBinding.setHeadline(text: String?) {
  primaryText.text = text
  primaryText.isVisible = true
}

fun CommonSuccessBinding.setDescription(@StringRes textRes: Int) = setDescription(root.resources.getString(textRes))
fun CommonSuccessBinding.setDescription(text: CharSequence?) {
  secondaryText.text = text
  secondaryText.isVisible = true
}

fun CommonSuccessBinding.setMainButton(@StringRes textRes: Int, onClickListener: View.OnClickListener) {
  setMainButton(root.resources.getString(textRes), onClickListener)
}

fun CommonSuccessBinding.setMainButton(buttonText: String, onClickListener: View.OnClickListener) {
  bottomButtons.primaryText = buttonText
  // The listener is wrapped so that a click always reports bottomButtons as the clicked view, not
  // the inner button.
  bottomButtons.setPrimaryOnClickListener { onClickListener.onClick(bottomButtons) }
  bottomButtons.isVisible = true
}

fun CommonSuccessBinding.setSecondaryButton(@StringRes textRes: Int, onClickListener: View.OnClickListener) {
  setSecondaryButton(root.resources.getString(textRes), onClickListener)
}

fun CommonSuccessBinding.setSecondaryButton(buttonText: String, onClickListener: View.OnClickListener) {
  bottomButtons.secondaryText = buttonText
  bottomButtons.setSecondaryOnClickListener { onClickListener.onClick(bottomButtons) }
  bottomButtons.isVisible = true
}

/**
 * Appends to the children already in the container. Use setCustomViews to replace them instead.
 */
fun CommonSuccessBinding.addCustomView(view: View?) {
  customViews.addView(view)
  customViews.isVisible = true
}

fun CommonSuccessBinding.setCustomViews(vararg views: View) {
  // Clears the container first. With no views passed, it ends up empty but still visible.
  customViews.removeAllViews()
  views.forEach(customViews::addView)
  customViews.isVisible = true
}
