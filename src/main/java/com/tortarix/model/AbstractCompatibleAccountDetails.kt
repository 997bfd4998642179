/*
 * Models a closed family of account-detail records and lets Jackson pick the concrete record from
 * a "type" property. All four kinds share eleven display and validation fields, and three of them
 * also carry an identifier and a nested intent response. Code creates instances in one of two
 * ways: through Jackson's constructor binding, or through a per-kind fluent builder whose setters
 * store nullable values, whose validate step rejects any missing required field and whose build
 * then constructs the immutable record. Consumers branch on the concrete kind by calling visit
 * with a visitor, which dispatches to one of four handlers. copyToBuilder and the companion with
 * functions turn an existing record back into a builder so an edited copy can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse
import java.util.function.Supplier

/**
 * Jackson reads the logical type name from the JSON property "type" and maps it through the
 * JsonSubTypes table below, and when serialising it writes the registered name of the runtime
 * class into that same property. Because visible is true, the property also stays available to the
 * chosen subtype's deserialiser. A payload with no "type", or with a name not in the table, is
 * bound to DefaultEmptyAbstractCompatibleAccountDetails instead of failing, so an unrecognised
 * kind still deserialises with the shared fields only.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    visible = true,
    include = JsonTypeInfo.As.PROPERTY,

    defaultImpl = AbstractCompatibleAccountDetails.DefaultEmptyAbstractCompatibleAccountDetails::class,
)
/**
 * These names are the wire values of "type" and are independent of the Kotlin class names, so
 * renaming a class leaves them alone but editing a name breaks payloads that use the old one. A
 * new subclass must be listed here or it will deserialise as the default-empty kind. It must also
 * get a branch in visit and handlers in both visitor types, or it will only ever reach
 * visitDefault.
 */
@JsonSubTypes(
        JsonSubTypes.Type(AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails::class, name = "CompatibleStockPortfolioDetails"),
        JsonSubTypes.Type(AbstractCompatibleAccountDetails.CompatibleAccountDetails::class, name = "CompatibleAccountDetails"),
        JsonSubTypes.Type(AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails::class, name = "CompatibleAccountRequestDetails"),
        JsonSubTypes.Type(AbstractCompatibleAccountDetails.DefaultEmptyAbstractCompatibleAccountDetails::class, name = "default-empty")
)
/**
 * The constructor parameters are the fields common to every kind: six are non-null and required,
 * and five are nullable and default to null. Each is open so the subclasses can redeclare it as
 * their own constructor property with override val, which is what puts the shared fields into the
 * data classes' equals, hashCode, toString and copy.
 */
