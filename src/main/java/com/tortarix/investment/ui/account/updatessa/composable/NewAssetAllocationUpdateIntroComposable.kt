/*
 * Renders the intro screen for updating an account's asset allocation. It shows a close icon, an
 * illustration, explanatory text that depends on the account type, and a continue button fixed
 * below a scrolling area. The public composable matches the account type in the UI state twice:
 * once to pick one of four private content composables, and once to pick the button label. The
 * three taxable types share a "review tax info" label, while the non-taxable type uses a generic
 * continue label. Sections carry test tags so UI tests can find them, and both callbacks default
 * to doing nothing.
 */
package com.tortarix.investment.ui.account.updatessa.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.tortarix.basis.composeui.AnnotatedStringUtils.AppendLink
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitClickableAnnotatedText
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendBold
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateIntroUiState
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType
import com.tortarix.text.getText

import unnamed.TortarixTheme

import com.tortarix.investment.R

@Composable
@Suppress("LongMethod")
fun NewAssetAllocationUpdateIntro(
  @PreviewParameter(NewAssetAllocationUpdateIntroPreviewDataProvider::class)
  assetAllocationUpdateIntroUiState: AssetAllocationUpdateIntroUiState,
  onContinueClicked: () -> Unit = {},
  onExitClicked: () -> Unit = {}
) {
  TortarixTheme {
    // The outer column only stacks the scrolling body over the button. The inner column's
    // `weight(1f)` makes it take all height the button leaves free. On a short screen the text
    // scrolls while the button stays visible at the bottom.
    Column(
      modifier =
        Modifier.padding(
          horizontal = Dimensions.contentPadding
        ).testTag("NewAssetAllocationUpdateIntro"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Scrollable content section
      Column(
        modifier =
          Modifier.weight(1f)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Close Button
        Modifier
          .padding(vertical = Dimensions.smallPadding)
          .clickable { onExitClicked() }
          .testTag("closeButton")
          .let { modifier ->
            ToolkitIconContainer(
              iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
              modifier = modifier
            )
          }

        // Illustration
        ToolkitImage(
          imageRes = R.drawable.investment_asset_allocation_update_illustration_multicolor,
          modifier = Modifier.size(207.dp).align(Alignment.CenterHorizontally),
        )

        // Conditional Content
        when (assetAllocationUpdateIntroUiState.assetAllocationAccountType) {
          is UpdateAssetAllocationAccountType.AutomatedInvesting -> {
            // The taxable automated-investing account gets the standard methodology link plus a
            // paragraph about estimating a tax rate.
            AutomatedInvestingContent()
          }
          is UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia -> {
            // Same layout as the plain automated-investing case, with California-specific title
            // and second paragraph.
            AutomatedInvestingCaliforniaContent()
          }
          is UpdateAssetAllocationAccountType.BondPortfolio -> {
            // `secYieldPercentage` must be non-null whenever the account type is `BondPortfolio`.
            // The `!!` throws `NullPointerException` during composition if the state omits it.
            // Other account types never read this field.
            BondPortfolioContent(
              formattedSecYield = assetAllocationUpdateIntroUiState.secYieldPercentage!!
            )
          }
          is UpdateAssetAllocationAccountType.NonTaxable -> {
            // Non-taxable accounts reuse the IRA copy, which has no tax-rate paragraph.
            IRAContent()
          }
        }
      }
      // Continue button (outside scrollable column)
      @Suppress("DEPRECATION")
      val continueButtonText =
        when (assetAllocationUpdateIntroUiState.assetAllocationAccountType) {
          is UpdateAssetAllocationAccountType.AutomatedInvesting,
          is UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia,
          is UpdateAssetAllocationAccountType.BondPortfolio ->
            stringResource(R.string.investment_review_tax_info)
          is UpdateAssetAllocationAccountType.NonTaxable ->
            @Suppress("DEPRECATION")
            stringResource(com.tortarix.common.R.string.common_continue)
        }
      // Placed after the weighted scrolling column, so it is laid out in the space that column
      // leaves rather than scrolling with the text. It passes `onContinueClicked` through
      // unchanged, so the caller decides what continuing means for each account type.
      ToolkitButton(
        modifier = Modifier.padding(vertical = Dimensions.contentPadding).fillMaxWidth()
          .testTag("continueButton"),
        text = continueButtonText,
        variant = ToolkitButtonParams.Variant.PRIMARY,
        onClick = onContinueClicked,
      )
    }
  }
}

/**
 * Builds a title, a paragraph with an inline methodology link, and two more body paragraphs, each
 * separated by a large-padding spacer. The caller's modifier applies only to the outer column.
 * Inner tags such as `title` and `description1` repeat across all four variants. Only one variant
 * is composed at a time, so each tag still matches a single node on screen.
 */
@Composable
private fun AutomatedInvestingContent(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier.testTag("automatedInvestingContent"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      textRes = R.string.investment_asset_allocation_update_intro_title_aia,
      style = TextStyles.displayLargeSerif,
      modifier = Modifier.testTag("title"),
    )
    Spacer(modifier = Modifier.height(Dimensions.largePadding))

    // The three pieces are concatenated in order with explicit single spaces between them. The
    // link label therefore sits mid-sentence between the lead-in and the follow-on text. Removing
    // a space would run the words together.
    ToolkitClickableAnnotatedText(
      text =
        buildAnnotatedString {
          append(
            stringResource(
              R.string.investment_asset_allocation_update_intro_description_as_part_of_our_regular_process
            )
          )
          append(" ")
          AppendLink(
            stringResource(R.string.investment_methodology),
            "https://research.example/whitepapers/investment-methodology/",
          )
          append(" ")
          append(stringResource(R.string.investment_asset_allocation_update_intro_description_aia_1))
        },
      style = TextStyles.body,
      modifier = Modifier.testTag("description1"),
    )
    Spacer(modifier = Modifier.height(Dimensions.largePadding))
    // Reads this paragraph through the `LocalContext` `getText` extension instead of a `textRes`
    // argument. The deprecation warning is suppressed for that call.
    @Suppress("DEPRECATION")
    ToolkitText(
      text =
        LocalContext.current.getText(
          R.string.investment_asset_allocation_update_intro_description_automated_investing
        ),
      style = TextStyles.body,
      modifier = Modifier.testTag("description2"),
    )

    Spacer(modifier = Modifier.height(Dimensions.largePadding))
    ToolkitText(
      textRes = R.string.investment_asset_allocation_update_intro_description_estimate_tax_rate,
      style = TextStyles.body,
      modifier = Modifier.testTag("description3"),
    )
  }
}

