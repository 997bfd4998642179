/*
 * A LinearLayout that inflates its callout layout into itself. setUp fills the heading,
 * description, image and button listener. showLoading and hideLoading just switch the button's
 * loading state.
 */
package com.tortarix.ui.callout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tortarix.common.databinding.CommonBottomsheetCalloutBinding
import com.tortarix.ui.toolkit.image.MulticolorDrawable

class BottomSheetCalloutView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * attachToRoot true adds the inflated views as children of this layout, so binding can be used
   * once construction finishes.
   */
  val binding: CommonBottomsheetCalloutBinding =
    CommonBottomsheetCalloutBinding.inflate(LayoutInflater.from(context), this, true)

  fun setUp(heading: String, description: String, merchImage: Int, actionListener: View.OnClickListener) {
    binding.heading.text = heading
    binding.description.text = description
    binding.merchImage.imageDrawable = MulticolorDrawable(merchImage)
    binding.button.setOnClickListener(actionListener)
  }

  fun showLoading() {
    binding.button.showLoading()
  }

  fun hideLoading() {
    binding.button.hideLoading()
  }
}
