/*
 * Finds a child view by id lazily on first access, with no thread safety. If the id is missing,
 * that first access throws.
 */
package com.tortarix.views

import android.view.View
import androidx.annotation.IdRes
import kotlin.LazyThreadSafetyMode

public fun <T : View> View.bindView(@IdRes res: Int): MutableBindViewDelegate<T> =
  MutableBindViewDelegate(lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(res)!! })
