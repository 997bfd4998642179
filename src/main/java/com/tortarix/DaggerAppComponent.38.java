package com.tortarix;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.cash.CashComponent;
import com.tortarix.cash.category.CategoryDeleteStep;
import com.tortarix.cash.debit.CashTransactionRepository;
import com.tortarix.cash.debit.DebitAccountSelectStep;
import com.tortarix.cash.debit.DebitAccountSelectStep_MembersInjector;
import com.tortarix.cash.debit.DebitActivationJourney;
import com.tortarix.cash.debit.DebitIdentityPhotoCaptureScreen;
import com.tortarix.cash.debit.DebitIdentityPhotoCaptureScreen_MembersInjector;
import com.tortarix.cash.debit.DebitIdentityVerificationMenuScreen;
import com.tortarix.cash.debit.DebitIdentityVerificationMenuScreen_MembersInjector;
import com.tortarix.cash.debit.DebitIdentityVerificationMenuView;
import com.tortarix.cash.debit.DebitIdentityVerificationMenuView_MembersInjector;
import com.tortarix.cash.debit.DebitPhotoConfirmationScreen;
import com.tortarix.cash.debit.DebitPhotoConfirmationScreen_MembersInjector;
import com.tortarix.cash.debit.DebitPhotoInstructionsScreen;
import com.tortarix.cash.debit.DebitPhotoInstructionsScreen_MembersInjector;
import com.tortarix.cash.debit.DebitReviewStep;
import com.tortarix.cash.debit.DebitReviewStep_MembersInjector;
import com.tortarix.cash.debit.DebitSuccessScreen;
import com.tortarix.cash.debit.DebitSuccessScreen_MembersInjector;
import com.tortarix.cash.debit.IdentityDocumentConfirmationView;
import com.tortarix.cash.debit.IdentityDocumentConfirmationView_MembersInjector;
import com.tortarix.cash.debit.WaveSuccessStep;
import com.tortarix.cash.debit.WaveSuccessStep_MembersInjector;
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailStep;
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailStep_MembersInjector;
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailView;
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailView_MembersInjector;
import com.tortarix.cash.ui.cash.dashboard.CashAccountTransactionsStep;
import com.tortarix.cash.ui.cash.dashboard.CashAccountTransactionsStep_MembersInjector;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardSimpleHeaderStep;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardSimpleHeaderView;
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateSection;
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateSection_MembersInjector;
import com.tortarix.cash.ui.cash.interest.FullCashInterestsExplainStep;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementStep;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementStep_MembersInjector;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementView;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementView_MembersInjector;
import com.tortarix.cash.ui.cash.manage.debitcard.ActivateVirtualDebitCardStep;
import com.tortarix.rx.SchedulersModule_ProvidePollingSchedulerFactory;
import com.tortarix.theme.Themer;
import com.tortarix.ui.SuccessScreen_MembersInjector;
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory;

import javax.inject.Provider;

public final class DaggerAppComponent {

  // Cash subcomponent: injects the members of cash screens, steps and views.
  private static final class CashComponentImpl implements CashComponent {
    private Provider<AccountManagementJointAccessStepFactory> accountManagementJointAccessStepFactoryProvider;

    private Provider<BitmapSaver> bitmapSaverProvider;

    private Provider<BitmapCropper> bitmapCropperProvider;

    private Provider<CashTransactionRepository> cashTransactionRepositoryProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

    /**
     * Parent component. Every app-wide binding used below is read through this reference, so one
     * parent's providers serve all cash screens.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each public entry point hands off to a private helper. The helper returns the same instance,
     * which is ignored here.
     */
    @Override
    public void inject(DebitActivationJourney journey) {
      injectDebitActivationJourney(journey);
    }

    @Override
    public void inject(FullCashInterestsExplainStep step) {
      injectFullCashInterestsExplainStep(step);
    }

    @Override
    public void inject(ActivateVirtualDebitCardStep step) {
      injectActivateVirtualDebitCardStep(step);
    }

    @Override
    public void inject(CashDashboardSimpleHeaderView view) {
      injectCashDashboardSimpleHeaderView(view);
    }

    @Override
    public void inject(CashDashboardSimpleHeaderStep step) {
      injectCashDashboardSimpleHeaderStep(step);
    }

