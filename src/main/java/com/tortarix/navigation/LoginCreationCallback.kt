/*
 * Reports how a login creation ended: success, failure with a throwable, or invalid credentials
 * with a status.
 */
package com.tortarix.navigation

import com.tortarix.model.AccountCreationStatus

interface LoginCreationCallback {
  fun creationSuccess()
  fun creationFailure(throwable: Throwable)
  fun creationFailureWithInvalidCredentials(accountCreationStatus: AccountCreationStatus)
}
