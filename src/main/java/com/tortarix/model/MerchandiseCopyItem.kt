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
 * Jackson picks the subtype from the "type" property. A missing or unrecognized value falls back
 * to DefaultEmptyMerchandiseCopyItem instead of failing. Because visible is true, the "type" value
 * is also passed on to the chosen subtype's deserializer.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = MerchandiseCopyItem.DefaultEmptyMerchandiseCopyItem::class
)
/**
 * Each name must match the JSON "type" value exactly, case included. A renamed or newly added
 * subtype also needs matching branches in visit() and in MerchandiseCopyItemVisitor, or it will
 * not be dispatched.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "MerchandiseCopyItemButton",
        value = MerchandiseCopyItem.MerchandiseCopyItemButton::class
    ),
    JsonSubTypes.Type(
        name = "MerchandiseCopyItemBadge",
        value = MerchandiseCopyItem.MerchandiseCopyItemBadge::class
    ),
    JsonSubTypes.Type(
        name = "MerchandiseCopyItemParagraph",
        value = MerchandiseCopyItem.MerchandiseCopyItemParagraph::class
    ),
    JsonSubTypes.Type(
        name = "MerchandiseCopyItemHeading",
        value = MerchandiseCopyItem.MerchandiseCopyItemHeading::class
    ),
    JsonSubTypes.Type(
        name = "MerchandiseCopyItemBulletList",
        value = MerchandiseCopyItem.MerchandiseCopyItemBulletList::class
    ),
    JsonSubTypes.Type(
        name = "MerchandiseCopyItemButtonGroup",
        value = MerchandiseCopyItem.MerchandiseCopyItemButtonGroup::class
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = MerchandiseCopyItem.DefaultEmptyMerchandiseCopyItem::class
    ),
)
/**
 * A sealed class defining the model for a copy content block.
 */
sealed class MerchandiseCopyItem {
    /**
     * Accepts a [MerchandiseCopyItemVisitor], forming a visitor pattern for this type.
     */
    fun <T> visit(visitor: MerchandiseCopyItemVisitor<T>): T = when (this) {
        is MerchandiseCopyItemButton -> visitor.visit(this)
        is MerchandiseCopyItemBadge -> visitor.visit(this)
        is MerchandiseCopyItemParagraph -> visitor.visit(this)
        is MerchandiseCopyItemHeading -> visitor.visit(this)
        is MerchandiseCopyItemBulletList -> visitor.visit(this)
        is MerchandiseCopyItemButtonGroup -> visitor.visit(this)
        is DefaultEmptyMerchandiseCopyItem -> visitor.visitDefault(this)
    }

    /**
     * A default class to prevent crashes if the type isn't recognized in the current deserialized version.
     */
    open class DefaultEmptyMerchandiseCopyItem : MerchandiseCopyItem() {
        /**
         * Compares by runtime class, so every instance of the same class is equal. A subclass of
         * this open class is never equal to the base class, even though neither holds any fields.
         */
        override fun equals(other: Any?): Boolean {
            return (this === other ||
                (other != null && javaClass == other.javaClass)) //no attributes in an empty class
        }

        override fun hashCode(): Int {
            // Hashing an empty argument list gives the same constant for every instance, which
            // keeps hashCode consistent with equals above.
            return Objects.hash() //no attributes in an empty class
        }

        /**
         * Returns a fresh builder, because there is no state to copy.
         */
        fun copyToBuilder(): Builder {
            return Builder()
        }

        class Builder : MerchandiseCopyItem.Builder<DefaultEmptyMerchandiseCopyItem.Builder, MerchandiseCopyItem>() {
            override fun build(): DefaultEmptyMerchandiseCopyItem {
                validate()
                return DefaultEmptyMerchandiseCopyItem()
            }

            override fun buildForTesting(): DefaultEmptyMerchandiseCopyItem {
                validate()
                return DefaultEmptyMerchandiseCopyItem()
            }

            /**
             * Empty on purpose, so build() always succeeds for this type.
             */
            private fun validate() {
                //no attributes in an empty class
            }
        }
    }

