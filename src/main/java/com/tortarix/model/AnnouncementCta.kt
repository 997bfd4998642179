/*
 * Models an announcement's call to action as a sealed hierarchy that Jackson deserializes by
 * reading the "type" property. There are two concrete kinds: a URL-and-text variant, and an empty
 * fallback used when the type id is missing or cannot be mapped. Callers branch on the kind by
 * passing a visitor to visit. Instances are built through per-subclass builders that share the
 * abstract Builder contract, and copyToBuilder gives a builder seeded from an existing value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
* Call To Action of an announcement; the JSON "type" property selects the subclass.
*/
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = AnnouncementCta.DefaultEmptyAnnouncementCta::class,
    visible = true
)
/**
 * Maps the type names "AnnouncementUrlCta" and "default-empty" to their subclasses; any other or
 * absent name deserializes as DefaultEmptyAnnouncementCta through defaultImpl.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = AnnouncementCta.AnnouncementUrlCta::class, name = "AnnouncementUrlCta"),
    JsonSubTypes.Type(value = AnnouncementCta.DefaultEmptyAnnouncementCta::class, name = "default-empty")
)
sealed class AnnouncementCta {

    /**
     * The when is exhaustive over the sealed class, so adding a subclass stops compilation here
     * until it gets a branch. The URL variant goes to visit and the empty fallback goes to
     * visitDefault.
     */
    fun <T> visit(visitor: AnnouncementCtaVisitor<T>): T {
        return when (this) {
            is AnnouncementUrlCta -> visitor.visit(this)
            is DefaultEmptyAnnouncementCta -> visitor.visitDefault(this)
        }
    }

    /**
    * Visitor for AnnouncementCta.
    */
    abstract class DefaultAnnouncementCtaVisitor<T> : AnnouncementCtaVisitor<T> {
        /**
         * Produces the result for every callback a subclass does not override, and it is invoked
         * on each call, so the Supplier constructor can yield a fresh value per visit.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Every unhandled visit returns this same defaultValue object.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit throws a new instance of defaultError, created through its
         * no-argument constructor. If that instantiation fails with InstantiationException or
         * IllegalAccessException, the failure is rethrown wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException?>) {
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

        override fun visit(subclassInstance: AnnouncementUrlCta): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AnnouncementCta): T {
            return defaultSupplier.get()
        }
    }

    /**
    * Visitor for AnnouncementCta.
    */
    interface AnnouncementCtaVisitor<T> {
        /**
         * Implementers must handle both kinds; visitDefault receives the fallback instance typed
         * as the base class.
         */
        fun visit(subclassInstance: AnnouncementUrlCta): T
        fun visitDefault(instance: AnnouncementCta): T
    }

    /**
    * Fallback for unknown CTA types
    */
    open class DefaultEmptyAnnouncementCta : AnnouncementCta() {

        /**
         * The class has no state, so all instances of the same runtime class are equal. Because
         * the class is open, a subclass instance is never equal to a base instance, since
         * javaClass is compared exactly.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            // Objects.hash with no arguments always returns the same constant, which keeps
            // hashCode consistent with equals treating all instances as equal.
            return Objects.hash()
        }

        /**
         * V is declared as AnnouncementCta, yet build returns the narrower
         * DefaultEmptyAnnouncementCta through a covariant override.
         */
        class Builder : AnnouncementCta.Builder<DefaultEmptyAnnouncementCta.Builder, AnnouncementCta>() {

            override fun build(): DefaultEmptyAnnouncementCta {
                validate()
                    return DefaultEmptyAnnouncementCta()
            }

            override fun buildForTesting(): DefaultEmptyAnnouncementCta {
                validate()
                    return DefaultEmptyAnnouncementCta()
            }

            /**
             * Accepts every builder state, since the empty variant has no properties.
             */
            private fun validate() {
            }
        }

        /**
         * Returns a fresh builder because there is no state to copy.
         */
        fun copyToBuilder(): Builder {
            return Builder()
        }
    }

    /**
    * Defines the url and text required to render an URL Call To Action in an Announcement
    *
    * @property ctaUrl - Call To Action URL for an Announcement
    * @property ctaText - Call To Action text for an Announcement
    */
    @JsonClassDescription("")
    data class AnnouncementUrlCta(
        @JsonProperty("ctaUrl") val ctaUrl: String,
        @JsonProperty("ctaText") val ctaText: String
    ) : AnnouncementCta() {

        class Builder : AnnouncementCta.Builder<AnnouncementUrlCta.Builder, AnnouncementUrlCta>() {
            private var ctaUrl: String? = null
            private var ctaText: String? = null

            fun ctaUrl(ctaUrl: String?): Builder {
                this.ctaUrl = ctaUrl
                return this
            }

            fun ctaText(ctaText: String?): Builder {
                this.ctaText = ctaText
                return this
            }

            /**
             * Only null is rejected, so empty strings pass. ctaUrl is checked first, so when both
             * are missing the message names ctaUrl.
             */
            private fun validate() {
                if (ctaUrl == null) {
                    throw IllegalArgumentException("AnnouncementUrlCta: Required property ctaUrl is null")
                }
                if (ctaText == null) {
                    throw IllegalArgumentException("AnnouncementUrlCta: Required property ctaText is null")
                }
            }

            override fun build(): AnnouncementUrlCta {
                validate()
                // The !! cannot throw here because validate already rejected null for both
                // properties.
                val ctaUrl = this.ctaUrl!!
                val ctaText = this.ctaText!!
                return AnnouncementUrlCta(
                    ctaUrl = ctaUrl,
                    ctaText = ctaText
                )
            }

            /**
             * Runs the same validation and construction as build.
             */
            override fun buildForTesting(): AnnouncementUrlCta {
                validate()
                val ctaUrl = this.ctaUrl!!
                val ctaText = this.ctaText!!
                return AnnouncementUrlCta(
                    ctaUrl = ctaUrl,
                    ctaText = ctaText
                )
            }
        }

        fun copyToBuilder(): Builder {
            // Seeds a builder from this instance so a modified copy can be built while this
            // immutable value stays unchanged.
            return with(this)
        }

        companion object {

            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: AnnouncementUrlCta?): Builder {
                val builder = Builder()
                builder
                    .ctaUrl(that?.ctaUrl)
                    .ctaText(that?.ctaText)
                return builder
            }
        }
    }

    /**
     * The self-referencing T lets each subclass builder name its own type, and V is the value type
     * that build yields.
     */
    abstract class Builder<out T : Builder<T, V>, out V : AnnouncementCta> {

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
