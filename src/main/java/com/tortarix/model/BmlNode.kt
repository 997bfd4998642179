package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
        JsonSubTypes.Type(name = "BmlHeading", value = BmlNode.BmlHeading::class),
        JsonSubTypes.Type(name = "BmlText", value = BmlNode.BmlText::class),
        JsonSubTypes.Type(name = "BmlColumn", value = BmlNode.BmlColumn::class),
        JsonSubTypes.Type(name = "BmlButton", value = BmlNode.BmlButton::class),
        JsonSubTypes.Type(name = "default-empty", value = BmlNode.DefaultEmptyBmlNode::class)
)
/**
 * The "type" property selects the subclass by the names listed above. A missing or unrecognised
 * type becomes DefaultEmptyBmlNode instead of failing. visible = true keeps the type property
 * available to the subtype's deserializer.
 */
@JsonTypeInfo(
        defaultImpl = BmlNode.DefaultEmptyBmlNode::class,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME,
        visible = true
)
/**
 * Each subclass overrides testTag as its own constructor property, so the data classes include it
 * in equals, hashCode and copy.
 */
sealed class BmlNode(@JsonProperty("testTag") open val testTag: BmlTestTag? = null) {
    @JsonClassDescription("")
    data class BmlHeading(
            @JsonProperty("testTag") override val testTag: BmlTestTag? = null,
            @JsonProperty("content") val content: BmlAnnotatedString,
            @JsonProperty("variant") val variant: BmlHeadingVariant,
            @JsonProperty("alignment") val alignment: BmlAlignment
    ) : BmlNode(testTag) {
        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // A null source gives an empty builder, and build() then throws for the first required
            // property.
            @JvmStatic
            fun with(that: BmlHeading?) = Builder()
                    .content(that?.content)
                    .variant(that?.variant)
                    .alignment(that?.alignment)
                    .testTag(that?.testTag)
        }

        class Builder : BmlNode.Builder<BmlHeading.Builder, BmlHeading>() {
            private var content: BmlAnnotatedString? = null
            private var variant: BmlHeadingVariant? = null
            private var alignment: BmlAlignment? = null

            fun content(content: BmlAnnotatedString?) = apply { this.content = content }
            fun variant(variant: BmlHeadingVariant?) = apply { this.variant = variant }
            fun alignment(alignment: BmlAlignment?) = apply { this.alignment = alignment }

            /**
             * Throws IllegalArgumentException naming the first missing required property. testTag
             * may stay null.
             */
            override fun build() =
                    BmlHeading(
                            testTag = testTag,
                            content = content ?: throw IllegalArgumentException("BmlHeading: Required property content is null"),
                            variant = variant ?: throw IllegalArgumentException("BmlHeading: Required property variant is null"),
                            alignment = alignment ?: throw IllegalArgumentException("BmlHeading: Required property alignment is null")
                    )

