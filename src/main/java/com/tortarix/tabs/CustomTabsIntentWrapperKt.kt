/*
 * Adds wrap(), which builds a CustomTabsIntentWrapper around this intent.
 */
@file:JvmName("CustomTabsIntentWrapperKt")

package com.tortarix.tabs

import androidx.browser.customtabs.CustomTabsIntent

fun CustomTabsIntent.wrap(): CustomTabsIntentWrapper {
  return CustomTabsIntentWrapper(this)
}
