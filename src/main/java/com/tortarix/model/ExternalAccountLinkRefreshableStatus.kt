/*
 * Describes whether one linked account can be refreshed: its link id, a refresh-available flag, an
 * hour count and an optional MFA hint, all mapped to JSON by Jackson property names. A Builder
 * gathers the fields as nullables. Build or buildForTesting validates the three required ones
 * before constructing the data class, and leaves mayTriggerMfa null when it is unset.
 * copyToBuilder and the companion with(that) copy every field into a fresh Builder, including a
 * null mayTriggerMfa.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class ExternalAccountLinkRefreshableStatus(
        @JsonProperty("linkId")
        val linkId: String,
        @JsonProperty("isRefreshAvailable")
        val isRefreshAvailable: Boolean,
        @JsonProperty("hoursUntilRefresh")
        val hoursUntilRefresh: Int,
        @JsonProperty("mayTriggerMfa")
        val mayTriggerMfa: Boolean? = null
) {
    class Builder {
        private var linkId: String? = null
        /**
         * Kept as Boolean? so that an unset flag fails validation instead of silently becoming
         * false.
         */
        private var isRefreshAvailable: Boolean? = null
        /**
         * No range check is applied, so any Int passes validate, including zero or a negative
         * value.
         */
        private var hoursUntilRefresh: Int? = null
        private var mayTriggerMfa: Boolean? = null

        fun linkId(linkId: String?): Builder {
            this.linkId = linkId
            return this
        }

        fun isRefreshAvailable(isRefreshAvailable: Boolean?): Builder {
            this.isRefreshAvailable = isRefreshAvailable
            return this
        }

        fun hoursUntilRefresh(hoursUntilRefresh: Int?): Builder {
            this.hoursUntilRefresh = hoursUntilRefresh
            return this
        }

        fun mayTriggerMfa(mayTriggerMfa: Boolean?): Builder {
            this.mayTriggerMfa = mayTriggerMfa
            return this
        }

        /**
         * mayTriggerMfa has no check here, so it is the only property that may reach the
         * constructor as null. Example: with().linkId("a").isRefreshAvailable(true).build() passes
         * the first two checks, then throws IllegalArgumentException with the hoursUntilRefresh
         * message.
         */
        private fun validate() {
            require(linkId != null) {
                "ExternalAccountLinkRefreshableStatus: Required property linkId is null"
            }
            require(isRefreshAvailable != null) {
                "ExternalAccountLinkRefreshableStatus: Required property isRefreshAvailable is null"
            }
            require(hoursUntilRefresh != null) {
                "ExternalAccountLinkRefreshableStatus: Required property hoursUntilRefresh is null"
            }
        }

        fun build(): ExternalAccountLinkRefreshableStatus {
            validate()
            return ExternalAccountLinkRefreshableStatus(
                    linkId!!,
                    isRefreshAvailable!!,
                    hoursUntilRefresh!!,
                    mayTriggerMfa
            )
        }

        fun buildForTesting(): ExternalAccountLinkRefreshableStatus {
            validate()
            return ExternalAccountLinkRefreshableStatus(
                    linkId!!,
                    isRefreshAvailable!!,
                    hoursUntilRefresh!!,
                    mayTriggerMfa
            )
        }
    }
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Accepts null and returns a Builder with every field null, which build rejects at linkId.
         */
        @JvmStatic
        fun with(that: ExternalAccountLinkRefreshableStatus?): Builder {
            return Builder()
                    .linkId(that?.linkId)
                    .isRefreshAvailable(that?.isRefreshAvailable)
                    .hoursUntilRefresh(that?.hoursUntilRefresh)
                    .mayTriggerMfa(that?.mayTriggerMfa)
        }
    }
}
