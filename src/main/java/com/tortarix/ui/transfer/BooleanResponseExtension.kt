/*
 * Converts two response types into BooleanResponse2; each conversion picks whether the error also
 * fills the user-facing field or only the developer field.
 */
package com.tortarix.ui.transfer

import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.DefaultErrorResponse

fun BooleanResponse.toBooleanResponse2(): BooleanResponse2 = BooleanResponse2(
  success = success,
  userFriendlyError = null,
  developerFriendlyError = error
)

fun BooleanResponse.toBooleanResponse2WithFriendlyError(): BooleanResponse2 = BooleanResponse2(
  success = success,
  userFriendlyError = error,
  developerFriendlyError = error
)

fun AbstractApiResponse.BooleanApiResponse.toBooleanResponse2WithFriendlyError(): BooleanResponse2 {
  if (this.errors.isEmpty()) {
    return BooleanResponse2(success = this.success)
  }
  // Only the first error's message is kept, as an empty message when it is null; with no errors,
  // both error fields stay null.
  val error = DefaultErrorResponse.with().message(this.errors.first().message ?: "").build()
  return BooleanResponse2(
    success = this.success,
    userFriendlyError = error,
    developerFriendlyError = error
  )
}
