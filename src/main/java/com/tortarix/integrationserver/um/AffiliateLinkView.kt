/*
 * Carries one external id, which Jackson reads and writes under that property name.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty

data class AffiliateLinkView(@JsonProperty val externalId: String)
