/*
 * Models the details of a transfer intent action as a sealed family that Jackson reads and writes
 * by a "type" name, with a timing dialog, a bottom sheet and an empty fallback as the concrete
 * forms. Instances come either from JSON, where the "type" value picks the subclass, or from each
 * subclass's fluent Builder, whose build checks required fields before calling the constructor.
 * The visit method lets callers branch on the concrete form through a visitor instead of type
 * checks. DefaultAbstractTransferIntentActionDetailsVisitor supplies one fallback result for every
 * branch not overridden.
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
import kotlin.jvm.JvmStatic

/**
 * Jackson reads the "type" property to pick the subclass by name, and because visible is true it
 * also passes that property on to the chosen subclass's deserializer; a missing or unmapped name
 * falls back to the empty default subclass.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = AbstractTransferIntentActionDetails.DefaultEmptyAbstractTransferIntentActionDetails::class
)
/**
 * These names are the exact "type" strings accepted on input; "default-empty" gives the fallback a
 * name of its own as well.
 */
@JsonSubTypes(
        JsonSubTypes.Type(value = AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails::class, name = "TransferTimingDialogActionDetails"),
        JsonSubTypes.Type(value = AbstractTransferIntentActionDetails.TransferIntentBottomSheetActionDetails::class, name = "TransferIntentBottomSheetActionDetails"),
    JsonSubTypes.Type(name = "default-empty", value = AbstractTransferIntentActionDetails.DefaultEmptyAbstractTransferIntentActionDetails::class)
)
/**
 * Sealed keeps the direct subclasses to the three declared here, though the empty default is open
 * and can itself be extended.
 */
sealed class AbstractTransferIntentActionDetails {
    /**
     * An optional visitor interface used with the visit methods.
     * Use of visit methods allow pattern matching for the current actual type (this referred to as `instance` here).
     */
    interface AbstractTransferIntentActionDetailsVisitor<T> {
    /**
     * The two visit overloads are chosen by the compile-time type of the argument, which is why
     * the base class's visit relies on smart casts in its when branches to reach the right one.
     */
    fun visit(subclassInstance: TransferIntentBottomSheetActionDetails): T
        fun visit(subclassInstance: TransferTimingDialogActionDetails): T
        /**
         * Receives the empty default, including its subclasses, and any instance that matches
         * neither named subclass.
         */
        fun visitDefault(instance: AbstractTransferIntentActionDetails): T
    }

    /**
     * A default visitor implementation that can be extended. Any visit method that is not overridden
     * returns the value of the default supplier.
     */
    abstract class DefaultAbstractTransferIntentActionDetailsVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : AbstractTransferIntentActionDetailsVisitor<T> {
        /**
         * Every visit call returns this same value object.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * Each visit call reflectively creates a new instance of the given exception class through
         * its no-argument constructor and throws it; if the class cannot be instantiated or
         * accessed, that error is wrapped in a RuntimeException and thrown instead.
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
         * All three methods defer to the supplier, so overriding one leaves the other branches
         * returning the default.
         */
        override fun visit(subclassInstance: TransferTimingDialogActionDetails): T = defaultSupplier.get()
        override fun visit(subclassInstance: TransferIntentBottomSheetActionDetails): T = defaultSupplier.get()
        override fun visitDefault(instance: AbstractTransferIntentActionDetails): T = defaultSupplier.get()
    }

    /**
     * Optional visit method to allow pattern matching on concrete polymorphic type.
     */
    fun <T> visit(visitor: AbstractTransferIntentActionDetailsVisitor<T>): T = when(this) {
        is AbstractTransferIntentActionDetails.DefaultEmptyAbstractTransferIntentActionDetails -> this.let(visitor::visitDefault)
        is TransferTimingDialogActionDetails -> this.let(visitor::visit)
        is TransferIntentBottomSheetActionDetails -> this.let(visitor::visit)
        else -> this.let(visitor::visitDefault)
   }


    /**
     * Base builder for creating [AbstractTransferIntentActionDetails] instances.
     */
    abstract class Builder<T : Builder<T, V>, V: AbstractTransferIntentActionDetails> {

        /**
         * Implementations run validate first, so a missing required property surfaces as
         * IllegalArgumentException before any non-null assertion is reached.
         */
        abstract fun build(): V

        /**
         * In every subclass here this does the same validation and construction as build.
         */
        abstract fun buildForTesting(): V
    }

