/*
 * Ties a user id to a list of IRA takeover accounts. The user id is required, and the account list
 * is never null on a built instance: JSON null becomes an empty list, and the builder rejects a
 * null list. Builders start with an empty mutable list that callers can replace or append to
 * before build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class IraTakeover(
    @JsonProperty(value = "userId")
    val userId: String,

    @JsonProperty(value = "iraTakeoverAccounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val iraTakeoverAccounts: List<IraTakeoverAccount> = mutableListOf()
) {
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: IraTakeover?): Builder = with()
            .userId(that?.userId)
            .iraTakeoverAccounts(that?.iraTakeoverAccounts)
    }

    class Builder {
        private var userId: String? = null
        /**
         * Starts empty, so build succeeds without any account being set.
         */
        private var iraTakeoverAccounts: MutableList<IraTakeoverAccount>? = mutableListOf()

        fun userId(userId: String?) = apply { this.userId = userId }

        /**
         * Stores a new mutable copy of the given list; passing null clears it and makes build
         * fail.
         */
        fun iraTakeoverAccounts(iraTakeoverAccounts: List<IraTakeoverAccount>?) = apply { this.iraTakeoverAccounts = iraTakeoverAccounts?.toMutableList() }

        /**
         * Does nothing if the list was set to null earlier.
         */
        fun addIraTakeoverAccounts(vararg iraTakeoverAccounts: IraTakeoverAccount) = apply { this.iraTakeoverAccounts?.addAll(iraTakeoverAccounts.toList()) }

        private fun validate() {
            // require throws IllegalArgumentException with this message, so with(null) followed by
            // build fails here.
            require(this.userId != null) { "IraTakeover: Required property userId is null" }
            require(this.iraTakeoverAccounts != null) { "IraTakeover: Required property iraTakeoverAccounts is null" }
        }

        fun build(): IraTakeover = validate().run {
            // The !! assertions cannot fail because validate has already rejected both nulls.
            IraTakeover(userId = userId!!, iraTakeoverAccounts = iraTakeoverAccounts!!)
        }

        fun buildForTesting(): IraTakeover = validate().run {
            IraTakeover(userId = userId!!, iraTakeoverAccounts = iraTakeoverAccounts!!)
        }
    }
}
