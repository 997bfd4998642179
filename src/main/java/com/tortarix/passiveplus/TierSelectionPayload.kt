/*
 * Holds the fields of a tier selection payload for Jackson, each a nullable string, so any of them
 * may be absent, plus constant strings kept beside it that the class itself never reads.
 */
package com.tortarix.passiveplus

import com.fasterxml.jackson.annotation.JsonProperty

class TierSelectionPayload(
    @JsonProperty val externalizedAcctId: String?,
    @JsonProperty val accountRequestId: String?,
    @JsonProperty val existingIntent: String?,
    @JsonProperty val targetIntent: String?,
    @JsonProperty val action: String?,
) {
    companion object {
        const val SUBMIT_TIER = "submit"

        const val CONFIRM_TIER_DIALOG_CLICK = "click"

        const val CONFIRM_TIER_DIALOG_IMPRESSION = "impression"

        const val FEES_MODAL = "fees-modal"

        const val RECOMMENDATIONS_MODAL = "recommendation-modal"

        const val CONFIRMATION_MODAL = "confirmation-modal"

        const val TIER_SELECTION = "tier-selection"

        const val SELECT_OPTION = "select-option"
    }
}
