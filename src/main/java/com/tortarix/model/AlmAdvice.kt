package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AlmAdvice(
    /**
     * The header string to display for the advice
     */
    @JsonProperty("header")
    val header: String,
    /**
     * The sub header string to display for the advice
     */
    @JsonProperty("subHeader")
    val subHeader: String,
    /**
     * The list of action items to display for the advice if needed
     */
    @JsonProperty("actionItems")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val actionItems: List<String> = ArrayList(),
    /**
     * The type of action to take
     */
    @JsonProperty("actionType")
    val actionType: AlmAdviceActionType? = null
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var header: String? = null

        /**
         * The sub header string to display for the advice
         */
        private var subHeader: String? = null

        /**
         * The list of action items to display for the advice if needed
         */
        private var actionItems: MutableList<String>? = ArrayList()

        /**
         * The type of action to take
         */
        private var actionType: AlmAdviceActionType? = null

        /**
         * The header string to display for the advice
         */
        fun header(header: String?): Builder {
            this.header = header
            return this
        }

        /**
         * The sub header string to display for the advice
         */
        fun subHeader(subHeader: String?): Builder {
            this.subHeader = subHeader
            return this
        }

        /**
         * The list of action items to display for the advice if needed
         */
        fun actionItems(actionItems: List<String>?): Builder {
            // Copies into a new mutable list, so addActionItems never changes the caller's list.
            // Passing null stores null, which build() rejects.
            this.actionItems = actionItems?.toMutableList()
            return this
        }

        /**
         * The list of action items to display for the advice if needed
         */
        fun addActionItems(vararg actionItems: String): Builder {
            // If actionItems(null) was called, the list is null and this call does nothing;
            // build() then fails validation.
            this.actionItems?.addAll(actionItems.toList())
            return this
        }

        /**
         * The type of action to take
         */
        fun actionType(actionType: AlmAdviceActionType?): Builder {
            this.actionType = actionType
            return this
        }

        private fun validate() {
            // Checks run in this order, so the IllegalArgumentException names only the first null
            // property.
            requireNotNull(header) { "AlmAdvice: Required property header is null" }
            requireNotNull(subHeader) { "AlmAdvice: Required property subHeader is null" }
            requireNotNull(actionItems) { "AlmAdvice: Required property actionItems is null" }
        }

        fun build(): AlmAdvice {
            validate()
            // validate() has just rejected nulls, so these !! do not throw on the same thread.
            // actionType alone may stay null.
            return AlmAdvice(
                header = header!!,
                subHeader = subHeader!!,
                actionItems = actionItems!!,
                actionType = actionType,
            )
        }

        fun buildForTesting(): AlmAdvice {
            validate()
            return AlmAdvice(
                header = header!!,
                subHeader = subHeader!!,
                actionItems = actionItems!!,
                actionType = actionType,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: AlmAdvice?): Builder {
            // with(null) passes null to every setter, including actionItems(null). The builder
            // then holds a null list, so addActionItems does nothing and build() fails on header.
            return Builder()
                .header(that?.header)
                .subHeader(that?.subHeader)
                .actionItems(that?.actionItems)
                .actionType(that?.actionType)
        }
    }
}
