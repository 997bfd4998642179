/*
 * The possible reasons an update is required. Two carry data: an exit callback and a page-level
 * blocker.
 */
package com.tortarix.ui

import com.tortarix.model.ForceUpgradePageBlocker

sealed interface UpdateRequiredReason {
  data class AppVersionNotSupported(val exit: () -> Unit): UpdateRequiredReason
  object MiscIrreconcilable: UpdateRequiredReason
  object CertPinningError: UpdateRequiredReason
  data class PageLevelUpgradeBlocker(val blocker: ForceUpgradePageBlocker): UpdateRequiredReason
}
