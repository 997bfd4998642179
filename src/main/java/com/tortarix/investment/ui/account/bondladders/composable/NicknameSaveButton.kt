/*
 * Draws the subtle save button for the account nickname field inside an animated visibility scope.
 * The button is enabled only while the shared field value is valid. A click saves that value,
 * hides the button through the shared flag and clears focus.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementUiState

/**
 * The caller owns both MutableStates, so the field and the animation that shows this button see
 * the same state.
 */
@Composable
internal fun AnimatedVisibilityScope.NicknameSaveButton(
  accountNicknameTextFieldValue: MutableState<ToolkitTextFieldParams.InputValidationResult<String>>,
  uiState: BondLadderAccountManagementUiState,
  shouldShowSave: MutableState<Boolean>,
  focusManager: FocusManager
) {
  // The enabled check reads the state, so the button updates on each new validation result. The
  // click passes the state's current data, not a copy taken earlier.
  ToolkitButton(
    modifier = Modifier.testTag("bondLadderAccountNicknameSaveButton"),
    text = stringResource(R.string.investment_bond_ladder_account_settings_save_nickname),
    variant = ToolkitButtonParams.Variant.SUBTLE,
    icon = null,
    enabled = accountNicknameTextFieldValue.value.isValid,
    isLoading = false,
    onClick = {
      uiState.onSaveAccountNickname.invoke(accountNicknameTextFieldValue.value.data)
      shouldShowSave.value = false
      focusManager.clearFocus()
    }
  )
}
