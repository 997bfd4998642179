/*
 * A function that ignores its argument and always returns null.
 */
package com.tortarix.investment.ui.account.views.composable

private object TooltipSectionsNullKey : (Any?) -> Nothing? {
  override fun invoke(element: Any?): Nothing? {
    return null
  }
}
