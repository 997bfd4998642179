/*
 * Extension helpers that wrap an existing Drawable as either toolkit type.
 */
package com.tortarix.ui.toolkit.image

import android.graphics.drawable.Drawable

fun Drawable.toSingleColorDrawable() = SingleColorDrawable(drawable = this)
fun Drawable.toMulticolorDrawable() = MulticolorDrawable(drawable = this)
