/*
 * Models the kind of cash account agreement as a closed set of field-less subclasses that Jackson
 * picks by the JSON "type" property. Callers branch on the kind through visit(), which sends each
 * known subclass to its own visitor method and everything else, including the empty fallback, to
 * visitDefault. DefaultCashAccountAgreementVisitor lets a caller override only the cases it needs
 * and answer the rest from one supplier. Every subclass has a builder that only creates a new
 * instance, because none of them carries any data.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import java.util.Objects

@JsonClassDescription
@JsonSubTypes(
    JsonSubTypes.Type(name = "GreenDotDebitAccountAgreement", value = CashAccountAgreement.GreenDotDebitAccountAgreement::class),
    JsonSubTypes.Type(name = "GreenDotEsignConsentAgreement", value = CashAccountAgreement.GreenDotEsignConsentAgreement::class),
    JsonSubTypes.Type(name = "GreenDotPrivacyPolicyAgreement", value = CashAccountAgreement.GreenDotPrivacyPolicyAgreement::class),
    JsonSubTypes.Type(name = "default-empty", value = CashAccountAgreement.DefaultEmptyCashAccountAgreement::class),
)
/**
 * Jackson uses DefaultEmptyCashAccountAgreement when the "type" id is missing or matches none of
 * the names listed above, so a payload with an unknown agreement kind still deserializes instead
 * of failing.
 */
@JsonTypeInfo(defaultImpl = CashAccountAgreement.DefaultEmptyCashAccountAgreement::class, include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
sealed class CashAccountAgreement {
    /**
     * Has one overload per named agreement plus visitDefault for the fallback, so an
     * implementation must cover every kind it can receive.
     */
    interface CashAccountAgreementVisitor<T> {
        fun visit(subclassInstance: GreenDotDebitAccountAgreement): T
        fun visit(subclassInstance: GreenDotEsignConsentAgreement): T
        fun visit(subclassInstance: GreenDotPrivacyPolicyAgreement): T
        fun visitDefault(instance: CashAccountAgreement): T
    }

    /**
     * Every case returns defaultSupplier.get() unless a subclass overrides it, so a visitor that
     * handles only the debit agreement answers all other kinds with the default.
     */
    abstract class DefaultCashAccountAgreementVisitor<T> : CashAccountAgreementVisitor<T> {
        private val defaultSupplier: java.util.function.Supplier<T>

        /**
         * The same defaultValue object is returned for every unhandled case.
         */
        constructor(defaultValue: T) {
            defaultSupplier = java.util.function.Supplier { defaultValue }
        }

        /**
         * The supplier is called again on each unhandled visit, so it can build a new value every
         * time.
         */
        constructor(defaultSupplier: java.util.function.Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Unhandled cases throw a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            // newInstance needs a public no-argument constructor, and its checked reflection
            // failures are wrapped in RuntimeException. The exception is raised inside get(), so
            // it surfaces from the visit call itself.
            defaultSupplier = java.util.function.Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: GreenDotDebitAccountAgreement): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: GreenDotEsignConsentAgreement): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: GreenDotPrivacyPolicyAgreement): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: CashAccountAgreement): T {
            return defaultSupplier.get()
        }
    }

    /**
     * Because DefaultEmptyCashAccountAgreement is open, this check also sends instances of its
     * subclasses to visitDefault. For example, JSON with type "Unknown" becomes the empty fallback
     * and therefore reaches visitDefault, not any of the visit overloads.
     */
    fun <T> visit(visitor: CashAccountAgreementVisitor<T>): T {
        if (this is DefaultEmptyCashAccountAgreement) {
            return visitor.visitDefault(this)
        }
        // The else branch catches any other subclass of this sealed class, which is routed to
        // visitDefault.
        return when (this) {
            is GreenDotDebitAccountAgreement -> visitor.visit(this)
            is GreenDotEsignConsentAgreement -> visitor.visit(this)
            is GreenDotPrivacyPolicyAgreement -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * T is the concrete builder's own type and V is the agreement it produces, so each subclass
     * builder returns its own agreement type.
     */
    abstract class Builder<T : Builder<T, V>, V : CashAccountAgreement> {
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    @JsonClassDescription
    class GreenDotPrivacyPolicyAgreement : CashAccountAgreement() {
        /**
         * The class has no fields, so any two instances of exactly the same class are equal, while
         * an instance of a different or derived class is not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            // Objects.hash with no arguments always returns the same value (1), which matches
            // equals treating all instances of this class as equal.
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: GreenDotPrivacyPolicyAgreement?): Builder {
                return Builder()
            }
        }

        class Builder : CashAccountAgreement.Builder<GreenDotPrivacyPolicyAgreement.Builder, GreenDotPrivacyPolicyAgreement>() {
            /**
             * Nothing to check, since the class has no properties.
             */
            private fun validate() {
            }

            override fun build(): GreenDotPrivacyPolicyAgreement {
                validate()
                return GreenDotPrivacyPolicyAgreement()
            }

            override fun buildForTesting(): GreenDotPrivacyPolicyAgreement {
                validate()
                return GreenDotPrivacyPolicyAgreement()
            }
        }
    }

    @JsonClassDescription
    class GreenDotDebitAccountAgreement : CashAccountAgreement() {
        /**
         * Like the other agreement kinds, this one is equal to any instance of its exact class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: GreenDotDebitAccountAgreement?): Builder {
                // Ignores the argument, as there is no state to carry over.
                return Builder()
            }
        }

        class Builder : CashAccountAgreement.Builder<GreenDotDebitAccountAgreement.Builder, GreenDotDebitAccountAgreement>() {
            private fun validate() {
            }

            override fun build(): GreenDotDebitAccountAgreement {
                validate()
                return GreenDotDebitAccountAgreement()
            }

            override fun buildForTesting(): GreenDotDebitAccountAgreement {
                validate()
                return GreenDotDebitAccountAgreement()
            }
        }
    }

    @JsonClassDescription
    class GreenDotEsignConsentAgreement : CashAccountAgreement() {
        /**
         * Instances of this kind differ only by class, never by content.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return with(this)
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: GreenDotEsignConsentAgreement?): Builder {
                // Returns an empty builder whatever is passed, including null.
                return Builder()
            }
        }

        class Builder : CashAccountAgreement.Builder<GreenDotEsignConsentAgreement.Builder, GreenDotEsignConsentAgreement>() {
            private fun validate() {
            }

            override fun build(): GreenDotEsignConsentAgreement {
                validate()
                return GreenDotEsignConsentAgreement()
            }

            override fun buildForTesting(): GreenDotEsignConsentAgreement {
                validate()
                return GreenDotEsignConsentAgreement()
            }
        }
    }

    /**
     * It is the deserialization fallback and also the type that visit() checks first; unlike the
     * named kinds, it has no companion with() factory.
     */
    open class DefaultEmptyCashAccountAgreement : CashAccountAgreement() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return Builder()
        }

        /**
         * V is declared as the base type, but build() narrows its return to
         * DefaultEmptyCashAccountAgreement.
         */
        class Builder : CashAccountAgreement.Builder<DefaultEmptyCashAccountAgreement.Builder, CashAccountAgreement>() {
            private fun validate() {
            }

            override fun build(): DefaultEmptyCashAccountAgreement {
                validate()
                return DefaultEmptyCashAccountAgreement()
            }

            override fun buildForTesting(): DefaultEmptyCashAccountAgreement {
                validate()
                return DefaultEmptyCashAccountAgreement()
            }
        }
    }
}
