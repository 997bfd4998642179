/*
 * Holds one account owner's personal, address, tax, employment, regulatory and screen-seen values
 * as a data class whose properties are all nullable and all default to null. Each constructor
 * parameter carries a JsonProperty name spelled the same as the property, which ties it to a JSON
 * key. Instances are also assembled through the nested Builder, reached from with(), with(that) or
 * copyToBuilder(). Builder setters fill private fields, and build() or buildForTesting() passes
 * those fields positionally into the constructor. To change a single value, call copyToBuilder(),
 * then one setter, then build(); the result is a new instance and the source stays as it was.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * All 35 properties are vals with null defaults, so a call that uses named arguments leaves every
 * omitted property null. The generated equals, hashCode, toString and copy cover all 35
 * properties. Adding a property means touching six places: the constructor, with(that), a Builder
 * field, a Builder setter, and the argument lists in both build() and buildForTesting().
 */
@JsonClassDescription
data class AccountOwnerPersonFields(
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("middleName") val middleName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
    @JsonProperty("suffixName") val suffixName: String? = null,
    @JsonProperty("phoneNumber") val phoneNumber: String? = null,
    @JsonProperty("birthDate") val birthDate: LocalDate? = null,
    @JsonProperty("pretaxAnnualIncome") val pretaxAnnualIncome: BigDecimal? = null,
    @JsonProperty("liquidNetWorth") val liquidNetWorth: BigDecimal? = null,
    @JsonProperty("street1") val street1: String? = null,
    @JsonProperty("street2") val street2: String? = null,
    @JsonProperty("city") val city: String? = null,
    @JsonProperty("state") val state: StateAbbreviation? = null,
    @JsonProperty("zipCode") val zipCode: String? = null,
    @JsonProperty("ssn") val ssn: String? = null,
    @JsonProperty("citizenshipStatus") val citizenshipStatus: CitizenshipStatus? = null,
    @JsonProperty("yearsLivedInUnitedStates") val yearsLivedInUnitedStates: RangeChoice? = null,
    @JsonProperty("countryOfCitizenship") val countryOfCitizenship: CountryCode? = null,
    @JsonProperty("filingStatus") val filingStatus: FilingStatus? = null,
    @JsonProperty("employmentStatus") val employmentStatus: EmploymentType? = null,
    @JsonProperty("employerName") val employerName: String? = null,
    @JsonProperty("occupation") val occupation: String? = null,
    @JsonProperty("affiliatedWithBrokerDealer") val affiliatedWithBrokerDealer: Boolean? = null,
    @JsonProperty("controlPerson") val controlPerson: Boolean? = null,
    @JsonProperty("isInstitutionalInvestor") val isInstitutionalInvestor: Boolean? = null,
    @JsonProperty("washSaleLinkEmail") val washSaleLinkEmail: String? = null,
    @JsonProperty("isEmploymentPrimarySourceOfIncome") val isEmploymentPrimarySourceOfIncome: Boolean? = null,
    @JsonProperty("primarySourceOfIncome") val primarySourceOfIncome: String? = null,
    @JsonProperty("hasSeenWelcomeScreen") val hasSeenWelcomeScreen: Boolean? = null,
    @JsonProperty("hasSeenLegalChapterScreen") val hasSeenLegalChapterScreen: Boolean? = null,
    @JsonProperty("hasSeenTrustChapterScreen") val hasSeenTrustChapterScreen: Boolean? = null,
    @JsonProperty("hasSeenCollegeChapterScreen") val hasSeenCollegeChapterScreen: Boolean? = null,
    @JsonProperty("hasSeenStockPortfolioChapterScreen") val hasSeenStockPortfolioChapterScreen: Boolean? = null,
    @JsonProperty("hasSeenCashStitchedChapterScreen") val hasSeenCashStitchedChapterScreen: Boolean? = null,
    @JsonProperty("isRegulatoryPerson") val isRegulatoryPerson: Boolean? = null,
    @JsonProperty("isAccreditedInvestor") val isAccreditedInvestor: Boolean? = null
) {
    // JvmStatic exposes both with overloads as static methods to Java callers. with(that) reads
    // every property through a safe call, so a null argument yields a builder whose fields are all
    // null, the same as with(). A non-null argument yields a builder preloaded with each of its 35
    // values.
    companion object {
        /**
         * Construct a new builder.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Construct a new builder from an existing instance.
         */
        @JvmStatic
        fun with(that: AccountOwnerPersonFields?): Builder =
            Builder()
                .firstName(that?.firstName)
                .middleName(that?.middleName)
                .lastName(that?.lastName)
                .suffixName(that?.suffixName)
                .phoneNumber(that?.phoneNumber)
                .birthDate(that?.birthDate)
                .pretaxAnnualIncome(that?.pretaxAnnualIncome)
                .liquidNetWorth(that?.liquidNetWorth)
                .street1(that?.street1)
                .street2(that?.street2)
                .city(that?.city)
                .state(that?.state)
                .zipCode(that?.zipCode)
                .ssn(that?.ssn)
                .citizenshipStatus(that?.citizenshipStatus)
                .yearsLivedInUnitedStates(that?.yearsLivedInUnitedStates)
                .countryOfCitizenship(that?.countryOfCitizenship)
                .filingStatus(that?.filingStatus)
                .employmentStatus(that?.employmentStatus)
                .employerName(that?.employerName)
                .occupation(that?.occupation)
                .affiliatedWithBrokerDealer(that?.affiliatedWithBrokerDealer)
                .controlPerson(that?.controlPerson)
                .isInstitutionalInvestor(that?.isInstitutionalInvestor)
                .washSaleLinkEmail(that?.washSaleLinkEmail)
                .isEmploymentPrimarySourceOfIncome(that?.isEmploymentPrimarySourceOfIncome)
                .primarySourceOfIncome(that?.primarySourceOfIncome)
                .hasSeenWelcomeScreen(that?.hasSeenWelcomeScreen)
                .hasSeenLegalChapterScreen(that?.hasSeenLegalChapterScreen)
                .hasSeenTrustChapterScreen(that?.hasSeenTrustChapterScreen)
                .hasSeenCollegeChapterScreen(that?.hasSeenCollegeChapterScreen)
                .hasSeenStockPortfolioChapterScreen(that?.hasSeenStockPortfolioChapterScreen)
                .hasSeenCashStitchedChapterScreen(that?.hasSeenCashStitchedChapterScreen)
                .isRegulatoryPerson(that?.isRegulatoryPerson)
                .isAccreditedInvestor(that?.isAccreditedInvestor)
    }

    /** Construct a new builder from this instance. */
    fun copyToBuilder(): Builder = with(this)

    // A mutable builder with no synchronization. Each build() call creates a new instance from the
    // fields as they are at that moment, so setters called later do not change instances already
    // built, and one builder can produce several instances.
    class Builder {
        // Every field starts as null and maps one-to-one onto a constructor property, so any field
        // never set arrives in the built instance as null.
        private var firstName: String? = null;
        private var middleName: String? = null;
        private var lastName: String? = null;
        private var suffixName: String? = null;
        private var phoneNumber: String? = null;
        // Uses Joda LocalDate, as imported above, so a caller holding a java.time date has to
        // convert it before calling birthDate().
        private var birthDate: LocalDate? = null;
        // The BigDecimal is kept as given, scale included. Because data-class equality uses
        // BigDecimal.equals, owners with income 1.0 and 1.00 are unequal even though the numbers
        // match.
        private var pretaxAnnualIncome: BigDecimal? = null;
        private var liquidNetWorth: BigDecimal? = null;
        private var street1: String? = null;
        private var street2: String? = null;
        private var city: String? = null;
        private var state: StateAbbreviation? = null;
        private var zipCode: String? = null;
        private var ssn: String? = null;
        private var citizenshipStatus: CitizenshipStatus? = null;
        private var yearsLivedInUnitedStates: RangeChoice? = null;
        private var countryOfCitizenship: CountryCode? = null;
        private var filingStatus: FilingStatus? = null;
        private var employmentStatus: EmploymentType? = null;
        private var employerName: String? = null;
        private var occupation: String? = null;
        private var affiliatedWithBrokerDealer: Boolean? = null;
        private var controlPerson: Boolean? = null;
        private var isInstitutionalInvestor: Boolean? = null;
        private var washSaleLinkEmail: String? = null;
        private var isEmploymentPrimarySourceOfIncome: Boolean? = null;
        private var primarySourceOfIncome: String? = null;
        private var hasSeenWelcomeScreen: Boolean? = null;
        private var hasSeenLegalChapterScreen: Boolean? = null;
        private var hasSeenTrustChapterScreen: Boolean? = null;
        private var hasSeenCollegeChapterScreen: Boolean? = null;
        private var hasSeenStockPortfolioChapterScreen: Boolean? = null;
        private var hasSeenCashStitchedChapterScreen: Boolean? = null;
        private var isRegulatoryPerson: Boolean? = null;
        private var isAccreditedInvestor: Boolean? = null;

        // Each setter assigns its field inside apply and returns this same builder, so calls
        // chain. Setters accept null so with(that) can forward absent values. For the same field
        // the last call wins: firstName("A") followed by firstName(null) builds with firstName
        // null.
        fun firstName(firstName: String?) = apply { this.firstName = firstName }
        fun middleName(middleName: String?) = apply { this.middleName = middleName }
        fun lastName(lastName: String?) = apply { this.lastName = lastName }
        fun suffixName(suffixName: String?) = apply { this.suffixName = suffixName }
        fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        fun birthDate(birthDate: LocalDate?) = apply { this.birthDate = birthDate }
        fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?) = apply { this.pretaxAnnualIncome = pretaxAnnualIncome }
        fun liquidNetWorth(liquidNetWorth: BigDecimal?) = apply { this.liquidNetWorth = liquidNetWorth }
        fun street1(street1: String?) = apply { this.street1 = street1 }
        fun street2(street2: String?) = apply { this.street2 = street2 }
        fun city(city: String?) = apply { this.city = city }
        fun state(state: StateAbbreviation?) = apply { this.state = state }
        fun zipCode(zipCode: String?) = apply { this.zipCode = zipCode }
        // Stored exactly as passed; the builder changes neither format nor content. Note that
        // toString on the built data class includes this value alongside every other property.
        fun ssn(ssn: String?) = apply { this.ssn = ssn }
        fun citizenshipStatus(citizenshipStatus: CitizenshipStatus?) = apply { this.citizenshipStatus = citizenshipStatus }
        fun yearsLivedInUnitedStates(yearsLivedInUnitedStates: RangeChoice?) = apply { this.yearsLivedInUnitedStates = yearsLivedInUnitedStates }
        fun countryOfCitizenship(countryOfCitizenship: CountryCode?) = apply { this.countryOfCitizenship = countryOfCitizenship }
        fun filingStatus(filingStatus: FilingStatus?) = apply { this.filingStatus = filingStatus }
        fun employmentStatus(employmentStatus: EmploymentType?) = apply { this.employmentStatus = employmentStatus }
        fun employerName(employerName: String?) = apply { this.employerName = employerName }
        fun occupation(occupation: String?) = apply { this.occupation = occupation }
        // The Boolean flags are nullable, so each holds three states. Null means never set, and it
        // differs from false both here and in data-class equality.
        fun affiliatedWithBrokerDealer(affiliatedWithBrokerDealer: Boolean?) = apply { this.affiliatedWithBrokerDealer = affiliatedWithBrokerDealer }
        fun controlPerson(controlPerson: Boolean?) = apply { this.controlPerson = controlPerson }
        fun isInstitutionalInvestor(isInstitutionalInvestor: Boolean?) = apply { this.isInstitutionalInvestor = isInstitutionalInvestor }
        fun washSaleLinkEmail(washSaleLinkEmail: String?) = apply { this.washSaleLinkEmail = washSaleLinkEmail }
        fun isEmploymentPrimarySourceOfIncome(isEmploymentPrimarySourceOfIncome: Boolean?) = apply { this.isEmploymentPrimarySourceOfIncome = isEmploymentPrimarySourceOfIncome }
        fun primarySourceOfIncome(primarySourceOfIncome: String?) = apply { this.primarySourceOfIncome = primarySourceOfIncome }
        // The screen flags follow the same pattern. For example,
        // copyToBuilder().hasSeenWelcomeScreen(true).build() returns a copy with only that flag
        // changed and the other 34 values carried over.
        fun hasSeenWelcomeScreen(hasSeenWelcomeScreen: Boolean?) = apply { this.hasSeenWelcomeScreen = hasSeenWelcomeScreen }
        fun hasSeenLegalChapterScreen(hasSeenLegalChapterScreen: Boolean?) = apply { this.hasSeenLegalChapterScreen = hasSeenLegalChapterScreen }
        fun hasSeenTrustChapterScreen(hasSeenTrustChapterScreen: Boolean?) = apply { this.hasSeenTrustChapterScreen = hasSeenTrustChapterScreen }
        fun hasSeenCollegeChapterScreen(hasSeenCollegeChapterScreen: Boolean?) = apply { this.hasSeenCollegeChapterScreen = hasSeenCollegeChapterScreen }
        fun hasSeenStockPortfolioChapterScreen(hasSeenStockPortfolioChapterScreen: Boolean?) = apply { this.hasSeenStockPortfolioChapterScreen = hasSeenStockPortfolioChapterScreen }
        fun hasSeenCashStitchedChapterScreen(hasSeenCashStitchedChapterScreen: Boolean?) = apply { this.hasSeenCashStitchedChapterScreen = hasSeenCashStitchedChapterScreen }
        fun isRegulatoryPerson(isRegulatoryPerson: Boolean?) = apply { this.isRegulatoryPerson = isRegulatoryPerson }
        fun isAccreditedInvestor(isAccreditedInvestor: Boolean?) = apply { this.isAccreditedInvestor = isAccreditedInvestor }

        /** Build a new instance. */
        fun build(): AccountOwnerPersonFields {
            // validate() runs before the constructor, so any check placed there stops the build
            // before an instance exists.
            validate()
            // Arguments are passed by position, so their order must match the constructor exactly.
            // Swapping two with the same type, such as street1 and street2 (both String?), still
            // compiles but stores each value in the other's property.
            return AccountOwnerPersonFields(
                firstName,
                middleName,
                lastName,
                suffixName,
                phoneNumber,
                birthDate,
                pretaxAnnualIncome,
                liquidNetWorth,
                street1,
                street2,
                city,
                state,
                zipCode,
                ssn,
                citizenshipStatus,
                yearsLivedInUnitedStates,
                countryOfCitizenship,
                filingStatus,
                employmentStatus,
                employerName,
                occupation,
                affiliatedWithBrokerDealer,
                controlPerson,
                isInstitutionalInvestor,
                washSaleLinkEmail,
                isEmploymentPrimarySourceOfIncome,
                primarySourceOfIncome,
                hasSeenWelcomeScreen,
                hasSeenLegalChapterScreen,
                hasSeenTrustChapterScreen,
                hasSeenCollegeChapterScreen,
                hasSeenStockPortfolioChapterScreen,
                hasSeenCashStitchedChapterScreen,
                isRegulatoryPerson,
                isAccreditedInvestor
            )
        }

        // Runs the same validate() and passes the same argument list in the same order as build(),
        // so for a given builder state its result equals the one build() returns.
        fun buildForTesting(): AccountOwnerPersonFields {
            validate()
            // This list has to stay in step with build()'s list and with the constructor order; a
            // property added only to build() would be left null here.
            return AccountOwnerPersonFields(
                firstName,
                middleName,
                lastName,
                suffixName,
                phoneNumber,
                birthDate,
                pretaxAnnualIncome,
                liquidNetWorth,
                street1,
                street2,
                city,
                state,
                zipCode,
                ssn,
                citizenshipStatus,
                yearsLivedInUnitedStates,
                countryOfCitizenship,
                filingStatus,
                employmentStatus,
                employerName,
                occupation,
                affiliatedWithBrokerDealer,
                controlPerson,
                isInstitutionalInvestor,
                washSaleLinkEmail,
                isEmploymentPrimarySourceOfIncome,
                primarySourceOfIncome,
                hasSeenWelcomeScreen,
                hasSeenLegalChapterScreen,
                hasSeenTrustChapterScreen,
                hasSeenCollegeChapterScreen,
                hasSeenStockPortfolioChapterScreen,
                hasSeenCashStitchedChapterScreen,
                isRegulatoryPerson,
                isAccreditedInvestor
            )
        }

        // Both build() and buildForTesting() call this. As written it returns Unit, so either
        // method accepts any mix of values, including a builder whose fields are all null.
        private fun validate() = Unit
    }
}
