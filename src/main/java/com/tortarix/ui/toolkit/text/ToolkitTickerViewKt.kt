/*
 * Maps an integer read from an XML enum attribute to the TickerChangeDuration constant with the
 * same xmlEnumOrdinal; any other value throws IllegalArgumentException.
 */
package com.tortarix.ui.toolkit.text

internal fun Int.toTickerChangeDuration(): ToolkitTickerView.TickerChangeDuration = when (this) {
    ToolkitTickerView.TickerChangeDuration.FAST.xmlEnumOrdinal -> ToolkitTickerView.TickerChangeDuration.FAST
    ToolkitTickerView.TickerChangeDuration.NORMAL.xmlEnumOrdinal -> ToolkitTickerView.TickerChangeDuration.NORMAL
    ToolkitTickerView.TickerChangeDuration.SLOW.xmlEnumOrdinal -> ToolkitTickerView.TickerChangeDuration.SLOW
    else -> throw IllegalArgumentException("Unknown ticker change duration enum value: $this")
}
