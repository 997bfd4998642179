/*
 * Frame view that inflates the green-dot disclosure layout and exposes one setter. The setter
 * writes the given copy, spannable or plain, into its text view.
 */
package com.tortarix.ui.disclosure

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.views.bindView

@Mockable
class GreenDotDisclosureView(context: Context) : FrameLayout(context) {
  var disclosureText: ToolkitTextView by bindView(R.id.disclosureText)

  init {
    inflate(context, R.layout.common_green_dot_disclosure, this)
  }

  fun setDisclosureCopy(disclosureCopy: CharSequence) {
    disclosureText.text = disclosureCopy
  }
}
