/*
 * Wraps a list of PersonRequirement entries as a request body, with a JSON null list read as
 * empty, together with a Builder. The builder starts with an empty list: personRequirements(list)
 * replaces it with a mutable copy, and addPersonRequirements appends to it. The two can therefore
 * be combined as long as the replacement comes first. build() only insists that the list is
 * non-null, so an empty list is accepted.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class SetPersonRequirementStateRequest(
    @JsonProperty("personRequirements")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val personRequirements: List<PersonRequirement> = mutableListOf()
) {
    public fun copyToBuilder(): Builder = com.tortarix.model.SetPersonRequirementStateRequest.with(this)

    public class Builder {
        private var personRequirements: MutableList<PersonRequirement>?

        public constructor() {
            this.personRequirements = mutableListOf()
        }

        public fun personRequirements(personRequirements: List<PersonRequirement>?): com.tortarix.model.SetPersonRequirementStateRequest.Builder = this.apply {
            // Replacing the list with null makes later appends no-ops and makes build() throw
            // IllegalArgumentException.
            this.personRequirements = personRequirements?.toMutableList()
        }

        public fun addPersonRequirements(vararg personRequirements: PersonRequirement): com.tortarix.model.SetPersonRequirementStateRequest.Builder = this.apply {
            // Example: on a fresh builder, addPersonRequirements(a, b) followed by
            // addPersonRequirements(c) holds [a, b, c].
            this.personRequirements?.addAll(personRequirements.toList())
        }

        private fun validate() {
            if (this.personRequirements == null) {
                throw IllegalArgumentException("SetPersonRequirementStateRequest: Required property personRequirements is null")
            }
        }

        public fun build(): SetPersonRequirementStateRequest {
            this.validate()

            return SetPersonRequirementStateRequest(this.personRequirements!!)
        }

        public fun buildForTesting(): SetPersonRequirementStateRequest {
            this.validate()

            return SetPersonRequirementStateRequest(this.personRequirements!!)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): com.tortarix.model.SetPersonRequirementStateRequest.Builder = com.tortarix.model.SetPersonRequirementStateRequest.Builder()

        @JvmStatic
        public fun with(that: SetPersonRequirementStateRequest?): com.tortarix.model.SetPersonRequirementStateRequest.Builder =
                com.tortarix.model.SetPersonRequirementStateRequest.with().personRequirements(that?.personRequirements)
    }
}
