/*
 * Defines a row view holding a text label and an icon, and exposes setters for the label text, its
 * text appearance and the icon drawable. The init block inflates the row layout into this
 * FrameLayout and then injects dependencies.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView

class UserSourceItemView(context: Context, attributeSet: AttributeSet? = null) :
  FrameLayout(context, attributeSet) {

  /**
   * Looked up by id in the layout inflated in init.
   */
  val name: TextView by bindView(R.id.text)
  val icon: ToolkitSingleColorImageView by bindView(R.id.icon)

  init {
    inflate(context, R.layout.signup_user_source_item, this)
    // Falls back to fakeInject when no injector is available.
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setText(text: String) {
    name.text = text
  }

  fun setTextAppearance(resId: Int) {
    name.setTextAppearance(resId)
  }

  fun setIcon(drawable: SingleColorDrawable) {
    icon.imageDrawable = drawable
  }
}
