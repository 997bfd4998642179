/*
 * Implements BmlTextParser by sending the node's content through the injected annotated-string
 * parser. The style, colour and test tag are then copied into a BmlTextRendering.
 */
package com.tortarix.bml.rendering

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.model.BmlNode
import dagger.Reusable
import javax.inject.Inject

@Reusable
@ContributesBinding(BmlParserScope::class)
public class BmlTextParserImpl @Inject constructor(
  private val bmlAnnotatedStringParser: BmlAnnotatedStringParser,
) : BmlTextParser {
  /**
   * The variant becomes a TextStyle here, but the colour stays a BmlTextColor enum and is not
   * turned into a Color.
   */
  public override fun parse(text: BmlNode.BmlText): BmlTextRendering = BmlTextRendering(
      text = bmlAnnotatedStringParser.parse(text.content),
      textStyle = text.variant.toTextStyle(),
      textColor = text.color,
      testTag = text.testTag,
  )
}
