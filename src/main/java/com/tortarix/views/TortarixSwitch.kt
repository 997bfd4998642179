/*
 * A SwitchCompat that takes its typeface from the injected Themer and keeps its own copy of the
 * checked-change listener. That copy lets it detach and reattach the listener around state changes
 * that should not notify anyone. setOnCheckedChangeListener records the listener.
 * onRestoreInstanceState and setCheckedBypassListener each clear it on the superclass, change the
 * state, then put the recorded listener back.
 */
package com.tortarix.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.R
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat

import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer

import javax.inject.Inject

@Mockable
open class TortarixSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

  /**
   * Mirrors the last listener passed to setOnCheckedChangeListener, so it can be reattached after
   * a temporary detach.
   */
  private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

  @Inject lateinit var themer: Themer

  init {
    // Injection must finish before the next line reads themer, because reading an unset lateinit
    // property throws.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    typeface = ResourcesCompat.getFont(context, themer.getResourceId(android.R.attr.fontFamily, this))
  }

  /**
   * Restoring the saved state sets the checked value, which would otherwise call the listener
   * during restoration.
   */
  override fun onRestoreInstanceState(state: Parcelable) {
    super.setOnCheckedChangeListener(null)
    super.onRestoreInstanceState(state)
    super.setOnCheckedChangeListener(onCheckedChangeListener)
  }

  override fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
    super.setOnCheckedChangeListener(onCheckedChangeListener)
    // Storing the listener after passing it to super keeps both in step, including when it is
    // cleared with null.
    this.onCheckedChangeListener = onCheckedChangeListener
  }

  /**
   * Sets the switch state without notifying the registered OnCheckedChangeListener.
   *
   * @param checked the desired state of switch, true for "on", false for "off"
   */
  fun setCheckedBypassListener(checked: Boolean) {
    super.setOnCheckedChangeListener(null)
    isChecked = checked
    super.setOnCheckedChangeListener(onCheckedChangeListener)
  }
}
