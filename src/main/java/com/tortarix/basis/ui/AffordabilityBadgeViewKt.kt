/*
 * Converts an XML integer to a Variant by ordinal, e.g. 2 gives STRETCH; any other value throws.
 */
package com.tortarix.basis.ui

fun Int.toAffordabilityBadgeVariant(): AffordabilityBadgeView.Variant =
  AffordabilityBadgeView.Variant.values().firstOrNull { it.ordinal == this }
    ?: throw IllegalArgumentException("Unrecognized ordinal for ${AffordabilityBadgeView.Variant::class}: $this")
