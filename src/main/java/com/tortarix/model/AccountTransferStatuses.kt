/*
 * Wraps a list of transfer statuses for JSON, with Jackson turning a null statuses value into an
 * empty list. Its Builder starts from an empty list that statuses replaces with a copy and
 * addStatuses appends to, and build rejects a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountTransferStatuses
    constructor(
        @param:JsonProperty("statuses") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val statuses: List<AccountTransferStatus> = ArrayList(),
    ) {
        fun copyToBuilder(): Builder = with(this)

        class Builder {
            private var statuses: MutableList<AccountTransferStatus>? = ArrayList()

            // Stores a mutable copy, so later adds never change the caller's list; null stores
            // null, which build rejects.
            fun statuses(statuses: List<AccountTransferStatus>?): Builder = this.apply { this.statuses = statuses?.toMutableList() }

            // For example statuses(listOf(a)).addStatuses(b, c) holds [a, b, c]; after
            // statuses(null) the add is skipped and the list stays null.
            fun addStatuses(vararg statuses: AccountTransferStatus): Builder =
                this.apply { this.statuses?.addAll(statuses.toList()) }

            private fun validate() {
                if (statuses == null) {
                    throw IllegalArgumentException("AccountTransferStatuses: Required property statuses is null")
                }
            }

            fun build(): AccountTransferStatuses {
                validate()
                return AccountTransferStatuses(
                    statuses = statuses!!,
                )
            }

            fun buildForTesting(): AccountTransferStatuses {
                validate()
                return AccountTransferStatuses(
                    statuses = statuses!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: AccountTransferStatuses?): Builder = with().statuses(that?.statuses)
        }
    }
