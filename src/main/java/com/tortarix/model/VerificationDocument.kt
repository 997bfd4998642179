package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier
import org.joda.time.LocalDate

@JsonClassDescription
@JsonSubTypes(
        JsonSubTypes.Type(name = "IdentityVerificationDocument", value = VerificationDocument.IdentityVerificationDocument::class),
        JsonSubTypes.Type(name = "SsnVerificationDocument", value = VerificationDocument.SsnVerificationDocument::class),
        JsonSubTypes.Type(name = "CurrentAddressVerificationDocument", value = VerificationDocument.CurrentAddressVerificationDocument::class),
        JsonSubTypes.Type(name = "default-empty", value = VerificationDocument.DefaultEmptyVerificationDocument::class)
)
/**
 * Picks the subtype from the "type" property. A missing or unknown name falls back to
 * DefaultEmptyVerificationDocument, so such input still deserializes. visible = true keeps "type"
 * in the property stream seen by the subtype deserializer.
 */
@JsonTypeInfo(
        defaultImpl = VerificationDocument.DefaultEmptyVerificationDocument::class,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME,
        visible = true
)
sealed class VerificationDocument(open val primary: Boolean,
                                  open val customerId: String,
                                  open val customerFirstName: String,
                                  open val customerLastName: String,
                                  open val isInitialAttempt: Boolean,
                                  open val documentType: AttachmentType) {

    /**
     * The else branch catches DefaultEmptyVerificationDocument and anything extending it, because
     * that class is open. The three named subtypes always reach their own overload.
     */
    fun <T> visit(visitor: VerificationDocument.VerificationDocumentVisitor<T>): T {
        return when (this) {
            is IdentityVerificationDocument -> visitor.visit(this)
            is SsnVerificationDocument -> visitor.visit(this)
            is CurrentAddressVerificationDocument -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * Each subtype has its own overload so callers get the concrete type without casting.
     * visitDefault receives the fallback type typed only as the base class.
     */
    interface VerificationDocumentVisitor<T> {
        fun visit(subclassInstance: IdentityVerificationDocument): T
        fun visit(subclassInstance: SsnVerificationDocument): T
        fun visit(subclassInstance: CurrentAddressVerificationDocument): T
        fun visitDefault(instance: VerificationDocument): T
    }

    /**
     * Every method returns the same default source. Subclasses override just the cases they handle
     * and inherit the default for the rest.
     */
    abstract class DefaultVerificationDocumentVisitor<T> : VerificationDocumentVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same defaultValue instance is returned on every call. A mutable value is shared
         * across all visits.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier {
                defaultValue
            }
        }

        /**
         * The supplier is called again on each unhandled visit, so it can produce a fresh value
         * each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every visit throws a fresh instance of the given exception class.
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    // Class.newInstance needs an accessible no-arg constructor. If it is missing,
                    // or the class is abstract, the visit throws a wrapping RuntimeException
                    // instead of defaultError.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: IdentityVerificationDocument): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: SsnVerificationDocument): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: CurrentAddressVerificationDocument): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: VerificationDocument): T {
            return defaultSupplier.get()
        }
    }

    @JsonClassDescription
    data class IdentityVerificationDocument(
            @param:JsonProperty(value = "primary") override val primary: Boolean,
            @param:JsonProperty(value = "customerId") override val customerId: String,
            @param:JsonProperty(value = "customerFirstName") override val customerFirstName: String,
            @param:JsonProperty(value = "customerLastName") override val customerLastName: String,
            @param:JsonProperty(value = "isInitialAttempt") override val isInitialAttempt: Boolean,
            @param:JsonProperty(value = "documentType") override val documentType: AttachmentType,
            @param:JsonProperty(value = "submittedDob") val submittedDob: LocalDate
    ) : VerificationDocument(primary, customerId, customerFirstName, customerLastName, isInitialAttempt, documentType) {

        /**
         * Returns a builder preloaded with every field. Calling build() on it unchanged gives an
         * equal data-class instance.
         */
        fun copyToBuilder(): IdentityVerificationDocument.Builder {
            return IdentityVerificationDocument.Builder()
                    .submittedDob(submittedDob)
                    .primary(primary)
                    .customerId(customerId)
                    .customerFirstName(customerFirstName)
                    .customerLastName(customerLastName)
                    .isInitialAttempt(isInitialAttempt)
                    .documentType(documentType)
        }

        /**
         * Fields are nullable so they can be set in any order. Missing values are reported at
         * build() rather than at each setter.
         */
        class Builder : VerificationDocument.Builder<IdentityVerificationDocument.Builder, IdentityVerificationDocument>() {
            /**
             * Extra required field for this subtype, checked in validate().
             */
            private var submittedDob: LocalDate? = null

            override fun primary(primary: Boolean?): IdentityVerificationDocument.Builder {
                this.primary = primary
                return this
            }

            override fun customerId(customerId: String?): IdentityVerificationDocument.Builder {
                this.customerId = customerId
                return this
            }

            override fun customerFirstName(customerFirstName: String?): IdentityVerificationDocument.Builder {
                this.customerFirstName = customerFirstName
                return this
            }

            override fun customerLastName(customerLastName: String?): IdentityVerificationDocument.Builder {
                this.customerLastName = customerLastName
                return this
            }

            override fun isInitialAttempt(isInitialAttempt: Boolean?): IdentityVerificationDocument.Builder {
                this.isInitialAttempt = isInitialAttempt
                return this
            }

            override fun documentType(documentType: AttachmentType?): IdentityVerificationDocument.Builder {
                this.documentType = documentType
                return this
            }

            fun submittedDob(submittedDob: LocalDate?): IdentityVerificationDocument.Builder {
                this.submittedDob = submittedDob
                return this
            }

            /**
             * Throws IllegalArgumentException for the first null field in the order listed here.
             * Only one missing property is reported per call.
             */
            private fun validate() {
                require(primary != null) { "IdentityVerificationDocument: Required property primary is null" }
                require(customerId != null) { "IdentityVerificationDocument: Required property customerId is null" }
                require(customerFirstName != null) { "IdentityVerificationDocument: Required property customerFirstName is null" }
                require(customerLastName != null) { "IdentityVerificationDocument: Required property customerLastName is null" }
                require(isInitialAttempt != null) { "IdentityVerificationDocument: Required property isInitialAttempt is null" }
                require(documentType != null) { "IdentityVerificationDocument: Required property documentType is null" }
                require(submittedDob != null) { "IdentityVerificationDocument: Required property submittedDob is null" }
            }

            override fun build(): IdentityVerificationDocument {
                validate()
                // The !! operators cannot fail here, because validate() has just rejected every
                // null they touch.
                return IdentityVerificationDocument(
                        primary!!,
                        customerId!!,
                        customerFirstName!!,
                        customerLastName!!,
                        isInitialAttempt!!,
                        documentType!!,
                        submittedDob!!
                )
            }

            /**
             * Same checks and result as build().
             */
            override fun buildForTesting(): IdentityVerificationDocument {
                validate()
                return IdentityVerificationDocument(
                        primary!!,
                        customerId!!,
                        customerFirstName!!,
                        customerLastName!!,
                        isInitialAttempt!!,
                        documentType!!,
                        submittedDob!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: IdentityVerificationDocument?): IdentityVerificationDocument.Builder {
                return IdentityVerificationDocument.Builder()
                        .submittedDob(that?.submittedDob)
                        .primary(that?.primary)
                        .customerId(that?.customerId)
                        .customerFirstName(that?.customerFirstName)
                        .customerLastName(that?.customerLastName)
                        .isInitialAttempt(that?.isInitialAttempt)
                        .documentType(that?.documentType)
            }
        }
    }

    @JsonClassDescription
    data class SsnVerificationDocument(
            @param:JsonProperty(value = "primary") override val primary: Boolean,
            @param:JsonProperty(value = "customerId") override val customerId: String,
            @param:JsonProperty(value = "customerFirstName") override val customerFirstName: String,
            @param:JsonProperty(value = "customerLastName") override val customerLastName: String,
            @param:JsonProperty(value = "isInitialAttempt") override val isInitialAttempt: Boolean,
            @param:JsonProperty(value = "documentType") override val documentType: AttachmentType,
            @param:JsonProperty(value = "lastFourDigitsSsn") val lastFourDigitsSsn: String,
            @param:JsonProperty(value = "reentryAllowed") val reentryAllowed: Boolean? = null
    ) : VerificationDocument(
            primary,
            customerId,
            customerFirstName,
            customerLastName,
            isInitialAttempt,
            documentType
    ) {

        fun copyToBuilder(): SsnVerificationDocument.Builder {
            return SsnVerificationDocument.Builder()
                    .lastFourDigitsSsn(lastFourDigitsSsn)
                    .reentryAllowed(reentryAllowed)
                    .primary(primary)
                    .customerId(customerId)
                    .customerFirstName(customerFirstName)
                    .customerLastName(customerLastName)
                    .isInitialAttempt(isInitialAttempt)
                    .documentType(documentType)
        }

        class Builder : VerificationDocument.Builder<SsnVerificationDocument.Builder, SsnVerificationDocument>() {
            private var lastFourDigitsSsn: String? = null
            /**
             * Not checked in validate(). It stays null unless set and is passed through to the
             * constructor as is.
             */
            private var reentryAllowed: Boolean? = null

            override fun primary(primary: Boolean?): SsnVerificationDocument.Builder {
                this.primary = primary
                return this
            }

            override fun customerId(customerId: String?): SsnVerificationDocument.Builder {
                this.customerId = customerId
                return this
            }

            override fun customerFirstName(customerFirstName: String?): SsnVerificationDocument.Builder {
                this.customerFirstName = customerFirstName
                return this
            }

            override fun customerLastName(customerLastName: String?): SsnVerificationDocument.Builder {
                this.customerLastName = customerLastName
                return this
            }

            override fun isInitialAttempt(isInitialAttempt: Boolean?): SsnVerificationDocument.Builder {
                this.isInitialAttempt = isInitialAttempt
                return this
            }

            override fun documentType(documentType: AttachmentType?): SsnVerificationDocument.Builder {
                this.documentType = documentType
                return this
            }

            fun lastFourDigitsSsn(lastFourDigitsSsn: String?): SsnVerificationDocument.Builder {
                this.lastFourDigitsSsn = lastFourDigitsSsn
                return this
            }

            /**
             * Setting null clears any value copied in from an existing document.
             */
            fun reentryAllowed(reentryAllowed: Boolean?): Builder {
                this.reentryAllowed = reentryAllowed
                return this
            }

            private fun validate() {
                require(primary != null) { "SsnVerificationDocument: Required property primary is null" }
                require(customerId != null) { "SsnVerificationDocument: Required property customerId is null" }
                require(customerFirstName != null) { "SsnVerificationDocument: Required property customerFirstName is null" }
                require(customerLastName != null) { "SsnVerificationDocument: Required property customerLastName is null" }
                require(isInitialAttempt != null) { "SsnVerificationDocument: Required property isInitialAttempt is null" }
                require(documentType != null) { "SsnVerificationDocument: Required property documentType is null" }
                // reentryAllowed is deliberately absent from these checks, since the constructor
                // accepts null for it.
                require(lastFourDigitsSsn != null) { "SsnVerificationDocument: Required property lastFourDigitsSsn is null" }
            }

            override fun build(): SsnVerificationDocument {
                validate()
                return SsnVerificationDocument(
                        primary!!,
                        customerId!!,
                        customerFirstName!!,
                        customerLastName!!,
                        isInitialAttempt!!,
                        documentType!!,
                        lastFourDigitsSsn!!,
                        reentryAllowed
                )
            }

            override fun buildForTesting(): SsnVerificationDocument {
                validate()
                return SsnVerificationDocument(
                        primary!!,
                        customerId!!,
                        customerFirstName!!,
                        customerLastName!!,
                        isInitialAttempt!!,
                        documentType!!,
                        lastFourDigitsSsn!!,
                        reentryAllowed
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: SsnVerificationDocument?): SsnVerificationDocument.Builder {
                return SsnVerificationDocument.Builder()
                        .lastFourDigitsSsn(that?.lastFourDigitsSsn)
                        .reentryAllowed(that?.reentryAllowed)
                        .primary(that?.primary)
                        .customerId(that?.customerId)
                        .customerFirstName(that?.customerFirstName)
                        .customerLastName(that?.customerLastName)
                        .isInitialAttempt(that?.isInitialAttempt)
                        .documentType(that?.documentType)
            }
        }
    }


    @JsonClassDescription
    data class CurrentAddressVerificationDocument(
            @param:JsonProperty(value = "primary") override val primary: Boolean,
            @param:JsonProperty(value = "customerId") override val customerId: String,
            @param:JsonProperty(value = "customerFirstName") override val customerFirstName: String,
            @param:JsonProperty(value = "customerLastName") override val customerLastName: String,
            @param:JsonProperty(value = "isInitialAttempt") override val isInitialAttempt: Boolean,
            @param:JsonProperty(value = "documentType") override val documentType: AttachmentType,
            @param:JsonProperty(value = "submittedAddress") val submittedAddress: DomesticAddress
    ) : VerificationDocument(primary, customerId, customerFirstName, customerLastName, isInitialAttempt, documentType) {

        fun copyToBuilder(): CurrentAddressVerificationDocument.Builder {
            return CurrentAddressVerificationDocument.Builder()
                    .submittedAddress(submittedAddress)
                    .primary(primary)
                    .customerId(customerId)
                    .customerFirstName(customerFirstName)
                    .customerLastName(customerLastName)
                    .isInitialAttempt(isInitialAttempt)
                    .documentType(documentType)
        }

        class Builder : VerificationDocument.Builder<CurrentAddressVerificationDocument.Builder, CurrentAddressVerificationDocument>() {
            private var submittedAddress: DomesticAddress? = null

            override fun primary(primary: Boolean?): CurrentAddressVerificationDocument.Builder {
                this.primary = primary
                return this
            }

            override fun customerId(customerId: String?): CurrentAddressVerificationDocument.Builder {
                this.customerId = customerId
                return this
            }

            override fun customerFirstName(customerFirstName: String?): CurrentAddressVerificationDocument.Builder {
                this.customerFirstName = customerFirstName
                return this
            }

            override fun customerLastName(customerLastName: String?): CurrentAddressVerificationDocument.Builder {
                this.customerLastName = customerLastName
                return this
            }

            override fun isInitialAttempt(isInitialAttempt: Boolean?): CurrentAddressVerificationDocument.Builder {
                this.isInitialAttempt = isInitialAttempt
                return this
            }

            override fun documentType(documentType: AttachmentType?): CurrentAddressVerificationDocument.Builder {
                this.documentType = documentType
                return this
            }

            fun submittedAddress(submittedAddress: DomesticAddress?): CurrentAddressVerificationDocument.Builder {
                this.submittedAddress = submittedAddress
                return this
            }

            private fun validate() {
                require(primary != null) { "CurrentAddressVerificationDocument: Required property primary is null" }
                require(customerId != null) { "CurrentAddressVerificationDocument: Required property customerId is null" }
                require(customerFirstName != null) { "CurrentAddressVerificationDocument: Required property customerFirstName is null" }
                require(customerLastName != null) { "CurrentAddressVerificationDocument: Required property customerLastName is null" }
                require(isInitialAttempt != null) { "CurrentAddressVerificationDocument: Required property isInitialAttempt is null" }
                require(documentType != null) { "CurrentAddressVerificationDocument: Required property documentType is null" }
                require(submittedAddress != null) { "CurrentAddressVerificationDocument: Required property submittedAddress is null" }
            }

            override fun build(): CurrentAddressVerificationDocument {
                validate()
                return CurrentAddressVerificationDocument(
                        primary!!,
                        customerId!!,
                        customerFirstName!!,
                        customerLastName!!,
                        isInitialAttempt!!,
                        documentType!!,
                        submittedAddress!!
                )
            }

            override fun buildForTesting(): CurrentAddressVerificationDocument {
                validate()
                return CurrentAddressVerificationDocument(
                        primary!!,
                        customerId!!,
                        customerFirstName!!,
                        customerLastName!!,
                        isInitialAttempt!!,
                        documentType!!,
                        submittedAddress!!
                )
            }
        }

        companion object {
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }

            @JvmStatic
            fun with(that: CurrentAddressVerificationDocument?): CurrentAddressVerificationDocument.Builder {
                return CurrentAddressVerificationDocument.Builder()
                        .submittedAddress(that?.submittedAddress)
                        .primary(that?.primary)
                        .customerId(that?.customerId)
                        .customerFirstName(that?.customerFirstName)
                        .customerLastName(that?.customerLastName)
                        .isInitialAttempt(that?.isInitialAttempt)
                        .documentType(that?.documentType)
            }
        }
    }

    /**
     * Fallback target for missing or unknown "type" values. It is open and not a data class, so
     * equals and hashCode are identity-based and there is no copy(). It has no companion with()
     * factories, so construct it through Builder or copyToBuilder().
     */
    open class DefaultEmptyVerificationDocument(
            @param:JsonProperty(value = "primary") override val primary: Boolean,
            @param:JsonProperty(value = "customerId") override val customerId: String,
            @param:JsonProperty(value = "customerFirstName") override val customerFirstName: String,
            @param:JsonProperty(value = "customerLastName") override val customerLastName: String,
            @param:JsonProperty(value = "isInitialAttempt") override val isInitialAttempt: Boolean,
            @param:JsonProperty(value = "documentType") override val documentType: AttachmentType
    ) : VerificationDocument(primary, customerId, customerFirstName, customerLastName, isInitialAttempt, documentType) {

        fun copyToBuilder(): DefaultEmptyVerificationDocument.Builder {
            return Builder()
                    .primary(primary)
                    .customerId(customerId)
                    .customerFirstName(customerFirstName)
                    .customerLastName(customerLastName)
                    .isInitialAttempt(isInitialAttempt)
                    .documentType(documentType)
        }

        /**
         * V is the base type, but build() narrows its return to DefaultEmptyVerificationDocument.
         * The setters are not overridden and rely on the base class's unchecked cast to return
         * this Builder.
         */
        class Builder : VerificationDocument.Builder<Builder, VerificationDocument>() {
            private fun validate() {
                // Messages carry the base-class prefix, not this subtype's name.
                require(primary != null) { "VerificationDocument: Required property primary is null" }
                require(customerId != null) { "VerificationDocument: Required property customerId is null" }
                require(customerFirstName != null) { "VerificationDocument: Required property customerFirstName is null" }
                require(customerLastName != null) { "VerificationDocument: Required property customerLastName is null" }
                require(isInitialAttempt != null) { "VerificationDocument: Required property isInitialAttempt is null" }
                require(documentType != null) { "VerificationDocument: Required property documentType is null" }
            }

            /**
             * Kotlin allows this covariant return type because DefaultEmptyVerificationDocument is
             * a VerificationDocument.
             */
            override fun build(): DefaultEmptyVerificationDocument {
                validate()
                return DefaultEmptyVerificationDocument(
                        primary!!,
                        customerId!!,
                        customerFirstName!!,
                        customerLastName!!,
                        isInitialAttempt!!,
                        documentType!!
                )
            }

            override fun buildForTesting(): DefaultEmptyVerificationDocument {
                validate()
                return DefaultEmptyVerificationDocument(
                        primary!!,
                        customerId!!,
                        customerFirstName!!,
                        customerLastName!!,
                        isInitialAttempt!!,
                        documentType!!
                )
            }
        }
    }

    /**
     * Self-typed builder: T is the concrete builder, so chained setters keep its type and its
     * extra setters stay reachable. The unchecked casts below hold only when each subclass passes
     * itself as T.
     */
    abstract class Builder<T : Builder<T, V>, V : VerificationDocument> {
        /**
         * Null means unset. Every setter accepts null, so passing null clears a value set earlier.
         */
        protected var primary: Boolean? = null
        protected var customerId: String? = null
        protected var customerFirstName: String? = null
        protected var customerLastName: String? = null
        protected var isInitialAttempt: Boolean? = null
        protected var documentType: AttachmentType? = null

        open fun primary(primary: Boolean?): T {
            this.primary = primary
            // Unchecked cast. It is correct only because every subclass names itself as T.
            return this as T
        }

        open fun customerId(customerId: String?): T {
            this.customerId = customerId
            return this as T
        }

        open fun customerFirstName(customerFirstName: String?): T {
            this.customerFirstName = customerFirstName
            return this as T
        }

        open fun customerLastName(customerLastName: String?): T {
            this.customerLastName = customerLastName
            return this as T
        }

        open fun isInitialAttempt(isInitialAttempt: Boolean?): T {
            this.isInitialAttempt = isInitialAttempt
            return this as T
        }

        open fun documentType(documentType: AttachmentType?): T {
            this.documentType = documentType
            return this as T
        }

        /**
         * Implementations validate all required fields first and throw IllegalArgumentException if
         * one is null.
         */
        abstract fun build(): V
        /**
         * Currently runs the same validation as build() in every subtype.
         */
        abstract fun buildForTesting(): V
    }

}
