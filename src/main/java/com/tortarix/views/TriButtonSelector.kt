/*
 * A card with three labelled buttons inside a RadioGroup, used to pick one of three options. The
 * constructor inflates the layout, injects themer, and sets the card's stroke color, its stroke
 * width and zero elevation. The stored listener is detached during each programmatic selection
 * change and reattached afterwards, so those changes do not reach it.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.IdRes
import com.google.android.material.R
import com.google.android.material.card.MaterialCardView
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.preconditions.Preconditions
import com.tortarix.theme.Themer
import javax.inject.Inject

@Mockable
public class TriButtonSelector @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

  public var listener: RadioGroup.OnCheckedChangeListener? = null

  @Inject
  public lateinit var themer: Themer

  public var button0: TextView by bindView(com.tortarix.ui.toolkit.R.id.button0)
  public var button1: TextView by bindView(com.tortarix.ui.toolkit.R.id.button1)
  public var button2: TextView by bindView(com.tortarix.ui.toolkit.R.id.button2)
  public var radioGroup: RadioGroup by bindView(com.tortarix.ui.toolkit.R.id.radioGroup)

  init {
    inflate(context, com.tortarix.ui.toolkit.R.layout.ui_toolkit_tri_button_selector, this)
    // When no injector is available, fakeInject() runs instead. Either way, themer must be set
    // before the stroke color is read below.
    UiToolkitComponentProvider.injector()
        ?.inject(this) ?: fakeInject()
    setStrokeColor(
        themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
            this
        )
    )
    setStrokeWidth(resources.getDimensionPixelSize(com.tortarix.core.R.dimen.dividerThickness))
    setElevation(0f)
  }

  public fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener) {
    // The listener is kept so the bypass methods can reattach it. Assigning the listener property
    // directly does not register it with radioGroup until one of those methods runs.
    this.listener = listener
    radioGroup.setOnCheckedChangeListener(listener)
  }

  public fun setSelectedButtonBypassListener(@IdRes id: Int) {
    // Because the listener is detached, the check, then reattached, it does not fire for this
    // selection.
    radioGroup.setOnCheckedChangeListener(null)
    radioGroup.check(id)
    radioGroup.setOnCheckedChangeListener(listener)
  }

  @IdRes
  public fun getSelectedButton(): Int = radioGroup.checkedRadioButtonId

  public fun setButtonNames(selectorNames: Array<String>) {
    Preconditions.checkArgument(selectorNames.size == 3, "TriButtonSelector takes 3 names")
    button0.text = selectorNames[0]
    button1.text = selectorNames[1]
    button2.text = selectorNames[2]
  }

  public fun clearSelected() {
    radioGroup.setOnCheckedChangeListener(null)
    radioGroup.clearCheck()
    radioGroup.setOnCheckedChangeListener(listener)
  }

  /**
   * Only the three buttons are disabled; the card and radioGroup keep their own enabled state.
   */
  public fun disable(): Unit {
    button0.isEnabled = false
    button1.isEnabled = false
    button2.isEnabled = false
  }

  public fun enable(): Unit {
    button0.isEnabled = true
    button1.isEnabled = true
    button2.isEnabled = true
  }
}
