/*
 * Single-method callback that receives a view of type T and an index.
 */
package com.tortarix.views

import android.view.View

public fun interface Action<T : android.view.View> {
    public fun apply(view: T, index: Int)
}
