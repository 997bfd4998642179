/*
 * Accepts a routing number only when it is non-null, exactly BankAccountConsts.routingNumberLength
 * characters long and all ASCII digits, and otherwise returns Invalid with the routing-number
 * error string.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class RoutingNumberLegacyValidator @Inject constructor(
  val context: Context,
) : LegacyInputValidator<String> {
  /**
   * Null returns Invalid instead of throwing. The range check '0'..'9' rejects any non-ASCII digit
   * that Char.isDigit would accept, such as Arabic-Indic digits, and it also rejects spaces and
   * dashes.
   */
  override fun validate(fieldValue: String?): LegacyValidatorResult {
    // Only length and that every character is an ASCII digit are checked. No checksum is
    // applied.
    return if (fieldValue != null && fieldValue.length == BankAccountConsts.routingNumberLength && fieldValue.all { it in '0'..'9' }) {
      LegacyValidatorResult.Valid()
    } else {
      LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_account_routing_number_error))
    }
  }
}
