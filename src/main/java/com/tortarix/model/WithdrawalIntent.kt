/*
 * Models a closed family of withdrawal intents that Jackson reads from a "type" property: four
 * IRA-specific kinds plus an empty fallback. Callers branch on the concrete kind through visit,
 * which sends each instance to the matching overload of a WithdrawalIntentVisitor.
 * DefaultWithdrawalIntentVisitor lets a caller override only some overloads and answer the rest
 * from one supplier. Instances come from per-class builders, obtained from the companion with()
 * methods or copyToBuilder(). copyToBuilder() copies any fields, so a changed copy can be built
 * without touching the original. The IRA builders route build() through build_2() so results carry
 * the narrower IraWithdrawalIntent subtype.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

/**
 * This is a base class for all supported withdrawal intents. Subclasses must be immutable.
 */
@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(name = "OtherIraWithdrawalIntent", value = WithdrawalIntent.IraWithdrawalIntent.OtherIraWithdrawalIntent::class),
    JsonSubTypes.Type(name = "RecharacterizeExcessIraContributionIntent", value = WithdrawalIntent.IraWithdrawalIntent.RecharacterizeExcessIraContributionIntent::class),
    JsonSubTypes.Type(name = "EarlyIraWithdrawalIntent", value = WithdrawalIntent.IraWithdrawalIntent.EarlyIraWithdrawalIntent::class),
    JsonSubTypes.Type(name = "RemoveExcessIraContributionIntent", value = WithdrawalIntent.IraWithdrawalIntent.RemoveExcessIraContributionIntent::class),
    JsonSubTypes.Type(name = "default-empty", value = WithdrawalIntent.DefaultEmptyWithdrawalIntent::class)
)
/**
 * Deserialization picks the subclass by matching the "type" property against the names registered
 * above. When the property is missing or names none of them, Jackson falls back to
 * DefaultEmptyWithdrawalIntent. Because visible is true, the type value is also handed to the
 * chosen class as an ordinary property.
 */
@JsonTypeInfo(
    defaultImpl = WithdrawalIntent.DefaultEmptyWithdrawalIntent::class,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
    visible = true
)
/**
 * The private constructor together with sealing keeps every direct subclass inside this class, so
 * the when in visit can name each one.
 */
sealed class WithdrawalIntent private constructor() {
    /**
     * A visitor interface for WithdrawalIntent hierarchy.  Use [WithdrawalIntent.visit]
     */
    interface WithdrawalIntentVisitor<out T> {
        /**
         * Receives DefaultEmptyWithdrawalIntent instances, including instances of any subclass of
         * it, since that class is open.
         */
        fun visitDefault(instance: WithdrawalIntent): T

        fun visit(subclassInstance: IraWithdrawalIntent.OtherIraWithdrawalIntent): T

        fun visit(subclassInstance: IraWithdrawalIntent.RecharacterizeExcessIraContributionIntent): T

        fun visit(subclassInstance: IraWithdrawalIntent.EarlyIraWithdrawalIntent): T

        fun visit(subclassInstance: IraWithdrawalIntent.RemoveExcessIraContributionIntent): T
    }

    /**
     * A default implementation of WithdrawalIntentVisitor.  It answers all
     * visits with the value of its default supplier except for visits that are explicitly overridden.
     * It can be used, for example, to handle cases common between all model classes.
     */
    @Suppress("unused") // API
    abstract class DefaultWithdrawalIntentVisitor<out T>: WithdrawalIntentVisitor<T> {
        /**
         * Called afresh on every visit. A value-based supplier therefore returns the same object
         * each time, while an error-based one throws a new exception each time.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * The value is captured once at construction and shared by every overload that is not
         * overridden.
         */
        constructor(default: T) {
            defaultSupplier = Supplier { default }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The class needs an accessible no-argument constructor. Class.newInstance creates the
         * exception and the supplier throws it. If the class cannot be instantiated or its
         * constructor is not accessible, the reflective failure is wrapped in a RuntimeException
         * instead. For example, passing IllegalStateException::class.java makes every
         * non-overridden visit throw a fresh IllegalStateException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Each of these overloads ignores its argument, so a subclass overrides only the kinds it
         * treats differently.
         */
        override fun visit(subclassInstance: IraWithdrawalIntent.OtherIraWithdrawalIntent): T =
            defaultSupplier.get()

        override fun visit(subclassInstance: IraWithdrawalIntent.RecharacterizeExcessIraContributionIntent): T =
            defaultSupplier.get()

        override fun visit(subclassInstance: IraWithdrawalIntent.EarlyIraWithdrawalIntent): T =
            defaultSupplier.get()

        override fun visit(subclassInstance: IraWithdrawalIntent.RemoveExcessIraContributionIntent): T =
            defaultSupplier.get()

        override fun visitDefault(instance: WithdrawalIntent): T =
            defaultSupplier.get()
    }

