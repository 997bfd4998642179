/*
 * Defines shared permission requests, each pairing Android manifest permission names with string
 * resource ids for a rationale message and a settings bridge message. The object is a singleton,
 * so its requests are built once on first access and are shared by all callers.
 */
package com.tortarix.permissions

import android.Manifest
import com.tortarix.permissions.PermissionRequest.DowngradablePermissionsRequest
import com.tortarix.permissions.PermissionRequest.SinglePermissionRequest
import com.tortarix.tools.R

object AndroidPermissions {
  val CAMERA_PERMISSION = SinglePermissionRequest(
      permission = Manifest.permission.CAMERA,
      rationaleStringResourceId = R.string.tools_photo_permissions_rationale_default,
      settingsBridgeResourceId = R.string.tools_photo_permissions_settings_bridge
  )

  /**
   * Groups fine and coarse location. Coarse location is also passed on its own as the second
   * constructor argument.
   */
  val ATM_LOCATION_PERMISSION = DowngradablePermissionsRequest(
      setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
      Manifest.permission.ACCESS_COARSE_LOCATION,
      R.string.tools_location_permission_rationale_default,
      R.string.tools_location_permission_settings_bridge
  )

  /**
   * POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33) onward.
   */
  val NOTIFICATION_PERMISSION = SinglePermissionRequest(
      Manifest.permission.POST_NOTIFICATIONS,
      R.string.tools_notification_permissions_rationale_default,
      R.string.tools_notification_permissions_settings_bridge
  )
}
