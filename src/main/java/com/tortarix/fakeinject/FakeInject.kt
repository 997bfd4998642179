/*
 * Hands the receiver to testFakeInjector if one is set; while it is null, the call does nothing.
 */
package com.tortarix.fakeinject

import android.view.View

fun View.fakeInject() {
  (this as Any).fakeInject()
}

fun Any.fakeInject() {
  testFakeInjector?.invoke(this)
}
