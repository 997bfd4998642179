/*
 * Holds a list of account links as one JSON-mapped value.
 */
package com.tortarix.integrationserver.link

import com.fasterxml.jackson.annotation.JsonProperty

data class ExternalAccountLinkStatuses(
  @JsonProperty val linkStatuses: List<ExternalAccountLink>) {
  
}
