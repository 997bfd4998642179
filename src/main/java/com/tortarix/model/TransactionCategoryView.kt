/*
 * Models a transaction category as one of four named kinds plus a fallback, each with a value, a
 * title and a list of subcategories. Jackson picks the subclass from the type property, such as
 * money-in or transfer, and uses the default-empty variant for a missing or unknown id. An
 * explicit JSON null for subCategories becomes an empty list. Each variant has a Builder on a
 * shared self-typed base, and its build checks all three fields. Callers branch on the kind
 * through visit, using a TransactionCategoryViewVisitor or a default visitor that answers every
 * case from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

@JsonClassDescription("")
@JsonTypeInfo(
    property = "type",
    visible = true,
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = TransactionCategoryView.DefaultEmptyTransactionCategoryView::class)
/**
 * Type ids here are lowercase hyphenated strings, e.g. an object with type money-out is read as
 * MoneyOutCategoryView.
 */
@JsonSubTypes(
        JsonSubTypes.Type(value = TransactionCategoryView.NotSureCategoryView::class, name = "not-sure"),
        JsonSubTypes.Type(value = TransactionCategoryView.MoneyOutCategoryView::class, name = "money-out"),
        JsonSubTypes.Type(value = TransactionCategoryView.TransferCategoryView::class, name = "transfer"),
        JsonSubTypes.Type(value = TransactionCategoryView.MoneyInCategoryView::class, name = "money-in"),
        JsonSubTypes.Type(value = TransactionCategoryView.DefaultEmptyTransactionCategoryView::class, name = "default-empty"))
/**
 * All three fields are non-null in every subclass, and each subclass passes its own values up, so
 * base and subclass properties agree.
 */
