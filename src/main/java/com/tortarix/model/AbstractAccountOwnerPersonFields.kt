package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier
import org.joda.time.LocalDate

/**
 * Deserialization picks the concrete class from the "type" property. A missing "type", or a value
 * not listed in JsonSubTypes, falls back to DefaultEmptyAbstractAccountOwnerPersonFields through
 * defaultImpl. Such payloads still parse and keep the shared fields. With visible = true the
 * "type" value is also handed to the chosen class's deserializer instead of being consumed. None
 * of the constructors here declare a parameter for it.
 */
@JsonClassDescription("")
@JsonTypeInfo(
    visible = true,
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = AbstractAccountOwnerPersonFields.DefaultEmptyAbstractAccountOwnerPersonFields::class
)
/**
 * Each name is the exact "type" string on the wire. Serialization writes it and deserialization
 * matches on it. Renaming a class therefore leaves the JSON unchanged, while editing a name string
 * changes which payloads map to which class. "default-empty" is both an explicit id and the
 * defaultImpl target.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = AbstractAccountOwnerPersonFields.PrimaryAccountOwnerPersonFields::class,
        name = "PrimaryAccountOwnerPersonFields"
    ),
    JsonSubTypes.Type(
        value = AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields::class,
        name = "SecondaryAccountOwnerPersonFields"
    ),
    JsonSubTypes.Type(
        value = AbstractAccountOwnerPersonFields.TrusteeSecondaryAccountOwnerPersonFields::class,
        name = "TrusteeSecondaryAccountOwnerPersonFields"
    ),
    JsonSubTypes.Type(
        value = AbstractAccountOwnerPersonFields.DefaultEmptyAbstractAccountOwnerPersonFields::class,
        name = "default-empty"
    )
)
/**
 * The 22 shared properties are open. Each subclass overrides them and also forwards them to this
 * constructor, so the base and the override hold the same value. A new shared field has to be
 * added in several places: here, in every subclass constructor and super call, in Builder, in each
 * build and buildForTesting, and in each with() and copyToBuilder. A field left out of with() is
 * silently dropped when an instance is copied.
 */
