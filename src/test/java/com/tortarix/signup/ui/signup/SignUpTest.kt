/*
 * Runs the new-user sign-up from the welcome screen with a Robolectric shadow of SafetyNetClient,
 * so the reCAPTCHA call finishes at once with a token. instrumentedPackages has Robolectric
 * instrument the safetynet package so that the shadow applies. Next must stay disabled until the
 * last name is typed. After the email and password, the user must reach two-factor set-up, and the
 * server must hold one user with that name after a successful POST /v1/user.
 */
package com.tortarix.signup.ui.signup

import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * From the welcome carousel, "Get started", a cash account for one owner, the legal name (Next
 * waits for the last name), then an email and password: the login is created and the user goes on
 * to set up two-factor sign-in.
 */
@Config(shadows = [SignUpTest.RecaptchaPasses::class], instrumentedPackages = ["com.google.android.gms.safetynet"])
class SignUpTest : AppHost() {
  /** The device's Play services: the reCAPTCHA check finds a person and hands back a token. */
  @Implements(SafetyNetClient::class)
  class RecaptchaPasses {
    /**
     * The site key is ignored. Tasks.forResult returns a task that is already complete, so the
     * app's listeners run without waiting.
     */
    @Implementation
    fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
      Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse().apply {
        // A fixed token with RESULT_SUCCESS status is what makes the check pass.
        setResult(object : SafetyNetApi.RecaptchaTokenResult {
          override fun getTokenResult() = "recaptcha-token"
          override fun getStatus() = Status.RESULT_SUCCESS
        })
      })
  }

  @Test
  fun signsUpForALoginAndLandsOnTwoFactorSetUp() {
    start()
    waitFor("Get started")
    click("Get started")
    waitFor("Signup new account hub cash account title new user")
    click("Signup new account hub cash account body new user")
    waitFor("Signup new account owner personal")
    click("Signup new account owner personal")
    waitFor("legalFirstName")
    // type takes the input field's index: 0 is the first name here and 1 the last name.
    type(0, "Bea")
    assertFalse("Next is offered with the last name empty", byText("Next").isEnabled)
    type(1, "Cruz")
    click("Next")
    waitFor("Signup login password tips")
    type(0, "bea@example.com")
    type(1, "password22")
    click("Continue button")
    waitFor("Mfa setup two factor authentication")
    shot("signed-up")
    // single throws unless exactly one user has this username, so a duplicate sign-up also fails
    // here.
    val user = synchronized(server.state) { server.state.users.single { it.username == "bea@example.com" } }
    assertEquals("Bea Cruz", "${user.firstName} ${user.lastName}")
    assertTrue(server.requests.toString(), "POST /v1/user 200" in server.requests)
  }
}