sealed class TransactionCategoryView(
    @JsonProperty("value") open val value: String,
    @JsonProperty("subCategories")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    open val subCategories: List<TransactionSubCategoryView> = mutableListOf(),
    @JsonProperty("title") open val title: String
) {
    interface TransactionCategoryViewVisitor<T> {
        fun visit(subclassInstance: NotSureCategoryView): T
        fun visit(subclassInstance: MoneyOutCategoryView): T
        fun visit(subclassInstance: TransferCategoryView): T
        fun visit(subclassInstance: MoneyInCategoryView): T
        fun visitDefault(instance: TransactionCategoryView): T
    }

    /**
     * The primary constructor takes the supplier and the other two constructors delegate to it, so
     * every un-overridden visit calls get at visit time.
     */
    abstract class DefaultTransactionCategoryViewVisitor<T>(private val defaultSupplier: Supplier<T>) :
            TransactionCategoryViewVisitor<T> {

        /**
         * The supplier creates and throws a fresh exception through the class's no-argument
         * constructor on each call, wrapping reflection failures in RuntimeException.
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
         * Wraps a fixed value, so every default case returns that same object.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        override fun visit(subclassInstance: NotSureCategoryView): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: MoneyOutCategoryView): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: TransferCategoryView): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: MoneyInCategoryView): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: TransactionCategoryView): T {
            return defaultSupplier.get()
        }
    }

    /**
     * Fallback variant for missing or unknown type ids; because the class is open, visit also
     * routes any subclass of it to visitDefault.
     */
    open class DefaultEmptyTransactionCategoryView(
        @JsonProperty("value") override val value: String,
        @JsonProperty("subCategories")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        override val subCategories: List<TransactionSubCategoryView> = mutableListOf(),
        @JsonProperty("title") override val title: String
    ):  TransactionCategoryView(value, subCategories, title) {
        /**
         * Inherits the base setters unchanged; they return this Builder through the self-type
         * cast.
         */
        class Builder : TransactionCategoryView.Builder<TransactionCategoryView.DefaultEmptyTransactionCategoryView.Builder, TransactionCategoryView>() {
            /**
             * require throws IllegalArgumentException for the first missing field, checking value,
             * then subCategories, then title.
             */
            private fun validate() {
                require(value != null) { "TransactionCategoryView: Required property value is null" }
                require(subCategories != null) { "TransactionCategoryView: Required property subCategories is null" }
                require(title != null) { "TransactionCategoryView: Required property title is null" }
            }

            override fun build(): DefaultEmptyTransactionCategoryView {
                validate()
                return DefaultEmptyTransactionCategoryView(value!!, subCategories!!, title!!)
            }

            override fun buildForTesting(): DefaultEmptyTransactionCategoryView {
                validate()
                return DefaultEmptyTransactionCategoryView(value!!, subCategories!!, title!!)
            }
        }

        /**
         * Copies the three fields into a new builder; the subCategories setter stores its own
         * mutable copy of the list.
         */
        fun copyToBuilder(): DefaultEmptyTransactionCategoryView.Builder {

            return DefaultEmptyTransactionCategoryView.Builder().value(value).subCategories(subCategories).title(title)
        }
    }

    @JsonClassDescription("")
    data class NotSureCategoryView(
        override @JsonProperty("value") val value: String,
        override @JsonProperty("subCategories")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val subCategories: List<TransactionSubCategoryView> = mutableListOf(),
        override @JsonProperty("title") val title: String
    ) : TransactionCategoryView(value, subCategories, title) {

        /**
         * Delegates to the companion's with, so the new builder carries value, subCategories and
         * title.
         */
        fun copyToBuilder() = NotSureCategoryView.with(this)

        class Builder : TransactionCategoryView.Builder<Builder, NotSureCategoryView>() {
            // Overridden to return this concrete Builder without the base's unchecked cast.
            override fun value(value: String?): Builder {
                this.value = value
                return this
            }

            override fun subCategories(subCategories: List<TransactionSubCategoryView>?): Builder {
                // Stores a mutable copy, so later addSubCategories calls leave the caller's list
                // untouched; null makes build fail.
                this.subCategories = subCategories?.toMutableList()
                return this
            }

            override fun addSubCategories(vararg subCategories: TransactionSubCategoryView): Builder {
                // Appends only while the list is non-null; after subCategories(null) this call
                // does nothing.
                this.subCategories?.addAll(subCategories.toList())
                return this
            }

            override fun title(title: String?): Builder {
                this.title = title
                return this
            }

            // For example, a builder with only value set still has the default empty
            // subCategories, so it passes that check and fails on title.
            private fun validate() {
                require(value != null) { "NotSureCategoryView: Required property value is null" }
                require(subCategories != null) { "NotSureCategoryView: Required property subCategories is null" }
                require(title != null) { "NotSureCategoryView: Required property title is null" }
            }

            override fun build(): NotSureCategoryView {
                validate()
                return NotSureCategoryView(value!!, subCategories!!, title!!)
            }

            override fun buildForTesting(): NotSureCategoryView {
                validate()
                return NotSureCategoryView(value!!, subCategories!!, title!!)
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * with(null) sets all fields to null, including subCategories, so unlike with() the
             * builder fails validation until each field is set again.
             */
            @JvmStatic
            fun with(that: NotSureCategoryView?) = Builder()
                .value(that?.value)
                .subCategories(that?.subCategories)
                .title(that?.title)
        }
    }

    /**
     * Has the same shape and builder rules as NotSureCategoryView; only the class and its Jackson
     * type id, money-out, differ.
     */
    @JsonClassDescription("")
    data class MoneyOutCategoryView(
        override @JsonProperty("value") val value: String,
        override @JsonProperty("subCategories")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val subCategories: List<TransactionSubCategoryView> = mutableListOf(),
        override @JsonProperty("title") val title: String
    ) : TransactionCategoryView(value, subCategories, title) {

        fun copyToBuilder() = MoneyOutCategoryView.with(this)

        class Builder : TransactionCategoryView.Builder<Builder, MoneyOutCategoryView>() {
            override fun value(value: String?): Builder {
                this.value = value
                return this
            }

            override fun subCategories(subCategories: List<TransactionSubCategoryView>?): Builder {
                this.subCategories = subCategories?.toMutableList()
                return this
            }

            override fun addSubCategories(vararg subCategories: TransactionSubCategoryView): Builder {
                this.subCategories?.addAll(subCategories.toList())
                return this
            }

            override fun title(title: String?): Builder {
                this.title = title
                return this
            }

            private fun validate() {
                require(value != null) { "MoneyOutCategoryView: Required property value is null" }
                require(subCategories != null) { "MoneyOutCategoryView: Required property subCategories is null" }
                require(title != null) { "MoneyOutCategoryView: Required property title is null" }
            }

            override fun build(): MoneyOutCategoryView {
                validate()
                return MoneyOutCategoryView(value!!, subCategories!!, title!!)
            }

            override fun buildForTesting(): MoneyOutCategoryView {
                validate()
                return MoneyOutCategoryView(value!!, subCategories!!, title!!)
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * with(null) leaves subCategories null as well as value and title, so build throws
             * until all three are set.
             */
            @JvmStatic
            fun with(that: MoneyOutCategoryView?) = Builder()
                .value(that?.value)
                .subCategories(that?.subCategories)
                .title(that?.title)
        }
    }

    /**
     * Has the same shape and builder rules as the other named kinds; Jackson selects it for type
     * id transfer.
     */
    @JsonClassDescription("")
    data class TransferCategoryView(
        override @JsonProperty("value") val value: String,
        override @JsonProperty("subCategories")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val subCategories: List<TransactionSubCategoryView> = mutableListOf(),
        override @JsonProperty("title") val title: String
    ) : TransactionCategoryView(value, subCategories, title) {

        fun copyToBuilder() = TransferCategoryView.with(this)

        class Builder : TransactionCategoryView.Builder<Builder, TransferCategoryView>() {
            override fun value(value: String?): Builder {
                this.value = value
                return this
            }

            override fun subCategories(subCategories: List<TransactionSubCategoryView>?): Builder {
                this.subCategories = subCategories?.toMutableList()
                return this
            }

            override fun addSubCategories(vararg subCategories: TransactionSubCategoryView): Builder {
                this.subCategories?.addAll(subCategories.toList())
                return this
            }

            override fun title(title: String?): Builder {
                this.title = title
                return this
            }

            private fun validate() {
                require(value != null) { "TransferCategoryView: Required property value is null" }
                require(subCategories != null) { "TransferCategoryView: Required property subCategories is null" }
                require(title != null) { "TransferCategoryView: Required property title is null" }
            }

            override fun build(): TransferCategoryView {
                validate()
                return TransferCategoryView(value!!, subCategories!!, title!!)
            }

            override fun buildForTesting(): TransferCategoryView {
                validate()
                return TransferCategoryView(value!!, subCategories!!, title!!)
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Copies value, subCategories and title; with null input every field becomes null and
             * build throws.
             */
            @JvmStatic
            fun with(that: TransferCategoryView?) = Builder()
                .value(that?.value)
                .subCategories(that?.subCategories)
                .title(that?.title)
        }
    }

    /**
     * Has the same shape and builder rules as the other named kinds; Jackson selects it for type
     * id money-in.
     */
    @JsonClassDescription("")
    data class MoneyInCategoryView(
        override @JsonProperty("value") val value: String,
        override @JsonProperty("subCategories")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val subCategories: List<TransactionSubCategoryView> = mutableListOf(),
        override @JsonProperty("title") val title: String
    ) : TransactionCategoryView(value, subCategories, title) {

        fun copyToBuilder() = MoneyInCategoryView.with(this)

        class Builder : TransactionCategoryView.Builder<Builder, MoneyInCategoryView>() {
            override fun value(value: String?): Builder {
                this.value = value
                return this
            }

            override fun subCategories(subCategories: List<TransactionSubCategoryView>?): Builder {
                this.subCategories = subCategories?.toMutableList()
                return this
            }

            override fun addSubCategories(vararg subCategories: TransactionSubCategoryView): Builder {
                this.subCategories?.addAll(subCategories.toList())
                return this
            }

            override fun title(title: String?): Builder {
                this.title = title
                return this
            }

            private fun validate() {
                require(value != null) { "MoneyInCategoryView: Required property value is null" }
                require(subCategories != null) { "MoneyInCategoryView: Required property subCategories is null" }
                require(title != null) { "MoneyInCategoryView: Required property title is null" }
            }

            override fun build(): MoneyInCategoryView {
                validate()
                return MoneyInCategoryView(value!!, subCategories!!, title!!)
            }

            override fun buildForTesting(): MoneyInCategoryView {
                validate()
                return MoneyInCategoryView(value!!, subCategories!!, title!!)
            }
        }

        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Copies value, subCategories and title; with null input every field becomes null and
             * build throws.
             */
            @JvmStatic
            fun with(that: MoneyInCategoryView?) = Builder()
                .value(that?.value)
                .subCategories(that?.subCategories)
                .title(that?.title)
        }
    }

    // Unknown or default-empty categories are routed to visitDefault
    fun <T> visit(visitor: TransactionCategoryViewVisitor<T>): T {
        // Each named kind is smart-cast in its branch, which selects the matching visit overload
        // at compile time.
        return when (this) {
            is DefaultEmptyTransactionCategoryView -> visitor.visitDefault(this)
            is NotSureCategoryView -> visitor.visit(this)
            is MoneyOutCategoryView -> visitor.visit(this)
            is TransferCategoryView -> visitor.visit(this)
            is MoneyInCategoryView -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * T is the concrete builder type, so setters can return this cast to T and keep chaining on
     * the subclass; V is the category view that build returns.
     */
    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T : Builder<T, V>, V : TransactionCategoryView> {
        protected var value: String? = null

        /**
         * Defaults to an empty list, so validate requires subCategories yet a builder needs no
         * setter call to satisfy it.
         */
        protected var subCategories: MutableList<TransactionSubCategoryView>? = mutableListOf()

        protected var title: String? = null

        open fun value(value: String?): T {
            // apply only sets the field; its result is discarded and the method returns this cast
            // to T.
            apply { this.value = value }
            return this as T
        }

        open fun subCategories(subCategories: List<TransactionSubCategoryView>?): T {
            apply { this.subCategories = (subCategories?.toMutableList()) }
            return this as T
        }

        open fun addSubCategories(vararg subCategories: TransactionSubCategoryView): T {
            apply { this.subCategories?.addAll(subCategories.toList()) }
            return this as T
        }

        open fun title(title: String?): T {
            apply { this.title = title }
            return this as T
        }

        /**
         * Each builder shown implements both, and in each one both run the same validation and
         * construction.
         */
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }
}
