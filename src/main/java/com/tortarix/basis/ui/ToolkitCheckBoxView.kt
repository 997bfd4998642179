/*
 * A horizontal row that inflates a check-box image, a label and a helper text. It passes its
 * checked state and callback through to the inner check-box view, which stores the state itself. A
 * click anywhere on the row is sent to the inner view's click, which toggles the box and notifies
 * the listener. Label and helper text can be set as plain text or from a string resource. The
 * resource id is kept only until text is set directly.
 */
package com.tortarix.basis.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.withStyledAttributes
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisCheckBoxBinding
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.views.setSafeOnClickListener

@Mockable
open class ToolkitCheckBoxView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCheckBoxStyle,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  /**
   * Inflated in a property initializer declared before the init block, so the child views exist
   * when the XML attributes are applied there.
   */
  @VisibleForTesting
  val binding: BasisCheckBoxBinding = BasisCheckBoxBinding.inflate(LayoutInflater.from(context), this)

  override val name: String
    get() = "CheckBox"

  private var _labelRes: Int? = null
  private var _helperContentRes: Int? = null

  private val labelTextView: ToolkitTextView
    get() = binding.label
  private val helperTextView: ToolkitTextView
    get() = binding.helperContent
  private val internalCheck: ToolkitInternalCheckBoxView
    get() = binding.internalCheckBox

  var checked: Boolean
    get() = internalCheck.checked
    set(newValue) {
      internalCheck.checked = newValue
    }

  var label: CharSequence?
    get() = labelTextView.text?.toString()
    set(newText) {
      _labelRes = null
      labelTextView.text = newText
    }

  /**
   * Returns -1 when no resource id is stored, e.g. after label was last set as plain text.
   */
  @StringRes
  fun getLabelRes() = _labelRes ?: -1

  fun setLabelRes(@StringRes stringRes: Int) {
    _labelRes = stringRes
    labelTextView.text = context.getString(stringRes)
  }

  var helperContent: CharSequence?
    get() = helperTextView.text?.toString()
    set(newText) {
      _helperContentRes = null
      helperTextView.text = newText
      // A null or empty helper text collapses the helper view so it takes no space in the row.
      if (newText.isNullOrEmpty()) {
        helperTextView.visibility = View.GONE
      } else {
        helperTextView.visibility = View.VISIBLE
      }
    }

  @StringRes
  fun getHelperContentRes() = _helperContentRes ?: -1

  fun setHelperContentRes(@StringRes stringRes: Int) {
    _helperContentRes = stringRes
    helperTextView.text = context.getString(stringRes)
    // Checks the resolved string rather than the id, so a resource that resolves to an empty
    // string also hides the helper.
    helperTextView.visibility = if (helperTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
  }

  init {
    orientation = HORIZONTAL
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
    // Row clicks call the inner view's own click listener, so tapping the label or helper toggles
    // the box the same way as tapping the box.
    setSafeOnClickListener { internalCheck.callOnClick() }
  }

  fun setOnChecked(onCheck: (checked: Boolean) -> Unit) {
    internalCheck.onChecked = onCheck
  }

  private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) =
    context.withStyledAttributes(attrs, R.styleable.ToolkitCheckBoxView, defStyleAttr, defStyleRes) {
      // In the layout editor preview, a missing attribute falls back to placeholder text so the
      // row is visible.
      label = getString(R.styleable.ToolkitCheckBoxView_label) ?: if (isInEditMode) "Label" else null
      helperContent = getString(R.styleable.ToolkitCheckBoxView_helperContent)
        ?: if (isInEditMode) "Helper" else null
      // The checked attribute must be set in the XML or the style; if it is absent,
      // getBooleanOrThrow throws while the view is being constructed.
      checked = getBooleanOrThrow(R.styleable.ToolkitCheckBoxView_checked)
    }
}
