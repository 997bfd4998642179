/*
 * Holds an immutable transfer activity record that Jackson builds from id, name, subtype and icon,
 * where only id and name are required. The nested Builder offers a mutable, field-by-field way to
 * assemble or adjust one. with() starts empty, while with(existing) or copyToBuilder() preloads
 * every field. build() checks the required fields before creating a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TransferActivityEntity(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("subtype") val subtype: String? = null,
    @param:JsonProperty("icon") val icon: IconIdentifier? = null,
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var id: String? = null
        private var name: String? = null
        private var subtype: String? = null
        private var icon: IconIdentifier? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun subtype(subtype: String?): Builder {
            this.subtype = subtype
            return this
        }

        fun icon(icon: IconIdentifier?): Builder {
            this.icon = icon
            return this
        }

        /**
         * require throws IllegalArgumentException with the given message, so building fails early
         * instead of reaching the !! below with a null.
         */
        private fun validate() {
            require(id != null) { "TransferActivityEntity: Required property id is null" }
            require(name != null) { "TransferActivityEntity: Required property name is null" }
        }

        fun build(): TransferActivityEntity {
            validate()
            return TransferActivityEntity(
                id!!,
                name!!,
                subtype,
                icon
            )
        }

        fun buildForTesting(): TransferActivityEntity {
            validate()
            return TransferActivityEntity(
                id!!,
                name!!,
                subtype,
                icon
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: TransferActivityEntity?): Builder {
            return with()
                .id(that?.id)
                .name(that?.name)
                .subtype(that?.subtype)
                .icon(that?.icon)
        }
    }
}
