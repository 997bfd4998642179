package com.tortarix;

import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.linking.LinkingComponent;
import com.tortarix.linking.ui.external.ExternalAccountApyExplanationView;
import com.tortarix.linking.ui.external.ExternalAccountApyExplanationView_MembersInjector;
import com.tortarix.linking.ui.external.ExternalAccountPositionsList;
import com.tortarix.linking.ui.external.ExternalAccountPositionsList_MembersInjector;
import com.tortarix.linking.ui.link.BankAccountTypeSelectionStep;
import com.tortarix.linking.ui.link.BankAccountTypeSelectionStep_MembersInjector;
import com.tortarix.linking.ui.link.BankAccountTypeSelectionView;
import com.tortarix.linking.ui.link.BankAccountTypeSelectionView_MembersInjector;
import com.tortarix.linking.ui.link.ExternalAccountLinksScreen;
import com.tortarix.linking.ui.link.ExternalAccountLinksScreen_MembersInjector;
import com.tortarix.linking.ui.link.ExternalAccountLinksView;
import com.tortarix.linking.ui.link.ExternalAccountLinksView_MembersInjector;
import com.tortarix.linking.ui.link.MicroDepositLinkStep;
import com.tortarix.linking.ui.link.MicroDepositLinkStep_MembersInjector;
import com.tortarix.linking.ui.link.MicroDepositLinkView;
import com.tortarix.linking.ui.link.MicroDepositLinkView_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountAuthMessageView;
import com.tortarix.linking.ui.link.TrackAccountAuthMessageView_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountConfirmationScreen;
import com.tortarix.linking.ui.link.TrackAccountConfirmationScreen_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountConfirmationView;
import com.tortarix.linking.ui.link.TrackAccountConfirmationView_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountLoginStep;
import com.tortarix.linking.ui.link.TrackAccountLoginStep_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountLoginView;
import com.tortarix.linking.ui.link.TrackAccountLoginView_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountOAuthStep;
import com.tortarix.linking.ui.link.TrackAccountOAuthStep_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountOAuthTokenProcessStep;
import com.tortarix.linking.ui.link.TrackAccountOAuthTokenProcessStep_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountOAuthView;
import com.tortarix.linking.ui.link.TrackAccountOAuthView_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountProgressScreen;
import com.tortarix.linking.ui.link.TrackAccountProgressScreen_MembersInjector;
import com.tortarix.linking.ui.link.TrackAccountSuccessScreen;
import com.tortarix.linking.ui.link.TrackAccountSuccessScreen_MembersInjector;
import com.tortarix.linking.ui.manualentry.ManualDetailScreen;
import com.tortarix.linking.ui.manualentry.ManualDetailScreen_MembersInjector;
import com.tortarix.linking.ui.manualentry.ManualDetailView;
import com.tortarix.linking.ui.manualentry.ManualDetailView_MembersInjector;
import com.tortarix.linking.ui.manualentry.ManualEntryDetailScreen;
import com.tortarix.linking.ui.manualentry.ManualEntryDetailScreen_MembersInjector;
import com.tortarix.linking.ui.manualentry.ManualEntryDetailView;
import com.tortarix.linking.ui.manualentry.ManualEntryDetailView_MembersInjector;
import com.tortarix.linking.ui.manualentry.ManualEntrySuccessScreen;
import com.tortarix.linking.ui.manualentry.ManualEntrySuccessScreen_MembersInjector;
import com.tortarix.linking.ui.property.realestate.RealEstateDetailScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateDetailScreen_MembersInjector;
import com.tortarix.model.ExternalAccountLinkStatus;
import com.tortarix.theme.Themer;
import com.tortarix.ui.SuccessScreen_MembersInjector;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator;

