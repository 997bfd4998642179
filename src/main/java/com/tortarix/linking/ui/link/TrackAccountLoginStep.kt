/*
 * Shows the login or multi-factor form for linking an external financial account and submits the
 * entered credentials. createView injects dependencies, builds the view and picks a metrics
 * publisher from the journey's link status. onShow sets up the toolbar, logs a page view, and then
 * either shows an existing link's status, fetches the institution's auth form or reuses a cached
 * one. submitCredentials re-authenticates an existing link or creates a new one, and passes
 * success on to the journey. The institution and link status are read live from the journey, and
 * credentialStore is shared with the view; every subscription is disposed through autoDisposer.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.error.ErrorReporter
import com.tortarix.link.LinkCoordinator
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.BooleanResponse
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.Image
import com.tortarix.model.ImageType
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.model.Question
import com.tortarix.model.ScreenFields
import com.tortarix.model.link.getColorRes
import com.tortarix.navigation.LinkingPortal
import com.tortarix.repository.Repository
import com.tortarix.rx.autoDispose
import com.tortarix.toaster.Toaster
import com.tortarix.ui.link.LinkUsabilityPayload
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The journey supplies the institution and optional link status on each read, and receives the
 * outcomes: a completed link or a switch to another institution.
 */
@Mockable
open class TrackAccountLoginStep(private val trackAccountLoginJourney: TrackAccountLoginJourney) :
  LegacyStep<TrackAccountLoginView>() {
  @Inject
  lateinit var linkingPortal: LinkingPortal
  @Inject
  lateinit var navigator: Navigator
  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var linkCoordinator: LinkCoordinator

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var credentialStore: TrackAccountCredentialStore

  /**
   * Tied to the step's lifecycle, so the auth-form fetch, the submit and the disconnect
   * subscriptions are dropped with it rather than outliving the step.
   */
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Assigned only in updateProductEventPublisherFactory, which createView calls, so onShow and
   * submitCredentials must not run before createView or this access throws.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var repository: Repository

  /**
   * Caches the fetched auth form on the step, so a recreated view can be filled in createView or
   * onShow without fetching the form again.
   */
  private var screenFields: ScreenFields? = null

  override fun createView(context: Context): TrackAccountLoginView {
    // Injection has to come first because the view constructor takes credentialStore; if the
    // injector is null the lateinit fields stay unset and the next read throws.
    LinkingComponentProvider.injector()?.inject(this)
    val view = TrackAccountLoginView(context, credentialStore, this)
    updateProductEventPublisherFactory()
    if (screenFields != null) {
      view.setFinancialInstitution(financialInstitution)
      view.setFinancialInstitutionAuthForm(
        screenFields!!,
        ExternalAccountLinkApiRequestType.USERNAME_PASSWORD
      )
    }
    return view
  }

  internal fun updateProductEventPublisherFactory() {
    // With no link status, or a status that yields no request type, the store falls back to
    // USERNAME_PASSWORD.
    val requestType =
      if (externalAccountLinkStatus == null) null else externalAccountLinkStatus!!.getExternalAccountLinkApiRequestType()
    credentialStore.requestType =
      if (requestType != null) requestType else ExternalAccountLinkApiRequestType.USERNAME_PASSWORD
    credentialStore.financialInstiutionId = financialInstitution.institutionIdentifier
    // The page name follows the kind of authentication requested for the link
    productMetricsPublisher =
      if (externalAccountLinkStatus != null && externalAccountLinkStatus!!.getExternalAccountLinkApiRequestType() == ExternalAccountLinkApiRequestType.USERNAME_PASSWORD) productMetricsPublisherFactory.create(
        PageCategory("linking-steps"),
        PageName("external-link-institution-wf-login")
      ) else if (credentialStore.requestType == ExternalAccountLinkApiRequestType.MFA || credentialStore.requestType == ExternalAccountLinkApiRequestType.TORTARIX_MFA) productMetricsPublisherFactory.create(
        PageCategory("linking-steps"),
        PageName("external-link-institution-wf-mfa")
      ) else productMetricsPublisherFactory.create(
        PageCategory("linking-steps"),
        PageName("unknown")
      )
  }

  override fun onShow(context: Context) {
    toolbarHelper.setTitle(financialInstitution.institutionName)
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      false,
      financialInstitution.institutionLogoIdentifier.getColorRes(),
      { menu ->
        val menuItem = menu.findItem(com.tortarix.common.R.id.removeFinancialInstitution)
          .setVisible(externalAccountLinkStatus != null)
        // The remove item is visible only when a link already exists, which is what keeps the
        // forced unwrap in disconnectExternalLink from seeing null.
        menuItem.setOnMenuItemClickListener {
          disconnectExternalLink()
          true
        }
      }
    ))
    // Throws if the journey has no trackAccountJourney, since the entry source is unwrapped with
    // !!.
    productMetricsPublisher.publishPageView(
      mapOf(
        "context" to trackAccountLoginJourney.trackAccountJourney!!.flow.flowData.linkingFlowEntrySource,
        "institution" to financialInstitution.institutionName
      )
    )
    view!!.initializeLoadingToOpaqueVisible()
    // Three cases: an existing link shows its status with the stored request type; no link and no
    // cached form fetches the form; otherwise the cached form is reused.
    if (externalAccountLinkStatus != null) {
      view!!.setExternalAccountLinkStatus(
        externalAccountLinkStatus!!,
        credentialStore.requestType!!
      )
      opsMetricsPublisher.publishEventWithPayload(
        "account-linking",
        "login-screen-view",
        WebStandardPayload(
          "impression",
          "",
          LinkUsabilityPayload(null, externalAccountLinkStatus, null)
        )
      )
    } else if (screenFields == null) {
      view!!.setFinancialInstitution(financialInstitution)
      // The fetched form is stored in screenFields before it is shown, so later shows take the
      // cached branch instead.
      repository.getFinancialInstitutionAuthForm(
        financialInstitution.vendorIdentifier,
        financialInstitution.institutionIdentifier!!
      ).subscribe { financialInstitutionAuthForm ->
        this.screenFields = financialInstitutionAuthForm
        view!!.setFinancialInstitutionAuthForm(
          financialInstitutionAuthForm,
          ExternalAccountLinkApiRequestType.USERNAME_PASSWORD
        )
      }
        .autoDispose(autoDisposer)
    } else {
      view!!.setFinancialInstitution(financialInstitution)
      view!!.setFinancialInstitutionAuthForm(
        screenFields!!,
        ExternalAccountLinkApiRequestType.USERNAME_PASSWORD
      )
    }
  }

  /**
   * Chosen from credentialStore.requestType, the same rule as the page name: USERNAME_PASSWORD
   * gives the login element, MFA or TORTARIX_MFA the MFA element, anything else "unknown".
   */
  private val targetElement: String
    get() = if (credentialStore.requestType == ExternalAccountLinkApiRequestType.USERNAME_PASSWORD) "external-link-wf-login-login" else if (credentialStore.requestType == ExternalAccountLinkApiRequestType.MFA || credentialStore.requestType == ExternalAccountLinkApiRequestType.TORTARIX_MFA) "external-link-wf-mfa" else "unknown"

  /**
   * Expects the view to have filled credentialStore.authParams first; a null value throws before
   * any request is made.
   */
  fun submitCredentials() {
    var observable: Observable<LinkResponse>
    if (externalAccountLinkStatus != null) {
      observable = linkCoordinator.authenticateExistingExternalAccountLink(
        externalAccountLinkStatus!!.linkId, credentialStore.authParams!!
      )
    } else {
      val linkCreationParameters: LinkCreationParameters = LinkCreationParameters.Companion.with()
        .vendor(financialInstitution.vendorIdentifier)
        .linkAuthenticationParameters(credentialStore.authParams!!)
        .build()
      observable = linkCoordinator.createExternalAccountLink(linkCreationParameters)
    }
    observable = observable.observeOn(AndroidSchedulers.mainThread())
    // The submit button is disabled when the request starts and re-enabled only on failure; on
    // success it stays disabled while the journey moves on.
    observable = observable.doOnSubscribe { view!!.disableSubmitButton() }
      .onErrorResumeNext(Observable.just(LinkResponse.Companion.with().success(false).build()))
    observable
      .subscribe { linkResponse ->
        productMetricsPublisher.publishClick(
          targetElement,
          "submit",
          null as String?,
          getPropertiesForEventPublish(linkResponse)
        )
        if (linkResponse.success) {
          opsMetricsPublisher.publishEvent(
            "account-linking",
            "auth-screen-submit-success"
          )
          productMetricsPublisher.publishClick(
            "external-link-wf-login-login",
            "submit",
            null as String?,
            mapOf("institution" to financialInstitution.institutionName)
          )
          trackAccountLoginJourney.completeAuthorizeLinkSuccess(linkResponse)
        } else {
          opsMetricsPublisher.publishEventWithPayload(
            "account-linking",
            "auth-screen-submit-failure",
            linkResponse.errors
          )
          productMetricsPublisher.publishClick(
            "external-link-wf-login-login",
            "submit",
            null as String?,
            mapOf(
              "institution" to financialInstitution.institutionName,
              "error_code" to linkResponse.errors
            )
          )
          toaster.showShortErrorToast(R.string.linking_track_account_auth_error)
          view!!.enableSubmitButton()
        }
      }
      .autoDispose(autoDisposer)
  }

  /**
   * On failure the errors go through String.valueOf, so a null errors value is sent as the text
   * "null" rather than being left out.
   */
  private fun getPropertiesForEventPublish(linkResponse: LinkResponse): Map<String, String?> {
    return if (linkResponse.success) mapOf(
      "institution" to financialInstitution.institutionName
    ) else mapOf<String, String?>(
      "institution" to financialInstitution.institutionName,
      "error_code" to java.lang.String.valueOf(linkResponse.errors)
    )
  }

  /**
   * The link id is unwrapped with !!, so this must only run while a link status exists; an error
   * becomes success false and shows the disconnect error toast.
   */
  private fun disconnectExternalLink() {
    linkCoordinator.disconnectLink(
      externalAccountLinkStatus!!.linkId,
      externalAccountLinkStatus?.spouseId
    )
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(Observable.just(BooleanResponse.Companion.with().success(false).build()))
      .subscribe { booleanResponse ->
        if (booleanResponse.success) {
          toaster.showShortInfoToast(R.string.linking_external_account_link_disconnect_success)
          // Leaves the step once the link is removed, because this screen is tied to that link.
          navigator.goBack()
        } else {
          toaster.showShortInfoToast(R.string.linking_external_account_link_disconnect_error)
        }
      }
      .autoDispose(autoDisposer)
  }

  /**
   * Read through the journey on every access, so any change the journey makes to the status or
   * institution shows up here.
   */
  private val externalAccountLinkStatus: ExternalAccountLinkStatus?
    get() = trackAccountLoginJourney.externalAccountLinkStatus
  private val financialInstitution: FinancialInstitution
    get() = trackAccountLoginJourney.financialInstitution

  fun reportUnsupportedQuestionType(question: Question) {
    val questionTypeDescription = question.questionType.name
    // Null when there is no link status, so the message then reads "Institution null".
    val institutionIdentifier: String? = externalAccountLinkStatus?.financialInstitution?.institutionIdentifier
    val errorMessage =
      "Encountered unsupported question type: $questionTypeDescription" + "Institution $institutionIdentifier"
    errorReporter.reportSoftError(Exception(errorMessage), "TrackAccountAuthScreen:UnsupportedQuestion")
  }

  fun reportMfaImageUnableToLoad(questionImage: Image) {
    val institutionIdentifier: String? =
      externalAccountLinkStatus?.financialInstitution?.institutionIdentifier
    val institutionCodeText = "Institution " + institutionIdentifier
    val exception: Exception
    // Covers all three image types, so exception is always assigned before it is reported; only
    // the URL case puts the image value in the message.
    when (questionImage.imageType) {
      ImageType.DATA_BASE_64 -> exception =
        Exception("Encountered malformed Base64 MFA image. $institutionCodeText")

      ImageType.URL -> exception =
        Exception("Error loading MFA image with URL: " + questionImage.value + ". " + institutionCodeText)

      ImageType.ENUM_DEFAULT_VALUE -> exception =
        Exception("Encountered unsupported MFA image. $institutionCodeText")
    }
    errorReporter.reportSoftError(exception, "TrackAccountAuthScreen:UnableToLoadMFAImage")
  }

  fun goToInstitutionLoginScreen(financialInstitution: FinancialInstitution) {
    trackAccountLoginJourney.goToDifferentInstitution(financialInstitution)
  }

  /**
   * Publishes the exit event first, then lets the base step decide how the back press is handled.
   */
  override fun backPressed(): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "linking-tracking",
      WebStandardPayload("exit", "close")
    )
    return super.backPressed()
  }
}
