/*
 * Outcome of the secondary person email step: either Continue, carrying the secondary account
 * owner's person fields, or Exit, which carries no data.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.AbstractAccountOwnerPersonFields

sealed interface SecondaryPersonEmailResult {

  data class Continue(
      val secondaryAccountOwnerPersonFields: AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
  ) : SecondaryPersonEmailResult

  object Exit : SecondaryPersonEmailResult
}
