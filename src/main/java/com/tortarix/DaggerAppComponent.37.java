package com.tortarix;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory_Factory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory_Factory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator_Factory;
import com.tortarix.cash.CashComponent;
import com.tortarix.cash.debit.CashTransactionRepository;
import com.tortarix.cash.debit.CashTransactionRepository_Factory;
import com.tortarix.cash.debit.DebitAccountSelectStep;
import com.tortarix.cash.debit.DebitBlockerStep;
import com.tortarix.cash.debit.DebitIdentityPhotoCaptureScreen;
import com.tortarix.cash.debit.DebitIdentityVerificationMenuScreen;
import com.tortarix.cash.debit.DebitIdentityVerificationMenuView;
import com.tortarix.cash.debit.DebitPhotoConfirmationScreen;
import com.tortarix.cash.debit.DebitPhotoInstructionsScreen;
import com.tortarix.cash.debit.DebitReviewStep;
import com.tortarix.cash.debit.DebitSuccessScreen;
import com.tortarix.cash.debit.IdentityDocumentConfirmationView;
import com.tortarix.cash.debit.IdentityVerificationFlow;
import com.tortarix.cash.debit.WaveSuccessStep;
import com.tortarix.cash.ui.cash.category.CashCategoryCalloutView;
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetStep;
import com.tortarix.cash.ui.cash.category.CategoryCreationSheetView;
import com.tortarix.cash.ui.cash.category.CategoryCreationStep;
import com.tortarix.cash.ui.cash.category.CategoryCreationView;
import com.tortarix.cash.ui.cash.category.CategoryDashboardStep;
import com.tortarix.cash.ui.cash.category.CategoryDashboardView;
import com.tortarix.cash.ui.cash.category.CategoryDetailStep;
import com.tortarix.cash.ui.cash.category.CategoryDetailView;
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailStep;
import com.tortarix.cash.ui.cash.dashboard.CashAccountDetailView;
import com.tortarix.cash.ui.cash.dashboard.CashAccountTransactionsStep;
import com.tortarix.cash.ui.cash.dashboard.CashBalanceDescriptionView;
import com.tortarix.cash.ui.cash.dashboard.CashDashboardListSection;
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateSection;
import com.tortarix.cash.ui.cash.dashboard.DebitAccountStateView;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementStep;
import com.tortarix.cash.ui.cash.manage.CashAccountManagementView;
import com.tortarix.cash.ui.cash.manage.DebitAccountManagementSection;
import com.tortarix.cash.ui.cash.manage.DebitAccountManagementView;
import com.tortarix.cash.ui.cash.manage.FindATMView;
import com.tortarix.cash.ui.cash.manage.debitcard.CashDebitCardOrderConfirmationView;
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementSection;
import com.tortarix.cash.ui.cash.manage.debitcard.DebitCardManagementView;
import com.tortarix.cash.ui.cash.manage.moneymarketfunds.MoneyMarketFundSection;
import com.tortarix.cash.ui.category.CategoryManageStep;
import com.tortarix.cash.ui.category.CategoryManageView;
import com.tortarix.check.CheckComponent;
import com.tortarix.check.checkdeposit.CheckDepositCameraPermissionStep;
import com.tortarix.check.checkdeposit.CheckDepositCameraPermissionStep_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositCameraPermissionView;
import com.tortarix.check.checkdeposit.CheckDepositJourney;
import com.tortarix.check.checkdeposit.CheckDepositJourney_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositSubmitFailStep;
import com.tortarix.check.checkdeposit.CheckDepositSubmitFailStep_MembersInjector;
import com.tortarix.check.checkdeposit.CheckDepositSubmitSuccessStep;
import com.tortarix.check.checkdeposit.CheckDepositSubmitSuccessStep_MembersInjector;
import com.tortarix.check.checkdeposit.CheckImageHelper;
import com.tortarix.text.PhoneNumberFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.theme.Themer_Factory;
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory;
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory_Impl;
import com.tortarix.ui.account.AccountManagementJointAccessStep_Factory;
import com.tortarix.v1.DebitUpgradeMerchandiseView;
import com.tortarix.v1.DebitUpgradeMerchandiseView_MembersInjector;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the subcomponent implementations that share one AppComponentImpl. Each Impl pulls its
 * app-wide bindings from that instance, and each Factory only passes the same instance into a new
 * Impl. Two components built from one parent therefore share the parent's bindings but not each
 * other's.
 */
