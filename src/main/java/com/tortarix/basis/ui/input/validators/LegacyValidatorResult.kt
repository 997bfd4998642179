/*
 * Two-case outcome for legacy validators; Valid compares by identity, while Invalid compares by
 * its errorMessage.
 */
package com.tortarix.basis.ui.input.validators

public sealed class LegacyValidatorResult {
  public class Valid : LegacyValidatorResult()
  public data class Invalid(public val errorMessage: CharSequence) : LegacyValidatorResult()
}
