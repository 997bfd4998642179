/*
 * Models an inline merchandise item as a sealed hierarchy that Jackson maps to and from JSON,
 * choosing the class from the "type" property: a heading with a variant, a hyperlink with a url,
 * or a fallback item holding only text. Callers branch on the kind through visit, and
 * DefaultMerchandiseInlineItemVisitor lets them override only the kinds they need. Each kind has a
 * fluent builder that shares the text setter of the abstract Builder and checks required
 * properties before constructing; copyToBuilder goes the other way, seeding a builder from an
 * existing item.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription("")
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type", visible = true, defaultImpl = MerchandiseInlineItem.DefaultEmptyMerchandiseInlineItem::class)
@JsonSubTypes(
        JsonSubTypes.Type(name = "MerchandiseInlineItemHeading", value = MerchandiseInlineItem.MerchandiseInlineItemHeading::class),
        JsonSubTypes.Type(name = "MerchandiseInlineItemHyperlink", value = MerchandiseInlineItem.MerchandiseInlineItemHyperlink::class),
        JsonSubTypes.Type(name = "default-empty", value = MerchandiseInlineItem.DefaultEmptyMerchandiseInlineItem::class),
)
sealed class MerchandiseInlineItem(
        @JsonProperty("text")
        open val text: String) {

    /**
     * DefaultEmptyMerchandiseInlineItem is tested first, so an instance of any subclass of that
     * open class also goes to visitDefault; whatever the chosen visitor method returns is returned
     * unchanged.
     */
    fun <T> visit(visitor: MerchandiseInlineItemVisitor<T>) : T {
        return when(val t = this) {
            is DefaultEmptyMerchandiseInlineItem -> visitor.visitDefault(t)
            is MerchandiseInlineItemHeading -> visitor.visit(t)
            is MerchandiseInlineItemHyperlink -> visitor.visit(t)
            else -> visitor.visitDefault(t)
        };
    }

    interface MerchandiseInlineItemVisitor<T> {
        fun visit(subclassInstance: MerchandiseInlineItemHeading):T
        fun visit(subclassInstance: MerchandiseInlineItemHyperlink):T
        fun visitDefault(instance: MerchandiseInlineItem):T
    }

    /**
     * Every case answers with defaultSupplier.get(), called anew on each visit, so a subclass
     * overrides only the kinds it handles and the rest fall back to the supplier.
     */
    abstract class DefaultMerchandiseInlineItemVisitor<T>(private val defaultSupplier: Supplier<T>) : MerchandiseInlineItemVisitor<T> {
        /**
         * Wraps a fixed value: a visitor built with 0 returns 0 for a hyperlink unless
         * visit(hyperlink) is overridden.
         */
        constructor(defaultValue: T):this(Supplier<T> { defaultValue})
        // Every unhandled visit throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>):this(Supplier<T> {
            try {
                // newInstance needs an accessible no-argument constructor; if reflection cannot
                // create the instance, its error is rethrown wrapped in a RuntimeException.
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun visit(subclassInstance: MerchandiseInlineItemHeading) = defaultSupplier.get()
        override fun visit(subclassInstance: MerchandiseInlineItemHyperlink) = defaultSupplier.get()
        override fun visitDefault(instance: MerchandiseInlineItem) = defaultSupplier.get()
    }


    @JsonClassDescription("")
    data class MerchandiseInlineItemHeading(
                @JsonProperty("text")
                override val text: String,
                @JsonProperty("variant")
                val variant: MerchandiseHeadingVariant) : MerchandiseInlineItem(text) {
        companion object {
            @JvmStatic
            fun with() = Builder()

            /**
             * Passing null leaves both properties unset, so calling build on the result fails
             * validation instead of returning an item.
             */
            @JvmStatic
            fun with(that: MerchandiseInlineItemHeading?) = Builder().variant(that?.variant).text(that?.text)
        }

        class Builder : MerchandiseInlineItem.Builder<MerchandiseInlineItemHeading.Builder, MerchandiseInlineItemHeading>() {
            private var variant: MerchandiseHeadingVariant? = null

            /**
             * Overridden only to narrow the return type to this Builder, so variant can be chained
             * after it; it sets the inherited field as the base setter does.
             */
            override fun text(text: String?): Builder {
                this.text = text;
                return this;
            }

            fun variant(variant: MerchandiseHeadingVariant?): Builder {
                this.variant = variant;
                return this;
            }

            /**
             * require throws IllegalArgumentException naming the first missing property, checking
             * text before variant, so the !! in build and buildForTesting never meet null.
             */
            private fun validate() {
                require(text != null) { "MerchandiseInlineItemHeading: Required property text is null" }
                require(variant != null) { "MerchandiseInlineItemHeading: Required property variant is null" }
            }

            override fun build(): MerchandiseInlineItemHeading {
                validate()
                return MerchandiseInlineItemHeading(text!!, variant!!);
            }

            override fun buildForTesting(): MerchandiseInlineItemHeading {
                validate()
                return MerchandiseInlineItemHeading(text!!, variant!!);
            }
        }

        fun copyToBuilder(): Builder {
            return MerchandiseInlineItemHeading.with(this);
        }
    }


        
    /**
     * T is the concrete builder's own type, so text() returns the subclass builder and calls can
     * chain into setters such as url; the cast in text() holds only if each subclass passes itself
     * as T.
     */
    abstract class Builder<out T : Builder<T, V>, V : MerchandiseInlineItem> {
        protected var text: String? = null

        @Suppress("UNCHECKED_CAST")
        open fun text(text: String?): T {
            this.text = text
            return this as T
        }

        abstract fun build(): V
        abstract fun buildForTesting(): V        
    }


    @JsonClassDescription("")
    data class MerchandiseInlineItemHyperlink(
                @JsonProperty("text")
                override val text: String,
                @JsonProperty("url")
                val url: String) : MerchandiseInlineItem(text) {
        companion object {
            @JvmStatic
            fun with() = Builder()

            @JvmStatic
            fun with(that: MerchandiseInlineItemHyperlink?) = Builder().url(that?.url).text(that?.text)
        }

        class Builder : MerchandiseInlineItem.Builder<MerchandiseInlineItemHyperlink.Builder, MerchandiseInlineItemHyperlink>() {
            private var url: String? = null

            override fun text(text: String?): Builder {
                this.text = text;
                return this;
            }

            fun url(url: String?): Builder {
                this.url = url;
                return this;
            }

            /**
             * Text is checked before url, so when both are missing the message names text.
             */
            private fun validate() {
                require(text != null) { "MerchandiseInlineItemHyperlink: Required property text is null" }
                require(url != null) { "MerchandiseInlineItemHyperlink: Required property url is null" }
            }

            override fun build(): MerchandiseInlineItemHyperlink {
                validate()
                return MerchandiseInlineItemHyperlink(text!!, url!!);
            }

            override fun buildForTesting(): MerchandiseInlineItemHyperlink {
                validate()
                return MerchandiseInlineItemHyperlink(text!!, url!!);
            }
        }

        fun copyToBuilder(): Builder {
            return MerchandiseInlineItemHyperlink.with(this);
        }
    }



    open class DefaultEmptyMerchandiseInlineItem constructor(@JsonProperty("text")
            override val text: String) : MerchandiseInlineItem(text) {
            /**
             * Uses the inherited text() unchanged, which returns this Builder through the self
             * type; build narrows the declared result V to DefaultEmptyMerchandiseInlineItem.
             */
            class Builder : MerchandiseInlineItem.Builder<DefaultEmptyMerchandiseInlineItem.Builder, MerchandiseInlineItem>() {
            private fun validate() {
                require(this@Builder.text != null) { "MerchandiseInlineItem: Required property text is null" }
            }

            override fun build(): MerchandiseInlineItem.DefaultEmptyMerchandiseInlineItem {
                validate()
                return DefaultEmptyMerchandiseInlineItem( this@Builder.text!!)
            }
            
            override fun buildForTesting(): MerchandiseInlineItem.DefaultEmptyMerchandiseInlineItem {
                validate()
                return DefaultEmptyMerchandiseInlineItem( this@Builder.text!!)
            }
        }

        /**
         * Only text is carried over, as it is the item's sole property.
         */
        fun copyToBuilder(): DefaultEmptyMerchandiseInlineItem.Builder {
            return Builder().text(this.text)
        }        
    }
            
    
}
