package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * These names are the exact "type" strings accepted in JSON. Renaming one changes the wire format,
 * and payloads using the old name fall through to DefaultEmptyInlineItem.
 */
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(name = "InlineItemBold", value = InlineItem.InlineItemBold::class),
        JsonSubTypes.Type(
            name = "InlineItemAcknowledgmentHyperlink",
            value = InlineItem.InlineItemAcknowledgmentHyperlink::class,
        ),
        JsonSubTypes.Type(name = "InlineItemToolTip", value = InlineItem.InlineItemToolTip::class),
        JsonSubTypes.Type(
            name = "InlineItemRichTooltip",
            value = InlineItem.InlineItemRichTooltip::class,
        ),
        JsonSubTypes.Type(
            name = "InlineItemHyperlink",
            value = InlineItem.InlineItemHyperlink::class,
        ),
        JsonSubTypes.Type(name = "default-empty", value = InlineItem.DefaultEmptyInlineItem::class),
    ],
)
/**
 * The "type" property picks the subclass by its name in the list above. A missing or unrecognised
 * "type" gives a DefaultEmptyInlineItem instead of failing. visible = true also hands "type" on to
 * the subclass being read, not just to type resolution.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = InlineItem.DefaultEmptyInlineItem::class,
    property = "type",
    visible = true,
    include = JsonTypeInfo.As.PROPERTY,
)
@JsonClassDescription("")
sealed class InlineItem constructor(@JsonProperty("text") open val text: String) {

    /**
     * base class for all [InlineItem] subclasses.
     *
     * Each subclass will define the properties necessary and a send a string for json deserialization
     * representing the subclass
     *
     * Default properties:
     * @param text Default text to be displayed on the card
     */

    @Suppress("RemoveRedundantQualifierName")
    abstract class Builder<T : InlineItem.Builder<T, V>, V : InlineItem> {
        /**
         * text is shared by every builder and stays null until text() is called. Each build()
         * rejects null.
         */
        protected var text: String? = null

        open fun text(text: String?): T {
            this.text = text
            // This unchecked cast holds only when T is the concrete builder's own type. Each
            // subclass builder also overrides text() to return its own type directly.
            return this as T
        }

        abstract fun build(): V
        abstract fun buildForTesting(): V
    }

    /**
     * Every case returns the default, so a subclass overrides only the cases it handles. A new
     * visit method added to InlineItemVisitor needs a matching default here.
     */
    abstract class DefaultInlineItemVisitor<T> : InlineItemVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same defaultValue instance is returned from every visit that is not overridden.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on every visit that is not overridden, so it may return a
         * fresh value each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each visit builds and throws a new instance of defaultError, so the class needs an
         * accessible no-argument constructor. Reflective failures while creating it are rethrown
         * wrapped in a RuntimeException.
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

        override fun visit(subclassInstance: InlineItemBold): T = defaultSupplier.get()
        override fun visit(subclassInstance: InlineItemAcknowledgmentHyperlink): T = defaultSupplier.get()
        override fun visit(subclassInstance: InlineItemToolTip): T = defaultSupplier.get()
        override fun visit(subclassInstance: InlineItemRichTooltip): T = defaultSupplier.get()
        override fun visit(subclassInstance: InlineItemHyperlink): T = defaultSupplier.get()
        override fun visitDefault(instance: InlineItem): T = defaultSupplier.get()
    }

    /**
     *  Bold text
     *
     */
    @JsonClassDescription("")
    data class InlineItemBold(@JsonProperty("text") override val text: String) : InlineItem(text) {

        /**
         * The copy is taken field by field through with(this). Changing the builder afterwards
         * leaves this instance untouched.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : InlineItem.Builder<Builder, InlineItemBold>() {
            override fun text(text: String?): Builder {
                this.text = text
                return this
            }

            private fun validate() {
                // requireNotNull throws IllegalArgumentException with this message. It runs before
                // build() uses text!!, so a missing text never surfaces as a NullPointerException.
                requireNotNull(text) { "InlineItemBold: Required property text is null" }
            }

            override fun build(): InlineItemBold {
                validate()
                return InlineItemBold(text = text!!)
            }

            /**
             * This runs the same validation and builds the same object as build().
             */
            override fun buildForTesting(): InlineItemBold {
                validate()
                return InlineItemBold(text = text!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * with(null) returns a builder with every property null, the same as with(). build()
             * on it then fails validation until text is set.
             */
            @JvmStatic
            fun with(that: InlineItemBold?): Builder =
                Builder()
                    .text(text = that?.text)
        }
    }

    /**
     *  Hyperlink that has an acknowledgement.
     *
     *  Default properties:
     * @param text Default text to be displayed on the title
     * @param url URL for the hyperlink
     * @param acknowledgment Determines how often to present the user with the acknowledgement.
     *          Default is null
     */
    @JsonClassDescription("")
    data class InlineItemAcknowledgmentHyperlink(
        @JsonProperty("text") override val text: String,
        @JsonProperty("url") val url: String,
        @JsonProperty("acknowledgment") val acknowledgment: AccountRequestAcknowledgment? = null,
    ) : InlineItem(text) {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : InlineItem.Builder<Builder, InlineItemAcknowledgmentHyperlink>() {
            private var url: String? = null
            private var acknowledgment: AccountRequestAcknowledgment? = null

            override fun text(text: String?): Builder {
                this.text = text
                return this
            }

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            fun acknowledgment(acknowledgment: AccountRequestAcknowledgment?): Builder {
                this.acknowledgment = acknowledgment
                return this
            }

            /**
             * acknowledgment is not checked because it is optional and may stay null.
             */
            private fun validate() {
                requireNotNull(text) { "InlineItemAcknowledgmentHyperlink: Required property text is null" }
                requireNotNull(url) { "InlineItemAcknowledgmentHyperlink: Required property url is null" }
            }

            override fun build(): InlineItemAcknowledgmentHyperlink {
                validate()
                return InlineItemAcknowledgmentHyperlink(text = text!!, url = url!!, acknowledgment = acknowledgment)
            }

            override fun buildForTesting(): InlineItemAcknowledgmentHyperlink {
                validate()
                return InlineItemAcknowledgmentHyperlink(text = text!!, url = url!!, acknowledgment = acknowledgment)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: InlineItemAcknowledgmentHyperlink?): Builder =
                Builder()
                    .url(url = that?.url)
                    .acknowledgment(acknowledgment = that?.acknowledgment)
                    .text(text = that?.text)
        }
    }

    /**
     *  Text with the ability to provide a ToolTip to provide more information to the user.
     *
     *  Default properties:
     *  @param text Default text to be displayed on the title
     *  @param header Title for the tooltip
     *  @param content Copy for the tooltip
     *  @param footer Footer for the tooltip
     */
    @JsonClassDescription("")
    data class InlineItemToolTip(
        @JsonProperty("text") override val text: String,
        @JsonProperty("header") val header: String,
        @JsonProperty("content") val content: String,
        @JsonProperty("footer") val footer: String,
    ) : InlineItem(text) {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : InlineItem.Builder<Builder, InlineItemToolTip>() {
            private var header: String? = null
            private var content: String? = null
            private var footer: String? = null

            override fun text(text: String?): Builder {
                this.text = text
                return this
            }

            fun header(header: String?): Builder {
                this.header = header
                return this
            }

            fun content(content: String?): Builder {
                this.content = content
                return this
            }

            fun footer(footer: String?): Builder {
                this.footer = footer
                return this
            }

            /**
             * All four strings are required; a missing one throws before any item is built.
             */
            private fun validate() {
                requireNotNull(text) { "InlineItemToolTip: Required property text is null" }
                requireNotNull(header) { "InlineItemToolTip: Required property header is null" }
                requireNotNull(content) { "InlineItemToolTip: Required property content is null" }
                requireNotNull(footer) { "InlineItemToolTip: Required property footer is null" }
            }

            override fun build(): InlineItemToolTip {
                validate()
                return InlineItemToolTip(
                    text = text!!,
                    header = header!!,
                    content = content!!,
                    footer = footer!!,
                )
            }

            override fun buildForTesting(): InlineItemToolTip {
                validate()
                return InlineItemToolTip(
                    text = text!!,
                    header = header!!,
                    content = content!!,
                    footer = footer!!,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * The setters are called in a different order from the constructor. The order has no
             * effect because each setter only stores its own field.
             */
            @JvmStatic
            fun with(that: InlineItemToolTip?): Builder =
                Builder()
                    .header(header = that?.header)
                    .content(content = that?.content)
                    .footer(footer = that?.footer)
                    .text(text = that?.text)
        }
    }

    /**
     *  Text with the ability to provide a [RichTooltip].
     *
     *  Default properties:
     *  @param text Default text to be displayed on the title
     *  @param header Title for the tooltip
     *  @param copyItems [CopyItem] to be shown
     */
    @JsonClassDescription("")
    data class InlineItemRichTooltip(
        @JsonProperty("text") override val text: String,
        @JsonProperty("header") val header: String,
        @JsonProperty("copyItems") @JsonSetter(
            nulls = Nulls.AS_EMPTY,
        ) val copyItems: List<CopyItem> = ArrayList(),
        @JsonProperty("metricsName") val metricsName: String? = null,
    ) : InlineItem(text) {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : InlineItem.Builder<Builder, InlineItemRichTooltip>() {
            private var header: String? = null
            /**
             * copyItems starts as an empty list, so a builder that never sets it still passes
             * validation. This matches the JSON side, where a null copyItems is read as empty.
             * After copyItems(null), addCopyItems does nothing and build() fails validation.
             */
            private var copyItems: MutableList<CopyItem>? = ArrayList()
            private var metricsName: String? = null

            override fun text(text: String?): Builder {
                this.text = text
                return this
            }

            fun header(header: String?): Builder {
                this.header = header
                return this
            }

            fun copyItems(copyItems: List<CopyItem>?): Builder {
                // The given list is copied, so later addCopyItems calls never change the caller's
                // list.
                this.copyItems = copyItems?.toMutableList()
                return this
            }

            fun addCopyItems(vararg copyItems: CopyItem): Builder {
                this.copyItems?.addAll(copyItems.toList())
                return this
            }

            fun metricsName(metricsName: String?): Builder {
                this.metricsName = metricsName
                return this
            }

            /**
             * Only null is rejected here. An empty copyItems list is accepted.
             */
            private fun validate() {
                requireNotNull(text) { "InlineItemRichTooltip: Required property text is null" }
                requireNotNull(header) { "InlineItemRichTooltip: Required property header is null" }
                requireNotNull(copyItems) { "InlineItemRichTooltip: Required property copyItems is null" }
            }

            override fun build(): InlineItemRichTooltip {
                validate()
                return InlineItemRichTooltip(
                    text = text!!,
                    header = header!!,
                    copyItems = copyItems!!,
                    metricsName = metricsName,
                )
            }

            override fun buildForTesting(): InlineItemRichTooltip {
                validate()
                return InlineItemRichTooltip(
                    text = text!!,
                    header = header!!,
                    copyItems = copyItems!!,
                    metricsName = metricsName,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            /**
             * with(null) sets copyItems to null, which replaces the empty default. build() on it
             * then fails on text, header and copyItems. with() with no argument keeps the empty
             * list and fails only on text and header.
             */
            @JvmStatic
            fun with(that: InlineItemRichTooltip?): Builder =
                Builder()
                    .header(header = that?.header)
                    .copyItems(copyItems = that?.copyItems)
                    .metricsName(metricsName = that?.metricsName)
                    .text(text = that?.text)
        }
    }

    /**
     *  Hyperlink that can be visited by the user.
     *
     *  Default properties:
     *  @param text Default text to be displayed on the title
     *  @param url Hyperlink url
     *  @param linkTargetBehavior Should the hyperlinked content be displayed in a new window
     *  @param metricsName (optional) Metrics name for the hyperlink
     *  @param requiresAuth (optional) Whether the target page requires authentication (default null)
     */
    @JsonClassDescription("")
    data class InlineItemHyperlink(
        @JsonProperty("text") override val text: String,
        @JsonProperty("url") val url: String,
        @JsonProperty("linkTargetBehavior") val linkTargetBehavior: LinkTargetBehavior,
        @JsonProperty("metricsName") val metricsName: String? = null,
        @JsonProperty("requiresAuth") val requiresAuth: Boolean? = null,
    ) : InlineItem(text) {

        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : InlineItem.Builder<Builder, InlineItemHyperlink>() {
            private var url: String? = null
            private var linkTargetBehavior: LinkTargetBehavior? = null
            private var metricsName: String? = null
            private var requiresAuth: Boolean? = null

            override fun text(text: String?): Builder {
                this.text = text
                return this
            }

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            fun linkTargetBehavior(linkTargetBehavior: LinkTargetBehavior?): Builder {
                this.linkTargetBehavior = linkTargetBehavior
                return this
            }

            fun metricsName(metricsName: String?): Builder {
                this.metricsName = metricsName
                return this
            }

            fun requiresAuth(requiresAuth: Boolean?): Builder {
                this.requiresAuth = requiresAuth
                return this
            }

            /**
             * metricsName and requiresAuth are not checked and are passed through as given. A null
             * requiresAuth stays null and is kept distinct from false.
             */
            private fun validate() {
                requireNotNull(text) { "InlineItemHyperlink: Required property text is null" }
                requireNotNull(url) { "InlineItemHyperlink: Required property url is null" }
                requireNotNull(linkTargetBehavior) { "InlineItemHyperlink: Required property linkTargetBehavior is null" }
            }

            override fun build(): InlineItemHyperlink {
                validate()
                return InlineItemHyperlink(
                    text = text!!,
                    url = url!!,
                    linkTargetBehavior = linkTargetBehavior!!,
                    metricsName = metricsName,
                    requiresAuth = requiresAuth,
                )
            }

            override fun buildForTesting(): InlineItemHyperlink {
                validate()
                return InlineItemHyperlink(
                    text = text!!,
                    url = url!!,
                    linkTargetBehavior = linkTargetBehavior!!,
                    metricsName = metricsName,
                    requiresAuth = requiresAuth,
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: InlineItemHyperlink?): Builder =
                Builder()
                    .url(url = that?.url)
                    .linkTargetBehavior(linkTargetBehavior = that?.linkTargetBehavior)
                    .metricsName(metricsName = that?.metricsName)
                    .requiresAuth(requiresAuth = that?.requiresAuth)
                    .text(text = that?.text)
        }
    }

    /**
     *  Class that represents an empty or unknown inline item.
     *  Operates as the default option for inline item if the type information does not match any known inline item subtype.
     *
     *  Default properties:
     *  @param text Default text to be displayed on the title
     */
    open class DefaultEmptyInlineItem(@JsonProperty("text") override val text: String) :
        InlineItem(text) {

        /**
         * There is no companion with() for this class, so the builder is filled directly from
         * text.
         */
        fun copyToBuilder(): Builder {
            return DefaultEmptyInlineItem.Builder()
                .text(text = text)
        }

        /**
         * V is InlineItem, but build() narrows its return type to DefaultEmptyInlineItem. text()
         * is not overridden, so it returns this builder through the base class cast.
         */
        class Builder : InlineItem.Builder<Builder, InlineItem>() {
            private fun validate() {
                requireNotNull(text) { "InlineItem: Required property text is null" }
            }

            override fun build(): DefaultEmptyInlineItem {
                validate()
                return DefaultEmptyInlineItem(text = text!!)
            }

            override fun buildForTesting(): DefaultEmptyInlineItem {
                validate()
                return DefaultEmptyInlineItem(text = text!!)
            }
        }
    }

    /**
     * visitDefault takes the base type because it receives DefaultEmptyInlineItem and any instance
     * not matched by a typed visit.
     */
    interface InlineItemVisitor<T> {
        fun visit(subclassInstance: InlineItemBold): T

        fun visit(subclassInstance: InlineItemAcknowledgmentHyperlink): T

        fun visit(subclassInstance: InlineItemToolTip): T

        fun visit(subclassInstance: InlineItemRichTooltip): T

        fun visit(subclassInstance: InlineItemHyperlink): T

        fun visitDefault(instance: InlineItem): T
    }

    /**
     * DefaultEmptyInlineItem is checked first because it is open. Any subclass of it goes to
     * visitDefault rather than to a typed visit. The else branch sends any instance not matched
     * above to visitDefault as well.
     */
    fun <T> visit(visitor: InlineItemVisitor<T>): T = when (this) {
        is DefaultEmptyInlineItem -> visitor.visitDefault(this)
        is InlineItemBold -> visitor.visit(this)
        is InlineItemAcknowledgmentHyperlink -> visitor.visit(this)
        is InlineItemToolTip -> visitor.visit(this)
        is InlineItemRichTooltip -> visitor.visit(this)
        is InlineItemHyperlink -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }
}
