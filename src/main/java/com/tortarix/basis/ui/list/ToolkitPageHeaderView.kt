package com.tortarix.basis.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.getIntOrThrow
import com.tortarix.basis.databinding.BasisPageHeaderBinding
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.extensions.wrapProperty
import com.tortarix.core.R
import com.tortarix.text.TextStyle
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setSafeOnClickListener
import android.widget.FrameLayout
import com.tortarix.colorsystem.R as ColorSystemR

/**
 * A standard page header composed of a primary text, an optional secondary text and an action button.
 */
class ToolkitPageHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ToolkitPageHeaderStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  /**
   * Inflated and attached during property initialization, so the binding exists before the init
   * block reads the XML attributes.
   */
  val binding = BasisPageHeaderBinding.inflate(context.layoutInflater, this, true)

  /**
   * The display text for the header.
   */
  var primaryText: CharSequence? by wrapProperty { binding.headerPrimaryText::text }

  /**
   * The style for the primary text of the header.
   */
  var primaryTextStyle: TextStyle by wrapProperty { binding.headerPrimaryText::textStyle }

  /**
   * The secondary display text for the header, hidden when null.
   */
  var secondaryText: CharSequence? by wrapProperty({ text: CharSequence? ->
    binding.headerSecondaryText.visibility = if (text != null) View.VISIBLE else View.GONE
  }) { binding.headerSecondaryText::text }

  /**
   * The action exposed by the header button.
   */
  var action: PageHeaderAction? = null
    set(value) {
      // Text, listener and icon are set only for a non-null action; clearing it just hides the
      // button and leaves the old values on it.
      binding.headerActionButton.visibility = if (value != null) {
        binding.headerActionButton.text = value.text
        binding.headerActionButton.setSafeOnClickListener {
          value.onClickAction()
        }
        binding.headerActionButton.icon = value.icon
        View.VISIBLE
      } else {
        View.GONE
      }
      field = value
    }

  /**
   * The view for the header button.
   */
  val actionView: ToolkitButtonView get() = binding.headerActionButton

  /**
   * Whether or not page header should have top padding.
   */
  var hasTopPadding: Boolean
    get() = binding.root.paddingTop > 0
    set(newValue) {
      with(binding.root) {
        val paddingTop = if (newValue) {
          this@ToolkitPageHeaderView.resources.getDimensionPixelSize(R.dimen.xLargePadding)
        } else {
          0
        }
        // Only the top padding changes. The getter reports true for any positive top padding, not
        // just xLargePadding.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
      }
    }

  /**
   * Action invoked when the header texts are clicked; also shows an info icon after the secondary text.
   */
  var tooltipClickAction: (() -> Unit)? = null
    set(value) {
      // Both texts run the same action when clicked. Passing null removes the info icon and both
      // click listeners.
      if (value != null) {
        binding.headerSecondaryText.trailingIcon = SingleColorDrawable(ColorSystemR.drawable.info_singlecolor)
        binding.headerSecondaryText
            .trailingIconTintAttr = ColorSystemR.attr.colorToolkitContentSecondary
        binding.headerPrimaryText.setSafeOnClickListener {
          value()
        }
        binding.headerSecondaryText.setSafeOnClickListener {
          value()
        }
      } else {
        binding.headerSecondaryText.trailingIcon = null
        binding.headerPrimaryText.setOnClickListener(null)
        binding.headerSecondaryText.setOnClickListener(null)
      }
      field = value
    }

  override val name get() = "Page header"

  init {
    // Set value of the layout attributes supplied in the xml.
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  private fun setUpXmlAttributes(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int
  ) {
    val attributes = context.obtainStyledAttributes(
        attrs, R.styleable.ToolkitPageHeaderView, defStyleAttr, defStyleRes
    )

    // Shows a placeholder in the layout editor when no primary text is given.
    primaryText = attributes.getText(R.styleable.ToolkitPageHeaderView_primaryText) ?: if (isInEditMode) "Header" else null
    secondaryText = attributes.getText(R.styleable.ToolkitPageHeaderView_secondaryText)

    if (attributes.hasValue(R.styleable.ToolkitPageHeaderView_primaryTextStyle)) {
      // The xml enum value is the ordinal of the TextStyle.
      val ordinal = attributes.getIntOrThrow(R.styleable.ToolkitPageHeaderView_primaryTextStyle)
      // The order of TextStyle constants must match the XML enum values. An out-of-range value
      // throws.
      primaryTextStyle = TextStyle.values().firstOrNull { it.ordinal == ordinal }
          ?: throw IllegalArgumentException("Unrecognized ordinal for ${TextStyle::class}: $ordinal")
    }

    // Goes through the setter so the button starts hidden; the property's initializer does not run
    // the setter.
    action = null

    // Called after every read, because the TypedArray must not be used once recycled.
    attributes.recycle()
  }
}
