/*
 * Holds a success flag with optional errors, split into one for users and one for developers.
 */
package com.tortarix.ui.transfer

import com.tortarix.model.DefaultErrorResponse

data class BooleanResponse2(
  val success: Boolean = false,
  val userFriendlyError: DefaultErrorResponse? = null,
  val developerFriendlyError: DefaultErrorResponse? = null
)