    @Override
    public void inject(CategoryDeleteStep step) {
      injectCategoryDeleteStep(step);
    }

    /**
     * Members are set one call at a time on the object passed in. If a get() throws partway
     * through, the fields set before it stay set and the step is left partly injected.
     */
    private DebitAccountSelectStep injectDebitAccountSelectStep(DebitAccountSelectStep step) {
      DebitAccountSelectStep_MembersInjector.injectToolbarHelper(step, appComponentImpl.provideToolbarHelperProvider.get());
      DebitAccountSelectStep_MembersInjector.injectOpsMetricsPublisher(step, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitAccountSelectStep_MembersInjector.injectDisclosureSectionFactory(step, appComponentImpl.greenDotDisclosureSectionFactoryProvider.get());
      return step;
    }

    private DebitReviewStep injectDebitReviewStep(DebitReviewStep step) {
      DebitReviewStep_MembersInjector.injectToaster(step, appComponentImpl.provideToasterProvider.get());
      // This step gets defaultApi(). CashAccountDetailStep and CashAccountTransactionsStep get
      // suspendApi(), and CashAccountManagementStep gets both. Changing one binding does not
      // change the other.
      DebitReviewStep_MembersInjector.injectApi(step, appComponentImpl.defaultApi());
      DebitReviewStep_MembersInjector.injectNetworkErrorToaster(step, appComponentImpl.provideNetworkErrorToasterProvider.get());
      DebitReviewStep_MembersInjector.injectOpsMetricsPublisher(step, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitReviewStep_MembersInjector.injectClassifiedExceptionTransformer(step, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      DebitReviewStep_MembersInjector.injectErrorReporter(step, appComponentImpl.errorReporter());
      DebitReviewStep_MembersInjector.injectToolbarHelper(step, appComponentImpl.provideToolbarHelperProvider.get());
      DebitReviewStep_MembersInjector.injectMoneyFormatter(step, appComponentImpl.moneyFormatterImplProvider.get());
      // The polling scheduler is taken from a static module call on every injection rather than
      // from a provider field on either component.
      DebitReviewStep_MembersInjector.injectTimerScheduler(step, SchedulersModule_ProvidePollingSchedulerFactory.providePollingScheduler());
      return step;
    }

    private DebitIdentityVerificationMenuScreen injectDebitIdentityVerificationMenuScreen(
        DebitIdentityVerificationMenuScreen screen) {
      DebitIdentityVerificationMenuScreen_MembersInjector.injectToolbarHelper(screen, appComponentImpl.provideToolbarHelperProvider.get());
      return screen;
    }

    private DebitIdentityVerificationMenuView injectDebitIdentityVerificationMenuView(
        DebitIdentityVerificationMenuView view) {
      DebitIdentityVerificationMenuView_MembersInjector.injectOpsMetricsPublisher(view, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return view;
    }

    private DebitPhotoConfirmationScreen injectDebitPhotoConfirmationScreen(
        DebitPhotoConfirmationScreen screen) {
      DebitPhotoConfirmationScreen_MembersInjector.injectToaster(screen, appComponentImpl.provideToasterProvider.get());
      DebitPhotoConfirmationScreen_MembersInjector.injectApi(screen, appComponentImpl.defaultApi());
      DebitPhotoConfirmationScreen_MembersInjector.injectOpsMetricsPublisher(screen, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitPhotoConfirmationScreen_MembersInjector.injectNetworkErrorToaster(screen, appComponentImpl.provideNetworkErrorToasterProvider.get());
      DebitPhotoConfirmationScreen_MembersInjector.injectErrorReporter(screen, appComponentImpl.errorReporter());
      DebitPhotoConfirmationScreen_MembersInjector.injectClassifiedExceptionTransformer(screen, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      DebitPhotoConfirmationScreen_MembersInjector.injectAuthenticator(screen, appComponentImpl.authenticatorImplProvider.get());
      // The Glide request-builder wrapper also comes from a static module call, once per injected
      // screen. IdentityDocumentConfirmationView gets its wrapper the same way.
      DebitPhotoConfirmationScreen_MembersInjector.injectGlideWrapper(screen, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      DebitPhotoConfirmationScreen_MembersInjector.injectAuthPortal(screen, appComponentImpl.authPortalImplProvider.get());
      DebitPhotoConfirmationScreen_MembersInjector.injectToolbarHelper(screen, appComponentImpl.provideToolbarHelperProvider.get());
      DebitPhotoConfirmationScreen_MembersInjector.injectTimerScheduler(screen, SchedulersModule_ProvidePollingSchedulerFactory.providePollingScheduler());
      return screen;
    }

    private IdentityDocumentConfirmationView injectIdentityDocumentConfirmationView(
        IdentityDocumentConfirmationView view) {
      IdentityDocumentConfirmationView_MembersInjector.injectGlideWrapper(view, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      return view;
    }

    private DebitPhotoInstructionsScreen injectDebitPhotoInstructionsScreen(
        DebitPhotoInstructionsScreen screen) {
      DebitPhotoInstructionsScreen_MembersInjector.injectLaboratory(screen, appComponentImpl.provideLaboratoryProvider.get());
      DebitPhotoInstructionsScreen_MembersInjector.injectPermissionObtainer(screen, appComponentImpl.permissionObtainerProvider.get());
      DebitPhotoInstructionsScreen_MembersInjector.injectUserInfoManager(screen, appComponentImpl.userInfoManagerImplProvider.get());
      DebitPhotoInstructionsScreen_MembersInjector.injectToolbarHelper(screen, appComponentImpl.provideToolbarHelperProvider.get());
      return screen;
    }

    private DebitSuccessScreen injectDebitSuccessScreen(DebitSuccessScreen screen) {
      // The toolbar helper is set through SuccessScreen's injector, so DebitSuccessScreen must
      // stay assignable to SuccessScreen. It is set before the screen's own members, supertype
      // first.
      SuccessScreen_MembersInjector.injectToolbarHelper(screen, appComponentImpl.provideToolbarHelperProvider.get());
      DebitSuccessScreen_MembersInjector.injectNavigatorWrapper(screen, appComponentImpl.navigatorWrapperProvider.get());
      DebitSuccessScreen_MembersInjector.injectToaster(screen, appComponentImpl.provideToasterProvider.get());
      DebitSuccessScreen_MembersInjector.injectMoneyFormatter(screen, appComponentImpl.moneyFormatterImplProvider.get());
      return screen;
    }

    private DebitIdentityPhotoCaptureScreen injectDebitIdentityPhotoCaptureScreen(
        DebitIdentityPhotoCaptureScreen screen) {
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectPermissionObtainer(screen, appComponentImpl.permissionObtainerProvider.get());
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectErrorReporter(screen, appComponentImpl.errorReporter());
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectOpsMetricsPublisher(screen, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectToaster(screen, appComponentImpl.provideToasterProvider.get());
      // The cropper and saver are resolved through this subcomponent's own providers, unlike the
      // other members here, which come from the parent.
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectBitmapCropper(screen, bitmapCropperProvider.get());
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectBitmapSaver(screen, bitmapSaverProvider.get());
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectMarkupText(screen, appComponentImpl.markupTextProvider.get());
      // The test-orchestration hook is injected into the production screen too, so its binding
      // must resolve in every build that uses this component.
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectTestOrchestration(screen, appComponentImpl.bindTestOrchestrationProvider.get());
      DebitIdentityPhotoCaptureScreen_MembersInjector.injectToolbarHelper(screen, appComponentImpl.provideToolbarHelperProvider.get());
      return screen;
    }

    private DebitAccountStateSection injectDebitAccountStateSection(
        DebitAccountStateSection section) {
      // This section takes both the cash portal and defaultApi(). Each is a separate binding and
      // must be kept in step with the other on its own.
      DebitAccountStateSection_MembersInjector.injectCashPortal(section, appComponentImpl.cashPortalImplProvider.get());
      DebitAccountStateSection_MembersInjector.injectApi(section, appComponentImpl.defaultApi());
      DebitAccountStateSection_MembersInjector.injectOpsMetricsPublisher(section, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      DebitAccountStateSection_MembersInjector.injectErrorReporter(section, appComponentImpl.errorReporter());
      DebitAccountStateSection_MembersInjector.injectNetworkErrorToaster(section, appComponentImpl.provideNetworkErrorToasterProvider.get());
      DebitAccountStateSection_MembersInjector.injectLinkLauncher(section, appComponentImpl.linkLauncherImplProvider.get());
      DebitAccountStateSection_MembersInjector.injectToaster(section, appComponentImpl.provideToasterProvider.get());
      return section;
    }

    private WaveSuccessStep injectWaveSuccessStep(WaveSuccessStep step) {
      WaveSuccessStep_MembersInjector.injectToolbarHelper(step, appComponentImpl.provideToolbarHelperProvider.get());
      return step;
    }

    private CashAccountDetailView injectCashAccountDetailView(CashAccountDetailView view) {
      CashAccountDetailView_MembersInjector.injectMoneyFormatter(view, appComponentImpl.moneyFormatterImplProvider.get());
      CashAccountDetailView_MembersInjector.injectLaboratory(view, appComponentImpl.provideLaboratoryProvider.get());
      // This view's Blend comes from the parent's javaBlendProvider. CashAccountManagementView
      // takes its Blend from BlendModule's static factory instead, so the two views do not share a
      // binding source.
      CashAccountDetailView_MembersInjector.injectBlend(view, appComponentImpl.javaBlendProvider.get());
      return view;
    }

    private CashAccountDetailStep injectCashAccountDetailStep(CashAccountDetailStep step) {
      // This is the same provider field that CashAccountTransactionsStep reads. Whether both steps
      // see one repository instance depends on how that provider is assigned.
      CashAccountDetailStep_MembersInjector.injectCashTransactionRepository(step, cashTransactionRepositoryProvider.get());
      CashAccountDetailStep_MembersInjector.injectLaboratory(step, appComponentImpl.provideLaboratoryProvider.get());
      CashAccountDetailStep_MembersInjector.injectApi(step, appComponentImpl.suspendApi());
      CashAccountDetailStep_MembersInjector.injectToaster(step, appComponentImpl.provideToasterProvider.get());
      CashAccountDetailStep_MembersInjector.injectLinkLauncher(step, appComponentImpl.linkLauncherImplProvider.get());
      CashAccountDetailStep_MembersInjector.injectOpsMetricsPublisher(step, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CashAccountDetailStep_MembersInjector.injectNetworkErrorToaster(step, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CashAccountDetailStep_MembersInjector.injectErrorReporter(step, appComponentImpl.errorReporter());
      CashAccountDetailStep_MembersInjector.injectClassifiedExceptionTransformer(step, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      CashAccountDetailStep_MembersInjector.injectTransferPortal(step, appComponentImpl.transferPortalImplProvider.get());
      CashAccountDetailStep_MembersInjector.injectUserProfilePortal(step, appComponentImpl.userProfilePortalImplProvider.get());
      CashAccountDetailStep_MembersInjector.injectCashMerchandisingPortal(step, appComponentImpl.cashMerchandisingPortalImplProvider.get());
      CashAccountDetailStep_MembersInjector.injectCalloutsRepository(step, appComponentImpl.calloutsRepositoryProvider.get());
      CashAccountDetailStep_MembersInjector.injectToolbarHelper(step, appComponentImpl.provideToolbarHelperProvider.get());
      // A new Themer is constructed on every injection. No step or view here shares a Themer with
      // another.
      CashAccountDetailStep_MembersInjector.injectThemer(step, new Themer());
      CashAccountDetailStep_MembersInjector.injectNavigatorWrapper(step, appComponentImpl.navigatorWrapperProvider.get());
      CashAccountDetailStep_MembersInjector.injectProductMetricsPublisherFactory(step, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      CashAccountDetailStep_MembersInjector.injectMerchandisingRepository(step, appComponentImpl.merchandisingRepositoryProvider.get());
      // This step needs the most members of any in this class. Any binding it reads that cannot
      // resolve will fail injection of the cash account detail screen.
      CashAccountDetailStep_MembersInjector.injectStepMerchandisingSectionFactory(step, appComponentImpl.stepMerchandisingSectionFactoryProvider.get());
      return step;
    }

    private CashAccountManagementStep injectCashAccountManagementStep(
        CashAccountManagementStep step) {
      CashAccountManagementStep_MembersInjector.injectOpsMetricsPublisher(step, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CashAccountManagementStep_MembersInjector.injectLinkLauncher(step, appComponentImpl.linkLauncherImplProvider.get());
      CashAccountManagementStep_MembersInjector.injectLaboratory(step, appComponentImpl.provideLaboratoryProvider.get());
      CashAccountManagementStep_MembersInjector.injectApi(step, appComponentImpl.defaultApi());
      // This step receives both API flavours: defaultApi() as its api member and suspendApi() as
      // its suspend member.
      CashAccountManagementStep_MembersInjector.injectSuspendApi(step, appComponentImpl.suspendApi());
      CashAccountManagementStep_MembersInjector.injectToaster(step, appComponentImpl.provideToasterProvider.get());
      CashAccountManagementStep_MembersInjector.injectNetworkErrorToaster(step, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CashAccountManagementStep_MembersInjector.injectErrorReporter(step, appComponentImpl.errorReporter());
      CashAccountManagementStep_MembersInjector.injectOnErrorVerifier(step, appComponentImpl.onErrorVerifierProvider.get());
      CashAccountManagementStep_MembersInjector.injectToolbarHelper(step, appComponentImpl.provideToolbarHelperProvider.get());
      CashAccountManagementStep_MembersInjector.injectThemer(step, new Themer());
      // The input method manager comes from a parent method call, not a provider field, and is
      // fetched anew each time this step is injected.
      CashAccountManagementStep_MembersInjector.injectInputManager(step, appComponentImpl.inputMethodManager());
      CashAccountManagementStep_MembersInjector.injectProductMetricsPublisherFactory(step, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      // The joint-access step factory is resolved through this subcomponent, not through
      // appComponentImpl.
      CashAccountManagementStep_MembersInjector.injectAccountManagementJointAccessStepFactory(step, accountManagementJointAccessStepFactoryProvider.get());
      return step;
    }

    private CashAccountManagementView injectCashAccountManagementView(
        CashAccountManagementView view) {
      CashAccountManagementView_MembersInjector.injectThemer(view, new Themer());
      // Blend here comes from BlendModule's static factory, not from the parent's
      // javaBlendProvider used by CashAccountDetailView.
      CashAccountManagementView_MembersInjector.injectBlend(view, BlendModule_ProvideBlendFactory.provideBlend());
      CashAccountManagementView_MembersInjector.injectStringInputStoreFactory(view, appComponentImpl.stringInputStoreFactoryProvider.get());
      // The non-blank validator factory comes from the parent, while the char-limit and ASCII-only
      // factories below come from this subcomponent. All three are needed to build this view's
      // input validation.
      CashAccountManagementView_MembersInjector.injectNonBlankStringValidatorFactory(view, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
      CashAccountManagementView_MembersInjector.injectCharLimitStringValidatorFactory(view, charLimitStringValidatorFactoryProvider.get());
      CashAccountManagementView_MembersInjector.injectContainsAsciiCharactersOnlyValidatorFactory(view, containsAsciiCharactersOnlyValidatorFactoryProvider.get());
      CashAccountManagementView_MembersInjector.injectOpsMetricsPublisher(view, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return view;
    }

    private CashAccountTransactionsStep injectCashAccountTransactionsStep(
        CashAccountTransactionsStep step) {
      CashAccountTransactionsStep_MembersInjector.injectCashTransactionRepository(step, cashTransactionRepositoryProvider.get());
      CashAccountTransactionsStep_MembersInjector.injectNetworkErrorToaster(step, appComponentImpl.provideNetworkErrorToasterProvider.get());
      CashAccountTransactionsStep_MembersInjector.injectApi(step, appComponentImpl.suspendApi());
      // Both a crash reporter and an error reporter are injected, from separate bindings
      // (sentryCrashReporterProvider and errorReporter()), so they are not interchangeable.
      CashAccountTransactionsStep_MembersInjector.injectCrashReporter(step, appComponentImpl.sentryCrashReporterProvider.get());
      // The clock comes from easternTimeClockProvider, so whatever time the step reads from it is
      // whatever that binding supplies.
      CashAccountTransactionsStep_MembersInjector.injectEasternClock(step, appComponentImpl.easternTimeClockProvider.get());
      CashAccountTransactionsStep_MembersInjector.injectToolbarHelper(step, appComponentImpl.provideToolbarHelperProvider.get());
      CashAccountTransactionsStep_MembersInjector.injectThemer(step, new Themer());
      CashAccountTransactionsStep_MembersInjector.injectErrorReporter(step, appComponentImpl.errorReporter());
      return step;
    }
  }
}
