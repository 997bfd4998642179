/*
 * A vertical panel that inflates a title, a description and an action button, then gets its Themer
 * injected from the prefunded component. After construction, callers fill it through setTitle,
 * setDescription and setAction. No step here reads the themer, so it only has to be set before
 * other code reads it.
 */
package com.tortarix.prefunded

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import com.tortarix.views.setPadding
import javax.inject.Inject

@Mockable
open class PrefundedTaskBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  var titleText by bindView<ToolkitTextView>(R.id.title)
  var descriptionText by bindView<ToolkitTextView>(R.id.description)
  var actionButton by bindView<ToolkitButtonView>(R.id.actionButton)

  init {
    // Attaching the layout to this view is what makes R.id.title, R.id.description and
    // R.id.actionButton exist as children for the bound properties.
    inflate(context, R.layout.prefunded_account_task_bottom_sheet, this)
    // fakeInject runs only when this chain yields null, as when injector() returns null.
    PreFundedComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
    setPadding(com.tortarix.core.R.dimen.largePadding)
  }

  @Inject
  lateinit var themer: Themer

  fun setDescription(description: CharSequence) {
    descriptionText.text = description
  }

  fun setTitle(title: String) {
    titleText.text = title
  }

  /**
   * Each call replaces the previous click listener, and a null actionText clears the button label.
   */
  fun setAction(actionText: String?, action: () -> Unit) {
    actionButton.text = actionText
    actionButton.setOnClickListener { action() }
  }
}