    /**
     * Tests the runtime class in the order listed and returns whatever the chosen visitor method
     * returns. Each IRA subclass reaches its own overload. DefaultEmptyWithdrawalIntent, and
     * anything matching no branch, reach visitDefault.
     */
    fun <T> visit(visitor: WithdrawalIntentVisitor<T>): T {
        return when(this) {
            is DefaultEmptyWithdrawalIntent -> visitor.visitDefault(this)
            is IraWithdrawalIntent.OtherIraWithdrawalIntent -> visitor.visit(this)
            is IraWithdrawalIntent.RecharacterizeExcessIraContributionIntent -> visitor.visit(this)
            is IraWithdrawalIntent.EarlyIraWithdrawalIntent -> visitor.visit(this)
            is IraWithdrawalIntent.RemoveExcessIraContributionIntent -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }


    /**
     * This class is a base class for builders of [WithdrawalIntent].  In order to enforce that the subclasses
     * follow the builder pattern, the return types for methods that are part of the builder pattern are defined
     * by the subclass.  This is to enable method chaining.
     */
    abstract class Builder<T: Builder<T, V>, V: WithdrawalIntent> {
        /**
         * In every builder shown, build and buildForTesting run the same validation and then
         * construct the same instance.
         */
        abstract fun build(): V

        /**
         * Same as [build] but meant for use in testing.
         */
        abstract fun buildForTesting(): V
    }

    /**
     * The intent used when no known type is given; it is registered under the type "default-empty".
     */
    open class DefaultEmptyWithdrawalIntent: WithdrawalIntent() {
        /**
         * Its V parameter is the base WithdrawalIntent, yet both build methods narrow the return
         * type to DefaultEmptyWithdrawalIntent, which Kotlin allows as a covariant override.
         */
        class Builder: com.tortarix.model.WithdrawalIntent.Builder<DefaultEmptyWithdrawalIntent.Builder, WithdrawalIntent>() {
            override fun build(): DefaultEmptyWithdrawalIntent {
                validate()
                return DefaultEmptyWithdrawalIntent()
            }

            override fun buildForTesting(): DefaultEmptyWithdrawalIntent {
                validate()
                return DefaultEmptyWithdrawalIntent()
            }

            private fun validate() {}
        }

        /**
         * With no arguments, Objects.hash hashes an empty array and yields 1 for every instance.
         * This matches equals, which treats all instances of one class as equal.
         */
        override fun hashCode(): Int = java.util.Objects.hash()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rather than using is means a subclass instance never equals a
            // plain DefaultEmptyWithdrawalIntent, which keeps equals symmetric.
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            return true
        }

        /**
         * There are no fields to carry over, so this is just a fresh builder.
         */
        fun copyToBuilder(): Builder = Builder()
    }

    /**
     * A base class for all IRA withdrawal intents.
     */
    @JsonClassDescription("")
    sealed class IraWithdrawalIntent private constructor(): WithdrawalIntent() {
        /**
         * Adds build_2 and buildForTesting_2, typed to the IRA subtype. Each concrete builder
         * implements build and buildForTesting by delegating to them, so both entry points share
         * one construction path.
         */
        abstract class Builder<T: IraWithdrawalIntent.Builder<T, V>, V: IraWithdrawalIntent>: com.tortarix.model.WithdrawalIntent.Builder<T, V>() {
            abstract fun build_2(): V

            abstract fun buildForTesting_2(): V
        }

        @JsonClassDescription("")
        class OtherIraWithdrawalIntent: IraWithdrawalIntent() {
            class Builder: com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.Builder<OtherIraWithdrawalIntent.Builder, OtherIraWithdrawalIntent>() {
                override fun build() = build_2()
                override fun buildForTesting() = buildForTesting_2()

                override fun build_2(): OtherIraWithdrawalIntent {
                    validate()
                    return OtherIraWithdrawalIntent()
                }

                override fun buildForTesting_2(): OtherIraWithdrawalIntent {
                    validate()
                    return OtherIraWithdrawalIntent()
                }

                private fun validate() {}
            }

            /**
             * Same scheme as DefaultEmptyWithdrawalIntent: there are no fields, so every instance
             * hashes to 1 and equals any other instance of exactly this class.
             */
            override fun hashCode(): Int = java.util.Objects.hash()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) {
                    return false
                }
                return true
            }

            /**
             * Goes through the companion's with(that), which for this field-less class does not
             * read its argument.
             */
            fun copyToBuilder(): Builder = with(this)

            companion object {
                @JvmStatic
                fun with(): Builder = Builder()

                @JvmStatic
                fun with(that: OtherIraWithdrawalIntent?): Builder {
                    // Nothing to copy, so the argument, even when null, is not read.
                    return Builder()
                }
            }
        }

