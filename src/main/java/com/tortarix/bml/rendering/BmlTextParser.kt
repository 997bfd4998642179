/*
 * Converts a BmlText model node into a BmlTextRendering.
 */
package com.tortarix.bml.rendering

import com.tortarix.model.BmlNode

public interface BmlTextParser {
  public fun parse(text: BmlNode.BmlText): BmlTextRendering
}
