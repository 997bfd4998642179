/*
 * Logs in and takes the PIN offer, then enters a six-digit PIN, a confirmation that differs in its
 * last digit, and then the matching one. It finishes by checking what the preferences store.
 */
package com.tortarix.auth.ui.lock

import androidx.preference.PreferenceManager
import com.tortarix.AppHost
import com.tortarix.authentication.LockHelper
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Offered a lock after log-in, the user turns on a PIN; a confirmation that doesn't match is refused first. */
class EnablePinTest : AppHost() {
  private fun enter(pin: String) {
    val names = listOf("Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine")
    // Each digit minus '0' indexes the names, so '7' taps pinButtonSeven. A character that isn't a
    // digit falls outside the list and throws.
    pin.forEach { clickId("pinButton" + names[it - '0']) }
  }

  @Test
  fun turnsOnAPin() {
    logIn()
    waitFor("Common use pin")
    click("Common use pin")
    waitFor("Auth enter pin")
    enter("135790")
    waitFor("Auth confirm pin")
    enter("135791")
    waitFor("Auth pin does not match previous")
    enter("135790")
    waitFor("Profile")
    shot("pin-on")
    val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    // With the PIN on, the preferences hold an encrypted secret and no plain access token.
    assertTrue(prefs.contains(LockHelper.PIN_ENCRYPTED_SECRET_GCM))
    assertNull(prefs.getString(LockHelper.UNSECURE_ACCESS_TOKEN, null))
  }
}
