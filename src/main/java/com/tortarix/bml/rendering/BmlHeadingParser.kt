/*
 * Single-method contract that turns one BML heading node into a heading rendering, so a lambda can
 * implement it.
 */
package com.tortarix.bml.rendering

import com.tortarix.model.BmlNode

fun interface BmlHeadingParser {
  fun parse(heading: BmlNode.BmlHeading): BmlHeadingRendering
}
