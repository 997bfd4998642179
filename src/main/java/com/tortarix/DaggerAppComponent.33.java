package com.tortarix;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory_Factory;
import com.tortarix.contactus.ContactUsDisputeTransactionStep;
import com.tortarix.contactus.ContactUsDisputeTransactionStep_MembersInjector;
import com.tortarix.contactus.ContactUsFaqsView;
import com.tortarix.contactus.ContactUsFaqsView_MembersInjector;
import com.tortarix.contactus.ContactUsGeneralQuestionsStep;
import com.tortarix.contactus.ContactUsGeneralQuestionsStep_MembersInjector;
import com.tortarix.contactus.ContactUsGeneralQuestionsView;
import com.tortarix.contactus.ContactUsGeneralQuestionsView_MembersInjector;
import com.tortarix.contactus.ContactUsJourney;
import com.tortarix.contactus.ContactUsJourney_MembersInjector;
import com.tortarix.contactus.ContactUsLinkingStep;
import com.tortarix.contactus.ContactUsLinkingStep_MembersInjector;
import com.tortarix.contactus.ContactUsLinkingView;
import com.tortarix.contactus.ContactUsLinkingView_MembersInjector;
import com.tortarix.contactus.ContactUsReplaceCardStep;
import com.tortarix.contactus.ContactUsReplaceCardStep_MembersInjector;
import com.tortarix.contactus.ContactUsReplaceCardView;
import com.tortarix.contactus.ContactUsReplaceCardView_MembersInjector;
import com.tortarix.contactus.ContactUsStep;
import com.tortarix.contactus.ContactUsStep_MembersInjector;
import com.tortarix.contactus.ContactUsUsingDebitCardStep;
import com.tortarix.contactus.ContactUsUsingDebitCardStep_MembersInjector;
import com.tortarix.contactus.ContactUsUsingDebitCardView;
import com.tortarix.contactus.ContactUsUsingDebitCardView_MembersInjector;
import com.tortarix.contactus.ContactUsView;
import com.tortarix.contactus.ContactUsView_MembersInjector;
import com.tortarix.contactus.ImagePickerView;
import com.tortarix.contactus.ImagePickerView_MembersInjector;
import com.tortarix.dashboard.DashboardComponent;
import com.tortarix.dashboard.ui.dashboard.AddonInvestmentMerchandisingSectionView;
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStep;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsView;
import com.tortarix.dashboard.ui.dashboard.accounts.AccountRequestsView_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.path.PathGoalsOverviewStep;
import com.tortarix.dashboard.ui.dashboard.path.PathGoalsOverviewStep_MembersInjector;
import com.tortarix.dashboard.ui.dashboard.path.PathGoalsOverviewView;
import com.tortarix.dashboard.ui.dashboard.path.PathGoalsOverviewView_MembersInjector;
import com.tortarix.dashboard.ui.maintenance.MaintenanceScreen;
import com.tortarix.dashboard.ui.trybeforeyoubuy.InvestingCalloutCardView;
import com.tortarix.dashboard.ui.trybeforeyoubuy.InvestingCalloutCardView_MembersInjector;
import com.tortarix.repository.AddFundsRepository;
import com.tortarix.theme.Themer;
import com.tortarix.ui.SuccessScreen;
import com.tortarix.ui.accounts.holders.AccountCategoryHolder;
import com.tortarix.ui.accounts.holders.AccountViewHolder;
import com.tortarix.ui.accounts.holders.EligibleCreditLineHolder;
import com.tortarix.ui.accounts.holders.UnlinkedAccountHolder;
import com.tortarix.ui.authentication.MfaSetupView;
import com.tortarix.ui.confetti.ConfettiMaker;
import com.tortarix.ui.confetti.ConfettiMaker_Factory;
import com.tortarix.ui.disclosure.DisclosureFooterView;
import com.tortarix.ui.disclosure.WebDisclosureStep;
import com.tortarix.ui.stockexclusions.StockExclusionsScreen;
import com.tortarix.ui.stockexclusions.StockExclusionsView;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the Dagger component implementations. Every subcomponent keeps a reference to one
 * AppComponentImpl and pulls its app-wide bindings from it, so objects the parent caches are
 * shared by all subcomponents built over it.
 */
