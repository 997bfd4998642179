/*
 * Models a content item that Jackson reads polymorphically by its "type" property:
 * RothConversionDisclosure carries text, and DefaultEmptyContentItem is the fallback. Each case
 * has a builder that checks required properties before construction, and copyToBuilder or with
 * turns an existing value back into a builder for modified copies. Callers branch on the case
 * through visit, which dispatches to a ContentItemVisitor; DefaultContentItemVisitor supplies one
 * fallback result or exception, so subclasses override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

/**
 * A missing or unrecognized "type" value deserializes to DefaultEmptyContentItem instead of
 * failing, and visible = true also passes the "type" property on to the chosen subtype's
 * deserializer.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        defaultImpl = ContentItem.DefaultEmptyContentItem::class,
        visible = true)
@JsonSubTypes(
        JsonSubTypes.Type(value = ContentItem.RothConversionDisclosure::class, name = "RothConversionDisclosure"),
        JsonSubTypes.Type(value = ContentItem.DefaultEmptyContentItem::class, name = "default-empty"))
@JsonClassDescription("")
sealed  class ContentItem {
    open class DefaultEmptyContentItem : ContentItem() {

        /**
         * Any two instances of exactly the same runtime class are equal, but a subclass instance
         * never equals a base instance, because javaClass is compared rather than using an is
         * check.
         */
        override fun equals(o: kotlin.Any?): kotlin.Boolean {
            if (this === o) return true
            return if (o == null || javaClass != o.javaClass) false else true
        }

        /**
         * Objects.hash() with no arguments returns a constant, which keeps hashCode consistent
         * with equals treating all same-class instances as equal.
         */
        override fun hashCode(): Int = Objects.hash()

        fun copyToBuilder(): Builder {
            return Builder()
        }

        class Builder : ContentItem.Builder<DefaultEmptyContentItem.Builder, ContentItem>() {

            override fun build(): DefaultEmptyContentItem {
                validate()
                return DefaultEmptyContentItem()
            }

            private fun validate() {
            }

            override fun buildForTesting(): DefaultEmptyContentItem {
                validate()
                return DefaultEmptyContentItem()
            }
        }
    }

    /**
     * A JSON null for bulletPoints is read as an empty list through Nulls.AS_EMPTY, while revision
     * and introText are non-null Strings.
     */
    @JsonClassDescription("")
    data class RothConversionDisclosure(
            @JsonProperty("revision")
            val revision: kotlin.String,
            @JsonProperty("introText")
            val introText: kotlin.String,
            @JsonProperty("bulletPoints")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val bulletPoints: kotlin.collections.List<kotlin.String> = mutableListOf()
    ) : ContentItem() {

        fun copyToBuilder(): Builder {
            return Builder()
                    .revision(revision)
                    .introText(introText)
                    .bulletPoints(bulletPoints)
        }

        class Builder : ContentItem.Builder<RothConversionDisclosure.Builder, RothConversionDisclosure>() {
            private var revision: kotlin.String? = null
            private var introText: kotlin.String? = null
            /**
             * Starts as an empty list so addBulletPoints works without a prior bulletPoints call;
             * after bulletPoints(null), addBulletPoints does nothing and build fails.
             */
            private var bulletPoints: MutableList<kotlin.String>? = mutableListOf()

            fun revision(revision: kotlin.String?) = apply { this.revision = revision }
            fun introText(introText: kotlin.String?) = apply { this.introText = introText }
            /**
             * Stores a mutable copy, so later addBulletPoints calls never change the caller's
             * list.
             */
            fun bulletPoints(bulletPoints: kotlin.collections.List<kotlin.String>?) =
                    apply { this.bulletPoints = bulletPoints?.toMutableList() }
            fun addBulletPoints(vararg bulletPoints: kotlin.String) =
                    apply { this.bulletPoints?.addAll(bulletPoints.toList()) }

            /**
             * Runs before the !! dereferences so that a missing property fails with an
             * IllegalArgumentException naming it, not a bare NullPointerException.
             */
            private fun validate() {
                requireNotNull(revision) { "RothConversionDisclosure: Required property revision is null" }
                requireNotNull(introText) { "RothConversionDisclosure: Required property introText is null" }
                requireNotNull(bulletPoints) { "RothConversionDisclosure: Required property bulletPoints is null" }
            }

            override fun build(): RothConversionDisclosure {
                validate()
                return RothConversionDisclosure(
                        revision!!,
                        introText!!,
                        bulletPoints!!
                )
            }

            override fun buildForTesting(): RothConversionDisclosure {
                validate()
                return RothConversionDisclosure(
                        revision!!,
                        introText!!,
                        bulletPoints!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()
            /**
             * A null argument leaves every property null, including bulletPoints, so
             * with(null).build() throws until all three are set.
             */
            @JvmStatic
            fun with(that: RothConversionDisclosure?) = Builder()
                    .revision(that?.revision)
                    .introText(that?.introText)
                    .bulletPoints(that?.bulletPoints)
        }
    }

    /**
     * RothConversionDisclosure is checked first; every other instance, including subclasses of
     * DefaultEmptyContentItem, goes to visitDefault.
     */
    fun <T> visit(visitor: ContentItemVisitor<T?>): T? {
        return when (this) {
            is RothConversionDisclosure -> visitor.visit(this)
            is DefaultEmptyContentItem -> visitor.visitDefault(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * The self-typed T lets each builder name its own type, and V bounds what build and
     * buildForTesting return.
     */
    abstract class Builder<T : Builder<T, V>, V : ContentItem> {

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    interface ContentItemVisitor<T> {

        fun visit(subclassInstance: RothConversionDisclosure): T

        fun visitDefault(instance: ContentItem): T

    }

    abstract class DefaultContentItemVisitor<T> : ContentItemVisitor<T> {

        private val defaultSupplier: Supplier<T>

        @SuppressWarnings("unchecked")
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        constructor(defaultValue: T) {
            // Every unhandled visit returns this same defaultValue instance.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        override fun visit(subclassInstance: RothConversionDisclosure): T {
            return this.defaultSupplier.get()
        }

        override fun visitDefault(instance: ContentItem): T {
            return this.defaultSupplier.get()
        }
    }
}
