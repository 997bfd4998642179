/*
 * Holds a required body string with an optional ctaText and action, mapped to and from JSON under
 * the names in the JsonProperty annotations. Instances are immutable: copyToBuilder or with(that)
 * loads the fields into a mutable Builder, and build then checks body and produces a new footer.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription(value = "")
data class TransferIntentStepFooter(@JsonProperty(value = "body")val body: String,
                                    @JsonProperty(value = "ctaText")
                                    val ctaText: String? = null,
                                    @JsonProperty(value = "action")
                                    val action: AbstractTransferIntentAction? = null
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: TransferIntentStepFooter?): Builder {
            return Builder().body(that?.body)
                    .ctaText(that?.ctaText)
                    .action(that?.action)
        }
    }

    /**
     * Each setter overwrites its field and returns the same builder for chaining, so the last call
     * for a field wins; the builder can be reused after build.
     */
    class Builder {
        private var action: AbstractTransferIntentAction? = null

        private var body: String? = null

        private var ctaText: String? = null

        fun action(action: AbstractTransferIntentAction?): TransferIntentStepFooter.Builder {
            this.action = action
            return this
        }

        fun body(body: String?): TransferIntentStepFooter.Builder {
            this.body = body
            return this
        }

        fun ctaText(ctaText: String?): TransferIntentStepFooter.Builder {
            this.ctaText = ctaText
            return this
        }

        private fun validate() {
            if (body == null) throw IllegalArgumentException("TransferIntentStepFooter: Required property body is null")
        }

        fun build(): TransferIntentStepFooter {
            // Checking first turns a missing body into an IllegalArgumentException naming the
            // class, instead of a NullPointerException from body!!.
            validate()
            return TransferIntentStepFooter(body!!, ctaText, action)
        }

        fun buildForTesting(): TransferIntentStepFooter {
            // Applies the same body check and constructor arguments as build.
            validate()
            return TransferIntentStepFooter(body!!, ctaText, action)
        }
    }
}
