/*
 * Reads and writes a polymorphic icon whose JSON "type" property picks the concrete class:
 * "SimpleRewardsHubIcon" gives a themed icon, and "default-empty" or a missing type gives the
 * empty default. Callers branch on the concrete kind through visit, which hands the instance to a
 * visitor. DefaultAbstractRewardsHubIconVisitor supplies one fallback result for every case a
 * subclass does not override. Each concrete class has its own Builder, and copyToBuilder or with
 * seeds a builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

/**
 * visible = true also passes the type property to the deserializer of the chosen subclass, not
 * just to the type resolver.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    visible = true,
    property = "type",
    defaultImpl = AbstractRewardsHubIcon.DefaultEmptyAbstractRewardsHubIcon::class
)
@JsonSubTypes(
    Type(value = AbstractRewardsHubIcon.SimpleRewardsHubIcon::class, name = "SimpleRewardsHubIcon"),
    Type(value = AbstractRewardsHubIcon.DefaultEmptyAbstractRewardsHubIcon::class, name = "default-empty")
)
@JsonClassDescription("")
sealed class AbstractRewardsHubIcon {
    /**
     * The when needs no else branch because the class is sealed, so a new subclass must get a
     * branch here. Subclasses of the open empty class also go to visitDefault.
     */
    fun <T> visit(visitor: AbstractRewardsHubIconVisitor<T>): T =
        when (this) {
            is SimpleRewardsHubIcon -> visitor.visit(this)
            is DefaultEmptyAbstractRewardsHubIcon -> visitor.visitDefault(this)
        }

    interface AbstractRewardsHubIconVisitor<T> {
        fun visit(subclassInstance: SimpleRewardsHubIcon): T
        /**
         * Takes the base type, so it can serve as the catch-all for any kind without a dedicated
         * method.
         */
        fun visitDefault(instance: AbstractRewardsHubIcon): T
    }

    abstract class DefaultAbstractRewardsHubIconVisitor<T> : AbstractRewardsHubIconVisitor<T> {
        /**
         * The supplier is called on every unhandled visit, so errors or values are produced lazily
         * per call.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // Every fallback call returns this same value object.
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled visit throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            // newInstance needs an accessible no-arg constructor; reflection failures are wrapped
            // in a plain RuntimeException.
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
         * A subclass overrides this to handle simple icons; otherwise the fallback applies.
         */
        override fun visit(subclassInstance: SimpleRewardsHubIcon): T = defaultSupplier.get()
        override fun visitDefault(instance: AbstractRewardsHubIcon): T = defaultSupplier.get()
    }

    @JsonClassDescription("")
    data class SimpleRewardsHubIcon(
        @param:JsonProperty("theme") val theme: RewardsHubTheme,
        @param:JsonProperty("icon") val icon: RewardsHubIcon,
        @param:JsonProperty("accessoryIcon") val accessoryIcon: AbstractRewardsHubIconAccessory? = null
    ) : AbstractRewardsHubIcon() {
        /**
         * Fields stay nullable so a builder can be filled in any order before build.
         */
        class Builder : AbstractRewardsHubIcon.Builder<Builder, SimpleRewardsHubIcon>() {
            private var theme: RewardsHubTheme? = null
            private var icon: RewardsHubIcon? = null
            private var accessoryIcon: AbstractRewardsHubIconAccessory? = null

            fun theme(theme: RewardsHubTheme?) = apply { this.theme = theme }
            fun icon(icon: RewardsHubIcon?) = apply { this.icon = icon }
            fun accessoryIcon(accessoryIcon: AbstractRewardsHubIconAccessory?) = apply { this.accessoryIcon = accessoryIcon }
            /**
             * theme and icon are required, while accessoryIcon may stay null. A failed require
             * throws IllegalArgumentException before any object is made.
             */
            private fun validate() {
                require(theme != null) { "SimpleRewardsHubIcon: Required property theme is null" }
                require(icon != null) { "SimpleRewardsHubIcon: Required property icon is null" }
            }

            override fun build(): SimpleRewardsHubIcon {
                validate()
                // The !! calls cannot fail here because validate has already rejected nulls.
                return SimpleRewardsHubIcon(theme!!, icon!!, accessoryIcon)
            }
            override fun buildForTesting(): SimpleRewardsHubIcon {
                validate()
                return SimpleRewardsHubIcon(theme!!, icon!!, accessoryIcon)
            }
        }

        fun copyToBuilder(): Builder = Companion.with(this)
        companion object {
            @JvmStatic
            fun with(): Builder = Builder()
            @JvmStatic
            fun with(that: SimpleRewardsHubIcon?): Builder = Builder().apply {
                that?.let {
                    theme(that.theme)
                    icon(that.icon)
                    accessoryIcon(that.accessoryIcon)
                }
            }
        }
    }

    open class DefaultEmptyAbstractRewardsHubIcon : AbstractRewardsHubIcon() {
        /**
         * V is the base type, but build narrows its return type to the empty class.
         */
        class Builder : AbstractRewardsHubIcon.Builder<DefaultEmptyAbstractRewardsHubIcon.Builder, AbstractRewardsHubIcon>() {
            private fun validate() {
            }

            override fun build(): DefaultEmptyAbstractRewardsHubIcon {
                validate()
                return DefaultEmptyAbstractRewardsHubIcon()
            }
            override fun buildForTesting(): DefaultEmptyAbstractRewardsHubIcon {
                validate()
                return DefaultEmptyAbstractRewardsHubIcon()
            }
        }

        /**
         * Any two instances of exactly this class are equal. An instance of a subclass never
         * equals one of this class, because their javaClass values differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }
        /**
         * Objects.hash() with no arguments always returns 1, which matches an equals that ignores
         * state.
         */
        override fun hashCode(): Int = Objects.hash()
        fun copyToBuilder(): DefaultEmptyAbstractRewardsHubIcon.Builder = Builder()
    }

    /**
     * The self-type T lets subclass builders refer to their own type, and V is the type they
     * build.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractRewardsHubIcon> {
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
}
