/*
 * Wraps a list of trigger groups and builds it through a Builder that can replace the list or
 * append to it. A JSON null for the list is read as an empty list, and a fresh builder also starts
 * empty, so build succeeds with no groups.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
public data class WithdrawalMessageTriggerGroups(
    @JsonProperty("withdrawalMessageTriggerGroups")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val withdrawalMessageTriggerGroups: MutableList<WithdrawalMessageTriggerGroup> = mutableListOf()
) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var withdrawalMessageTriggerGroups: MutableList<WithdrawalMessageTriggerGroup>? = mutableListOf()

        public fun withdrawalMessageTriggerGroups(withdrawalMessageTriggerGroups: List<WithdrawalMessageTriggerGroup>?): Builder = apply {
            // Copies the passed list, so later edits in the builder do not reach the caller's
            // list; passing null clears it, and build then fails validation.
            this.withdrawalMessageTriggerGroups = withdrawalMessageTriggerGroups?.toMutableList()
        }

        public fun addWithdrawalMessageTriggerGroups(vararg withdrawalMessageTriggerGroups: WithdrawalMessageTriggerGroup): Builder = apply {
            // Appends in argument order: a fresh builder given add(a, b) and then add(c) holds [a,
            // b, c]. Once the list has been set to null, this call does nothing.
            this.withdrawalMessageTriggerGroups?.addAll(withdrawalMessageTriggerGroups.toList())
        }

        private fun validate() {
            require(withdrawalMessageTriggerGroups != null) {
                "WithdrawalMessageTriggerGroups: Required property withdrawalMessageTriggerGroups is null"
            }
        }

        public fun build(): WithdrawalMessageTriggerGroups {
            validate()
            return WithdrawalMessageTriggerGroups(withdrawalMessageTriggerGroups!!)
        }

        public fun buildForTesting(): WithdrawalMessageTriggerGroups {
            validate()
            return WithdrawalMessageTriggerGroups(withdrawalMessageTriggerGroups!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: WithdrawalMessageTriggerGroups?): Builder = with().apply {
            // For a null argument the list becomes null, so with(null).build() throws, whereas
            // with().build() returns an empty group list.
            withdrawalMessageTriggerGroups(that?.withdrawalMessageTriggerGroups)
        }
    }
}
