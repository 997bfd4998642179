/*
 * Compound view that inflates its own layout and shows a financial institution group's name as
 * text and its logo as a multicolor image. setInstitutionNameAndLogo sets both at once.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable

class FinancialInstitutionGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  var textView: ToolkitTextView by bindView(R.id.financialInstitutionGroupTextView)
  var imageView: ToolkitMulticolorImageView by bindView(R.id.financialInstitutionGroupImage)

  init {
    // The bindView lookups rely on this inflated layout holding both ids.
    inflate(context, R.layout.ui_toolkit_financial_institution_group, this)
  }

  fun setInstitutionNameAndLogo(name: String, logo: MulticolorDrawable) {
    textView.text = name
    imageView.imageDrawable = logo
  }
}
