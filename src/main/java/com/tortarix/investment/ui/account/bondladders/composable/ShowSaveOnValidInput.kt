/*
 * Turns each validation callback from the nickname text field into a signal to show the save
 * button.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams

private class ShowSaveOnValidInput(
  private val shouldShowSave: MutableState<Boolean>
) : (ToolkitTextFieldParams.InputValidationResult<String>) -> Unit{
  override fun invoke(result: ToolkitTextFieldParams.InputValidationResult<String>) {
    // The result is never read, so every call, valid or not, sets true.
    shouldShowSave.value = true
  }
}
