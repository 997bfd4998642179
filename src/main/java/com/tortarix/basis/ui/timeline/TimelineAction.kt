/*
 * Label and click callback for an optional timeline action button.
 */
package com.tortarix.basis.ui.timeline

data class TimelineAction(val text: String, val onClick: () -> Unit)
