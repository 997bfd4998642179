/*
 * Every public member makes one DefaultApi call and finishes it with one of two private
 * extensions. passErrors changes only the delivery thread. reportErrors also catches failures, and
 * its tag, mostly the api method name, labels the error action. Nothing is cached, so each call or
 * property read builds a new Observable from the api; the @SingleIn scope shares only the api and
 * factory references.
 */
package com.tortarix.repository

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.api.v1.DefaultApi
import com.tortarix.di.AppScope
import com.tortarix.error.RepositoryErrorActionFactory
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.Activities
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.AssetPerformanceMetadata
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.BalanceSheetRecommendationSummary
import com.tortarix.model.CountryPicker
import com.tortarix.model.CountryPickerFilter
import com.tortarix.model.CreateLiquidationLoanRepaymentRequest
import com.tortarix.model.DepositCashGuidance
import com.tortarix.model.DomesticAddress
import com.tortarix.model.ExternalAccountDisplayContext
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountTransferGuidances
import com.tortarix.model.ExternalAccountTransferGuidancesFilterType
import com.tortarix.model.FeedFilterType
import com.tortarix.model.FeedbackPromptInfo
import com.tortarix.model.FinancialInstitutionGroups
import com.tortarix.model.FutureExpenseIconList
import com.tortarix.model.HomePriceSearchRequest
import com.tortarix.model.HomePriceSearchResults
import com.tortarix.model.InstitutionForRoutingNumberResponse
import com.tortarix.model.InstitutionType
import com.tortarix.model.InterestRate
import com.tortarix.model.LoanLiquidationRepaymentReview
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.PreviewRedfinResponse
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RothConversionReview
import com.tortarix.model.ScreenFields
import com.tortarix.model.TlhTierInformation
import com.tortarix.model.TortarixFundingInfoFilterType
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.TransferredAssets
import com.tortarix.model.UserAchFundingInfo
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.WithdrawalMessageTriggerGroups
import com.tortarix.model.WithdrawalsParameters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Reads through the Rx DefaultApi and delivers on the main thread. Where the screens subscribe
 * without an error handler, a failure is shown by RepositoryErrorAction and the stream ends
 * empty; the calls whose screens handle errors themselves ([passErrors]) hand the error on.
 */
