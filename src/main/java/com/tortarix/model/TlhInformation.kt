/*
 * Holds a realized gain-loss amount and an optional account id as an immutable value that Jackson
 * maps by the shown property names. The Builder collects both fields and checks the amount before
 * constructing; a Builder is obtained from with(), with(that) or copyToBuilder().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class TlhInformation(
    @JsonProperty("realizedGainLosses")
    public val realizedGainLosses: BigDecimal,
    @JsonProperty("accountId")
    public val accountId: String? = null
) {
    public fun copyToBuilder(): Builder = Builder()
        .realizedGainLosses(realizedGainLosses)
        .accountId(accountId)

    /**
     * The constructor is internal, so code outside the module gets a Builder only through with()
     * or copyToBuilder(); each setter returns this Builder for chaining.
     */
    public class Builder internal constructor() {
        private var realizedGainLosses: BigDecimal? = null

        private var accountId: String? = null

        public fun realizedGainLosses(realizedGainLosses: BigDecimal?): Builder =
                apply { this.realizedGainLosses = realizedGainLosses }

        public fun accountId(accountId: String?): Builder = apply { this.accountId = accountId }

        // Rejects a missing realizedGainLosses with IllegalArgumentException; accountId may stay
        // null.
        private fun validate() {
            if (realizedGainLosses == null) {
                throw IllegalArgumentException("TlhInformation: Required property realizedGainLosses is null".toString())
            }
        }

        // The !! cannot fail because validate() has already thrown on a null amount;
        // buildForTesting runs the same check and construction.
        public fun build(): TlhInformation = validate().let {
            TlhInformation(realizedGainLosses = realizedGainLosses!!, accountId = accountId)
        }

        public fun buildForTesting(): TlhInformation = validate().let {
            TlhInformation(realizedGainLosses = realizedGainLosses!!, accountId = accountId)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * Passing null yields an empty Builder, whose build() then throws because
         * realizedGainLosses is unset.
         */
        @JvmStatic
        public fun with(that: TlhInformation?): Builder = with()
            .realizedGainLosses(that?.realizedGainLosses)
            .accountId(that?.accountId)
    }
}