import io.reactivex.ObservableTransformer;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Linking-flow injector. Most bindings are read from the parent through appComponentImpl. Only
   * the two validators, the polling transformer and the credential store are resolved here.
   */
  private static final class LinkingComponentImpl implements LinkingComponent {

    /**
     * The parent component that every appComponentImpl.* lookup below goes through. Each method
     * here dereferences it, so it must be non-null before any injection.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Non-final and not assigned where declared, so it is null until set. The microdeposit view
     * injection depends on it.
     */
    private Provider<RoutingNumberLegacyValidator> routingNumberLegacyValidatorProvider;

    /**
     * Same precondition as the routing-number provider: it must be set before
     * injectMicroDepositLinkView runs.
     */
    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    /**
     * Supplies the polling transformer for link status. It must be set before
     * injectTrackAccountProgressScreen runs.
     */
    private Provider<ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus>> providePollingConfigurationProvider;

    /**
     * Fills the real-estate screen's members and returns the same instance it was given. Each
     * dependency is fetched from its provider at the moment of this call.
     */
    private RealEstateDetailScreen injectRealEstateDetailScreen(
        RealEstateDetailScreen instance) {
      RealEstateDetailScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      RealEstateDetailScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      RealEstateDetailScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      RealEstateDetailScreen_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      RealEstateDetailScreen_MembersInjector.injectAssetAndDebtLinker(instance, appComponentImpl.assetAndDebtLinkerProvider.get());
      RealEstateDetailScreen_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      // The provider itself is passed, not a value from get(). The screen decides when, and how
      // often, to obtain a track-account flow, and nothing is resolved during injection.
      RealEstateDetailScreen_MembersInjector.injectTrackAccountFlowProvider(instance, appComponentImpl.trackAccountFlowProvider);
      RealEstateDetailScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Sets the repository, API, toaster, input manager and toolbar helper on the manual-entry
     * detail screen, then returns the instance it was given.
     */
    private ManualEntryDetailScreen injectManualEntryDetailScreen(
        ManualEntryDetailScreen instance) {
      ManualEntryDetailScreen_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      ManualEntryDetailScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ManualEntryDetailScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ManualEntryDetailScreen_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      ManualEntryDetailScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * The money formatter is the only member set on this view.
     */
    private ManualEntryDetailView injectManualEntryDetailView(ManualEntryDetailView instance) {
      ManualEntryDetailView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * Injects the base SuccessScreen member and then this screen's metrics publisher.
     */
    private ManualEntrySuccessScreen injectManualEntrySuccessScreen(
        ManualEntrySuccessScreen instance) {
      // The base-class member is set before this class's own members, so anything the subclass
      // reads from the base already has its toolbar helper.
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      ManualEntrySuccessScreen_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * Like the manual-entry detail view, this view receives only a money formatter.
     */
    private ManualDetailView injectManualDetailView(ManualDetailView instance) {
      ManualDetailView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    /**
     * The clock is supplied from realClockProvider, so any time this screen reads comes from that
     * binding.
     */
    private ManualDetailScreen injectManualDetailScreen(ManualDetailScreen instance) {
      ManualDetailScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ManualDetailScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ManualDetailScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      ManualDetailScreen_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ManualDetailScreen_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      ManualDetailScreen_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      ManualDetailScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Success screen for tracked accounts. It has two members, injected base class first.
     */
    private TrackAccountSuccessScreen injectTrackAccountSuccessScreen(
        TrackAccountSuccessScreen instance) {
      // As with the manual-entry success screen, the shared SuccessScreen member goes in first and
      // the subclass's own member second.
      SuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TrackAccountSuccessScreen_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * Injects the link launcher, metric publisher, navigator and linking portal, then returns the
     * instance it was given.
     */
    private TrackAccountAuthMessageView injectTrackAccountAuthMessageView(
        TrackAccountAuthMessageView instance) {
      TrackAccountAuthMessageView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TrackAccountAuthMessageView_MembersInjector.injectMetricPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TrackAccountAuthMessageView_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      TrackAccountAuthMessageView_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      return instance;
    }

    /**
     * The money formatter comes from the parent component, and the Themer is built on the spot.
     */
    private TrackAccountConfirmationView injectTrackAccountConfirmationView(
        TrackAccountConfirmationView instance) {
      TrackAccountConfirmationView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // A fresh Themer is built on every injection, so no two injected objects share one through
      // this component.
      TrackAccountConfirmationView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * OAuth step. Among the steps here, it is the only one given suspendApi().
     */
    private TrackAccountOAuthStep injectTrackAccountOAuthStep(TrackAccountOAuthStep instance) {
      TrackAccountOAuthStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // This step gets suspendApi(), while the other screens in this component get defaultApi().
      // Swapping them changes which API binding the step talks to.
      TrackAccountOAuthStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      TrackAccountOAuthStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TrackAccountOAuthStep_MembersInjector.injectObjectMapper(instance, appComponentImpl.objectMapper());
      TrackAccountOAuthStep_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      TrackAccountOAuthStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TrackAccountOAuthStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Only the markup text member is set on this view.
     */
    private TrackAccountOAuthView injectTrackAccountOAuthView(TrackAccountOAuthView instance) {
      TrackAccountOAuthView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * Token-processing step. Unlike the OAuth step, it gets no API instance. It gets the link
     * coordinator and the network error toaster instead.
     */
    private TrackAccountOAuthTokenProcessStep injectTrackAccountOAuthTokenProcessStep(
        TrackAccountOAuthTokenProcessStep instance) {
      TrackAccountOAuthTokenProcessStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TrackAccountOAuthTokenProcessStep_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      TrackAccountOAuthTokenProcessStep_MembersInjector.injectObjectMapper(instance, appComponentImpl.objectMapper());
      TrackAccountOAuthTokenProcessStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      TrackAccountOAuthTokenProcessStep_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      TrackAccountOAuthTokenProcessStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TrackAccountOAuthTokenProcessStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * The confirmation screen is the only target here that receives onErrorVerifier.
     */
    private TrackAccountConfirmationScreen injectTrackAccountConfirmationScreen(
        TrackAccountConfirmationScreen instance) {
      TrackAccountConfirmationScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      TrackAccountConfirmationScreen_MembersInjector.injectOnErrorVerifier(instance, appComponentImpl.onErrorVerifierProvider.get());
      TrackAccountConfirmationScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TrackAccountConfirmationScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * Login step with the widest set of members in this component, including the component-local
     * credential store.
     */
    private TrackAccountLoginStep injectTrackAccountLoginStep(TrackAccountLoginStep instance) {
      TrackAccountLoginStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TrackAccountLoginStep_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      TrackAccountLoginStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      TrackAccountLoginStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      TrackAccountLoginStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      // The credential store comes from this component's own method, not from appComponentImpl. It
      // is therefore resolved within the linking component.
      TrackAccountLoginStep_MembersInjector.injectCredentialStore(instance, trackAccountCredentialStore());
      TrackAccountLoginStep_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      TrackAccountLoginStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TrackAccountLoginStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      TrackAccountLoginStep_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      return instance;
    }

    /**
     * The blend instance comes from javaBlendProvider, the same provider used for the animators of
     * other views in this component.
     */
    private TrackAccountLoginView injectTrackAccountLoginView(TrackAccountLoginView instance) {
      TrackAccountLoginView_MembersInjector.injectBlend(instance, appComponentImpl.javaBlendProvider.get());
      TrackAccountLoginView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      // The Glide wrapper comes from a direct static call rather than a stored provider, so every
      // injection gets whatever that call returns.
      TrackAccountLoginView_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      TrackAccountLoginView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      TrackAccountLoginView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    /**
     * The flow provider is passed unresolved, and the Themer is newly built. Every other member is
     * taken from the parent's providers.
     */
    private ExternalAccountLinksScreen injectExternalAccountLinksScreen(
        ExternalAccountLinksScreen instance) {
      ExternalAccountLinksScreen_MembersInjector.injectLinkCoordinator(instance, appComponentImpl.provideLinkCoordinatorProvider.get());
      ExternalAccountLinksScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ExternalAccountLinksScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ExternalAccountLinksScreen_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      // This is the same unresolved flow provider the real-estate screen receives. Changing it to
      // get() would resolve one flow here during injection.
      ExternalAccountLinksScreen_MembersInjector.injectTrackAccountFlowProvider(instance, appComponentImpl.trackAccountFlowProvider);
      ExternalAccountLinksScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      // A new Themer is constructed here as well, the same as for the confirmation view and the
      // positions list.
      ExternalAccountLinksScreen_MembersInjector.injectThemer(instance, new Themer());
      ExternalAccountLinksScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      ExternalAccountLinksScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Depends on this component's validator provider fields, which must be assigned first.
     */
    private MicroDepositLinkView injectMicroDepositLinkView(MicroDepositLinkView instance) {
      // Both validators come from this component's own provider fields. If either field is still
      // null when the view is injected, get() throws a NullPointerException.
      MicroDepositLinkView_MembersInjector.injectRoutingNumberValidator(instance, routingNumberLegacyValidatorProvider.get());
      MicroDepositLinkView_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      MicroDepositLinkView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    /**
     * The animator member receives the javaBlend binding and is the only member set.
     */
    private BankAccountTypeSelectionView injectBankAccountTypeSelectionView(
        BankAccountTypeSelectionView instance) {
      BankAccountTypeSelectionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    /**
     * The bank account type step is the only target here that receives the auth portal.
     */
    private BankAccountTypeSelectionStep injectBankAccountTypeSelectionStep(
        BankAccountTypeSelectionStep instance) {
      BankAccountTypeSelectionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      BankAccountTypeSelectionStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      BankAccountTypeSelectionStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      BankAccountTypeSelectionStep_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      BankAccountTypeSelectionStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * Sets the toaster, repository, toolbar helper and product metrics factory, then returns the
     * instance it was given.
     */
    private MicroDepositLinkStep injectMicroDepositLinkStep(MicroDepositLinkStep instance) {
      MicroDepositLinkStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      MicroDepositLinkStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      MicroDepositLinkStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      MicroDepositLinkStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * Depends on providePollingConfigurationProvider from this component. All other members come
     * from the parent.
     */
    private TrackAccountProgressScreen injectTrackAccountProgressScreen(
        TrackAccountProgressScreen instance) {
      TrackAccountProgressScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      TrackAccountProgressScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // This transformer comes from a provider held by the linking component, not the parent. The
      // field must be assigned before this method runs.
      TrackAccountProgressScreen_MembersInjector.injectPollingConfiguration(instance, providePollingConfigurationProvider.get());
      TrackAccountProgressScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      TrackAccountProgressScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      TrackAccountProgressScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      TrackAccountProgressScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      TrackAccountProgressScreen_MembersInjector.injectClassifiedExceptionTransformer(instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      TrackAccountProgressScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    /**
     * The animator uses the javaBlend binding, as in the bank account type view.
     */
    private ExternalAccountLinksView injectExternalAccountLinksView(
        ExternalAccountLinksView instance) {
      ExternalAccountLinksView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      ExternalAccountLinksView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * Sets only a newly built Themer.
     */
    private ExternalAccountPositionsList injectExternalAccountPositionsList(
        ExternalAccountPositionsList instance) {
      // The only dependency is a newly built Themer, so injecting this list pulls nothing from the
      // parent component.
      ExternalAccountPositionsList_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    /**
     * The email sender is injected only here in this component.
     */
    private ExternalAccountApyExplanationView injectExternalAccountApyExplanationView(
        ExternalAccountApyExplanationView instance) {
      ExternalAccountApyExplanationView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      ExternalAccountApyExplanationView_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
      ExternalAccountApyExplanationView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }
  }
}
