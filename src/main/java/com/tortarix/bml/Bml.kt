/*
 * Turns BML rendering models into Compose text through ToolkitText, and previews the result. Node
 * picks Heading or Text by the rendering's runtime type. Both convert the inner annotated text
 * with toCompose and pass that same text's onClickMap, so click handlers line up with the
 * annotated spans. Both also add a semantics entry holding the rendering's test tag, which tests
 * can match on. The two preview functions stack sample renderings in a padded column to show each
 * style and color.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.bml.rendering.BmlAnnotationRendering
import com.tortarix.model.BmlTextColor

object Bml {
  /**
   * Only heading and text renderings draw anything. Any other BmlNodeRendering subtype falls into
   * the else branch and emits nothing, with no error or placeholder, so an unmatched type just
   * leaves a blank spot.
   */
  @Composable fun Node(rendering: BmlNodeRendering, modifier: Modifier = Modifier) = when (rendering) {
    is BmlHeadingRendering -> Heading(rendering, modifier)
    is BmlTextRendering -> Text(rendering, modifier)
    else -> {}
  }

  /**
   * The style and color come from the rendering. The color enum is mapped to a graphics color by
   * toGraphicsColor, and the test tag is attached only when one is present.
   */
  @Composable fun Text(rendering: BmlTextRendering, modifier: Modifier = Modifier) {
    ToolkitText(
      text = rendering.text.toCompose(),
      modifier = modifier.bmlTestTag(rendering.testTag),
      style = rendering.textStyle,
      color = rendering.textColor.toGraphicsColor(),
      onClickMap = rendering.text.onClickMap,
    )
  }

  /**
   * This overload takes a bare annotated string, so no style, color or test tag is given.
   * ToolkitText's own defaults apply, and tests cannot find this node by Bml.TestTag.
   */
  @Composable fun Text(rendering: BmlAnnotatedStringRendering, modifier: Modifier = Modifier) {
    ToolkitText(
      text = rendering.toCompose(),
      modifier = modifier,
      onClickMap = rendering.onClickMap,
    )
  }

  /**
   * Unlike Text, no color is passed, so headings always use ToolkitText's default color. Only the
   * style varies between headings.
   */
  @Composable fun Heading(rendering: BmlHeadingRendering, modifier: Modifier = Modifier) {
    ToolkitText(
      text = rendering.text.toCompose(),
      modifier = modifier.bmlTestTag(rendering.testTag),
      style = rendering.textStyle,
      onClickMap = rendering.text.onClickMap,
    )
  }

  /**
   * This public semantics key is read by tests to locate BML nodes. It is set only by bmlTestTag,
   * so nodes without a test tag never carry it.
   */
  val TestTag = SemanticsPropertyKey<BmlTestTag>("BmlTestTag")

  /**
   * When testTag is null, the receiver is returned unchanged, so no empty semantics node is added.
   * Otherwise the semantics modifier is chained with then, after anything the caller already put
   * on the modifier.
   */
  private fun Modifier.bmlTestTag(
    testTag: BmlTestTag?,
  ) = testTag?.let {
    this then Modifier.semantics {
      set(key = Bml.TestTag, value = testTag)
    }
  } ?: this
}

/**
 * Shows Text for body, subtext, caption and disclosure styles in primary and secondary colors. It
 * also includes one sample with the enum's default color value, to check how an unset color maps.
 */
