package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.utils.StateAbbreviationUtil
import com.tortarix.ui.toolkit.R
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class StateAbbreviationLegacyValidator @Inject constructor(
  val context: Context,
) : LegacyInputValidator<String> {
  /**
   * Set by the caller. While it is empty, every state that the lookup recognises is accepted.
   */
  var unsupportedStates: List<StateAbbreviation> = emptyList()

  override fun validate(fieldValue: String?): LegacyValidatorResult {
    // Only two-character input is looked up. Anything else becomes null and gets the generic state
    // error.
    val stateAbbreviation = if (fieldValue?.length == 2) {
      StateAbbreviationUtil.getStateAbbreviation(fieldValue)
    } else {
      null
    }

    return when {
      // A recognised but unsupported state gets the specific message, and an unrecognised one gets
      // the default message.
      stateAbbreviation == null || unsupportedStates.contains(stateAbbreviation) -> LegacyValidatorResult.Invalid(
        if (stateAbbreviation != null) { // this is a valid state so we can provide a more specific error
          context.getString(R.string.ui_toolkit_new_account_address_unsupported_state)
        } else { // this is not a valid state so we will use the default error message
          context.getString(R.string.ui_toolkit_new_account_address_state_error)
        }
      )

      else -> LegacyValidatorResult.Valid()
    }
  }
}
