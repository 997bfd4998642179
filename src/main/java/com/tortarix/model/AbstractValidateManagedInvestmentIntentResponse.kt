/*
 * Models the result of validating an addition to a managed investment intent as a sealed family:
 * three data variants that carry validation errors, plus a field-less empty variant. Jackson reads
 * the "type" property to choose which variant to build. Callers branch on the variant through
 * visit and a visitor, or extend the default visitor to handle only some cases. Each variant has a
 * fluent builder, obtained from with() or copyToBuilder(), whose build() rejects a null error
 * list.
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

/**
 * Jackson writes and reads the subtype name in a "type" property. Because visible is true, that
 * property is also handed on to the chosen subtype's deserializer. A payload with no "type"
 * property becomes the empty variant through defaultImpl.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    visible = true,
    property = "type",
    defaultImpl = AbstractValidateManagedInvestmentIntentResponse.DefaultEmptyAbstractValidateManagedInvestmentIntentResponse::class
)
/**
 * Maps each "type" value to a concrete subclass. Listing the empty variant as "default-empty"
 * gives it a name of its own, so it is written and read back under that id.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "ValidateAssetListAdditionResponse",
        value = AbstractValidateManagedInvestmentIntentResponse.ValidateAssetListAdditionResponse::class
    ),
    JsonSubTypes.Type(
        name = "ValidateFlavorAdditionResponse",
        value = AbstractValidateManagedInvestmentIntentResponse.ValidateFlavorAdditionResponse::class
    ),
    JsonSubTypes.Type(
        name = "ValidateAssetAdditionResponse",
        value = AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse::class
    ),
    JsonSubTypes.Type(
        name = "default-empty",
        value = AbstractValidateManagedInvestmentIntentResponse.DefaultEmptyAbstractValidateManagedInvestmentIntentResponse::class
    )
)
@JsonClassDescription("")
sealed class AbstractValidateManagedInvestmentIntentResponse {
    /**
     * Has no state, so it stands for a response of unrecognised or missing kind.
     */
    class DefaultEmptyAbstractValidateManagedInvestmentIntentResponse :
        AbstractValidateManagedInvestmentIntentResponse() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any two instances of this class are equal. Objects.hash() with no arguments always
            // returns 1, which keeps hashCode consistent with that equality.
            if (other == null || javaClass != other.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return Objects.hash()
        }

        /**
         * There are no fields to carry over, so this returns a fresh builder.
         */
        fun copyToBuilder(): Builder = Builder()

        class Builder : AbstractValidateManagedInvestmentIntentResponse.Builder<Builder,
            AbstractValidateManagedInvestmentIntentResponse>() {
            // build and buildForTesting behave identically for every variant in this hierarchy.
            override fun build(): DefaultEmptyAbstractValidateManagedInvestmentIntentResponse {
                validate()
                return DefaultEmptyAbstractValidateManagedInvestmentIntentResponse()
            }

            override fun buildForTesting(): DefaultEmptyAbstractValidateManagedInvestmentIntentResponse {
                validate()
                return DefaultEmptyAbstractValidateManagedInvestmentIntentResponse()
            }

            // Has nothing to check, because the empty variant has no required properties.
            private fun validate() {
            }
        }
    }

    /**
     * Dispatches on the runtime subclass. The three data variants go to the matching overload of
     * visit, and the empty variant goes to visitDefault, so a visitor never needs a method for it.
     */
    fun <T : Any?> visit(visitor: AbstractValidateManagedInvestmentIntentResponseVisitor<T>): T = when (this) {
        is DefaultEmptyAbstractValidateManagedInvestmentIntentResponse ->
            visitor.visitDefault(instance = this)
        is ValidateAssetListAdditionResponse -> visitor.visit(subclassInstance = this)
        is ValidateFlavorAdditionResponse -> visitor.visit(subclassInstance = this)
        is ValidateAssetAdditionResponse -> visitor.visit(subclassInstance = this)
        else -> visitor.visitDefault(instance = this)
    }

    /**
     * Gives one overload per data variant and a catch-all visitDefault. Adding a subclass means
     * adding an overload here and a branch in visit.
     */
    interface AbstractValidateManagedInvestmentIntentResponseVisitor<T : Any?> {
        fun visit(subclassInstance: ValidateAssetListAdditionResponse): T

        fun visit(subclassInstance: ValidateFlavorAdditionResponse): T

        fun visit(subclassInstance: ValidateAssetAdditionResponse): T

        fun visitDefault(instance: AbstractValidateManagedInvestmentIntentResponse): T
    }

    /**
     * Sends every case to the same supplier, so a subclass overrides only the cases it cares
     * about. The constructor chosen decides whether unhandled cases return a fixed value, a
     * computed value, or throw.
     */
    abstract class DefaultAbstractValidateManagedInvestmentIntentResponseVisitor<T : Any?> :
        AbstractValidateManagedInvestmentIntentResponseVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The same defaultValue instance is returned on every call.
            defaultSupplier = Supplier({ defaultValue })
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit creates a new exception through the class's no-argument constructor
         * and throws it. If reflection cannot create it, the failure is wrapped in a
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: ValidateAssetListAdditionResponse): T = defaultSupplier.get()

        override fun visit(subclassInstance: ValidateFlavorAdditionResponse): T = defaultSupplier.get()

        override fun visit(subclassInstance: ValidateAssetAdditionResponse): T = defaultSupplier.get()

        override fun visitDefault(instance: AbstractValidateManagedInvestmentIntentResponse): T =
            defaultSupplier.get()
    }

    /**
     * T is the concrete builder type and V is the variant it produces, so build() returns the
     * exact subclass.
     */
    abstract class Builder<T : Builder<T, V>, V : AbstractValidateManagedInvestmentIntentResponse> {
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }

    @JsonClassDescription("")
    data class ValidateFlavorAdditionResponse(
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("validationErrors")
        val validationErrors: List<PortfolioAdditionError> = mutableListOf()
    ) : AbstractValidateManagedInvestmentIntentResponse() {
        /**
         * Seeds a new builder with a copy of this instance's list.
         */
        fun copyToBuilder(): Builder = Companion.with(that = this)

        class Builder : AbstractValidateManagedInvestmentIntentResponse.Builder<Builder, ValidateFlavorAdditionResponse>() {
            // Starts as an empty list, so build() succeeds even if no setter is called. The field
            // is nullable so that validationErrors(null) can clear it.
            private var validationErrors: MutableList<PortfolioAdditionError>? = mutableListOf()

            fun validationErrors(validationErrors: List<PortfolioAdditionError>?): Builder = apply {
                // toMutableList copies the argument, so later additions never change the caller's
                // list. Passing null stores null, and build() will then fail.
                this.validationErrors = validationErrors?.toMutableList()
            }

            fun addValidationErrors(vararg validationErrors: PortfolioAdditionError): Builder = apply {
                // Appends to the current list. If the list was set to null, the safe call does
                // nothing, so validationErrors(null).addValidationErrors(e) still leaves null, and
                // build() throws.
                this.validationErrors?.addAll(elements = validationErrors.toList())
            }

            private fun validate() {
                // require throws IllegalArgumentException with this message, so a null list
                // surfaces when build() is called, not at construction.
                require(validationErrors != null) { "ValidateFlavorAdditionResponse: Required property validationErrors is null" }
            }

            override fun build(): ValidateFlavorAdditionResponse {
                validate()
                // validate() has just ensured the list is non-null, so !! cannot throw here.
                return ValidateFlavorAdditionResponse(validationErrors = validationErrors!!)
            }

            override fun buildForTesting(): ValidateFlavorAdditionResponse {
                validate()
                return ValidateFlavorAdditionResponse(validationErrors = validationErrors!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: ValidateFlavorAdditionResponse?): Builder = with().apply {
                validationErrors(validationErrors = that?.validationErrors)
            }
        }
    }

    @JsonClassDescription("")
    data class ValidateAssetListAdditionResponse(
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("validationErrors")
        val validationErrors: List<AssetAdditionError> = mutableListOf()
    ) : AbstractValidateManagedInvestmentIntentResponse() {
        fun copyToBuilder(): Builder = Companion.with(that = this)

        class Builder : AbstractValidateManagedInvestmentIntentResponse.Builder<Builder, ValidateAssetListAdditionResponse>() {
            // An empty default lets build() succeed with no errors added.
            private var validationErrors: MutableList<AssetAdditionError>? = mutableListOf()

            fun validationErrors(validationErrors: List<AssetAdditionError>?): Builder = apply {
                this.validationErrors = validationErrors?.toMutableList()
            }

            fun addValidationErrors(vararg validationErrors: AssetAdditionError): Builder = apply {
                // Does nothing once the list has been nulled by validationErrors(null).
                this.validationErrors?.addAll(elements = validationErrors.toList())
            }

            private fun validate() {
                // This is the only required-property check for this variant.
                require(validationErrors != null) { "ValidateAssetListAdditionResponse: Required property validationErrors is null" }
            }

            override fun build(): ValidateAssetListAdditionResponse {
                validate()
                return ValidateAssetListAdditionResponse(validationErrors = validationErrors!!)
            }

            override fun buildForTesting(): ValidateAssetListAdditionResponse {
                validate()
                return ValidateAssetListAdditionResponse(validationErrors = validationErrors!!)
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: ValidateAssetListAdditionResponse?): Builder = with().apply {
                // Copies the list through the setter, so the new builder owns its own mutable
                // copy.
                validationErrors(validationErrors = that?.validationErrors)
            }
        }
    }

    @JsonClassDescription("")
    data class ValidateAssetAdditionResponse(
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("validationErrors")
        val validationErrors: List<AssetAdditionError> = mutableListOf(),
        @JsonProperty("addedAssetAllocationItem")
        val addedAssetAllocationItem: AllocationItem? = null
    ) : AbstractValidateManagedInvestmentIntentResponse() {
        fun copyToBuilder(): Builder = Companion.with(that = this)

        class Builder : AbstractValidateManagedInvestmentIntentResponse.Builder<Builder, ValidateAssetAdditionResponse>() {
            private var validationErrors: MutableList<AssetAdditionError>? = mutableListOf()

            // Optional and unchecked by validate(), so build() accepts null here.
            private var addedAssetAllocationItem: AllocationItem? = null

            fun validationErrors(validationErrors: List<AssetAdditionError>?): Builder = apply {
                this.validationErrors = validationErrors?.toMutableList()
            }

            fun addValidationErrors(vararg validationErrors: AssetAdditionError): Builder = apply {
                this.validationErrors?.addAll(elements = validationErrors.toList())
            }

            fun addedAssetAllocationItem(addedAssetAllocationItem: AllocationItem?): Builder = apply {
                this.addedAssetAllocationItem = addedAssetAllocationItem
            }

            private fun validate() {
                // Checks only the list. addedAssetAllocationItem is allowed to be null.
                require(validationErrors != null) { "ValidateAssetAdditionResponse: Required property validationErrors is null" }
            }

            override fun build(): ValidateAssetAdditionResponse {
                validate()
                return ValidateAssetAdditionResponse(
                    validationErrors = validationErrors!!,
                    addedAssetAllocationItem = addedAssetAllocationItem
                )
            }

            override fun buildForTesting(): ValidateAssetAdditionResponse {
                validate()
                return ValidateAssetAdditionResponse(
                    validationErrors = validationErrors!!,
                    addedAssetAllocationItem = addedAssetAllocationItem
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder = Builder()

            @JvmStatic
            fun with(that: ValidateAssetAdditionResponse?): Builder = with().apply {
                validationErrors(validationErrors = that?.validationErrors)
                addedAssetAllocationItem(addedAssetAllocationItem = that?.addedAssetAllocationItem)
            }
        }
    }
}
