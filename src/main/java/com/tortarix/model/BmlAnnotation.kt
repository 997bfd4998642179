/*
 * Models a text annotation as a sealed family that Jackson reads and writes by a "type" property,
 * with heading, interactive and bold variants plus a fallback that keeps only the text. Each
 * variant has a fluent Builder that shares the text field of the common generic Builder. Each
 * variant also has companion with() factories and a copyToBuilder() that seed a builder from an
 * existing instance. Callers branch on the variant through visit(), which sends each instance to
 * one method of a BmlAnnotationVisitor, and DefaultBmlAnnotationVisitor lets a caller override
 * only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

/**
 * The "type" property picks the subtype by the names listed below, and visible = true also passes
 * that property to the chosen subtype's deserializer. A missing or unlisted type id falls back to
 * DefaultEmptyBmlAnnotation, so {"type":"Italic","text":"x"} reads as a default-empty annotation
 * with text x.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = BmlAnnotation.DefaultEmptyBmlAnnotation::class
)
/**
 * Each name here is written as the type value on serialization, and DefaultEmptyBmlAnnotation is
 * also registered as default-empty so it round-trips under its own id.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = BmlAnnotation.BmlAnnotationHeading::class,
        name = "BmlAnnotationHeading"
    ),
    JsonSubTypes.Type(
        value = BmlAnnotation.BmlAnnotationInteractive::class,
        name = "BmlAnnotationInteractive"
    ),
    JsonSubTypes.Type(
        value = BmlAnnotation.BmlAnnotationBold::class,
        name = "BmlAnnotationBold"
    ),
    JsonSubTypes.Type(
        value = BmlAnnotation.DefaultEmptyBmlAnnotation::class,
        name = "default-empty"
    )
)
sealed class BmlAnnotation(
    @JsonProperty("text") open val text: String
) {
    @JsonClassDescription("")
    data class BmlAnnotationHeading(
        @JsonProperty("text") override val text: String,
        @JsonProperty("variant") val variant: BmlHeadingVariant
    ) : BmlAnnotation(text) {
        /**
         * Returns a builder preloaded with this heading's text and variant, so a caller can change
         * one field and build a new instance.
         */
        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : BmlAnnotation.Builder<Builder, BmlAnnotationHeading>() {
            private var variant: BmlHeadingVariant? = null

            override fun text(text: String?): Builder {
                this.text = text
                return this
            }

            fun variant(variant: BmlHeadingVariant?): Builder {
                this.variant = variant
                return this
            }

            // Runs before the !! reads in build, so a missing field fails with an
            // IllegalArgumentException naming the class and property rather than a bare
            // NullPointerException.
            private fun validate(): Unit {
                require(text != null) { "BmlAnnotationHeading: Required property text is null" }
                require(variant != null) { "BmlAnnotationHeading: Required property variant is null" }
            }

            override fun build(): BmlAnnotationHeading {
                validate()
                return BmlAnnotationHeading(text!!, variant!!)
            }

            // Performs the same checks and returns the same kind of instance as build.
            override fun buildForTesting(): BmlAnnotationHeading {
                validate()
                return BmlAnnotationHeading(text!!, variant!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: BmlAnnotationHeading?): Builder {
                val builder = Builder()
                // A null argument leaves both fields null, which gives an empty builder whose
                // build then fails validation.
                builder.variant(that?.variant).text(that?.text)
                return builder
            }
        }
    }

    @JsonClassDescription("")
    data class BmlAnnotationInteractive(
        @JsonProperty("text") override val text: String,
        @JsonProperty("interaction") val interaction: BmlInteraction
    ) : BmlAnnotation(text) {
        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : BmlAnnotation.Builder<Builder, BmlAnnotationInteractive>() {
            private var interaction: BmlInteraction? = null

            override fun text(text: String?): Builder {
                this.text = text
                return this
            }

            fun interaction(interaction: BmlInteraction?): Builder {
                this.interaction = interaction
                return this
            }

            private fun validate(): Unit {
                require(text != null) { "BmlAnnotationInteractive: Required property text is null" }
                require(interaction != null) {
                    "BmlAnnotationInteractive: Required property interaction is null"
                }
            }

            override fun build(): BmlAnnotationInteractive {
                validate()
                return BmlAnnotationInteractive(text!!, interaction!!)
            }

            override fun buildForTesting(): BmlAnnotationInteractive {
                validate()
                return BmlAnnotationInteractive(text!!, interaction!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: BmlAnnotationInteractive?): Builder {
                val builder = Builder()
                builder.interaction(that?.interaction).text(that?.text)
                return builder
            }
        }
    }

    @JsonClassDescription("")
    data class BmlAnnotationBold(
        @JsonProperty("text") override val text: String
    ) : BmlAnnotation(text) {
        fun copyToBuilder(): Builder = Companion.with(this)

        class Builder : BmlAnnotation.Builder<Builder, BmlAnnotationBold>() {
            override fun text(text: String?): Builder {
                this.text = text
                return this
            }

            private fun validate(): Unit {
                require(text != null) { "BmlAnnotationBold: Required property text is null" }
            }

            override fun build(): BmlAnnotationBold {
                validate()
                return BmlAnnotationBold(text!!)
            }

            override fun buildForTesting(): BmlAnnotationBold {
                validate()
                return BmlAnnotationBold(text!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: BmlAnnotationBold?): Builder {
                val builder = Builder()
                builder.text(that?.text)
                return builder
            }
        }
    }

    /**
     * This is an open class rather than a data class, so equality is by identity and subclasses of
     * it also reach visitDefault in visit.
     */
    open class DefaultEmptyBmlAnnotation(
        @JsonProperty("text") override val text: String
    ) : BmlAnnotation(text) {
        /**
         * Uses the inherited text setter, which returns this Builder through the base class's
         * self-typed cast.
         */
        fun copyToBuilder(): Builder = Builder().text(text)

        /**
         * Its type argument V is the base BmlAnnotation, yet build narrows the return to
         * DefaultEmptyBmlAnnotation, and text comes from the base builder unchanged.
         */
        class Builder : BmlAnnotation.Builder<Builder, BmlAnnotation>() {
            private fun validate(): Unit {
                require(text != null) { "BmlAnnotation: Required property text is null" }
            }

            override fun build(): DefaultEmptyBmlAnnotation {
                validate()
                return DefaultEmptyBmlAnnotation(text!!)
            }

            override fun buildForTesting(): DefaultEmptyBmlAnnotation {
                validate()
                return DefaultEmptyBmlAnnotation(text!!)
            }
        }
    }

    /** An interface for visiting subtypes */
    interface BmlAnnotationVisitor<T> {
        fun visit(subclassInstance: BmlAnnotationHeading): T

        fun visit(subclassInstance: BmlAnnotationInteractive): T

        fun visit(subclassInstance: BmlAnnotationBold): T

        fun visitDefault(instance: BmlAnnotation): T
    }

    /**
     * Dispatches to the visitor method matching this subtype of BmlAnnotation.
     */
    fun <T> visit(visitor: BmlAnnotationVisitor<T>): T =
        when (this) {
            is DefaultEmptyBmlAnnotation -> visitor.visitDefault(this)
            is BmlAnnotationHeading ->
                visitor.visit(subclassInstance = this)
            is BmlAnnotationInteractive ->
                visitor.visit(subclassInstance = this)
            is BmlAnnotationBold -> visitor.visit(subclassInstance = this)
            else -> visitor.visitDefault(this)
        }

    /**
     * A default implementation of [BmlAnnotationVisitor] that returns the result of
     * [defaultSupplier] unless a different method is overridden.
     */
    abstract class DefaultBmlAnnotationVisitor<T>(private val defaultSupplier: Supplier<T>) :
        BmlAnnotationVisitor<T> {
        /**
         * Wraps a fixed value, so every case that is not overridden returns that same object.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Each case that is not overridden uses reflection to create a new instance of the given
         * exception class through its no-argument constructor, then throws it. If reflection fails
         * with InstantiationException or IllegalAccessException, that failure is wrapped in a
         * RuntimeException instead.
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

        /**
         * Every case asks the supplier at call time, so subclasses override only the subtypes they
         * handle.
         */
        override fun visit(subclassInstance: BmlAnnotationHeading): T = defaultSupplier.get()

        override fun visit(subclassInstance: BmlAnnotationInteractive): T = defaultSupplier.get()

        override fun visit(subclassInstance: BmlAnnotationBold): T = defaultSupplier.get()

        override fun visitDefault(instance: BmlAnnotation): T = defaultSupplier.get()
    }

    /**
     * T is the concrete builder type itself, which lets the shared text setter return it for
     * chaining, and V is what build produces.
     */
    abstract class Builder<T : Builder<T, V>, V : BmlAnnotation> {
        protected var text: String? = null

        open fun text(text: String?): T {
            this.text = text
            // This unchecked cast holds because each concrete builder passes its own class as T.
            return this as T
        }

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
