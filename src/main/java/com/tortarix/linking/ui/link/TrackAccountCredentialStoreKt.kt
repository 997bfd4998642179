/*
 * Chooses which kind of answers TrackAccountCredentialStore collects from a link status:
 * credentials for most statuses and, for MFA, one of two MFA forms depending on the institution.
 */
package com.tortarix.linking.ui.link

import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatusType
import com.tortarix.model.link.isTortarixExternalAccount

/**
 * Provide the API request type.
 */
fun ExternalAccountLinkStatus.getExternalAccountLinkApiRequestType() = when (info.type) {
  // Every status other than MFA and ENUM_DEFAULT_VALUE asks for credentials.
  ExternalAccountLinkStatusType.GOOD,
  ExternalAccountLinkStatusType.AUTHENTICATE,
  ExternalAccountLinkStatusType.SYNCING,
  ExternalAccountLinkStatusType.UNKNOWN,
  ExternalAccountLinkStatusType.ERROR,
  ExternalAccountLinkStatusType.POLLING_FAILED -> ExternalAccountLinkApiRequestType.USERNAME_PASSWORD
  // MFA splits on whether the institution is a Tortarix account.
  ExternalAccountLinkStatusType.MFA ->
    when (financialInstitution.institutionLogoIdentifier.isTortarixExternalAccount) {
      true -> ExternalAccountLinkApiRequestType.TORTARIX_MFA
      false -> ExternalAccountLinkApiRequestType.MFA
    }
  // TrackAccountCredentialStore throws on UNKNOWN, so this status cannot be saved.
  ExternalAccountLinkStatusType.ENUM_DEFAULT_VALUE -> ExternalAccountLinkApiRequestType.UNKNOWN
}
