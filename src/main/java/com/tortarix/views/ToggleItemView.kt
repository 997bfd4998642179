/*
 * A row with a TortarixSwitch, a description and a sub-text line, inflated from a layout. Its
 * methods set the text and visibility of the two text views and pass the listener, checked state
 * and label on to the switch.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.ui.toolkit.R

@Mockable
public class ToggleItemView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

  internal var switch: TortarixSwitch by bindView(R.id.toggleItemSwitch)

  public var description: ToolkitTextView by bindView(R.id.toggleItemDescription)
  public var subText: ToolkitTextView by bindView(R.id.toggleItemSubText)

  init {
    inflate(context, R.layout.ui_toolkit_toggle_item_view, this)
  }

  /**
   * Unlike setSubText, this leaves visibility unchanged.
   */
  public fun setDescription(text: CharSequence): Unit {
    description.text = text
  }

  public fun showDescription(): Unit {
    description.visibility = View.VISIBLE
  }

  public fun hideDescription(): Unit {
    description.visibility = View.GONE
  }

  /**
   * Setting the text also makes the sub-text visible, so callers need not call showSubText.
   */
  public fun setSubText(text: CharSequence): Unit {
    subText.text = text
    showSubText()
  }

  public fun showSubText(): Unit {
    subText.visibility = View.VISIBLE
  }

  public fun hideSubText(): Unit {
    subText.visibility = View.GONE
  }

  public fun setToggleListener(listener: CompoundButton.OnCheckedChangeListener): Unit {
    switch.setOnCheckedChangeListener(listener)
  }

  override fun setBackgroundColor(color: Int) {
    // The switch is made transparent first so that the row's color shows through it.
    switch.setBackgroundColor(ContextCompat.getColor(context, com.tortarix.core.R.color.transparent))
    super.setBackgroundColor(color)
  }

  /**
   * Passed unchanged to TortarixSwitch.setCheckedBypassListener.
   */
  public fun setCheckedBypassListener(enable: Boolean): Unit {
    switch.setCheckedBypassListener(enable)
  }

  public fun setSwitchText(text: String) {
    switch.text = text
  }
}
