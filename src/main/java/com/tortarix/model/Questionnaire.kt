/*
 * Holds a questionnaire's list of screens and its optional type, with a Builder for creating or
 * copying one. with(that) seeds a Builder from an existing instance, copyToBuilder applies it to
 * this, and build checks that screens is still non-null before constructing the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class Questionnaire(
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("screens")
    val screens: List<ScreenFields> = mutableListOf(),
    @JsonProperty("questionnaire")
    val questionnaire: QuestionnaireType? = null
) {

    class Builder {
        private var screens: MutableList<ScreenFields>?
        private var questionnaire: QuestionnaireType? = null

        init {
            screens = mutableListOf()
        }

        /**
         * Copies the list into a new mutable one, so later addScreens calls never change the
         * caller's list; passing null leaves screens null, addScreens then does nothing, and build
         * fails its requireNotNull check.
         */
        fun screens(screens: List<ScreenFields>?) = apply {
            this.screens = screens?.toMutableList()
        }

        fun addScreens(vararg screens: ScreenFields) = apply {
            screens.toList().let { this.screens?.addAll(it) }
        }

        fun questionnaire(questionnaire: QuestionnaireType?) = apply {
            this.questionnaire = questionnaire
        }

        private fun validate() {
            requireNotNull(screens) { "Questionnaire: Required property screens is null" }
        }

        fun build(): Questionnaire {
            validate()
            return Questionnaire(screens!!, questionnaire)
        }

        fun buildForTesting(): Questionnaire {
            validate()
            return Questionnaire(screens!!, questionnaire)
        }
    }

    fun copyToBuilder() = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: Questionnaire?): Builder {
            return Builder()
                .screens(that?.screens)
                .questionnaire(that?.questionnaire)
        }
    }
}