public final class DaggerAppComponent {

    /**
     * Injects the check deposit screens. Dependencies are read from the providers when inject
     * runs, not when the component is built, so a journey injected later gets whatever the
     * providers return at that moment.
     */
    private static final class CheckComponentImpl implements CheckComponent {
        private Provider<CheckImageHelper> checkImageHelperProvider;

        /**
         * The parent must be non-null. Every inject method dereferences it, so a null parent
         * surfaces only on the first inject call, not here.
         */
        private CheckComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * This view gets no members from this component. The call returns without touching the
         * instance.
         */
        @Override
        public void inject(CheckDepositCameraPermissionView checkDepositCameraPermissionView) {
        }

        @Override
        public void inject(CheckDepositJourney checkDepositJourney) {
            injectCheckDepositJourney(checkDepositJourney);
        }

        @Override
        public void inject(CheckDepositSubmitSuccessStep checkDepositSubmitSuccessStep) {
            injectCheckDepositSubmitSuccessStep(checkDepositSubmitSuccessStep);
        }

        @Override
        public void inject(CheckDepositSubmitFailStep checkDepositSubmitFailStep) {
            injectCheckDepositSubmitFailStep(checkDepositSubmitFailStep);
        }

        @Override
        public void inject(CheckDepositCameraPermissionStep checkDepositCameraPermissionStep) {
            injectCheckDepositCameraPermissionStep(checkDepositCameraPermissionStep);
        }

        /**
         * Fills fields in place and returns the same instance. Each call runs every get() again,
         * so unscoped bindings give this journey fresh objects rather than ones shared with
         * earlier journeys.
         */
        private CheckDepositJourney injectCheckDepositJourney(CheckDepositJourney instance) {
            // The application is taken straight from the module on each call rather than through a
            // cached provider, so it is whatever that module method returns each time.
            CheckDepositJourney_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
            CheckDepositJourney_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            CheckDepositJourney_MembersInjector.injectCheckImageHelper(instance, checkImageHelperProvider.get());
            CheckDepositJourney_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
            CheckDepositJourney_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
            CheckDepositJourney_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
            CheckDepositJourney_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            CheckDepositJourney_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            CheckDepositJourney_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
            CheckDepositJourney_MembersInjector.injectOnErrorVerifier(instance, appComponentImpl.onErrorVerifierProvider.get());
            CheckDepositJourney_MembersInjector.injectPermissionObtainer(instance, appComponentImpl.permissionObtainerProvider.get());
            CheckDepositJourney_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            CheckDepositJourney_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
            CheckDepositJourney_MembersInjector.injectObjectMapper(instance, appComponentImpl.objectMapper());
            CheckDepositJourney_MembersInjector.injectClassifiedExceptionTransformer(instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
            CheckDepositJourney_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            return instance;
        }

        private CheckDepositSubmitSuccessStep injectCheckDepositSubmitSuccessStep(
                CheckDepositSubmitSuccessStep instance) {
            CheckDepositSubmitSuccessStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            CheckDepositSubmitSuccessStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            return instance;
        }

        private CheckDepositSubmitFailStep injectCheckDepositSubmitFailStep(
                CheckDepositSubmitFailStep instance) {
            CheckDepositSubmitFailStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            CheckDepositSubmitFailStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            return instance;
        }

        private CheckDepositCameraPermissionStep injectCheckDepositCameraPermissionStep(
                CheckDepositCameraPermissionStep instance) {
            CheckDepositCameraPermissionStep_MembersInjector.injectPermissionObtainer(instance, appComponentImpl.permissionObtainerProvider.get());
            CheckDepositCameraPermissionStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
            CheckDepositCameraPermissionStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
            return instance;
        }

        private final AppComponentImpl appComponentImpl;

    }

