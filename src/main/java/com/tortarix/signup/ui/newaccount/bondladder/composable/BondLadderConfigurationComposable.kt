/*
 * Builds the bond ladder configuration step of signup as Compose UI driven entirely by a
 * BondLadderConfigurationUiState, whose values fill the header, chart, slider, reinvestment field
 * and rung details, and whose callbacks receive every user action. A back icon sits above a
 * weighted scrolling column, and a divider and Continue button stay pinned below it. The longest
 * rung slider is a FocusSliderView hosted through AndroidView, working in tick indexes relative to
 * the minimum length. Two Int extensions convert between months and those tick indexes at three
 * months per tick. Previews render each piece with fixed sample data.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListDivider
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.ToolkitColumnList
import com.tortarix.basis.composeui.list.ToolkitListItem
import com.tortarix.basis.composeui.textfield.ToolkitTextField
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderConfigurationUiState
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString
import com.tortarix.ui.investment.bondladder.composable.BondLadderAverageYieldHeaderItem
import com.tortarix.ui.investment.bondladder.composable.BondLadderChart
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderScrollChangeListener
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderView
import unnamed.TortarixTheme
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Tick count handed to FocusSliderView.setup in BondLadderConfigurationLongestRungItem, alongside
 * SLIDER_TICK_OFFSET.
 */
const val NUM_SLIDER_TICKS = 21
/**
 * Month step between neighbouring slider positions, used by both month/tick conversion extensions
 * at the end of this file.
 */
const val MONTHS_PER_SLIDER_TICK = 3
const val SLIDER_TICK_OFFSET = 10

/**
 * Lays out the whole step from uiState; every click, slide and tooltip tap is forwarded to a
 * uiState callback rather than handled here.
 */
