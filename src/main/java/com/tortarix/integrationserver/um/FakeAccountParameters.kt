/*
 * Holds an optional set of settings for a fake account, covering identity, income, account type
 * and state, investment models and strategy, funding, verification outcomes, debit and joint
 * access. There is no logic here: the type only carries these values and is read by whatever code
 * builds the account. Every property is nullable and defaults to null, so callers and JSON
 * payloads can supply any subset, and any value left out stays null. Each property carries
 * Jackson's @JsonProperty, which marks it for JSON binding under its own name.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.FakeAccountFundingMethodType
import com.tortarix.model.InvestingStrategy
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.SaaModel
import java.math.BigDecimal

/**
 * Properties typed Any?, such as birthDate, creationTime, phoneNumber and
 * checkTransferEligibility, and the List<Any> elements, have no fixed type. Jackson fills them
 * with whatever its default binding gives for the JSON value, such as a map, list, string or
 * number, so readers must check the runtime type before using them. Money amounts use BigDecimal
 * so decimal values keep their exact scale. Being a data class, it gets value-based equals,
 * hashCode, copy and toString over all properties.
 */
data class FakeAccountParameters(
    @JsonProperty
    val historicalInvestments: HistoricalInvestments? = null,
    @JsonProperty
    val firstName: String? = null,
    @JsonProperty
    val lastName: String? = null,
    @JsonProperty
    val birthDate: Any? = null,
    @JsonProperty
    val ssn: String? = null,
    @JsonProperty
    val pretaxAnnualIncome: BigDecimal? = null,
    @JsonProperty
    val accountType: AccountSubtype? = null,
    @JsonProperty
    val accountState: CustomerAccountState? = null,
    @JsonProperty
    val modelForEra: SaaModel? = null,
    @JsonProperty
    val highestTierSaaModel: SaaModel? = null,
    @JsonProperty
    val heldSaaModel: SaaModel? = null,
    @JsonProperty
    val initialStrategy: InvestingStrategy? = null,
    @JsonProperty
    val alreadyAnsweredInstitutionalInvestor: Boolean? = null,
    @JsonProperty
    val requiresSpousalConsent: Boolean? = null,
    @JsonProperty
    val fundingMethodType: FakeAccountFundingMethodType? = null,
    @JsonProperty
    val requiresMfaSetup: Boolean? = null,
    @JsonProperty
    val creationTime: Any? = null,
    @JsonProperty
    val initialBalance: BigDecimal? = null,
    @JsonProperty
    val forDemoUser: Boolean? = null,
    @JsonProperty
    val isCustomAllocation: Boolean? = null,
    @JsonProperty
    val weightedAllocationItems: List<Any>? = null,
    @JsonProperty
    val passivePlusIntent: PassivePlusFeatureState? = null,
    @JsonProperty
    val originateLoan: Boolean? = null,
    @JsonProperty
    val withDebitCard: Boolean? = null,
    @JsonProperty
    val expectedEquifaxResult: ExpectedEquifaxResult? = null,
    @JsonProperty
    val simulatedDebitAccountEnrollmentStatus: SimulatedDebitAccountEnrollmentStatus? = null,
    @JsonProperty
    val maybeIdvLivenessDecision: IdvCheckDecision? = null,
    @JsonProperty
    val phoneNumber: Any? = null,
    @JsonProperty
    val checkTransferEligibility: Any? = null,
    @JsonProperty
    val isPathFirst: Boolean? = null,
    @JsonProperty
    val isForAddOnDebitAccount: Boolean? = null,
    @JsonProperty
    val jointAccessConfiguration: JointAccessConfiguration? = null,
    @JsonProperty
    val presetPassword: String? = null,
    @JsonProperty
    val secondaryUserEmail: String? = null,
)
