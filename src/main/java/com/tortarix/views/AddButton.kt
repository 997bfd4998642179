/*
 * Sets up a text button with a leading plus icon, themed through an injected Themer. The init
 * block must inject first, because the tint and the background both read themer. It then reads the
 * addIconSize attribute, maps it to an IconSize, and sizes the icon from the matching dimension.
 */
package com.tortarix.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import javax.inject.Inject

/**
 * A Themed [TextView] for adding Accounts.
 *
 * [setTextAppearance] can be used to set the text appearance.
 *
 * Fullscreen:
 * <pre>
 *  ┌────────────────────────────────┐
 *  │  ICON   PADDING                │
 *  │[ ] [x]  [ ] SPACE   TEXT       │
 *  └────────────────────────────────┘
 * </pre>
 */
@Mockable
public class AddButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

  @Inject
  public lateinit var themer: Themer

  public enum class IconSize {
    SMALL, MEDIUM
  }

  init {
    // Fall back to fake injection when no UI toolkit component is available
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    gravity = Gravity.CENTER_VERTICAL
    compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.xSmallPadding)
    TextViewCompat.setCompoundDrawableTintMode(this, PorterDuff.Mode.SRC_IN)
    // Tints the icon with the theme colour. SRC_IN keeps the icon's alpha shape and replaces its
    // own colours.
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(themer.getColor(
        com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this)))
    setTextAppearance(com.tortarix.ui.toolkit.R.style.AddButtonTextAppearance)
    setBackgroundResource(themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this))

    val a = context.obtainStyledAttributes(attrs, com.tortarix.ui.toolkit.R.styleable.AddButton, defStyleAttr, 0)
    // Defaults to MEDIUM's ordinal (1) when the attribute is absent. Any value other than 0 or 1
    // makes convertIntToIconSize throw.
    val iconSize = convertIntToIconSize(a.getInt(
        com.tortarix.ui.toolkit.R.styleable.AddButton_addIconSize,
        IconSize.MEDIUM.ordinal))
    // Recycles the TypedArray right after the last read, so it must not be used afterwards.
    a.recycle()

    val dimensionSize = when (iconSize) {
      IconSize.SMALL -> resources.getDimensionPixelSize(R.dimen.base_smallAddResourceButton)
      IconSize.MEDIUM -> resources.getDimensionPixelSize(R.dimen.base_minimumTouchTarget)
    }

    val plusDrawable = AppCompatResources.getDrawable(context,
        com.tortarix.ui.toolkit.R.drawable.ui_toolkit_add_accounts_singlecolor)!!
    // setCompoundDrawables uses these bounds exactly as set, so the icon is drawn as a square of
    // dimensionSize on each side.
    plusDrawable.setBounds(0, 0, dimensionSize, dimensionSize)
    setCompoundDrawables(plusDrawable, null, null, null)
  }

  /**
   * Maps the raw attribute int to IconSize by position: 0 is SMALL and 1 is MEDIUM, matching the
   * enum ordinals.
   */
  private fun convertIntToIconSize(intSize: Int): IconSize {
    return when (intSize) {
      0 -> IconSize.SMALL
      1 -> IconSize.MEDIUM
      else -> throw IllegalArgumentException("AddButton iconSize not recognized.")
    }
  }
}
