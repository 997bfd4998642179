/*
 * Implementers receive the end of a joint-access login creation either as an AccountCreationStatus
 * or as a Throwable through creationFailure.
 */
package com.tortarix.navigation

import com.tortarix.model.AccountCreationStatus

/**
 * Success and failure statuses both come through creationCompletedWithStatus, so callers branch on
 * the status themselves.
 */
interface JointAccessLoginCreationCallback {
  fun creationCompletedWithStatus(accountCreationStatus: AccountCreationStatus)
  fun creationFailure(throwable: Throwable)
}
