package com.tortarix.theme

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.view.ContextThemeWrapper
import com.tortarix.Mockable
import javax.inject.Inject

/**
 * Matches styled attributes and themed contexts to  resource or color ids.
 */
@Mockable
class Themer @Inject constructor() {

  /**
   * Rather than using this method, if possible use e.g. [getColor]
   * which handles theme changing automatically.
   *
   * @param attrRes The AttrRes representing the color
   * @return The id of the resource which is mapped to the provided AttrRes
   * */
  @AttrRes
  fun getResourceId(
    @AttrRes attrRes: Int,
    target: View
  ): Int = getTypedValueFromTheme(target.context, attrRes).resourceId

  /**
   * Gets the color for the provided [attrRes] based on the [themedContext] the [attrRes] is pulling from.
   * E.g. if you are also applying a [ContextThemeWrapper] on top of [themedContext] you can get
   * the correct attr that matches the passed in attr by the [ContextThemeWrapper] we apply on top,
   * [R.attr.colorToolkitContentPrimary]
   *
   * You should always use [getColor] over this method because it fetches the provided [attrRes]
   * from the theme and context that the target [View] is currently themed. For this reason, if a
   * [ContextThemeWrapper] status bar takes place, this method will no longer pull from that themed
   * context, yielding a bug.
   *
   * @param attrRes The AttrRes representing the color
   * @param themedContext A Context which includes the [attrRes] within its themed context
   * @return The integer representing the color code from the provided [attrRes]'s themed
   * resource
   * */
  @ColorInt
  @Deprecated(message = "Use the View-based version unless you absolutely have to.", replaceWith = ReplaceWith("getColor()"))
  fun getColorFromContext(
    @AttrRes attrRes: Int,
    themedContext: Context
  ): Int = getTypedValueFromTheme(themedContext, attrRes).data

  /**
   * The view's own context is used, so any ContextThemeWrapper already applied to the view is
   * honoured.
   */
  @ColorInt
  fun getColor(
    @AttrRes attrRes: Int,
    target: View
  ): Int = getTypedValueFromTheme(target.context, attrRes).data

  /**
   * Returns the color resource id rather than the resolved color. It is meaningful only when the
   * attribute points at a resource.
   */
  @ColorRes
  fun getColorRes(
    @AttrRes attrRes: Int,
    target: View
  ): Int = getTypedValueFromTheme(target.context, attrRes).resourceId

  /*
   * Apply the provided [themeAttrRes] to the [view] in order to do operations such as
   * inflating a view or retrieving an attribute from the theme
   * */
  fun <T> doWithThemedContext(view: View, @AttrRes themeAttrRes: Int, action: (context: Context) -> T): T {
    // themeAttrRes must resolve, in the view's current theme, to a style. That style is layered
    // over view.context for the action only, and the action's result is returned.
    return action(
      ContextThemeWrapper(
        view.context,
        getResourceId(themeAttrRes, view)
      )
    )
  }
  /*
   * Apply the provided [themeAttrRes] to the [context] in order to do operations such as
   * inflating a view or retrieving an attribute from the theme
   * */

  fun <T> doWithThemedContextWithNoView(
    context: Context,
    @AttrRes themeAttrRes: Int,
    action: (context: Context) -> T
  ): T {
    // This is the same as doWithThemedContext, but the style attribute is resolved against the
    // given context's theme.
    return action(
      ContextThemeWrapper(
        context,
        getTypedValueFromTheme(context, themeAttrRes).resourceId
      )
    )
  }

  /*
   * Apply the provided [styleRes] to the [context] in order to do operations such as
   * inflating a view or retrieving an attribute from the theme
   * */
  fun <T> doWithThemedContextWithNoViewGivenStyleRes(
    context: Context,
    styleRes: Int,
    action: (context: Context) -> T
  ): T {
    // No attribute lookup happens here. styleRes is applied directly as the overlay.
    return action(
      ContextThemeWrapper(
        context,
        styleRes
      )
    )
  }

  /**
   * uiMode also carries other flags. Masking keeps only the night bits, which reflect the
   * resources' configuration rather than the saved AppTheme.
   */
  fun isCurrentlyDarkMode(context: Context): Boolean {
    return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
      Configuration.UI_MODE_NIGHT_YES
  }
}

/**
 * resolveRefs is true, so chained attribute references are followed. The boolean result is
 * ignored.
 */
private fun getTypedValueFromTheme(
  context: Context,
  @AttrRes attrRes: Int
): TypedValue = TypedValue().apply {
  context.theme.resolveAttribute(attrRes, this, true)
}
