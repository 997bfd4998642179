/*
 * Accepts a routing number only when it has exactly nine characters and
 * RoutingNumberChecksum.checksum returns true. Each kind of failure returns its own localized
 * error message.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Invalid
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid
import dagger.Reusable
import javax.inject.Inject

@Reusable
class RoutingNumberValidator @Inject constructor(
    val context: Context
) : InputValidator<String, String> {
    /**
     * Branches are tried in order, so a wrong length reports the length error and checksum only
     * ever sees nine-character input. An empty string fails on length.
     */
    override fun validate(partialValue: String): InputValidationResult<String> = when {
        partialValue.length != 9 -> Invalid(
            errorMessage = context.getString(R.string.basis_validator_routing_number_length_error)
        )
        !RoutingNumberChecksum.checksum(partialValue) -> Invalid(
            errorMessage = context
                .getString(R.string.basis_validator_routing_number_checksum_error)
        )
        else -> Valid(partialValue)
    }
}