    /**
     * Each create() builds a new CheckComponentImpl, so nothing held in one check component is
     * shared with the next.
     */
    private static final class CheckComponentFactory implements CheckComponent.Factory {
        @Override
        public CheckComponent create() {
            return new CheckComponentImpl(appComponentImpl);
        }

        private final AppComponentImpl appComponentImpl;

        private CheckComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

    }

    /**
     * Injects the cash transaction views. The shared services come from the parent, while the
     * formatting helpers are built per injection.
     */
    private static final class CashTransactionsComponentImpl implements CashTransactionsComponent {
        private final CashTransactionsComponentImpl cashTransactionsComponentImpl = this;

        private CashTransactionsComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(
                CashTransactionDetailView cashTransactionDetailView) {
            injectCashTransactionDetailView(cashTransactionDetailView);
        }

        @Override
        public void inject(
                CashTransactionReportIssueView cashTransactionReportIssueView) {
            injectCashTransactionReportIssueView(cashTransactionReportIssueView);
        }

        @Override
        public void inject(
                CashTransactionMetaDataInformationView cashTransactionMetaDataInformationView) {
            injectCashTransactionMetaDataInformationView(cashTransactionMetaDataInformationView);
        }

        @Override
        public void inject(
                CashTransactionDetailMetaDataView cashTransactionDetailMetaDataView) {
            injectCashTransactionDetailMetaDataView(cashTransactionDetailMetaDataView);
        }

        private CashTransactionDetailView injectCashTransactionDetailView(
                CashTransactionDetailView instance) {
            CashTransactionDetailView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            // A new Themer is built for each view, so two detail views never share Themer state.
            CashTransactionDetailView_MembersInjector.injectThemer(instance, new Themer());
            CashTransactionDetailView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
            CashTransactionDetailView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            CashTransactionDetailView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            CashTransactionDetailView_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
            CashTransactionDetailView_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
            CashTransactionDetailView_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
            CashTransactionDetailView_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
            CashTransactionDetailView_MembersInjector.injectSoftAppUpgradeBlockerStepFactory(instance, appComponentImpl.softAppUpgradeBlockerStepFactoryProvider.get());
            return instance;
        }

        private CashTransactionReportIssueView injectCashTransactionReportIssueView(
                CashTransactionReportIssueView instance) {
            CashTransactionReportIssueView_MembersInjector.injectThemer(instance, new Themer());
            CashTransactionReportIssueView_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
            CashTransactionReportIssueView_MembersInjector.injectPhoneCaller(instance, appComponentImpl.phoneCallerImplProvider.get());
            // A new formatter is built for each injection, the same as Themer above, rather than
            // being cached in this component.
            CashTransactionReportIssueView_MembersInjector.injectPhoneNumberFormatter(instance, new PhoneNumberFormatter());
            CashTransactionReportIssueView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            return instance;
        }

        private CashTransactionMetaDataInformationView injectCashTransactionMetaDataInformationView(
                CashTransactionMetaDataInformationView instance) {
            CashTransactionMetaDataInformationView_MembersInjector.injectThemer(instance, new Themer());
            CashTransactionMetaDataInformationView_MembersInjector.injectNavigator(instance, appComponentImpl.navigator());
            CashTransactionMetaDataInformationView_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
            CashTransactionMetaDataInformationView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            CashTransactionMetaDataInformationView_MembersInjector.injectCashPortal(instance, appComponentImpl.cashPortalImplProvider.get());
            return instance;
        }

