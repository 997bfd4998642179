/*
 * Holds a message, a learn-more title and a list of bullet strings, which Jackson fills through
 * the constructor parameters; an explicit JSON null for the bullets becomes an empty list. A
 * mutable Builder collects the same three values, validate rejects any that is null, and build
 * creates the instance. copyToBuilder and with(that) seed a Builder from an existing instance so
 * single fields can be changed, while with() starts with no message or title and an empty bullet
 * list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class AutopilotUnsafeCashSelectionContent(
    @param:JsonProperty("message")
    val message: String,
    @param:JsonProperty("learnMoreTitle")
    val learnMoreTitle: String,
    @param:JsonProperty("learnMoreBullets")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val learnMoreBullets: List<String> = ArrayList()
) {
    fun copyToBuilder() = Companion.with(this)

    class Builder {
        private var message: String? = null
        private var learnMoreTitle: String? = null
        // Starts as an empty list rather than null, so addLearnMoreBullets works and build passes
        // validation without a learnMoreBullets call.
        private var learnMoreBullets: MutableList<String>? = ArrayList()

        fun message(message: String?) = this.apply<Builder> {
            this.message = message
        }

        fun learnMoreTitle(learnMoreTitle: String?) = this.apply<Builder> {
            this.learnMoreTitle = learnMoreTitle
        }

        fun learnMoreBullets(learnMoreBullets: List<String>?) = this.apply<Builder> {
            // Copies the given list, so adds on the builder leave the caller's list alone; passing
            // null sets the field to null and build then fails.
            this.learnMoreBullets = learnMoreBullets?.toMutableList()
        }

        fun addLearnMoreBullets(vararg learnMoreBullets: String): Builder {
            // With ?. these values are dropped when the list was set to null, and build still
            // fails.
            this.learnMoreBullets?.addAll(learnMoreBullets.toList())
            return this
        }

        // Throws IllegalArgumentException for the first null property, checked as message,
        // learnMoreTitle, then bullets.
        private fun validate() {
            require(this.message != null) { "AutopilotUnsafeCashSelectionContent: Required property message is null" }
            require(this.learnMoreTitle != null) { "AutopilotUnsafeCashSelectionContent: Required property learnMoreTitle is null" }
            require(this.learnMoreBullets != null) { "AutopilotUnsafeCashSelectionContent: Required property learnMoreBullets is null" }
        }

        fun build(): AutopilotUnsafeCashSelectionContent {
            validate()
            // The !! cannot throw after validate; the builder's own list is passed on, so later
            // adds through this builder also show in the built object.
            return AutopilotUnsafeCashSelectionContent(
                message = this.message!!,
                learnMoreTitle = this.learnMoreTitle!!,
                learnMoreBullets = this.learnMoreBullets!!
            )
        }

        // Runs the same checks and builds the same object as build.
        fun buildForTesting(): AutopilotUnsafeCashSelectionContent {
            validate()
            return AutopilotUnsafeCashSelectionContent(
                message = this.message!!,
                learnMoreTitle = this.learnMoreTitle!!,
                learnMoreBullets = this.learnMoreBullets!!
            )
        }
    }

    companion object {
        @JvmStatic fun with() = Builder()

        /**
         * A null argument gives a builder with every field null, bullets included, so all three
         * must be set before build.
         */
        @JvmStatic fun with(that: AutopilotUnsafeCashSelectionContent?) =
                Builder()
                        .message(that?.message)
                        .learnMoreTitle(that?.learnMoreTitle)
                        .learnMoreBullets(that?.learnMoreBullets)
    }
}
