/*
 * Checks the string extension that turns a server refusal code into an error-screen kind, using
 * two known codes and one unknown spelling.
 */
package com.tortarix.jointaccess.ui.accept

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Accept a joint invite: the server's refusal codes pick the error screen, and an
 * unknown code is refused rather than shown as another error.
 */
class JointAccessInviteErrorTypeTest {

  @Test
  fun refusalCodesPickTheErrorScreen() {
    assertEquals(JointAccessInviteErrorType.INCORRECT_EMAIL, "INCORRECT_EMAIL".mapToJointAccessInviteErrorType())
    assertEquals(JointAccessInviteErrorType.INVITE_INACTIVE, "INVITE_INACTIVE".mapToJointAccessInviteErrorType())
    // Matching is case-sensitive: the lower-case spelling of a known code throws instead of
    // mapping.
    assertThrows(IllegalArgumentException::class.java) { "incorrect_email".mapToJointAccessInviteErrorType() }
  }
}
