/*
 * Draws one outlined carousel button and switches its text, icon and outline between a selected
 * and an unselected theme style. Init injects the Themer first, then sets the wrap-content size,
 * the margins and the fixed shape and background. For each item, bind sets the label, the optional
 * icon, the selection style and the tap action. The adapter applies the unselected style when it
 * creates the view, before any bind.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setMargin
import com.tortarix.views.setPaddingRes
import com.tortarix.views.setSafeOnClickListener
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.core.R as CoreR
import com.tortarix.interfaces.R as InterfacesR
import com.tortarix.ui.toolkit.R as ToolkitR

class HorizontalCarouselButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = CoreR.attr.toolkitButtonStyle,
  defStyleRes: Int = 0
) : ToolkitButtonView(context, attrs, defStyleAttr, defStyleRes) {

  @Inject lateinit var themer: Themer
  init {
    // Injection must come before initButtonStyle, which reads the lateinit themer.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Wrap-content in both directions lets the button's width follow its label and icon.
    layoutParams = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    setMargin(CoreR.dimen.xSmallPadding, null, CoreR.dimen.xSmallPadding)

    initButtonStyle()
  }

  fun bind(item: HorizontalCarouselData) {
    text = item.displayName

    // The icon and its size are set only for items that have an iconRes; otherwise the icon is cleared.
    item.iconRes?.let {
      wrappedButton
        .icon = SingleColorDrawable(it).getDrawable(context)
      wrappedButton
        .iconSize = resources
        .getDimensionPixelSize(ToolkitR.dimen.ui_toolkit_horizontalCarouselButtonIconSize)
    } ?: run { wrappedButton.icon = null }

    // Selection is shown only from the item's isSelected flag. A tap does not change it, so the
    // new look appears only after the button is bound again with updated data.
    if (item.isSelected) setStateToSelected() else setStateToNotSelected()

    // The listener is replaced on every bind, so a recycled button runs the onClick of the item it
    // currently shows.
    this.setSafeOnClickListener { item.onClick() }
  }

  fun setStateToNotSelected() {
    val colorStatePrimary =
      themer.getColor(ColorR.attr.colorToolkitContentPrimary, this)
    // The icon tint uses the same content-primary color as the text.
    val colorStateSecondary =
      themer.getColor(ColorR.attr.colorToolkitContentPrimary, this)
    val colorIconDivider =
      themer.getColor(ColorR.attr.colorToolkitContentDivider, this)

    with(wrappedButton) {
      setTextAppearance(CoreR.style.TextAppearance_Tortarix_Subtext)
      setTextColor(colorStatePrimary)
      iconTint = ColorStateList.valueOf(colorStateSecondary)
      strokeColor = ColorStateList.valueOf(colorIconDivider)
      // The unselected outline uses its own stroke dimension, distinct from the selected one.
      strokeWidth = resources
        .getDimensionPixelSize(ToolkitR.dimen.ui_toolkit_horizontalCarouselButtonStrokeUnselected)
    }
  }

  /**
   * Uses the interactive color for the text, icon and outline, with bold text and the selected
   * stroke width.
   */
  fun setStateToSelected() {
    val colorStateAction =
      themer.getColor(ColorR.attr.colorToolkitContentInteractiveDefault, this)
    with(wrappedButton) {
      setTextAppearance(CoreR.style.TextAppearance_Tortarix_Subtext_Bold)
      setTextColor(colorStateAction)
      iconTint = ColorStateList.valueOf(colorStateAction)
      strokeColor = ColorStateList.valueOf(colorStateAction)
      strokeWidth = resources
        .getDimensionPixelSize(ToolkitR.dimen.ui_toolkit_horizontalCarouselButtonStrokeSelected)
    }
  }

  /**
   * Runs once from init and sets only the properties that do not change with selection: height,
   * padding, corner radius, ripple and the translucent background.
   */
  private fun initButtonStyle() {
    val colorStateAction =
      themer.getColor(ColorR.attr.colorToolkitContentInteractiveDefault, this)
    val colorStateNavigation =
      themer.getColor(InterfacesR.attr.colorToolkitBackgroundTranslucent, this)
    val minHeightDp = resources
      .getDimensionPixelSize(ToolkitR.dimen.ui_toolkit_horizontalCarouselButtonMinHeight)
    with(wrappedButton) {
      // Both the view's minimum height and the button's minHeight get the same pixel value.
      minimumHeight = minHeightDp
      minHeight = minHeightDp
      setPaddingRes(CoreR.dimen.mediumPadding, CoreR.dimen.smallPadding)
      setCornerRadiusResource(ToolkitR.dimen.ui_toolkit_horizontalCarouselButtonRadius)
      rippleColor = ColorStateList.valueOf(colorStateAction)
      setBackgroundColor(colorStateNavigation)
    }
  }
}
