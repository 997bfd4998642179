/*
 * Builds string validators for text fields and holds trailing-icon settings. Each factory method
 * takes its default message from Android resources when none is given, then passes that message
 * and a check to customTextFieldValidator, which picks the warning or error class from the KClass
 * argument. getEmailValidators combines three error validators for a non-blank value, at most 50
 * characters and an email pattern match. InputValidationResult carries the checked data together
 * with its validity state.
 */
package com.tortarix.basis.composeui.textfield

import android.content.Context
import androidx.annotation.DrawableRes
import com.tortarix.basis.R
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator.ErrorValidator
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator.WarningValidator
import com.tortarix.basis.ui.input.validators.EmailRegexValidator
import kotlin.reflect.KClass

/** Validators and trailing content options for toolkit text fields. */
object ToolkitTextFieldParams {

  sealed class InputValidationResult<T>(open val data: T) {

    data class Valid<T>(override val data: T) : InputValidationResult<T>(data)

    data class Invalid<T>(override val data: T) : InputValidationResult<T>(data)

    data class Unvalidated<T>(override val data: T) : InputValidationResult<T>(data)

    /**
     * Only Valid reports true; Invalid and Unvalidated both report false.
     */
    val isValid: Boolean
      get() = this is Valid
  }

  /** Checks text field input, with [message] describing a failed check. */
  sealed class Validator<T>(open var message: String? = null) {

    abstract fun isValid(data: T): Boolean

    /**
     * Leaves isValid abstract, so each subclass must supply its own check.
     */
    abstract class AbstractErrorValidator<T>(
      override var message: String? = null,
    ) : Validator<T>(message)

    /** Validator whose failure is reported as an error. */
    open class ErrorValidator<T>(
      override var message: String? = null,
      val isValidLambda: (T) -> Boolean,
    ) : Validator<T>(message) {
      override fun isValid(data: T) = isValidLambda(data)
    }

    /** Validator whose failure is reported as a warning. */
    class WarningValidator<T>(
      override var message: String? = null,
      val isValidLambda: (T) -> Boolean,
    ) : Validator<T>(message) {
      override fun isValid(data: T) = isValidLambda(data)
    }
  }

  // CREATION METHODS
  fun getEmailValidators(context: Context): List<Validator<String>> {
    val maxCharCount = 50
    // The resource's format placeholder is filled with maxCharCount, so the message shows the same
    // limit of 50 that the max-length check enforces.
    val emailMaxLengthError = context.resources.getString(
      R.string.basis_email_address_max_length,
      maxCharCount,
    )
    val nonBlankMessage = context.resources.getString(
      R.string.basis_validator_named_blank_error,
      "Email",
    )
    return listOf(
      createNonBlankStringValidator(context, ErrorValidator::class, nonBlankMessage),
      createMaxLengthValidator(context, ErrorValidator::class, maxCharCount, emailMaxLengthError),
      createEmailValidator(context, ErrorValidator::class),
    )
  }

  /**
   * Uses isBlank, so a whitespace-only input such as three spaces fails just like an empty string.
   */
  fun createNonBlankStringValidator(
    context: Context,
    type: KClass<out Validator<*>>,
    message: String? = null,
  ) = customTextFieldValidator(
    message ?: context.getString(R.string.basis_validator_blank_error),
    type,
    { !it.isBlank() },
  )

  fun createEmailValidator(
    context: Context,
    type: KClass<out Validator<*>>,
    message: String? = null,
  ) = customTextFieldValidator(
    message ?: context.getString(R.string.basis_validator_email_error),
    type,
    { EmailRegexValidator.EMAIL_PATTERN.matcher(it).matches() },
  )

  /**
   * The count picks the plural form and also fills a format argument; the check is inclusive, so
   * with minLength 3 the input "abc" passes and "ab" fails.
   */
  fun createMinLengthValidator(
    context: Context,
    type: KClass<out Validator<*>>,
    minLength: Int,
    message: String? = null,
  ) =
    customTextFieldValidator(
      message ?: context.resources.getQuantityString(
        R.plurals.basis_validator_min_length_error,
        minLength,
        "This",
        minLength,
        "character",
      ),
      type,
    ) { it.length >= minLength }

  /**
   * The check is inclusive: with maxLength 50, a 50-character input passes and a 51-character
   * input fails.
   */
  fun createMaxLengthValidator(
    context: Context,
    type: KClass<out Validator<*>>,
    maxLength: Int,
    message: String? = null,
  ) =
    customTextFieldValidator(
      message ?: context.resources.getQuantityString(
        R.plurals.basis_validator_char_limit_error,
        maxLength,
        "This",
        maxLength,
        "character",
      ),
      type,
    ) { it.length <= maxLength }

  /**
   * Delegates to the min-length check with a fixed minimum of 8, so "1234567" fails and "12345678"
   * passes; a caller-supplied message replaces the password-specific default.
   */
  fun createPasswordValidator(
    context: Context,
    type: KClass<out Validator<*>>,
    message: String? = null,
  ) =
    createMinLengthValidator(
      context,
      type,
      8,
      message = message
        ?: context.resources
          .getQuantityString(R.plurals.basis_validator_min_length_error, 8, "Password", 8, "character"),
    )

  // A warning validator when [type] is WarningValidator, an error validator otherwise
  fun customTextFieldValidator(
    errorMessage: String,
    type: KClass<out Validator<*>>,
    isValid: (String) -> Boolean,
  ): Validator<String> = when (type) {
    // The when compares KClass values for equality, so only WarningValidator::class yields a
    // warning; any other class, AbstractErrorValidator included, falls through to ErrorValidator.
    Validator.WarningValidator::class -> WarningValidator(errorMessage, isValid)
    else -> ErrorValidator(errorMessage, isValid)
  }

  /**
   * The behaviour defaults to SHOW_ALWAYS and onClick defaults to null when not given.
   */
  data class TrailingContent(
    @DrawableRes val drawableRes: Int,
    val behaviour: TrailingContentBehaviour = TrailingContentBehaviour.SHOW_ALWAYS,
    val onClick: (() -> Unit)? = null,
  )

  enum class TrailingContentBehaviour {
    SHOW_ALWAYS,
    SHOW_WHEN_ERROR,
    HIDE_WHEN_EMPTY,
  }
}
