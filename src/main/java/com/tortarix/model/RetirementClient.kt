/*
 * Holds a retirement-planning client profile as an immutable data class. Every constructor
 * parameter is nullable and defaults to null, so any subset can be supplied, and each
 * @JsonProperty maps the JSON key to the property of the same name. A nested mutable Builder
 * assembles or alters instances: start empty with with(), or from an existing client with
 * with(that) or copyToBuilder(), chain setters, then call build(). The builder keeps its own
 * private var per field and build() hands them positionally to the constructor. The constructor,
 * builder fields, the copy chain in with(that) and both build methods must therefore stay in step
 * and in the same order.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor parameter, so two
 * clients built from the same builder state compare equal. Every property is a val, so a built
 * instance is never changed in place; edits go through copy or through copyToBuilder followed by
 * build.
 */
@JsonClassDescription("")
data class RetirementClient(
    @JsonProperty("clientId") val clientId: String? = null,
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("birthDate") val birthDate: LocalDate? = null,
    @JsonProperty("gender") val gender: Gender? = null,
    @JsonProperty("filingStatus") val filingStatus: FilingStatus? = null,
    @JsonProperty("pretaxAnnualIncome") val pretaxAnnualIncome: BigDecimal? = null,
    @JsonProperty("expectedRetirementAge") val expectedRetirementAge: Int? = null,
    @JsonProperty("lifeExpectancyAge") val lifeExpectancyAge: Int? = null,
    @JsonProperty("assumedLifeExpectancyAge") val assumedLifeExpectancyAge: Int? = null,
    @JsonProperty("expectedAdditionalMonthlyRetirementIncome")
    val expectedAdditionalMonthlyRetirementIncome: RetirementMoney? = null,
    @JsonProperty("socialSecurityScaling") val socialSecurityScaling: SocialSecurityScaling? = null,
    @JsonProperty("state") val state: ClientState? = null,
    @JsonProperty("creditScore") val creditScore: Int? = null,
    @JsonProperty("incomeGrowthPercentile") val incomeGrowthPercentile: IncomeGrowthPercentile? = null,
    @JsonProperty("savingsGrowthType") val savingsGrowthType: SavingsGrowthType? = null,
    @JsonProperty("currentRent") val currentRent: RetirementMoney? = null,
    @JsonProperty("currentHomeRentalCost") val currentHomeRentalCost: RetirementMoneys? = null,
    @JsonProperty("currentMortgage") val currentMortgage: RetirementMoney? = null,
    @JsonProperty("currentAge") val currentAge: Int? = null,
    @JsonProperty("usJurisdiction") val usJurisdiction: StateAbbreviation? = null,
    @JsonProperty("usJurisdictionName") val usJurisdictionName: String? = null,
    @JsonProperty("relativeType") val relativeType: RelativeType? = null,
    @JsonProperty("attachedToCollegeGoal") val attachedToCollegeGoal: Boolean? = null,
    @JsonProperty("zipCode") val zipCode: ZipCode? = null,
    @JsonProperty("currentDiscretionarySpending") val currentDiscretionarySpending: RetirementMoneys? = null,
    @JsonProperty("emergencyFundNeed") val emergencyFundNeed: RetirementMoneys? = null
) {
    // Delegates to the companion's with(this). Setting fields on the returned builder leaves this
    // instance untouched, because the builder writes only its own vars.
    fun copyToBuilder(): Builder = with(this)

    // Builder factories live in the companion, so callers write RetirementClient.with(...) without
    // first having an instance.
    companion object {

        // @JvmStatic also exposes this as a static method to Java, so Java code can call
        // RetirementClient.with() without going through Companion. The returned builder has every
        // field null.
        @JvmStatic
        fun with(): Builder = Builder()

        // A null argument is accepted: each that?. read then yields null, so the result is
        // equivalent to the empty builder from with().
        @JvmStatic
        fun with(that: RetirementClient?): Builder {
            // Goes through with() rather than calling Builder() directly, so both entry points
            // share one construction path.
            val builder = RetirementClient.with()
            // Copies the client field by field. Each setter returns the same builder, so the chain
            // mutates builder itself and its result can be dropped. A field left out of this chain
            // would silently come back null after copyToBuilder().build(), instead of keeping the
            // original value.
            builder
                .clientId(that?.clientId)
                .firstName(that?.firstName)
                .birthDate(that?.birthDate)
                .gender(that?.gender)
                .filingStatus(that?.filingStatus)
                .pretaxAnnualIncome(that?.pretaxAnnualIncome)
                .expectedRetirementAge(that?.expectedRetirementAge)
                .lifeExpectancyAge(that?.lifeExpectancyAge)
                .assumedLifeExpectancyAge(that?.assumedLifeExpectancyAge)
                .expectedAdditionalMonthlyRetirementIncome(that?.expectedAdditionalMonthlyRetirementIncome)
                .socialSecurityScaling(that?.socialSecurityScaling)
                .state(that?.state)
                .creditScore(that?.creditScore)
                .incomeGrowthPercentile(that?.incomeGrowthPercentile)
                .savingsGrowthType(that?.savingsGrowthType)
                .currentRent(that?.currentRent)
                .currentHomeRentalCost(that?.currentHomeRentalCost)
                .currentMortgage(that?.currentMortgage)
                .currentAge(that?.currentAge)
                .usJurisdiction(that?.usJurisdiction)
                .usJurisdictionName(that?.usJurisdictionName)
                .relativeType(that?.relativeType)
                .attachedToCollegeGoal(that?.attachedToCollegeGoal)
                .zipCode(that?.zipCode)
                .currentDiscretionarySpending(that?.currentDiscretionarySpending)
                .emergencyFundNeed(that?.emergencyFundNeed)
            // Nothing is validated or built here, so the caller may still override any field
            // before calling build().
            return builder
        }
    }

    // Reusable, because build() does not reset any field. For example, with().currentAge(40) built
    // twice gives two equal clients. A later currentAge(41) affects only clients built after that
    // call.
    class Builder {

        /**
         * Each private var mirrors the constructor parameter of the same name and type and starts
         * at null, matching the constructor default. A field that is never set therefore builds as
         * null.
         */
        private var clientId: String? = null
        private var firstName: String? = null
        private var birthDate: LocalDate? = null
        private var gender: Gender? = null
        private var filingStatus: FilingStatus? = null
        /**
         * The BigDecimal reference is stored as given. BigDecimal is immutable, so a source client
         * and a copy built from it that share this value cannot change each other's income.
         */
        private var pretaxAnnualIncome: BigDecimal? = null
        private var expectedRetirementAge: Int? = null
        private var lifeExpectancyAge: Int? = null
        private var assumedLifeExpectancyAge: Int? = null
        private var expectedAdditionalMonthlyRetirementIncome: RetirementMoney? = null
        private var socialSecurityScaling: SocialSecurityScaling? = null
        private var state: ClientState? = null
        private var creditScore: Int? = null
        private var incomeGrowthPercentile: IncomeGrowthPercentile? = null
        private var savingsGrowthType: SavingsGrowthType? = null
        private var currentRent: RetirementMoney? = null
        private var currentHomeRentalCost: RetirementMoneys? = null
        private var currentMortgage: RetirementMoney? = null
        private var currentAge: Int? = null
        /**
         * usJurisdiction, usJurisdictionName and state have different types and are stored
         * independently. Nothing in the builder derives one from another or checks that they
         * agree.
         */
        private var usJurisdiction: StateAbbreviation? = null
        private var usJurisdictionName: String? = null
        private var relativeType: RelativeType? = null
        private var attachedToCollegeGoal: Boolean? = null
        private var zipCode: ZipCode? = null
        private var currentDiscretionarySpending: RetirementMoneys? = null
        private var emergencyFundNeed: RetirementMoneys? = null

        /**
         * Every setter follows this pattern: it stores the argument, null included, and returns
         * this for chaining. Passing null therefore clears a value copied in by with(that). For
         * example, with(client).clientId(null).build() equals the original client except that
         * clientId is null.
         */
        fun clientId(clientId: String?): Builder {
            this.clientId = clientId
            return this
        }

        fun firstName(firstName: String?): Builder {
            this.firstName = firstName
            return this
        }

        fun birthDate(birthDate: LocalDate?): Builder {
            this.birthDate = birthDate
            return this
        }

        fun gender(gender: Gender?): Builder {
            this.gender = gender
            return this
        }

        fun filingStatus(filingStatus: FilingStatus?): Builder {
            this.filingStatus = filingStatus
            return this
        }

        fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?): Builder {
            this.pretaxAnnualIncome = pretaxAnnualIncome
            return this
        }

        fun expectedRetirementAge(expectedRetirementAge: Int?): Builder {
            this.expectedRetirementAge = expectedRetirementAge
            return this
        }

        fun lifeExpectancyAge(lifeExpectancyAge: Int?): Builder {
            this.lifeExpectancyAge = lifeExpectancyAge
            return this
        }

        fun assumedLifeExpectancyAge(assumedLifeExpectancyAge: Int?): Builder {
            this.assumedLifeExpectancyAge = assumedLifeExpectancyAge
            return this
        }

        /**
         * Takes RetirementMoney, whereas currentHomeRentalCost, currentDiscretionarySpending and
         * emergencyFundNeed take RetirementMoneys. The two types are distinct, so the compiler
         * rejects passing one where the other is expected.
         */
        fun expectedAdditionalMonthlyRetirementIncome(expectedAdditionalMonthlyRetirementIncome: RetirementMoney?): Builder {
            this.expectedAdditionalMonthlyRetirementIncome = expectedAdditionalMonthlyRetirementIncome
            return this
        }

        fun socialSecurityScaling(socialSecurityScaling: SocialSecurityScaling?): Builder {
            this.socialSecurityScaling = socialSecurityScaling
            return this
        }

        fun state(state: ClientState?): Builder {
            this.state = state
            return this
        }

        fun creditScore(creditScore: Int?): Builder {
            this.creditScore = creditScore
            return this
        }

        fun incomeGrowthPercentile(incomeGrowthPercentile: IncomeGrowthPercentile?): Builder {
            this.incomeGrowthPercentile = incomeGrowthPercentile
            return this
        }

        fun savingsGrowthType(savingsGrowthType: SavingsGrowthType?): Builder {
            this.savingsGrowthType = savingsGrowthType
            return this
        }

        fun currentRent(currentRent: RetirementMoney?): Builder {
            this.currentRent = currentRent
            return this
        }

        fun currentHomeRentalCost(currentHomeRentalCost: RetirementMoneys?): Builder {
            this.currentHomeRentalCost = currentHomeRentalCost
            return this
        }

        fun currentMortgage(currentMortgage: RetirementMoney?): Builder {
            this.currentMortgage = currentMortgage
            return this
        }

        /**
         * currentAge and birthDate are set separately; neither setter computes or checks the
         * other.
         */
        fun currentAge(currentAge: Int?): Builder {
            this.currentAge = currentAge
            return this
        }

        fun usJurisdiction(usJurisdiction: StateAbbreviation?): Builder {
            this.usJurisdiction = usJurisdiction
            return this
        }

        fun usJurisdictionName(usJurisdictionName: String?): Builder {
            this.usJurisdictionName = usJurisdictionName
            return this
        }

        fun relativeType(relativeType: RelativeType?): Builder {
            this.relativeType = relativeType
            return this
        }

        fun attachedToCollegeGoal(attachedToCollegeGoal: Boolean?): Builder {
            this.attachedToCollegeGoal = attachedToCollegeGoal
            return this
        }

        fun zipCode(zipCode: ZipCode?): Builder {
            this.zipCode = zipCode
            return this
        }

        fun currentDiscretionarySpending(currentDiscretionarySpending: RetirementMoneys?): Builder {
            this.currentDiscretionarySpending = currentDiscretionarySpending
            return this
        }

        fun emergencyFundNeed(emergencyFundNeed: RetirementMoneys?): Builder {
            this.emergencyFundNeed = emergencyFundNeed
            return this
        }

        /**
         * Calls validate() first, then constructs the client from the builder's current field
         * values. The builder stays as it was, so it can be edited and built again.
         */
        fun build(): RetirementClient {
            validate()
            // Arguments are positional, not named. expectedRetirementAge, lifeExpectancyAge,
            // assumedLifeExpectancyAge, creditScore and currentAge are all Int?, so swapping two
            // of them still compiles. Such a swap would silently store, say, a credit score of 720
            // as currentAge. Keep this list in the constructor's parameter order.
            return RetirementClient(
                clientId,
                firstName,
                birthDate,
                gender,
                filingStatus,
                pretaxAnnualIncome,
                expectedRetirementAge,
                lifeExpectancyAge,
                assumedLifeExpectancyAge,
                expectedAdditionalMonthlyRetirementIncome,
                socialSecurityScaling,
                state,
                creditScore,
                incomeGrowthPercentile,
                savingsGrowthType,
                currentRent,
                currentHomeRentalCost,
                currentMortgage,
                currentAge,
                usJurisdiction,
                usJurisdictionName,
                relativeType,
                attachedToCollegeGoal,
                zipCode,
                currentDiscretionarySpending,
                emergencyFundNeed
            )
        }

        /**
         * Makes the same validate() call and passes the same argument list in the same order as
         * build(), so for one builder state both methods return equal clients.
         */
        fun buildForTesting(): RetirementClient {
            validate()
            // A field added to build() must also be added here in the same position. Otherwise the
            // field stays at its null default here, or every later argument shifts onto the wrong
            // parameter.
            return RetirementClient(
                clientId,
                firstName,
                birthDate,
                gender,
                filingStatus,
                pretaxAnnualIncome,
                expectedRetirementAge,
                lifeExpectancyAge,
                assumedLifeExpectancyAge,
                expectedAdditionalMonthlyRetirementIncome,
                socialSecurityScaling,
                state,
                creditScore,
                incomeGrowthPercentile,
                savingsGrowthType,
                currentRent,
                currentHomeRentalCost,
                currentMortgage,
                currentAge,
                usJurisdiction,
                usJurisdictionName,
                relativeType,
                attachedToCollegeGoal,
                zipCode,
                currentDiscretionarySpending,
                emergencyFundNeed
            )
        }

        /**
         * Called first by both build() and buildForTesting(), before any instance is created, so
         * whatever it enforces applies to both paths alike.
         */
        private fun validate() {
        }
    }
}
