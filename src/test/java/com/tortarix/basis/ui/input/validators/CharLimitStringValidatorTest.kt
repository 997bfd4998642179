/*
 * Checks that CharLimitStringValidator accepts a string exactly at its limit of 17 and rejects
 * anything longer, counting length in UTF-16 chars.
 */
package com.tortarix.basis.ui.input.validators

import android.content.ContextWrapper
import com.tortarix.basis.ui.input.stores.InputValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test

class CharLimitStringValidatorTest {
  private val validator = CharLimitStringValidator(ContextWrapper(null), 17, "too long")

  @Test
  fun limitIsInclusiveAndCountsUtf16Chars() {
    // Exactly 17 chars passes, and the value comes back unchanged.
    assertEquals(InputValidationResult.Valid("a".repeat(17)), validator.validate("a".repeat(17)))
    // One char over returns the given message.
    assertEquals(InputValidationResult.Invalid<String>("too long"), validator.validate("a".repeat(18)))
    // a surrogate pair counts as two chars: 16 + 2 = 18
    assertEquals(InputValidationResult.Invalid<String>("too long"), validator.validate("a".repeat(16) + "\uD83D\uDE00"))
  }
}
