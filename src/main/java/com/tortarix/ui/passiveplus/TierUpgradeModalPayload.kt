/*
 * Jackson-annotated holder for a tier upgrade modal event, with a nullable account id, tier
 * minimum and action, each defaulting to null.
 */
package com.tortarix.ui.passiveplus

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class TierUpgradeModalPayload(
    @JsonProperty val externalizedAcctId: String? = null,
    @JsonProperty val highestEligibilityTierMinimum: BigDecimal? = null,
    @JsonProperty val action: String? = null
) {

    companion object {
        const val MODAL_IMPRESSION = "impression"
        const val MODAL_CLICK = "click"
    }
}
