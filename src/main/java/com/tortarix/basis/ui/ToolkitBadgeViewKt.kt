/*
 * Maps an XML integer to Variant by ordinal; any other value throws.
 */
package com.tortarix.basis.ui

fun Int.toVariant() = Variant.values().firstOrNull { it.ordinal == this }
  ?: throw IllegalArgumentException("Unrecognized ordinal for ${Variant::class}: $this")
