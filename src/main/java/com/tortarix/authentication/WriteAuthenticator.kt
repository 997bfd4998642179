/*
 * Contract for saving and clearing stored login credentials and the device secret.
 */
package com.tortarix.authentication

import com.tortarix.model.LoginCredentials

interface WriteAuthenticator {
  fun clearCredentials()

  fun saveCredentials(loginCredentials: LoginCredentials)

  fun saveDeviceSecret(deviceSecret: String?)
}
