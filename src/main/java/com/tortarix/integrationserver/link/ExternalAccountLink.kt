/*
 * Pairs a link id with its account view, whose JSON key is "view".
 */
package com.tortarix.integrationserver.link

import com.fasterxml.jackson.annotation.JsonProperty

data class ExternalAccountLink(
  @JsonProperty val linkId: String,
  @JsonProperty("view") val externalAccountView: ExternalAccountView) {

}