public final class DaggerAppComponent {

  /**
   * Hands out dashboard components. Each create() call builds a new DashboardComponentImpl over
   * the same parent; the child keeps no state beyond that reference.
   */
  private static final class DashboardComponentFactory implements DashboardComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DashboardComponent create() {
      return new DashboardComponentImpl(appComponentImpl);
    }
  }

  /**
   * Injects shared holders, screens and views. Its three providers are cached per instance, so two
   * CommonComponentImpl objects hold separate validators and confetti makers.
   */
  private static final class CommonComponentImpl implements CommonComponent {
    private final AppComponentImpl appComponentImpl;

    private final CommonComponentImpl commonComponentImpl = this;

    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    private Provider<ConfettiMaker> confettiMakerProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private CommonComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // Assigns the provider fields, which are not final and stay null until this call. Any inject
      // path that reads a provider needs this to have run first.
      initialize();

    }

    /**
     * The raw (Provider) casts drop the generic type so the parent's providers can be passed to
     * these factories. The compiler cannot check those casts, so the unchecked warning is
     * suppressed here.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck keeps the first value get() returns and hands it back on later calls, so one
      // validator serves the whole component. It takes no lock, so two threads racing on the first
      // get() may each build one.
      this.nonBlankStringLegacyValidatorProvider = SingleCheck.provider(NonBlankStringLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // Both inputs come from the parent: the random source and the global config. The resulting
      // maker is cached once for this component.
      this.confettiMakerProvider = SingleCheck.provider(ConfettiMaker_Factory.create((Provider) appComponentImpl.randomImplProvider, appComponentImpl.appGlobalConfigProvider));
      // Built from the same application provider as the non-blank validator, and cached the same
      // way.
      this.charLimitStringValidatorFactoryProvider = SingleCheck.provider(CharLimitStringValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
    }

    @Override
    public void inject(AccountViewHolder accountViewHolder) {
      injectAccountViewHolder(accountViewHolder);
    }

    @Override
    public void inject(SuccessScreen successScreen) {
      injectSuccessScreen(successScreen);
    }

    @Override
    public void inject(AccountCategoryHolder accountCategoryHolder) {
      injectAccountCategoryHolder(accountCategoryHolder);
    }

    @Override
    public void inject(EligibleCreditLineHolder eligibleCreditLineHolder) {
      injectEligibleCreditLineHolder(eligibleCreditLineHolder);
    }

    @Override
    public void inject(UnlinkedAccountHolder unlinkedAccountHolder) {
      injectUnlinkedAccountHolder(unlinkedAccountHolder);
    }

    @Override
    public void inject(StockExclusionsScreen stockExclusionsScreen) {
      injectStockExclusionsScreen(stockExclusionsScreen);
    }

    @Override
    public void inject(StockExclusionsView stockExclusionsView) {
      injectStockExclusionsView(stockExclusionsView);
    }

    @Override
    public void inject(WebDisclosureStep webDisclosureStep) {
      injectWebDisclosureStep(webDisclosureStep);
    }

    @Override
    public void inject(DisclosureFooterView disclosureFooterView) {
      injectDisclosureFooterView(disclosureFooterView);
    }

    @Override
    public void inject(MfaSetupView mfaSetupView) {
      injectMfaSetupView(mfaSetupView);
    }
  }

  /**
   * Dashboard injector. Its helpers read everything from the parent component and hold no
   * providers of their own.
   */
  private static final class DashboardComponentImpl implements DashboardComponent {
    private final AppComponentImpl appComponentImpl;

    private DashboardComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddonInvestmentMerchandisingSectionView view) {
    }

    @Override
    public void inject(DashboardTabsStep dashboardTabsStep) {
    }

    @Override
    public void inject(MaintenanceScreen screen) {
    }

    @Override
    public void inject(AddFundsRepository repository) {
    }

    private PathGoalsOverviewStep injectPathGoalsOverviewStep(PathGoalsOverviewStep instance) {
      PathGoalsOverviewStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      PathGoalsOverviewStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      PathGoalsOverviewStep_MembersInjector.injectThemer(instance, new Themer());
      PathGoalsOverviewStep_MembersInjector.injectPathRepository(instance, appComponentImpl.pathRepository());
      PathGoalsOverviewStep_MembersInjector.injectAccountRepository(instance, appComponentImpl.repositoryManagerImplProvider.get());
      PathGoalsOverviewStep_MembersInjector.injectAccountRequestsRepository(instance, appComponentImpl.repositoryManagerImplProvider.get());
      PathGoalsOverviewStep_MembersInjector.injectCalloutsRepository(instance, appComponentImpl.calloutsRepositoryProvider.get());
      PathGoalsOverviewStep_MembersInjector.injectPathGraphSectionFactory(instance, appComponentImpl.pathGraphSectionFactoryProvider.get());
      PathGoalsOverviewStep_MembersInjector.injectPathCardCarouselSectionFactory(instance, appComponentImpl.pathCardCarouselSectionFactoryProvider.get());
      return instance;
    }

    private PathGoalsOverviewView injectPathGoalsOverviewView(PathGoalsOverviewView instance) {
      PathGoalsOverviewView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private AccountRequestsView injectAccountRequestsView(AccountRequestsView instance) {
      AccountRequestsView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      AccountRequestsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private InvestingCalloutCardView injectInvestingCalloutCardView(
        InvestingCalloutCardView instance) {
      InvestingCalloutCardView_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }
  }

  /**
   * Hands out contact-us components. Each create() returns a new ContactUsComponentImpl with its
   * own validator cache. Views injected through one component share a validator; views injected
   * through different components do not.
   */
  private static final class ContactUsComponentFactory implements ContactUsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactUsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContactUsComponent create() {
      return new ContactUsComponentImpl(appComponentImpl);
    }
  }

  /**
   * Injects the contact-us steps, views and journey. Each public inject() passes its target to a
   * private helper that sets the fields and returns the same instance. The return value is
   * ignored.
   */
  private static final class ContactUsComponentImpl implements ContactUsComponent {
    private final AppComponentImpl appComponentImpl;

    private final ContactUsComponentImpl contactUsComponentImpl = this;

    /**
     * One cached validator for this component. The debit-card, linking and general-questions views
     * all receive this same object.
     */
    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    private ContactUsComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // Must run before any view injection. The helpers call
      // nonBlankStringLegacyValidatorProvider.get(), which would throw a NullPointerException
      // while the field is still null.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This cache is separate from the one in CommonComponentImpl, even though both are built
      // from the same parent application provider.
      this.nonBlankStringLegacyValidatorProvider = SingleCheck.provider(NonBlankStringLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
    }

    @Override
    public void inject(ContactUsStep contactUsStep) {
      injectContactUsStep(contactUsStep);
    }

    @Override
    public void inject(ContactUsView contactUsView) {
      injectContactUsView(contactUsView);
    }

    @Override
    public void inject(ContactUsUsingDebitCardStep contactUsUsingDebitCardStep) {
      injectContactUsUsingDebitCardStep(contactUsUsingDebitCardStep);
    }

    @Override
    public void inject(ContactUsUsingDebitCardView contactUsUsingDebitCardView) {
      injectContactUsUsingDebitCardView(contactUsUsingDebitCardView);
    }

    @Override
    public void inject(ContactUsLinkingStep contactUsLinkingStep) {
      injectContactUsLinkingStep(contactUsLinkingStep);
    }

    @Override
    public void inject(ContactUsLinkingView contactUsLinkingView) {
      injectContactUsLinkingView(contactUsLinkingView);
    }

    @Override
    public void inject(ContactUsGeneralQuestionsStep contactUsGeneralQuestionsStep) {
      injectContactUsGeneralQuestionsStep(contactUsGeneralQuestionsStep);
    }

    @Override
    public void inject(ContactUsGeneralQuestionsView contactUsGeneralQuestionsView) {
      injectContactUsGeneralQuestionsView(contactUsGeneralQuestionsView);
    }

    @Override
    public void inject(ContactUsDisputeTransactionStep contactUsDisputeTransactionStep) {
      injectContactUsDisputeTransactionStep(contactUsDisputeTransactionStep);
    }

    @Override
    public void inject(ContactUsReplaceCardStep contactUsReplaceCardStep) {
      injectContactUsReplaceCardStep(contactUsReplaceCardStep);
    }

    @Override
    public void inject(ContactUsReplaceCardView contactUsReplaceCardView) {
      injectContactUsReplaceCardView(contactUsReplaceCardView);
    }

    @Override
    public void inject(
        ContactUsFaqsView contactUsFaqsView) {
      injectContactUsFaqsView(contactUsFaqsView);
    }

    @Override
    public void inject(ContactUsJourney contactUsJourney) {
      injectContactUsJourney(contactUsJourney);
    }

    @Override
    public void inject(ImagePickerView imagePickerView) {
      injectImagePickerView(imagePickerView);
    }

    /**
     * Fields come from parent providers via get(). Whether two steps see the same toaster,
     * launcher or publisher depends on how the parent scopes those providers, not on this class.
     */
    private ContactUsStep injectContactUsStep(ContactUsStep instance) {
      ContactUsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ContactUsStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ContactUsStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      ContactUsStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      ContactUsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // suspendApi() is a method call on the parent rather than a cached provider field, so it is
      // evaluated again on every injection.
      ContactUsStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      // A new Themer is built on each injection, so no two steps share one.
      ContactUsStep_MembersInjector.injectThemer(instance, new Themer());
      ContactUsStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      ContactUsStep_MembersInjector.injectGreenDotDisclosureSectionFactory(instance, appComponentImpl.greenDotDisclosureSectionFactoryProvider.get());
      ContactUsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private ContactUsView injectContactUsView(ContactUsView instance) {
      ContactUsView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ContactUsView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      ContactUsView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      return instance;
    }

    private ContactUsUsingDebitCardStep injectContactUsUsingDebitCardStep(
        ContactUsUsingDebitCardStep instance) {
      // defaultApi() is called afresh for each injected step, as in the linking, replace-card and
      // journey helpers.
      ContactUsUsingDebitCardStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ContactUsUsingDebitCardStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ContactUsUsingDebitCardStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ContactUsUsingDebitCardStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      // The input method manager is fetched from the parent per injection, not cached in this
      // component.
      ContactUsUsingDebitCardStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      ContactUsUsingDebitCardStep_MembersInjector.injectThemer(instance, new Themer());
      ContactUsUsingDebitCardStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private ContactUsUsingDebitCardView injectContactUsUsingDebitCardView(
        ContactUsUsingDebitCardView instance) {
      ContactUsUsingDebitCardView_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      // The same validator instance that ContactUsLinkingView and ContactUsGeneralQuestionsView
      // get within this component.
      ContactUsUsingDebitCardView_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      ContactUsUsingDebitCardView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private ContactUsLinkingStep injectContactUsLinkingStep(ContactUsLinkingStep instance) {
      ContactUsLinkingStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ContactUsLinkingStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ContactUsLinkingStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ContactUsLinkingStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ContactUsLinkingStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      ContactUsLinkingStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      ContactUsLinkingStep_MembersInjector.injectThemer(instance, new Themer());
      ContactUsLinkingStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Receives only a validator and an authenticator. Unlike the other views, it gets no link
     * launcher.
     */
    private ContactUsLinkingView injectContactUsLinkingView(ContactUsLinkingView instance) {
      ContactUsLinkingView_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      ContactUsLinkingView_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      return instance;
    }

    private ContactUsGeneralQuestionsStep injectContactUsGeneralQuestionsStep(
        ContactUsGeneralQuestionsStep instance) {
      ContactUsGeneralQuestionsStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ContactUsGeneralQuestionsStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ContactUsGeneralQuestionsStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ContactUsGeneralQuestionsStep_MembersInjector.injectInputManager(instance, appComponentImpl.inputMethodManager());
      ContactUsGeneralQuestionsStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      ContactUsGeneralQuestionsStep_MembersInjector.injectThemer(instance, new Themer());
      ContactUsGeneralQuestionsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private ContactUsGeneralQuestionsView injectContactUsGeneralQuestionsView(
        ContactUsGeneralQuestionsView instance) {
      ContactUsGeneralQuestionsView_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      ContactUsGeneralQuestionsView_MembersInjector.injectNonBlankStringValidator(instance, nonBlankStringLegacyValidatorProvider.get());
      ContactUsGeneralQuestionsView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private ContactUsDisputeTransactionStep injectContactUsDisputeTransactionStep(
        ContactUsDisputeTransactionStep instance) {
      // The context is taken straight from the parent's application module through the static
      // factory method, not through the provideApplicationProvider field used for the validators.
      ContactUsDisputeTransactionStep_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      ContactUsDisputeTransactionStep_MembersInjector.injectPhoneCaller(instance, appComponentImpl.phoneCallerImplProvider.get());
      ContactUsDisputeTransactionStep_MembersInjector.injectThemer(instance, new Themer());
      ContactUsDisputeTransactionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Like the linking step but without an input manager or laboratory. Only the api, toasters,
     * metrics publisher, themer and toolbar helper are set.
     */
    private ContactUsReplaceCardStep injectContactUsReplaceCardStep(
        ContactUsReplaceCardStep instance) {
      ContactUsReplaceCardStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ContactUsReplaceCardStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      ContactUsReplaceCardStep_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      ContactUsReplaceCardStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      ContactUsReplaceCardStep_MembersInjector.injectThemer(instance, new Themer());
      ContactUsReplaceCardStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    /**
     * Only the authenticator is injected. The view gets no validator from this component.
     */
    private ContactUsReplaceCardView injectContactUsReplaceCardView(
        ContactUsReplaceCardView instance) {
      ContactUsReplaceCardView_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      return instance;
    }

    /**
     * The only view here that receives its own new Themer.
     */
    private ContactUsFaqsView injectContactUsFaqsView(ContactUsFaqsView instance) {
      ContactUsFaqsView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      ContactUsFaqsView_MembersInjector.injectThemer(instance, new Themer());
      ContactUsFaqsView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    /**
     * The journey gets no themer, toaster or toolbar helper. It receives the cash portal, api,
     * user info manager and the disclosure section factory, which it shares with ContactUsStep
     * through the same parent provider.
     */
    private ContactUsJourney injectContactUsJourney(ContactUsJourney instance) {
      ContactUsJourney_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
      ContactUsJourney_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      ContactUsJourney_MembersInjector.injectUserInfoManager(instance, appComponentImpl.userInfoManagerImplProvider.get());
      ContactUsJourney_MembersInjector.injectGreenDotDisclosureSectionFactory(instance, appComponentImpl.greenDotDisclosureSectionFactoryProvider.get());
      return instance;
    }

    /**
     * navigator() is evaluated on the parent each time an image picker is injected. The document
     * picker and laboratory come from parent providers via get().
     */
    private ImagePickerView injectImagePickerView(ImagePickerView instance) {
      ImagePickerView_MembersInjector.injectDocumentPickerV2(instance, appComponentImpl.documentPickerV2ImplProvider.get());
      ImagePickerView_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
      ImagePickerView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }
  }
}
