/*
 * Models an asset class as a sealed hierarchy that Jackson reads and writes polymorphically
 * through a "type" property. It has two named data subtypes and an open fallback subtype for input
 * whose type is missing or unrecognized. Each subtype has a fluent builder derived from a shared
 * self-typed base builder: setters store nullable values, and build or buildForTesting checks that
 * every required field is set before calling the constructor. A visitor interface and the visit
 * method dispatch on the runtime subtype, and a default visitor answers every case from one
 * supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
    JsonSubTypes.Type(value = AbstractAssetClassInfo.FullAssetClassInfo::class, name = "FullAssetClassInfo"),
    JsonSubTypes.Type(value = AbstractAssetClassInfo.BaseAssetClassInfo::class, name = "BaseAssetClassInfo"),
    JsonSubTypes.Type(value = AbstractAssetClassInfo.DefaultEmptyAbstractAssetClassInfo::class, name = "default-empty")
)
/**
 * Jackson reads the subtype name from "type": "FullAssetClassInfo" and "BaseAssetClassInfo" select
 * those data classes, and a missing or unlisted name falls to DefaultEmptyAbstractAssetClassInfo
 * through defaultImpl. For example, {"type":"other","assetClassType":"a","displayName":"b"}
 * deserializes as the fallback subtype. With visible = true, the type property stays available to
 * the subtype's deserializer.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractAssetClassInfo.DefaultEmptyAbstractAssetClassInfo::class
)
/**
 * Subtypes override both properties under the same JSON names, so every subtype reads and writes
 * assetClassType and displayName the same way; FullAssetClassInfo adds description.
 */
