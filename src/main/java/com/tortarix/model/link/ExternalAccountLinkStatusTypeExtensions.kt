/*
 * Sends a link status to the matching LinkStatusVisitor callback, so callers handle each status
 * without writing their own when block.
 */
package com.tortarix.model.link

import com.tortarix.model.ExternalAccountLinkStatusType

fun ExternalAccountLinkStatusType.visit(visitor: LinkStatusVisitor) {
  when (this) {
    ExternalAccountLinkStatusType.GOOD -> visitor.visitGood()
    ExternalAccountLinkStatusType.AUTHENTICATE -> visitor.visitAuthenticate()
    ExternalAccountLinkStatusType.MFA -> visitor.visitMfa()
    ExternalAccountLinkStatusType.SYNCING -> visitor.visitSyncing()
    ExternalAccountLinkStatusType.ERROR -> visitor.visitError()
    ExternalAccountLinkStatusType.POLLING_FAILED -> visitor.visitPollingFailed()
    // UNKNOWN and the enum's default value both go to visitUnknown, so the visitor needs no
    // separate default case.
    ExternalAccountLinkStatusType.UNKNOWN,
    ExternalAccountLinkStatusType.ENUM_DEFAULT_VALUE -> visitor.visitUnknown()
  }
}
