/*
 * Shows a bottom sheet for picking a target withdrawal date: a title, a subtext naming the
 * earliest allowed date, an embedded Android date picker bounded by the state's minimum and
 * maximum, and a confirm button. The picker's listener writes each chosen day, as midnight
 * US/Eastern, into a remembered Compose state, and the button hands that state to
 * uiState.onConfirm. The AndroidView factory builds the picker once and no update block is given,
 * so later uiState values do not change its bounds or initial date.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderTargetWithdrawalDateBottomSheetUiState
import com.tortarix.views.DatePickerDialogView
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.TortarixTheme

/**
 * At runtime callers pass uiState directly; the annotation only feeds the preview provider's state
 * to tooling previews.
 */
@Composable
fun BondLadderTargetWithdrawalDateBottomSheet(
    @PreviewParameter(BondLadderTargetWithdrawalDateBottomSheet::class)
    uiState: BondLadderTargetWithdrawalDateBottomSheetUiState,
    modifier: Modifier = Modifier,
) {
  // Starts at the initial date the picker shows, as midnight US/Eastern, and is then changed by the
  // picker's listener. remember has no key, so a new uiState does
  // not reset it.
  var selectedDate by remember {
    // toLocalDate keeps the calendar day in the DateTime's own zone and drops the time, so a value
    // at 15:30 becomes that day's 00:00 Eastern.
    mutableStateOf(
        uiState.initialDate.toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.forID("US/Eastern")))
  }
  Column(
      modifier = modifier.verticalScroll(rememberScrollState()),
  ) {
    Column(
        modifier = Modifier.padding(horizontal = Dimensions.contentPadding),
    ) {
      ToolkitText(
          text = stringResource(R.string.signup_bond_ladder_withdrawal_date_bottom_sheet_title),
          modifier = Modifier.padding(bottom = Dimensions.smallPadding),
          style = TextStyles.displaySmallSans,
      )
      // The label is the format argument, so the user reads minimumTerminatedDateLabel's text
      // rather than a formatting of minimumTerminatedDate.
      ToolkitText(
          text =
              stringResource(
                  R.string.signup_bond_ladder_withdrawal_date_bottom_sheet_subtext,
                  uiState.minimumTerminatedDateLabel,
              ),
          style = TextStyles.subtext,
          color = TortarixTheme.colors.contentSecondary,
      )
    }

    AndroidView(
        factory = { context ->
          val datePickerView =
              DatePickerDialogView(context).apply {
                // The listener is attached only after the initial and bounding dates are set, so
                // changes those calls make are not written to selectedDate.
                setInitDate(uiState.initialDate.toLocalDate())
                setMinDate(uiState.minimumTerminatedDate)
                setMaxDate(uiState.maximumTerminatedDate)
                // Writing the delegated state from this View callback triggers recomposition, and
                // the confirm lambda reads whatever value it holds at click time.
                datePicker.setOnDateChangedListener { _, year, month, dayOfMonth ->
                  // DatePicker months are zero-based
                  selectedDate =
                      DateTime(year, month + 1, dayOfMonth, 0, 0, DateTimeZone.forID("US/Eastern"))
                }
              }
          return@AndroidView datePickerView
        },
        modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
    )

    // The outer column scrolls, so the button below stays reachable when the sheet is taller than
    // the space it gets.
    ToolkitDivider()

    // If the user never moves the picker, onConfirm receives the remembered start-of-day initial
    // date; the test tag lets UI tests find this button.
    ToolkitButton(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = Dimensions.contentPadding,
                    top = Dimensions.mediumPadding,
                    end = Dimensions.contentPadding,
                    bottom = Dimensions.contentPadding,
                )
                .testTag("confirmButton"),
        text = stringResource(R.string.signup_bond_ladder_withdrawal_date_bottom_sheet_confirm),
        onClick = { uiState.onConfirm(selectedDate) },
    )
  }
}
