package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * Kotlin data class, so equals and hashCode cover every property, including the mutable lists.
 * Changing one of those lists after the account is put in a hash set or used as a map key changes
 * its hash and breaks lookups.
 */
@JsonClassDescription("")
data class ExternalAccount constructor(
    /*
     * The id of this external account
     */
    @JsonProperty("id") val id: String? = null,
    /*
     * The linkId this external account is associated with
     */
    @JsonProperty("linkId") val linkId: String,
    /*
     * The ids of the external accounts linked to this external account
     */
    @JsonProperty("linkedExternalAccountIds") @JsonSetter(nulls=Nulls.AS_EMPTY) val linkedExternalAccountIds: MutableList<String> = ArrayList<String>(),
    /*
     * The time this external account was created
     */
    @JsonProperty("createdAt") val createdAt: org.joda.time.DateTime? = null,
    /*
     * The time this external account was last updated
     */
    @JsonProperty("updatedAt") val updatedAt: org.joda.time.DateTime,
    /*
     * The time this external account was last refreshed to have the latest marketValue
     */
    @JsonProperty("marketValueUpdatedAt") val marketValueUpdatedAt: org.joda.time.DateTime? = null,
    /*
     * The name of this external account
     */
    @JsonProperty("name") val name: String,
    /*
     * The current value of this external account
     */
    @JsonProperty("marketValue") val marketValue: BigDecimal,
    /*
     * The current value of this external account that should be shown to the user.
     */
    @JsonProperty("displayMarketValue") val displayMarketValue: BigDecimal,
    /*
     * The subtype of this external account
     */
    @JsonProperty("subtype") val subtype: ExternalAccountSubtype,
    /*
     * The category of this external account
     */
    @JsonProperty("category") val category: CategoryEnum? = null,
    /*
     * The state of this external account
     */
    @JsonProperty("state") val state: StateEnum,
    /*
     * The institution this external account belongs to
     */
    @JsonProperty("institution") val institution: String? = null,
    /*
     * The name of the institution this external account belongs to
     */
    @JsonProperty("institutionDisplayName") val institutionDisplayName: String? = null,
    /*
     * The amount of cash within this external account
     */
    @JsonProperty("cash") val cash: BigDecimal? = null,
    /*
     * The cash percentage of this external account
     */
    @JsonProperty("cashPercentage") val cashPercentage: BigDecimal? = null,
    /*
     * The list of positions this external account has
     */
    @JsonProperty("positions") @JsonSetter(nulls=Nulls.AS_EMPTY) val positions: MutableList<ExternalAccountPosition> = ArrayList<ExternalAccountPosition>(),
    /*
     * The link status of this external account
     */
    @JsonProperty("linkStatus") val linkStatus: ExternalAccountLinkStatusType,
    /*
     * The status details of this external account
     */
    @JsonProperty("linkStatusDetails") val linkStatusDetails: ExternalAccountLinkStatusInfo? = null,
    /*
     * A flag to indicate if this external account is trackable
     */
    @JsonProperty("trackable") val trackable: Boolean? = null,
    /*
     * A flag to indicate if this external account is tracked
     */
    @JsonProperty("tracked") val tracked: Boolean = false,
    /*
     * The vendor used to link this external account
     */
    @JsonProperty("linkVendor") val linkVendor: String,
    /*
     * A flag to indicate whether the external account is confirmed to be owned by the user
     */
    @JsonProperty("isConfirmed") val isConfirmed: Boolean? = null,
    /*
     * The owner name of this external account
     */
    @JsonProperty("ownerName") val ownerName: String? = null,
    /*
     * The current time weighted return of this external account
     */
    @JsonProperty("timeWeightedReturn") val timeWeightedReturn: BigDecimal? = null,
    /*
     * The current money weighted return of this external account
     */
    @JsonProperty("moneyWeightedReturn") val moneyWeightedReturn: BigDecimal? = null,
    /*
     * The total loss harvested of this external account
     */
    @JsonProperty("totalLossesHarvested") val totalLossesHarvested: BigDecimal? = null,
    /*
     * The net deposits of the external account
     */
    @JsonProperty("netDeposits") val netDeposits: BigDecimal? = null,
    /*
     * The name of the subtype of this external account
     */
    @JsonProperty("subTypeName") val subTypeName: String? = null,
    /*
     * The list of goal compatible types
     */
    @JsonProperty("goalCompatibleTypes") @JsonSetter(nulls=Nulls.AS_EMPTY) val goalCompatibleTypes: MutableList<ExternalAccountSubtype> = ArrayList<ExternalAccountSubtype>(),
    /*
     * The rate of return of this external account
     */
    @JsonProperty("rateOfReturn") val rateOfReturn: BigDecimal? = null,
    /*
     * The linked asset of this external account
     */
    @JsonProperty("linkedAsset") val linkedAsset: LinkAsset? = null,
    /*
     * The linked debt of this external account
     */
    @JsonProperty("linkedDebt") val linkedDebt: LinkDebt? = null,
    /*
     * The url of the external account
     */
    @JsonProperty("url") val url: String? = null,
    /*
     * The current market value with debt subtracted.
     */
    @JsonProperty("netEquity") val netEquity: BigDecimal? = null,
    /*
     * A flag to indicate if the subtype is editable.
     */
    @JsonProperty("isSubTypeEditable") val isSubTypeEditable: Boolean? = null,
    /*
     * The interest rate.
     */
    @JsonProperty("interestRate") val interestRate: BigDecimal? = null,
    /*
     * A flag to indicate if we should display the interest rate
     */
    @JsonProperty("shouldDisplayInterestRate") val shouldDisplayInterestRate: Boolean? = null,
    /*
     * A flag to indicate if the user has to reset the rate of return on expiration
     */
    @JsonProperty("resetRateOfReturnOnExpiration") val resetRateOfReturnOnExpiration: Boolean? = null,
    /*
     * The fees of this external account.
     */
    @JsonProperty("fees") val fees: ExternalAccountFees? = null,
    /*
     * The key to use to get the institution logo.
     */
    @JsonProperty("institutionLogoIdentifier") val institutionLogoIdentifier: InstitutionLogoIdentifier? = null,
    /*
     * The entry point for interest left on the table
     */
    @JsonProperty("interestLeftOnTheTableEntryPoint") val interestLeftOnTheTableEntryPoint: InterestLeftOnTheTableEntryPoint? = null
) {
	
	// Starts a builder holding this account's values. The three lists are copied into new mutable
	// lists, so adding through the builder leaves this account's lists unchanged.
	fun copyToBuilder() = with(this)
	
	// Every field is nullable so values can be set in any order. The required properties are only
	// checked in build, where a missing one fails with IllegalArgumentException.
	class Builder() {
		private var id : String? = null
		private var linkId : String? = null
		// Starts as an empty list so the add method works without first calling the setter. This
		// list also satisfies the non-null check in validate.
		private var linkedExternalAccountIds : MutableList<String>? = ArrayList<String>()
		private var createdAt : org.joda.time.DateTime? = null
		private var updatedAt : org.joda.time.DateTime? = null
		private var marketValueUpdatedAt : org.joda.time.DateTime? = null
		private var name : String? = null
		private var marketValue : BigDecimal? = null
		private var displayMarketValue : BigDecimal? = null
		private var subtype : ExternalAccountSubtype? = null
		private var category : CategoryEnum? = null
		private var state : StateEnum? = null
		private var institution : String? = null
		private var institutionDisplayName : String? = null
		private var cash : BigDecimal? = null
		private var cashPercentage : BigDecimal? = null
		private var positions : MutableList<ExternalAccountPosition>? = ArrayList<ExternalAccountPosition>()
		private var linkStatus : ExternalAccountLinkStatusType? = null
		private var linkStatusDetails : ExternalAccountLinkStatusInfo? = null
		private var trackable : Boolean? = null
		// Defaults to false like the constructor parameter, so a builder that never sets tracked
		// still passes validate.
		private var tracked : Boolean? = false
		private var linkVendor : String? = null
		private var isConfirmed : Boolean? = null
		private var ownerName : String? = null
		private var timeWeightedReturn : BigDecimal? = null
		private var moneyWeightedReturn : BigDecimal? = null
		private var totalLossesHarvested : BigDecimal? = null
		private var netDeposits : BigDecimal? = null
		private var subTypeName : String? = null
		private var goalCompatibleTypes : MutableList<ExternalAccountSubtype>? = ArrayList<ExternalAccountSubtype>()
		private var rateOfReturn : BigDecimal? = null
		private var linkedAsset : LinkAsset? = null
		private var linkedDebt : LinkDebt? = null
		private var url : String? = null
		private var netEquity : BigDecimal? = null
		private var isSubTypeEditable : Boolean? = null
		private var interestRate : BigDecimal? = null
		private var shouldDisplayInterestRate : Boolean? = null
		private var resetRateOfReturnOnExpiration : Boolean? = null
		private var fees : ExternalAccountFees? = null
		private var institutionLogoIdentifier : InstitutionLogoIdentifier? = null
		private var interestLeftOnTheTableEntryPoint : InterestLeftOnTheTableEntryPoint? = null
	
		/**
		 * The id of this external account
		 */
		fun id(id: String?): ExternalAccount.Builder {
			this.id = id
			return this
		}
		/**
		 * The linkId this external account is associated with
		 */
		fun linkId(linkId: String?): ExternalAccount.Builder {
			this.linkId = linkId
			return this
		}
		/**
		 * The ids of the external accounts linked to this external account
		 */
		fun linkedExternalAccountIds(linkedExternalAccountIds: List<String>?): ExternalAccount.Builder {
			// Copies the given list so later changes to the caller's list do not reach the
			// builder. Passing null clears the field and makes build fail.
			this.linkedExternalAccountIds = linkedExternalAccountIds?.toMutableList()
			return this
		}
		/**
		 * The ids of the external accounts linked to this external account
		 */
		fun addLinkedExternalAccountIds(vararg linkedExternalAccountIds: String): ExternalAccount.Builder {
			// Appends to the current list. If the list was set to null this does nothing, and
			// build then fails on the null list.
			this.linkedExternalAccountIds?.addAll(linkedExternalAccountIds.toList())
			return this
		}
		/**
		 * The time this external account was created
		 */
		fun createdAt(createdAt: org.joda.time.DateTime?): ExternalAccount.Builder {
			this.createdAt = createdAt
			return this
		}
		/**
		 * The time this external account was last updated
		 */
		fun updatedAt(updatedAt: org.joda.time.DateTime?): ExternalAccount.Builder {
			this.updatedAt = updatedAt
			return this
		}
		/**
		 * The time this external account was last refreshed to have the latest marketValue
		 */
		fun marketValueUpdatedAt(marketValueUpdatedAt: org.joda.time.DateTime?): ExternalAccount.Builder {
			this.marketValueUpdatedAt = marketValueUpdatedAt
			return this
		}
		/**
		 * The name of this external account
		 */
		fun name(name: String?): ExternalAccount.Builder {
			this.name = name
			return this
		}
		/**
		 * The current value of this external account
		 */
		fun marketValue(marketValue: BigDecimal?): ExternalAccount.Builder {
			this.marketValue = marketValue
			return this
		}
		/**
		 * The current value of this external account that should be shown to the user.
		 */
		fun displayMarketValue(displayMarketValue: BigDecimal?): ExternalAccount.Builder {
			this.displayMarketValue = displayMarketValue
			return this
		}
		/**
		 * The subtype of this external account
		 */
		fun subtype(subtype: ExternalAccountSubtype?): ExternalAccount.Builder {
			this.subtype = subtype
			return this
		}
		/**
		 * The category of this external account
		 */
		fun category(category: CategoryEnum?): ExternalAccount.Builder {
			this.category = category
			return this
		}
		/**
		 * The state of this external account
		 */
		fun state(state: StateEnum?): ExternalAccount.Builder {
			this.state = state
			return this
		}
		/**
		 * The institution this external account belongs to
		 */
		fun institution(institution: String?): ExternalAccount.Builder {
			this.institution = institution
			return this
		}
		/**
		 * The name of the institution this external account belongs to
		 */
		fun institutionDisplayName(institutionDisplayName: String?): ExternalAccount.Builder {
			this.institutionDisplayName = institutionDisplayName
			return this
		}
		/**
		 * The amount of cash within this external account
		 */
		fun cash(cash: BigDecimal?): ExternalAccount.Builder {
			this.cash = cash
			return this
		}
		/**
		 * The cash percentage of this external account
		 */
		fun cashPercentage(cashPercentage: BigDecimal?): ExternalAccount.Builder {
			this.cashPercentage = cashPercentage
			return this
		}
		/**
		 * The list of positions this external account has
		 */
		fun positions(positions: List<ExternalAccountPosition>?): ExternalAccount.Builder {
			// Copies the given list. Null clears it, after which addPositions has no effect and
			// build fails.
			this.positions = positions?.toMutableList()
			return this
		}
		/**
		 * The list of positions this external account has
		 */
		fun addPositions(vararg positions: ExternalAccountPosition): ExternalAccount.Builder {
			// Does nothing while positions is null, for example after with(null) or
			// positions(null).
			this.positions?.addAll(positions.toList())
			return this
		}
		/**
		 * The link status of this external account
		 */
		fun linkStatus(linkStatus: ExternalAccountLinkStatusType?): ExternalAccount.Builder {
			this.linkStatus = linkStatus
			return this
		}
		/**
		 * The status details of this external account
		 */
		fun linkStatusDetails(linkStatusDetails: ExternalAccountLinkStatusInfo?): ExternalAccount.Builder {
			this.linkStatusDetails = linkStatusDetails
			return this
		}
		/**
		 * A flag to indicate if this external account is trackable
		 */
		fun trackable(trackable: Boolean?): ExternalAccount.Builder {
			this.trackable = trackable
			return this
		}
		/**
		 * A flag to indicate if this external account is tracked
		 */
		fun tracked(tracked: Boolean?): ExternalAccount.Builder {
			// Unlike the other Boolean flags, tracked is required, so passing null here makes
			// build fail.
			this.tracked = tracked
			return this
		}
		/**
		 * The vendor used to link this external account
		 */
		fun linkVendor(linkVendor: String?): ExternalAccount.Builder {
			this.linkVendor = linkVendor
			return this
		}
		/**
		 * A flag to indicate whether the external account is confirmed to be owned by the user
		 */
		fun isConfirmed(isConfirmed: Boolean?): ExternalAccount.Builder {
			this.isConfirmed = isConfirmed
			return this
		}
		/**
		 * The owner name of this external account
		 */
		fun ownerName(ownerName: String?): ExternalAccount.Builder {
			this.ownerName = ownerName
			return this
		}
		/**
		 * The current time weighted return of this external account
		 */
		fun timeWeightedReturn(timeWeightedReturn: BigDecimal?): ExternalAccount.Builder {
			this.timeWeightedReturn = timeWeightedReturn
			return this
		}
		/**
		 * The current money weighted return of this external account
		 */
		fun moneyWeightedReturn(moneyWeightedReturn: BigDecimal?): ExternalAccount.Builder {
			this.moneyWeightedReturn = moneyWeightedReturn
			return this
		}
		/**
		 * The total loss harvested of this external account
		 */
		fun totalLossesHarvested(totalLossesHarvested: BigDecimal?): ExternalAccount.Builder {
			this.totalLossesHarvested = totalLossesHarvested
			return this
		}
		/**
		 * The net deposits of the external account
		 */
		fun netDeposits(netDeposits: BigDecimal?): ExternalAccount.Builder {
			this.netDeposits = netDeposits
			return this
		}
		/**
		 * The name of the subtype of this external account
		 */
		fun subTypeName(subTypeName: String?): ExternalAccount.Builder {
			this.subTypeName = subTypeName
			return this
		}
		/**
		 * The list of goal compatible types
		 */
		fun goalCompatibleTypes(goalCompatibleTypes: List<ExternalAccountSubtype>?): ExternalAccount.Builder {
			// Copies the given list. Null makes build fail.
			this.goalCompatibleTypes = goalCompatibleTypes?.toMutableList()
			return this
		}
		/**
		 * The list of goal compatible types
		 */
		fun addGoalCompatibleTypes(vararg goalCompatibleTypes: ExternalAccountSubtype): ExternalAccount.Builder {
			// Does nothing while goalCompatibleTypes is null.
			this.goalCompatibleTypes?.addAll(goalCompatibleTypes.toList())
			return this
		}
		/**
		 * The rate of return of this external account
		 */
		fun rateOfReturn(rateOfReturn: BigDecimal?): ExternalAccount.Builder {
			this.rateOfReturn = rateOfReturn
			return this
		}
		/**
		 * The linked asset of this external account
		 */
		fun linkedAsset(linkedAsset: LinkAsset?): ExternalAccount.Builder {
			this.linkedAsset = linkedAsset
			return this
		}
		/**
		 * The linked debt of this external account
		 */
		fun linkedDebt(linkedDebt: LinkDebt?): ExternalAccount.Builder {
			this.linkedDebt = linkedDebt
			return this
		}
		/**
		 * The url of the external account
		 */
		fun url(url: String?): ExternalAccount.Builder {
			this.url = url
			return this
		}
		/**
		 * The current market value with debt subtracted.
		 */
		fun netEquity(netEquity: BigDecimal?): ExternalAccount.Builder {
			this.netEquity = netEquity
			return this
		}
		/**
		 * A flag to indicate if the subtype is editable.
		 */
		fun isSubTypeEditable(isSubTypeEditable: Boolean?): ExternalAccount.Builder {
			this.isSubTypeEditable = isSubTypeEditable
			return this
		}
		/**
		 * The interest rate.
		 */
		fun interestRate(interestRate: BigDecimal?): ExternalAccount.Builder {
			this.interestRate = interestRate
			return this
		}
		/**
		 * A flag to indicate if we should display the interest rate
		 */
		fun shouldDisplayInterestRate(shouldDisplayInterestRate: Boolean?): ExternalAccount.Builder {
			this.shouldDisplayInterestRate = shouldDisplayInterestRate
			return this
		}
		/**
		 * A flag to indicate if the user has to reset the rate of return on expiration
		 */
		fun resetRateOfReturnOnExpiration(resetRateOfReturnOnExpiration: Boolean?): ExternalAccount.Builder {
			this.resetRateOfReturnOnExpiration = resetRateOfReturnOnExpiration
			return this
		}
		/**
		 * The fees of this external account.
		 */
		fun fees(fees: ExternalAccountFees?): ExternalAccount.Builder {
			this.fees = fees
			return this
		}
		/**
		 * The key to use to get the institution logo.
		 */
		fun institutionLogoIdentifier(institutionLogoIdentifier: InstitutionLogoIdentifier?): ExternalAccount.Builder {
			this.institutionLogoIdentifier = institutionLogoIdentifier
			return this
		}
		/**
		 * The entry point for interest left on the table
		 */
		fun interestLeftOnTheTableEntryPoint(interestLeftOnTheTableEntryPoint: InterestLeftOnTheTableEntryPoint?): ExternalAccount.Builder {
			this.interestLeftOnTheTableEntryPoint = interestLeftOnTheTableEntryPoint
			return this
		}
	
		// Checks only the properties that are non-null in the constructor. Each require throws
		// IllegalArgumentException naming the first missing property, in the order listed.
		// Optional fields are never checked.
		private fun validate() {
			require(this.linkId != null) { "ExternalAccount: Required property linkId is null" }
			require(this.linkedExternalAccountIds != null) { "ExternalAccount: Required property linkedExternalAccountIds is null" }
			require(this.updatedAt != null) { "ExternalAccount: Required property updatedAt is null" }
			require(this.name != null) { "ExternalAccount: Required property name is null" }
			require(this.marketValue != null) { "ExternalAccount: Required property marketValue is null" }
			require(this.displayMarketValue != null) { "ExternalAccount: Required property displayMarketValue is null" }
			require(this.subtype != null) { "ExternalAccount: Required property subtype is null" }
			require(this.state != null) { "ExternalAccount: Required property state is null" }
			require(this.positions != null) { "ExternalAccount: Required property positions is null" }
			require(this.linkStatus != null) { "ExternalAccount: Required property linkStatus is null" }
			require(this.tracked != null) { "ExternalAccount: Required property tracked is null" }
			require(this.linkVendor != null) { "ExternalAccount: Required property linkVendor is null" }
			require(this.goalCompatibleTypes != null) { "ExternalAccount: Required property goalCompatibleTypes is null" }
		}
	
		fun build(): ExternalAccount {
			// Validation runs first, so each !! below cannot throw. A missing property is reported
			// by name instead of as a bare NullPointerException.
			this.validate()
			// The new account receives the builder's own list instances, not copies. An add call
			// on this builder after build also changes that account's lists, so use a fresh
			// builder or copyToBuilder for each account.
			return ExternalAccount(
			id = this.id,
			linkId = this.linkId!!,
			linkedExternalAccountIds = this.linkedExternalAccountIds!!,
			createdAt = this.createdAt,
			updatedAt = this.updatedAt!!,
			marketValueUpdatedAt = this.marketValueUpdatedAt,
			name = this.name!!,
			marketValue = this.marketValue!!,
			displayMarketValue = this.displayMarketValue!!,
			subtype = this.subtype!!,
			category = this.category,
			state = this.state!!,
			institution = this.institution,
			institutionDisplayName = this.institutionDisplayName,
			cash = this.cash,
			cashPercentage = this.cashPercentage,
			positions = this.positions!!,
			linkStatus = this.linkStatus!!,
			linkStatusDetails = this.linkStatusDetails,
			trackable = this.trackable,
			tracked = this.tracked!!,
			linkVendor = this.linkVendor!!,
			isConfirmed = this.isConfirmed,
			ownerName = this.ownerName,
			timeWeightedReturn = this.timeWeightedReturn,
			moneyWeightedReturn = this.moneyWeightedReturn,
			totalLossesHarvested = this.totalLossesHarvested,
			netDeposits = this.netDeposits,
			subTypeName = this.subTypeName,
			goalCompatibleTypes = this.goalCompatibleTypes!!,
			rateOfReturn = this.rateOfReturn,
			linkedAsset = this.linkedAsset,
			linkedDebt = this.linkedDebt,
			url = this.url,
			netEquity = this.netEquity,
			isSubTypeEditable = this.isSubTypeEditable,
			interestRate = this.interestRate,
			shouldDisplayInterestRate = this.shouldDisplayInterestRate,
			resetRateOfReturnOnExpiration = this.resetRateOfReturnOnExpiration,
			fees = this.fees,
			institutionLogoIdentifier = this.institutionLogoIdentifier,
			interestLeftOnTheTableEntryPoint = this.interestLeftOnTheTableEntryPoint )
		}
	
		fun buildForTesting(): ExternalAccount {
			// Runs the same checks and shares lists with the builder in the same way as build.
			this.validate()
			return ExternalAccount(
			id = this.id,
			linkId = this.linkId!!,
			linkedExternalAccountIds = this.linkedExternalAccountIds!!,
			createdAt = this.createdAt,
			updatedAt = this.updatedAt!!,
			marketValueUpdatedAt = this.marketValueUpdatedAt,
			name = this.name!!,
			marketValue = this.marketValue!!,
			displayMarketValue = this.displayMarketValue!!,
			subtype = this.subtype!!,
			category = this.category,
			state = this.state!!,
			institution = this.institution,
			institutionDisplayName = this.institutionDisplayName,
			cash = this.cash,
			cashPercentage = this.cashPercentage,
			positions = this.positions!!,
			linkStatus = this.linkStatus!!,
			linkStatusDetails = this.linkStatusDetails,
			trackable = this.trackable,
			tracked = this.tracked!!,
			linkVendor = this.linkVendor!!,
			isConfirmed = this.isConfirmed,
			ownerName = this.ownerName,
			timeWeightedReturn = this.timeWeightedReturn,
			moneyWeightedReturn = this.moneyWeightedReturn,
			totalLossesHarvested = this.totalLossesHarvested,
			netDeposits = this.netDeposits,
			subTypeName = this.subTypeName,
			goalCompatibleTypes = this.goalCompatibleTypes!!,
			rateOfReturn = this.rateOfReturn,
			linkedAsset = this.linkedAsset,
			linkedDebt = this.linkedDebt,
			url = this.url,
			netEquity = this.netEquity,
			isSubTypeEditable = this.isSubTypeEditable,
			interestRate = this.interestRate,
			shouldDisplayInterestRate = this.shouldDisplayInterestRate,
			resetRateOfReturnOnExpiration = this.resetRateOfReturnOnExpiration,
			fees = this.fees,
			institutionLogoIdentifier = this.institutionLogoIdentifier,
			interestLeftOnTheTableEntryPoint = this.interestLeftOnTheTableEntryPoint )
		}
	}
	
	enum class CategoryEnum {
		DEPOSITORY,
		CREDIT,
		BROKERAGE,
		LOAN,
		REAL_ESTATE,
		INSURANCE,
		UNKNOWN,
		CASH,
		COLLECTIBLE,
		CAR,
		OTHER_ASSET,
		CRYPTOCURRENCY,
		OTHER_LIABILITY,
		/**
		 * Jackson maps an unrecognised category string to this constant when the mapper enables
		 * reading unknown enum values using the default value. Without that feature, an unknown
		 * string fails deserialization.
		 */
		@JsonEnumDefaultValue ENUM_DEFAULT_VALUE;
	
		/**
		 * The when has no else branch, so adding a constant fails compilation until a matching
		 * case is added here and to the visitor interface.
		 */
		fun <T> visit(visitor: CategoryEnumVisitor<T>): T {
			return when (this) {
				DEPOSITORY -> visitor.caseDepository(this)
				CREDIT -> visitor.caseCredit(this)
				BROKERAGE -> visitor.caseBrokerage(this)
				LOAN -> visitor.caseLoan(this)
				REAL_ESTATE -> visitor.caseRealEstate(this)
				INSURANCE -> visitor.caseInsurance(this)
				UNKNOWN -> visitor.caseUnknown(this)
				CASH -> visitor.caseCash(this)
				COLLECTIBLE -> visitor.caseCollectible(this)
				CAR -> visitor.caseCar(this)
				OTHER_ASSET -> visitor.caseOtherAsset(this)
				CRYPTOCURRENCY -> visitor.caseCryptocurrency(this)
				OTHER_LIABILITY -> visitor.caseOtherLiability(this)
				ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
			}
		}
	
		/**
		 * Callers must handle every category, including ENUM_DEFAULT_VALUE for values this enum
		 * does not know.
		 */
		interface CategoryEnumVisitor<T> {
			fun caseDepository(value: CategoryEnum): T
			fun caseCredit(value: CategoryEnum): T
			fun caseBrokerage(value: CategoryEnum): T
			fun caseLoan(value: CategoryEnum): T
			fun caseRealEstate(value: CategoryEnum): T
			fun caseInsurance(value: CategoryEnum): T
			fun caseUnknown(value: CategoryEnum): T
			fun caseCash(value: CategoryEnum): T
			fun caseCollectible(value: CategoryEnum): T
			fun caseCar(value: CategoryEnum): T
			fun caseOtherAsset(value: CategoryEnum): T
			fun caseCryptocurrency(value: CategoryEnum): T
			fun caseOtherLiability(value: CategoryEnum): T
			fun caseEnumDefaultValue(value: CategoryEnum): T
		}
	
		/**
		 * Every case returns the default, so a subclass overrides only the categories it treats
		 * differently. New cases added to the interface also fall back to the default.
		 */
		abstract class DefaultCategoryEnumVisitor<T> : CategoryEnumVisitor<T> {
			private val defaultSupplier: Supplier<T>
	
			/**
			 * The same value instance is returned for every case that is not overridden.
			 */
			constructor(defaultValue: T) {
			     this.defaultSupplier = Supplier { defaultValue }
			}
	
			/**
			 * The supplier is called again each time a default case is visited, so it can build a
			 * fresh result or throw.
			 */
			constructor(defaultSupplier: Supplier<T>) {
			     this.defaultSupplier = defaultSupplier
			}
	
			// Every default case throws a new instance of the given error type.
			constructor(defaultError: Class<out RuntimeException>) {
			     this.defaultSupplier = Supplier { 
			                                try {
			                                   // The error class needs an accessible no-argument
			                                   // constructor. The RuntimeException created here is
			                                   // not caught by the clauses below and reaches the
			                                   // caller unchanged.
			                                   throw defaultError.newInstance()
			                                } catch (   e: InstantiationException) {
			                                   // Reflection failures, such as an abstract class or
			                                   // a missing constructor, are wrapped so the supplier
			                                   // throws only unchecked exceptions.
			                                   throw RuntimeException(e)
			                                } catch (   e: IllegalAccessException) {
			                                   throw RuntimeException(e)
			                                }
			                                }
			}
	
			override fun caseDepository(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseCredit(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseBrokerage(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseLoan(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseRealEstate(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseInsurance(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseUnknown(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseCash(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseCollectible(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseCar(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseOtherAsset(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseCryptocurrency(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseOtherLiability(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseEnumDefaultValue(value: CategoryEnum): T {
									return defaultSupplier.get()
			}
		}
	}
	
	enum class StateEnum {
		ACTIVE,
		DELETED,
		/**
		 * Jackson maps an unrecognised state string here when the mapper enables reading unknown
		 * enum values using the default value.
		 */
		@JsonEnumDefaultValue ENUM_DEFAULT_VALUE;
	
		/**
		 * Exhaustive when with no else, so a new state must be added to the visitor before this
		 * compiles.
		 */
		fun <T> visit(visitor: StateEnumVisitor<T>): T {
			return when (this) {
				ACTIVE -> visitor.caseActive(this)
				DELETED -> visitor.caseDeleted(this)
				ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
			}
		}
	
		interface StateEnumVisitor<T> {
			fun caseActive(value: StateEnum): T
			fun caseDeleted(value: StateEnum): T
			fun caseEnumDefaultValue(value: StateEnum): T
		}
	
		/**
		 * Every state returns the default unless a subclass overrides that case.
		 */
		abstract class DefaultStateEnumVisitor<T> : StateEnumVisitor<T> {
			private val defaultSupplier: Supplier<T>
	
			/**
			 * The same value instance is returned for every default case.
			 */
			constructor(defaultValue: T) {
			     this.defaultSupplier = Supplier { defaultValue }
			}
	
			/**
			 * The supplier runs on every default case.
			 */
			constructor(defaultSupplier: Supplier<T>) {
			     this.defaultSupplier = defaultSupplier
			}
	
			// Every default case throws a new instance of the given error type.
			constructor(defaultError: Class<out RuntimeException>) {
			     this.defaultSupplier = Supplier { 
			                                try {
			                                   // The error class needs an accessible no-argument
			                                   // constructor. This exception passes through the
			                                   // catch clauses and reaches the caller unchanged.
			                                   throw defaultError.newInstance()
			                                } catch (   e: InstantiationException) {
			                                   // Reflection failures are wrapped in
			                                   // RuntimeException so the supplier throws only
			                                   // unchecked exceptions.
			                                   throw RuntimeException(e)
			                                } catch (   e: IllegalAccessException) {
			                                   throw RuntimeException(e)
			                                }
			                                }
			}
	
			override fun caseActive(value: StateEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseDeleted(value: StateEnum): T {
									return defaultSupplier.get()
			}
	
			override fun caseEnumDefaultValue(value: StateEnum): T {
									return defaultSupplier.get()
			}
		}
	}
	
	companion object {
		/**
		 * JvmStatic lets Java callers write ExternalAccount.with() without going through the
		 * companion object.
		 */
		@JvmStatic
		fun with(): ExternalAccount.Builder {
			// The builder starts with empty lists and tracked set to false. All other properties
			// are null.
			return ExternalAccount.Builder()
		}
	
		@JvmStatic
		fun with(that: ExternalAccount?): ExternalAccount.Builder {
			// With a null argument every setter receives null, so unlike with() the lists and
			// tracked are null too. The add methods then do nothing, and build fails until the
			// required properties are set.
			return ExternalAccount.Builder()
			.id(that?.id)
			.linkId(that?.linkId)
			.linkedExternalAccountIds(that?.linkedExternalAccountIds)
			.createdAt(that?.createdAt)
			.updatedAt(that?.updatedAt)
			.marketValueUpdatedAt(that?.marketValueUpdatedAt)
			.name(that?.name)
			.marketValue(that?.marketValue)
			.displayMarketValue(that?.displayMarketValue)
			.subtype(that?.subtype)
			.category(that?.category)
			.state(that?.state)
			.institution(that?.institution)
			.institutionDisplayName(that?.institutionDisplayName)
			.cash(that?.cash)
			.cashPercentage(that?.cashPercentage)
			.positions(that?.positions)
			.linkStatus(that?.linkStatus)
			.linkStatusDetails(that?.linkStatusDetails)
			.trackable(that?.trackable)
			.tracked(that?.tracked)
			.linkVendor(that?.linkVendor)
			.isConfirmed(that?.isConfirmed)
			.ownerName(that?.ownerName)
			.timeWeightedReturn(that?.timeWeightedReturn)
			.moneyWeightedReturn(that?.moneyWeightedReturn)
			.totalLossesHarvested(that?.totalLossesHarvested)
			.netDeposits(that?.netDeposits)
			.subTypeName(that?.subTypeName)
			.goalCompatibleTypes(that?.goalCompatibleTypes)
			.rateOfReturn(that?.rateOfReturn)
			.linkedAsset(that?.linkedAsset)
			.linkedDebt(that?.linkedDebt)
			.url(that?.url)
			.netEquity(that?.netEquity)
			.isSubTypeEditable(that?.isSubTypeEditable)
			.interestRate(that?.interestRate)
			.shouldDisplayInterestRate(that?.shouldDisplayInterestRate)
			.resetRateOfReturnOnExpiration(that?.resetRateOfReturnOnExpiration)
			.fees(that?.fees)
			.institutionLogoIdentifier(that?.institutionLogoIdentifier)
			.interestLeftOnTheTableEntryPoint(that?.interestLeftOnTheTableEntryPoint)
		}
	}
}
