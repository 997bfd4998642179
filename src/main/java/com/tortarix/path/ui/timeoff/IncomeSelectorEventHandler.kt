/*
 * Bundles two callbacks that receive an Int when the primary or secondary selector changes.
 */
package com.tortarix.path.ui.timeoff

data class IncomeSelectorEventHandler(val onPrimarySelectorChanged: (Int) -> Unit, val onSecondarySelectorChanged: (Int) -> Unit)
