/*
 * Walks the ContextWrapper chain down to an Activity; a context that is neither an Activity nor a
 * ContextWrapper, or a chain that ends without an Activity, gives null.
 */
package com.tortarix.magellan.lifecycle

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind [this] context, unwrapping context wrappers; null when there is none.
 */
internal fun Context.findActivity(): Activity? {
  var context: Context? = this
  while (context != null) {
    if (context is Activity) return context
    context = (context as? ContextWrapper)?.baseContext
  }
  return null
}
