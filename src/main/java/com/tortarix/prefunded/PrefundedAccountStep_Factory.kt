/*
 * Builds PrefundedAccountStep objects by combining twenty-five injected services with three values
 * known only at call time: the account overview, a survey flag and the journey. The class holds a
 * javax.inject Provider for each service and resolves every one of them on each get call. It then
 * passes the resolved objects and the call-time values to newInstance, which calls the step's
 * constructor. The companion's create builds the factory from providers, and newInstance can also
 * be called directly when the caller already holds resolved services.
 */
package com.tortarix.prefunded

import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.Authenticator
import com.tortarix.email.EmailSender
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.file.DocumentPickerV2
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.contactus.HelpStepFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope

/**
 * Each constructor parameter is a Provider rather than an instance, so resolution waits until get
 * is called. Whether a provider returns a new or a shared object depends on how it is bound
 * elsewhere, not on this class. The parameter order here matches create, get and newInstance, and
 * all four must change together when a dependency is added, removed or reordered.
 */
public class PrefundedAccountStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val toaster: Provider<Toaster>,
  private val repository: Provider<Repository>,
  private val api: Provider<DefaultApi>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val cashPortal: Provider<CashPortal>,
  private val documentPickerV2: Provider<DocumentPickerV2>,
  private val glideWrapper: Provider<RequestBuilderWrapper>,
  private val authenticator: Provider<Authenticator>,
  private val authPortal: Provider<AuthPortal>,
  private val navigatorWrapper: Provider<NavigatorWrapper>,
  private val markupText: Provider<MarkupText>,
  private val transferPortal: Provider<TransferPortal>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val suspendApi: Provider<SuspendApi>,
  private val onErrorVerifier: Provider<OnErrorVerifier>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val helpStepFactory: Provider<HelpStepFactory>,
  private val contactUsPortal: Provider<ContactUsPortal>,
  private val emailSender: Provider<EmailSender>,
  private val howDidYouHearAboutUsSurveySectionFactory:
      Provider<HowDidYouHearAboutUsSurveySectionFactory>,
  private val satisfactionSurveySectionFactory: Provider<SatisfactionSurveySectionFactory>
) {
  /**
   * Calls get on every provider at each invocation, so two steps built by separate calls may hold
   * different service objects if a provider is unscoped. The three call-time values go last, after
   * the twenty-five services, to match newInstance's parameter order. Because this is an operator
   * get, callers can write factory[account, showSurvey, journey] as well as factory.get(...).
   */
  public operator fun get(
    account: AbstractAccountOverview,
    showSurvey: Boolean,
    journey: PrefundedAccountJourney
  ): PrefundedAccountStep = newInstance(
      parentScope.get(),
      toaster.get(),
      repository.get(),
      api.get(),
      opsMetricsPublisher.get(),
      networkErrorToaster.get(),
      linkLauncher.get(),
      cashPortal.get(),
      documentPickerV2.get(),
      glideWrapper.get(),
      authenticator.get(),
      authPortal.get(),
      navigatorWrapper.get(),
      markupText.get(),
      transferPortal.get(),
      toolbarHelper.get(),
      themer.get(),
      suspendApi.get(),
      onErrorVerifier.get(),
      productMetricsPublisherFactory.get(),
      helpStepFactory.get(),
      contactUsPortal.get(),
      emailSender.get(),
      howDidYouHearAboutUsSurveySectionFactory.get(),
      satisfactionSurveySectionFactory.get(),
      account,
      showSurvey,
      journey
  )

  /**
   * Static entry points for building the factory and the step; the companion keeps no state of its
   * own.
   */
  public companion object {
    // JvmStatic exposes create to Java callers as a static method on PrefundedAccountStep_Factory,
    // so they need not go through Companion. create only forwards the providers by position to the
    // constructor and resolves none of them, so no service object is obtained until get is called.
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      toaster: Provider<Toaster>,
      repository: Provider<Repository>,
      api: Provider<DefaultApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      linkLauncher: Provider<LinkLauncher>,
      cashPortal: Provider<CashPortal>,
      documentPickerV2: Provider<DocumentPickerV2>,
      glideWrapper: Provider<RequestBuilderWrapper>,
      authenticator: Provider<Authenticator>,
      authPortal: Provider<AuthPortal>,
      navigatorWrapper: Provider<NavigatorWrapper>,
      markupText: Provider<MarkupText>,
      transferPortal: Provider<TransferPortal>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      suspendApi: Provider<SuspendApi>,
      onErrorVerifier: Provider<OnErrorVerifier>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      helpStepFactory: Provider<HelpStepFactory>,
      contactUsPortal: Provider<ContactUsPortal>,
      emailSender: Provider<EmailSender>,
      howDidYouHearAboutUsSurveySectionFactory:
          Provider<HowDidYouHearAboutUsSurveySectionFactory>,
      satisfactionSurveySectionFactory: Provider<SatisfactionSurveySectionFactory>
    ): PrefundedAccountStep_Factory = PrefundedAccountStep_Factory(
      parentScope,
      toaster,
      repository,
      api,
      opsMetricsPublisher,
      networkErrorToaster,
      linkLauncher,
      cashPortal,
      documentPickerV2,
      glideWrapper,
      authenticator,
      authPortal,
      navigatorWrapper,
      markupText,
      transferPortal,
      toolbarHelper,
      themer,
      suspendApi,
      onErrorVerifier,
      productMetricsPublisherFactory,
      helpStepFactory,
      contactUsPortal,
      emailSender,
      howDidYouHearAboutUsSurveySectionFactory,
      satisfactionSurveySectionFactory
    )

    // Passes every argument straight to the PrefundedAccountStep constructor by position, with no
    // checks or defaults. Several neighbouring parameters share a type: the three factories, the
    // portals and the two survey section factories are distinct, but account, showSurvey and
    // journey are only matched by position. Inserting a parameter in the middle therefore needs
    // the same change here, in get, in create and in the step's constructor. Calling this directly
    // skips the providers entirely, which suits callers that already hold the services.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      toaster: Toaster,
      repository: Repository,
      api: DefaultApi,
      opsMetricsPublisher: OpsMetricsPublisher,
      networkErrorToaster: NetworkErrorToaster,
      linkLauncher: LinkLauncher,
      cashPortal: CashPortal,
      documentPickerV2: DocumentPickerV2,
      glideWrapper: RequestBuilderWrapper,
      authenticator: Authenticator,
      authPortal: AuthPortal,
      navigatorWrapper: NavigatorWrapper,
      markupText: MarkupText,
      transferPortal: TransferPortal,
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      suspendApi: SuspendApi,
      onErrorVerifier: OnErrorVerifier,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      helpStepFactory: HelpStepFactory,
      contactUsPortal: ContactUsPortal,
      emailSender: EmailSender,
      howDidYouHearAboutUsSurveySectionFactory: HowDidYouHearAboutUsSurveySectionFactory,
      satisfactionSurveySectionFactory: SatisfactionSurveySectionFactory,
      account: AbstractAccountOverview,
      showSurvey: Boolean,
      journey: PrefundedAccountJourney
    ): PrefundedAccountStep = PrefundedAccountStep(
      parentScope,
      toaster,
      repository,
      api,
      opsMetricsPublisher,
      networkErrorToaster,
      linkLauncher,
      cashPortal,
      documentPickerV2,
      glideWrapper,
      authenticator,
      authPortal,
      navigatorWrapper,
      markupText,
      transferPortal,
      toolbarHelper,
      themer,
      suspendApi,
      onErrorVerifier,
      productMetricsPublisherFactory,
      helpStepFactory,
      contactUsPortal,
      emailSender,
      howDidYouHearAboutUsSurveySectionFactory,
      satisfactionSurveySectionFactory,
      account,
      showSurvey,
      journey
    )
  }
}