@Preview(showBackground = true)
@Composable
private fun BmlTextPreview() {
  Column(
    modifier = Modifier.padding(Dimensions.contentPadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
    horizontalAlignment = Alignment.Start
  ) {
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Body, Primary)"),
        textStyle = TextStyles.body,
        textColor = BmlTextColor.PRIMARY
      )
    )
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Body, Secondary)"),
        textStyle = TextStyles.body,
        textColor = BmlTextColor.SECONDARY
      )
    )
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Body, Default)"),
        textStyle = TextStyles.body,
        textColor = BmlTextColor.ENUM_DEFAULT_VALUE
      )
    )
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Subtext, Primary)"),
        textStyle = TextStyles.subtext,
        textColor = BmlTextColor.PRIMARY
      )
    )
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Subtext, Secondary)"),
        textStyle = TextStyles.subtext,
        textColor = BmlTextColor.SECONDARY
      )
    )
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Caption, Primary)"),
        textStyle = TextStyles.caption,
        textColor = BmlTextColor.PRIMARY
      )
    )
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Caption, Secondary)"),
        textStyle = TextStyles.caption,
        textColor = BmlTextColor.SECONDARY
      )
    )
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Disclosure, Primary)"),
        textStyle = TextStyles.disclosure,
        textColor = BmlTextColor.PRIMARY
      )
    )
    Bml.Text(
      BmlTextRendering(
        text = BmlAnnotatedStringRendering("Text(Disclosure, Secondary)"),
        textStyle = TextStyles.disclosure,
        textColor = BmlTextColor.SECONDARY
      )
    )
    // The text is built from three regions. The middle region is an Interactive annotation whose
    // handler is an empty lambda, so tapping it in the preview does nothing. The outer regions are
    // plain strings.
    Bml.Text(
      BmlTextRendering(
        text =
          BmlAnnotatedStringRendering(
            BmlAnnotatedStringRendering.Region.StringRegion("Click "),
            BmlAnnotatedStringRendering.Region.AnnotatedRegion(BmlAnnotationRendering.Interactive("click", "here", {})),
            BmlAnnotatedStringRendering.Region.StringRegion(" to find out more about our special offer!")
          ),
        textStyle = TextStyles.body,
        textColor = BmlTextColor.PRIMARY
      )
    )
  }
}

/**
 * Shows Heading for the sans, serif and serif italic display styles at large and medium sizes, one
 * entry per label.
 */
@Preview(showBackground = true)
@Composable
private fun BmlHeadingPreview() {
  Column(
    modifier = Modifier.padding(Dimensions.contentPadding),
    verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
    horizontalAlignment = Alignment.Start
  ) {
    Bml.Heading(
      BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Heading(Large sans)"),
        textStyle = TextStyles.displayLargeSans
      )
    )
    Bml.Heading(
      BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Heading(Medium sans)"),
        textStyle = TextStyles.displayMediumSans
      )
    )
    Bml.Heading(
      BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Heading(Small sans)"),
        textStyle = TextStyles.displayMediumSans
      )
    )
    Bml.Heading(
      BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Heading(Large serif)"),
        textStyle = TextStyles.displayLargeSerif
      )
    )
    Bml.Heading(
      BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Heading(Medium serif)"),
        textStyle = TextStyles.displayMediumSerif
      )
    )
    Bml.Heading(
      BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Heading(Large serif italic)"),
        textStyle = TextStyles.displayLargeSerifItalic
      )
    )
    Bml.Heading(
      BmlHeadingRendering(
        text = BmlAnnotatedStringRendering("Heading(Medium serif italic)"),
        textStyle = TextStyles.displayMediumSerifItalic
      )
    )
    // The whole heading uses the large sans style. The middle region is a Heading annotation that
    // carries its own large serif italic style for that span only, so one line can mix two
    // typefaces.
    Bml.Heading(
      BmlHeadingRendering(
        text =
          BmlAnnotatedStringRendering(
            BmlAnnotatedStringRendering.Region.StringRegion("This heading has "),
            BmlAnnotatedStringRendering.Region.AnnotatedRegion(
              BmlAnnotationRendering.Heading(
                "an italic region",
                TextStyles.displayLargeSerifItalic
              )
            ),
            BmlAnnotatedStringRendering.Region.StringRegion(" for emphasis.")
          ),
        textStyle = TextStyles.displayLargeSans
      )
    )
  }
}