    /**
     * A data class, so equals and hashCode compare content, variant and inlineItems, with the map
     * compared by its entries.
     */
    @JsonClassDescription("")
    data class MerchandiseCopyItemHeading(
        @param:JsonProperty("content") val content: String,
        @param:JsonProperty("variant") val variant: MerchandiseHeadingVariant,
        @param:JsonProperty("inlineItems") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val inlineItems: Map<String, MerchandiseInlineItem.MerchandiseInlineItemHeading> = mutableMapOf()
    ) : MerchandiseCopyItem() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * content and variant start as null and must be set. inlineItems starts empty, so build()
         * succeeds without ever setting it.
         */
        class Builder : MerchandiseCopyItem.Builder<MerchandiseCopyItemHeading.Builder, MerchandiseCopyItemHeading>() {
            private var content: String? = null
            private var variant: MerchandiseHeadingVariant? = null
            /**
             * Passing null to inlineItems() replaces this empty default with null, and build()
             * then throws.
             */
            private var inlineItems: MutableMap<String, MerchandiseInlineItem.MerchandiseInlineItemHeading>? = mutableMapOf()

            fun content(content: String?): Builder {
                this.content = content
                return this
            }

            fun variant(variant: MerchandiseHeadingVariant?): Builder {
                this.variant = variant
                return this
            }

            fun inlineItems(inlineItems: Map<String, MerchandiseInlineItem.MerchandiseInlineItemHeading>?): Builder {
                // Stores a mutable copy, so later changes to the caller's map do not reach the
                // builder or the built item.
                this.inlineItems = inlineItems?.toMutableMap()
                return this
            }

            /**
             * validate() runs first, so the !! below cannot fail. A missing field surfaces as an
             * IllegalArgumentException naming the class and the property, e.g.
             * "MerchandiseCopyItemHeading: Required property content is null".
             */
            override fun build(): MerchandiseCopyItemHeading {
                validate()
                return MerchandiseCopyItemHeading(
                    content = content!!,
                    variant = variant!!,
                    inlineItems = inlineItems!!
                )
            }

            override fun buildForTesting(): MerchandiseCopyItemHeading {
                validate()
                return MerchandiseCopyItemHeading(
                    content = content!!,
                    variant = variant!!,
                    inlineItems = inlineItems!!
                )
            }

            /**
             * Checks in declaration order and stops at the first null, so only one missing
             * property is reported per call.
             */
            private fun validate() {
                if (content == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemHeading::class.simpleName + ": " + "Required property content is null")
                }

                if (variant == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemHeading::class.simpleName + ": " + "Required property variant is null")
                }

