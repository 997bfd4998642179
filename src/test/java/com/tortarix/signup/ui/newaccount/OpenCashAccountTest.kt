/*
 * Drives the open-cash-account link for a user who already holds a personal account, then picks
 * one owner. The private slide helper sends raw touches to the review slider's handle. A one-pixel
 * slide must leave no submit-polling request on the server. A 2000-pixel slide must open the
 * account.
 */
package com.tortarix.signup.ui.newaccount

import android.view.MotionEvent
import apistub.Account
import com.tortarix.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The open-cash-account link, one owner, then the review: a slide that stops short opens
 * nothing; a full slide submits the request and the success screen shows the new cash account.
 */
class OpenCashAccountTest : AppHost() {
  /** Drags the confirm slider's handle by `dx`, as a finger does. */
  private fun slide(dx: Float) {
    val handle = byId("startSliderLogo")
    // Each event goes straight to the handle view and is then recycled. Only x varies; y stays at
    // 10.
    fun touch(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, 10f, 0).also { handle.dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN, 0f)
    touch(MotionEvent.ACTION_MOVE, dx)
    touch(MotionEvent.ACTION_UP, dx)
    // Lets the release play out before the caller reads the server's requests.
    idle(1500)
  }

  @Test
  fun opensACashAccountFromItsLink() {
    val user = user()
    // The lock guards the server state that the app's requests also change. This account is why
    // the expected list starts with PERSONAL.
    synchronized(server.state) { user.accounts += Account("investing-1", "PERSONAL", System.currentTimeMillis()) }
    logInWithPassword(user)
    openLink("https://tortarix.com/app/open-cash-account")
    waitFor("Signup new account owner personal")
    click("Signup new account owner personal")
    waitFor("Common new account review slider label")
    slide(1f)
    // The request log is the failure message, so a stray submit shows what was sent.
    assertFalse(server.requests.toString(), server.requests.any { "submit-polling" in it })
    slide(2000f)
    waitFor("Signup new account success view headline")
    shot("cash-account-opened")
    assertEquals(listOf("PERSONAL", "PERSONAL_CASH"), synchronized(server.state) { user.accounts.map { it.subtype } })
  }
}