@SingleIn(AppScope::class)
class Repository @Inject constructor(
  private val api: DefaultApi,
  private val repositoryErrorActionFactory: RepositoryErrorActionFactory,
) {

  fun getAutopilotSettings(): Observable<AutopilotSettings> =
    api.getAutopilotSettings().reportErrors("getAutopilotSettings")

  val autopilotSettings: Observable<AutopilotSettings>
    @JvmName("autopilotSettings") get() = getAutopilotSettings()

  /**
   * The tag names the api method getInstitutionByRoutingNumber, not this function.
   */
  fun getInstituionForRoutingNumber(routingNumber: String): Observable<InstitutionForRoutingNumberResponse> =
    api.getInstitutionByRoutingNumber(routingNumber).reportErrors("getInstitutionByRoutingNumber")

  /**
   * A failure reaches the subscriber's onError with no shared error action.
   */
  fun getShouldPromptUserFeedback(): Observable<FeedbackPromptInfo> =
    api.getShouldPromptUserFeedback().passErrors()

  /**
   * All three arguments may be null and go to the api unchanged; the no-argument variant below
   * fixes the filter to TRANSFERS.
   */
  fun getExternalAccountTransferGuidanceForAccount(
    externalAccountId: String?,
    filterType: ExternalAccountTransferGuidancesFilterType?,
    destinationSubtype: AccountSubtype?,
  ): Observable<ExternalAccountTransferGuidances> =
    api.getExternalAccountTransferGuidances(externalAccountId, filterType, destinationSubtype)
      .reportErrors("getExternalAccountTransferGuidances")

  /**
   * The guidances of every linked account, for choosing where a transfer comes from.
   */
  fun getExternalAccountTransferGuidanceForAccounts(): Observable<ExternalAccountTransferGuidances> =
    getExternalAccountTransferGuidanceForAccount(null, ExternalAccountTransferGuidancesFilterType.TRANSFERS, null)

  fun getFinancialInstitutionAuthForm(vendor: String, institution: String): Observable<ScreenFields> =
    api.getAuthFormForFinancialInstitution(vendor, institution).reportErrors("getAuthFormForFinancialInstitution")

  /**
   * The api's first argument is always null here; only maxResults and institutionType come from
   * the caller.
   */
  fun getFeaturedExternalInstitutions(
    maxResults: Int,
    institutionType: InstitutionType?,
  ): Observable<FinancialInstitutionGroups> =
    api.getExternalInstitutionSearchResults(null, maxResults, institutionType)
      .reportErrors("getExternalInstitutionSearchResults")

  /**
   * The street lines go out under both of the endpoint's spellings.
   */
  fun getRedfinEstimate(address: DomesticAddress): Observable<PreviewRedfinResponse> =
    api.getRedfinEstimate(
      address.street1, address.street2, address.street1, address.street2,
      address.locality, address.jurisdiction, address.postalCode
    ).passErrors()

  fun getManualExternalAccountTaxonomy(): Observable<ManualExternalAccountTaxonomy> =
    api.getManualExternalAccountTaxonomy().reportErrors("getManualExternalAccountTaxonomy")

  /**
   * The address travels as one string, not as the DomesticAddress used by getRedfinEstimate.
   */
  fun verifyAddress(address: String): Observable<AddressVerificationResponse> =
    api.verifyAddress(address).reportErrors("verifyAddress")

  /**
   * Always sends true to getUserAchFundingInfo; nothing in this class sends false. Each read makes
   * a new request Observable.
   */
  val userAchFundingInfoForLoanOrigination: Observable<UserAchFundingInfo>
    get() = api.getUserAchFundingInfo(true).reportErrors("getUserAchFundingInfo")

  fun getAccountDetails2(accountId: String): Observable<AbstractAccountDetails> =
    api.getAccountDetails2(accountId).reportErrors("getAccountDetails2")

  fun getLiquidationLoanRepaymentReview(
    request: CreateLiquidationLoanRepaymentRequest
  ): Observable<LoanLiquidationRepaymentReview> =
    api.getLiquidationLoanRepaymentReview(request).reportErrors("getLiquidationLoanRepaymentReview")

  fun getAccountTlhTierInformation(accountId: String): Observable<TlhTierInformation> =
    api.getAccountTlhTierInformation(accountId).reportErrors("getAccountTlhTierInformation")

  /**
   * Both arguments are nullable and forwarded unchanged; a null goalId is left for the api to
   * interpret.
   */
  fun getRetirementPlan(projectionType: ProjectionType?, goalId: String?): Observable<RetirementPlan> =
    api.getRetirementPlan(projectionType, goalId).reportErrors("getRetirementPlan")

  fun getBalanceSheetRecommendations(): Observable<BalanceSheetRecommendationSummary> =
    api.getBalanceSheetRecommendations().reportErrors("getBalanceSheetRecommendations")

  val balanceSheetRecommendations: Observable<BalanceSheetRecommendationSummary>
    @JvmName("balanceSheetRecommendations") get() = getBalanceSheetRecommendations()

  val futureExpenseIcons: Observable<FutureExpenseIconList>
    get() = api.getFutureExpenseIcons().reportErrors("getFutureExpenseIcons")

  /**
   * The tag and the api call use the name getAccountOverviews2, not this function's name.
   */
  fun getAbstractAccountOverviews(): Observable<AbstractAccountOverviews> =
    api.getAccountOverviews2().reportErrors("getAccountOverviews2")

  val abstractAccountOverviews: Observable<AbstractAccountOverviews>
    @JvmName("abstractAccountOverviews") get() = getAbstractAccountOverviews()

  /**
   * Errors pass through, so a failed status lookup reaches the subscriber as onError.
   */
  fun getPrefundedAccountStatus(accountId: String): Observable<PrefundedAccountStatusGetResponse> =
    api.getPrefundedAccountStatus(accountId).passErrors()

  /**
   * Passes null as the api's only argument.
   */
  fun getLatestInterestRate(): Observable<InterestRate> =
    api.getLatestInterestRate(null).reportErrors("getLatestInterestRate")

  fun getTransferredAssetsForAccount(accountId: String): Observable<TransferredAssets> =
    api.getTransferredAssetsForAccount(accountId).reportErrors("getTransferredAssetsForAccount")

  fun getExternalAccountSubTypeDisplayCategories(
    displayContext: ExternalAccountDisplayContext?
  ): Observable<ExternalAccountSubTypeDisplayCategories> =
    api.getExternalAccountSubTypeDisplayCategories(displayContext)
      .reportErrors("getExternalAccountSubTypeDisplayCategories")

  /**
   * Recommendations for moving an external account ([sourceAccountId]) into one of the user's
   * accounts ([targetAccountId]).
   */
  fun getAccountTransferRecommendations(
    sourceAccountId: String,
    targetAccountId: String,
    accountRequestId: String? = null,
  ): Observable<TransferRecommendations> =
    api.getAccountTransferRecommendations(sourceAccountId, targetAccountId, accountRequestId)
      .reportErrors("getAccountTransferRecommendations")

  fun getDepositCashGuidance(
    filterType: TortarixFundingInfoFilterType?,
    fundingInfoContext: UserFundingInfoContext?,
  ): Observable<DepositCashGuidance> =
    api.getDepositCashGuidance(filterType, fundingInfoContext).reportErrors("getDepositCashGuidance")

  fun getWithdrawalMessageTriggersForAccount(accountId: String): Observable<WithdrawalMessageTriggerGroups> =
    api.getWithdrawalMessageTriggersForAccount(accountId).passErrors()

  fun getWithdrawalsParameters(fundingInfoContext: UserFundingInfoContext?): Observable<WithdrawalsParameters> =
    api.getWithdrawalsParameters(fundingInfoContext).reportErrors("getWithdrawalsParameters")

  fun getExternalAccountLinkStatusByExternalAccountId(externalAccountId: String): Observable<ExternalAccountLinkStatuses> =
    api.getExternalAccountLinkStatusByExternalAccountId(externalAccountId)
      .reportErrors("getExternalAccountLinkStatusByExternalAccountId")

  /**
   * Only the filter comes from the caller; the api's four other arguments are always null.
   */
  fun getActivities(feedFilterType: FeedFilterType?): Observable<Activities> =
    api.getActivities(feedFilterType, null, null, null, null).passErrors()

  /**
   * Errors pass through to the subscriber, and every read issues a new call.
   */
  val assetPerformanceMetadata: Observable<AssetPerformanceMetadata>
    get() = api.getAssetPerformanceMetadata().passErrors()

  fun getAccountTransferStatusesForAccount(accountId: String): Observable<AccountTransferStatuses> =
    api.getAccountTransferStatusesForAccount(accountId).reportErrors("getAccountTransferStatusesForAccount")

  /**
   * Unlike the transfer statuses call just above, a failure here reaches the subscriber.
   */
  fun getTransferEligibilitiesForAccount(accountId: String): Observable<TransferEligibilities> =
    api.getTransferEligibilitiesForAccount(accountId).passErrors()

  fun getHomePriceSearchResults(request: HomePriceSearchRequest): Observable<HomePriceSearchResults> =
    api.getHomePriceSearchResults(request).reportErrors("getHomePriceSearchResults")

  /**
   * The api's third argument is always null; the two account ids are passed in the order given.
   */
  fun getRothConversionReview(sourceAccountId: String, targetAccountId: String): Observable<RothConversionReview> =
    api.getRothConversionReview(sourceAccountId, targetAccountId, null).reportErrors("getRothConversionReview")

  /**
   * Failures pass through to the subscriber unchanged.
   */
  fun getCountryPicker(filter: CountryPickerFilter): Observable<CountryPicker> =
    api.getCountryPicker(filter).passErrors()

  /**
   * observeOn moves onNext, onError and onComplete to the main thread and leaves the api call on
   * whatever thread it already ran on. Without delayError, an error can overtake items still
   * queued for the main thread.
   */
  private fun <T : Any> Observable<T>.passErrors(): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())

  /**
   * Because onErrorResumeNext follows observeOn, the action runs on the main thread. Items
   * delivered before the failure stay delivered, and the failure itself is consumed. The factory
   * creates a new action for each error, with the tag naming the endpoint, for example
   * getRetirementPlan.
   */
  private fun <T : Any> Observable<T>.reportErrors(tag: String): Observable<T> =
    observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext { throwable: Throwable ->
        repositoryErrorActionFactory.create(tag).accept(throwable)
        // Completing empty means the subscriber sees onComplete and never onError: a
        // getRetirementPlan request that fails before any item yields no values at all. If accept
        // throws, that exception goes downstream as an error instead.
        Observable.empty()
      }
}
