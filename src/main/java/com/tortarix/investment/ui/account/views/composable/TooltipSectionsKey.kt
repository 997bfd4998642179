/*
 * Turns an index into a key by passing items[index] to key.
 */
package com.tortarix.investment.ui.account.views.composable

private class TooltipSectionsKey(
  private val key: (item: Any?) -> Any,
  private val items: List<Any>
) : (Int) -> Any {

  override fun invoke(index: Int): Any {
    return key.invoke(items.get(index))
  }

}