@Composable
fun BondLadderConfiguration(
  uiState: BondLadderConfigurationUiState,
  modifier: Modifier = Modifier,
) {
  // Outer column fills the screen so the weighted scroll column below can take whatever height the
  // back row and the button footer leave.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .testTag("BondLadderConfigurationStep"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = Dimensions.contentPadding,
          end = 0.dp,
          top = Dimensions.mediumPadding,
          bottom = Dimensions.largePadding
        ),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Back arrow; tapping it only calls uiState.navigateBack().
      ToolkitIconContainer(
        iconRes = com.tortarix.colorsystem.R.drawable.arrow_left_singlecolor,
        modifier = Modifier
          .clickable(onClick = { uiState.navigateBack() })
          .testTag("backButton"),
      )
    }
    // weight(1f) gives this scrolling column the leftover height, which keeps the Divider and
    // Continue button at the bottom however long the content grows.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .testTag("bondLaddersConfigurationScrollingContent"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {

      // Header
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // A null averageYield shows the shared double-dash placeholder; otherwise the yield is
        // formatted with exactly two decimals.
        val averageYieldText = when (uiState.averageYield != null) {
          true -> uiState.moneyFormatter.percentWithForcedTwoDecimal(uiState.averageYield)
          false -> LocalContext.current.getString(com.tortarix.common.R.string.common_dash_dash)
        }
        BondLadderAverageYieldHeaderItem(
          primaryContent = averageYieldText,
          secondaryContent = stringResource(R.string.signup_bond_ladder_configuration_average_yield),
          onTooltipClicked = uiState.onAverageYieldTooltipClicked,
          testTag = "averageYield",
          modifier = Modifier.padding(start = Dimensions.contentPadding)
        )
        Spacer(Modifier.width(Dimensions.xxxLargePadding))
        // The second header slot shows the tax equivalent yield when present, formatted with up to
        // two decimals; otherwise it shows the rung count with the monthly maturity label.
        if (uiState.taxEquivalentYield != null) {
          val taxEquivalentYieldText =
            uiState.moneyFormatter.percentUpToTwoDecimals(uiState.taxEquivalentYield)
          BondLadderAverageYieldHeaderItem(
            primaryContent = taxEquivalentYieldText,
            secondaryContent = stringResource(R.string.signup_bond_ladder_configuration_tax_equivalent_yield),
            onTooltipClicked = uiState.onTaxEquivalentYieldTooltipClicked,
            testTag = "taxEquivalentYield",
            modifier = Modifier.padding(start = Dimensions.contentPadding)
          )
        } else {
          // numRungs is both the plural quantity and the format argument(s), so for example 5
          // picks the "other" form and fills it with 5; the tooltip reuses the rung details
          // callback.
          BondLadderAverageYieldHeaderItem(
            primaryContent = pluralStringResource(
              R.plurals.signup_bond_ladder_configuration_rungs,
              uiState.numRungs,
              uiState.numRungs,
              uiState.numRungs
            ),
            secondaryContent = stringResource(R.string.signup_bond_ladder_configuration_maturity_monthly),
            onTooltipClicked = uiState.onRungDetailsTooltipClicked,
            testTag = "maturitySchedule",
            modifier = Modifier.padding(start = Dimensions.contentPadding)
          )
        }
      }

      // Chart
      Box(
        modifier = Modifier.padding(start = Dimensions.contentPadding, end = 0.dp, top = Dimensions.contentPadding, bottom = 0.dp),
        contentAlignment = Alignment.TopStart,
      ) {
        // The chart draws from its own state object inside uiState and shares the same money
        // formatter as the header.
        BondLadderChart(
          uiState = uiState.bondLadderChartState,
          moneyFormatter = uiState.moneyFormatter
        )
      }

      // Longest Rung Slider
      BondLadderConfigurationLongestRungItem(
        minRungLengthMonths = uiState.minPossibleLadderMaturityMonths,
        maxRungLengthMonths = uiState.maxPossibleLadderMaturityMonths,
        initialRungLengthMonths = uiState.longestRungMonths,
        onSliderValueChanged = { rungIndex ->
          uiState.onLongestRungSliderChanged(rungIndex)
        },
        onSlideCompleted = { rungIndex ->
          uiState.onLongestRungSlideCompleted(rungIndex)
        },
        onTooltipClicked = { uiState.onLongestRungTooltipClicked() },
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding, top = Dimensions.xLargePadding, bottom = Dimensions.smallPadding)
      )

      // Reinvestment section: a bold title over a read-only text field that acts as a button
      // opening the reinvestment settings flow.
      Column(
        modifier = Modifier
          .testTag("reinvestmentSettingsSection")
          .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.xSmallPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // reinvestment
        ToolkitText(
          text = stringResource(R.string.signup_bond_ladder_configuration_reinvestment_section_title),
          style = TextStyles.bodyBold
        )

        // The interaction source is remembered so the same instance, and therefore the same
        // interactions flow, survives recomposition; the LaunchedEffect keyed on that flow keeps a
        // single collector alive.
        val interactionSource = remember { MutableInteractionSource() }
        LaunchedEffect(interactionSource.interactions) {
          // Only PressInteraction.Release triggers the flow, so a completed tap launches it once
          // while a cancelled press does not.
          interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
              uiState.launchReinvestmentSettingsFlow()
            }
          }
        }

        // onValueChange ignores input, so the displayed value is always
        // uiState.reinvestmentSelectionLabel; a non-null reinvestmentError both marks the field as
        // errored and becomes its helper text.
        ToolkitTextField(
          value = uiState.reinvestmentSelectionLabel,
          onValueChange = {},
          modifier = Modifier
            .padding(top = Dimensions.smallPadding)
            .testTag("reinvestmentSelectionComponent"),
          trailingIcon = ToolkitTextFieldParams.TrailingContent(
            drawableRes = com.tortarix.colorsystem.R.drawable.chevron_right_singlecolor,
          ),
          isError = uiState.reinvestmentError != null,
          helperText = uiState.reinvestmentError,
          interactionSource = interactionSource
        )
      }
      // Separates the reinvestment section from the rung details list inside the scrolling
      // content.
      Divider(
        modifier = Modifier.padding(top = Dimensions.smallPadding, bottom = Dimensions.smallPadding)
      )

      // Deposit Funding Amount
      BondLadderConfigurationRungDetailsItem(
        listItems = uiState.rungGroupListItems,
        numberOfRungs = uiState.numRungs,
        recommendedFundingAmount = uiState.recommendedDepositAmount,
        onTooltipClicked = uiState.onRungDetailsTooltipClicked,
        modifier = Modifier.padding(top = Dimensions.smallPadding, bottom = Dimensions.smallPadding),
      )
    }
    // Divider and Continue sit outside the scrolling column, so they stay visible while the
    // content scrolls.
    Divider()
    ToolkitButton(
      text = stringResource(com.tortarix.common.R.string.common_continue),
      variant = ToolkitButtonParams.Variant.PRIMARY,
      onClick = { uiState.onContinueClicked() },
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.smallPadding)
        .testTag("continueButton")
    )
  }
}


