/*
 * Outcome of enabling a PIN: the PIN with an optional encrypted token, or no cryptography support.
 */
package com.tortarix.navigation

import com.tortarix.authentication.AccessToken

sealed interface EnablePinResult {
  data class EnabledPin(val pin: String, val accessToken: AccessToken.Encrypted?) : EnablePinResult

  object CryptographyNotSupported : EnablePinResult
}
