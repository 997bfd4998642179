/*
 * Holds a card with a required header and body and an optional button text and button action, each
 * bound to a JSON key for Jackson. Cards are made directly, through Jackson, or through the nested
 * Builder, whose build checks header and body before calling the constructor. copyToBuilder passes
 * this card to with(that), which loads every field into a fresh Builder so that an edited copy can
 * be built. The nested enum dispatches each constant to one visitor method, and its abstract
 * visitor answers every case from one shared fallback.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.function.Supplier

@JsonClassDescription(value = "")
data class SimpleCashAccountTransactionInformationCard(
        @JsonProperty("header")
        val header: kotlin.String,
        @JsonProperty("body")
        val body: kotlin.String,
        @JsonProperty("buttonText")
        val buttonText: kotlin.String? = null,
        @JsonProperty("buttonAction")
        val buttonAction: SimpleCashAccountTransactionInformationCard.ButtonActionEnum? = null) {

    /**
     * ENUM_DEFAULT_VALUE carries Jackson's default-value mark, so a reader with that feature
     * enabled maps unrecognized action strings to it rather than failing.
     */
    enum class ButtonActionEnum {
        ATM_FINDER,
        @com.fasterxml.jackson.annotation.JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * The when has no else branch, so adding a constant stops compilation here until the
         * visitor gains a matching case.
         */
        fun <T> visit(visitor: ButtonActionEnumVisitor<T>): T {
            return when (this) {
                ATM_FINDER -> visitor.caseAtmFinder(this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
            }
        }

        interface ButtonActionEnumVisitor<T> {
            fun caseAtmFinder(value: ButtonActionEnum): T
            fun caseEnumDefaultValue(value: ButtonActionEnum): T
        }

        /**
         * Subclasses override only the actions they handle; every other case calls defaultSupplier
         * again on each visit.
         */
        abstract class DefaultButtonActionEnumVisitor<T>(private val defaultSupplier: Supplier<T>) : ButtonActionEnumVisitor<T> {
            override fun caseAtmFinder(value: ButtonActionEnum): T {
                return defaultSupplier.get()
            }
            override fun caseEnumDefaultValue(value: ButtonActionEnum): T {
                return defaultSupplier.get()
            }

            constructor(defaultValue: T) : this(Supplier { defaultValue })
            /**
             * Every unhandled case creates a new exception through the class's no-argument
             * constructor and throws it, and reflection failures are rethrown wrapped in
             * RuntimeException, so this supplier never returns a value.
             */
            constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            })
        }
    }
    /**
     * The fields stay nullable so that setters can be called in any order; required values are
     * checked only when building.
     */
    class Builder() {
        private var header: kotlin.String? = null
        private var body: kotlin.String? = null
        private var buttonText: kotlin.String? = null
        private var buttonAction: SimpleCashAccountTransactionInformationCard.ButtonActionEnum? = null

        fun header(header: kotlin.String?): Builder {
            this.header = header
            return this
        }
        fun body(body: kotlin.String?): Builder {
            this.body = body
            return this
        }
        fun buttonText(buttonText: kotlin.String?): Builder {
            this.buttonText = buttonText
            return this
        }
        fun buttonAction(buttonAction: SimpleCashAccountTransactionInformationCard.ButtonActionEnum?): Builder {
            this.buttonAction = buttonAction
            return this
        }

        /**
         * Header is checked before body, so a builder missing both fails with the header message.
         */
        private fun validate() {
            if (header == null) throw IllegalArgumentException("SimpleCashAccountTransactionInformationCard: Required property header is null")
            if (body == null) throw IllegalArgumentException("SimpleCashAccountTransactionInformationCard: Required property body is null")
        }
        fun build(): SimpleCashAccountTransactionInformationCard {
            validate()
            // The !! operators cannot throw here, because validate has already rejected a null
            // header or body.
            return SimpleCashAccountTransactionInformationCard(
                header!!,
                body!!,
                buttonText,
                buttonAction
            )
        }
        fun buildForTesting(): SimpleCashAccountTransactionInformationCard {
            validate()
            return SimpleCashAccountTransactionInformationCard(
                header!!,
                body!!,
                buttonText,
                buttonAction
            )
        }
    }
    fun copyToBuilder(): Builder = SimpleCashAccountTransactionInformationCard.with(this)

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        // With a null source every that?. yields null, so with(null) gives the same empty Builder
        // as with().
        @JvmStatic fun with(that: SimpleCashAccountTransactionInformationCard?): Builder {
            return Builder()
                .header(that?.header)
                .body(that?.body)
                .buttonText(that?.buttonText)
                .buttonAction(that?.buttonAction)
        }
    }
}