/**
 * Shows the longest rung title, info icon and formatted month value, with a FocusSliderView below;
 * the tooltip fires on a tap anywhere in the header row. isAdjustingSlider is a remembered state
 * handed to the slider listener, which shares it across slider callbacks.
 */
@Composable
fun BondLadderConfigurationLongestRungItem(
  minRungLengthMonths: Int,
  maxRungLengthMonths: Int,
  initialRungLengthMonths: Int,
  onSliderValueChanged: (rungLengthMonths: Int) -> Unit,
  onSlideCompleted: (rungLengthMonths: Int) -> Unit,
  onTooltipClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  val isAdjustingSlider = remember { mutableStateOf(false) }

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
      .fillMaxWidth()
      .testTag("longestRungContainer")
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
      modifier = Modifier
        .fillMaxWidth()
        .testTag("longestRungHeader")
        .clickable { onTooltipClicked.invoke() }
    ) {
      ToolkitText(
        text = stringResource(R.string.signup_bond_ladder_configuration_longest_rung),
        style = TextStyles.body,
        modifier = Modifier.testTag("longestRungTitle")
      )
      Icon(
        painter = painterResource(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
        contentDescription = "",
        modifier = Modifier
          .size(Sizes.iconSize)
          .padding(start = Dimensions.xxSmallPadding)
          .testTag("longestRungTooltip"),
        tint = TortarixTheme.colors.contentInteractiveDefaultActive
      )
      Spacer(modifier = Modifier.weight(1f))
      // The displayed value is always formatted from initialRungLengthMonths, so it changes only
      // when the caller passes a new value.
      val context = LocalContext.current
      ToolkitText(
        text = initialRungLengthMonths.longestRungMonthsToFormattedString(context),
        style = TextStyles.bodyBold,
        modifier = Modifier.testTag("longestRungValue")
      )
    }
    // The factory runs once when the view is created and update is empty, so min, max, initial
    // value and callbacks are captured from the first composition; later changes to these
    // arguments do not reconfigure the slider.
    AndroidView(
      factory = { context ->
        FocusSliderView(context).apply {
          // All three values are tick indexes relative to the minimum, so the minimum always maps
          // to 0; for example min 12, max 72 and initial 36 months become 0, 20 and 8.
          setup(
            // default length
            initialValue = initialRungLengthMonths.longestRungLengthInMonthsToSliderValue(
              minRungLengthMonths,
            ),
            // minimum possible length
            minValue = minRungLengthMonths.longestRungLengthInMonthsToSliderValue(
              minRungLengthMonths,
            ),
            // maximum supported length
            maxValue = maxRungLengthMonths.longestRungLengthInMonthsToSliderValue(
              minRungLengthMonths,
            ),
            NUM_SLIDER_TICKS,
            SLIDER_TICK_OFFSET,
            false,
          )
        }.apply {
          // The listener gets minRungLengthMonths so it can convert slider positions back to
          // months before calling onSliderValueChanged and onSlideCompleted.
          setFocusChangeListener(
            BondLadderLongestRungScrollListener(
              isAdjustingSlider,
              minRungLengthMonths,
              onSliderValueChanged,
              onSlideCompleted,
            )
          )
        }
      },
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      update = {}
    )
  }
}

/**
 * Rung details block: a tappable title with an info icon, a subtitle describing the recommended
 * funding, and the caller's list rendered by ToolkitColumnList.
 */
