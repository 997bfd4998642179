/*
 * Context extensions that resolve a theme attribute through the context's current theme. They
 * return either the resolved data, read as a color int, or the resource id the attribute points
 * to.
 */
package com.tortarix.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.colorsystem.R

fun Context.getPrimaryContentColor(): Int {
  return getTypedValueFromAttr(this, R.attr.colorToolkitContentPrimary).data
}

fun Context.getSurfaceColor(): Int {
  return getTypedValueFromAttr(this, R.attr.colorToolkitSurface).data
}

@ColorRes
fun Context.getColorRes(
  @AttrRes attrRes: Int
): Int = getTypedValueFromAttr(this, attrRes).resourceId

@ColorInt
fun Context.getColorFromAttrRes(
  @AttrRes attrRes: Int
): Int = getTypedValueFromAttr(this, attrRes).data

@IdRes
fun Context.getResourceId(
  @AttrRes attrRes: Int
): Int = getTypedValueFromAttr(this, attrRes).resourceId

/**
 * Requires the attribute to resolve to a drawable resource; if no drawable is returned, the !!
 * throws.
 */
fun Context.getDrawableFromAttr(
  @AttrRes attrRes: Int
): Drawable =
  AppCompatResources.getDrawable(this, getResourceId(attrRes))!!

private fun getTypedValueFromAttr(
  context: Context,
  @AttrRes attrRes: Int
): TypedValue = TypedValue().apply {
  // Passing true follows references, so data holds the final value while resourceId keeps the id
  // of the referenced resource.
  context.theme.resolveAttribute(attrRes, this, true)
}
