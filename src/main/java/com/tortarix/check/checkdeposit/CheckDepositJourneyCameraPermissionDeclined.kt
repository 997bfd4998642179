/*
 * Function object for a Model's decline lambda. Calling it forwards to the callback's
 * permissionDeclined.
 */
package com.tortarix.check.checkdeposit

internal class CheckDepositJourneyCameraPermissionDeclined(
  private val permissionRequestCallback: CheckDepositJourneyCameraPermissionCallback,
) : () -> Unit {
  override fun invoke() {
    permissionRequestCallback.permissionDeclined()
  }
}