        private CashTransactionDetailMetaDataView injectCashTransactionDetailMetaDataView(
                CashTransactionDetailMetaDataView instance) {
            CashTransactionDetailMetaDataView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            return instance;
        }

        private final AppComponentImpl appComponentImpl;

    }

    /**
     * Each create() yields a new transactions component that shares only the parent's bindings.
     */
    private static final class CashTransactionsComponentFactory implements CashTransactionsComponent.Factory {
        @Override
        public CashTransactionsComponent create() {
            return new CashTransactionsComponentImpl(appComponentImpl);
        }

        private final AppComponentImpl appComponentImpl;

        private CashTransactionsComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

    }

    /**
     * Injects the debit upgrade merchandise view. Every dependency comes from the parent, so this
     * component holds no state of its own beyond the parent reference.
     */
    private static final class CashMerchandisingComponentImpl implements CashMerchandisingComponent {
        private final CashMerchandisingComponentImpl cashMerchandisingComponentImpl = this;

        private CashMerchandisingComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(DebitUpgradeMerchandiseView debitUpgradeMerchandiseView) {
            injectDebitUpgradeMerchandiseView(debitUpgradeMerchandiseView);
        }

        private DebitUpgradeMerchandiseView injectDebitUpgradeMerchandiseView(
                DebitUpgradeMerchandiseView instance) {
            DebitUpgradeMerchandiseView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
            DebitUpgradeMerchandiseView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
            DebitUpgradeMerchandiseView_MembersInjector.injectBlend(instance, appComponentImpl.javaBlendProvider.get());
            DebitUpgradeMerchandiseView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
            return instance;
        }

        private final AppComponentImpl appComponentImpl;

    }

    /**
     * Each create() yields a new merchandising component tied to the same parent.
     */
    private static final class CashMerchandisingComponentFactory implements CashMerchandisingComponent.Factory {
        @Override
        public CashMerchandisingComponent create() {
            return new CashMerchandisingComponentImpl(appComponentImpl);
        }

        private final AppComponentImpl appComponentImpl;

        private CashMerchandisingComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

    }

    /**
     * Injects the debit, cash account and category screens. Objects wrapped in SingleCheck are
     * cached per CashComponentImpl, so each component from CashComponentFactory has its own
     * cropper, saver, repository, validators and list creator. Those objects are not shared
     * app-wide.
     */
    private static final class CashComponentImpl implements CashComponent {
        private final CashComponentImpl cashComponentImpl = this;

        private Provider<AccountManagementJointAccessStepFactory> accountManagementJointAccessStepFactoryProvider;

        private Provider<CashTransactionRepository> cashTransactionRepositoryProvider;

        private Provider<BitmapCropper> bitmapCropperProvider;

        private Provider<BitmapSaver> bitmapSaverProvider;

        private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

        private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

        private AccountManagementJointAccessStep_Factory accountManagementJointAccessStepProvider;

        private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

