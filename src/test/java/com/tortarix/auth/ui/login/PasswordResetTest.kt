/*
 * Opens the forgotten-password screen from log-in and submits the address by firing the keyboard's
 * Done action on the EditText. A malformed address must show the validator error and send nothing,
 * and the real address must send exactly one reset request.
 */
package com.tortarix.auth.ui.login

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test

/** From the log-in screen's forgotten-password link, a malformed address is refused, then the reset email is requested. */
class PasswordResetTest : AppHost() {
  @Test
  fun requestsAResetEmail() {
    val user = user()
    start()
    waitFor("Log in")
    click("Log in")
    waitFor("Password")
    clickId("forgotPasswordLink")
    waitFor("Password reset contact support link")
    val field = byId("inputEditText") as EditText
    field.setText("ann@")
    // IME_ACTION_DONE submits the field as the keyboard would, with no button tap.
    field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    waitFor("Basis validator email error")
    // Filtering on password-reset ignores the screen's other calls, so an empty list shows the
    // validator stopped the send.
    assertEquals(emptyList<String>(), server.requests.filter { "password-reset" in it })
    field.setText(user.username)
    field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    waitFor("Auth password reset confirmation title")
    shot("reset-sent")
    assertEquals(listOf("POST /v1/user/password-reset 200"), server.requests.filter { "password-reset" in it })
  }
}
