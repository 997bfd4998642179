/*
 * Builds a themed carousel button on top of ToolkitButtonView and styles the inner wrappedButton
 * rather than the outer view. Construction runs in a fixed order: inject the Themer, apply
 * wrap-content layout params with small start and end margins, style the button, then read an
 * optional left icon from the XML attributes. The styling step reads two theme colors through
 * themer. The content color drives the text, icon tint and ripple, and the surface color fills the
 * background.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.toSingleColorDrawable
import com.tortarix.views.setMargin
import com.tortarix.views.setPaddingRes
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.ui.toolkit.R as ToolkitR

open class HorizontalNavigationButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitButtonStyle,
  defStyleRes: Int = 0
) : ToolkitButtonView(context, attrs, defStyleAttr, defStyleRes) {

  @Inject open lateinit var themer: Themer

  init {
    // Injection must come before initButtonStyle, because reading the lateinit themer before it is
    // assigned throws UninitializedPropertyAccessException.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    layoutParams =
      ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    setMargin(start = R.dimen.xSmallPadding, end = R.dimen.xSmallPadding)
    initButtonStyle()

    context.obtainStyledAttributes(
      attrs, R.styleable.HorizontalNavigationButton, defStyleAttr, defStyleRes
    ).apply {
      // When the leftIcon attribute is absent, getDrawable returns null, so icon stays null and
      // setFrontIcon is skipped.
      icon = getDrawable(R.styleable.HorizontalNavigationButton_leftIcon)?.toSingleColorDrawable()
      icon?.let { setFrontIcon(it) }
      // The TypedArray must be recycled once the values are read and must not be used after this
      // call.
      recycle()
    }
  }

  private fun initButtonStyle() {
    val buttonHeight = resources.getDimensionPixelSize(
      ToolkitR.dimen.ui_toolkit_horizontalCarouselButtonMinHeight
    )
    wrappedButton.apply {
      // Both heights are set because minimumHeight is enforced by View and minHeight by TextView,
      // and measuring honours each one separately.
      minimumHeight = buttonHeight
      minHeight = buttonHeight
    }
    wrappedButton.setPaddingRes(R.dimen.mediumPadding, R.dimen.xSmallPadding)
    wrappedButton.setCornerRadiusResource(ToolkitR.dimen.ui_toolkit_horizontalCarouselButtonRadius)

    val colorControlActivated = themer.getColor(
      ColorSystemR.attr.colorToolkitContentInteractiveDefault,
      this
    )
    val colorControlHighlight = themer.getColor(
      ColorSystemR.attr.colorToolkitSurfaceInteractiveDefault,
      this
    )

    wrappedButton.apply {
      setTextAppearance(R.style.TextAppearance_Tortarix_Subtext_Bold)
      iconTint = ColorStateList.valueOf(colorControlActivated)
      rippleColor = ColorStateList.valueOf(colorControlActivated)
      setBackgroundColor(colorControlHighlight)
      strokeWidth = 0
      setTextColor(colorControlActivated)
    }
  }

  /**
   * The drawable is resolved against this view's context and placed on the inner button, not on
   * the wrapper.
   */
  open fun setFrontIcon(drawable: SingleColorDrawable) {
    wrappedButton.icon = drawable.getDrawable(context)
  }
}