/**
 * Mirrors `AutomatedInvestingContent` line for line, differing only in the outer test tag, the
 * title resource and the second paragraph's resource. It links to the same methodology URL and
 * ends with the same tax-rate paragraph. A change to the shared first paragraph has to be made in
 * both places.
 */
@Composable
private fun AutomatedInvestingCaliforniaContent(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier.testTag("automatedInvestingCaliforniaContent"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      textRes = R.string.investment_asset_allocation_update_intro_title_aia_california,
      style = TextStyles.displayLargeSerif,
      modifier = Modifier.testTag("title"),
    )
    Spacer(modifier = Modifier.height(Dimensions.largePadding))

    ToolkitClickableAnnotatedText(
      text =
        buildAnnotatedString {
          append(
            stringResource(
              R.string.investment_asset_allocation_update_intro_description_as_part_of_our_regular_process
            )
          )
          append(" ")
          AppendLink(
            stringResource(R.string.investment_methodology),
            "https://research.example/whitepapers/investment-methodology/",
          )
          append(" ")
          append(stringResource(R.string.investment_asset_allocation_update_intro_description_aia_1))
        },
      style = TextStyles.body,
      modifier = Modifier.testTag("description1"),
    )
    Spacer(modifier = Modifier.height(Dimensions.largePadding))
    @Suppress("DEPRECATION")
    ToolkitText(
      text =
        LocalContext.current.getText(
          R.string.investment_asset_allocation_update_intro_description_automated_investing_california
        ),
      style = TextStyles.body,
      modifier = Modifier.testTag("description2"),
    )

    Spacer(modifier = Modifier.height(Dimensions.largePadding))
    ToolkitText(
      textRes = R.string.investment_asset_allocation_update_intro_description_estimate_tax_rate,
      style = TextStyles.body,
      modifier = Modifier.testTag("description3"),
    )
  }
}

