/*
 * Wraps a list of recommended contacts for JSON, and the Jackson setter setting maps an explicit
 * JSON null for contacts to an empty list instead of null. The Builder follows the same with(),
 * with(existing), copyToBuilder() and build() path as the contact type, and validate() requires
 * only that its list is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExternalEmailContactRecommendationDetailsList(
    @JsonProperty("contacts") @JsonSetter(nulls = Nulls.AS_EMPTY) val contacts: List<ExternalEmailContactRecommendationDetailsFromApi> = ArrayList()
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Starts as an empty list, so addContacts works without a prior contacts() call.
        private var contacts: MutableList<com.tortarix.model.ExternalEmailContactRecommendationDetailsFromApi>? = ArrayList()
        fun contacts(contacts: List<ExternalEmailContactRecommendationDetailsFromApi>?): Builder {
            // toMutableList copies the argument, so later additions here leave the caller's list
            // unchanged. A null argument sets the list to null, which makes addContacts a no-op
            // and makes build() throw.
            this.contacts = contacts?.toMutableList()
            return this
        }

        // Appends in argument order. For example, contacts(listOf(a)).addContacts(b, c) yields [a,
        // b, c].
        fun addContacts(vararg contacts: ExternalEmailContactRecommendationDetailsFromApi): Builder {
            this.contacts?.addAll(contacts.toList())
            return this
        }

        private fun validate() {
            if (contacts == null) {
                throw IllegalArgumentException("ExternalEmailContactRecommendationDetailsList: Required property contacts is null")
            }
        }

        fun build(): ExternalEmailContactRecommendationDetailsList {
            validate()
            return ExternalEmailContactRecommendationDetailsList(
                contacts!!
            )
        }

        fun buildForTesting(): ExternalEmailContactRecommendationDetailsList {
            validate()
            return ExternalEmailContactRecommendationDetailsList(
                contacts!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: ExternalEmailContactRecommendationDetailsList?): Builder = Builder()
            .contacts(that?.contacts)
    }
}
