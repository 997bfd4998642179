/*
 * Describes a transfer destination: an account subtype, an optional account type conversion and
 * the IDs of eligible accounts. Jackson binds it by JSON property name and turns a JSON null for
 * the ID list into an empty list. The nested Builder, from with() or copyToBuilder, builds
 * instances and requires subtype and the ID list. accountTypeConversion may stay null throughout.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * accountTypeConversion defaults to null and eligibleAccountIds defaults to an empty list, so only
 * subtype must always be supplied to the constructor.
 */
@JsonClassDescription("")
data class TransferTarget(
    @JsonProperty(value = "subtype")
    val subtype: AccountSubtype,
    @JsonProperty(value = "accountTypeConversion")
    val accountTypeConversion: AccountTypeConversion? = null,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty(value = "eligibleAccountIds")
    val eligibleAccountIds: List<String> = mutableListOf()
) {
    /**
     * The builder holds a copy of eligibleAccountIds, so later add calls leave this instance
     * unchanged.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var subtype: AccountSubtype? = null

        private var accountTypeConversion: AccountTypeConversion? = null

        // Starts empty so addEligibleAccountIds can append at once; set to null, it makes add
        // calls no-ops and build fail.
        private var eligibleAccountIds: MutableList<String>? = mutableListOf()

        fun subtype(subtype: AccountSubtype?): Builder = apply {
            this.subtype = subtype
        }

        fun accountTypeConversion(accountTypeConversion: AccountTypeConversion?):
            Builder =
            apply {
                this.accountTypeConversion = accountTypeConversion
            }

        fun eligibleAccountIds(eligibleAccountIds: List<String>?): Builder =
            apply {
                // Stores a mutable copy, or null when given null.
                this.eligibleAccountIds =
                    eligibleAccountIds?.toMutableList()
            }

        fun addEligibleAccountIds(vararg eligibleAccountIds: String): Builder =
            apply {
                // Appends the IDs in argument order to those already present.
                this.eligibleAccountIds?.addAll(eligibleAccountIds.toList())
            }

        // accountTypeConversion is not checked, since the model allows it to be absent.
        private fun validate() {
            require(this.subtype != null) { "TransferTarget: Required property subtype is null" }
            require(this.eligibleAccountIds != null) { "TransferTarget: Required property eligibleAccountIds is null" }
        }

        fun build(): TransferTarget {
            this.validate()
            // accountTypeConversion is passed through unchanged and may be null.
            return TransferTarget(
                subtype = this.subtype!!,
                accountTypeConversion =
                this
                    .accountTypeConversion,
                eligibleAccountIds = this.eligibleAccountIds!!
            )
        }

        fun buildForTesting(): TransferTarget {
            this.validate()
            // Runs the same validation and construction as build.
            return TransferTarget(
                subtype = this.subtype!!,
                accountTypeConversion =
                this
                    .accountTypeConversion,
                eligibleAccountIds = this.eligibleAccountIds!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument clears all fields, eligibleAccountIds included, so
         * with(null).subtype(s).build() fails until an ID list is set.
         */
        @JvmStatic
        fun with(that: TransferTarget?): Builder =
            with()
                .subtype(that?.subtype)
                .accountTypeConversion(that?.accountTypeConversion)
                .eligibleAccountIds(that?.eligibleAccountIds)
    }
}
