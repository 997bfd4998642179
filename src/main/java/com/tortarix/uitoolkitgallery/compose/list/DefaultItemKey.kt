/*
 * Maps every item to a null key, whatever the item.
 */
package com.tortarix.uitoolkitgallery.compose.list

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