@JsonClassDescription("")
sealed class AbstractCompatibleAccountDetails(
    @param:JsonProperty("displayName") open val displayName: String,
    @param:JsonProperty("accountTypeDisplayName") open val accountTypeDisplayName: String,
    @param:JsonProperty("formattedAccountValue") open val formattedAccountValue: String,
    @param:JsonProperty("isValid") open val isValid: Boolean,
    @param:JsonProperty("accountSubtype") open val accountSubtype: AccountSubtype,
    @param:JsonProperty("isTlh") open val isTlh: Boolean,
    @param:JsonProperty("errorHeader") open val errorHeader: String? = null,
    @param:JsonProperty("errorBody") open val errorBody: String? = null,
    @param:JsonProperty("validateAssetAdditionResponse") open val validateAssetAdditionResponse: ValidateAssetAdditionResponse? = null,
    @param:JsonProperty("iconType") open val iconType: CustomerAccountIconType? = null,
    @param:JsonProperty("isAccountOpenedOrFunded") open val isAccountOpenedOrFunded: Boolean? = null
) {
    // Has one handler per data class, picked by Kotlin overload resolution on the static argument
    // type that visit passes, plus visitDefault for DefaultEmptyAbstractCompatibleAccountDetails
    // and for any instance visit does not otherwise recognise. Implementations must supply all
    // four, so adding a kind means adding an overload here and in
    // DefaultAbstractCompatibleAccountDetailsVisitor.
    interface AbstractCompatibleAccountDetailsVisitor<T> {
        fun visit(subclassInstance: CompatibleStockPortfolioDetails) : T
        fun visit(subclassInstance: CompatibleAccountDetails) : T
        fun visit(subclassInstance: CompatibleAccountRequestDetails) : T
        fun visitDefault(instance: AbstractCompatibleAccountDetails) : T
    }
    // Fallback kind, produced for a missing or unknown "type" id or for the literal
    // "default-empty"; it carries only the shared fields. It is a plain open class rather than a
    // data class, so it keeps reference equality and can itself be subclassed. Any such subclass
    // still routes to visitDefault, because visit tests this type before the others.
    open class DefaultEmptyAbstractCompatibleAccountDetails(
        @param:JsonProperty("displayName") override val displayName: String,
        @param:JsonProperty("accountTypeDisplayName") override val accountTypeDisplayName: String,
        @param:JsonProperty("formattedAccountValue") override val formattedAccountValue: String,
        @param:JsonProperty("isValid") override val isValid: Boolean,
        @param:JsonProperty("accountSubtype") override val accountSubtype: AccountSubtype,
        @param:JsonProperty("isTlh") override val isTlh: Boolean,
        @param:JsonProperty("errorHeader") override val errorHeader: String? = null,
        @param:JsonProperty("errorBody") override val errorBody: String? = null,
        @param:JsonProperty("validateAssetAdditionResponse") override val validateAssetAdditionResponse: ValidateAssetAdditionResponse? = null,
        @param:JsonProperty("iconType") override val iconType: CustomerAccountIconType? = null,
        @param:JsonProperty("isAccountOpenedOrFunded") override val isAccountOpenedOrFunded: Boolean? = null,
    ) : AbstractCompatibleAccountDetails(displayName, accountTypeDisplayName, formattedAccountValue, isValid, accountSubtype, isTlh, errorHeader, errorBody, validateAssetAdditionResponse, iconType, isAccountOpenedOrFunded) {
        /**
         * Returns a new builder pre-filled with every current field, so a caller can change a few
         * and build an edited copy while this instance stays unchanged. Unlike the data classes,
         * this kind has no companion with, so the Builder is created directly. The copied required
         * values are already non-null, so build on the result passes validation unless a later
         * setter call clears one of them.
         */
        fun copyToBuilder(): Builder {
            return Builder()
                .displayName(displayName)
                .accountTypeDisplayName(accountTypeDisplayName)
                .formattedAccountValue(formattedAccountValue)
                .isValid(isValid)
                .accountSubtype(accountSubtype)
                .isTlh(isTlh)
                .errorHeader(errorHeader)
                .errorBody(errorBody)
                .validateAssetAdditionResponse(validateAssetAdditionResponse)
                .iconType(iconType)
                .isAccountOpenedOrFunded(isAccountOpenedOrFunded)
        }

        /**
         * Declares its built type as the base class in the generic, but narrows build and
         * buildForTesting to return DefaultEmptyAbstractCompatibleAccountDetails, so callers
         * holding this Builder get the concrete type without a cast.
         */
        class Builder : AbstractCompatibleAccountDetails.Builder<Builder, AbstractCompatibleAccountDetails>() {
            /**
             * Checks the six required fields in declaration order, and require throws
             * IllegalArgumentException on the first null with a message naming that field; the
             * five optional fields are never checked. The message prefix uses the base class name,
             * not this subclass's name, so errors from this builder read as coming from
             * AbstractCompatibleAccountDetails.
             */
            private fun validate() {
                require(displayName != null) { "AbstractCompatibleAccountDetails: Required property displayName is null" }
                require(accountTypeDisplayName != null) { "AbstractCompatibleAccountDetails: Required property accountTypeDisplayName is null" }
                require(formattedAccountValue != null) { "AbstractCompatibleAccountDetails: Required property formattedAccountValue is null" }
                require(isValid != null) { "AbstractCompatibleAccountDetails: Required property isValid is null" }
                require(accountSubtype != null) { "AbstractCompatibleAccountDetails: Required property accountSubtype is null" }
                require(isTlh != null) { "AbstractCompatibleAccountDetails: Required property isTlh is null" }
            }

            /**
             * validate must run before the constructor call, because it is what keeps each !!
             * below from throwing NullPointerException: a missing field becomes a descriptive
             * IllegalArgumentException instead. Optional fields pass through exactly as stored,
             * including null.
             */
            override fun build(): DefaultEmptyAbstractCompatibleAccountDetails {
                validate()
                return DefaultEmptyAbstractCompatibleAccountDetails(
                    displayName!!,
                    accountTypeDisplayName!!,
                    formattedAccountValue!!,
                    isValid!!,
                    accountSubtype!!,
                    isTlh!!,
                    errorHeader,
                    errorBody,
                    validateAssetAdditionResponse,
                    iconType,
                    isAccountOpenedOrFunded,
                )
            }

            /**
             * Performs the same validation and the same constructor call as build, so both entry
             * points give instances with equal field values. Any field added to one body has to be
             * added to the other as well.
             */
            override fun buildForTesting(): DefaultEmptyAbstractCompatibleAccountDetails {
                validate()
                return DefaultEmptyAbstractCompatibleAccountDetails(
                    displayName!!,
                    accountTypeDisplayName!!,
                    formattedAccountValue!!,
                    isValid!!,
                    accountSubtype!!,
                    isTlh!!,
                    errorHeader,
                    errorBody,
                    validateAssetAdditionResponse,
                    iconType,
                    isAccountOpenedOrFunded,
                )
            }
        }
    }
    // Holds the shared fluent setter state for every kind's builder through a self-referential
    // generic: T is the concrete builder, so chained setters keep its type, and V is the record
    // being built. Every slot is nullable and starts null, which is how validate in each subclass
    // detects required values that were never set.
    abstract class Builder<T: Builder<T, V>, V: AbstractCompatibleAccountDetails> {
        /**
         * There is one protected slot per shared field, so each subclass's validate and build can
         * read them directly. The order of these declarations has no effect; argument positions
         * are fixed by the constructor call inside each build.
         */
        protected var accountTypeDisplayName: String? = null
        protected var errorHeader: String? = null
        protected var errorBody: String? = null
        protected var isTlh: Boolean? = null
        protected var accountSubtype: AccountSubtype? = null
        protected var displayName: String? = null
        protected var isValid: Boolean? = null
        protected var formattedAccountValue: String? = null
        protected var validateAssetAdditionResponse: ValidateAssetAdditionResponse? = null
        protected var iconType: CustomerAccountIconType? = null
        protected var isAccountOpenedOrFunded: Boolean? = null

        /**
         * Each setter stores its argument as given, and null is accepted and clears the slot; when
         * a setter is called twice, the last value wins. The result is this cast to T, an
         * unchecked cast that holds only when a subclass passes its own class as T, as every
         * builder in this file does.
         */
        open fun displayName(displayName: String?) : T {
            this.displayName = displayName
            return this as T
        }
        open fun accountTypeDisplayName(accountTypeDisplayName: String?) : T {
            this.accountTypeDisplayName = accountTypeDisplayName
            return this as T
        }
        open fun formattedAccountValue(formattedAccountValue: String?) : T {
            this.formattedAccountValue = formattedAccountValue
            return this as T
        }
        open fun isValid(isValid: Boolean?) : T {
            this.isValid = isValid
            return this as T
        }
        open fun accountSubtype(accountSubtype: AccountSubtype?) : T {
            this.accountSubtype = accountSubtype
            return this as T
        }
        open fun isTlh(isTlh: Boolean?) : T {
            this.isTlh = isTlh
            return this as T
        }
        open fun errorHeader(errorHeader: String?) : T {
            this.errorHeader = errorHeader
            return this as T
        }
        open fun errorBody(errorBody: String?) : T {
            this.errorBody = errorBody
            return this as T
        }
        open fun validateAssetAdditionResponse(validateAssetAdditionResponse: ValidateAssetAdditionResponse?) : T {
            this.validateAssetAdditionResponse = validateAssetAdditionResponse
            return this as T
        }
        open fun iconType(iconType: CustomerAccountIconType?) : T {
            this.iconType = iconType
            return this as T
        }
        open fun isAccountOpenedOrFunded(isAccountOpenedOrFunded: Boolean?) : T {
            this.isAccountOpenedOrFunded = isAccountOpenedOrFunded
            return this as T
        }
        
        /**
         * build is the normal construction path. buildForTesting is a second entry point that
         * every concrete builder must supply, and each implementation here validates exactly as
         * build does.
         */
        abstract fun build() : V
        abstract fun buildForTesting() : V
    }
    // Base visitor whose four handlers all return the result of one supplier, so a subclass
    // overrides only the cases it needs and the rest fall back. The supplier is invoked again on
    // every unhandled visit rather than once, which matters for the exception constructor and for
    // suppliers that create new objects.
    abstract class DefaultAbstractCompatibleAccountDetailsVisitor<T> : AbstractCompatibleAccountDetailsVisitor<T> {
        private val defaultSupplier: Supplier<T>
        /**
         * Wraps a fixed value, so every unhandled visit returns the same reference; a mutable
         * default is therefore shared between all calls.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        /**
         * Keeps the caller's supplier as is; it is called lazily on each unhandled visit and never
         * at construction time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * Takes an exception class instead of a value. newInstance needs an accessible no-argument
         * constructor. If the class cannot be instantiated or that constructor is inaccessible,
         * the reflective failure is wrapped in a plain RuntimeException, so a caller catching the
         * specific exception type will not see it.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            // Each unhandled visit throws a fresh instance of the given exception type
            this.defaultSupplier = Supplier { 
                // A successfully created exception is thrown inside this try, but it is a
                // RuntimeException, so neither catch below matches it and it reaches the visit
                // caller unchanged.
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }
        /**
         * Each handler asks the supplier for a result, and overriding any subset of them leaves
         * the others on this fallback.
         */
        override fun visit(subclassInstance: CompatibleStockPortfolioDetails) : T = this.defaultSupplier.get()

        override fun visit(subclassInstance: CompatibleAccountDetails) : T = this.defaultSupplier.get()

        override fun visit(subclassInstance: CompatibleAccountRequestDetails) : T = this.defaultSupplier.get()

        /**
         * visitDefault also falls back, so DefaultEmptyAbstractCompatibleAccountDetails instances
         * get the default result unless a subclass overrides this handler too.
         */
        override fun visitDefault(instance: AbstractCompatibleAccountDetails) : T = this.defaultSupplier.get()
    }
    // Kind identified by accountId that carries an
    // AbstractValidateManagedInvestmentIntentResponse; both extra fields are required and have no
    // default. As a data class, its equals, hashCode, toString, copy and componentN functions
    // cover all thirteen constructor properties, shared ones included.
    @JsonClassDescription("")
    data class CompatibleAccountDetails(
        @param:JsonProperty("displayName") override val displayName: String,
        @param:JsonProperty("accountTypeDisplayName") override val accountTypeDisplayName: String,
        @param:JsonProperty("formattedAccountValue") override val formattedAccountValue: String,
        @param:JsonProperty("isValid") override val isValid: Boolean,
        @param:JsonProperty("accountSubtype") override val accountSubtype: AccountSubtype,
        @param:JsonProperty("isTlh") override val isTlh: Boolean,
        @param:JsonProperty("errorHeader") override val errorHeader: String? = null,
        @param:JsonProperty("errorBody") override val errorBody: String? = null,
        @param:JsonProperty("validateAssetAdditionResponse") override val validateAssetAdditionResponse: ValidateAssetAdditionResponse? = null,
        @param:JsonProperty("iconType") override val iconType: CustomerAccountIconType? = null,
        @param:JsonProperty("isAccountOpenedOrFunded") override val isAccountOpenedOrFunded: Boolean? = null,
        @param:JsonProperty("accountId") val accountId: String,
        @param:JsonProperty("validateManagedInvestmentIntentResponse") val validateManagedInvestmentIntentResponse: AbstractValidateManagedInvestmentIntentResponse,
    ) : AbstractCompatibleAccountDetails(displayName, accountTypeDisplayName, formattedAccountValue, isValid, accountSubtype, isTlh, errorHeader, errorBody, validateAssetAdditionResponse, iconType, isAccountOpenedOrFunded) {
        /**
         * Adds private slots for the two kind-specific fields next to the protected shared slots
         * inherited from the base builder.
         */
        class Builder : AbstractCompatibleAccountDetails.Builder<Builder, CompatibleAccountDetails>() {
            private var accountId: String? = null
            private var validateManagedInvestmentIntentResponse: AbstractValidateManagedInvestmentIntentResponse? = null

            /**
             * These overrides re-type the shared setters to return this concrete builder directly
             * through apply, so this path needs no unchecked cast. As in the base, they still
             * store null when given null.
             */
            override fun displayName(displayName: String?) : CompatibleAccountDetails.Builder = this.apply { this.displayName = displayName }
            override fun accountTypeDisplayName(accountTypeDisplayName: String?) : CompatibleAccountDetails.Builder = this.apply { this.accountTypeDisplayName = accountTypeDisplayName }
            override fun formattedAccountValue(formattedAccountValue: String?) : CompatibleAccountDetails.Builder = this.apply { this.formattedAccountValue = formattedAccountValue }
            override fun isValid(isValid: Boolean?) : CompatibleAccountDetails.Builder = this.apply { this.isValid = isValid }
            override fun accountSubtype(accountSubtype: AccountSubtype?) : CompatibleAccountDetails.Builder = this.apply { this.accountSubtype = accountSubtype }
            override fun isTlh(isTlh: Boolean?) : CompatibleAccountDetails.Builder = this.apply { this.isTlh = isTlh }
            override fun errorHeader(errorHeader: String?) : CompatibleAccountDetails.Builder = this.apply { this.errorHeader = errorHeader }
            override fun errorBody(errorBody: String?) : CompatibleAccountDetails.Builder = this.apply { this.errorBody = errorBody }
            override fun validateAssetAdditionResponse(validateAssetAdditionResponse: ValidateAssetAdditionResponse?) : CompatibleAccountDetails.Builder = this.apply { this.validateAssetAdditionResponse = validateAssetAdditionResponse }
            override fun iconType(iconType: CustomerAccountIconType?) : CompatibleAccountDetails.Builder = this.apply { this.iconType = iconType }
            override fun isAccountOpenedOrFunded(isAccountOpenedOrFunded: Boolean?) : CompatibleAccountDetails.Builder = this.apply { this.isAccountOpenedOrFunded = isAccountOpenedOrFunded }
            /**
             * The kind-specific setters exist only on this builder, so they must be called on a
             * reference typed as CompatibleAccountDetails.Builder; the shared setters above keep
             * that type throughout a chain.
             */
            fun accountId(accountId: String?): CompatibleAccountDetails.Builder {
                this.accountId = accountId
                return this
            }
            fun validateManagedInvestmentIntentResponse(validateManagedInvestmentIntentResponse: AbstractValidateManagedInvestmentIntentResponse?): CompatibleAccountDetails.Builder {
                this.validateManagedInvestmentIntentResponse = validateManagedInvestmentIntentResponse
                return this
            }
            
            /**
             * Applies the shared required checks plus the two kind-specific ones, giving eight
             * required values checked in this order, with the first null reported. Example: a
             * builder from with() that had only displayName set fails on accountTypeDisplayName,
             * the second check, rather than on accountId.
             */
            private fun validate() {
                require(displayName != null) { "CompatibleAccountDetails: Required property displayName is null" }
                require(accountTypeDisplayName != null) { "CompatibleAccountDetails: Required property accountTypeDisplayName is null" }
                require(formattedAccountValue != null) { "CompatibleAccountDetails: Required property formattedAccountValue is null" }
                require(isValid != null) { "CompatibleAccountDetails: Required property isValid is null" }
                require(accountSubtype != null) { "CompatibleAccountDetails: Required property accountSubtype is null" }
                require(isTlh != null) { "CompatibleAccountDetails: Required property isTlh is null" }
                require(accountId != null) { "CompatibleAccountDetails: Required property accountId is null" }
                require(validateManagedInvestmentIntentResponse != null) { "CompatibleAccountDetails: Required property validateManagedInvestmentIntentResponse is null" }
            }
            
            /**
             * The call is positional, so the thirteen arguments must stay in the data class's
             * parameter order. Several of them share a type, so swapping errorHeader with
             * errorBody, for instance, would still compile.
             */
            override fun build(): CompatibleAccountDetails {
                validate()
                return CompatibleAccountDetails(
                    displayName!!,
                    accountTypeDisplayName!!,
                    formattedAccountValue!!,
                    isValid!!,
                    accountSubtype!!,
                    isTlh!!,
                    errorHeader,
                    errorBody,
                    validateAssetAdditionResponse,
                    iconType,
                    isAccountOpenedOrFunded,
                    accountId!!,
                    validateManagedInvestmentIntentResponse!!,
                )
            }
            
            /**
             * Identical to build for this kind; a change to one body must be copied to the other.
             */
            override fun buildForTesting(): CompatibleAccountDetails {
                validate()
                return CompatibleAccountDetails(
                    displayName!!,
                    accountTypeDisplayName!!,
                    formattedAccountValue!!,
                    isValid!!,
                    accountSubtype!!,
                    isTlh!!,
                    errorHeader,
                    errorBody,
                    validateAssetAdditionResponse,
                    iconType,
                    isAccountOpenedOrFunded,
                    accountId!!,
                    validateManagedInvestmentIntentResponse!!,
                )
            }
        }
        /**
         * Goes through the companion with, so every field, optional ones included, is copied into
         * a fresh builder while the record itself stays unchanged.
         */
        fun copyToBuilder(): Builder {
            return with(this)
        }
        companion object {
            @JvmStatic
            fun with() = Builder()
            
            /**
             * Accepts null: each that?.x then yields null, which gives the same empty builder as
             * with(), and that builder fails validation until the required fields are set. The
             * setters are independent of each other, so the order of the calls below does not
             * matter.
             */
            @JvmStatic
            fun with(that: CompatibleAccountDetails?): Builder {
                val builder = Builder()
                builder.accountId(that?.accountId)
                builder.validateManagedInvestmentIntentResponse(that?.validateManagedInvestmentIntentResponse)
                builder.displayName(that?.displayName)
                builder.accountTypeDisplayName(that?.accountTypeDisplayName)
                builder.formattedAccountValue(that?.formattedAccountValue)
                builder.isValid(that?.isValid)
                builder.accountSubtype(that?.accountSubtype)
                builder.isTlh(that?.isTlh)
                builder.errorHeader(that?.errorHeader)
                builder.errorBody(that?.errorBody)
                builder.validateAssetAdditionResponse(that?.validateAssetAdditionResponse)
                builder.iconType(that?.iconType)
                builder.isAccountOpenedOrFunded(that?.isAccountOpenedOrFunded)
                return builder
            }
        }
    }
    // Kind identified by externalizedStockPortfolioId that carries an
    // AbstractValidateStockPortfolioIntentResponse instead of the response type used by the other
    // two data classes. Both extra fields are required and have no default.
    @JsonClassDescription("")
    data class CompatibleStockPortfolioDetails(
        @param:JsonProperty("displayName") override val displayName: String,
        @param:JsonProperty("accountTypeDisplayName") override val accountTypeDisplayName: String,
        @param:JsonProperty("formattedAccountValue") override val formattedAccountValue: String,
        @param:JsonProperty("isValid") override val isValid: Boolean,
        @param:JsonProperty("accountSubtype") override val accountSubtype: AccountSubtype,
        @param:JsonProperty("isTlh") override val isTlh: Boolean,
        @param:JsonProperty("errorHeader") override val errorHeader: String? = null,
        @param:JsonProperty("errorBody") override val errorBody: String? = null,
        @param:JsonProperty("validateAssetAdditionResponse") override val validateAssetAdditionResponse: ValidateAssetAdditionResponse? = null,
        @param:JsonProperty("iconType") override val iconType: CustomerAccountIconType? = null,
        @param:JsonProperty("isAccountOpenedOrFunded") override val isAccountOpenedOrFunded: Boolean? = null,
        @param:JsonProperty("externalizedStockPortfolioId") val externalizedStockPortfolioId: String,
        @param:JsonProperty("validateStockPortfolioIntentResponse") val validateStockPortfolioIntentResponse: AbstractValidateStockPortfolioIntentResponse,
    ) : AbstractCompatibleAccountDetails(displayName, accountTypeDisplayName, formattedAccountValue, isValid, accountSubtype, isTlh, errorHeader, errorBody, validateAssetAdditionResponse, iconType, isAccountOpenedOrFunded) {
        // Adds private slots for the two portfolio-specific fields next to the shared slots
        // inherited from the base builder.
        class Builder : AbstractCompatibleAccountDetails.Builder<Builder, CompatibleStockPortfolioDetails>() {
            private var externalizedStockPortfolioId: String? = null
            private var validateStockPortfolioIntentResponse: AbstractValidateStockPortfolioIntentResponse? = null

            /**
             * Shared setters are narrowed to this builder type through apply, as in the other
             * kinds.
             */
            override fun displayName(displayName: String?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.displayName = displayName }
            override fun accountTypeDisplayName(accountTypeDisplayName: String?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.accountTypeDisplayName = accountTypeDisplayName }
            override fun formattedAccountValue(formattedAccountValue: String?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.formattedAccountValue = formattedAccountValue }
            override fun isValid(isValid: Boolean?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.isValid = isValid }
            override fun accountSubtype(accountSubtype: AccountSubtype?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.accountSubtype = accountSubtype }
            override fun isTlh(isTlh: Boolean?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.isTlh = isTlh }
            override fun errorHeader(errorHeader: String?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.errorHeader = errorHeader }
            override fun errorBody(errorBody: String?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.errorBody = errorBody }
            override fun validateAssetAdditionResponse(validateAssetAdditionResponse: ValidateAssetAdditionResponse?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.validateAssetAdditionResponse = validateAssetAdditionResponse }
            override fun iconType(iconType: CustomerAccountIconType?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.iconType = iconType }
            override fun isAccountOpenedOrFunded(isAccountOpenedOrFunded: Boolean?) : CompatibleStockPortfolioDetails.Builder = this.apply { this.isAccountOpenedOrFunded = isAccountOpenedOrFunded }
            /**
             * Only nullness of these two values is tested at build time; their content is not
             * checked anywhere in this builder.
             */
            fun externalizedStockPortfolioId(externalizedStockPortfolioId: String?): CompatibleStockPortfolioDetails.Builder {
                this.externalizedStockPortfolioId = externalizedStockPortfolioId
                return this
            }
            fun validateStockPortfolioIntentResponse(validateStockPortfolioIntentResponse: AbstractValidateStockPortfolioIntentResponse?): CompatibleStockPortfolioDetails.Builder {
                this.validateStockPortfolioIntentResponse = validateStockPortfolioIntentResponse
                return this
            }
            
            /**
             * Eight required checks in declaration order, with the first null reported; the
             * optional fields are never checked.
             */
            private fun validate() {
                require(displayName != null) { "CompatibleStockPortfolioDetails: Required property displayName is null" }
                require(accountTypeDisplayName != null) { "CompatibleStockPortfolioDetails: Required property accountTypeDisplayName is null" }
                require(formattedAccountValue != null) { "CompatibleStockPortfolioDetails: Required property formattedAccountValue is null" }
                require(isValid != null) { "CompatibleStockPortfolioDetails: Required property isValid is null" }
                require(accountSubtype != null) { "CompatibleStockPortfolioDetails: Required property accountSubtype is null" }
                require(isTlh != null) { "CompatibleStockPortfolioDetails: Required property isTlh is null" }
                require(externalizedStockPortfolioId != null) { "CompatibleStockPortfolioDetails: Required property externalizedStockPortfolioId is null" }
                require(validateStockPortfolioIntentResponse != null) { "CompatibleStockPortfolioDetails: Required property validateStockPortfolioIntentResponse is null" }
            }
            
            /**
             * Arguments follow the portfolio data class order, with externalizedStockPortfolioId
             * twelfth and the intent response thirteenth.
             */
            override fun build(): CompatibleStockPortfolioDetails {
                validate()
                return CompatibleStockPortfolioDetails(
                    displayName!!,
                    accountTypeDisplayName!!,
                    formattedAccountValue!!,
                    isValid!!,
                    accountSubtype!!,
                    isTlh!!,
                    errorHeader,
                    errorBody,
                    validateAssetAdditionResponse,
                    iconType,
                    isAccountOpenedOrFunded,
                    externalizedStockPortfolioId!!,
                    validateStockPortfolioIntentResponse!!,
                )
            }
            
            /**
             * Identical to build for this kind; the two bodies must change together.
             */
            override fun buildForTesting(): CompatibleStockPortfolioDetails {
                validate()
                return CompatibleStockPortfolioDetails(
                    displayName!!,
                    accountTypeDisplayName!!,
                    formattedAccountValue!!,
                    isValid!!,
                    accountSubtype!!,
                    isTlh!!,
                    errorHeader,
                    errorBody,
                    validateAssetAdditionResponse,
                    iconType,
                    isAccountOpenedOrFunded,
                    externalizedStockPortfolioId!!,
                    validateStockPortfolioIntentResponse!!,
                )
            }
        }
        // Returns a new builder holding every field of this record through the companion with; the
        // record is not modified.
        fun copyToBuilder(): Builder {
            return with(this)
        }
        companion object {
            @JvmStatic
            fun with() = Builder()
            
            /**
             * A null argument yields an all-null builder, the same as with(). Otherwise every
             * field is copied, so build succeeds straight away unless a required field is cleared
             * afterwards.
             */
            @JvmStatic
            fun with(that: CompatibleStockPortfolioDetails?): Builder {
                val builder = Builder()
                builder.externalizedStockPortfolioId(that?.externalizedStockPortfolioId)
                builder.validateStockPortfolioIntentResponse(that?.validateStockPortfolioIntentResponse)
                builder.displayName(that?.displayName)
                builder.accountTypeDisplayName(that?.accountTypeDisplayName)
                builder.formattedAccountValue(that?.formattedAccountValue)
                builder.isValid(that?.isValid)
                builder.accountSubtype(that?.accountSubtype)
                builder.isTlh(that?.isTlh)
                builder.errorHeader(that?.errorHeader)
                builder.errorBody(that?.errorBody)
                builder.validateAssetAdditionResponse(that?.validateAssetAdditionResponse)
                builder.iconType(that?.iconType)
                builder.isAccountOpenedOrFunded(that?.isAccountOpenedOrFunded)
                return builder
            }
        }
    }
    // Has the same shape as CompatibleAccountDetails but is identified by accountRequestId. The
    // two are distinct final classes with distinct "type" names, so data-class equality never
    // treats one as equal to the other, even when every field value matches.
    @JsonClassDescription("")
    data class CompatibleAccountRequestDetails(
        @param:JsonProperty("displayName") override val displayName: String,
        @param:JsonProperty("accountTypeDisplayName") override val accountTypeDisplayName: String,
        @param:JsonProperty("formattedAccountValue") override val formattedAccountValue: String,
        @param:JsonProperty("isValid") override val isValid: Boolean,
        @param:JsonProperty("accountSubtype") override val accountSubtype: AccountSubtype,
        @param:JsonProperty("isTlh") override val isTlh: Boolean,
        @param:JsonProperty("errorHeader") override val errorHeader: String? = null,
        @param:JsonProperty("errorBody") override val errorBody: String? = null,
        @param:JsonProperty("validateAssetAdditionResponse") override val validateAssetAdditionResponse: ValidateAssetAdditionResponse? = null,
        @param:JsonProperty("iconType") override val iconType: CustomerAccountIconType? = null,
        @param:JsonProperty("isAccountOpenedOrFunded") override val isAccountOpenedOrFunded: Boolean? = null,
        @param:JsonProperty("accountRequestId") val accountRequestId: String,
        @param:JsonProperty("validateManagedInvestmentIntentResponse") val validateManagedInvestmentIntentResponse: AbstractValidateManagedInvestmentIntentResponse,
    ) : AbstractCompatibleAccountDetails(displayName, accountTypeDisplayName, formattedAccountValue, isValid, accountSubtype, isTlh, errorHeader, errorBody, validateAssetAdditionResponse, iconType, isAccountOpenedOrFunded) {
        // Adds private slots for accountRequestId and the intent response next to the inherited
        // shared slots.
        class Builder : AbstractCompatibleAccountDetails.Builder<Builder, CompatibleAccountRequestDetails>() {
            private var accountRequestId: String? = null
            private var validateManagedInvestmentIntentResponse: AbstractValidateManagedInvestmentIntentResponse? = null

            /**
             * Shared setters are narrowed to this builder type through apply, matching the other
             * kinds.
             */
            override fun displayName(displayName: String?) : CompatibleAccountRequestDetails.Builder = this.apply { this.displayName = displayName }
            override fun accountTypeDisplayName(accountTypeDisplayName: String?) : CompatibleAccountRequestDetails.Builder = this.apply { this.accountTypeDisplayName = accountTypeDisplayName }
            override fun formattedAccountValue(formattedAccountValue: String?) : CompatibleAccountRequestDetails.Builder = this.apply { this.formattedAccountValue = formattedAccountValue }
            override fun isValid(isValid: Boolean?) : CompatibleAccountRequestDetails.Builder = this.apply { this.isValid = isValid }
            override fun accountSubtype(accountSubtype: AccountSubtype?) : CompatibleAccountRequestDetails.Builder = this.apply { this.accountSubtype = accountSubtype }
            override fun isTlh(isTlh: Boolean?) : CompatibleAccountRequestDetails.Builder = this.apply { this.isTlh = isTlh }
            override fun errorHeader(errorHeader: String?) : CompatibleAccountRequestDetails.Builder = this.apply { this.errorHeader = errorHeader }
            override fun errorBody(errorBody: String?) : CompatibleAccountRequestDetails.Builder = this.apply { this.errorBody = errorBody }
            override fun validateAssetAdditionResponse(validateAssetAdditionResponse: ValidateAssetAdditionResponse?) : CompatibleAccountRequestDetails.Builder = this.apply { this.validateAssetAdditionResponse = validateAssetAdditionResponse }
            override fun iconType(iconType: CustomerAccountIconType?) : CompatibleAccountRequestDetails.Builder = this.apply { this.iconType = iconType }
            override fun isAccountOpenedOrFunded(isAccountOpenedOrFunded: Boolean?) : CompatibleAccountRequestDetails.Builder = this.apply { this.isAccountOpenedOrFunded = isAccountOpenedOrFunded }
            /**
             * These kind-specific setters are reachable only through a reference typed as this
             * builder.
             */
            fun accountRequestId(accountRequestId: String?): CompatibleAccountRequestDetails.Builder {
                this.accountRequestId = accountRequestId
                return this
            }
            fun validateManagedInvestmentIntentResponse(validateManagedInvestmentIntentResponse: AbstractValidateManagedInvestmentIntentResponse?): CompatibleAccountRequestDetails.Builder {
                this.validateManagedInvestmentIntentResponse = validateManagedInvestmentIntentResponse
                return this
            }
            
            /**
             * Eight required checks in order, covering the six shared fields, then
             * accountRequestId, then the intent response; the first null raises
             * IllegalArgumentException naming it.
             */
            private fun validate() {
                require(displayName != null) { "CompatibleAccountRequestDetails: Required property displayName is null" }
                require(accountTypeDisplayName != null) { "CompatibleAccountRequestDetails: Required property accountTypeDisplayName is null" }
                require(formattedAccountValue != null) { "CompatibleAccountRequestDetails: Required property formattedAccountValue is null" }
                require(isValid != null) { "CompatibleAccountRequestDetails: Required property isValid is null" }
                require(accountSubtype != null) { "CompatibleAccountRequestDetails: Required property accountSubtype is null" }
                require(isTlh != null) { "CompatibleAccountRequestDetails: Required property isTlh is null" }
                require(accountRequestId != null) { "CompatibleAccountRequestDetails: Required property accountRequestId is null" }
                require(validateManagedInvestmentIntentResponse != null) { "CompatibleAccountRequestDetails: Required property validateManagedInvestmentIntentResponse is null" }
            }
            
            /**
             * Argument order must match the data class, with accountRequestId twelfth and the
             * intent response thirteenth.
             */
            override fun build(): CompatibleAccountRequestDetails {
                validate()
                return CompatibleAccountRequestDetails(
                    displayName!!,
                    accountTypeDisplayName!!,
                    formattedAccountValue!!,
                    isValid!!,
                    accountSubtype!!,
                    isTlh!!,
                    errorHeader,
                    errorBody,
                    validateAssetAdditionResponse,
                    iconType,
                    isAccountOpenedOrFunded,
                    accountRequestId!!,
                    validateManagedInvestmentIntentResponse!!,
                )
            }
            
            /**
             * Identical to build for this kind; the two bodies must stay in step.
             */
            override fun buildForTesting(): CompatibleAccountRequestDetails {
                validate()
                return CompatibleAccountRequestDetails(
                    displayName!!,
                    accountTypeDisplayName!!,
                    formattedAccountValue!!,
                    isValid!!,
                    accountSubtype!!,
                    isTlh!!,
                    errorHeader,
                    errorBody,
                    validateAssetAdditionResponse,
                    iconType,
                    isAccountOpenedOrFunded,
                    accountRequestId!!,
                    validateManagedInvestmentIntentResponse!!,
                )
            }
        }
        // Copies every field into a new builder through the companion with; this record stays
        // unchanged.
        fun copyToBuilder(): Builder {
            return with(this)
        }
        companion object {
            @JvmStatic
            fun with() = Builder()
            
            /**
             * Null-tolerant: with null input every slot stays null and validation fails until the
             * required fields are supplied.
             */
            @JvmStatic
            fun with(that: CompatibleAccountRequestDetails?): Builder {
                val builder = Builder()
                builder.accountRequestId(that?.accountRequestId)
                builder.validateManagedInvestmentIntentResponse(that?.validateManagedInvestmentIntentResponse)
                builder.displayName(that?.displayName)
                builder.accountTypeDisplayName(that?.accountTypeDisplayName)
                builder.formattedAccountValue(that?.formattedAccountValue)
                builder.isValid(that?.isValid)
                builder.accountSubtype(that?.accountSubtype)
                builder.isTlh(that?.isTlh)
                builder.errorHeader(that?.errorHeader)
                builder.errorBody(that?.errorBody)
                builder.validateAssetAdditionResponse(that?.validateAssetAdditionResponse)
                builder.iconType(that?.iconType)
                builder.isAccountOpenedOrFunded(that?.isAccountOpenedOrFunded)
                return builder
            }
        }
    }
    


    // Dispatches this record to the visitor handler for its runtime class and returns that
    // handler's result. DefaultEmptyAbstractCompatibleAccountDetails is tested first, so it and
    // any subclass of it go to visitDefault; each data class is final, so the other three branches
    // could appear in any order. The else branch sends any remaining instance to visitDefault as
    // well, and the infix modifier allows writing details visit visitor.
    infix fun <T> visit(visitor: AbstractCompatibleAccountDetailsVisitor<T>) : T {
        return when (this) {
            is DefaultEmptyAbstractCompatibleAccountDetails -> visitor.visitDefault(this)
            is CompatibleStockPortfolioDetails -> visitor.visit(this)
            is CompatibleAccountDetails -> visitor.visit(this)
            is CompatibleAccountRequestDetails -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }
}
