/*
 * Carries a required TlhStatus and two optional strings, disablingNotAllowedTitle and
 * disablingNotAllowedDescription, which Jackson maps under the shown property names. The Builder
 * gathers the three fields, and build() rejects a missing status. copyToBuilder() or with(that)
 * seed a Builder from an existing response, so a caller can change one field and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The status of tlh
 */
@JsonClassDescription("")
public data class TlhStatusResponse(
    @JsonProperty("tlhStatus")
    public val tlhStatus: TlhStatus,
    @JsonProperty("disablingNotAllowedTitle")
    public val disablingNotAllowedTitle: String? = null,
    @JsonProperty("disablingNotAllowedDescription")
    public val disablingNotAllowedDescription: String? = null
) {
    public fun copyToBuilder(): Builder = Builder()
        .tlhStatus(tlhStatus)
        .disablingNotAllowedTitle(disablingNotAllowedTitle)
        .disablingNotAllowedDescription(disablingNotAllowedDescription)

    /**
     * Reachable from outside the module only through with() or copyToBuilder(); setters accept
     * null and return this Builder for chaining.
     */
    public class Builder internal constructor() {
        private var tlhStatus: TlhStatus? = null

        private var disablingNotAllowedTitle: String? = null

        private var disablingNotAllowedDescription: String? = null

        public fun tlhStatus(tlhStatus: TlhStatus?): Builder = apply { this.tlhStatus = tlhStatus }

        public fun disablingNotAllowedTitle(disablingNotAllowedTitle: String?): Builder =
                apply { this.disablingNotAllowedTitle = disablingNotAllowedTitle }

        public fun disablingNotAllowedDescription(disablingNotAllowedDescription: String?): Builder =
                apply { this.disablingNotAllowedDescription = disablingNotAllowedDescription }

        // Only tlhStatus is required; the two strings may remain null in the built response.
        private fun validate() {
            if (tlhStatus == null) {
                throw IllegalArgumentException("TlhStatusResponse: Required property tlhStatus is null".toString())
            }
        }

        // tlhStatus!! cannot throw because validate() has already rejected null; buildForTesting
        // repeats the same validation and construction.
        public fun build(): TlhStatusResponse = validate().let {
            TlhStatusResponse(tlhStatus = tlhStatus!!,
                disablingNotAllowedTitle = disablingNotAllowedTitle,
                disablingNotAllowedDescription =
                        disablingNotAllowedDescription)
        }

        public fun buildForTesting(): TlhStatusResponse = validate().let {
            TlhStatusResponse(tlhStatus = tlhStatus!!,
                disablingNotAllowedTitle = disablingNotAllowedTitle,
                disablingNotAllowedDescription =
                        disablingNotAllowedDescription)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * A null argument gives a Builder with every field unset, so build() on it throws until
         * tlhStatus is set.
         */
        @JvmStatic
        public fun with(that: TlhStatusResponse?): Builder = with()
            .tlhStatus(that?.tlhStatus)
            .disablingNotAllowedTitle(that?.disablingNotAllowedTitle)
            .disablingNotAllowedDescription(that?.disablingNotAllowedDescription)
    }
}