        /**
         * Must run after appComponentImpl is assigned, because every line reads the parent's
         * providers. Fields are filled once and are not reassigned later.
         */
        private void initialize() {
            // SingleCheck keeps the first instance and returns it on later get() calls. It does
            // not lock, so concurrent first calls may each build an instance before one is kept.
            this.bitmapCropperProvider = SingleCheck.provider(BitmapCropper_Factory.create());
            // The raw casts drop the generic types so the parent's providers fit the factory's
            // parameters. A type mismatch here is not caught at compile time.
            this.bitmapSaverProvider = SingleCheck.provider(BitmapSaver_Factory.create((Provider) appComponentImpl.documentPickerV2ImplProvider, (Provider) appComponentImpl.provideApplicationProvider));
            // Caching the repository means every screen injected from this component sees the same
            // instance and any state it holds. A second CashComponent gets a separate repository.
            this.cashTransactionRepositoryProvider = SingleCheck.provider(CashTransactionRepository_Factory.create(appComponentImpl.provideSuspendApiProvider));
            // Deliberately left unwrapped, so each request through it builds a new step with its
            // own Themer from Themer_Factory. This field must be assigned before the next line
            // reads it.
            this.accountManagementJointAccessStepProvider = AccountManagementJointAccessStep_Factory.create(appComponentImpl.provideToasterProvider, Themer_Factory.create(), appComponentImpl.provideSuspendApiProvider);
            // Receives the field set on the line above. Swapping these two lines would hand a null
            // delegate to the factory, and it would fail only when a step is requested.
            this.accountManagementJointAccessStepFactoryProvider = AccountManagementJointAccessStepFactory_Impl.create(accountManagementJointAccessStepProvider);
            // Takes the application provider, cast raw as above. One validator factory is kept per
            // component.
            this.charLimitStringValidatorFactoryProvider = SingleCheck.provider(CharLimitStringValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
            // Takes the same raw application provider. It is cached per component like the
            // char-limit factory.
            this.containsAsciiCharactersOnlyValidatorFactoryProvider = SingleCheck.provider(ContainsAsciiCharactersOnlyValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
            // Takes no dependencies, and one creator is kept per component.
            this.toolkitRadioListCreatorProvider = SingleCheck.provider(ToolkitRadioListCreator_Factory.create());
        }

        /**
         * appComponentImpl is assigned before initialize() because initialize dereferences it.
         * Calling initialize first would throw NullPointerException.
         */
        private CashComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        /**
         * Each inject override delegates to a matching private method that sets the members on the
         * given instance. Calling inject twice on one instance injects it twice.
         */
        @Override
        public void inject(DebitAccountSelectStep debitAccountSelectStep) {
            injectDebitAccountSelectStep(debitAccountSelectStep);
        }

        @Override
        public void inject(DebitReviewStep debitReviewStep) {
            injectDebitReviewStep(debitReviewStep);
        }

        @Override
        public void inject(
                DebitIdentityVerificationMenuScreen debitIdentityVerificationMenuScreen) {
            injectDebitIdentityVerificationMenuScreen(debitIdentityVerificationMenuScreen);
        }

        @Override
        public void inject(
                DebitIdentityVerificationMenuView debitIdentityVerificationMenuView) {
            injectDebitIdentityVerificationMenuView(debitIdentityVerificationMenuView);
        }

        @Override
        public void inject(DebitPhotoConfirmationScreen debitPhotoConfirmationScreen) {
            injectDebitPhotoConfirmationScreen(debitPhotoConfirmationScreen);
        }

        @Override
        public void inject(
                IdentityDocumentConfirmationView identityDocumentConfirmationView) {
            injectIdentityDocumentConfirmationView(identityDocumentConfirmationView);
        }

        @Override
        public void inject(DebitPhotoInstructionsScreen debitPhotoInstructionsScreen) {
            injectDebitPhotoInstructionsScreen(debitPhotoInstructionsScreen);
        }

        @Override
        public void inject(DebitSuccessScreen debitSuccessScreen) {
            injectDebitSuccessScreen(debitSuccessScreen);
        }

        @Override
        public void inject(
                DebitIdentityPhotoCaptureScreen debitIdentityPhotoCaptureScreen) {
            injectDebitIdentityPhotoCaptureScreen(debitIdentityPhotoCaptureScreen);
        }

        @Override
        public void inject(DebitAccountStateSection debitAccountStateSection) {
            injectDebitAccountStateSection(debitAccountStateSection);
        }

        @Override
        public void inject(WaveSuccessStep waveSuccessStep) {
            injectWaveSuccessStep(waveSuccessStep);
        }

        @Override
        public void inject(CashAccountDetailView cashAccountDetailView) {
            injectCashAccountDetailView(cashAccountDetailView);
        }

        @Override
        public void inject(CashAccountDetailStep cashAccountDetailStep) {
            injectCashAccountDetailStep(cashAccountDetailStep);
        }

        @Override
        public void inject(CashAccountManagementStep cashAccountManagementStep) {
            injectCashAccountManagementStep(cashAccountManagementStep);
        }

        @Override
        public void inject(CashAccountManagementView cashAccountManagementView) {
            injectCashAccountManagementView(cashAccountManagementView);
        }

        @Override
        public void inject(CashAccountTransactionsStep cashAccountTransactionsStep) {
            injectCashAccountTransactionsStep(cashAccountTransactionsStep);
        }

        @Override
        public void inject(IdentityVerificationFlow identityVerificationFlow) {
            injectIdentityVerificationFlow(identityVerificationFlow);
        }

        @Override
        public void inject(FindATMView findATMView) {
            injectFindATMView(findATMView);
        }

        @Override
        public void inject(DebitAccountStateView debitAccountStateView) {
            injectDebitAccountStateView(debitAccountStateView);
        }

        @Override
        public void inject(DebitCardManagementSection debitCardManagementSection) {
            injectDebitCardManagementSection(debitCardManagementSection);
        }

        @Override
        public void inject(DebitCardManagementView debitCardManagementView) {
            injectDebitCardManagementView(debitCardManagementView);
        }

        @Override
        public void inject(
                DebitAccountManagementSection debitAccountManagementSection) {
            injectDebitAccountManagementSection(debitAccountManagementSection);
        }

        @Override
        public void inject(DebitAccountManagementView debitAccountManagementView) {
            injectDebitAccountManagementView(debitAccountManagementView);
        }

        @Override
        public void inject(CashBalanceDescriptionView cashBalanceDescriptionView) {
            injectCashBalanceDescriptionView(cashBalanceDescriptionView);
        }

        @Override
        public void inject(
                CashDebitCardOrderConfirmationView cashDebitCardOrderConfirmationView) {
            injectCashDebitCardOrderConfirmationView(cashDebitCardOrderConfirmationView);
        }

        @Override
        public void inject(MoneyMarketFundSection moneyMarketFundSection) {
            injectMoneyMarketFundSection(moneyMarketFundSection);
        }

        @Override
        public void inject(CategoryCreationStep categoryCreationStep) {
            injectCategoryCreationStep(categoryCreationStep);
        }

        @Override
        public void inject(CategoryCreationView categoryCreationView) {
            injectCategoryCreationView(categoryCreationView);
        }

        @Override
        public void inject(CashCategoryCalloutView cashCategoryCalloutView) {
            injectCashCategoryCalloutView(cashCategoryCalloutView);
        }

        @Override
        public void inject(CategoryDashboardStep categoryDashboardStep) {
            injectCategoryDashboardStep(categoryDashboardStep);
        }

        @Override
        public void inject(CategoryDashboardView categoryDashboardView) {
            injectCategoryDashboardView(categoryDashboardView);
        }

        @Override
        public void inject(CategoryDetailStep categoryDetailStep) {
            injectCategoryDetailStep(categoryDetailStep);
        }

        @Override
        public void inject(CategoryDetailView categoryDetailView) {
            injectCategoryDetailView(categoryDetailView);
        }

        @Override
        public void inject(CategoryCreationSheetStep categoryCreationSheetStep) {
            injectCategoryCreationSheetStep(categoryCreationSheetStep);
        }

        @Override
        public void inject(CategoryCreationSheetView categoryCreationSheetView) {
            injectCategoryCreationSheetView(categoryCreationSheetView);
        }

        @Override
        public void inject(CashDashboardListSection cashDashboardListSection) {
            injectCashDashboardListSection(cashDashboardListSection);
        }

        @Override
        public void inject(CategoryManageStep categoryManageStep) {
            injectCategoryManageStep(categoryManageStep);
        }

        @Override
        public void inject(DebitBlockerStep debitBlockerStep) {
            injectDebitBlockerStep(debitBlockerStep);
        }

        @Override
        public void inject(CategoryManageView categoryManageView) {
            injectCategoryManageView(categoryManageView);
        }

        private final AppComponentImpl appComponentImpl;

    }

}
