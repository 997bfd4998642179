/*
 * Pairs a list of ScreenFields with an optional ApplicationType, mapped by Jackson under "screens"
 * and "application", with a JSON null for screens read as an empty list. The Builder requires a
 * non-null screens list but allows application to stay null. copyToBuilder reloads both fields
 * from an instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class Application(
    @JsonProperty("screens")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val screens: List<ScreenFields> = emptyList(),
    @JsonProperty("application")
    val application: ApplicationType? = null
) {
    class Builder {
        private var screens: MutableList<ScreenFields>? = mutableListOf()
        private var application: ApplicationType? = null


        /**
         * Replaces any earlier screens with a copy of the input; for example, screens(listOf(a))
         * then addScreens(b) builds with [a, b], while screens(null) then addScreens(b) makes
         * build throw.
         */
        fun screens(screens: List<ScreenFields>?): Builder {
            this.screens = screens?.toMutableList()
            return this
        }

        fun addScreens(vararg screens: ScreenFields): Builder {
            this.screens?.addAll(screens.toList())
            return this
        }

        fun application(application: ApplicationType?): Builder {
            this.application = application
            return this
        }

        /**
         * Only screens is checked; a missing application passes through as null.
         */
        private fun validate() {
            if (screens == null) {
                throw IllegalArgumentException("Application: Required property screens is null")
            }

        }

        fun build(): Application {
            validate()
            return Application(
                screens = screens!!,
                application = application
            )
        }

        fun buildForTesting(): Application {
            validate()
            return Application(
                screens = screens!!,
                application = application
            )
        }
    }


    fun copyToBuilder(): Builder =
        with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: Application?): Builder =
            Builder().screens(that?.screens).application(that?.application)
    }
}
