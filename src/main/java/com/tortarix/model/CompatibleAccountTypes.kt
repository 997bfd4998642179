/*
 * Holds the AccountSubtype values of accounts to return as an immutable value that Jackson maps to
 * the key accountTypes, turning a JSON null into an empty list. A Builder, reached only through
 * with() or copyToBuilder(), copies or appends subtypes, and build() rejects a null list with
 * IllegalArgumentException before creating the value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CompatibleAccountTypes(
    /**
     * Subtypes of account to return
     */
    @JsonProperty("accountTypes")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val accountTypes: List<AccountSubtype> = mutableListOf()
) {
    /**
     * Create a builder with the current instance's property values
     */
    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()

        // With null, accountTypes(null) sets the list to null, so a later build() fails.
        @JvmStatic
        fun with(that: CompatibleAccountTypes?) = with()
                .accountTypes(that?.accountTypes)
    }

    class Builder internal constructor() {
        private var accountTypes: MutableList<AccountSubtype>? = mutableListOf()

        /**
         * @param accountTypes Subtypes of account to return
         */
        fun accountTypes(accountTypes: List<AccountSubtype>?) = apply {
            this.accountTypes = accountTypes?.toMutableList()
        }

        /**
         * @param accountTypes Subtypes of account to return
         */
        fun addAccountTypes(vararg accountTypes: AccountSubtype) = apply {
            // Appends in argument order, and does nothing once the list has been set to null.
            this.accountTypes?.addAll(accountTypes)
        }

        private fun validate() {
            require(accountTypes != null) { "CompatibleAccountTypes: Required property accountTypes is null" }
        }

        fun build(): CompatibleAccountTypes {
            this.validate()
            // validate() has already ruled out null, so the !! cannot throw.
            return CompatibleAccountTypes(
                accountTypes = this.accountTypes!!
            )
        }
        /**
         * Build the {@link CompatibleAccountTypes} for testing
         */
        fun buildForTesting(): CompatibleAccountTypes {
            this.validate()
            return CompatibleAccountTypes(
                accountTypes = this.accountTypes!!
            )
        }
    }
}
