/*
 * Models a beneficiary as a sealed hierarchy that Jackson reads and writes polymorphically,
 * choosing IraBeneficiary, TaxableAccountBeneficiary or DefaultEmptyBeneficiary from the "type"
 * property. Each subtype passes the fourteen shared properties up through the private base
 * constructor. The two data subtypes add a required beneficiaryRelationship, and the IRA one also
 * has an optional iraCode. Instances are assembled through builders that share a self-typed base
 * Builder of nullable fields; build() and buildForTesting() run validate() first, which throws
 * IllegalArgumentException for a missing required field. Callers branch on the subtype through
 * visit() and a BeneficiaryVisitor, or extend DefaultBeneficiaryVisitor to get a fallback for
 * cases they don't handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier
import org.joda.time.LocalDate

/**
 * Information about the beneficiary.
 */
@JsonSubTypes(value = [
    JsonSubTypes.Type(name = "IraBeneficiary", value = Beneficiary.IraBeneficiary::class),
    JsonSubTypes.Type(name = "TaxableAccountBeneficiary", value = Beneficiary.TaxableAccountBeneficiary::class),
    JsonSubTypes.Type(name = "default-empty", value = Beneficiary.DefaultEmptyBeneficiary::class)
])
/**
 * The subtype is picked by the name in the "type" property: for example
 * "TaxableAccountBeneficiary" yields TaxableAccountBeneficiary. Through defaultImpl, a missing or
 * unlisted name falls back to DefaultEmptyBeneficiary, so such input still deserializes when the
 * shared required fields are present.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property =
"type", defaultImpl = Beneficiary.DefaultEmptyBeneficiary::class)
@JsonClassDescription("")
sealed class Beneficiary private constructor(
    @JsonProperty("beneficiaryId")
    open val beneficiaryId: String? = null,
    @JsonProperty("beneficiaryType")
    open val beneficiaryType: BeneficiaryType,
    @JsonProperty("birthDate")
    open val birthDate: LocalDate,
    @JsonProperty("ownership")
    open val ownership: BigDecimal,
    @JsonProperty("phoneNumber")
    open val phoneNumber: String? = null,
    @JsonProperty("firstName")
    open val firstName: String? = null,
    @JsonProperty("lastName")
    open val lastName: String? = null,
    @JsonProperty("ssnOrTin")
    open val ssnOrTin: String? = null,
    @JsonProperty("street1")
    open val street1: String? = null,
    @JsonProperty("street2")
    open val street2: String? = null,
    @JsonProperty("city")
    open val city: String? = null,
    @JsonProperty("state")
    open val state: String? = null,
    @JsonProperty("country")
    open val country: String? = null,
    @JsonProperty("zipCode")
    open val zipCode: String? = null
) {
    // This is the fallback subtype Jackson uses when the type name is absent or unknown, and
    // visit() sends it to visitDefault rather than to a typed visit overload. It is an open plain
    // class, not a data class, so it gets no generated equals, hashCode or copy(). It also has no
    // companion with() factory, so copying goes through copyToBuilder().
    open class DefaultEmptyBeneficiary(
        @JsonProperty("beneficiaryId")
        override val beneficiaryId: String? = null,
        @JsonProperty("beneficiaryType")
        override val beneficiaryType: BeneficiaryType,
        @JsonProperty("birthDate")
        override val birthDate: LocalDate,
        @JsonProperty("ownership")
        override val ownership: BigDecimal,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("ssnOrTin")
        override val ssnOrTin: String? = null,
        @JsonProperty("street1")
        override val street1: String? = null,
        @JsonProperty("street2")
        override val street2: String? = null,
        @JsonProperty("city")
        override val city: String? = null,
        @JsonProperty("state")
        override val state: String? = null,
        @JsonProperty("country")
        override val country: String? = null,
        @JsonProperty("zipCode")
        override val zipCode: String? = null
    ) : Beneficiary(beneficiaryId, beneficiaryType, birthDate, ownership, phoneNumber, firstName, lastName, ssnOrTin,
        street1, street2, city, state, country, zipCode) {
        /**
         * Seeds a new builder with every current property value, so a caller can change a few
         * fields and build a modified instance while this one stays unchanged. The chained setters
         * are the base-class ones, which return this builder through the self-type cast.
         */
        fun copyToBuilder(): DefaultEmptyBeneficiary.Builder {
            return DefaultEmptyBeneficiary.Builder()
                .beneficiaryId(beneficiaryId)
                .beneficiaryType(beneficiaryType)
                .birthDate(birthDate)
                .ownership(ownership)
                .phoneNumber(phoneNumber)
                .firstName(firstName)
                .lastName(lastName)
                .ssnOrTin(ssnOrTin)
                .street1(street1)
                .street2(street2)
                .city(city)
                .state(state)
                .country(country)
                .zipCode(zipCode);
        }

        /**
         * Supplies only validation and construction; every setter comes from the base Builder,
         * with T bound to this class. V is bound to Beneficiary, but both build methods narrow
         * their return type to DefaultEmptyBeneficiary.
         */
        class Builder : Beneficiary.Builder<DefaultEmptyBeneficiary.Builder, Beneficiary>() {
            /**
             * Checks the three non-nullable constructor arguments in order and throws
             * IllegalArgumentException on the first missing one. With both birthDate and ownership
             * unset, only the birthDate message is reported. The message prefix is "Beneficiary:"
             * rather than the subclass name.
             */
            private fun validate() {
                require(!(beneficiaryType == null)) { "Beneficiary: Required property beneficiaryType is null" }
                require(!(birthDate == null)) { "Beneficiary: Required property birthDate is null" }
                require(!(ownership == null)) { "Beneficiary: Required property ownership is null" }
            }

            /**
             * validate() must run first because it turns a missing required field into a
             * descriptive IllegalArgumentException, so the !! unwraps below do not fail on a
             * builder used from one thread. The fields need !! because mutable properties declared
             * in the base class cannot be smart-cast.
             */
            override fun build(): DefaultEmptyBeneficiary {
                validate()
                return DefaultEmptyBeneficiary(
                    beneficiaryId,
                    beneficiaryType!!,
                    birthDate!!,
                    ownership!!,
                    phoneNumber,
                    firstName,
                    lastName,
                    ssnOrTin,
                    street1,
                    street2,
                    city,
                    state,
                    country,
                    zipCode
                )
            }

            /**
             * Performs the same validation and construction as build(); none of the required-field
             * checks is relaxed.
             */
            override fun buildForTesting(): DefaultEmptyBeneficiary {
                validate()
                return DefaultEmptyBeneficiary(
                    beneficiaryId,
                    beneficiaryType!!,
                    birthDate!!,
                    ownership!!,
                    phoneNumber,
                    firstName,
                    lastName,
                    ssnOrTin,
                    street1,
                    street2,
                    city,
                    state,
                    country,
                    zipCode
                )
            }
        }
    }

    /**
     * Information about the beneficiary of IRA accounts.
     */
    @JsonClassDescription("")
    data class IraBeneficiary(
        @JsonProperty("beneficiaryId")
        override val beneficiaryId: String? = null,
        @JsonProperty("beneficiaryType")
        override val beneficiaryType: BeneficiaryType,
        @JsonProperty("birthDate")
        override val birthDate: LocalDate,
        @JsonProperty("ownership")
        override val ownership: BigDecimal,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("ssnOrTin")
        override val ssnOrTin: String? = null,
        @JsonProperty("street1")
        override val street1: String? = null,
        @JsonProperty("street2")
        override val street2: String? = null,
        @JsonProperty("city")
        override val city: String? = null,
        @JsonProperty("state")
        override val state: String? = null,
        @JsonProperty("country")
        override val country: String? = null,
        @JsonProperty("zipCode")
        override val zipCode: String? = null,
        @JsonProperty("beneficiaryRelationship")
        val beneficiaryRelationship: BeneficiaryRelationship,
        @JsonProperty("iraCode")
        val iraCode: IraCode? = null
    ) : Beneficiary(beneficiaryId, beneficiaryType, birthDate, ownership, phoneNumber, firstName, lastName, ssnOrTin,
        street1, street2, city, state, country, zipCode) {
        // These static factories start a builder empty or prefilled, and @JvmStatic also makes
        // them callable from Java as static methods.
        companion object {
            @JvmStatic
            fun with(that: IraBeneficiary?): IraBeneficiary.Builder {
                // A null argument leaves every field null, which is the same state as with().
                // Otherwise all sixteen properties are copied, including the IRA-only
                // beneficiaryRelationship and iraCode. The builder holds the same object
                // references as the source instance.
                val builder: IraBeneficiary.Builder = IraBeneficiary.Builder()
                builder
                    .beneficiaryRelationship(that?.beneficiaryRelationship)
                    .iraCode(that?.iraCode)
                    .beneficiaryId(that?.beneficiaryId)
                    .beneficiaryType(that?.beneficiaryType)
                    .birthDate(that?.birthDate)
                    .ownership(that?.ownership)
                    .phoneNumber(that?.phoneNumber)
                    .firstName(that?.firstName)
                    .lastName(that?.lastName)
                    .ssnOrTin(that?.ssnOrTin)
                    .street1(that?.street1)
                    .street2(that?.street2)
                    .city(that?.city)
                    .state(that?.state)
                    .country(that?.country)
                    .zipCode(that?.zipCode)
                return builder
            }

            /**
             * Starts an empty builder; build() on it fails until beneficiaryType, birthDate,
             * ownership and beneficiaryRelationship are all set.
             */
            @JvmStatic
            fun with(): IraBeneficiary.Builder {
                return IraBeneficiary.Builder()
            }
        }

        // Delegates to with(this), so calling build() on the result without changes yields an
        // instance equal to this one under the data-class equals.
        fun copyToBuilder(): IraBeneficiary.Builder {
            return with(this)
        }

        // Adds the two IRA-only fields and overrides each inherited setter to return
        // IraBeneficiary.Builder directly. The effect is the same as the base setters, but without
        // the unchecked cast.
        class Builder : Beneficiary.Builder<IraBeneficiary.Builder, IraBeneficiary>() {
            /**
             * Required by validate(); it is nullable here so the builder can be filled in any
             * order.
             */
            private var beneficiaryRelationship: BeneficiaryRelationship? = null

            /**
             * Optional: build() passes it through unchanged even when it is null.
             */
            private var iraCode: IraCode? = null

            /**
             * Each override only stores the value and returns this. Null is accepted at set time,
             * and required fields are checked only when building.
             */
            override fun beneficiaryId(beneficiaryId: String?): IraBeneficiary.Builder {
                this.beneficiaryId = beneficiaryId
                return this
            }

            override fun beneficiaryType(beneficiaryType: BeneficiaryType?): IraBeneficiary.Builder {
                this.beneficiaryType = beneficiaryType
                return this
            }

            override fun birthDate(birthDate: LocalDate?): IraBeneficiary.Builder {
                this.birthDate = birthDate
                return this
            }

            override fun ownership(ownership: BigDecimal?): IraBeneficiary.Builder {
                this.ownership = ownership
                return this
            }

            override fun phoneNumber(phoneNumber: String?): IraBeneficiary.Builder {
                this.phoneNumber = phoneNumber
                return this
            }

            override fun firstName(firstName: String?): IraBeneficiary.Builder {
                this.firstName = firstName
                return this
            }

            override fun lastName(lastName: String?): IraBeneficiary.Builder {
                this.lastName = lastName
                return this
            }

            override fun ssnOrTin(ssnOrTin: String?): IraBeneficiary.Builder {
                this.ssnOrTin = ssnOrTin
                return this
            }

            override fun street1(street1: String?): IraBeneficiary.Builder {
                this.street1 = street1
                return this
            }

            override fun street2(street2: String?): IraBeneficiary.Builder {
                this.street2 = street2
                return this
            }

            override fun city(city: String?): IraBeneficiary.Builder {
                this.city = city
                return this
            }

            override fun state(state: String?): IraBeneficiary.Builder {
                this.state = state
                return this
            }

            override fun country(country: String?): IraBeneficiary.Builder {
                this.country = country
                return this
            }

            override fun zipCode(zipCode: String?): IraBeneficiary.Builder {
                this.zipCode = zipCode
                return this
            }

            /**
             * IRA-only setter with no base-class counterpart; it must receive a non-null value
             * before build() runs.
             */
            fun beneficiaryRelationship(beneficiaryRelationship: BeneficiaryRelationship?): IraBeneficiary.Builder {
                this.beneficiaryRelationship = beneficiaryRelationship
                return this
            }

            /**
             * Passing null clears a previously set code, and the built instance then has iraCode
             * null.
             */
            fun iraCode(iraCode: IraCode?): IraBeneficiary.Builder {
                this.iraCode = iraCode
                return this
            }

            /**
             * Checks run in the order listed, so the first missing field decides the message. For
             * example, a builder with only beneficiaryType and birthDate set fails with the
             * ownership message, even though beneficiaryRelationship is missing too.
             */
            private fun validate() {
                require(!(beneficiaryType == null)) { "IraBeneficiary: Required property beneficiaryType is null" }
                require(!(birthDate == null)) { "IraBeneficiary: Required property birthDate is null" }
                require(!(ownership == null)) { "IraBeneficiary: Required property ownership is null" }
                require(!(beneficiaryRelationship == null)) {
                    "IraBeneficiary: Required property beneficiaryRelationship is null"
                }
            }

            /**
             * Four arguments need !!: the three shared required fields and
             * beneficiaryRelationship, all made non-null by the preceding validate() call. iraCode
             * and the other optional fields pass through as they are.
             */
            override fun build(): IraBeneficiary {
                validate()
                return IraBeneficiary(
                    beneficiaryId,
                    beneficiaryType!!,
                    birthDate!!,
                    ownership!!,
                    phoneNumber,
                    firstName,
                    lastName,
                    ssnOrTin,
                    street1,
                    street2,
                    city,
                    state,
                    country,
                    zipCode,
                    beneficiaryRelationship!!,
                    iraCode
                )
            }

            /**
             * Runs the same checks and the same constructor call as build().
             */
            override fun buildForTesting(): IraBeneficiary {
                validate()
                return IraBeneficiary(
                    beneficiaryId,
                    beneficiaryType!!,
                    birthDate!!,
                    ownership!!,
                    phoneNumber,
                    firstName,
                    lastName,
                    ssnOrTin,
                    street1,
                    street2,
                    city,
                    state,
                    country,
                    zipCode,
                    beneficiaryRelationship!!,
                    iraCode
                )
            }
        }
    }

    /**
     * Information about the beneficiary of non-IRA accounts.
     */
    @JsonClassDescription("")
    data class TaxableAccountBeneficiary(
        @JsonProperty("beneficiaryId")
        override val beneficiaryId: String? = null,
        @JsonProperty("beneficiaryType")
        override val beneficiaryType: BeneficiaryType,
        @JsonProperty("birthDate")
        override val birthDate: LocalDate,
        @JsonProperty("ownership")
        override val ownership: BigDecimal,
        @JsonProperty("phoneNumber")
        override val phoneNumber: String? = null,
        @JsonProperty("firstName")
        override val firstName: String? = null,
        @JsonProperty("lastName")
        override val lastName: String? = null,
        @JsonProperty("ssnOrTin")
        override val ssnOrTin: String? = null,
        @JsonProperty("street1")
        override val street1: String? = null,
        @JsonProperty("street2")
        override val street2: String? = null,
        @JsonProperty("city")
        override val city: String? = null,
        @JsonProperty("state")
        override val state: String? = null,
        @JsonProperty("country")
        override val country: String? = null,
        @JsonProperty("zipCode")
        override val zipCode: String? = null,
        @JsonProperty("beneficiaryRelationship")
        val beneficiaryRelationship: BeneficiaryRelationship
    ) : Beneficiary(beneficiaryId, beneficiaryType, birthDate, ownership, phoneNumber, firstName, lastName, ssnOrTin,
        street1, street2, city, state, country, zipCode) {
        /**
         * Provides the same two factories as IraBeneficiary, for the taxable subtype.
         */
        companion object {
            @JvmStatic
            fun with(that: TaxableAccountBeneficiary?): TaxableAccountBeneficiary.Builder {
                // Copies all fifteen properties of that, or leaves every field null when that is
                // null; this subtype has no iraCode to carry over.
                val builder: TaxableAccountBeneficiary.Builder = TaxableAccountBeneficiary.Builder()
                builder
                    .beneficiaryRelationship(that?.beneficiaryRelationship)
                    .beneficiaryId(that?.beneficiaryId)
                    .beneficiaryType(that?.beneficiaryType)
                    .birthDate(that?.birthDate)
                    .ownership(that?.ownership)
                    .phoneNumber(that?.phoneNumber)
                    .firstName(that?.firstName)
                    .lastName(that?.lastName)
                    .ssnOrTin(that?.ssnOrTin)
                    .street1(that?.street1)
                    .street2(that?.street2)
                    .city(that?.city)
                    .state(that?.state)
                    .country(that?.country)
                    .zipCode(that?.zipCode)
                return builder
            }

            /**
             * Starts an empty builder; build() needs beneficiaryType, birthDate, ownership and
             * beneficiaryRelationship before it succeeds.
             */
            @JvmStatic
            fun with(): TaxableAccountBeneficiary.Builder {
                return TaxableAccountBeneficiary.Builder()
            }
        }

        /**
         * Every property is copied, so copyToBuilder().build() yields an instance equal to this
         * one.
         */
        fun copyToBuilder(): TaxableAccountBeneficiary.Builder {
            return with(this)
        }

        /**
         * Mirrors IraBeneficiary.Builder without the iraCode field; its setters are overridden
         * only to narrow the return type.
         */
        class Builder : Beneficiary.Builder<TaxableAccountBeneficiary.Builder, TaxableAccountBeneficiary>() {
            /**
             * Required at build time; it stays null until set.
             */
            private var beneficiaryRelationship: BeneficiaryRelationship? = null

            override fun beneficiaryId(beneficiaryId: String?): TaxableAccountBeneficiary.Builder {
                this.beneficiaryId = beneficiaryId
                return this
            }

            override fun beneficiaryType(beneficiaryType: BeneficiaryType?): TaxableAccountBeneficiary.Builder {
                this.beneficiaryType = beneficiaryType
                return this
            }

            override fun birthDate(birthDate: LocalDate?): TaxableAccountBeneficiary.Builder {
                this.birthDate = birthDate
                return this
            }

            override fun ownership(ownership: BigDecimal?): TaxableAccountBeneficiary.Builder {
                this.ownership = ownership
                return this
            }

            override fun phoneNumber(phoneNumber: String?): TaxableAccountBeneficiary.Builder {
                this.phoneNumber = phoneNumber
                return this
            }

            override fun firstName(firstName: String?): TaxableAccountBeneficiary.Builder {
                this.firstName = firstName
                return this
            }

            override fun lastName(lastName: String?): TaxableAccountBeneficiary.Builder {
                this.lastName = lastName
                return this
            }

            override fun ssnOrTin(ssnOrTin: String?): TaxableAccountBeneficiary.Builder {
                this.ssnOrTin = ssnOrTin
                return this
            }

            override fun street1(street1: String?): TaxableAccountBeneficiary.Builder {
                this.street1 = street1
                return this
            }

            override fun street2(street2: String?): TaxableAccountBeneficiary.Builder {
                this.street2 = street2
                return this
            }

            override fun city(city: String?): TaxableAccountBeneficiary.Builder {
                this.city = city
                return this
            }

            override fun state(state: String?): TaxableAccountBeneficiary.Builder {
                this.state = state
                return this
            }

            override fun country(country: String?): TaxableAccountBeneficiary.Builder {
                this.country = country
                return this
            }

            override fun zipCode(zipCode: String?): TaxableAccountBeneficiary.Builder {
                this.zipCode = zipCode
                return this
            }

            /**
             * The only setter specific to this subtype; validate() rejects a build while it is
             * still null.
             */
            fun beneficiaryRelationship(beneficiaryRelationship: BeneficiaryRelationship?): TaxableAccountBeneficiary.Builder {
                this.beneficiaryRelationship = beneficiaryRelationship
                return this
            }

            /**
             * Runs the same ordered checks as the IRA builder, with messages prefixed by
             * TaxableAccountBeneficiary.
             */
            private fun validate() {
                require(!(beneficiaryType == null)) {
                    "TaxableAccountBeneficiary: Required property beneficiaryType is null"
                }
                require(!(birthDate == null)) { "TaxableAccountBeneficiary: Required property birthDate is null" }
                require(!(ownership == null)) { "TaxableAccountBeneficiary: Required property ownership is null" }
                require(!(beneficiaryRelationship == null)) {
                    "TaxableAccountBeneficiary: Required property beneficiaryRelationship is null"
                }
            }

            /**
             * beneficiaryRelationship is the last constructor argument here. Like the three shared
             * required fields, it is unwrapped with !! only after validate() has passed.
             */
            override fun build(): TaxableAccountBeneficiary {
                validate()
                return TaxableAccountBeneficiary(
                    beneficiaryId,
                    beneficiaryType!!,
                    birthDate!!,
                    ownership!!,
                    phoneNumber,
                    firstName,
                    lastName,
                    ssnOrTin,
                    street1,
                    street2,
                    city,
                    state,
                    country,
                    zipCode,
                    beneficiaryRelationship!!
                )
            }

            /**
             * Identical to build(), including validation.
             */
            override fun buildForTesting(): TaxableAccountBeneficiary {
                validate()
                return TaxableAccountBeneficiary(
                    beneficiaryId,
                    beneficiaryType!!,
                    birthDate!!,
                    ownership!!,
                    phoneNumber,
                    firstName,
                    lastName,
                    ssnOrTin,
                    street1,
                    street2,
                    city,
                    state,
                    country,
                    zipCode, beneficiaryRelationship!!
                )
            }
        }
    }

    /**
     * Calls one of the visitor's visit methods.
     */
    fun <T> visit(visitor: BeneficiaryVisitor<T>): T {
        // The branches are checked in order. DefaultEmptyBeneficiary comes first, so that class
        // and any subclass of it reach visitDefault. The two data subtypes are final and reach
        // their own visit overload, chosen at compile time from the smart-cast type. The else
        // branch also routes to visitDefault.
        return when (this) {
            is DefaultEmptyBeneficiary -> visitor.visitDefault(this)
            is IraBeneficiary -> visitor.visit(this)
            is TaxableAccountBeneficiary -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }
    }

    /**
     * Visitor interface for beneficiary.
     *
     * @param T return type of visit methods
     */
    interface BeneficiaryVisitor<T> {
        /**
         * The overloads are resolved by static type, so visitor.visit(b) with b typed as
         * Beneficiary does not compile; call b.visit(visitor) to dispatch on the runtime subtype.
         */
        fun visit(subclassInstance: IraBeneficiary): T
        fun visit(subclassInstance: TaxableAccountBeneficiary): T
        /**
         * Receives DefaultEmptyBeneficiary instances and anything else that Beneficiary.visit()
         * does not match to a typed overload.
         */
        fun visitDefault(instance: Beneficiary): T
    }

    /**
     * Default beneficiary visitor
     */
    abstract class DefaultBeneficiaryVisitor<T> : BeneficiaryVisitor<T> {
        /**
         * Every inherited visit method uses this supplier, so an implementation that overrides
         * only the subtypes it handles gets this fallback for the rest.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * @param defaultValue the default value to return
         */
        constructor(defaultValue: T) {
            // Returns the same value on each call, so a mutable defaultValue is shared by every
            // fallback result.
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * @param defaultError the default exception to throw
         */
        constructor(defaultError: Class<out RuntimeException>) {
            // Each fallback call creates a fresh exception from the given class and throws it, so
            // this Supplier never returns a value.
            this.defaultSupplier = Supplier { // Throwing typed Exceptions
                try {
                    // newInstance() needs an accessible no-argument constructor. When the
                    // reflective call fails, the failure is wrapped in a plain RuntimeException,
                    // and the caller sees that instead of the requested type.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * @param defaultSupplier the default value supplier for when an unexpected subtype is used
         */
        constructor(defaultSupplier: Supplier<T>) {
            // The supplier is invoked once per fallback call, so it can compute a new result or
            // throw differently each time.
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Subclasses override this method and the next to handle a subtype; any method left as is
         * returns the supplier's result.
         */
        override fun visit(subclassInstance: IraBeneficiary): T {
            return defaultSupplier.get()
        }
        override fun visit(subclassInstance: TaxableAccountBeneficiary): T {
            return defaultSupplier.get()
        }

        /**
         * Reached for DefaultEmptyBeneficiary and for the else branch of Beneficiary.visit().
         */
        override fun visitDefault(instance: Beneficiary): T {
            return defaultSupplier.get()
        }
    }

    // This is the base of each subtype builder: T is the concrete builder type returned by the
    // chained setters, and V is the type built. A subclass must pass itself as T because each
    // setter casts this to T without a check, as in Builder<IraBeneficiary.Builder,
    // IraBeneficiary>.
    abstract class Builder<T : Builder<T, V>, V : Beneficiary> {
        /**
         * Every field starts null and is a protected var, so subclasses can read it when building
         * and assign it in setter overrides. Nothing is checked until a subclass runs its
         * validate().
         */
        protected var beneficiaryId: String? = null
        protected var beneficiaryType: BeneficiaryType? = null
        protected var birthDate: LocalDate? = null
        protected var ownership: BigDecimal? = null
        protected var phoneNumber: String? = null
        protected var firstName: String? = null
        protected var lastName: String? = null
        protected var ssnOrTin: String? = null
        protected var street1: String? = null
        protected var street2: String? = null
        protected var city: String? = null
        protected var state: String? = null
        protected var country: String? = null
        protected var zipCode: String? = null

        /**
         * Stores the value and returns this cast to T; null is accepted here even for fields that
         * the built type requires.
         */
        open fun beneficiaryId(beneficiaryId: String?): T {
            this.beneficiaryId = beneficiaryId
            return this as T
        }

        open fun beneficiaryType(beneficiaryType: BeneficiaryType?): T {
            this.beneficiaryType = beneficiaryType
            return this as T
        }

        open fun birthDate(birthDate: LocalDate?): T {
            this.birthDate = birthDate
            return this as T
        }

        open fun ownership(ownership: BigDecimal?): T {
            this.ownership = ownership
            return this as T
        }

        open fun phoneNumber(phoneNumber: String?): T {
            this.phoneNumber = phoneNumber
            return this as T
        }

        open fun firstName(firstName: String?): T {
            this.firstName = firstName
            return this as T
        }

        open fun lastName(lastName: String?): T {
            this.lastName = lastName
            return this as T
        }

        open fun ssnOrTin(ssnOrTin: String?): T {
            this.ssnOrTin = ssnOrTin
            return this as T
        }

        open fun street1(street1: String?): T {
            this.street1 = street1
            return this as T
        }

        open fun street2(street2: String?): T {
            this.street2 = street2
            return this as T
        }

        open fun city(city: String?): T {
            this.city = city
            return this as T
        }

        open fun state(state: String?): T {
            this.state = state
            return this as T
        }

        open fun country(country: String?): T {
            this.country = country
            return this as T
        }

        open fun zipCode(zipCode: String?): T {
            this.zipCode = zipCode
            return this as T
        }

        /**
         * Each of the three builders in this file implements this by validating the required
         * fields, throwing IllegalArgumentException when one is null, and then calling the
         * subtype's constructor.
         */
        abstract fun build(): V
        /**
         * Each of the three builders in this file implements this with the same steps as build().
         */
        abstract fun buildForTesting(): V
    }
}
