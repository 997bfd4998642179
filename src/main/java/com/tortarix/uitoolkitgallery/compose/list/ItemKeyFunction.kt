/*
 * Maps an index to the key of the list item at that index.
 */
package com.tortarix.uitoolkitgallery.compose.list

private class ItemKeyFunction(
    private val key: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
