/*
 * Builds CharLimitStringValidator instances and resolves the error message once, at creation, from
 * either a caller-supplied string resource or a plural resource.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.text.getQuantityText
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class CharLimitStringValidatorFactory @Inject constructor(private val context: Context) {
  fun createCharLimitValidator(
      charLimit: Int,
      contentType: ContentType,
      fieldName: String? = null,
      @StringRes customErrorStringRes: Int? = null
  ): InputValidator<String, String> {
    // A given customErrorStringRes wins; otherwise the plural is looked up with charLimit as the
    // quantity and formatted with the field name (default "Input"), the limit and the type word,
    // e.g. 17 and NUMBER give "Input", 17, "digit".
    val customErrorString = customErrorStringRes?.run { context.getString(this) }
        ?: context.getQuantityText(R.plurals.basis_validator_char_limit_error, charLimit, fieldName ?: "Input", charLimit, contentType.type).toString()
    return CharLimitStringValidator(context, charLimit, customErrorString)
  }

  /**
   * type is the word placed into the default error message.
   */
  enum class ContentType(val type: String) {
    TEXT("character"),
    NUMBER("digit")
  }
}
