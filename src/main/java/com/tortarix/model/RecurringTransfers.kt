/*
 * Wraps a list of RecurringTransfer values under the JSON key recurringTransfers, and
 * Nulls.AS_EMPTY makes Jackson read an explicit JSON null as an empty list. The Builder keeps its
 * own mutable list. recurringTransfers replaces that list with a copy, and addRecurringTransfers
 * appends to it. build only checks that the list reference is not null, so an empty list is
 * accepted.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class RecurringTransfers(
        @JsonProperty("recurringTransfers")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        public val recurringTransfers: List<RecurringTransfer> = ArrayList()
) {
    public class Builder() {
        /**
         * Starts as an empty list, so calling build with no setters produces an empty
         * RecurringTransfers instead of throwing.
         */
        private var recurringTransfers: MutableList<RecurringTransfer>? = ArrayList()

        public fun recurringTransfers(recurringTransfers: List<RecurringTransfer>?): Builder {
            // toMutableList copies the argument, so later appends do not touch the caller's list.
            // Passing null stores null, and build then throws.
            this.recurringTransfers = recurringTransfers?.toMutableList()
            return this
        }

        public fun addRecurringTransfers(vararg recurringTransfers: RecurringTransfer): Builder {
            // When the list is null, the safe call skips the add without any error: after
            // recurringTransfers(null), adding x still leaves null.
            this.recurringTransfers?.addAll(listOf(*recurringTransfers))
            return this
        }

        private fun validate() {
            if (this.recurringTransfers == null) {
                throw IllegalArgumentException("RecurringTransfers: Required property recurringTransfers is null")
            }
        }

        public fun build(): RecurringTransfers {
            this.validate();
            return RecurringTransfers(this.recurringTransfers!!)
        }

        public fun buildForTesting(): RecurringTransfers {
            this.validate();
            return RecurringTransfers(this.recurringTransfers!!)
        }
    }

    public fun copyToBuilder(): Builder = with(this)

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: RecurringTransfers?): Builder {
            // copyToBuilder passes through here, and the setter copies the list, so edits made
            // through the builder leave the source instance unchanged.
            return with()
                .recurringTransfers(that?.recurringTransfers)
        }
    }
}
