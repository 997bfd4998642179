/*
 * Builds minimum-length string validators from an injected context, with ContentType naming the
 * unit (character or digit) that the error message counts.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import dagger.Reusable
import javax.inject.Inject

@Reusable
class MinLengthStringValidatorFactory @Inject constructor(
  val context: Context
) {
  fun createMinLengthStringValidator(
    minLength: Int,
    contentType: ContentType,
    fieldName: String
  ): InputValidator<String, String> = MinLengthStringValidator(context, fieldName, minLength, contentType)

  enum class ContentType(val type: String) {
    TEXT("character"),
    NUMBER("digit")
  }
}
