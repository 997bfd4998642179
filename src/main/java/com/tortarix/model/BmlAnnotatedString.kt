/*
 * Holds text with named annotations. Jackson maps a null annotations field to an empty map.
 * Builder collects nullable fields, and validate requires both before construction. with(that)
 * seeds a builder from an existing instance, and copyToBuilder uses it to make modified copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
* A tagged string.
*
* @param text textual value
* @param annotations map of tags to values that represents rich information about the textual rendering. For more information see {{BmlAnnotation}}.
*/
@JsonClassDescription("")
data class BmlAnnotatedString constructor(
    @JsonProperty("text")
    val text: String,
    @JsonProperty("annotations")
    @JsonSetter(nulls = Nulls.AS_EMPTY) //Will deserialize null values to empty map
    val annotations: Map<String, BmlAnnotation> = LinkedHashMap(),
) {

    class Builder internal constructor() {
        private var text: String? = null
        /**
         * Starts as an empty map so that build succeeds when only text is set. Passing null
         * explicitly makes build fail.
         */
        private var annotations: MutableMap<String, BmlAnnotation>? = LinkedHashMap()

        fun text(text: String?) = apply {
            this.text = text
        }

        fun annotations(annotations: Map<String, BmlAnnotation>?) = apply {
            // toMutableMap copies the entries, so later changes to the caller's map do not reach
            // the builder.
            this.annotations = annotations?.toMutableMap()
        }

        private fun validate() {
            requireNotNull(text) { "BmlAnnotatedString: Required property text is null" }
            requireNotNull(annotations) { "BmlAnnotatedString: Required property annotations is null" }
        }

        fun build() : BmlAnnotatedString {
            // validate throws IllegalArgumentException naming the missing property, so the !!
            // below cannot throw.
            validate()
            return BmlAnnotatedString(
                text!!,
                annotations!!,
            )
        }

        /**
         * Performs the same checks and construction as build.
         */
        fun buildForTesting() : BmlAnnotatedString {
            validate()
            return BmlAnnotatedString(
                text!!,
                annotations!!,
            )
        }
    }

    fun copyToBuilder(): Builder = Companion.with(this)
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: BmlAnnotatedString?): Builder {
            val builder = Builder()
            builder.text(that?.text).annotations(that?.annotations)
            return builder
        }
    }
}