@Composable
fun BondLadderConfigurationRungDetailsItem(
  listItems: PersistentList<ListContent>,
  numberOfRungs: Int,
  recommendedFundingAmount: String?,
  onTooltipClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
      .fillMaxWidth()
      .testTag("bondLadderRungDetailsContainer")
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
      modifier = Modifier.padding(start = Dimensions.contentPadding, end = Dimensions.contentPadding).clickable { onTooltipClicked.invoke() }
    ) {
      ToolkitText(
        text = stringResource(R.string.signup_bond_ladder_configuration_rung_details),
        style = TextStyles.bodyBold,
        modifier = Modifier.testTag("rungDetailsTitle")
      )
      Icon(
        painter = painterResource(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
        contentDescription = "",
        modifier = Modifier
          .size(Sizes.iconSize)
          .padding(start = Dimensions.xxSmallPadding)
          .testTag("bondLaddersRungDetailsTooltip"),
        tint = TortarixTheme.colors.contentInteractiveDefaultActive
      )
    }
    // With a recommended amount, the subtitle template is filled with the rung count and that
    // amount (for example 5 and "$10,000"); a null amount switches to the separate no-deposit
    // string, which takes no arguments.
    ToolkitText(
      text = if (recommendedFundingAmount != null) String.format(
        stringResource(R.string.signup_bond_ladder_configuration_rung_details_subtitle),
        numberOfRungs,
        recommendedFundingAmount
      ) else stringResource(R.string.signup_bond_ladder_configuration_rung_details_subtitle_no_deposit_recommendation),
      color = TortarixTheme.colors.contentSecondary,
      style = TextStyles.subtext,
      modifier = Modifier
        .padding(
          start = Dimensions.contentPadding,
          end = Dimensions.contentPadding,
          top = Dimensions.xxSmallPadding
        )
        .testTag("rungDetailsSubtitle")
    )
    // listItems is rendered in order, dividers included, with no filtering or grouping here.
    ToolkitColumnList(listItems, modifier = Modifier.padding(top = Dimensions.smallPadding).testTag("rungDetailsList"))
  }
}

/**
 * Maps a tick index back to months by shifting by the minimum in whole ticks and multiplying by
 * three; with minValue 12, tick 4 gives (4 + 4) * 3 = 24 months.
 */
fun Int.sliderValueToLongestRungLengthInMonths(minValue: Int) =
  (this + minValue / MONTHS_PER_SLIDER_TICK) * MONTHS_PER_SLIDER_TICK

/**
 * Maps months to a tick index relative to minValue with integer division, so a remainder is
 * dropped; with minValue 12, 24 months gives (24 - 12) / 3 = 4, and 26 months also gives 4.
 */
fun Int.longestRungLengthInMonthsToSliderValue(minValue: Int) =
  (this - minValue) / MONTHS_PER_SLIDER_TICK

@Preview
@Composable
fun BondLadderConfigurationStepPreview() {
  // Renders the full step from the state produced by
  // FakeBondLadderConfigurationPresenter.present().
  TortarixTheme {
    BondLadderConfiguration(FakeBondLadderConfigurationPresenter().present())
  }
}

@Preview
@Composable
fun BondLadderConfigurationHeaderItemPreview() {
  TortarixTheme {
    // Positional arguments are min 0, max 15 and initial 5 months, which reach the slider as ticks
    // 0, 5 and 1 because 5 / 3 truncates to 1.
    BondLadderConfigurationLongestRungItem(
      0,
      15,
      5,
      {},
      {},
      {}
    )
  }
}

@Preview
@Composable
fun BondLadderConfigurationLongestRungItemPreview() {
  TortarixTheme {
    // Same values as the previous preview, passed by name; the header shows 5 months while the
    // slider starts at tick 1.
    BondLadderConfigurationLongestRungItem(
      minRungLengthMonths = 0,
      maxRungLengthMonths = 15,
      initialRungLengthMonths = 5,
      onSliderValueChanged = {},
      onSlideCompleted = {},
      onTooltipClicked = {}
    )
  }
}

@Preview
@Composable
fun BondLadderRungDetailsItemPreview() {
  TortarixTheme {
    // Sample list with two summary rows, a ListDivider and three rung rows, paired with 5 rungs
    // and a "$10,000" recommendation so the subtitle uses its formatted form.
    BondLadderConfigurationRungDetailsItem(
      persistentListOf(
        ListItemViewModel(
          primaryContent = Content.Text("$154"),
          secondaryContent = Content.Text("Recommended deposit")
        ),
        ListItemViewModel(
          primaryContent = Content.Text("$2,000"),
          secondaryContent = Content.Text("Cash equivalent")
        ),
        ListDivider,
        ListItemViewModel(
          primaryContent = Content.Text("$100"),
          secondaryContent = Content.Text("$10 / month")
        ),
        ListItemViewModel(
          primaryContent = Content.Text("$1,000"),
          secondaryContent = Content.Text("$20 / month")
        ),
        ListItemViewModel(
          primaryContent = Content.Text("$1,000"),
          secondaryContent = Content.Text("$50 / month")
        )
      ),
      5,
      "$10,000",
      {}
    )
  }
}
