/*
 * Turns an item-based content type function into an index-based one over a fixed list.
 */
package com.tortarix.uitoolkitgallery.compose.list

private class ItemContentTypeFunction(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
