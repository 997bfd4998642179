/*
 * A vertical LinearLayout that builds ToolkitRadioButton children from models and moves the
 * checked state between them. Each child gets updateViews as its callback, which receives a child
 * id, finds the currently checked child and the child with that id, and swaps the check. The
 * group's enabled state is copied to each child when it is created and pushed to all children on
 * setEnabled. XML attributes set the initial enabled state, and the layout editor preview gets
 * three placeholder items.
 */
package com.tortarix.basis.ui.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.core.R

@Mockable
open class ToolkitRadioGroup @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : LinearLayout(
  context,
  attrs,
  defStyleAttr,
  defStyleRes,
),
  ToolkitComponent {

  init {
    this.orientation = LinearLayout.VERTICAL
    // Orientation is set before reading attributes, so the edit-mode placeholders are laid out
    // vertically.
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  override val name = "RadioGroup"

  fun <T> addItems(
    items: List<T>,
    selectedItemIndex: Int? = 0,
    createRadioButtonModel: (item: T) -> ToolkitRadioButton.ToolkitRadioButtonModel,
  ) {
    // Existing children are replaced, and only the child whose index equals selectedItemIndex
    // starts checked. A null or out-of-range index leaves all unchecked; for three items and index
    // 1, the second is checked.
    removeAllViews()
    items.forEachIndexed { index, item ->
      val model = createRadioButtonModel(item)
      val toolkitRadioButton = ToolkitRadioButton(context)
      toolkitRadioButton.isEnabled = isEnabled
      toolkitRadioButton.setRadioButtonModel(model, selectedItemIndex == index, ::updateViews)
      addView(toolkitRadioButton)
    }
  }

  fun <T> addItem(
    item: T,
    enabled: Boolean? = true,
    createRadioButtonModel: (item: T) -> ToolkitRadioButton.ToolkitRadioButtonModel,
  ) {
    val model = createRadioButtonModel(item)
    val toolkitRadioButton = ToolkitRadioButton(context)
    // A null enabled falls back to the group's own state.
    toolkitRadioButton.isEnabled = enabled ?: isEnabled
    toolkitRadioButton.setRadioButtonModel(model, false, ::updateViews)
    addView(toolkitRadioButton)
  }

  fun addItem(model: ToolkitRadioButton.ToolkitRadioButtonModel) {
    val toolkitRadioButton = ToolkitRadioButton(context)
    toolkitRadioButton.isEnabled = isEnabled
    toolkitRadioButton.setRadioButtonModel(model, false, ::updateViews)
    addView(toolkitRadioButton)
  }

  override fun setEnabled(enabled: Boolean) {
    children.forEach {
      it.isEnabled = enabled
    }
    super.setEnabled(enabled)
  }

  private fun updateViews(checkedChildId: Int) {
    var currentlyChecked: ToolkitRadioButton? = null
    var newSelectedView: ToolkitRadioButton? = null
    repeat(childCount) {
      // The cast assumes every child was added through addItem or addItems.
      val child = getChildAt(it) as ToolkitRadioButton
      if (child.checked) currentlyChecked = child
      if (child.id == checkedChildId) newSelectedView = child
    }
    // When the target is already checked, nothing changes. Otherwise, with A checked and B's id
    // passed, A is unchecked and B checked.
    if (currentlyChecked == newSelectedView!!) return
    currentlyChecked?.checked = false
    newSelectedView!!.checked = true // Could be null if no radio button was set.
  }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
  ) {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.ToolkitRadioGroup,
      defStyleAttr,
      defStyleRes,
    )
    // Defaults to true when the attribute is absent. No children exist yet, so only the group's
    // flag is set here.
    isEnabled = typedArray.getBoolean(R.styleable.ToolkitRadioGroup_enabled, true)
    typedArray.recycle()
    // Placeholder items appear only in the layout editor preview.
    if (isInEditMode) {
      addItem(ToolkitRadioButton.ToolkitRadioButtonModel("Label", "Helper Content") {})
      addItem(ToolkitRadioButton.ToolkitRadioButtonModel("Label", "Helper Content") {})
      addItem(ToolkitRadioButton.ToolkitRadioButtonModel("Label", "Helper Content") {})
    }
  }
}
