/*
 * Models the actions a transfer intent can carry, read from and written to JSON by Jackson through
 * a "type" property that selects a URL action, a details action or an empty default. The `visit`
 * method sends each instance to the matching visitor method, and
 * `DefaultAbstractTransferIntentActionVisitor` answers every case from one supplier unless a
 * subclass overrides it. Each concrete action is built through its own Builder, which rejects a
 * missing required property before calling the internal constructor, and `copyToBuilder` seeds a
 * new Builder from an existing instance.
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
 * A missing or unrecognised "type" value deserializes to DefaultEmptyAbstractTransferIntentAction,
 * and visible = true also passes the type property on to the chosen subtype's deserializer.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        defaultImpl = AbstractTransferIntentAction.DefaultEmptyAbstractTransferIntentAction::class, visible = true)
@JsonSubTypes(Type(value = AbstractTransferIntentAction.OpenUrlTransferIntentAction::class,
        name = "OpenUrlTransferIntentAction"),
        Type(value = AbstractTransferIntentAction.ShowDetailsTransferIntentAction::class,
                name = "ShowDetailsTransferIntentAction"),
        Type(value = AbstractTransferIntentAction.DefaultEmptyAbstractTransferIntentAction::class,
                name = "default-empty"))
@JsonClassDescription("")
sealed class AbstractTransferIntentAction {

    fun <T : Any> visit(visitor: AbstractTransferIntentActionVisitor<T>): T {
        // The empty default is tested first, so any subclass of the open
        // DefaultEmptyAbstractTransferIntentAction also reaches visitDefault.
        return when (this) {
            is AbstractTransferIntentAction.DefaultEmptyAbstractTransferIntentAction -> visitor.visitDefault(this)
            is AbstractTransferIntentAction.OpenUrlTransferIntentAction -> visitor.visit(this)
            is AbstractTransferIntentAction.ShowDetailsTransferIntentAction -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    interface AbstractTransferIntentActionVisitor<out T : Any> {
        fun visit(subclassInstance: OpenUrlTransferIntentAction): T
        fun visit(subclassInstance: ShowDetailsTransferIntentAction): T
        fun visitDefault(instance: AbstractTransferIntentAction): T
    }

    /**
     * Subclasses override only the cases they handle, and every other case returns whatever the
     * supplier yields.
     */
    abstract class DefaultAbstractTransferIntentActionVisitor<out T : Any>(private val defaultSupplier: Supplier<T>) : AbstractTransferIntentActionVisitor<T> {

        override fun visit(subclassInstance: OpenUrlTransferIntentAction): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: ShowDetailsTransferIntentAction): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractTransferIntentAction): T {
            return defaultSupplier.get()
        }

        /**
         * Hands back the same value object on every call, so for example a visitor built with
         * false answers false for all three cases.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Every visit reflectively creates a new exception through its no-arg constructor and
         * throws it, and a failure to instantiate is rethrown wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })
    }

    @JsonClassDescription("")
    data class OpenUrlTransferIntentAction internal constructor(
            @JsonProperty("url") @get:JsonProperty("url") val url: String
    ) : AbstractTransferIntentAction() {

        /**
         * Returns a separate builder preloaded with this url, so later setter calls on it leave
         * this instance unchanged.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractTransferIntentAction.Builder<Builder, OpenUrlTransferIntentAction>() {
            private var url: String? = null

            fun url(url: String?) = apply { this.url = url }
            override fun build(): OpenUrlTransferIntentAction {
                validate()
                // The non-null assertion cannot fail here because validate has already thrown
                // IllegalArgumentException for a null url.
                return OpenUrlTransferIntentAction(url!!)
            }

            /**
             * Runs the same validation and construction as build.
             */
            override fun buildForTesting(): OpenUrlTransferIntentAction {
                validate()
                return OpenUrlTransferIntentAction(url!!)
            }

            private fun validate() {
                require(url != null) { "OpenUrlTransferIntentAction: Required property url is null" }
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: OpenUrlTransferIntentAction?) = Builder().apply {
                this.url(that?.url)
            }
        }
    }

    @JsonClassDescription("")
    data class ShowDetailsTransferIntentAction internal constructor(
            @JsonProperty("details") @get:JsonProperty("details") val details: AbstractTransferIntentActionDetails
    ) : AbstractTransferIntentAction() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractTransferIntentAction.Builder<Builder, ShowDetailsTransferIntentAction>() {
            private var details: AbstractTransferIntentActionDetails? = null

            fun details(details: AbstractTransferIntentActionDetails?) = apply { this.details = details }
            override fun build(): ShowDetailsTransferIntentAction {
                validate()
                // Safe to assert non-null, since validate rejects a null details first.
                return ShowDetailsTransferIntentAction(details!!)
            }

            override fun buildForTesting(): ShowDetailsTransferIntentAction {
                validate()
                return ShowDetailsTransferIntentAction(details!!)
            }

            private fun validate() {
                require(details != null) { "ShowDetailsTransferIntentAction: Required property details is null" }
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: ShowDetailsTransferIntentAction?) = Builder().apply {
                this.details(that?.details)
            }
        }
    }

    /**
     * Carries no properties, so equality and hashing depend only on the runtime class.
     */
    open class DefaultEmptyAbstractTransferIntentAction internal constructor(
    ) : AbstractTransferIntentAction() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Comparing exact classes means an instance of a subclass never equals a plain
            // instance.
            return other != null && javaClass == other.javaClass
        }

        override fun hashCode(): Int {
            // With no arguments the hash is a constant, so every instance gets the same hash code.
            return Objects.hash()
        }

        fun copyToBuilder(): Builder {
            return Builder()
        }

        /**
         * Declared as producing the base type, but build narrows its return type to the empty
         * subclass.
         */
        class Builder : AbstractTransferIntentAction.Builder<Builder, AbstractTransferIntentAction>() {
            override fun build(): DefaultEmptyAbstractTransferIntentAction {
                validate()
                return DefaultEmptyAbstractTransferIntentAction()
            }

            override fun buildForTesting(): DefaultEmptyAbstractTransferIntentAction {
                validate()
                return DefaultEmptyAbstractTransferIntentAction()
            }

            /**
             * Performs no checks, because there are no properties to require.
             */
            private fun validate() {
            }
        }
    }

    /**
     * T is the concrete builder type and V the action it builds, so each subclass builder returns
     * its own action type from build.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractTransferIntentAction> {
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
}
