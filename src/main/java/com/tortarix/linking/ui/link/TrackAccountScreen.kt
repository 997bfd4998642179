/*
 * Runs the search screen for picking a financial institution to link. onCreate injects the
 * dependencies and builds the product metrics publisher, so it must run before onShow or any click
 * handler. onShow sets up the toolbar, logs a page view and subscribes to the repository's
 * featured institutions, handing each emission to the view. Free-text search calls the API
 * synchronously. Each selection handler publishes ops and product metrics, records the chosen
 * institution's name, and hands navigation to TrackAccountJourney. publishYodleeFastLinkLaunched
 * later reads that stored name.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.FinancialInstitutionGroup
import com.tortarix.model.FinancialInstitutionGroups
import com.tortarix.model.InstitutionType
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.link.TrackAccountResult
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Result count passed to the repository in createObservable.
 */
private const val MAX_RESULTS = 6

@Mockable
class TrackAccountScreen(
    private val featureInstitutionType: InstitutionType,
    private val searchFilterInstitutionType: InstitutionType,
    private val isForAddingFunds: Boolean,
    private val journey: TrackAccountJourney,
    private val stitchedOnboardingIntention: StitchedOnboardingIntention = StitchedOnboardingIntention.NONE
) : LegacyStep<TrackAccountView>() {
  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Holds the subscription made in onShow, with the attachFieldToLifecycle binding deciding when
   * it is disposed.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  private lateinit var financialInstitutionGroupsObservable: Observable<FinancialInstitutionGroups>
  /**
   * Written by both click handlers just before navigating and read only by
   * publishYodleeFastLinkLaunched, which reports null if nothing has been picked yet.
   */
  private var institutionDisplayNameSelected: String? = null
  /**
   * This field is not injected but assigned in onCreate, so any publish call made before onCreate
   * throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  val isSupportMicroDepositLink: Boolean
    get() = journey.shouldSupportMicroDepositLink

  override fun onCreate(context: Context) {
    // When injector() returns null, injection is skipped and the lateinit factory below is still
    // unset, so the next statement throws.
    LinkingComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
        productMetricsPublisherFactory.create(PageCategory("linking-steps"), PageName("external-link-institution-search"))
  }

  override fun createView(context: Context) = TrackAccountView(
      context,
      featureInstitutionType,
      isForAddingFunds,
      stitchedOnboardingIntention,
      this
  )

  /**
   * Back exits the whole journey with NoSelection, and returning true marks the press as handled.
   */
  override fun backPressed(): Boolean {
    journey.exit(TrackAccountResult.NoSelection)
    return true
  }

  override fun onShow(context: Context) {
    view!!.apply {
      initializeLoading()
      toolbarHelper.zeroActionBarElevation()
      toolbarHelper.setToolbarConfig(
          ToolbarConfig(
              colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
              theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
          )
      )
    }
    productMetricsPublisher.publishPageView(mapOf("context" to journey.linkingFlowEntrySourceTrackingName))

    // The lateinit observable must be assigned before it is subscribed to below, and a fresh one
    // is built on every onShow, so each showing requests the featured list again.
    createObservable()
    autoDisposer.autoDispose(
        financialInstitutionGroupsObservable.subscribe {
          view!!.apply {
            setFinancialInstitutionGroups(it)
          }
        }
    )
  }

  fun createObservable() {
    financialInstitutionGroupsObservable =
        repository.getFeaturedExternalInstitutions(MAX_RESULTS, featureInstitutionType)
  }

  // A failed search yields an empty result instead of an error.
  fun getFinancialInstitutionGroups(constraint: String): FinancialInstitutionGroups =
      api.getExternalInstitutionSearchResults(constraint, null, searchFilterInstitutionType)
          .onErrorResumeNext(
              Observable.just(
                  FinancialInstitutionGroups.with()
                      .financialInstitutionGroups(emptyList())
                      .build()
              )
          )
          .blockingSingle()

  /**
   * The view passes a zero-based index that is reported one-based, so tapping the third result
   * sends result_selected_index 3. The !! on institutionIdentifier and isOAuth throws before any
   * metric is sent or any navigation happens.
   */
  fun financialInstitutionClicked(
      financialInstitution: FinancialInstitution,
      searchConstraint: CharSequence,
      index: Int
  ) {
    opsMetricsPublisher.publishEventWithPayload(
        "account-linking",
        "institution-search",
        WebStandardPayload(
            "button",
            "click",
            TrackAccountPayload(
                financialInstitution.vendorIdentifier,
                financialInstitution.institutionIdentifier!!,
                financialInstitution.isOAuth!!
            )
        )
    )
    productMetricsPublisher.publishClick(
        "external-link-institution-selected-search",
        "next",
        "",
        mapOf(
            "institution" to financialInstitution.institutionName,
            "search_string" to searchConstraint.toString(),
            "result_selected_index" to index + 1
        )
    )
    // The name is stored before navigating so the later fast-link launch event can name the
    // institution.
    institutionDisplayNameSelected = financialInstitution.institutionName
    journey.goToNextScreen(this, financialInstitution)
  }

  /**
   * Group taps use the same counting as search taps: an index of 0 is reported as 1.
   */
  fun financialInstitutionGroupClicked(
      financialInstitutionGroup: FinancialInstitutionGroup,
      index: Int
  ) {
    // A group with two or more institutions navigates at once, with no metrics and no stored name.
    // A group with exactly one institution logs that institution first. An empty group falls to
    // the else branch, where institutions[0] throws.
    if (financialInstitutionGroup.institutions.size > 1) {
      journey.goToNextScreen(this, financialInstitutionGroup)
    } else {
      val selectedInstitution = financialInstitutionGroup.institutions[0]
      opsMetricsPublisher.publishEventWithPayload(
          "account-linking",
          "featured-institution-button",
          WebStandardPayload(
              "button",
              "click",
              TrackAccountPayload(
                  selectedInstitution.vendorIdentifier,
                  selectedInstitution.institutionIdentifier!!,
                  selectedInstitution.isOAuth!!
              )
          )
      )
      productMetricsPublisher.publishClick(
          "external-link-institution-selected-search",
          "next",
          "",
          mapOf("institution" to selectedInstitution.institutionName, "result_selected_index" to index + 1)
      )
      institutionDisplayNameSelected = selectedInstitution.institutionName
      // The whole group is passed on even in the single-institution case, not selectedInstitution.
      journey.goToNextScreen(this, financialInstitutionGroup)
    }
  }

  /**
   * Each of these three shortcuts sends a named ops event and then calls the matching journey
   * method.
   */
  fun goToMortgageForm() {
    opsMetricsPublisher.publishEvent(this, "TrackAccountAddMortgage")
    journey.goToMortgage()
  }

  fun goToAddressLookup() {
    opsMetricsPublisher.publishEvent(this, "TrackAccountAddRealEstate")
    journey.goToRealEstate()
  }

  fun goToTrackManually() {
    opsMetricsPublisher.publishEvent(this, "TrackAccountTrackManually")
    journey.goToManualEntry()
  }

  /**
   * Unlike the other handlers, this one navigates first and publishes its product event afterward.
   */
  fun onManualBankLinkingClicked() {
    opsMetricsPublisher.publishEvent(this, "TrackAccountMicroDepositLinking")
    journey.goToMicroDepositLinking()
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("external-link-micro-deposit-null-search")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .clickText("")
            .build()
    )
  }

  fun publishAutoCompleteClicked() {
    productMetricsPublisher.publishClick(
        "external-link-search-start",
        "external-link-search-start",
        "",
        mapOf("context" to journey.linkingFlowEntrySourceTrackingName)
    )
  }

  fun publishSearchMoreClicked() {
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("external-link-search-more")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .clickText("")
            .build()
    )
  }

  /**
   * The modal source falls back to the literal text "null" when the journey has no entry-source
   * tracking name.
   */
  fun publishDisclosures() {
    productMetricsPublisher.publishEventModel(
        EventModalImpression.with()
            .targetElement("external-link-institution-yodlee-disclosures")
            .modalSource(journey.linkingFlowEntrySourceTrackingName ?: "null")
            .build()
    )
  }

  /**
   * The click text is null here, where other clicks pass an empty string. The institution is
   * whatever the last click handler stored.
   */
  fun publishYodleeFastLinkLaunched() {
    productMetricsPublisher.publishClick(
        "external-link-institution-yodlee-disclosures",
        "next",
        null,
        mapOf("institution" to institutionDisplayNameSelected)
    )
  }
}
