/*
 * Wraps a list of AppSpecificPassword under the "appSpecificPasswords" key, where Jackson turns a
 * JSON null into an empty list. The Builder starts with an empty mutable list, so calling build
 * with no other calls returns an empty collection. Items arrive either all at once through
 * appSpecificPasswords or one by one through addAppSpecificPasswords.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AppSpecificPasswords(
    @JsonProperty("appSpecificPasswords")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val appSpecificPasswords: List<AppSpecificPassword> = emptyList()
) {
    class Builder {
        private var appSpecificPasswords: MutableList<AppSpecificPassword>? = mutableListOf()


        fun appSpecificPasswords(appSpecificPasswords: List<AppSpecificPassword>?): Builder {
            this.appSpecificPasswords = appSpecificPasswords?.toMutableList()
            return this
        }

        /**
         * Uses a safe call, so once the list has been set to null the added items are dropped and
         * build still throws.
         */
        fun addAppSpecificPasswords(vararg appSpecificPasswords: AppSpecificPassword): Builder {
            this.appSpecificPasswords?.addAll(appSpecificPasswords.toList())
            return this
        }

        private fun validate() {
            if (appSpecificPasswords == null) {
                throw IllegalArgumentException("AppSpecificPasswords: Required property appSpecificPasswords is null")
            }


        }

        fun build(): AppSpecificPasswords {
            validate()
            return AppSpecificPasswords(
                appSpecificPasswords = appSpecificPasswords!!
            )
        }

        fun buildForTesting(): AppSpecificPasswords {
            validate()
            return AppSpecificPasswords(
                appSpecificPasswords = appSpecificPasswords!!
            )
        }
    }


    fun copyToBuilder(): Builder =
        with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        // Passing null clears the list, so the resulting builder fails in build rather than giving
        // an empty collection.
        @JvmStatic
        fun with(that: AppSpecificPasswords?): Builder =
            Builder().appSpecificPasswords(that?.appSpecificPasswords)
    }
}