    /**
     * With Nulls.AS_EMPTY, an explicit JSON null for sections is turned into an empty list rather
     * than null.
     */
    @JsonClassDescription("")
    data class TransferIntentBottomSheetActionDetails(
            @JsonProperty(value = "sections", required = false) @JsonSetter(nulls = Nulls.AS_EMPTY) val sections: List<TransferIntentBottomSheetContentSection> = ArrayList()
    ) : AbstractTransferIntentActionDetails() {


        /**
         * Goes through the companion's with(this), so the builder starts from a mutable copy of
         * this instance's sections.
         */
        fun copyToBuilder() = with(this)

        class Builder : AbstractTransferIntentActionDetails.Builder<Builder, TransferIntentBottomSheetActionDetails>() {
            // Starts as an empty list so build succeeds with no sections added; only an explicit
            // sections(null) makes it null.
            private var sections: MutableList<TransferIntentBottomSheetContentSection>? = ArrayList()


            // Replaces the list with a mutable copy, so later addSections calls never touch the
            // caller's list.
            fun sections(sections: List<TransferIntentBottomSheetContentSection>?) = this.also {
                this.sections = sections?.toMutableList()
            }

            // Appends in argument order; after sections(null) the safe call does nothing, so
            // sections(null).addSections(a) still leaves null and build throws.
            fun addSections(vararg sections: TransferIntentBottomSheetContentSection) = this.also {
                this.sections?.addAll(sections.toList())
            }



            private fun validate() {
                if (sections == null) {
                    throw IllegalArgumentException("TransferIntentBottomSheetActionDetails: Required property sections is null")
                }
            }

            // The non-null assertion cannot fail here because validate has already thrown for a
            // null list.
            override fun build(): TransferIntentBottomSheetActionDetails =
                    this.also { validate() }.let {
                            TransferIntentBottomSheetActionDetails(this.sections!!)}


            override fun buildForTesting(): TransferIntentBottomSheetActionDetails =
                    this.also { validate() }.let {
                            TransferIntentBottomSheetActionDetails(this.sections!!)}
        }
    companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            /**
             * Copies each property through the setters; with a null argument the list becomes
             * null, so unlike with() the result fails build until sections is set again.
             */
            @JvmStatic
            fun with(that: TransferIntentBottomSheetActionDetails?): Builder = Builder().also {
                it
                .sections(that?.sections)
            }
        }
    }

    /**
     * header, subHeader and footer are non-null with no default, so each must be present to
     * construct an instance, while sections follows the same null-to-empty rule as the bottom
     * sheet.
     */
    @JsonClassDescription("")
    data class TransferTimingDialogActionDetails(
            @JsonProperty("header") val header: String,
            @JsonProperty("subHeader") val subHeader: String,
            @JsonProperty(value = "sections", required = false) @JsonSetter(nulls = Nulls.AS_EMPTY) val sections: List<TransferTimingMetadataSection> = ArrayList(),
            @JsonProperty("footer") val footer: String
    ) : AbstractTransferIntentActionDetails() {


        fun copyToBuilder() = with(this)

        class Builder : AbstractTransferIntentActionDetails.Builder<Builder, TransferTimingDialogActionDetails>() {
            // The text fields start null and must each be set before build; only sections starts
            // as an empty list.
            private var header: String? = null
            private var subHeader: String? = null
            private var sections: MutableList<TransferTimingMetadataSection>? = ArrayList()
            private var footer: String? = null

            fun header(header: String?) = this.also {
                this.header = header
            }

            fun subHeader(subHeader: String?) = this.also {
                this.subHeader = subHeader
            }

            fun sections(sections: List<TransferTimingMetadataSection>?) = this.also {
                this.sections = sections?.toMutableList()
            }

            fun addSections(vararg sections: TransferTimingMetadataSection) = this.also {
                this.sections?.addAll(sections.toList())
            }

            fun footer(footer: String?) = this.also {
                this.footer = footer
            }

            // Checks run in declaration order and stop at the first null, so a builder with only
            // footer set reports header as missing.
            private fun validate() {
                if (header == null) {
                    throw IllegalArgumentException("TransferTimingDialogActionDetails: Required property header is null")
                }
                if (subHeader == null) {
                    throw IllegalArgumentException("TransferTimingDialogActionDetails: Required property subHeader is null")
                }
                if (sections == null) {
                    throw IllegalArgumentException("TransferTimingDialogActionDetails: Required property sections is null")
                }
                if (footer == null) {
                    throw IllegalArgumentException("TransferTimingDialogActionDetails: Required property footer is null")
                }
            }

            override fun build(): TransferTimingDialogActionDetails =
                    this.also { validate() }.let {
                            // Every non-null assertion here is covered by the checks in validate.
                            TransferTimingDialogActionDetails(this.header!!,this.subHeader!!,this.sections!!,this.footer!!)}


            override fun buildForTesting(): TransferTimingDialogActionDetails =
                    this.also { validate() }.let {
                            TransferTimingDialogActionDetails(this.header!!,this.subHeader!!,this.sections!!,this.footer!!)}
        }
    companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: TransferTimingDialogActionDetails?): Builder = Builder().also {
                it
                .header(that?.header)
                .subHeader(that?.subHeader)
                .sections(that?.sections)
                .footer(that?.footer)
            }
        }
    }

        /**
         * DefaultEmpty subclass used for unmapped subclasses of [com.tortarix.model.AbstractTransferIntentActionDetails].
         */
        open class DefaultEmptyAbstractTransferIntentActionDetails
            : AbstractTransferIntentActionDetails() {


            // Any two instances of exactly this class are equal since it holds no state; the
            // javaClass comparison keeps a subclass instance from equaling a plain one.
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }

                if (other == null || javaClass != other.javaClass) {
                    return false
                }

                return true
            }

            override fun hashCode(): Int {
                // Objects.hash with no arguments yields the same constant for every instance,
                // consistent with equals.
                return Objects.hash()
            }

            // There is no state to copy, so this returns a fresh builder.
            fun copyToBuilder() = Builder()

            // Declares the base type as its product, but its build methods return the narrower
            // empty type.
            class Builder : AbstractTransferIntentActionDetails.Builder<Builder, AbstractTransferIntentActionDetails>() {
                private fun validate() {
                }

                // validate does nothing here, so build always returns a new instance.
                override fun build(): DefaultEmptyAbstractTransferIntentActionDetails =
                        this.also { validate() }.let {
                                DefaultEmptyAbstractTransferIntentActionDetails()}


                override fun buildForTesting(): DefaultEmptyAbstractTransferIntentActionDetails =
                        this.also { validate() }.let {
                                DefaultEmptyAbstractTransferIntentActionDetails()}
            }
        }
}
