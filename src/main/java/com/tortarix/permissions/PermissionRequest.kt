/*
 * Models a permission ask as one permission or as a set with a minimum fallback, each carrying two
 * resource ids.
 */
package com.tortarix.permissions

sealed class PermissionRequest(
  open val rationaleStringResourceId: Int,
  open val settingsBridgeResourceId: Int
) {

  data class SinglePermissionRequest(
    val permission: String,
    override val rationaleStringResourceId: Int,
    override val settingsBridgeResourceId: Int
  ) : PermissionRequest(rationaleStringResourceId, settingsBridgeResourceId)

  /**
   * Holds the full set of permissions plus the single one still accepted as a minimum.
   */
  data class DowngradablePermissionsRequest(
    val allPermissions: Set<String>,
    val minimumAcceptablePermission: String,
    override val rationaleStringResourceId: Int,
    override val settingsBridgeResourceId: Int
  ) : PermissionRequest(rationaleStringResourceId, settingsBridgeResourceId)
}
