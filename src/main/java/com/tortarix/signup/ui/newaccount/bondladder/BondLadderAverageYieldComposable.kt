/*
 * Renders one bond-ladder signup step from a single uiState, laid out top to bottom: a close
 * button, the title with the average yield, an optional fee waiver notice, the advisory fee header
 * and description, a before-fee/fee/after-fee summary and a disclosure. The composable keeps no
 * state except its scroll position. All text values and the back action come from
 * BondLadderAverageYieldUiState. The summary is an Android view hosted in Compose, so its three
 * values are also copied into semantics under the keys declared below, where UI tests can read
 * them.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.composable.BondLadderFeeWavierNotice
import com.tortarix.text.getText
import java.util.Locale
import unnamed.TortarixTheme

// Semantics keys exposing the summary list values, which live in an Android view, to UI tests.
val AverageYieldBeforeFeeValueTag = SemanticsPropertyKey<String>("AverageYieldBeforeFeeValueTag")
val AverageYieldAdvisoryFeeValueTag =
  SemanticsPropertyKey<String>("AverageYieldAdvisoryFeeValueTag")
val AverageYieldAfterFeeValueTag = SemanticsPropertyKey<String>("AverageYieldAfterFeeValueTag")

@Composable
fun BondLadderAverageYield(
  @PreviewParameter(BondLadderAverageYieldUiStateProvider::class)
  uiState: BondLadderAverageYieldUiState,
) {
  // rememberScrollState keeps the scroll offset across recompositions, so new uiState values do
  // not jump the content back to the top.
  val scrollState = rememberScrollState()
  Column(
    modifier =
      Modifier
        .background(TortarixTheme.colors.surface)
        .fillMaxWidth()
        .fillMaxHeight()
        .testTag("BondLadderAverageYieldStep")
        .verticalScroll(scrollState),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // padding comes before clickable in the chain, so the padded margin sits outside the tap
    // target. Only the icon area calls uiState.navigateBack.
    ToolkitIconContainer(
      iconRes = com.tortarix.colorsystem.R.drawable.x_singlecolor,
      modifier =
        Modifier
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.mediumPadding,
          )
          .clickable(onClick = { uiState.navigateBack() })
          .testTag("closeButton"),
    )
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.smallPadding,
            end = Dimensions.contentPadding,
            bottom = Dimensions.smallPadding,
          )
          .testTag("averageYieldHeaderContainer"),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives the title all width the value does not use. A long title then wraps
      // instead of pushing the yield value off the row's end.
      ToolkitText(
        text = stringResource(R.string.signup_bond_ladder_average_yield_title),
        style = TextStyles.displaySmallSans,
        modifier = Modifier.weight(1f).testTag("averageYieldTitle"),
      )
      ToolkitText(
        text = uiState.averageYieldText,
        style = TextStyles.displaySmallSans,
        color = TortarixTheme.colors.contentPositive,
        modifier = Modifier.testTag("averageYieldValue"),
      )
    }
    // run makes the section the receiver, so its header, subheader and launchLink are read
    // directly. When feeWaiverSection is null, the notice is left out entirely.
    uiState.feeWaiverSection?.run {
      BondLadderFeeWavierNotice(
        header = feeWavierHeader,
        subheader = feeWavierSubheader,
        launchLink = launchLink,
      )
    }
    // The advisory fee text fills the format argument of the header string. The same value feeds
    // the description and the summary row, so the three always agree.
    ToolkitText(
      text = stringResource(R.string.signup_bond_ladder_average_yield_header, uiState.advisoryFeeText),
      style = TextStyles.bodyBold,
      modifier =
        Modifier
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.mediumPadding,
            end = Dimensions.contentPadding,
          ).testTag("averageYieldHeader"),
    )
    // The description is read through the composition's Context with getText, not stringResource.
    // The advisory fee text is its argument.
    val context = LocalContext.current
    ToolkitText(
      text =
        context.getText(
          R.string.signup_bond_ladder_average_yield_description,
          uiState.advisoryFeeText,
        ),
      modifier =
        Modifier
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.xSmallPadding,
            end = Dimensions.contentPadding,
            bottom = Dimensions.mediumPadding,
          ).testTag("averageYieldDescription"),
    )
    // Locale.ROOT keeps the uppercasing independent of the device locale. For example, a Turkish
    // locale would otherwise map "i" to a dotted capital.
    ToolkitText(
      text = stringResource(R.string.signup_bond_ladder_average_yield_details).uppercase(Locale.ROOT),
      style = TextStyles.caption,
      color = TortarixTheme.colors.contentSecondary,
      modifier =
        Modifier.padding(
          start = Dimensions.contentPadding,
          top = Dimensions.smallPadding,
          end = Dimensions.contentPadding,
          bottom = Dimensions.smallPadding,
        ),
    )
    // factory builds the ToolkitSummaryList once. update runs again whenever the uiState values it
    // reads change, and each time it replaces the list's whole viewModel with three fresh rows.
    // Row labels come from the view's own context. The semantics block repeats the same three
    // values, because the Android view's contents are not part of the Compose semantics tree that
    // tests query.
    AndroidView(
      factory = { context ->
        ToolkitSummaryList(context)
      },
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(
            start = Dimensions.contentPadding,
            end = Dimensions.contentPadding,
          )
          .semantics {
            set(AverageYieldBeforeFeeValueTag, uiState.beforeFeeText)
            set(AverageYieldAdvisoryFeeValueTag, uiState.advisoryFeeText)
            set(AverageYieldAfterFeeValueTag, uiState.averageYieldText)
          }
          .testTag("averageYieldSummaryList"),
      update = { toolkitSummaryList ->
        toolkitSummaryList.viewModel = ToolkitSummaryList.ViewModel(
            items = listOf(
              ToolkitSummaryList.ItemViewModel(
                name = toolkitSummaryList.context.getString(R.string.signup_bond_ladder_average_yield_before_fee),
                value = uiState.beforeFeeText,
              ),
              ToolkitSummaryList.ItemViewModel(
                name = toolkitSummaryList.context.getString(R.string.signup_bond_ladder_average_yield_advisory_fee),
                value = uiState.advisoryFeeText,
              ),
              ToolkitSummaryList.ItemViewModel(
                name = toolkitSummaryList.context.getString(R.string.signup_bond_ladder_average_yield_after_fee),
                value = uiState.averageYieldText,
              ),
            ),
            variant = ToolkitSummaryListVariant.BODY,
          )
      },
    )
    // The disclosure closes the scrolling column. Its bottom padding keeps it clear of the screen
    // edge when the column is scrolled to the end.
    ToolkitText(
      text = stringResource(R.string.signup_bond_ladder_average_yield_disclosure),
      modifier =
        Modifier
          .padding(
            start = Dimensions.contentPadding,
            top = Dimensions.mediumPadding,
            end = Dimensions.contentPadding,
            bottom = Dimensions.mediumPadding,
          ).testTag("averageYieldDisclosure"),
      style = TextStyles.subtext,
      color = TortarixTheme.colors.contentSecondary,
    )
  }
}
