/*
 * Wraps a JSON array of CustomerAccountIconType values under the key iconTypes, where an explicit
 * JSON null is read as an empty list through Nulls.AS_EMPTY. The Builder keeps its own mutable
 * list: iconTypes replaces it, addIconTypes appends to it, and build checks that it is not null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CustomerAccountIconTypeList(
  /**
   * The list of iconTypes.
   */
  @JsonProperty("iconTypes")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val iconTypes: List<CustomerAccountIconType> = mutableListOf()
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Starts as an empty list, so build succeeds without any setter calls.
        private var iconTypes: MutableList<CustomerAccountIconType>? = mutableListOf()

        /**
         * The list of iconTypes.
         */
        fun iconTypes(iconTypes: List<CustomerAccountIconType>?) = apply {
            // Copies the input into a new mutable list, so later appends leave the caller's list
            // unchanged; null sets the field to null.
            this.iconTypes = iconTypes?.toMutableList()
        }

        fun addIconTypes(vararg iconTypes: CustomerAccountIconType) = apply {
            // When the list is null, the safe call skips the append, so
            // iconTypes(null).addIconTypes(IRA) still fails in build.
            this.iconTypes?.addAll(iconTypes.toList())
        }

        private fun validate() {
            require(iconTypes != null) { "CustomerAccountIconTypeList: Required property iconTypes is null" }
        }

        fun build(): CustomerAccountIconTypeList {
            validate()
            return CustomerAccountIconTypeList(iconTypes!!)
        }

        fun buildForTesting(): CustomerAccountIconTypeList {
            validate()
            return CustomerAccountIconTypeList(iconTypes!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CustomerAccountIconTypeList?): Builder =
            with().iconTypes(that?.iconTypes)
    }
}
