package com.tortarix.permissions

/**
 * Receives the outcome of a permission request, either granted or declined.
 */
interface PermissionRequestCallback {

  /**
   * callback that is called when the permission is granted
   */
  fun permissionGranted()

  /**
   * callback that is called when the permission is declined
   */
  fun permissionDeclined()
}
