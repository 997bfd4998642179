/*
 * A single parser contract that combines text, heading and annotated-string parsing with one entry
 * point that turns a node into its rendering.
 */
package com.tortarix.bml

import com.tortarix.bml.rendering.BmlAnnotatedStringParser
import com.tortarix.bml.rendering.BmlHeadingParser
import com.tortarix.bml.rendering.BmlNodeRendering
import com.tortarix.bml.rendering.BmlTextParser
import com.tortarix.model.BmlNode

/**
 * Parses a [BmlNode] into a [BmlNodeRendering].
 */
interface BmlParser : BmlTextParser, BmlHeadingParser, BmlAnnotatedStringParser {

  fun parse(node: BmlNode): BmlNodeRendering
}