        /**
         * As a data class, its equality, hashCode and copy depend on year alone. Because year
         * defaults to null, an instance may carry no year.
         */
        @JsonClassDescription("")
        data class RecharacterizeExcessIraContributionIntent(
            @JsonProperty("year")
            val year: Int? = null
        ) : IraWithdrawalIntent() {
            class Builder: com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.Builder<RecharacterizeExcessIraContributionIntent.Builder, RecharacterizeExcessIraContributionIntent>() {
                /**
                 * Starts null and is mutable until build. The setter returns the builder itself
                 * through apply so calls can chain, as in with().year(n).build().
                 */
                private var year: Int? = null

                override fun build() = build_2()
                override fun buildForTesting() = buildForTesting_2()

                fun year(year: Int?) = apply {
                    this.year = year
                }

                override fun build_2(): RecharacterizeExcessIraContributionIntent {
                    validate()
                    return RecharacterizeExcessIraContributionIntent(year)
                }

                override fun buildForTesting_2(): RecharacterizeExcessIraContributionIntent {
                    validate()
                    return RecharacterizeExcessIraContributionIntent(year)
                }

                /**
                 * Performs no checks, so a builder without a year builds an intent whose year is
                 * null.
                 */
                private fun validate() {}
            }

            fun copyToBuilder(): Builder = with(this)

            companion object {
                @JvmStatic
                fun with(): Builder = Builder()

                @JvmStatic
                fun with(that: RecharacterizeExcessIraContributionIntent?): Builder {
                    val builder = Builder()

                    // The safe call makes with(null) yield an empty builder rather than failing.
                    // For a non-null source the year is copied, so copyToBuilder().build() equals
                    // the original.
                    builder.year(that?.year)

                    return builder
                }
            }
        }

        @JsonClassDescription("")
        class EarlyIraWithdrawalIntent: IraWithdrawalIntent() {
            class Builder: com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.Builder<EarlyIraWithdrawalIntent.Builder, EarlyIraWithdrawalIntent>() {
                override fun build() = build_2()
                override fun buildForTesting() = buildForTesting_2()

                override fun build_2(): EarlyIraWithdrawalIntent {
                    validate()
                    return EarlyIraWithdrawalIntent()
                }

                override fun buildForTesting_2(): EarlyIraWithdrawalIntent {
                    validate()
                    return EarlyIraWithdrawalIntent()
                }

                private fun validate() {}
            }

            /**
             * Field-less like OtherIraWithdrawalIntent: every instance hashes to 1, and equality
             * depends only on the exact class.
             */
            override fun hashCode(): Int = java.util.Objects.hash()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) {
                    return false
                }
                return true
            }

            /**
             * Builds nothing from this instance's state, since there is none; the result is an
             * ordinary fresh builder.
             */
            fun copyToBuilder(): Builder = with(this)

            companion object {
                @JvmStatic
                fun with(): Builder = Builder()

                @JvmStatic
                fun with(that: EarlyIraWithdrawalIntent?): Builder {
                    return Builder()
                }
            }
        }

        /**
         * Unlike RecharacterizeExcessIraContributionIntent, year here is a non-null Int with no
         * default, so every constructed instance carries a year.
         */
        @JsonClassDescription("")
        data class RemoveExcessIraContributionIntent(
            @JsonProperty("year")
            val year: Int
        ): IraWithdrawalIntent() {
            class Builder: com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.Builder<RemoveExcessIraContributionIntent.Builder, RemoveExcessIraContributionIntent>() {
                /**
                 * Held as Int? so a builder can exist before a year is set; validate closes that
                 * gap at build time.
                 */
                private var year: Int? = null

                override fun build() = build_2()
                override fun buildForTesting() = buildForTesting_2()

                fun year(year: Int?) = apply {
                    this.year = year
                }

                override fun build_2(): RemoveExcessIraContributionIntent {
                    validate()
                    // validate has already rejected a null year, so the !! here never meets null.
                    return RemoveExcessIraContributionIntent(year!!)
                }

                override fun buildForTesting_2(): RemoveExcessIraContributionIntent {
                    validate()
                    return RemoveExcessIraContributionIntent(year!!)
                }

                private fun validate() {
                    // require throws IllegalArgumentException with this message. For example,
                    // with().build() and with(null).build() both fail here before any instance is
                    // created.
                    require(year != null) { "RemoveExcessIraContributionIntent: Required property year is null" }
                }
            }

            fun copyToBuilder(): Builder = with(this)

            companion object {
                @JvmStatic
                fun with(): Builder = Builder()

                @JvmStatic
                fun with(that: RemoveExcessIraContributionIntent?): Builder {
                    val builder = Builder()

                    // Copies the source year into the builder. After with(null) it stays null, so
                    // building from that builder throws in validate until year is set.
                    builder.year(that?.year)

                    return builder
                }
            }
        }
    }

}