            /**
             * Applies the same required-property checks as build().
             */
            override fun buildForTesting() = build()
        }
    }

    @JsonClassDescription("")
    data class BmlText(
            @JsonProperty("testTag") override val testTag: BmlTestTag? = null,
            @JsonProperty("content") val content: BmlAnnotatedString,
            @JsonProperty("variant") val variant: BmlTextVariant,
            @JsonProperty("color") val color: BmlTextColor,
            @JsonProperty("alignment") val alignment: BmlAlignment
    ) : BmlNode(testTag) {
        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: BmlText?) = Builder()
                    .content(that?.content)
                    .variant(that?.variant)
                    .color(that?.color)
                    .alignment(that?.alignment)
                    .testTag(that?.testTag)
        }

        class Builder : BmlNode.Builder<BmlText.Builder, BmlText>() {
            private var content: BmlAnnotatedString? = null
            private var variant: BmlTextVariant? = null
            private var color: BmlTextColor? = null
            private var alignment: BmlAlignment? = null

            fun content(content: BmlAnnotatedString?) = apply { this.content = content }
            fun variant(variant: BmlTextVariant?) = apply { this.variant = variant }
            fun color(color: BmlTextColor?) = apply { this.color = color }
            fun alignment(alignment: BmlAlignment?) = apply { this.alignment = alignment }

            override fun build() =
                    BmlText(
                            testTag = testTag,
                            content = content ?: throw IllegalArgumentException("BmlText: Required property content is null"),
                            variant = variant ?: throw IllegalArgumentException("BmlText: Required property variant is null"),
                            color = color ?: throw IllegalArgumentException("BmlText: Required property color is null"),
                            alignment = alignment ?: throw IllegalArgumentException("BmlText: Required property alignment is null")
                    )

            override fun buildForTesting() = build()
        }
    }

    @JsonClassDescription("")
    data class BmlColumn(
            @JsonProperty("testTag") override val testTag: BmlTestTag? = null,
            @JsonProperty("children") @JsonSetter(nulls = Nulls.AS_EMPTY) val children: List<BmlColumnChild> = mutableListOf()
    ) : BmlNode(testTag) {
        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: BmlColumn?) = Builder()
                    .children(that?.children)
                    .testTag(that?.testTag)
        }

        class Builder : BmlNode.Builder<BmlColumn.Builder, BmlColumn>() {
            /**
             * Starts as an empty list, so a column built without children has none. After
             * children(null), build throws and addChildren does nothing.
             */
            private var children: MutableList<BmlColumnChild>? = mutableListOf()

            /**
             * Copies the given list, so later addChildren calls never change the caller's list.
             */
            fun children(children: List<BmlColumnChild>?) = apply { this.children = children?.toMutableList() }
            fun addChildren(vararg children: BmlColumnChild) = apply { this.children?.addAll(children.toList()) }

            override fun build() =
                    BmlColumn(
                            testTag = testTag,
                            children = children?.toList() ?: throw IllegalArgumentException("BmlColumn: Required property children is null")
                    )

            override fun buildForTesting() = build()
        }
    }

    @JsonClassDescription("")
    data class BmlButton(
            @JsonProperty("testTag") override val testTag: BmlTestTag? = null,
            @JsonProperty("text") val text: String,
            @JsonProperty("variant") val variant: BmlButtonVariant,
            @JsonProperty("interaction") val interaction: BmlInteraction,
            @JsonProperty("icon") val icon: BmlIcon? = null,
            @JsonProperty("trailingIcon") val trailingIcon: BmlButtonTrailingIcon? = null
    ) : BmlNode(testTag) {
        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: BmlButton?) = Builder()
                    .text(that?.text)
                    .variant(that?.variant)
                    .interaction(that?.interaction)
                    .icon(that?.icon)
                    .trailingIcon(that?.trailingIcon)
                    .testTag(that?.testTag)
        }

        class Builder : BmlNode.Builder<BmlButton.Builder, BmlButton>() {
            private var text: String? = null
            private var variant: BmlButtonVariant? = null
            private var interaction: BmlInteraction? = null
            private var icon: BmlIcon? = null
            private var trailingIcon: BmlButtonTrailingIcon? = null

            fun text(text: String?) = apply { this.text = text }
            fun variant(variant: BmlButtonVariant?) = apply { this.variant = variant }
            fun interaction(interaction: BmlInteraction?) = apply { this.interaction = interaction }
            fun icon(icon: BmlIcon?) = apply { this.icon = icon }
            fun trailingIcon(trailingIcon: BmlButtonTrailingIcon?) = apply { this.trailingIcon = trailingIcon }

            /**
             * icon and trailingIcon are optional and are passed through as null.
             */
            override fun build() =
                    BmlButton(
                            testTag = testTag,
                            text = text ?: throw IllegalArgumentException("BmlButton: Required property text is null"),
                            variant = variant ?: throw IllegalArgumentException("BmlButton: Required property variant is null"),
                            interaction = interaction ?: throw IllegalArgumentException("BmlButton: Required property interaction is null"),
                            icon = icon,
                            trailingIcon = trailingIcon
                    )

            override fun buildForTesting() = build()
        }
    }

    /** An internal, default node for unknown components. */
    open class DefaultEmptyBmlNode(@JsonProperty("testTag") override val testTag: BmlTestTag? = null) : BmlNode(testTag) {

        /**
         * testTag is the only state, so it is all that is copied.
         */
        fun copyToBuilder() = Builder().testTag(testTag)

        /**
         * Declared with V = BmlNode, while build() still returns a DefaultEmptyBmlNode.
         */
        class Builder : BmlNode.Builder<DefaultEmptyBmlNode.Builder, BmlNode>() {

            override fun build() =
                DefaultEmptyBmlNode(
                    testTag = testTag
                )

            override fun buildForTesting() = build()
        }
    }

    fun <T> visit(visitor: BmlNodeVisitor<T>): T {
        // DefaultEmptyBmlNode is open and is checked first, so any subclass of it also goes to
        // visitDefault.
        return when (this) {
            is DefaultEmptyBmlNode -> visitor.visitDefault(this)
            is BmlHeading -> visitor.visit(this)
            is BmlText -> visitor.visit(this)
            is BmlColumn -> visitor.visit(this)
            is BmlButton -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * visitDefault receives DefaultEmptyBmlNode, including nodes whose JSON type was unknown.
     */
    interface BmlNodeVisitor<out T> {
        fun visitDefault(instance: BmlNode): T
        fun visit(subclassInstance: BmlHeading): T
        fun visit(subclassInstance: BmlText): T
        fun visit(subclassInstance: BmlColumn): T
        fun visit(subclassInstance: BmlButton): T
    }

    /**
     * Every method returns the supplied default until a subclass overrides it.
     */
    abstract class DefaultBmlNodeVisitor<out T> : BmlNodeVisitor<T> {
        private val defaultSupplier: Supplier<out T>

        /**
         * The same defaultValue instance is returned on every call.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<out T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Every visit that is not overridden throws a new instance of defaultError, built through
         * its no-argument constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier<T> {
                // If that instance cannot be created, the reflection failure is thrown wrapped in
                // a RuntimeException.
                throw try {
                    defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: BmlHeading): T = defaultSupplier.get()
        override fun visit(subclassInstance: BmlText): T = defaultSupplier.get()
        override fun visit(subclassInstance: BmlColumn): T = defaultSupplier.get()
        override fun visit(subclassInstance: BmlButton): T = defaultSupplier.get()
        override fun visitDefault(instance: BmlNode): T = defaultSupplier.get()
    }

    /**
     * T is the concrete builder's own type, so testTag() can be chained with subclass setters. The
     * cast holds only when T is that builder.
     */
    abstract class Builder<T : Builder<T, V>, V : BmlNode> {
        protected var testTag: BmlTestTag? = null

        open fun testTag(testTag: BmlTestTag?): T {
            this.testTag = testTag
            return this as T
        }

        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
