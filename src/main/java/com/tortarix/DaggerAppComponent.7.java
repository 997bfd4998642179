package com.tortarix;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.list.ToolkitListView_MembersInjector;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.theme.Themer;
import com.tortarix.transfer.AccountTransferConversionAssetRowView;
import com.tortarix.transfer.AccountTransferConversionAssetRowView_MembersInjector;
import com.tortarix.transfer.CheckNotEligibleView;
import com.tortarix.transfer.CheckNotEligibleView_MembersInjector;
import com.tortarix.transfer.TransferComponent;
import com.tortarix.transfer.accounttransfer.KeepDetailsView;
import com.tortarix.transfer.accounttransfer.KeepDetailsView_MembersInjector;
import com.tortarix.transfer.accounttransfer.TransferSourceSelectionView;
import com.tortarix.transfer.accounttransfer.TransferSourceSelectionView_MembersInjector;
import com.tortarix.transfer.addfunds.GuidedAddFundsHelper;
import com.tortarix.transfer.addfunds.GuidedAddFundsReviewScreen;
import com.tortarix.transfer.addfunds.GuidedAddFundsReviewScreen_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferAccountPickerQuestion;
import com.tortarix.transfer.moneytransfer.OneTransferAccountPickerQuestion_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferAccountSelector;
import com.tortarix.transfer.moneytransfer.OneTransferAccountSelector_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferInstructionsSelector;
import com.tortarix.transfer.moneytransfer.OneTransferInstructionsSelector_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferJourney;
import com.tortarix.transfer.moneytransfer.OneTransferJourney_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferNumberValidatorFactory;
import com.tortarix.transfer.moneytransfer.OneTransferQuestionView;
import com.tortarix.transfer.moneytransfer.OneTransferQuestionView_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferReviewStep;
import com.tortarix.transfer.moneytransfer.OneTransferReviewStep_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferSetupStep;
import com.tortarix.transfer.moneytransfer.OneTransferSetupStep_MembersInjector;
import com.tortarix.transfer.moneytransfer.OneTransferStockDepositSplitStep;
import com.tortarix.transfer.moneytransfer.OneTransferStockDepositSplitStep_MembersInjector;
import com.tortarix.transfer.moneytransfer.SpinnerQuestionAnswerPickerBottomSheet;
import com.tortarix.transfer.moneytransfer.SpinnerQuestionAnswerPickerBottomSheet_MembersInjector;
import com.tortarix.transfer.moneytransfer.TaxConsequenceBottomSheetView;
import com.tortarix.transfer.moneytransfer.TaxConsequenceBottomSheetView_MembersInjector;
import com.tortarix.transfer.moneytransfer.TransferActivityItem;
import com.tortarix.transfer.moneytransfer.TransferActivityItem_MembersInjector;
import com.tortarix.transfer.moneytransfer.WireRiskyRoutingNumberStepFactory;
import com.tortarix.transfer.withdrawal.TaxesWithheldBottomSheetView;
import com.tortarix.transfer.withdrawal.TaxesWithheldBottomSheetView_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsPlocView;
import com.tortarix.transfer.withdrawal.WithdrawFundsPlocView_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectTargetAccountView;
import com.tortarix.transfer.withdrawal.WithdrawFundsSelectTargetAccountView_MembersInjector;
import com.tortarix.transfer.withdrawal.WithdrawFundsSuccessScreen;
import com.tortarix.transfer.withdrawal.WithdrawFundsSuccessScreen_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Static nested class, so it holds no hidden reference to an outer instance. Its only link to
   * app-wide bindings is the explicit appComponentImpl field.
   */
  private static final class TransferComponentImpl implements TransferComponent {
    /**
     * These five providers belong to this component rather than to the app component. They are not
     * final and are dereferenced with no null check, so all of them must be assigned before any
     * inject method runs, or get() throws a NullPointerException.
     */
    private Provider<GuidedAddFundsHelper> guidedAddFundsHelperProvider;

    private Provider<WireRiskyRoutingNumberStepFactory> wireRiskyRoutingNumberStepFactoryProvider;

    private Provider<OneTransferNumberValidatorFactory> oneTransferNumberValidatorFactoryProvider;

    private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

    private Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

    /**
     * Every app-wide dependency below is reached through this reference. Swapping it for another
     * app component would mix bindings from two graphs in one view.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Fills fields on an object that already exists, so constructors and initializer blocks of the
     * view still see these fields as null. Returns the same instance it was given, so callers can
     * inject and use it in one expression.
     */
    private TransferSourceSelectionView injectTransferSourceSelectionView(
        TransferSourceSelectionView instance) {
      TransferSourceSelectionView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // The animator here comes from the app component's provider. The OneTransfer views below
      // call BlendModule_ProvideBlendFactory.provideBlend() directly instead. Whether the two
      // sources yield the same object is decided by their bindings, not by this class.
      TransferSourceSelectionView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private KeepDetailsView injectKeepDetailsView(KeepDetailsView instance) {
      KeepDetailsView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      KeepDetailsView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private AccountTransferConversionAssetRowView injectAccountTransferConversionAssetRowView(
        AccountTransferConversionAssetRowView instance) {
      AccountTransferConversionAssetRowView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private WithdrawFundsPlocView injectWithdrawFundsPlocView(WithdrawFundsPlocView instance) {
      WithdrawFundsPlocView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      WithdrawFundsPlocView_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      return instance;
    }

    private WithdrawFundsSelectTargetAccountView injectWithdrawFundsSelectTargetAccountView(
        WithdrawFundsSelectTargetAccountView instance) {
      WithdrawFundsSelectTargetAccountView_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private CheckNotEligibleView injectCheckNotEligibleView(CheckNotEligibleView instance) {
      CheckNotEligibleView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      CheckNotEligibleView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private GuidedAddFundsReviewScreen injectGuidedAddFundsReviewScreen(
        GuidedAddFundsReviewScreen instance) {
      // Api and suspendApi come from method calls on the app component, not from provider fields.
      // Each injection calls them again.
      GuidedAddFundsReviewScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      GuidedAddFundsReviewScreen_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      // This is the only step in this method that reads a provider owned by this component. Every
      // other value comes from the app component.
      GuidedAddFundsReviewScreen_MembersInjector.injectGuidedAddFundsHelper(instance, guidedAddFundsHelperProvider.get());
      GuidedAddFundsReviewScreen_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      GuidedAddFundsReviewScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      GuidedAddFundsReviewScreen_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      GuidedAddFundsReviewScreen_MembersInjector.injectClassifiedExceptionTransformer(instance, appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      GuidedAddFundsReviewScreen_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      GuidedAddFundsReviewScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      GuidedAddFundsReviewScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      // The context is whatever the application module's factory returns for
      // appComponentImpl.applicationModule. It is fetched through a static call on each injection,
      // with no Provider in between.
      GuidedAddFundsReviewScreen_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      GuidedAddFundsReviewScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private WithdrawFundsSuccessScreen injectWithdrawFundsSuccessScreen(
        WithdrawFundsSuccessScreen instance) {
      WithdrawFundsSuccessScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private OneTransferAccountSelector injectOneTransferAccountSelector(
        OneTransferAccountSelector instance) {
      OneTransferAccountSelector_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      // A new Themer is built on every injection, so two views never share a Themer instance
      // through this component.
      OneTransferAccountSelector_MembersInjector.injectThemer(instance, new Themer());
      // provideBlend() is called once per injection, and the result is stored as this view's
      // animator field.
      OneTransferAccountSelector_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private OneTransferAccountPickerQuestion injectOneTransferAccountPickerQuestion(
        OneTransferAccountPickerQuestion instance) {
      OneTransferAccountPickerQuestion_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      OneTransferAccountPickerQuestion_MembersInjector.injectThemer(instance, new Themer());
      OneTransferAccountPickerQuestion_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      OneTransferAccountPickerQuestion_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      OneTransferAccountPickerQuestion_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      OneTransferAccountPickerQuestion_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      OneTransferAccountPickerQuestion_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private OneTransferJourney injectOneTransferJourney(OneTransferJourney instance) {
      // Three of these factories come from the app component.
      // wireRiskyRoutingNumberStepFactoryProvider is this component's own, so it must already be
      // assigned when a journey is injected.
      OneTransferJourney_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      OneTransferJourney_MembersInjector.injectSoftAppUpgradeBlockerStepFactory(instance, appComponentImpl.softAppUpgradeBlockerStepFactoryProvider.get());
      OneTransferJourney_MembersInjector.injectWireRiskyRoutingNumberStepFactory(instance, wireRiskyRoutingNumberStepFactoryProvider.get());
      OneTransferJourney_MembersInjector.injectOneTransferSuccessStepFactory(instance, appComponentImpl.oneTransferSuccessStepFactoryProvider.get());
      return instance;
    }

    private OneTransferQuestionView injectOneTransferQuestionView(OneTransferQuestionView instance) {
      // toolkitRadioListCreatorProvider is owned by this component. Each injected question view
      // gets whatever its get() returns.
      OneTransferQuestionView_MembersInjector.injectRadioListCreator(instance, toolkitRadioListCreatorProvider.get());
      return instance;
    }

    private OneTransferSetupStep injectOneTransferSetupStep(OneTransferSetupStep instance) {
      OneTransferSetupStep_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      OneTransferSetupStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      OneTransferSetupStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      OneTransferSetupStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      OneTransferSetupStep_MembersInjector.injectThemer(instance, new Themer());
      OneTransferSetupStep_MembersInjector.injectLinkingPortal(instance, appComponentImpl.linkingPortalImplProvider.get());
      // inputMethodManager() is a method call on the app component, evaluated afresh for each
      // setup step injected.
      OneTransferSetupStep_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      OneTransferSetupStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      OneTransferSetupStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      OneTransferSetupStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      OneTransferSetupStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      OneTransferSetupStep_MembersInjector.injectBetterTimingTransferContextStepFactory(instance, appComponentImpl.betterTimingTransferContextStepFactoryProvider.get());
      OneTransferSetupStep_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
      // realClockProvider supplies the clock here and in OneTransferInstructionsSelector. Tests
      // that need a fixed time must replace that binding for both.
      OneTransferSetupStep_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private OneTransferReviewStep injectOneTransferReviewStep(OneTransferReviewStep instance) {
      OneTransferReviewStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      OneTransferReviewStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      OneTransferReviewStep_MembersInjector.injectThemer(instance, new Themer());
      OneTransferReviewStep_MembersInjector.injectNavigatorWrapper(instance, appComponentImpl.navigatorWrapperProvider.get());
      // The field named api on the review step receives suspendApi(), not defaultApi(). Changing
      // either app component method changes what this step calls.
      OneTransferReviewStep_MembersInjector.injectApi(instance, appComponentImpl.suspendApi());
      OneTransferReviewStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      OneTransferReviewStep_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
      OneTransferReviewStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      OneTransferReviewStep_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      OneTransferReviewStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      OneTransferReviewStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      // Same application context source as GuidedAddFundsReviewScreen, resolved through the static
      // factory on each call.
      OneTransferReviewStep_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));
      OneTransferReviewStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      OneTransferReviewStep_MembersInjector.injectAuthPortal(instance, appComponentImpl.authPortalImplProvider.get());
      return instance;
    }

    private OneTransferInstructionsSelector injectOneTransferInstructionsSelector(
        OneTransferInstructionsSelector instance) {
      // moneyInputStoreFactoryProvider and oneTransferNumberValidatorFactoryProvider are this
      // component's own providers. Both must be assigned before a selector is injected.
      OneTransferInstructionsSelector_MembersInjector.injectMoneyInputStoreFactory(instance, moneyInputStoreFactoryProvider.get());
      OneTransferInstructionsSelector_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      OneTransferInstructionsSelector_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      OneTransferInstructionsSelector_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      OneTransferInstructionsSelector_MembersInjector.injectOneTransferNumberValidatorFactory(instance, oneTransferNumberValidatorFactoryProvider.get());
      OneTransferInstructionsSelector_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      OneTransferInstructionsSelector_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      OneTransferInstructionsSelector_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      OneTransferInstructionsSelector_MembersInjector.injectThemer(instance, new Themer());
      OneTransferInstructionsSelector_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private TransferActivityItem injectTransferActivityItem(TransferActivityItem instance) {
      TransferActivityItem_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      TransferActivityItem_MembersInjector.injectThemer(instance, new Themer());
      TransferActivityItem_MembersInjector.injectAnimator(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private TaxesWithheldBottomSheetView injectTaxesWithheldBottomSheetView(
        TaxesWithheldBottomSheetView instance) {
      // Java's type rules mean the instance is accepted as a ToolkitListView, so the inherited
      // list fields are filled first and the view's own fields after. Keeping
      // supertype-before-subtype order means the subclass step runs with its parent's fields
      // already set.
      ToolkitListView_MembersInjector.injectCustomItemAnimator(instance, ListModule_ProvideItemAnimatorFactory.provideItemAnimator());
      // This Themer is separate from the one given to TaxesWithheldBottomSheetView's own field.
      // One view ends up holding two distinct Themer objects.
      ToolkitListView_MembersInjector.injectThemer(instance, new Themer());
      ToolkitListView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      // A second new Themer, independent of the one set on the ToolkitListView field above.
      TaxesWithheldBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      TaxesWithheldBottomSheetView_MembersInjector.injectEmailSender(instance, appComponentImpl.provideEmailSenderProvider.get());
      return instance;
    }

    private OneTransferStockDepositSplitStep injectOneTransferStockDepositSplitStep(
        OneTransferStockDepositSplitStep instance) {
      OneTransferStockDepositSplitStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      OneTransferStockDepositSplitStep_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      OneTransferStockDepositSplitStep_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      OneTransferStockDepositSplitStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      OneTransferStockDepositSplitStep_MembersInjector.injectThemer(instance, new Themer());
      // Only suspendApi is injected here, with no defaultApi counterpart. This step has no api
      // field filled by this method.
      OneTransferStockDepositSplitStep_MembersInjector.injectSuspendApi(instance, appComponentImpl.suspendApi());
      OneTransferStockDepositSplitStep_MembersInjector.injectErrorReporter(instance, appComponentImpl.errorReporter());
      OneTransferStockDepositSplitStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      OneTransferStockDepositSplitStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private TaxConsequenceBottomSheetView injectTaxConsequenceBottomSheetView(
        TaxConsequenceBottomSheetView instance) {
      // Like the other bottom sheets here, this receives a fresh Themer plus markup text from the
      // app component's provider. Nothing is shared from this component's own providers.
      TaxConsequenceBottomSheetView_MembersInjector.injectThemer(instance, new Themer());
      TaxConsequenceBottomSheetView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private SpinnerQuestionAnswerPickerBottomSheet injectSpinnerQuestionAnswerPickerBottomSheet(
        SpinnerQuestionAnswerPickerBottomSheet instance) {
      SpinnerQuestionAnswerPickerBottomSheet_MembersInjector.injectThemer(instance, new Themer());
      SpinnerQuestionAnswerPickerBottomSheet_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }
  }
}
