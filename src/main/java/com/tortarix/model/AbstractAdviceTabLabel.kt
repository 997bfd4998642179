/*
 * Models an advice tab label as a sealed, JSON-polymorphic hierarchy with a text variant and an
 * empty default variant. Jackson picks the subtype from the "type" property, falls back to the
 * empty variant when the id is missing or unmapped, and also passes the property to the subtype.
 * Callers branch on a label by passing a visitor to visit. Each variant has its own builder, and
 * the text builder rejects a missing labelText.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.Objects
import java.util.function.Supplier

@JsonTypeInfo(
    use= JsonTypeInfo.Id.NAME,
    defaultImpl= AbstractAdviceTabLabel.DefaultEmptyAbstractAdviceTabLabel::class,
    include= JsonTypeInfo.As.PROPERTY,
    property= "type",
    visible = true
)
@JsonSubTypes(
    JsonSubTypes.Type(value= AbstractAdviceTabLabel.TextAdviceTabLabel::class, name="TextAdviceTabLabel"),
    JsonSubTypes.Type(value = AbstractAdviceTabLabel.DefaultEmptyAbstractAdviceTabLabel::class, name = "default-empty")
)
@JsonClassDescription("")
sealed class AbstractAdviceTabLabel {


    /**
     * Returns what the visitor returns: text labels go to visit, and the empty variant goes to
     * visitDefault.
     */
    fun <T : Any> visit(visitor: AbstractAdviceTabLabelVisitor<T>): T = when (this) {

        is DefaultEmptyAbstractAdviceTabLabel -> visitor.visitDefault(this)

        is TextAdviceTabLabel -> visitor.visit(this)

        else -> visitor.visitDefault(this)

    }


    interface AbstractAdviceTabLabelVisitor<T> {

        fun visit(subclassInstance: TextAdviceTabLabel): T

        fun visitDefault(instance: AbstractAdviceTabLabel): T

    }

    /**
     * Answers every case with the same supplier result, so a subclass overrides only the cases it
     * needs to treat differently.
     */
    abstract class DefaultAbstractAdviceTabLabelVisitor<T> : AbstractAdviceTabLabelVisitor<T> {

        private val defaultSupplier: Supplier<T>

        /**
         * The given value is captured once and returned on each call.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * On each default case, creates a new instance of the given class through its no-arg
         * constructor and throws it. Reflection failures are rethrown wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier { 
try {
throw defaultError.newInstance() } catch (e: InstantiationException) {
throw RuntimeException(e) } catch (e: IllegalAccessException) {
throw RuntimeException(e) }
 }
        }

        override fun visit(subclassInstance: TextAdviceTabLabel) = defaultSupplier.get()

        override fun visitDefault(instance: AbstractAdviceTabLabel) = defaultSupplier.get()

    }

    /**
     * T is the concrete builder type itself, and V is the label type that build produces.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractAdviceTabLabel> {


        abstract fun build(): V


        abstract fun buildForTesting(): V


    }

    class DefaultEmptyAbstractAdviceTabLabel : AbstractAdviceTabLabel() {

        /**
         * There are no fields, so any two instances of this class are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        /**
         * Objects.hash with no arguments always gives 1, which matches the equality rule above.
         */
        override fun hashCode(): Int = Objects.hash()

        fun copyToBuilder() = Builder()

        class Builder : AbstractAdviceTabLabel.Builder<Builder, AbstractAdviceTabLabel>() {


            override fun build(): DefaultEmptyAbstractAdviceTabLabel {

                validate()

                return DefaultEmptyAbstractAdviceTabLabel()

            }


            override fun buildForTesting(): DefaultEmptyAbstractAdviceTabLabel {

                validate()

                return DefaultEmptyAbstractAdviceTabLabel()

            }


            private fun validate() {
            }
        }
    }

    @JsonClassDescription("")
    data class TextAdviceTabLabel(
        
        @JsonProperty("labelText") val labelText: String
    
    )
        : AbstractAdviceTabLabel()
        
    {

        /**
         * The returned builder starts with this label's labelText, so a changed copy can be built.
         */
        fun copyToBuilder(): Builder {
            return TextAdviceTabLabel.with(this)
        }

        /**
         * The constructor is internal, so code outside the module gets a builder through with().
         */
        class Builder  internal constructor() : AbstractAdviceTabLabel.Builder<Builder, TextAdviceTabLabel>()  {

            private var labelText: String? = null

            fun labelText(labelText: String?): Builder {
                this.labelText = labelText
                return this
            }

            override fun build(): TextAdviceTabLabel {

                validate()

                        // validate has already rejected null, so the !! here cannot throw.
                        return TextAdviceTabLabel(
                            labelText = this.labelText!!
                        )
                    }

            override fun buildForTesting(): TextAdviceTabLabel {

                validate()

                        return TextAdviceTabLabel(
                            labelText = this.labelText!!
                        )
                    }

            private fun validate() {
                
                // For example, with().build() with no labelText set ends up here and throws.
                if (this.labelText == null) {
                    throw IllegalArgumentException("TextAdviceTabLabel: Required property labelText is null")
                }
                
            }
        }
        
        companion object {
            @JvmStatic @JvmName("with")
            fun with() = Builder()


            /**
             * Passing null leaves labelText unset, so build then fails in validate.
             */
            @JvmStatic @JvmName("with")
            fun with(that: TextAdviceTabLabel?) = Builder().apply {
                labelText(that?.labelText)
            }
        }
    }
}