/**
 * Folds everything about the bond portfolio into one clickable paragraph, then adds the tax-rate
 * paragraph. Because there are only two paragraphs, the tax-rate text carries the `description2`
 * tag here, whereas the automated variants tag it `description3`.
 */
@Composable
private fun BondPortfolioContent(formattedSecYield: String, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier.testTag("bondPortfolioContent"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      textRes = R.string.investment_asset_allocation_update_intro_title_abp,
      style = TextStyles.displayLargeSerif,
      modifier = Modifier.testTag("title"),
    )
    Spacer(modifier = Modifier.height(Dimensions.largePadding))

    ToolkitClickableAnnotatedText(
      text =
        buildAnnotatedString {
          append(
            stringResource(
              R.string.investment_asset_allocation_update_intro_description_as_part_of_our_regular_process
            )
          )
          append(" ")
          // Unlike the other variants, this link points to the bond portfolio whitepaper rather
          // than the general methodology page.
          AppendLink(
            stringResource(R.string.investment_methodology),
            "https://research.example/whitepapers/automated-bond-portfolio/",
          )
          append(" ")
          @Suppress("DEPRECATION")
          append(
            LocalContext.current.getText(
              R.string.investment_asset_allocation_update_intro_description_abp
            )
          )
          append(" ")
          // The yield sentence is the only text built from a runtime value. `formattedSecYield` is
          // passed to `getText` together with the resource id, and the result is converted to a
          // plain `String` before `appendBold` adds it. As a result it ends the first paragraph
          // after the bond description, set apart from the surrounding text.
          @Suppress("DEPRECATION")
          appendBold(
            LocalContext.current
              .getText(
                R.string.investment_asset_allocation_update_intro_description_sec_yield_abp,
                formattedSecYield,
              )
              .toString()
          )
        },
      style = TextStyles.body,
      modifier = Modifier.testTag("description1"),
    )
    Spacer(modifier = Modifier.height(Dimensions.largePadding))
    ToolkitText(
      textRes = R.string.investment_asset_allocation_update_intro_description_estimate_tax_rate,
      style = TextStyles.body,
      modifier = Modifier.testTag("description2"),
    )
  }
}

/**
 * Shown for the non-taxable account type. It keeps the shared intro sentence and the general
 * methodology link, then adds two IRA-specific pieces of text. It omits the tax-rate estimate
 * paragraph that the taxable variants end with.
 */
@Composable
private fun IRAContent(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier.testTag("iraContent"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      textRes = R.string.investment_asset_allocation_update_intro_title_ira,
      style = TextStyles.displayLargeSerif,
      modifier = Modifier.testTag("title"),
    )
    Spacer(modifier = Modifier.height(Dimensions.largePadding))

    ToolkitClickableAnnotatedText(
      text =
        buildAnnotatedString {
          append(
            stringResource(
              R.string.investment_asset_allocation_update_intro_description_as_part_of_our_regular_process
            )
          )
          append(" ")
          // Same URL as both automated-investing variants, so only the bond portfolio copy links
          // elsewhere.
          AppendLink(
            stringResource(R.string.investment_methodology),
            "https://research.example/whitepapers/investment-methodology/",
          )
          append(" ")
          append(
            stringResource(R.string.investment_asset_allocation_update_intro_description_ira_1)
          )
        },
      style = TextStyles.body,
      modifier = Modifier.testTag("description1"),
    )
    Spacer(modifier = Modifier.height(Dimensions.largePadding))
    // This second paragraph takes the closing position that the tax-rate text occupies in the
    // other variants, under the same `description2` tag the bond variant uses for that text.
    ToolkitText(
      textRes = R.string.investment_asset_allocation_update_intro_description_ira_2,
      style = TextStyles.body,
      modifier = Modifier.testTag("description2"),
    )
  }
}
