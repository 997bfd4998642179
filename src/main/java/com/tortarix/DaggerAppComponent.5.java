package com.tortarix;
import com.tortarix.theme.Themer;
import com.tortarix.transfer.AccountMigrationHoldingsStep;
import com.tortarix.transfer.AccountMigrationHoldingsStep_MembersInjector;
import com.tortarix.transfer.AccountMigrationHoldingsView;
import com.tortarix.transfer.AccountMigrationHoldingsView_MembersInjector;
import com.tortarix.transfer.AccountMigrationPositionDetailView;
import com.tortarix.transfer.AccountMigrationPositionDetailView_MembersInjector;
import com.tortarix.transfer.AccountTransferConversionGroupRowView;
import com.tortarix.transfer.AccountTransferConversionGroupRowView_MembersInjector;
import com.tortarix.transfer.AccountTransferScreen;
import com.tortarix.transfer.AccountTransferScreen_MembersInjector;
import com.tortarix.transfer.AccountTransferView;
import com.tortarix.transfer.AccountTransferView_MembersInjector;
import com.tortarix.transfer.TransferComponent;
import com.tortarix.transfer.addfunds.AbstractNewAddFundsScreen_MembersInjector;
import com.tortarix.transfer.addfunds.AddFundSuccessScreen;
import com.tortarix.transfer.addfunds.AddFundSuccessScreen_MembersInjector;
import com.tortarix.transfer.addfunds.AddFundsView;
import com.tortarix.transfer.addfunds.AddFundsView_MembersInjector;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositDisplayer;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositDisplayer_MembersInjector;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositNormalizer;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositNormalizer_MembersInjector;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositValidator;
import com.tortarix.transfer.addfunds.GuidedAddFundsDepositValidator_MembersInjector;
import com.tortarix.transfer.addfunds.GuidedAddFundsScreen;
import com.tortarix.transfer.addfunds.GuidedAddFundsScreen_MembersInjector;
import com.tortarix.transfer.addfunds.GuidedAddFundsValidationDisplayer;
import com.tortarix.transfer.addfunds.GuidedEditTransferHelper;
import com.tortarix.transfer.editrecurring.editrecurring.GuidedEditRecurringTransferScreen;
import com.tortarix.transfer.editrecurring.editrecurring.GuidedEditRecurringTransferScreen_MembersInjector;
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney;
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney_MembersInjector;
import com.tortarix.transfer.pendingtransfer.PendingTransferUiView;
import com.tortarix.transfer.pendingtransfer.PendingTransferUiView_MembersInjector;
import com.tortarix.transfer.pendingtransfer.PendingTransfersScreen;
import com.tortarix.transfer.pendingtransfer.PendingTransfersScreen_MembersInjector;
import com.tortarix.transfer.pendingtransfer.PendingTransfersView;
import com.tortarix.transfer.pendingtransfer.PendingTransfersView_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsInputAmountScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsInputAmountScreen_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsInputAmountView;
import com.tortarix.transfer.withdrawal.WithdrawFundsInputAmountView_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsQuestionScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsQuestionScreen_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsReviewScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsReviewScreen_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectSourceAccountView;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectSourceAccountView_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Subcomponent for the transfer screens and views. Nearly everything it hands out comes from the
   * parent through appComponentImpl. The exceptions are the two providers below and
   * pendingTransfersHelper(), which belong to this component. Each inject method takes an instance
   * that is already constructed, sets its fields, and returns that same instance.
   */
  private static final class TransferComponentImpl implements TransferComponent {

    private final AppComponentImpl appComponentImpl;

    /**
     * Not final, so it is assigned after construction. Both provider fields must be set before any
     * inject method that reads them runs; otherwise get() throws a NullPointerException. Only the
     * two guided screens read this one.
     */
    private Provider<GuidedAddFundsValidationDisplayer> guidedAddFundsValidationDisplayerProvider;

    /**
     * Only injectGuidedEditRecurringTransferScreen reads this, as the screen's add-funds helper.
     */
    private Provider<GuidedEditTransferHelper> guidedEditTransferHelperProvider;

    /**
     * Wires the pending-transfer journey to the identity-verification, withdrawal-verification and
     * loading portals, plus the suspend API.
     */
    private PendingTransferJourney injectPendingTransferJourney(
        PendingTransferJourney instance) {
      PendingTransferJourney_MembersInjector.injectIdentityVerificationPortal(
          instance,
          appComponentImpl.identityVerificationPortalImplProvider.get()
      );
      PendingTransferJourney_MembersInjector.injectWithdrawalVerificationPortal(
          instance,
          appComponentImpl.withdrawalVerificationPortalImplProvider.get()
      );
      PendingTransferJourney_MembersInjector.injectGenericLoadingPortal(
          instance,
          appComponentImpl.genericLoadingPortalImplProvider.get()
      );
      // This journey takes suspendApi(), while every other type here takes defaultApi(). They are
      // separate bindings, so one cannot be substituted for the other.
      PendingTransferJourney_MembersInjector.injectApi(
          instance,
          appComponentImpl.suspendApi()
      );
      return instance;
    }

    private AccountTransferView injectAccountTransferView(AccountTransferView instance) {
      // Real clock, not the Eastern-time clock the guided add-funds screens use.
      AccountTransferView_MembersInjector.injectClock(
          instance,
          appComponentImpl.realClockProvider.get()
      );
      return instance;
    }

    /**
     * Position detail view. The money formatter and toaster come from the parent; the Themer is
     * new.
     */
    private AccountMigrationPositionDetailView injectAccountMigrationPositionDetailView(
        AccountMigrationPositionDetailView instance) {
      AccountMigrationPositionDetailView_MembersInjector.injectMoneyFormatter(
          instance,
          appComponentImpl.moneyFormatterImplProvider.get()
      );
      AccountMigrationPositionDetailView_MembersInjector.injectToaster(
          instance,
          appComponentImpl.provideToasterProvider.get()
      );
      // A new Themer is built on each injection, so no two views share one.
      AccountMigrationPositionDetailView_MembersInjector.injectThemer(
          instance,
          new Themer()
      );
      return instance;
    }

    /**
     * Holdings view. It takes only the money formatter.
     */
    private AccountMigrationHoldingsView injectAccountMigrationHoldingsView(
        AccountMigrationHoldingsView instance) {
      AccountMigrationHoldingsView_MembersInjector.injectMoneyFormatter(
          instance,
          appComponentImpl.moneyFormatterImplProvider.get()
      );
      return instance;
    }

    private AccountTransferConversionGroupRowView injectAccountTransferConversionGroupRowView(
        AccountTransferConversionGroupRowView instance) {
      AccountTransferConversionGroupRowView_MembersInjector.injectMoneyFormatter(
          instance,
          appComponentImpl.moneyFormatterImplProvider.get()
      );
      // Blend provider injected as the animator, shared in kind with AddFundsView and
      // WithdrawFundsInputAmountView.
      AccountTransferConversionGroupRowView_MembersInjector.injectAnimator(
          instance,
          appComponentImpl.javaBlendProvider.get()
      );
      // Fresh Themer per injected row view.
      AccountTransferConversionGroupRowView_MembersInjector.injectThemer(
          instance,
          new Themer()
      );
      return instance;
    }

    /**
     * Account transfer screen. All fields come from the parent.
     */
    private AccountTransferScreen injectAccountTransferScreen(AccountTransferScreen instance) {
      AccountTransferScreen_MembersInjector.injectToaster(
          instance,
          appComponentImpl.provideToasterProvider.get()
      );
      // Plain API binding from the parent, called once per injection.
      AccountTransferScreen_MembersInjector.injectApi(
          instance,
          appComponentImpl.defaultApi()
      );
      AccountTransferScreen_MembersInjector.injectRepository(
          instance,
          appComponentImpl.repositoryProvider.get()
      );
      AccountTransferScreen_MembersInjector.injectOpsMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      AccountTransferScreen_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      AccountTransferScreen_MembersInjector.injectProductMetricsPublisherFactory(
          instance,
          appComponentImpl.productMetricsPublisherFactoryImplProvider.get()
      );
      return instance;
    }

    /**
     * Success screen after adding funds. It takes the merchandising repository and section factory
     * from the parent.
     */
    private AddFundSuccessScreen injectAddFundSuccessScreen(AddFundSuccessScreen instance) {
      AddFundSuccessScreen_MembersInjector.injectProductMetricsPublisherFactory(
          instance,
          appComponentImpl.productMetricsPublisherFactoryImplProvider.get()
      );
      AddFundSuccessScreen_MembersInjector.injectMerchRepository(
          instance,
          appComponentImpl.merchandisingRepositoryProvider.get()
      );
      AddFundSuccessScreen_MembersInjector.injectLaboratory(
          instance,
          appComponentImpl.provideLaboratoryProvider.get()
      );
      AddFundSuccessScreen_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      AddFundSuccessScreen_MembersInjector.injectStepMerchandisingSectionFactory(
          instance,
          appComponentImpl.stepMerchandisingSectionFactoryProvider.get()
      );
      return instance;
    }

    /**
     * Guided edit of a recurring transfer. Apart from the input manager, every field is its own,
     * though most share bindings with GuidedAddFundsScreen.
     */
    private GuidedEditRecurringTransferScreen injectGuidedEditRecurringTransferScreen(
        GuidedEditRecurringTransferScreen instance) {
      // The inherited AbstractNewAddFundsScreen field is set before the subclass fields. This
      // follows Dagger's rule of injecting supertype members first, so keep it first if this
      // sequence is reordered.
      AbstractNewAddFundsScreen_MembersInjector.injectInputManager(
          instance,
          appComponentImpl.inputMethodManager()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectToaster(
          instance,
          appComponentImpl.provideToasterProvider.get()
      );
      // The guided screens get the Eastern-time clock, while AccountTransferView and
      // PendingTransfersScreen get the real clock. Swapping them changes which day and time these
      // screens compute from.
      GuidedEditRecurringTransferScreen_MembersInjector.injectClock(
          instance,
          appComponentImpl.easternTimeClockProvider.get()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectRepository(
          instance,
          appComponentImpl.repositoryProvider.get()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectLinkLauncher(
          instance,
          appComponentImpl.linkLauncherImplProvider.get()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectLaboratory(
          instance,
          appComponentImpl.provideLaboratoryProvider.get()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectOpsMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      // This component's own helper provider; the parent has no binding for it here.
      GuidedEditRecurringTransferScreen_MembersInjector.injectAddFundsHelper(
          instance,
          guidedEditTransferHelperProvider.get()
      );
      // errorReporter() is a parent method, not a provider field, so it is called again for each
      // injection.
      GuidedEditRecurringTransferScreen_MembersInjector.injectErrorReporter(
          instance,
          appComponentImpl.errorReporter()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectApi(
          instance,
          appComponentImpl.defaultApi()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectLinkingPortal(
          instance,
          appComponentImpl.linkingPortalImplProvider.get()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectNavigatorWrapper(
          instance,
          appComponentImpl.navigatorWrapperProvider.get()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectAuthPortal(
          instance,
          appComponentImpl.authPortalImplProvider.get()
      );
      // This is the same validation-displayer binding GuidedAddFundsScreen gets. Both come from
      // this component's provider, not the parent's.
      GuidedEditRecurringTransferScreen_MembersInjector.injectAddFundsViewValidationUpdater(
          instance,
          guidedAddFundsValidationDisplayerProvider.get()
      );
      GuidedEditRecurringTransferScreen_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      return instance;
    }

    /**
     * Validator needs only the money formatter and markup text.
     */
    private GuidedAddFundsDepositValidator injectGuidedAddFundsDepositValidator(
        GuidedAddFundsDepositValidator instance) {
      GuidedAddFundsDepositValidator_MembersInjector.injectMoneyFormatter(
          instance,
          appComponentImpl.moneyFormatterImplProvider.get()
      );
      GuidedAddFundsDepositValidator_MembersInjector.injectMarkupText(
          instance,
          appComponentImpl.markupTextProvider.get()
      );
      return instance;
    }

    /**
     * Displayer reads only the laboratory binding.
     */
    private GuidedAddFundsDepositDisplayer injectGuidedAddFundsDepositDisplayer(
        GuidedAddFundsDepositDisplayer instance) {
      GuidedAddFundsDepositDisplayer_MembersInjector.injectLaboratory(
          instance,
          appComponentImpl.provideLaboratoryProvider.get()
      );
      return instance;
    }

    /**
     * Normalizer reads only the laboratory binding.
     */
    private GuidedAddFundsDepositNormalizer injectGuidedAddFundsDepositNormalizer(
        GuidedAddFundsDepositNormalizer instance) {
      GuidedAddFundsDepositNormalizer_MembersInjector.injectLaboratory(
          instance,
          appComponentImpl.provideLaboratoryProvider.get()
      );
      return instance;
    }

    /**
     * Guided add-funds screen. It has the largest field set in this component and includes the
     * feature gate and the no-account blocker screen factory.
     */
    private GuidedAddFundsScreen injectGuidedAddFundsScreen(GuidedAddFundsScreen instance) {
      // Inherited AbstractNewAddFundsScreen field, set before the subclass fields, as in
      // injectGuidedEditRecurringTransferScreen.
      AbstractNewAddFundsScreen_MembersInjector.injectInputManager(
          instance,
          appComponentImpl.inputMethodManager()
      );
      // The context comes from the parent's ApplicationModule, not from the screen being injected.
      GuidedAddFundsScreen_MembersInjector.injectContext(
          instance,
          ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule)
      );
      GuidedAddFundsScreen_MembersInjector.injectToaster(
          instance,
          appComponentImpl.provideToasterProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectNetworkErrorToaster(
          instance,
          appComponentImpl.provideNetworkErrorToasterProvider.get()
      );
      // Eastern-time clock, the same one GuidedEditRecurringTransferScreen uses.
      GuidedAddFundsScreen_MembersInjector.injectClock(
          instance,
          appComponentImpl.easternTimeClockProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectRepository(
          instance,
          appComponentImpl.repositoryProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectLaboratory(
          instance,
          appComponentImpl.provideLaboratoryProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectOpsMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectErrorReporter(
          instance,
          appComponentImpl.errorReporter()
      );
      GuidedAddFundsScreen_MembersInjector.injectApi(
          instance,
          appComponentImpl.defaultApi()
      );
      GuidedAddFundsScreen_MembersInjector.injectLinkingPortal(
          instance,
          appComponentImpl.linkingPortalImplProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectLinkLauncher(
          instance,
          appComponentImpl.linkLauncherImplProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectNavigatorWrapper(
          instance,
          appComponentImpl.navigatorWrapperProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectAuthPortal(
          instance,
          appComponentImpl.authPortalImplProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectCustomPortfolioFeatureGateUtil(
          instance,
          appComponentImpl.customPortfolioFeatureGateUtilProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectProductMetricsPublisherFactory(
          instance,
          appComponentImpl.productMetricsPublisherFactoryImplProvider.get()
      );
      GuidedAddFundsScreen_MembersInjector.injectNoTortarixAccountBlockerScreenFactory(
          instance,
          appComponentImpl.noTortarixAccountBlockerScreenFactoryProvider.get()
      );
      // Same validation-displayer provider as GuidedEditRecurringTransferScreen.
      GuidedAddFundsScreen_MembersInjector.injectAddFundsViewValidationUpdater(
          instance,
          guidedAddFundsValidationDisplayerProvider.get()
      );
      return instance;
    }

    /**
     * Add-funds view. It receives the same blend provider the other animated views use, here as
     * its animator.
     */
    private AddFundsView injectAddFundsView(AddFundsView instance) {
      AddFundsView_MembersInjector.injectLinkLauncher(
          instance,
          appComponentImpl.linkLauncherImplProvider.get()
      );
      AddFundsView_MembersInjector.injectMoneyFormatter(
          instance,
          appComponentImpl.moneyFormatterImplProvider.get()
      );
      AddFundsView_MembersInjector.injectOpsMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      AddFundsView_MembersInjector.injectAnimator(
          instance,
          appComponentImpl.javaBlendProvider.get()
      );
      AddFundsView_MembersInjector.injectMarkupText(
          instance,
          appComponentImpl.markupTextProvider.get()
      );
      AddFundsView_MembersInjector.injectLaboratory(
          instance,
          appComponentImpl.provideLaboratoryProvider.get()
      );
      return instance;
    }

    /**
     * Holdings step. It takes the repository and toolbar helper from the parent.
     */
    private AccountMigrationHoldingsStep injectAccountMigrationHoldingsStep(
        AccountMigrationHoldingsStep instance) {
      AccountMigrationHoldingsStep_MembersInjector.injectRepository(
          instance,
          appComponentImpl.repositoryProvider.get()
      );
      AccountMigrationHoldingsStep_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      return instance;
    }

    /**
     * Pending-transfers list screen. Besides the shared services, it gets its own helper and the
     * parent's one-transfer edit journey factory, which it needs to open edits.
     */
    private PendingTransfersScreen injectPendingTransfersScreen(PendingTransfersScreen instance) {
      PendingTransfersScreen_MembersInjector.injectMoneyFormatter(
          instance,
          appComponentImpl.moneyFormatterImplProvider.get()
      );
      // Real clock, like AccountTransferView.
      PendingTransfersScreen_MembersInjector.injectClock(
          instance,
          appComponentImpl.realClockProvider.get()
      );
      PendingTransfersScreen_MembersInjector.injectLaboratory(
          instance,
          appComponentImpl.provideLaboratoryProvider.get()
      );
      // The helper comes from this component's own pendingTransfersHelper(), called once per
      // injection, not from a parent provider.
      PendingTransfersScreen_MembersInjector.injectPendingTransfersHelper(
          instance,
          pendingTransfersHelper()
      );
      PendingTransfersScreen_MembersInjector.injectApi(
          instance,
          appComponentImpl.defaultApi()
      );
      PendingTransfersScreen_MembersInjector.injectToaster(
          instance,
          appComponentImpl.provideToasterProvider.get()
      );
      PendingTransfersScreen_MembersInjector.injectNetworkErrorToaster(
          instance,
          appComponentImpl.provideNetworkErrorToasterProvider.get()
      );
      PendingTransfersScreen_MembersInjector.injectOpsMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      PendingTransfersScreen_MembersInjector.injectBuildVariants(
          instance,
          appComponentImpl.buildVariantsProvider.get()
      );
      PendingTransfersScreen_MembersInjector.injectProductMetricsPublisherFactory(
          instance,
          appComponentImpl.productMetricsPublisherFactoryImplProvider.get()
      );
      PendingTransfersScreen_MembersInjector.injectOneTransferEditJourneyFactory(
          instance,
          appComponentImpl.oneTransferEditJourneyFactoryProvider.get()
      );
      PendingTransfersScreen_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      return instance;
    }

    /**
     * Blend and a new Themer only.
     */
    private PendingTransfersView injectPendingTransfersView(PendingTransfersView instance) {
      PendingTransfersView_MembersInjector.injectBlend(
          instance,
          appComponentImpl.javaBlendProvider.get()
      );
      // Fresh Themer per injected view.
      PendingTransfersView_MembersInjector.injectThemer(
          instance,
          new Themer()
      );
      return instance;
    }

    /**
     * Pending transfer row. It takes the money formatter, laboratory and markup text.
     */
    private PendingTransferUiView injectPendingTransferUiView(PendingTransferUiView instance) {
      PendingTransferUiView_MembersInjector.injectMoneyFormatter(
          instance,
          appComponentImpl.moneyFormatterImplProvider.get()
      );
      PendingTransferUiView_MembersInjector.injectLaboratory(
          instance,
          appComponentImpl.provideLaboratoryProvider.get()
      );
      PendingTransferUiView_MembersInjector.injectMarkupText(
          instance,
          appComponentImpl.markupTextProvider.get()
      );
      return instance;
    }

    /**
     * Withdrawal amount view. Its metrics publisher is the parent's ops metrics publisher.
     */
    private WithdrawFundsInputAmountView injectWithdrawFundsInputAmountView(
        WithdrawFundsInputAmountView instance) {
      WithdrawFundsInputAmountView_MembersInjector.injectMoneyFormatter(
          instance,
          appComponentImpl.moneyFormatterImplProvider.get()
      );
      WithdrawFundsInputAmountView_MembersInjector.injectLinkLauncher(
          instance,
          appComponentImpl.linkLauncherImplProvider.get()
      );
      WithdrawFundsInputAmountView_MembersInjector.injectMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      WithdrawFundsInputAmountView_MembersInjector.injectAnimator(
          instance,
          appComponentImpl.javaBlendProvider.get()
      );
      return instance;
    }

    /**
     * Withdrawal question step. It takes the ops metrics publisher and toolbar helper.
     */
    private WithdrawFundsQuestionScreen injectWithdrawFundsQuestionScreen(
        WithdrawFundsQuestionScreen instance) {
      WithdrawFundsQuestionScreen_MembersInjector.injectMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      WithdrawFundsQuestionScreen_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      return instance;
    }

    /**
     * Source-account picker. It takes the ops metrics publisher and markup text.
     */
    private WithdrawFundsSelectSourceAccountView injectWithdrawFundsSelectSourceAccountView(
        WithdrawFundsSelectSourceAccountView instance) {
      WithdrawFundsSelectSourceAccountView_MembersInjector.injectMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      WithdrawFundsSelectSourceAccountView_MembersInjector.injectMarkupText(
          instance,
          appComponentImpl.markupTextProvider.get()
      );
      return instance;
    }

    /**
     * The review step gets the full error-handling set: error reporter, classified exception
     * transformer, network-error toaster and on-error verifier. All of them come from the parent.
     */
    private WithdrawFundsReviewScreen injectWithdrawFundsReviewScreen(
        WithdrawFundsReviewScreen instance) {
      WithdrawFundsReviewScreen_MembersInjector.injectRepository(
          instance,
          appComponentImpl.repositoryProvider.get()
      );
      WithdrawFundsReviewScreen_MembersInjector.injectApi(
          instance,
          appComponentImpl.defaultApi()
      );
      WithdrawFundsReviewScreen_MembersInjector.injectToaster(
          instance,
          appComponentImpl.provideToasterProvider.get()
      );
      WithdrawFundsReviewScreen_MembersInjector.injectOpsMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      WithdrawFundsReviewScreen_MembersInjector.injectErrorReporter(
          instance,
          appComponentImpl.errorReporter()
      );
      WithdrawFundsReviewScreen_MembersInjector.injectClassifiedExceptionTransformer(
          instance,
          appComponentImpl.provideClassifiedExceptionTransformerProvider.get()
      );
      WithdrawFundsReviewScreen_MembersInjector.injectNetworkErrorToaster(
          instance,
          appComponentImpl.provideNetworkErrorToasterProvider.get()
      );
      WithdrawFundsReviewScreen_MembersInjector.injectOnErrorVerifier(
          instance,
          appComponentImpl.onErrorVerifierProvider.get()
      );
      WithdrawFundsReviewScreen_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      return instance;
    }

    /**
     * Withdrawal amount screen. The input method manager is called from the parent on each
     * injection.
     */
    private WithdrawFundsInputAmountScreen injectWithdrawFundsInputAmountScreen(
        WithdrawFundsInputAmountScreen instance) {
      WithdrawFundsInputAmountScreen_MembersInjector.injectInputMethodManager(
          instance,
          appComponentImpl.inputMethodManager()
      );
      WithdrawFundsInputAmountScreen_MembersInjector.injectMetricsPublisher(
          instance,
          appComponentImpl.provideOpsMetricsPublisherProvider.get()
      );
      WithdrawFundsInputAmountScreen_MembersInjector.injectToaster(
          instance,
          appComponentImpl.provideToasterProvider.get()
      );
      WithdrawFundsInputAmountScreen_MembersInjector.injectToolbarHelper(
          instance,
          appComponentImpl.provideToolbarHelperProvider.get()
      );
      return instance;
    }
  }
}
