/*
 * A horizontal row that pairs the internal radio indicator with label and helper text, all taken
 * from an inflated binding. Checked state, enabled state and autofill are forwarded to the
 * indicator and the text views. The text setters also record whether a resource id was used.
 * setRadioButtonModel fills the row from a model and wires the callbacks in an order that keeps
 * the initial selection from counting as a user check.
 */
package com.tortarix.basis.ui.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.autofill.AutofillValue
import android.widget.LinearLayout
import androidx.appcompat.R
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisRadioButtonBinding
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.theme.getResourceId
import com.tortarix.views.setPaddingRes
import com.tortarix.views.setSafeOnClickListener

/**
 *  A RadioButton displays a clickable button followed by content. Beyond configuring check state and click handler, the
 *  button and the content can both be configured separately.
 */
@Mockable
public class ToolkitRadioButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {
  override val name: String
    get() = "RadioButton"

  /**
   * These hold the last resource id passed to the Res setters. They reset to null when plain text
   * is set, so the matching getter then returns -1.
   */
  private var _labelRes: Int? = null
  private var _helperContentRes: Int? = null

  public val binding: BasisRadioButtonBinding = BasisRadioButtonBinding.inflate(LayoutInflater.from(context), this)

  public var checked: Boolean
    get() = internalRadioButton.checked
    set(newValue) {
      internalRadioButton.checked = newValue
    }

  /**
   * Can be anything that extends from CharSequence from String, SpannableString etc
   * The label for the RadioButton
   */
  public var label: CharSequence?
    get() = labelTextView.text?.toString()
    set(value) {
      _labelRes = null
      labelTextView.text = value
    }

  /**
   * Set the labelRes to be the resource id
   */
  public var labelRes: Int
    get() = _labelRes ?: -1
    set(value) {
      _labelRes = value
      labelTextView.text = context.getString(value)
    }

  /**
   * Can be anything that extends from CharSequence from String, SpannableString etc
   */
  public var helperContent: CharSequence?
    get() = helperTextView.text?.toString()
    set(value) {
      _helperContentRes = null
      helperTextView.text = value
      // Null or empty helper text hides the view, so it takes no space in the row.
      if (value.isNullOrEmpty()) {
        helperTextView.visibility = GONE
      } else {
        helperTextView.visibility = VISIBLE
      }
    }

  /**
   * Set the helperContentRes to be the resource id
   */
  public var helperContentRes: Int
    get() = _helperContentRes ?: -1
    set(value) {
      _helperContentRes = value
      helperTextView.text = context.getString(value)
      // The check uses the resolved string rather than the id, so a resource with empty text also
      // hides the helper.
      helperTextView.visibility = if (helperTextView.text.isNullOrEmpty()) GONE else VISIBLE
    }

  init {
    orientation = HORIZONTAL
    // The generated id is what the click listener passes to onClickLambda, so each row reports its
    // own identity.
    id = generateViewId()
    // The row gets the theme's selectable background, so touch feedback covers the whole row and
    // not just the indicator.
    setBackgroundResource(context.getResourceId(R.attr.selectableItemBackground))
    setPaddingRes(verticalPaddingRes = com.tortarix.core.R.dimen.xSmallPadding)
  }

  public fun setRadioButtonModel(model: ToolkitRadioButtonModel, isSelected: Boolean, onClickLambda: (Int) -> Unit) {
    label = model.label
    helperContent = model.helperContent
    // onChecked is emptied before checked is set, so preselecting this row does not call
    // model.onClick. Only later changes to checked, after the next line, call it.
    internalRadioButton.onChecked = {}
    checked = isSelected
    internalRadioButton.onChecked = { model.onClick() }
    // A click passes this row's id to onClickLambda and does not change checked itself; selection
    // is left to the caller.
    setSafeOnClickListener { onClickLambda(this.id) }
  }

  /**
   * The children are disabled as well, so their own state-dependent tint and text colours show the
   * disabled look.
   */
  override fun setEnabled(enabled: Boolean) {
    internalRadioButton.isEnabled = enabled
    binding.label.isEnabled = enabled
    binding.helperContent.isEnabled = enabled
    super.setEnabled(enabled)
  }

  public fun setOnChecked(onCheck: () -> Unit) {
    internalRadioButton.onChecked = onCheck
  }

  override fun autofill(value: AutofillValue) {
    // Autofill is ignored while disabled. A toggle value of true goes through checked and can fire
    // onChecked.
    if (!isEnabled) return
    checked = value.toggleValue
  }

  override fun getAutofillType(): Int {
    // A disabled row reports no autofill type and a null value, which matches autofill() ignoring
    // it.
    return if (isEnabled) View.AUTOFILL_TYPE_TOGGLE else View.AUTOFILL_TYPE_NONE
  }

  override fun getAutofillValue(): AutofillValue? {
    return if (!isEnabled) null else AutofillValue.forToggle(checked)
  }

  private val labelTextView: ToolkitTextView
    get() = binding.label

  private val helperTextView: ToolkitTextView
    get() = binding.helperContent

  private val internalRadioButton: ToolkitInternalRadioButtonView
    get() = binding.internalRadioButton

  /**
   * onClick runs when the indicator becomes checked after setRadioButtonModel has wired it.
   */
  public data class ToolkitRadioButtonModel(
    val label: String,
    val helperContent: CharSequence? = null,
    val onClick: () -> Unit
  )
}
