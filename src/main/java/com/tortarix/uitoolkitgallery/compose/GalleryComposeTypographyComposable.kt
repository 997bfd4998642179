/*
 * Builds a gallery screen that shows off text styling. A Column stacks a weighted content area
 * above a three-button segmented control. The selected tab lives in state held by
 * GalleryComposeTypographyComposable: the control writes it through a callback, and the content
 * area switches on it to show type styles, annotated and clickable text, or line-limited long
 * text. Only the annotation tab uses the caller's showToast lambda, which click annotations
 * invoke.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString

import com.tortarix.basis.composeui.AnnotatedStringUtils
import com.tortarix.basis.composeui.AnnotatedStringUtils.AppendLink
import com.tortarix.basis.composeui.AnnotatedStringUtils.AppendOnClick
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.appendStrikeThroughStyle
import com.tortarix.basis.composeui.appendTextStyle
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

import com.tortarix.uitoolkitgallery.R

import unnamed.TortarixTheme

@Composable
public fun GalleryComposeTypographyComposable(showToast: (String) -> Unit) {
  // remember keeps the selected tab across recompositions but not across configuration changes,
  // since this is not rememberSaveable; the screen always opens on STYLES.
  val contentTab = remember { mutableStateOf(TypographyTab.STYLES) }

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.testTag("ComposeGalleryTypography")
  ) {
    // weight(1f) gives the content whatever height is left after the unweighted control is
    // measured, so the control below it stays at the bottom of the Column.
    TypographyTabContent(
      modifier = Modifier.weight(1f),
      tab = contentTab.value,
      showToast = showToast
    )
    // Writing contentTab.value from this callback triggers recomposition, so both the content and
    // the button highlight follow the new tab.
    TypographySegmentedControl(
      selectedTab = contentTab.value,
      updateTab = { tab -> contentTab.value = tab }
    )
  }
}

@Composable
public fun TypographySegmentedControl(
  selectedTab: TypographyTab,
  updateTab: (TypographyTab) -> Unit
) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(
      Dimensions.xSmallPadding,
      Alignment.CenterHorizontally
    ),
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(Dimensions.contentPadding)
  ) {
    // remember(updateTab) reuses the same click lambda until updateTab changes. Because tab is an
    // enum, exactly one of the three isSelected values is true.
    SegmentedButton(
      onClick = remember(updateTab) { { updateTab(TypographyTab.STYLES) } },
      text = stringResource(R.string.gallery_typography_styles),
      isSelected = selectedTab == TypographyTab.STYLES
    )

    SegmentedButton(
      onClick = remember(updateTab) { { updateTab(TypographyTab.ANNOTATION) } },
      text = stringResource(R.string.gallery_typography_annotations),
      isSelected = selectedTab == TypographyTab.ANNOTATION
    )

    SegmentedButton(
      onClick = remember(updateTab) { { updateTab(TypographyTab.OTHERS) } },
      text = stringResource(R.string.gallery_typography_others),
      isSelected = selectedTab == TypographyTab.OTHERS
    )
  }
}

@Composable
public fun TypographyTabContent(
  modifier: Modifier,
  tab: TypographyTab,
  showToast: (String) -> Unit
) {
  // The two padding calls add up: contentPadding applies on every side, then xLargePadding adds
  // extra space on top. The caller's modifier, which carries the weight, comes first in the chain.
  val contentModifier = modifier
    .fillMaxWidth()
    .fillMaxHeight()
    .padding(Dimensions.contentPadding)
    .padding(top = Dimensions.xLargePadding)
  when (tab) {
    TypographyTab.ANNOTATION -> AnnotationComposable(contentModifier, showToast)
    // Only the annotation branch receives showToast; the other tabs have no click handling.
    TypographyTab.STYLES -> StyleComposable(contentModifier)
    TypographyTab.OTHERS -> OtherComposable(contentModifier)
  }
}

@Composable
public fun StyleComposable(modifier: Modifier = Modifier) {
  Column(
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
    modifier = modifier.verticalScroll(rememberScrollState())
  ) {
    ToolkitText(text = stringResource(R.string.gallery_typography_display_large), style = TextStyles.displayLargeSans)
    ToolkitText(text = stringResource(R.string.gallery_typography_display_large_serif), style = TextStyles.displayLargeSerif)
    ToolkitText(text = stringResource(R.string.gallery_typography_display_large_serif_italic), style = TextStyles.displayLargeSerifItalic)
    ToolkitText(text = stringResource(R.string.gallery_typography_display_medium), style = TextStyles.displayMediumSans)
    ToolkitText(text = stringResource(R.string.gallery_typography_display_medium_serif), style = TextStyles.displayMediumSerif)
    ToolkitText(text = stringResource(R.string.gallery_typography_display_medium_serif_italic), style = TextStyles.displayMediumSerifItalic)
    ToolkitText(text = stringResource(R.string.gallery_typography_display_small), style = TextStyles.displaySmallSans)
    ToolkitText(text = stringResource(R.string.gallery_typography_input), style = TextStyles.input)
    ToolkitText(text = stringResource(R.string.gallery_typography_body_bold), style = TextStyles.bodyBold)
    ToolkitText(text = stringResource(R.string.gallery_typography_body), style = TextStyles.body)
    ToolkitText(text = stringResource(R.string.gallery_typography_subtext_bold), style = TextStyles.subtextBold)
    ToolkitText(text = stringResource(R.string.gallery_typography_subtext), style = TextStyles.subtext)
    ToolkitText(text = stringResource(R.string.gallery_typography_caption), style = TextStyles.caption)
  }
}

@Composable
public fun OtherComposable(modifier: Modifier = Modifier, ) {
  Column(
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
    modifier = modifier
      .fillMaxWidth()
      .fillMaxHeight()
  ) {
    // The same long text is rendered with a limit of 2 lines and then 4, so the two truncations
    // can be compared.
    ToolkitText(text = stringResource(R.string.gallery_long_text), maxLines = 2)
    ToolkitText(text = stringResource(R.string.gallery_long_text), maxLines = 4)
  }
}

@Composable
public fun AnnotationComposable(
  modifier: Modifier = Modifier,
  showToast: (String) -> Unit = {}
) {
  // The toast lambda is remembered per showToast. The map on the next line is rebuilt on every
  // recomposition but always holds this same lambda instance.
  val onClick: () -> Unit = remember(showToast) { { showToast("custom onclick clicked") } }
  // The key galleryTest must match the onClickKey passed to AppendOnClick further down.
  val onClickMap = mapOf("galleryTest" to onClick)

  Column(
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
    modifier = modifier
      .fillMaxWidth()
      .fillMaxHeight()
  ) {
    ToolkitText(
      text = buildAnnotatedString {
        append("Text can be styled with")
        // appendColor takes an ARGB Int, so the theme Color is converted with toArgb first.
        appendColor(
          " Colors. ",
          TortarixTheme.colors.contentInteractiveDestructive.toArgb()
        )
      }
    )
    ToolkitText(
      text = buildAnnotatedString {
        appendStrikeThroughStyle("StrikeThrough")
        append(" and ")
        AppendLink(
          linkText = "links",
          url = "www.gallery-site.example"
        )
        append(" are supported")
      }
    )
    // These calls pass a string resource id instead of building an AnnotatedString in code.
    ToolkitText(R.string.gallery_typography_link)
    ToolkitText(R.string.gallery_typography_link2)
    ToolkitText(R.string.gallery_typography_link3)
    ToolkitText(R.string.gallery_typography_highlight)
    ToolkitText(R.string.gallery_typography_highlight1)
    ToolkitText(R.string.gallery_typography_highlight2)
    ToolkitText(R.string.gallery_typography_link4)
    ToolkitText(R.string.gallery_typography_link4)
    // This is the only resource-based call that receives onClickMap, so its text is the only
    // resource-based one that can look up click handlers by key.
    ToolkitText(
      R.string.gallery_typography_link6,
      onClickMap = onClickMap
    )
    // The clickable variant receives the same map, so the span built with onClickKey galleryTest
    // ends up calling onClick, which shows the toast.
    ToolkitClickableAnnotatedText(
      text = buildAnnotatedString {
        append("This")
        appendTextStyle(" is ", TextStyles.bodyBold)
        // The trailing newline ends this large-style run, so the following text starts on a new
        // line.
        appendTextStyle(" Annotated String \n", TextStyles.displayLargeSans)
        append("Strings can be")
        appendColor(
          " Colored",
          TortarixTheme.colors.contentInteractiveDestructive.toArgb()
        )
        append(" and ")
        appendStrikeThroughStyle(" Styled ")
        // The leading space in the text separates the clickable part from the preceding " Styled "
        // run.
        AppendOnClick(
          text = " Click here",
          onClickKey = "galleryTest"
        )
      },
      onClickMap = onClickMap
    )
  }
}
