/*
 * Runs the contact-us screen step. onCreate injects the dependencies, then builds the disclosure
 * section and attaches it to the lifecycle. createView makes the page-metrics publisher, logs a
 * page view and builds the view. onShow configures the toolbar and fills the view's fields from a
 * green-dot status, which it fetches in a coroutine when none is cached yet; a failed fetch leaves
 * the journey and shows an error message. The navigation methods at the end only delegate to the
 * journey passed in.
 */
package com.tortarix.contactus

import android.content.Context

import com.tortarix.ContactUsComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ContactUsGreenDotStatus
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.disclosure.GreenDotDisclosureSection
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory

import javax.inject.Inject

import kotlinx.coroutines.launch

@Mockable
open class ContactUsStep(
  val journey: ContactUsJourney
) : LegacyStep<ContactUsView>() {
  @Inject
  internal lateinit var linkLauncher: LinkLauncher

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  internal lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  internal lateinit var laboratory: Laboratory

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var
      productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Not injected; createView assigns it, so reading it before the view is created throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  internal lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var greenDotDisclosureSectionFactory: GreenDotDisclosureSectionFactory
  /**
   * onCreate assigns it from the injected factory, so onCreate must run before onShow reads it.
   */
  lateinit var disclosureSection: GreenDotDisclosureSection

  /**
   * Cached status. Once a fetch succeeds, later onShow calls reuse it and skip the network call.
   */
  var contactUsGreenDotStatus: ContactUsGreenDotStatus? = null

  override fun onCreate(context: Context) {
    // Injection has to come first because the factory used on the next line is a lateinit field
    // filled here. If the injector is null, the fields stay unset and the next line throws.
    ContactUsComponentProvider.injector()?.inject(this)
    disclosureSection = greenDotDisclosureSectionFactory.create(
        com.tortarix.common.R.string.common_green_dot_disclosure_contact_us
    )
    // onShow later reads disclosureSection.view with !!, so it relies on the section having been
    // created and attached here.
    attachToLifecycle(disclosureSection)
  }

  override fun createView(context: Context): ContactUsView {
    productMetricsPublisher = productMetricsPublisherFactory.create(
        PageCategory("profile-page"),
        PageName("contact-us-page")
    )
    productMetricsPublisher.publishPageView()

    return ContactUsView(
        context = context,
        screen = this
    )
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(R.string.contact_us_new_contact_us_title)
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
    toolbarHelper.zeroActionBarElevation()
    view!!.setGreenDotDisclosure(disclosureSection.view!!)
    if (contactUsGreenDotStatus != null) {
      view!!.setUpFields(contactUsGreenDotStatus!!)
    } else {
      // Inside the coroutine the view is read with ?., so UI calls are skipped if it has become
      // null while the request was suspended.
      shownScope.launch {
        view?.showLoading()
        when (
          val response =
              suspendApi.userHasCashAccountWithDebitCard()
        ) {
          is ApiResult.Success -> {
            // Caching here sends any later onShow down the synchronous branch above instead of
            // fetching again.
            contactUsGreenDotStatus =
              response.data.status
            view?.setUpFields(contactUsGreenDotStatus!!)
            view?.hideLoading()
          }

          is ApiResult.Failure,
          is ApiResult.NetworkError,
          -> {
            // exit the journey
            journey.exitJourney()
            // Both failure kinds end here. The message is built from the response's network error
            // type, wrapped with a new Throwable that has no message or cause.
            networkErrorToaster.showErrorMessage(
                ClassifiedNetworkException(Throwable(), response.networkErrorType!!),
                R.string.contact_us_unable_to_load_contact
            )
          }
        }
      }
    }
  }

  fun goToUsingDebitCardStep() = journey.goToUsingDebitCardStep()
  fun goToLinkingStep() = journey.goToLinkingStep()

  fun goToGeneralQuestionsStep() = journey.goToGeneralQuestionsStep()

  fun goToDisputeDebitTransactionStep() = journey.goToDisputeDebitTransactionStep()

  /**
   * Always requests the physical card type.
   */
  fun goToReplaceCardScreen() = journey.goToReplaceCardScreen(CardType.PHYSICAL)
}
