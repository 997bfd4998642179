/*
 * Renders a screen where the user picks one of three options for what happens to matured bonds,
 * then saves that choice. The incoming ui state supplies the starting selection and its index, an
 * optional withdrawal date, and every callback. Tapping an option reports a metrics value through
 * onReinvestingPreferenceSelected and records the matching selection in local state. The save
 * button hands that local selection and the ui state back to onSaveClicked. The back icon and the
 * withdrawal-date edit link each call their own ui-state callback.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitRadioGroup
import com.tortarix.basis.composeui.ToolkitRadioGroupParams.ToolkitRadioButtonModel
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendBoldAndColor
import com.tortarix.basis.composeui.appendTextStyle
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.metrics.EventCustomProperties.SelectedReinvestmentPreferenceEnum
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesSelection
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesUiState

import unnamed.TortarixTheme

@Composable
fun BondLadderReinvestingPreferences(@PreviewParameter(
  BondLadderReinvestingPreferencesPreviewProvider::class
) uiState: BondLadderReinvestingPreferencesUiState) {
  // Everything is wrapped in the theme so that TortarixTheme.colors is available when the helper
  // text is built.
  TortarixTheme {
    with(uiState) {
      // remember has no keys, so only the first composition reads the starting selection from
      // uiState. A later change to reinvestingPreferenceSelection does not reset what the user has
      // picked.
      var selectedItem by remember { mutableStateOf(reinvestingPreferenceSelection) }
      // This is kept as the MutableState object, not a delegated value, because the object itself
      // is passed to ToolkitRadioGroup. It is nullable so the group can start with nothing
      // selected.
      val selectedIndex = remember { mutableStateOf<Int?>(reinvestingPreferenceSelectionIndex) }
      // The list is rebuilt on every recomposition. At first it holds only the reinvest option at
      // index 0 and the withdraw option at index 1.
      val radioButtonModels =
        mutableListOf(
          ToolkitRadioButtonModel(
            label =
              stringResource(id = R.string.signup_bond_ladder_reinvesting_preferences_keep_invested_in_your_ladder_title),
            helperContent =
              buildAnnotatedString {
                // The helper text is plain, with no styling or click targets.
                append(
                  stringResource(id = R.string.signup_bond_ladder_reinvesting_preferences_keep_invested_in_your_ladder_helper_text)
                )
              },
            onClick = {
              uiState.onReinvestingPreferenceSelected(SelectedReinvestmentPreferenceEnum.ON)
              selectedItem = BondLadderReinvestingPreferencesSelection.REINVESTING_ON
            }
          ),
          ToolkitRadioButtonModel(
            label =
              stringResource(id = R.string.signup_bond_ladder_reinvesting_preferences_withdraw_principal_and_interest_title),
            helperContent =
              buildAnnotatedString {
                // The withdraw option's helper is also plain text.
                append(
                  stringResource(id = R.string.signup_bond_ladder_reinvesting_preferences_withdraw_principal_and_interest_helper_text)
                )
              },
            onClick = {
              uiState.onReinvestingPreferenceSelected(SelectedReinvestmentPreferenceEnum.OFF)
              selectedItem = BondLadderReinvestingPreferencesSelection.REINVESTING_OFF
            }
          )
        )

      // Inserting at index 1 puts the until-withdrawal-date option in the middle. The final order
      // is keep invested (0), keep invested until date (1), withdraw (2). Any index held in
      // selectedIndex must follow this order.
      radioButtonModels.add(
        1,
        ToolkitRadioButtonModel(
          label =
            stringResource(id = R.string.signup_bond_ladder_reinvesting_preferences_keep_invested_until_withdrawal_date_title),
          helperContent =
            buildAnnotatedString {
              append(
                stringResource(id = R.string.signup_bond_ladder_reinvesting_preferences_keep_invested_until_withdrawal_date_text)
              )
              // When withdrawalDate is null, the helper shows only the description, with no date
              // line and no edit link.
              if (withdrawalDate != null) {
                // Two newlines put a blank line between the description and the date line.
                append("\n\n")
                // withdrawalDate fills the format argument of the bold date line.
                appendBoldAndColor(
                  text =
                    stringResource(
                      id = R.string.signup_bond_ladder_reinvesting_preferences_keep_invested_until,
                      withdrawalDate
                    ),
                  color = TortarixTheme.colors.contentPrimary
                )
                // A single space separates the date from the edit link that follows.
                append(" ")
                // The onClickKey must match the key in helperContentOnClickMap below. Otherwise
                // tapping the edit text runs no callback.
                appendTextStyle(
                  text =
                    stringResource(
                      id = R.string.signup_bond_ladder_reinvesting_preferences_withdrawal_date_edit
                    ),
                  style = TextStyles.subtextBold,
                  color = TortarixTheme.colors.contentInteractiveDefault,
                  onClickKey = "editWithdrawalDate"
                )
              }
            },
          helperContentOnClickMap =
            mapOf("editWithdrawalDate" to { uiState.onEditTargetWithdrawalDateClicked(uiState) }),
          onClick = {
            uiState.onReinvestingPreferenceSelected(
              SelectedReinvestmentPreferenceEnum.ON_UNTIL_TERMINATION_DATE
            )
            selectedItem = BondLadderReinvestingPreferencesSelection.KEEP_REINVESTED_UNTIL_TERMINATED_DATE
          }
        )
      )
      Column(
        modifier =
          Modifier
            .padding(Dimensions.contentPadding)
            .testTag("BondLadderReinvestingPreferences")
      ) {
        // The header row holds the back icon, the title and a trailing spacer.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimensions.mediumPadding),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Tapping the icon only calls uiState.goBack(). It does not save the current selection.
          ToolkitIconContainer(
            iconRes = ColorSystemR.drawable.arrow_left_singlecolor,
            modifier = Modifier.clickable { uiState.goBack() }.testTag("backButton")
          )
          // The equal-weight spacers on each side of the title share the leftover width.
          Spacer(Modifier.weight(1f))
          ToolkitText(
            text = stringResource(R.string.signup_bond_ladder_reinvesting_preferences_title),
            style = TextStyles.bodyBold
          )
          Spacer(Modifier.weight(1f))
          // This fixed spacer has the icon's width, so it balances the back icon on the left and
          // keeps the title centred.
          Spacer(Modifier.width(Sizes.iconSize))
        }
        // This area takes the height left below the header and scrolls when the options do not
        // fit.
        Column(
          modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
        ) {
          ToolkitText(
            text =
              stringResource(
                R.string.signup_bond_ladder_reinvesting_preferences_what_should_we_do_with_matured_bonds
              ),
            modifier = Modifier.padding(bottom = Dimensions.largePadding),
            style = TextStyles.displaySmallSans
          )
          // The group receives the models in the order built above, along with the shared index
          // state.
          ToolkitRadioGroup(
            items = radioButtonModels,
            selectedItemIndex = selectedIndex,
            modifier = Modifier.testTag("reinvestingPreferencesChoices")
          )
          Spacer(modifier = Modifier.weight(1f))
          // Save sends selectedItem, which the option callbacks set. It does not send
          // selectedIndex, so the two are only related through the option order.
          ToolkitButton(
            modifier = Modifier.fillMaxWidth().testTag("saveButton"),
            text = stringResource(id = R.string.signup_bond_ladder_reinvesting_preferences_save),
            variant = ToolkitButtonParams.Variant.PRIMARY,
            onClick = { uiState.onSaveClicked(selectedItem, uiState) }
          )
        }
      }
    }
  }
}
