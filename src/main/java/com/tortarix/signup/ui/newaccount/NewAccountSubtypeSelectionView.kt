/*
 * Draws a clickable selection row whose headline and description come from XML attributes and are
 * parsed as markup. It also has an optional action label, a notice well and a caret. On
 * construction it inflates its layout and gets markupText and themer injected, using fakeInject
 * when no injector is available. Only then does it read the styled attributes, because that step
 * needs both injected fields. After construction, callers adjust the extras with setMessage,
 * setActionText, hideActionText and disableView.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.ui.MessageWellView
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class NewAccountSubtypeSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(
  context,
  attrs,
  defStyleAttr
) {
  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var themer: Themer

  var headlineView: TextView by bindView(R.id.headline)
  var descriptionView: TextView by bindView(R.id.description)
  var action: TextView by bindView(R.id.action)
  var featuresNotice: MessageWellView by bindView(R.id.featureSetNotice)
  var caretImage: ToolkitSingleColorImageView by bindView(R.id.caretImage)

  /**
   * The setter assigns text as given and skips the markup parsing that init applies to the XML
   * title.
   */
  var headline: CharSequence
    get() = headlineView.text
    set(value) {
      headlineView.text = value
    }

  var description: CharSequence
    get() = descriptionView.text
    set(value) {
      descriptionView.text = value
    }

  init {
    inflate(context, R.layout.signup_new_account_expandable_container_selection, this)
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()

    val typedArray = context
      .obtainStyledAttributes(attrs, com.tortarix.common.R.styleable.NewAccountSubtypeSelectionView, defStyleAttr, 0)
    // The title and description attributes are both required: `!!` throws during inflation if
    // either is missing from the XML.
    val title = typedArray.getText(com.tortarix.common.R.styleable.NewAccountSubtypeSelectionView_title)!!
    headlineView.text = markupText.parse(title).toSpannableString()
    val description = typedArray.getText(com.tortarix.common.R.styleable.NewAccountSubtypeSelectionView_description)!!
    descriptionView.text = markupText.parse(description).toSpannableString()
    // Recycled only after the last attribute read, since the TypedArray must not be used
    // afterwards.
    typedArray.recycle()
    // The theme's selectable background gives the row standard touch feedback.
    setBackgroundResource(themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this))
  }

  /**
   * Nothing in this class re-enables the row, restores the headline color or shows the caret
   * again.
   */
  fun disableView() {
    isEnabled = false
    headlineView.setTextColor(
      themer.getColor(
        com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
        headlineView
      )
    )
    caretImage.visibility = GONE
  }

  /**
   * The notice well is shown only on the first call to this method; no method here hides it again.
   */
  fun setMessage(message: CharSequence) {
    featuresNotice.visibility = VISIBLE
    featuresNotice.showColoredInfoMessage(message)
  }

  fun setActionText(actionText: String) {
    action.text = actionText
    action.visibility = VISIBLE
  }

  fun hideActionText() {
    action.visibility = GONE
  }
}
