/*
 * Sealed root of every rendered BML node; each one exposes an optional test tag.
 */
package com.tortarix.bml.rendering

import com.tortarix.model.BmlTestTag

sealed interface BmlNodeRendering {
  val testTag: BmlTestTag?
}