                if (inlineItems == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemHeading::class.simpleName + ": " + "Required property inlineItems is null")
                }
            }
        }

        /**
         * with() gives an empty builder, and with(item) gives a builder pre-filled from an
         * existing item for modified copies.
         */
        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: MerchandiseCopyItemHeading?): Builder {
                val builder = Builder()
                // When that is null, every setter receives null, including inlineItems, which
                // overrides its empty default. For example,
                // with(null).content("a").variant(v).build() still throws "Required property
                // inlineItems is null".
                builder.content(that?.content)
                    .variant(that?.variant)
                    .inlineItems(that?.inlineItems)
                return builder
            }
        }
    }

    /**
     * Same rules as MerchandiseCopyItemHeading, except that inlineItems holds hyperlink items and
     * variant is a text variant.
     */
    @JsonClassDescription("")
    data class MerchandiseCopyItemParagraph(
        @param:JsonProperty("content") val content: String,
        @param:JsonProperty("variant") val variant: MerchandiseTextVariant,
        @param:JsonProperty("inlineItems") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val inlineItems: Map<String, MerchandiseInlineItem.MerchandiseInlineItemHyperlink> = mutableMapOf()
    ) : MerchandiseCopyItem() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : MerchandiseCopyItem.Builder<MerchandiseCopyItemParagraph.Builder, MerchandiseCopyItemParagraph>() {
            private var content: String? = null
            private var variant: MerchandiseTextVariant? = null
            /**
             * Defaults to empty, so a paragraph with no links builds without calling
             * inlineItems().
             */
            private var inlineItems: MutableMap<String, MerchandiseInlineItem.MerchandiseInlineItemHyperlink>? = mutableMapOf()

            fun content(content: String?): Builder {
                this.content = content
                return this
            }

            fun variant(variant: MerchandiseTextVariant?): Builder {
                this.variant = variant
                return this
            }

            fun inlineItems(inlineItems: Map<String, MerchandiseInlineItem.MerchandiseInlineItemHyperlink>?): Builder {
                this.inlineItems = inlineItems?.toMutableMap()
                return this
            }

            override fun build(): MerchandiseCopyItemParagraph {
                validate()
                return MerchandiseCopyItemParagraph(
                    content = content!!,
                    variant = variant!!,
                    inlineItems = inlineItems!!
                )
            }

            override fun buildForTesting(): MerchandiseCopyItemParagraph {
                validate()
                return MerchandiseCopyItemParagraph(
                    content = content!!,
                    variant = variant!!,
                    inlineItems = inlineItems!!
                )
            }

            private fun validate() {
                if (content == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemParagraph::class.simpleName + ": " + "Required property content is null")
                }

                if (variant == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemParagraph::class.simpleName + ": " + "Required property variant is null")
                }

                if (inlineItems == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemParagraph::class.simpleName + ": " + "Required property inlineItems is null")
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: MerchandiseCopyItemParagraph?): Builder {
                val builder = Builder()
                builder.content(that?.content)
                    .variant(that?.variant)
                    .inlineItems(that?.inlineItems)
                return builder
            }
        }
    }

    /**
     * An explicit JSON null for "items" is read as an empty list, not null.
     */
    @JsonClassDescription("")
    data class MerchandiseCopyItemButtonGroup(
        @param:JsonProperty("items") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val items: List<MerchandiseCopyItemButton> = mutableListOf()
    ) : MerchandiseCopyItem() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : MerchandiseCopyItem.Builder<MerchandiseCopyItemButtonGroup.Builder, MerchandiseCopyItemButtonGroup>() {
            /**
             * Starts empty, so addItems() can append right away and an untouched builder builds an
             * empty group.
             */
            private var items: MutableList<MerchandiseCopyItemButton>? = mutableListOf()

            fun items(items: List<MerchandiseCopyItemButton>?): Builder {
                // Copies the list. A later addItems() appends to this copy and never to the list
                // the caller passed in.
                this.items = items?.toMutableList()
                return this
            }

            fun addItems(vararg items: MerchandiseCopyItemButton): Builder {
                // Appends in the given order. For example, items(listOf(a)) followed by
                // addItems(b, c) gives [a, b, c]. If items(null) was called before, the safe call
                // makes this a no-op and build() then throws.
                this.items?.addAll(items.toList())
                return this
            }

            override fun build(): MerchandiseCopyItemButtonGroup {
                validate()
                return MerchandiseCopyItemButtonGroup(items = items!!)
            }

            override fun buildForTesting(): MerchandiseCopyItemButtonGroup {
                validate()
                return MerchandiseCopyItemButtonGroup(items = items!!)
            }

            private fun validate() {
                if (items == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemButtonGroup::class.simpleName + ": " + "Required property items is null")
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: MerchandiseCopyItemButtonGroup?): Builder {
                val builder = Builder()
                // Null when that is null, so the builder then fails validation until items() is
                // called with a list.
                builder.items(that?.items)
                return builder
            }
        }
    }

    /**
     * None of the three fields has a default. A missing JSON property or builder field leaves the
     * item unbuildable.
     */
    @JsonClassDescription("")
    data class MerchandiseCopyItemButton(
        @param:JsonProperty("text") val text: String,
        @param:JsonProperty("url") val url: String,
        @param:JsonProperty("variant") val variant: MerchandiseButtonVariant
    ) : MerchandiseCopyItem() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        /**
         * All three properties start null and must be set before build().
         */
        class Builder : MerchandiseCopyItem.Builder<MerchandiseCopyItemButton.Builder, MerchandiseCopyItemButton>() {
            private var text: String? = null
            private var url: String? = null
            private var variant: MerchandiseButtonVariant? = null

            fun text(text: String?): Builder {
                this.text = text
                return this
            }

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            fun variant(variant: MerchandiseButtonVariant?): Builder {
                this.variant = variant
                return this
            }

            override fun build(): MerchandiseCopyItemButton {
                validate()
                return MerchandiseCopyItemButton(
                    text = text!!,
                    url = url!!,
                    variant = variant!!
                )
            }

            override fun buildForTesting(): MerchandiseCopyItemButton {
                validate()
                return MerchandiseCopyItemButton(
                    text = text!!,
                    url = url!!,
                    variant = variant!!
                )
            }

            private fun validate() {
                if (text == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemButton::class.simpleName + ": " + "Required property text is null")
                }

                if (url == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemButton::class.simpleName + ": " + "Required property url is null")
                }

                if (variant == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemButton::class.simpleName + ": " + "Required property variant is null")
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: MerchandiseCopyItemButton?): Builder {
                val builder = Builder()
                builder.text(that?.text).url(that?.url)
                    .variant(that?.variant)
                return builder
            }
        }
    }

    /**
     * Same shape as MerchandiseCopyItemButton, with theme in place of url. All three fields are
     * required.
     */
    @JsonClassDescription("")
    data class MerchandiseCopyItemBadge(
        @param:JsonProperty("text") val text: String,
        @param:JsonProperty("theme") val theme: MerchandiseTheme,
        @param:JsonProperty("variant") val variant: MerchandiseBadgeVariant
    ) : MerchandiseCopyItem() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : MerchandiseCopyItem.Builder<MerchandiseCopyItemBadge.Builder, MerchandiseCopyItemBadge>() {
            private var text: String? = null
            private var theme: MerchandiseTheme? = null
            private var variant: MerchandiseBadgeVariant? = null

            fun text(text: String?): Builder {
                this.text = text
                return this
            }

            fun theme(theme: MerchandiseTheme?): Builder {
                this.theme = theme
                return this
            }

            fun variant(variant: MerchandiseBadgeVariant?): Builder {
                this.variant = variant
                return this
            }

            override fun build(): MerchandiseCopyItemBadge {
                validate()
                return MerchandiseCopyItemBadge(
                    text = text!!,
                    theme = theme!!,
                    variant = variant!!
                )
            }

            override fun buildForTesting(): MerchandiseCopyItemBadge {
                validate()
                return MerchandiseCopyItemBadge(
                    text = text!!,
                    theme = theme!!,
                    variant = variant!!
                )
            }

            private fun validate() {
                if (text == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemBadge::class.simpleName + ": " + "Required property text is null")
                }

                if (theme == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemBadge::class.simpleName + ": " + "Required property theme is null")
                }

                if (variant == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemBadge::class.simpleName + ": " + "Required property variant is null")
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: MerchandiseCopyItemBadge?): Builder {
                val builder = Builder()
                builder.text(that?.text).theme(that?.theme)
                    .variant(that?.variant)
                return builder
            }
        }
    }

    /**
     * items and inlineItems are both optional in JSON, and an explicit null becomes empty. The
     * builder also defaults both to empty.
     */
    @JsonClassDescription("")
    data class MerchandiseCopyItemBulletList(
        @param:JsonProperty("items") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val items: List<String> = mutableListOf(),
        @param:JsonProperty("inlineItems") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val inlineItems: Map<String, MerchandiseInlineItem.MerchandiseInlineItemHyperlink> = mutableMapOf()
    ) : MerchandiseCopyItem() {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : MerchandiseCopyItem.Builder<MerchandiseCopyItemBulletList.Builder, MerchandiseCopyItemBulletList>() {
            private var items: MutableList<String>? = mutableListOf()
            private var inlineItems: MutableMap<String, MerchandiseInlineItem.MerchandiseInlineItemHyperlink>? = mutableMapOf()

            fun items(items: List<String>?): Builder {
                this.items = items?.toMutableList()
                return this
            }

            /**
             * Appends to the current list, so repeated calls accumulate. If items(null) was called
             * before, this does nothing and build() throws.
             */
            fun addItems(vararg items: String): Builder {
                this.items?.addAll(items.toList())
                return this
            }

            fun inlineItems(inlineItems: Map<String, MerchandiseInlineItem.MerchandiseInlineItemHyperlink>?): Builder {
                this.inlineItems = inlineItems?.toMutableMap()
                return this
            }

            override fun build(): MerchandiseCopyItemBulletList {
                validate()
                return MerchandiseCopyItemBulletList(
                    items = items!!,
                    inlineItems = inlineItems!!
                )
            }

            override fun buildForTesting(): MerchandiseCopyItemBulletList {
                validate()
                return MerchandiseCopyItemBulletList(
                    items = items!!,
                    inlineItems = inlineItems!!
                )
            }

            private fun validate() {
                if (items == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemBulletList::class.simpleName + ": " + "Required property items is null")
                }

                if (inlineItems == null) {
                    throw IllegalArgumentException(MerchandiseCopyItemBulletList::class.simpleName + ": " + "Required property inlineItems is null")
                }
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: MerchandiseCopyItemBulletList?): Builder {
                val builder = Builder()
                // items and inlineItems are copied here, so edits through the builder do not
                // affect that.
                builder.items(that?.items)
                    .inlineItems(that?.inlineItems)
                return builder
            }
        }
    }

    /**
     * Base class for the builders of the subtypes.
     */
    abstract class Builder<T : Builder<T, V>, V : MerchandiseCopyItem> {
        /**
         * In every subtype shown, build() and buildForTesting() run the same validation and
         * construct the same value.
         */
        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    /**
     * An interface representing a visitor for MerchandiseCopyItem. Passing in a visitor to a constructed
     * instance of MerchandiseCopyItem allows you to perform different actions on the underlying
     * subclass.
     */
    interface MerchandiseCopyItemVisitor<out T> {
        /** Perform an action if the subclass is an instance of MerchandiseCopyItemButton. */
        fun visit(subclassInstance: MerchandiseCopyItemButton): T
        /** Perform an action if the subclass is an instance of MerchandiseCopyItemBadge. */
        fun visit(subclassInstance: MerchandiseCopyItemBadge): T
        /** Perform an action if the subclass is an instance of MerchandiseCopyItemParagraph. */
        fun visit(subclassInstance: MerchandiseCopyItemParagraph): T
        /** Perform an action if the subclass is an instance of MerchandiseCopyItemHeading. */
        fun visit(subclassInstance: MerchandiseCopyItemHeading): T
        /** Perform an action if the subclass is an instance of MerchandiseCopyItemBulletList. */
        fun visit(subclassInstance: MerchandiseCopyItemBulletList): T
        /** Perform an action if the subclass is an instance of MerchandiseCopyItemButtonGroup. */
        fun visit(subclassInstance: MerchandiseCopyItemButtonGroup): T
        /** Perform an action for the default empty instance. */
        fun visitDefault(instance: MerchandiseCopyItem): T
    }

    /**
     * An abstract class exposed for implementation, providing default implementation of the
     * visitor interface.
     */
    abstract class DefaultMerchandiseCopyItemVisitor<out T> : MerchandiseCopyItemVisitor<T> {
        /**
         * Consulted by every visit method that a subclass does not override, including
         * visitDefault.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Construct the object with a provided action to take if the subclass is not explicitly
         * handled by a method override.
         */
        constructor(defaultValue: T) {
            // The same defaultValue instance is returned on every unhandled visit, so a mutable
            // default is shared across calls.
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Construct the object with a provided action to take if the subclass is not explicitly
         * handled by a method override.
         */
        constructor(defaultSupplier: Supplier<T>) {
            // get() is called once per unhandled visit, so the supplier can return a fresh value
            // each time.
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Construct the object with a provided exception to throw if the subclass is not explicitly
         * handled by a method override.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            // Each unhandled visit creates and throws a new instance of defaultError. The class
            // therefore needs an accessible no-argument constructor.
            this.defaultSupplier = Supplier {
                try {
                    // If the exception class cannot be instantiated, the reflective failure is
                    // wrapped in a RuntimeException instead of throwing defaultError.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Every case delegates to the default, so a subclass overrides only the subtypes it
         * handles.
         */
        override fun visit(subclassInstance: MerchandiseCopyItemButton) = defaultSupplier.get()
        override fun visit(subclassInstance: MerchandiseCopyItemBadge) = defaultSupplier.get()
        override fun visit(subclassInstance: MerchandiseCopyItemParagraph) = defaultSupplier.get()
        override fun visit(subclassInstance: MerchandiseCopyItemHeading) = defaultSupplier.get()
        override fun visit(subclassInstance: MerchandiseCopyItemBulletList) = defaultSupplier.get()
        override fun visit(subclassInstance: MerchandiseCopyItemButtonGroup) = defaultSupplier.get()
        /**
         * Reached for DefaultEmptyMerchandiseCopyItem, which is what unknown "type" values
         * deserialize to. Overriding it controls how content unknown to this version is handled.
         */
        override fun visitDefault(instance: MerchandiseCopyItem) = defaultSupplier.get()
    }
}
