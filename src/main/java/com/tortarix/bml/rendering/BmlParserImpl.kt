/*
 * Top-level BML parser for one parser scope. It sends each node to the text or heading parser
 * according to the node's type, and interface delegation also exposes those parsers' own methods
 * directly.
 */
package com.tortarix.bml.rendering

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.bml.BmlParser
import com.tortarix.model.BmlNode
import javax.inject.Inject

@SingleIn(BmlParserScope::class)
@ContributesBinding(BmlParserScope::class, boundType = BmlParser::class)
internal class BmlParserImpl
@Inject
constructor(
  private val bmlAnnotatedStringParser: BmlAnnotatedStringParser,
  private val bmlTextParser: BmlTextParser,
  private val bmlHeadingParser: BmlHeadingParser,
) : BmlParser,
  BmlTextParser by bmlTextParser,
  BmlHeadingParser by bmlHeadingParser,
  BmlAnnotatedStringParser by bmlAnnotatedStringParser {
  // The smart cast gives the node its narrow type, so these calls resolve to the more specific
  // delegated overloads rather than recursing here; an empty default node is rejected with
  // IllegalArgumentException.
  override fun parse(node: BmlNode): BmlNodeRendering = when (node) {
    is BmlNode.BmlButton -> TODO()
    is BmlNode.BmlColumn -> TODO()
    is BmlNode.BmlHeading -> parse(node)
    is BmlNode.BmlText -> parse(node)
    is BmlNode.DefaultEmptyBmlNode -> throw IllegalArgumentException()
  }
}
