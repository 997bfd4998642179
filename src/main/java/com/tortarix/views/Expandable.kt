/*
 * Declares a contract for views that expand and collapse and accept a callback through
 * addExpandListener.
 */
package com.tortarix.views

interface Expandable {
    fun addExpandListener(onExpandStarted: () -> Unit)
    fun expand()
    fun collapse()
}
