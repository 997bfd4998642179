package com.tortarix.bml

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.bml.rendering.BmlAnnotatedStringRendering
import com.tortarix.bml.rendering.BmlHeadingRendering
import com.tortarix.bml.rendering.BmlNodeRendering
import com.tortarix.bml.rendering.BmlTextRendering
import com.tortarix.bml.rendering.toCompose
import com.tortarix.bml.rendering.toGraphicsColor
import com.tortarix.model.BmlTestTag

object Bml {
  /**
   * Only heading and text renderings draw anything; any other rendering type emits nothing.
   */
  @Composable fun Node(rendering: BmlNodeRendering, modifier: Modifier = Modifier) = when (rendering) {
    is BmlHeadingRendering -> Heading(rendering, modifier)
    is BmlTextRendering -> Text(rendering, modifier)
    else -> {}
  }

  @Composable fun Text(rendering: BmlTextRendering, modifier: Modifier = Modifier) {
    ToolkitText(
      text = rendering.text.toCompose(),
      modifier = modifier.bmlTestTag(rendering.testTag),
      textStyle = rendering.textStyle,
      textColor = rendering.textColor.toGraphicsColor(),
      onClickMap = rendering.text.onClickMap,
    )
  }

  /**
   * This overload passes no test tag, style or color, so ToolkitText's defaults apply.
   */
  @Composable fun Text(rendering: BmlAnnotatedStringRendering, modifier: Modifier = Modifier) {
    ToolkitText(
      text = rendering.toCompose(),
      modifier = modifier,
      onClickMap = rendering.onClickMap,
    )
  }

  /**
   * Unlike Text, no textColor is passed, so headings use ToolkitText's default color.
   */
  @Composable fun Heading(rendering: BmlHeadingRendering, modifier: Modifier = Modifier) {
    ToolkitText(
      text = rendering.text.toCompose(),
      modifier = modifier.bmlTestTag(rendering.testTag),
      textStyle = rendering.textStyle,
      onClickMap = rendering.text.onClickMap,
    )
  }

  /**
   * Tests look up a node's BmlTestTag through this key.
   */
  val TestTag = SemanticsPropertyKey<BmlTestTag>("BmlTestTag")

  /**
   * A null tag returns the modifier unchanged, so untagged renderings add no semantics node.
   */
  private fun Modifier.bmlTestTag(
    testTag: BmlTestTag?,
  ) = testTag?.let {
    this then Modifier.semantics {
      set(key = Bml.TestTag, value = testTag)
    }
  } ?: this
}
