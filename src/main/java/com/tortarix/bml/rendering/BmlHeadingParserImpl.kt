/*
 * Builds a heading rendering by parsing the heading's content with the injected annotated-string
 * parser and mapping the heading's variant to a text style.
 */
package com.tortarix.bml.rendering

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.model.BmlNode
import dagger.Reusable
import javax.inject.Inject

@ContributesBinding(BmlParserScope::class)
@Reusable
internal class BmlHeadingParserImpl
@Inject
constructor(private val bmlAnnotatedStringParser: BmlAnnotatedStringParser) :
  BmlHeadingParser {

  // The test tag is copied through as is, so it stays null when the node has none.
  override fun parse(heading: BmlNode.BmlHeading): BmlHeadingRendering {
    return BmlHeadingRendering(
      text = bmlAnnotatedStringParser.parse(heading.content),
      textStyle = heading.variant.toTextStyle(),
      testTag = heading.testTag,
    )
  }
}
