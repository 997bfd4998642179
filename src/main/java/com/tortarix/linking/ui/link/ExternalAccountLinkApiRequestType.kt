/*
 * Declares four constants naming the request types of a link API call.
 */
package com.tortarix.linking.ui.link

enum class ExternalAccountLinkApiRequestType {
  USERNAME_PASSWORD,
  MFA,
  TORTARIX_MFA,
  UNKNOWN
}