sealed class AbstractAssetClassInfo(
        @JsonProperty("assetClassType") open val assetClassType: String,
        @JsonProperty("displayName") open val displayName: String) {
    /**
     * Unlike the two data subtypes, this class is open, so it can have subclasses; visit sends it
     * and any subclass of it to visitDefault.
     */
    open class DefaultEmptyAbstractAssetClassInfo(
            @JsonProperty("assetClassType") override val assetClassType: String,
            @JsonProperty("displayName") override val displayName: String
    ) : AbstractAssetClassInfo(assetClassType, displayName) {
        /**
         * Seeds a new builder with this instance's two values through the base class setters,
         * which this builder does not override.
         */
        fun copyToBuilder() = Builder().
            assetClassType(assetClassType).displayName(displayName)
        /**
         * Its V parameter is the sealed base type, but build and buildForTesting narrow their
         * return type to this class.
         */
        class Builder :
            AbstractAssetClassInfo.Builder
        <Builder, AbstractAssetClassInfo>() {
            override fun build():
                    DefaultEmptyAbstractAssetClassInfo {
                // validate runs first, so a missing value raises an IllegalArgumentException that
                // names the property rather than the NullPointerException from !!.
                validate()
                return DefaultEmptyAbstractAssetClassInfo(
                    assetClassType!!, displayName!!)
            }
            override fun buildForTesting():
                    DefaultEmptyAbstractAssetClassInfo {
                validate()
                return DefaultEmptyAbstractAssetClassInfo(
                    assetClassType!!, displayName!!)
            }
            private fun validate() {
                // The checks run in order, so when both values are null only assetClassType is
                // reported.
                if (assetClassType == null) {
                    throw IllegalArgumentException(
                        "AbstractAssetClassInfo: Required property assetClassType is null")
                }
                if (displayName == null) {
                    throw IllegalArgumentException(
                        "AbstractAssetClassInfo: Required property displayName is null")
                }
            }
        }
    }

    @JsonClassDescription("")
    data class BaseAssetClassInfo(
            @JsonProperty("assetClassType") override val assetClassType: String,
            @JsonProperty("displayName") override val displayName: String): AbstractAssetClassInfo(assetClassType, displayName) {
        /**
         * Delegates to the companion's with(that), which copies each field into a fresh builder.
         */
        fun copyToBuilder() = with(this)
        class Builder : AbstractAssetClassInfo.Builder<Builder,
                BaseAssetClassInfo>() {
            // These overrides only narrow the return type to this Builder; the values still go
            // into the inherited protected fields.
            override fun assetClassType(assetClassType: String?): Builder {
                this.assetClassType = assetClassType
                return this
            }
            override fun displayName(displayName: String?): Builder {
                this.displayName = displayName
                return this
            }
            override fun build():
                    BaseAssetClassInfo {
                validate()
                return BaseAssetClassInfo(
                    assetClassType!!, displayName!!)
            }
            override fun buildForTesting():
                    BaseAssetClassInfo {
                validate()
                return BaseAssetClassInfo(
                    assetClassType!!, displayName!!)
            }
            private fun validate() {
                if (assetClassType == null) {
                    throw IllegalArgumentException(
                        "BaseAssetClassInfo: Required property assetClassType is null")
                }
                if (displayName == null) {
                    throw IllegalArgumentException(
                        "BaseAssetClassInfo: Required property displayName is null")
                }
            }
        }
        companion object {
            /**
             * JvmStatic exposes with() to Java callers as a static method.
             */
            @JvmStatic
            fun with() = Builder()
            /**
             * A null argument yields a builder with every field null, so build then fails on
             * assetClassType.
             */
            @JvmStatic
            fun with(that: BaseAssetClassInfo?) = with().
                assetClassType(that?.assetClassType).
                displayName(that?.displayName)
        }
    }

    @JsonClassDescription("")
    data class FullAssetClassInfo(
            @JsonProperty("assetClassType") override val assetClassType: String,
            @JsonProperty("displayName") override val displayName: String,
            @JsonProperty("description") val description: String): AbstractAssetClassInfo(assetClassType, displayName) {
        fun copyToBuilder() = with(this)
        class Builder : AbstractAssetClassInfo.Builder<Builder,
                FullAssetClassInfo>() {
            // Only this builder holds description; the base builder has no field for it.
            private var description: String? = null
            override fun assetClassType(assetClassType:
                                        String?): Builder {
                this.assetClassType = assetClassType
                return this
            }
            override fun displayName(displayName: String?): Builder {
                this.displayName = displayName
                return this
            }
            fun description(description: String?): Builder {
                this.description = description
                return this
            }
            override fun build():
                    FullAssetClassInfo {
                validate()
                return FullAssetClassInfo(
                    assetClassType!!, displayName!!, description!!)
            }
            override fun buildForTesting():
                    FullAssetClassInfo {
                validate()
                return FullAssetClassInfo(
                    assetClassType!!, displayName!!, description!!)
            }
            private fun validate() {
                if (assetClassType == null) {
                    throw IllegalArgumentException(
                        "FullAssetClassInfo: Required property assetClassType is null")
                }
                if (displayName == null) {
                    throw IllegalArgumentException(
                        "FullAssetClassInfo: Required property displayName is null")
                }
                // description is checked last, so it is reported only when both inherited values
                // are set.
                if (description == null) {
                    throw IllegalArgumentException(
                        "FullAssetClassInfo: Required property description is null")
                }
            }
        }
        companion object {
            @JvmStatic
            fun with() = Builder()
            @JvmStatic
            fun with(that: FullAssetClassInfo?) = with().
                description(that?.description).
                assetClassType(that?.assetClassType).
                displayName(that?.displayName)
        }
    }

    /**
     * Has one method per data subtype, picked by overload resolution on the smart-cast type in
     * visit, plus visitDefault for every other instance.
     */
    interface AbstractAssetClassInfoVisitor<T> {
        fun visit(subclassInstance:
                  BaseAssetClassInfo):
                T
        fun visit(subclassInstance:
                  FullAssetClassInfo):
                T
        fun visitDefault(instance: AbstractAssetClassInfo): T
    }

    /**
     * T is the concrete builder itself, so the shared setters can return the subclass type for
     * chaining; the cast in each setter holds because every builder here passes its own class as
     * T.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractAssetClassInfo> {
        protected var assetClassType: String? = null
        protected var displayName: String? = null
        abstract fun build(): V
        abstract fun buildForTesting(): V
        open fun assetClassType(assetClassType: String?): T {
            this.assetClassType = assetClassType
            return this as T
        }
        open fun displayName(displayName: String?): T {
            this.displayName = displayName
            return this as T
        }
    }

    /**
     * Every method returns defaultSupplier.get(), so a subclass overrides only the cases it
     * handles and the rest share one answer.
     */
    abstract class DefaultAbstractAssetClassInfoVisitor<T> : AbstractAssetClassInfoVisitor<T> {
        private val defaultSupplier: Supplier<T>
        /**
         * A generic visitor that returns the specified value for any undefined visit method.
         *
         * @param defaultValue The value to return for any undefined visit method.
         */
        constructor(defaultValue: T) {
            // The same defaultValue object is returned on every call.
            defaultSupplier = Supplier { defaultValue }
        }
        /**
         * The supplier is called again on each visit that is not overridden.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * A generic visitor that throws the given Class of @Exception for any undefined visit method.
         *
         * @param defaultError The type of [java.lang.Exception] to throw for any undefined visit method.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            // Each visit that is not overridden creates a fresh exception through the class's
            // no-argument constructor and throws it. If reflection cannot create the instance, the
            // InstantiationException or IllegalAccessException is wrapped in a RuntimeException
            // instead.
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
        override fun visit(subclassInstance:
                           FullAssetClassInfo):
                T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance:
                           BaseAssetClassInfo):
                T {
            return defaultSupplier.get()
        }
        override fun visitDefault(instance: AbstractAssetClassInfo): T {
            return defaultSupplier.get()
        }
    }
    /**
     * Works as double dispatch: in each branch the smart cast picks the matching visitor overload,
     * so a FullAssetClassInfo calls visit(FullAssetClassInfo). Both data subtypes are final, so
     * the order of their branches does not matter. Anything else, including the fallback subtype
     * and its subclasses, goes to visitDefault.
     */
    fun <T> visit(visitor: AbstractAssetClassInfoVisitor<T>): T {
        return when (this) {
            is FullAssetClassInfo -> visitor.visit(this)
            is BaseAssetClassInfo -> visitor.visit(this)
            is DefaultEmptyAbstractAssetClassInfo -> visitor.visitDefault(this)
            else -> visitor.visitDefault(this)
        }
    }
}
