package com.tortarix.views

import android.view.View
import androidx.annotation.IdRes

/**
 * Binds the child [res] of [view], for holders and helpers that are not the view themselves.
 */
public fun <T : View> bindView(view: View, @IdRes res: Int): MutableBindViewDelegate<T> = view.bindView(res)
