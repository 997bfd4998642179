/*
 * Lets a target search accept views and optionally skip their children, which is off by default.
 */
package com.tortarix.error.sentry.custom

import android.view.View

internal interface WFViewTargetSelector {
  fun select(view: View): Boolean
  fun skipChildren(view: View): Boolean = false
}