sealed class AbstractAccountOwnerPersonFields(
    @JsonProperty("firstName") open val firstName: String? = null,
    @JsonProperty("middleName") open val middleName: String? = null,
    @JsonProperty("lastName") open val lastName: String? = null,
    @JsonProperty("suffixName") open val suffixName: String? = null,
    @JsonProperty("birthDate") open val birthDate: LocalDate? = null,
    @JsonProperty("street1") open val street1: String? = null,
    @JsonProperty("street2") open val street2: String? = null,
    @JsonProperty("city") open val city: String? = null,
    @JsonProperty("state") open val state: StateAbbreviation? = null,
    @JsonProperty("zipCode") open val zipCode: String? = null,
    @JsonProperty("ssn") open val ssn: String? = null,
    @JsonProperty("employmentStatus") open val employmentStatus: EmploymentType? = null,
    @JsonProperty("employerName") open val employerName: String? = null,
    @JsonProperty("occupation") open val occupation: String? = null,
    @JsonProperty("isEmploymentPrimarySourceOfIncome") open val isEmploymentPrimarySourceOfIncome: Boolean? = null,
    @JsonProperty("primarySourceOfIncome") open val primarySourceOfIncome: String? = null,
    @JsonProperty("hasSeenLegalChapterScreen") open val hasSeenLegalChapterScreen: Boolean? = null,
    @JsonProperty("isAccreditedInvestor") open val isAccreditedInvestor: Boolean? = null,
    @JsonProperty("emailAddress") open val emailAddress: String? = null,
    @JsonProperty("citizenshipStatus") open val citizenshipStatus: CitizenshipStatus? = null,
    @JsonProperty("yearsLivedInUnitedStates") open val yearsLivedInUnitedStates: RangeChoice? = null,
    @JsonProperty("countryOfCitizenship") open val countryOfCitizenship: CountryCode? = null
) {
    // Branch order matters. DefaultEmptyAbstractAccountOwnerPersonFields is open and is tested
    // first, so any class extending it goes to visitDefault rather than to one of the typed visit
    // overloads. The three data classes are final, so each matches exactly one branch. The else
    // branch also goes to visitDefault, so every instance dispatches somewhere and none throws
    // here.
    fun <T> visit(visitor: AbstractAccountOwnerPersonFieldsVisitor<T>): T = when (this) {
        is DefaultEmptyAbstractAccountOwnerPersonFields ->
            visitor.visitDefault(this)
        is SecondaryAccountOwnerPersonFields ->
            visitor.visit(this)
        is TrusteeSecondaryAccountOwnerPersonFields ->
            visitor.visit(this)
        is PrimaryAccountOwnerPersonFields ->
            visitor.visit(this)
        else ->
            visitor.visitDefault(this)
    }

    // The three visit overloads are chosen by the static argument type inside visit(). A new
    // subclass needs an overload here, a branch in visit(), and a default in
    // DefaultAbstractAccountOwnerPersonFieldsVisitor. Without them its instances reach
    // visitDefault through the else branch.
    interface AbstractAccountOwnerPersonFieldsVisitor<T> {
        fun visit(subclassInstance: PrimaryAccountOwnerPersonFields): T
        fun visit(subclassInstance: SecondaryAccountOwnerPersonFields): T
        fun visit(subclassInstance: TrusteeSecondaryAccountOwnerPersonFields): T
        fun visitDefault(instance: AbstractAccountOwnerPersonFields): T
    }

    // Base for visitors that handle only some cases. Every method not overridden returns
    // defaultSupplier.get(). The supplier is called once per visit and never at construction, so a
    // throwing default only fails when an unhandled case is actually visited.
    abstract class DefaultAbstractAccountOwnerPersonFieldsVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) :
        AbstractAccountOwnerPersonFieldsVisitor<T> {
        /**
         * The Supplier returns the same defaultValue reference on every visit. A mutable default
         * is therefore shared by all visits and all callers.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        // Every visit throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier<T> {
                try {
                    // newInstance needs an accessible no-argument constructor on the given
                    // exception class. A missing one raises InstantiationException and an
                    // inaccessible one raises IllegalAccessException. Both are wrapped in a plain
                    // RuntimeException, so the visit then throws that wrapper rather than the
                    // requested type.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        /**
         * Each unhandled case calls the supplier again. A throwing default throws anew, and a
         * value default returns the same reference.
         */
        override fun visit(subclassInstance: SecondaryAccountOwnerPersonFields): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: TrusteeSecondaryAccountOwnerPersonFields): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: PrimaryAccountOwnerPersonFields): T {
            return defaultSupplier.get()
        }

        override fun visitDefault(instance: AbstractAccountOwnerPersonFields): T {
            return defaultSupplier.get()
        }
    }

    // As a data class, its equals, hashCode, toString and copy cover all 34 constructor
    // properties, and ssn is among those printed by toString. Equality also requires the same
    // class. A Primary and a Secondary with identical shared fields therefore never compare equal.
    @JsonClassDescription("")
    data class PrimaryAccountOwnerPersonFields(
        @JsonProperty("firstName") override val firstName: String? = null,
        @JsonProperty("middleName") override val middleName: String? = null,
        @JsonProperty("lastName") override val lastName: String? = null,
        @JsonProperty("suffixName") override val suffixName: String? = null,
        @JsonProperty("birthDate") override val birthDate: LocalDate? = null,
        @JsonProperty("street1") override val street1: String? = null,
        @JsonProperty("street2") override val street2: String? = null,
        @JsonProperty("city") override val city: String? = null,
        @JsonProperty("state") override val state: StateAbbreviation? = null,
        @JsonProperty("zipCode") override val zipCode: String? = null,
        @JsonProperty("ssn") override val ssn: String? = null,
        @JsonProperty("employmentStatus") override val employmentStatus: EmploymentType? = null,
        @JsonProperty("employerName") override val employerName: String? = null,
        @JsonProperty("occupation") override val occupation: String? = null,
        @JsonProperty("isEmploymentPrimarySourceOfIncome") override val isEmploymentPrimarySourceOfIncome: Boolean? = null,
        @JsonProperty("primarySourceOfIncome") override val primarySourceOfIncome: String? = null,
        @JsonProperty("hasSeenLegalChapterScreen") override val hasSeenLegalChapterScreen: Boolean? = null,
        @JsonProperty("isAccreditedInvestor") override val isAccreditedInvestor: Boolean? = null,
        @JsonProperty("emailAddress") override val emailAddress: String? = null,
        @JsonProperty("citizenshipStatus") override val citizenshipStatus: CitizenshipStatus? = null,
        @JsonProperty("yearsLivedInUnitedStates") override val yearsLivedInUnitedStates: RangeChoice? = null,
        @JsonProperty("countryOfCitizenship") override val countryOfCitizenship: CountryCode? = null,
        @JsonProperty("phoneNumber") val phoneNumber: String? = null,
        @JsonProperty("pretaxAnnualIncome") val pretaxAnnualIncome: BigDecimal? = null,
        @JsonProperty("liquidNetWorth") val liquidNetWorth: BigDecimal? = null,
        @JsonProperty("filingStatus") val filingStatus: FilingStatus? = null,
        @JsonProperty("affiliatedWithBrokerDealer") val affiliatedWithBrokerDealer: Boolean? = null,
        @JsonProperty("controlPerson") val controlPerson: Boolean? = null,
        @JsonProperty("washSaleLinkEmail") val washSaleLinkEmail: String? = null,
        @JsonProperty("hasSeenWelcomeScreen") val hasSeenWelcomeScreen: Boolean? = null,
        @JsonProperty("hasSeenTrustChapterScreen") val hasSeenTrustChapterScreen: Boolean? = null,
        @JsonProperty("hasSeenCollegeChapterScreen") val hasSeenCollegeChapterScreen: Boolean? = null,
        @JsonProperty("hasSeenStockPortfolioChapterScreen") val hasSeenStockPortfolioChapterScreen: Boolean? = null,
        @JsonProperty("hasSeenCashStitchedChapterScreen") val hasSeenCashStitchedChapterScreen: Boolean? = null
    ) : AbstractAccountOwnerPersonFields(
        firstName,
        middleName,
        lastName,
        suffixName,
        birthDate,
        street1,
        street2,
        city,
        state,
        zipCode,
        ssn,
        employmentStatus,
        employerName,
        occupation,
        isEmploymentPrimarySourceOfIncome,
        primarySourceOfIncome,
        hasSeenLegalChapterScreen,
        isAccreditedInvestor,
        emailAddress,
        citizenshipStatus,
        yearsLivedInUnitedStates,
        countryOfCitizenship
    ) {
        // copyToBuilder().build() equals this, since with(this) copies all 34 fields. Setting one
        // field on the returned builder yields a modified copy and leaves this instance untouched.
        fun copyToBuilder(): Builder {
            return with(this)
        }

        // The overrides store values exactly as the base setters do. The setters from phoneNumber
        // through hasSeenCashStitchedChapterScreen exist only on this Builder, so a chain calling
        // them must keep this type.
        class Builder : AbstractAccountOwnerPersonFields.Builder<Builder, PrimaryAccountOwnerPersonFields>() {
            private var phoneNumber: String? = null
            private var pretaxAnnualIncome: BigDecimal? = null
            private var liquidNetWorth: BigDecimal? = null
            private var filingStatus: FilingStatus? = null
            private var affiliatedWithBrokerDealer: Boolean? = null
            private var controlPerson: Boolean? = null
            private var washSaleLinkEmail: String? = null
            private var hasSeenWelcomeScreen: Boolean? = null
            private var hasSeenTrustChapterScreen: Boolean? = null
            private var hasSeenCollegeChapterScreen: Boolean? = null
            private var hasSeenStockPortfolioChapterScreen: Boolean? = null
            private var hasSeenCashStitchedChapterScreen: Boolean? = null
            override fun firstName(firstName: String?): Builder = apply { this.firstName = firstName }
            override fun middleName(middleName: String?): Builder = apply { this.middleName = middleName }
            override fun lastName(lastName: String?): Builder = apply { this.lastName = lastName }
            override fun suffixName(suffixName: String?): Builder = apply { this.suffixName = suffixName }
            override fun birthDate(birthDate: LocalDate?): Builder = apply { this.birthDate = birthDate }
            override fun street1(street1: String?): Builder = apply { this.street1 = street1 }
            override fun street2(street2: String?): Builder = apply { this.street2 = street2 }
            override fun city(city: String?): Builder = apply { this.city = city }
            override fun state(state: StateAbbreviation?): Builder = apply { this.state = state }
            override fun zipCode(zipCode: String?): Builder = apply { this.zipCode = zipCode }
            override fun ssn(ssn: String?): Builder = apply { this.ssn = ssn }
            override fun employmentStatus(employmentStatus: EmploymentType?): Builder =
                apply { this.employmentStatus = employmentStatus }

            override fun employerName(employerName: String?): Builder = apply { this.employerName = employerName }
            override fun occupation(occupation: String?): Builder = apply { this.occupation = occupation }
            override fun isEmploymentPrimarySourceOfIncome(
                isEmploymentPrimarySourceOfIncome: Boolean?
            ): Builder = apply {
                this.isEmploymentPrimarySourceOfIncome = isEmploymentPrimarySourceOfIncome
            }

            override fun primarySourceOfIncome(primarySourceOfIncome: String?): Builder =
                apply { this.primarySourceOfIncome = primarySourceOfIncome }

            override fun hasSeenLegalChapterScreen(hasSeenLegalChapterScreen: Boolean?): Builder =
                apply { this.hasSeenLegalChapterScreen = hasSeenLegalChapterScreen }

            override fun isAccreditedInvestor(isAccreditedInvestor: Boolean?): Builder =
                apply { this.isAccreditedInvestor = isAccreditedInvestor }

            override fun emailAddress(emailAddress: String?): Builder = apply { this.emailAddress = emailAddress }
            override fun citizenshipStatus(citizenshipStatus: CitizenshipStatus?): Builder =
                apply { this.citizenshipStatus = citizenshipStatus }

            override fun yearsLivedInUnitedStates(yearsLivedInUnitedStates: RangeChoice?): Builder =
                apply { this.yearsLivedInUnitedStates = yearsLivedInUnitedStates }

            override fun countryOfCitizenship(countryOfCitizenship: CountryCode?): Builder =
                apply { this.countryOfCitizenship = countryOfCitizenship }

            fun phoneNumber(phoneNumber: String?): Builder = apply { this.phoneNumber = phoneNumber }
            fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?): Builder =
                apply { this.pretaxAnnualIncome = pretaxAnnualIncome }

            fun liquidNetWorth(liquidNetWorth: BigDecimal?): Builder = apply { this.liquidNetWorth = liquidNetWorth }
            fun filingStatus(filingStatus: FilingStatus?): Builder = apply { this.filingStatus = filingStatus }
            fun affiliatedWithBrokerDealer(affiliatedWithBrokerDealer: Boolean?): Builder =
                apply { this.affiliatedWithBrokerDealer = affiliatedWithBrokerDealer }

            fun controlPerson(controlPerson: Boolean?): Builder = apply { this.controlPerson = controlPerson }
            fun washSaleLinkEmail(washSaleLinkEmail: String?): Builder =
                apply { this.washSaleLinkEmail = washSaleLinkEmail }

            fun hasSeenWelcomeScreen(hasSeenWelcomeScreen: Boolean?): Builder =
                apply { this.hasSeenWelcomeScreen = hasSeenWelcomeScreen }

            fun hasSeenTrustChapterScreen(hasSeenTrustChapterScreen: Boolean?): Builder =
                apply { this.hasSeenTrustChapterScreen = hasSeenTrustChapterScreen }

            fun hasSeenCollegeChapterScreen(hasSeenCollegeChapterScreen: Boolean?): Builder =
                apply { this.hasSeenCollegeChapterScreen = hasSeenCollegeChapterScreen }

            fun hasSeenStockPortfolioChapterScreen(hasSeenStockPortfolioChapterScreen: Boolean?): Builder =
                apply { this.hasSeenStockPortfolioChapterScreen = hasSeenStockPortfolioChapterScreen }

            fun hasSeenCashStitchedChapterScreen(hasSeenCashStitchedChapterScreen: Boolean?): Builder =
                apply { this.hasSeenCashStitchedChapterScreen = hasSeenCashStitchedChapterScreen }

            override fun build(): PrimaryAccountOwnerPersonFields {
                // validate() has an empty body. build() therefore accepts any combination of
                // values, including all null, and never throws here.
                validate()
                return PrimaryAccountOwnerPersonFields(
                    firstName,
                    middleName,
                    lastName,
                    suffixName,
                    birthDate,
                    street1,
                    street2,
                    city,
                    state,
                    zipCode,
                    ssn,
                    employmentStatus,
                    employerName,
                    occupation,
                    isEmploymentPrimarySourceOfIncome,
                    primarySourceOfIncome,
                    hasSeenLegalChapterScreen,
                    isAccreditedInvestor,
                    emailAddress,
                    citizenshipStatus,
                    yearsLivedInUnitedStates,
                    countryOfCitizenship,
                    phoneNumber,
                    pretaxAnnualIncome,
                    liquidNetWorth,
                    filingStatus,
                    affiliatedWithBrokerDealer,
                    controlPerson,
                    washSaleLinkEmail,
                    hasSeenWelcomeScreen,
                    hasSeenTrustChapterScreen,
                    hasSeenCollegeChapterScreen,
                    hasSeenStockPortfolioChapterScreen,
                    hasSeenCashStitchedChapterScreen
                )
            }

            /**
             * Same steps and same result as build(); for equal builder state the two return equal
             * objects.
             */
            override fun buildForTesting(): PrimaryAccountOwnerPersonFields {
                validate()
                return PrimaryAccountOwnerPersonFields(
                    firstName,
                    middleName,
                    lastName,
                    suffixName,
                    birthDate,
                    street1,
                    street2,
                    city,
                    state,
                    zipCode,
                    ssn,
                    employmentStatus,
                    employerName,
                    occupation,
                    isEmploymentPrimarySourceOfIncome,
                    primarySourceOfIncome,
                    hasSeenLegalChapterScreen,
                    isAccreditedInvestor,
                    emailAddress,
                    citizenshipStatus,
                    yearsLivedInUnitedStates,
                    countryOfCitizenship,
                    phoneNumber,
                    pretaxAnnualIncome,
                    liquidNetWorth,
                    filingStatus,
                    affiliatedWithBrokerDealer,
                    controlPerson,
                    washSaleLinkEmail,
                    hasSeenWelcomeScreen,
                    hasSeenTrustChapterScreen,
                    hasSeenCollegeChapterScreen,
                    hasSeenStockPortfolioChapterScreen,
                    hasSeenCashStitchedChapterScreen
                )
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(that: PrimaryAccountOwnerPersonFields?): Builder {
                // A null `that` yields a builder with every field null, the same as with(). Setter
                // order does not matter because each setter writes a distinct field. Here the
                // Primary-only fields happen to be set first.
                return Builder().phoneNumber(that?.phoneNumber)
                    .pretaxAnnualIncome(that?.pretaxAnnualIncome)
                    .liquidNetWorth(that?.liquidNetWorth)
                    .filingStatus(that?.filingStatus)
                    .affiliatedWithBrokerDealer(that?.affiliatedWithBrokerDealer)
                    .controlPerson(that?.controlPerson)
                    .washSaleLinkEmail(that?.washSaleLinkEmail)
                    .hasSeenWelcomeScreen(that?.hasSeenWelcomeScreen)
                    .hasSeenTrustChapterScreen(that?.hasSeenTrustChapterScreen)
                    .hasSeenCollegeChapterScreen(that?.hasSeenCollegeChapterScreen)
                    .hasSeenStockPortfolioChapterScreen(that?.hasSeenStockPortfolioChapterScreen)
                    .hasSeenCashStitchedChapterScreen(that?.hasSeenCashStitchedChapterScreen)
                    .firstName(that?.firstName)
                    .middleName(that?.middleName)
                    .lastName(that?.lastName)
                    .suffixName(that?.suffixName)
                    .birthDate(that?.birthDate)
                    .street1(that?.street1)
                    .street2(that?.street2)
                    .city(that?.city)
                    .state(that?.state)
                    .zipCode(that?.zipCode)
                    .ssn(that?.ssn)
                    .employmentStatus(that?.employmentStatus)
                    .employerName(that?.employerName)
                    .occupation(that?.occupation)
                    .isEmploymentPrimarySourceOfIncome(that?.isEmploymentPrimarySourceOfIncome)
                    .primarySourceOfIncome(that?.primarySourceOfIncome)
                    .hasSeenLegalChapterScreen(that?.hasSeenLegalChapterScreen)
                    .isAccreditedInvestor(that?.isAccreditedInvestor)
                    .emailAddress(that?.emailAddress)
                    .citizenshipStatus(that?.citizenshipStatus)
                    .yearsLivedInUnitedStates(that?.yearsLivedInUnitedStates)
                    .countryOfCitizenship(that?.countryOfCitizenship)
            }

            /**
             * Returns the fluent builder for class `PrimaryAccountOwnerPersonFields`
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    // Carries only the 22 shared fields. Because data class equality checks the class, this never
    // equals a TrusteeSecondaryAccountOwnerPersonFields holding the same values. In JSON the
    // "type" name is the only thing that tells the two apart.
    @JsonClassDescription("")
    data class SecondaryAccountOwnerPersonFields(
        @JsonProperty("firstName") override val firstName: String? = null,
        @JsonProperty("middleName") override val middleName: String? = null,
        @JsonProperty("lastName") override val lastName: String? = null,
        @JsonProperty("suffixName") override val suffixName: String? = null,
        @JsonProperty("birthDate") override val birthDate: LocalDate? = null,
        @JsonProperty("street1") override val street1: String? = null,
        @JsonProperty("street2") override val street2: String? = null,
        @JsonProperty("city") override val city: String? = null,
        @JsonProperty("state") override val state: StateAbbreviation? = null,
        @JsonProperty("zipCode") override val zipCode: String? = null,
        @JsonProperty("ssn") override val ssn: String? = null,
        @JsonProperty("employmentStatus") override val employmentStatus: EmploymentType? = null,
        @JsonProperty("employerName") override val employerName: String? = null,
        @JsonProperty("occupation") override val occupation: String? = null,
        @JsonProperty("isEmploymentPrimarySourceOfIncome") override val isEmploymentPrimarySourceOfIncome: Boolean? = null,
        @JsonProperty("primarySourceOfIncome") override val primarySourceOfIncome: String? = null,
        @JsonProperty("hasSeenLegalChapterScreen") override val hasSeenLegalChapterScreen: Boolean? = null,
        @JsonProperty("isAccreditedInvestor") override val isAccreditedInvestor: Boolean? = null,
        @JsonProperty("emailAddress") override val emailAddress: String? = null,
        @JsonProperty("citizenshipStatus") override val citizenshipStatus: CitizenshipStatus? = null,
        @JsonProperty("yearsLivedInUnitedStates") override val yearsLivedInUnitedStates: RangeChoice? = null,
        @JsonProperty("countryOfCitizenship") override val countryOfCitizenship: CountryCode? = null
    ) : AbstractAccountOwnerPersonFields(
        firstName,
        middleName,
        lastName,
        suffixName,
        birthDate,
        street1,
        street2,
        city,
        state,
        zipCode,
        ssn,
        employmentStatus,
        employerName,
        occupation,
        isEmploymentPrimarySourceOfIncome,
        primarySourceOfIncome,
        hasSeenLegalChapterScreen,
        isAccreditedInvestor,
        emailAddress,
        citizenshipStatus,
        yearsLivedInUnitedStates,
        countryOfCitizenship
    ) {
        // copyToBuilder().build() equals this, since with(this) copies all 22 fields.
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAccountOwnerPersonFields.Builder<Builder, SecondaryAccountOwnerPersonFields>() {
            override fun firstName(firstName: String?): Builder = apply { this.firstName = firstName }
            override fun middleName(middleName: String?): Builder = apply { this.middleName = middleName }
            override fun lastName(lastName: String?): Builder = apply { this.lastName = lastName }
            override fun suffixName(suffixName: String?): Builder = apply { this.suffixName = suffixName }
            override fun birthDate(birthDate: LocalDate?): Builder = apply { this.birthDate = birthDate }
            override fun street1(street1: String?): Builder = apply { this.street1 = street1 }
            override fun street2(street2: String?): Builder = apply { this.street2 = street2 }
            override fun city(city: String?): Builder = apply { this.city = city }
            override fun state(state: StateAbbreviation?): Builder = apply { this.state = state }
            override fun zipCode(zipCode: String?): Builder = apply { this.zipCode = zipCode }
            override fun ssn(ssn: String?): Builder = apply { this.ssn = ssn }
            override fun employmentStatus(employmentStatus: EmploymentType?): Builder =
                apply { this.employmentStatus = employmentStatus }

            override fun employerName(employerName: String?): Builder = apply { this.employerName = employerName }
            override fun occupation(occupation: String?): Builder = apply { this.occupation = occupation }
            override fun isEmploymentPrimarySourceOfIncome(
                isEmploymentPrimarySourceOfIncome: Boolean?
            ): Builder = apply {
                this.isEmploymentPrimarySourceOfIncome = isEmploymentPrimarySourceOfIncome
            }

            override fun primarySourceOfIncome(primarySourceOfIncome: String?): Builder =
                apply { this.primarySourceOfIncome = primarySourceOfIncome }

            override fun hasSeenLegalChapterScreen(hasSeenLegalChapterScreen: Boolean?): Builder =
                apply { this.hasSeenLegalChapterScreen = hasSeenLegalChapterScreen }

            override fun isAccreditedInvestor(isAccreditedInvestor: Boolean?): Builder =
                apply { this.isAccreditedInvestor = isAccreditedInvestor }

            override fun emailAddress(emailAddress: String?): Builder = apply { this.emailAddress = emailAddress }
            override fun citizenshipStatus(citizenshipStatus: CitizenshipStatus?): Builder =
                apply { this.citizenshipStatus = citizenshipStatus }

            override fun yearsLivedInUnitedStates(yearsLivedInUnitedStates: RangeChoice?): Builder =
                apply { this.yearsLivedInUnitedStates = yearsLivedInUnitedStates }

            override fun countryOfCitizenship(countryOfCitizenship: CountryCode?): Builder =
                apply { this.countryOfCitizenship = countryOfCitizenship }

            override fun build(): SecondaryAccountOwnerPersonFields {
                // validate() has an empty body, so any combination of values, including all null,
                // is accepted.
                validate()
                return SecondaryAccountOwnerPersonFields(
                    firstName,
                    middleName,
                    lastName,
                    suffixName,
                    birthDate,
                    street1,
                    street2,
                    city,
                    state,
                    zipCode,
                    ssn,
                    employmentStatus,
                    employerName,
                    occupation,
                    isEmploymentPrimarySourceOfIncome,
                    primarySourceOfIncome,
                    hasSeenLegalChapterScreen,
                    isAccreditedInvestor,
                    emailAddress,
                    citizenshipStatus,
                    yearsLivedInUnitedStates,
                    countryOfCitizenship
                )
            }

            override fun buildForTesting(): SecondaryAccountOwnerPersonFields {
                validate()
                return SecondaryAccountOwnerPersonFields(
                    firstName,
                    middleName,
                    lastName,
                    suffixName,
                    birthDate,
                    street1,
                    street2,
                    city,
                    state,
                    zipCode,
                    ssn,
                    employmentStatus,
                    employerName,
                    occupation,
                    isEmploymentPrimarySourceOfIncome,
                    primarySourceOfIncome,
                    hasSeenLegalChapterScreen,
                    isAccreditedInvestor,
                    emailAddress,
                    citizenshipStatus,
                    yearsLivedInUnitedStates,
                    countryOfCitizenship
                )
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(that: SecondaryAccountOwnerPersonFields?): Builder {
                // A null `that` yields a builder with every field null, the same as with().
                return Builder().firstName(that?.firstName)
                    .middleName(that?.middleName)
                    .lastName(that?.lastName)
                    .suffixName(that?.suffixName)
                    .birthDate(that?.birthDate)
                    .street1(that?.street1)
                    .street2(that?.street2)
                    .city(that?.city)
                    .state(that?.state)
                    .zipCode(that?.zipCode)
                    .ssn(that?.ssn)
                    .employmentStatus(that?.employmentStatus)
                    .employerName(that?.employerName)
                    .occupation(that?.occupation)
                    .isEmploymentPrimarySourceOfIncome(that?.isEmploymentPrimarySourceOfIncome)
                    .primarySourceOfIncome(that?.primarySourceOfIncome)
                    .hasSeenLegalChapterScreen(that?.hasSeenLegalChapterScreen)
                    .isAccreditedInvestor(that?.isAccreditedInvestor)
                    .emailAddress(that?.emailAddress)
                    .citizenshipStatus(that?.citizenshipStatus)
                    .yearsLivedInUnitedStates(that?.yearsLivedInUnitedStates)
                    .countryOfCitizenship(that?.countryOfCitizenship)
            }

            /**
             * Returns the fluent builder for class `SecondaryAccountOwnerPersonFields`
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    // Same field set as SecondaryAccountOwnerPersonFields. Only the class and its "type" name
    // differ, and visit() routes it to its own overload.
    @JsonClassDescription("")
    data class TrusteeSecondaryAccountOwnerPersonFields(
        @JsonProperty("firstName") override val firstName: String? = null,
        @JsonProperty("middleName") override val middleName: String? = null,
        @JsonProperty("lastName") override val lastName: String? = null,
        @JsonProperty("suffixName") override val suffixName: String? = null,
        @JsonProperty("birthDate") override val birthDate: LocalDate? = null,
        @JsonProperty("street1") override val street1: String? = null,
        @JsonProperty("street2") override val street2: String? = null,
        @JsonProperty("city") override val city: String? = null,
        @JsonProperty("state") override val state: StateAbbreviation? = null,
        @JsonProperty("zipCode") override val zipCode: String? = null,
        @JsonProperty("ssn") override val ssn: String? = null,
        @JsonProperty("employmentStatus") override val employmentStatus: EmploymentType? = null,
        @JsonProperty("employerName") override val employerName: String? = null,
        @JsonProperty("occupation") override val occupation: String? = null,
        @JsonProperty("isEmploymentPrimarySourceOfIncome") override val isEmploymentPrimarySourceOfIncome: Boolean? = null,
        @JsonProperty("primarySourceOfIncome") override val primarySourceOfIncome: String? = null,
        @JsonProperty("hasSeenLegalChapterScreen") override val hasSeenLegalChapterScreen: Boolean? = null,
        @JsonProperty("isAccreditedInvestor") override val isAccreditedInvestor: Boolean? = null,
        @JsonProperty("emailAddress") override val emailAddress: String? = null,
        @JsonProperty("citizenshipStatus") override val citizenshipStatus: CitizenshipStatus? = null,
        @JsonProperty("yearsLivedInUnitedStates") override val yearsLivedInUnitedStates: RangeChoice? = null,
        @JsonProperty("countryOfCitizenship") override val countryOfCitizenship: CountryCode? = null
    ) : AbstractAccountOwnerPersonFields(
        firstName,
        middleName,
        lastName,
        suffixName,
        birthDate,
        street1,
        street2,
        city,
        state,
        zipCode,
        ssn,
        employmentStatus,
        employerName,
        occupation,
        isEmploymentPrimarySourceOfIncome,
        primarySourceOfIncome,
        hasSeenLegalChapterScreen,
        isAccreditedInvestor,
        emailAddress,
        citizenshipStatus,
        yearsLivedInUnitedStates,
        countryOfCitizenship
    ) {
        // copyToBuilder().build() equals this, since with(this) copies all 22 fields.
        fun copyToBuilder(): Builder {
            return with(this)
        }

        class Builder : AbstractAccountOwnerPersonFields.Builder<Builder, TrusteeSecondaryAccountOwnerPersonFields>() {
            override fun firstName(firstName: String?): Builder = apply { this.firstName = firstName }
            override fun middleName(middleName: String?): Builder = apply { this.middleName = middleName }
            override fun lastName(lastName: String?): Builder = apply { this.lastName = lastName }
            override fun suffixName(suffixName: String?): Builder = apply { this.suffixName = suffixName }
            override fun birthDate(birthDate: LocalDate?): Builder = apply { this.birthDate = birthDate }
            override fun street1(street1: String?): Builder = apply { this.street1 = street1 }
            override fun street2(street2: String?): Builder = apply { this.street2 = street2 }
            override fun city(city: String?): Builder = apply { this.city = city }
            override fun state(state: StateAbbreviation?): Builder = apply { this.state = state }
            override fun zipCode(zipCode: String?): Builder = apply { this.zipCode = zipCode }
            override fun ssn(ssn: String?): Builder = apply { this.ssn = ssn }
            override fun employmentStatus(employmentStatus: EmploymentType?): Builder =
                apply { this.employmentStatus = employmentStatus }

            override fun employerName(employerName: String?): Builder = apply { this.employerName = employerName }
            override fun occupation(occupation: String?): Builder = apply { this.occupation = occupation }
            override fun isEmploymentPrimarySourceOfIncome(
                isEmploymentPrimarySourceOfIncome: Boolean?
            ): Builder = apply {
                this.isEmploymentPrimarySourceOfIncome = isEmploymentPrimarySourceOfIncome
            }

            override fun primarySourceOfIncome(primarySourceOfIncome: String?): Builder =
                apply { this.primarySourceOfIncome = primarySourceOfIncome }

            override fun hasSeenLegalChapterScreen(hasSeenLegalChapterScreen: Boolean?): Builder =
                apply { this.hasSeenLegalChapterScreen = hasSeenLegalChapterScreen }

            override fun isAccreditedInvestor(isAccreditedInvestor: Boolean?): Builder =
                apply { this.isAccreditedInvestor = isAccreditedInvestor }

            override fun emailAddress(emailAddress: String?): Builder = apply { this.emailAddress = emailAddress }
            override fun citizenshipStatus(citizenshipStatus: CitizenshipStatus?): Builder =
                apply { this.citizenshipStatus = citizenshipStatus }

            override fun yearsLivedInUnitedStates(yearsLivedInUnitedStates: RangeChoice?): Builder =
                apply { this.yearsLivedInUnitedStates = yearsLivedInUnitedStates }

            override fun countryOfCitizenship(countryOfCitizenship: CountryCode?): Builder =
                apply { this.countryOfCitizenship = countryOfCitizenship }

            override fun build(): TrusteeSecondaryAccountOwnerPersonFields {
                // validate() has an empty body, so any combination of values, including all null,
                // is accepted.
                validate()
                return TrusteeSecondaryAccountOwnerPersonFields(
                    firstName,
                    middleName,
                    lastName,
                    suffixName,
                    birthDate,
                    street1,
                    street2,
                    city,
                    state,
                    zipCode,
                    ssn,
                    employmentStatus,
                    employerName,
                    occupation,
                    isEmploymentPrimarySourceOfIncome,
                    primarySourceOfIncome,
                    hasSeenLegalChapterScreen,
                    isAccreditedInvestor,
                    emailAddress,
                    citizenshipStatus,
                    yearsLivedInUnitedStates,
                    countryOfCitizenship
                )
            }

            override fun buildForTesting(): TrusteeSecondaryAccountOwnerPersonFields {
                validate()
                return TrusteeSecondaryAccountOwnerPersonFields(
                    firstName,
                    middleName,
                    lastName,
                    suffixName,
                    birthDate,
                    street1,
                    street2,
                    city,
                    state,
                    zipCode,
                    ssn,
                    employmentStatus,
                    employerName,
                    occupation,
                    isEmploymentPrimarySourceOfIncome,
                    primarySourceOfIncome,
                    hasSeenLegalChapterScreen,
                    isAccreditedInvestor,
                    emailAddress,
                    citizenshipStatus,
                    yearsLivedInUnitedStates,
                    countryOfCitizenship
                )
            }

            private fun validate() {}
        }

        companion object {
            @JvmStatic
            fun with(that: TrusteeSecondaryAccountOwnerPersonFields?): Builder {
                // A null `that` yields a builder with every field null, the same as with().
                return Builder().firstName(that?.firstName)
                    .middleName(that?.middleName)
                    .lastName(that?.lastName)
                    .suffixName(that?.suffixName)
                    .birthDate(that?.birthDate)
                    .street1(that?.street1)
                    .street2(that?.street2)
                    .city(that?.city)
                    .state(that?.state)
                    .zipCode(that?.zipCode)
                    .ssn(that?.ssn)
                    .employmentStatus(that?.employmentStatus)
                    .employerName(that?.employerName)
                    .occupation(that?.occupation)
                    .isEmploymentPrimarySourceOfIncome(that?.isEmploymentPrimarySourceOfIncome)
                    .primarySourceOfIncome(that?.primarySourceOfIncome)
                    .hasSeenLegalChapterScreen(that?.hasSeenLegalChapterScreen)
                    .isAccreditedInvestor(that?.isAccreditedInvestor)
                    .emailAddress(that?.emailAddress)
                    .citizenshipStatus(that?.citizenshipStatus)
                    .yearsLivedInUnitedStates(that?.yearsLivedInUnitedStates)
                    .countryOfCitizenship(that?.countryOfCitizenship)
            }

            /**
             * Returns the fluent builder for class `TrusteeSecondaryAccountOwnerPersonFields`
             */
            @JvmStatic
            fun with(): Builder {
                return Builder()
            }
        }
    }

    // Target for an unrecognized or missing "type". It is an open class, not a data class, so
    // equals and hashCode are identity-based. Two instances with identical fields are not equal,
    // unlike instances of the three data classes.
    open class DefaultEmptyAbstractAccountOwnerPersonFields(
        @JsonProperty("firstName") override val firstName: String? = null,
        @JsonProperty("middleName") override val middleName: String? = null,
        @JsonProperty("lastName") override val lastName: String? = null,
        @JsonProperty("suffixName") override val suffixName: String? = null,
        @JsonProperty("birthDate") override val birthDate: LocalDate? = null,
        @JsonProperty("street1") override val street1: String? = null,
        @JsonProperty("street2") override val street2: String? = null,
        @JsonProperty("city") override val city: String? = null,
        @JsonProperty("state") override val state: StateAbbreviation? = null,
        @JsonProperty("zipCode") override val zipCode: String? = null,
        @JsonProperty("ssn") override val ssn: String? = null,
        @JsonProperty("employmentStatus") override val employmentStatus: EmploymentType? = null,
        @JsonProperty("employerName") override val employerName: String? = null,
        @JsonProperty("occupation") override val occupation: String? = null,
        @JsonProperty("isEmploymentPrimarySourceOfIncome") override val isEmploymentPrimarySourceOfIncome: Boolean? = null,
        @JsonProperty("primarySourceOfIncome") override val primarySourceOfIncome: String? = null,
        @JsonProperty("hasSeenLegalChapterScreen") override val hasSeenLegalChapterScreen: Boolean? = null,
        @JsonProperty("isAccreditedInvestor") override val isAccreditedInvestor: Boolean? = null,
        @JsonProperty("emailAddress") override val emailAddress: String? = null,
        @JsonProperty("citizenshipStatus") override val citizenshipStatus: CitizenshipStatus? = null,
        @JsonProperty("yearsLivedInUnitedStates") override val yearsLivedInUnitedStates: RangeChoice? = null,
        @JsonProperty("countryOfCitizenship") override val countryOfCitizenship: CountryCode? = null
    ) : AbstractAccountOwnerPersonFields(
        firstName,
        middleName,
        lastName,
        suffixName,
        birthDate,
        street1,
        street2,
        city,
        state,
        zipCode,
        ssn,
        employmentStatus,
        employerName,
        occupation,
        isEmploymentPrimarySourceOfIncome,
        primarySourceOfIncome,
        hasSeenLegalChapterScreen,
        isAccreditedInvestor,
        emailAddress,
        citizenshipStatus,
        yearsLivedInUnitedStates,
        countryOfCitizenship
    ) {
        // This copies from its own properties rather than through a companion with(). The result
        // always builds a DefaultEmptyAbstractAccountOwnerPersonFields, even when called on a
        // subclass, so state held only by a subclass is not carried over.
        fun copyToBuilder(): Builder {
            return Builder().firstName(firstName)
                .middleName(middleName)
                .lastName(lastName)
                .suffixName(suffixName)
                .birthDate(birthDate)
                .street1(street1)
                .street2(street2)
                .city(city)
                .state(state)
                .zipCode(zipCode)
                .ssn(ssn)
                .employmentStatus(employmentStatus)
                .employerName(employerName)
                .occupation(occupation)
                .isEmploymentPrimarySourceOfIncome(isEmploymentPrimarySourceOfIncome)
                .primarySourceOfIncome(primarySourceOfIncome)
                .hasSeenLegalChapterScreen(hasSeenLegalChapterScreen)
                .isAccreditedInvestor(isAccreditedInvestor)
                .emailAddress(emailAddress)
                .citizenshipStatus(citizenshipStatus)
                .yearsLivedInUnitedStates(yearsLivedInUnitedStates)
                .countryOfCitizenship(countryOfCitizenship)
        }

        // Uses the inherited setters unchanged; they return this Builder because it passes itself
        // as T. V is declared as the base type, but build() narrows the return to
        // DefaultEmptyAbstractAccountOwnerPersonFields.
        class Builder : AbstractAccountOwnerPersonFields.Builder<Builder, AbstractAccountOwnerPersonFields>() {
            override fun build(): DefaultEmptyAbstractAccountOwnerPersonFields {
                // validate() has an empty body, so any combination of values, including all null,
                // is accepted.
                validate()
                return DefaultEmptyAbstractAccountOwnerPersonFields(
                    firstName,
                    middleName,
                    lastName,
                    suffixName,
                    birthDate,
                    street1,
                    street2,
                    city,
                    state,
                    zipCode,
                    ssn,
                    employmentStatus,
                    employerName,
                    occupation,
                    isEmploymentPrimarySourceOfIncome,
                    primarySourceOfIncome,
                    hasSeenLegalChapterScreen,
                    isAccreditedInvestor,
                    emailAddress,
                    citizenshipStatus,
                    yearsLivedInUnitedStates,
                    countryOfCitizenship
                )
            }

            override fun buildForTesting(): DefaultEmptyAbstractAccountOwnerPersonFields {
                validate()
                return DefaultEmptyAbstractAccountOwnerPersonFields(
                    firstName,
                    middleName,
                    lastName,
                    suffixName,
                    birthDate,
                    street1,
                    street2,
                    city,
                    state,
                    zipCode,
                    ssn,
                    employmentStatus,
                    employerName,
                    occupation,
                    isEmploymentPrimarySourceOfIncome,
                    primarySourceOfIncome,
                    hasSeenLegalChapterScreen,
                    isAccreditedInvestor,
                    emailAddress,
                    citizenshipStatus,
                    yearsLivedInUnitedStates,
                    countryOfCitizenship
                )
            }

            private fun validate() {}
        }
    }

    // Self-typed builder. T is the concrete builder, so the base setters can return T and a chain
    // keeps the subclass type. The cast `this as T` is unchecked and holds only while each
    // subclass names itself as T, as all four builders here do. V is what build() returns, and an
    // override may narrow it, as the DefaultEmpty builder does.
    @Suppress("UNCHECKED_CAST", "MUST_BE_LATEINIT_WARNING")
    abstract class Builder<T : Builder<T, V>, V : AbstractAccountOwnerPersonFields> {
        /**
         * Every field starts null, and build() passes nulls straight through. A field never set
         * and a field set to null give the same object.
         */
        protected var firstName: String? = null
        protected var middleName: String? = null
        protected var lastName: String? = null
        protected var suffixName: String? = null
        protected var birthDate: LocalDate? = null
        protected var street1: String? = null
        protected var street2: String? = null
        protected var city: String? = null
        protected var state: StateAbbreviation? = null
        protected var zipCode: String? = null
        protected var ssn: String? = null
        protected var employmentStatus: EmploymentType? = null
        protected var employerName: String? = null
        protected var occupation: String? = null
        protected var isEmploymentPrimarySourceOfIncome: Boolean? = null
        protected var primarySourceOfIncome: String? = null
        protected var hasSeenLegalChapterScreen: Boolean? = null
        protected var isAccreditedInvestor: Boolean? = null
        protected var emailAddress: String? = null
        protected var citizenshipStatus: CitizenshipStatus? = null
        protected var yearsLivedInUnitedStates: RangeChoice? = null
        protected var countryOfCitizenship: CountryCode? = null

        open fun firstName(firstName: String?): T {
            this.firstName = firstName
            return this as T
        }

        open fun middleName(middleName: String?): T {
            this.middleName = middleName
            return this as T
        }

        open fun lastName(lastName: String?): T {
            this.lastName = lastName
            return this as T
        }

        open fun suffixName(suffixName: String?): T {
            this.suffixName = suffixName
            return this as T
        }

        open fun birthDate(birthDate: LocalDate?): T {
            this.birthDate = birthDate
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

        open fun state(state: StateAbbreviation?): T {
            this.state = state
            return this as T
        }

        open fun zipCode(zipCode: String?): T {
            this.zipCode = zipCode
            return this as T
        }

        open fun ssn(ssn: String?): T {
            this.ssn = ssn
            return this as T
        }

        open fun employmentStatus(employmentStatus: EmploymentType?): T {
            this.employmentStatus = employmentStatus
            return this as T
        }

        open fun employerName(employerName: String?): T {
            this.employerName = employerName
            return this as T
        }

        open fun occupation(occupation: String?): T {
            this.occupation = occupation
            return this as T
        }

        open fun isEmploymentPrimarySourceOfIncome(isEmploymentPrimarySourceOfIncome: Boolean?): T {
            this.isEmploymentPrimarySourceOfIncome = isEmploymentPrimarySourceOfIncome
            return this as T
        }

        open fun primarySourceOfIncome(primarySourceOfIncome: String?): T {
            this.primarySourceOfIncome = primarySourceOfIncome
            return this as T
        }

        open fun hasSeenLegalChapterScreen(hasSeenLegalChapterScreen: Boolean?): T {
            this.hasSeenLegalChapterScreen = hasSeenLegalChapterScreen
            return this as T
        }

        open fun isAccreditedInvestor(isAccreditedInvestor: Boolean?): T {
            this.isAccreditedInvestor = isAccreditedInvestor
            return this as T
        }

        open fun emailAddress(emailAddress: String?): T {
            this.emailAddress = emailAddress
            return this as T
        }

        open fun citizenshipStatus(citizenshipStatus: CitizenshipStatus?): T {
            this.citizenshipStatus = citizenshipStatus
            return this as T
        }

        open fun yearsLivedInUnitedStates(yearsLivedInUnitedStates: RangeChoice?): T {
            this.yearsLivedInUnitedStates = yearsLivedInUnitedStates
            return this as T
        }

        open fun countryOfCitizenship(countryOfCitizenship: CountryCode?): T {
            this.countryOfCitizenship = countryOfCitizenship
            return this as T
        }

        /**
         * Every implementation here calls validate() and then the constructor with the builder's
         * fields. build() and buildForTesting() give equal results for the same state, except in
         * DefaultEmpty, whose instances compare by identity.
         */
        abstract fun build(): V

        abstract fun buildForTesting(): V
    }
}
