/*
 * Renders the body of a bottom sheet about less common tax situations: a title, an intro
 * paragraph, a two-item bullet list, a second paragraph and a subtle external-link button. These
 * are stacked top to bottom and start-aligned inside horizontal content padding. The only
 * interaction is the button, which just calls the caller's onViewWhitepaperClicked lambda, so
 * opening the whitepaper is up to the caller. Each element has a test tag so UI tests can find it.
 */
package com.tortarix.investment.ui.account.taxlevelsummary.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.tortarix.basis.composeui.ItemViewModel
import com.tortarix.basis.composeui.ToolkitBulletList
import com.tortarix.basis.composeui.ToolkitBulletListVariant
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.ViewModel
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.R

@Composable
fun LessCommonTaxSituationsBottomSheet(
  onViewWhitepaperClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The caller's modifier comes first in the chain, so anything it sets is applied before this
  // padding and test tag.
  Column(
    modifier = modifier
      .padding(
        horizontal = Dimensions.contentPadding,
      )
      .testTag("LessCommonTaxSituationsBottomSheet"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitText(
      textRes = R.string.investment_tax_level_less_common_tax_situations_bottom_sheet_title,
      modifier = Modifier.testTag("lessCommonTaxSituationsTitle"),
      style = TextStyles.displaySmallSans
    )
    ToolkitText(
      textRes = R.string.investment_tax_level_less_common_tax_situations_bottom_sheet_description_1,
      modifier = Modifier
        .padding(
          top = Dimensions.mediumPadding
        )
        .testTag("lessCommonTaxSituationsDescription1"),
        style = TextStyles.body
    )

    // Bullet items take already-resolved strings, so each one is fetched with stringResource
    // during composition, while the ToolkitText calls pass resource ids instead.
    ToolkitBulletList(
      viewModel = ViewModel(
        variant = ToolkitBulletListVariant.BODY,
        bullets = listOf(
          ItemViewModel(stringResource(R.string.investment_tax_level_less_common_tax_situations_bottom_sheet_description_bullet_1)),
          ItemViewModel(stringResource(R.string.investment_tax_level_less_common_tax_situations_bottom_sheet_description_bullet_2)),
        )
      ),
      modifier = Modifier
        .padding(
          top = Dimensions.mediumPadding,
        )
        .testTag("lessCommonTaxSituationsBulletList")
    )

    // This gap uses smallPadding, not mediumPadding, which keeps the second paragraph closer to
    // the bullet list above it.
    ToolkitText(
      textRes = R.string.investment_tax_level_less_common_tax_situations_bottom_sheet_description_2,
      modifier = Modifier
        .padding(
          top = Dimensions.smallPadding
        )
        .testTag("lessCommonTaxSituationsDescription2"),
      style = TextStyles.body
    )

    ToolkitButton(
      modifier = Modifier.testTag("lessCommonTaxSituationsViewWhitepaper"),
      text = stringResource(R.string.investment_tax_level_less_common_tax_situations_bottom_sheet_view_whitepaper),
      variant = ToolkitButtonParams.Variant.SUBTLE,
      icon = ToolkitButtonParams.Icon.TrailingExternalLink,
    ) {
      onViewWhitepaperClicked()
    }

    // The Spacer has no size of its own, so its top padding alone gives it a height of
    // mediumPadding, leaving space below the button.
    Spacer(modifier = Modifier
      .padding(
        top = Dimensions.mediumPadding
      )
    )
  }
}

@Composable
@Preview
private fun LessCommonTaxSituationsBottomSheetPreview() {
  // The preview passes a no-op click handler and keeps the default modifier.
  LessCommonTaxSituationsBottomSheet(
    onViewWhitepaperClicked = { },
  )
}
