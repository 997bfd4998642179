package com.tortarix;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.adapters.transactionadapter.TransactionDetailBottomSheetView;
import com.tortarix.adapters.transactionadapter.TransactionDetailBottomSheetView_MembersInjector;
import com.tortarix.basis.ui.ToolkitButtonView_MembersInjector;
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.stores.NumberInputStoreFactory;
import com.tortarix.basis.ui.input.stores.ZipCodeInputStoreFactory;
import com.tortarix.basis.ui.input.validators.AccountNumberValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonPOBoxValidator;
import com.tortarix.basis.ui.input.validators.RoutingNumberValidator;
import com.tortarix.basis.ui.input.validators.SameStringContentValidatorFactory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.text.ZipCodeFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.transfer.TransferComponent;
import com.tortarix.transfer.addfunds.GuidedAddFundsHelper;
import com.tortarix.transfer.addfunds.GuidedAddFundsValidationDisplayer;
import com.tortarix.transfer.addfunds.GuidedEditTransferHelper;
import com.tortarix.transfer.moneytransfer.OneTransferNumberValidatorFactory;
import com.tortarix.transfer.moneytransfer.WireRiskyRoutingNumberStepFactory;
import com.tortarix.transfer.moneytransfer.WireRiskyRoutingNumberStep_Factory;
import com.tortarix.ui.CalloutBubbleView;
import com.tortarix.ui.CalloutBubbleView_MembersInjector;
import com.tortarix.ui.account.AccountIconSelectionView;
import com.tortarix.ui.account.AccountIconSelectionView_MembersInjector;
import com.tortarix.ui.banner.GlobalBannerView;
import com.tortarix.ui.banner.GlobalBannerView_MembersInjector;
import com.tortarix.ui.prefunded.PendingAccountTaskStatusIndicator;
import com.tortarix.ui.prefunded.PendingAccountTaskStatusIndicator_MembersInjector;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl;
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl_InjectableContainer_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.ImageViewHolder;
import com.tortarix.ui.toolkit.unofficial.ImageViewHolder_InjectableContainer_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.TimelineView;
import com.tortarix.ui.toolkit.unofficial.TimelineView_TimelineCellView_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselButton;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselButton_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalNavigationButton;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalNavigationButton_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselViewHolder;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselViewHolder_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderRecyclerView;
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderRecyclerView_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderView;
import com.tortarix.ui.toolkit.unofficial.snackbar.TortarixSnackbarView;
import com.tortarix.ui.transfer.PendingTransfersHelper;
import com.tortarix.views.AddButton;
import com.tortarix.views.AddButton_MembersInjector;
import com.tortarix.views.BottomSheet;
import com.tortarix.views.BottomSheetView;
import com.tortarix.views.BottomSheetView_MembersInjector;
import com.tortarix.views.BottomSheet_Builder_MembersInjector;
import com.tortarix.views.EditDialog;
import com.tortarix.views.EditDialog_MembersInjector;
import com.tortarix.views.EditDialogs;
import com.tortarix.views.ExpandableAffordabilityRatingsView;
import com.tortarix.views.ExpandableAffordabilityRatingsView_MembersInjector;
import com.tortarix.views.ExpandableCardView;
import com.tortarix.views.ExpandableCardView_MembersInjector;
import com.tortarix.views.IconStackView;
import com.tortarix.views.IconStackView_MembersInjector;
import com.tortarix.views.ImpactDescriptionView;
import com.tortarix.views.ImpactDescriptionView_MembersInjector;
import com.tortarix.views.LabelProgressRowView;
import com.tortarix.views.LabelProgressRowView_MembersInjector;
import com.tortarix.views.MoneyEditText;
import com.tortarix.views.MoneyEditText_MembersInjector;
import com.tortarix.views.NumberEditText;
import com.tortarix.views.NumberEditText_MembersInjector;
import com.tortarix.views.PathMoneySeekBar;
import com.tortarix.views.PathMoneySeekBar_MembersInjector;
import com.tortarix.views.RoundedProgressBar;
import com.tortarix.views.RoundedProgressBar_MembersInjector;
import com.tortarix.views.ToggleItemView;
import com.tortarix.views.input.AddressInputView;
import com.tortarix.views.input.AddressInputView_MembersInjector;
import com.tortarix.views.input.EmailInputView;
import com.tortarix.views.input.EmailInputView_MembersInjector;
import com.tortarix.views.input.TextInputView;
import com.tortarix.views.input.TextInputView_MembersInjector;
import com.tortarix.views.input.ZipCodeInputView;
import com.tortarix.views.input.ZipCodeInputView_MembersInjector;
import com.tortarix.views.input.ZipCodeLegacyInputHandler;
import com.tortarix.views.input.validators.EmailLegacyValidator;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.ZipCodeValidatorFactory;
import com.tortarix.views.pls.unofficial.EndSpaceItemDecoration;
import com.tortarix.views.pls.unofficial.SwappingView;
import com.tortarix.views.pls.unofficial.SwappingView_MembersInjector;

import javax.inject.Provider;

/**
 * Root dependency graph. Nested subcomponents take the parent AppComponentImpl and read app-wide
 * bindings through it, so every subcomponent built from one parent shares that parent's providers.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for toolkit views. It keeps its own providers for input validators and zip code
     * handling, and reaches into appComponentImpl for formatters, blends, markup and metrics. Each
     * inject method fills the given instance in place and returns that same instance.
     */
    private static final class UiToolkitComponentImpl implements UiToolkitComponent {
        private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

        private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

        private Provider<EmailLegacyValidator> emailLegacyValidatorProvider;

        private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

        private Provider<NonPOBoxValidator> nonPOBoxValidatorProvider;

        private Provider<ZipCodeInputStoreFactory> zipCodeInputStoreFactoryProvider;

        private Provider<ZipCodeLegacyInputHandler> zipCodeLegacyInputHandlerProvider;

        private Provider<ZipCodeValidatorFactory> zipCodeValidatorFactoryProvider;

        /**
         * Parent graph. Every appComponentImpl.* lookup below goes through this reference, so it
         * must be set before any inject method runs.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * The TextInputView injector runs first so the inherited Themer is set before the
         * EmailInputView-specific validator.
         */
        private EmailInputView injectEmailInputView(EmailInputView view) {
            // A new Themer is built on every injection, so no two views share a Themer instance.
            // The same holds for every "new Themer()" in this class.
            TextInputView_MembersInjector.injectThemer(view, new Themer());
            EmailInputView_MembersInjector.injectEmailValidator(view, emailLegacyValidatorProvider.get());
            return view;
        }

        private BottomSheetView injectBottomSheetView(BottomSheetView view) {
            BottomSheetView_MembersInjector.injectMarkupText(view, appComponentImpl.markupTextProvider.get());
            return view;
        }

        private BottomSheet.Builder injectBuilder(BottomSheet.Builder builder) {
            BottomSheet_Builder_MembersInjector.injectThemer(builder, new Themer());
            return builder;
        }

        private EditDialog injectEditDialog(EditDialog dialog) {
            EditDialog_MembersInjector.injectMarkupText(dialog, appComponentImpl.markupTextProvider.get());
            return dialog;
        }

        private ExpandableAffordabilityRatingsView injectExpandableAffordabilityRatingsView(ExpandableAffordabilityRatingsView view) {
            ExpandableAffordabilityRatingsView_MembersInjector.injectAnimator(view, appComponentImpl.javaBlendProvider.get());
            ExpandableAffordabilityRatingsView_MembersInjector.injectThemer(view, new Themer());
            return view;
        }

        private NumberEditText injectNumberEditText(NumberEditText text) {
            NumberEditText_MembersInjector.injectMoneyFormatter(text, appComponentImpl.moneyFormatterImplProvider.get());
            return text;
        }

        /**
         * Two injectors target this one object. The NumberEditText one fills the inherited field
         * and the MoneyEditText one fills its own. Each calls get() separately, so whether both
         * fields hold the same formatter depends on how moneyFormatterImplProvider is scoped.
         */
        private MoneyEditText injectMoneyEditText(MoneyEditText text) {
            NumberEditText_MembersInjector.injectMoneyFormatter(text, appComponentImpl.moneyFormatterImplProvider.get());
            MoneyEditText_MembersInjector.injectMoneyFormatter(text, appComponentImpl.moneyFormatterImplProvider.get());
            return text;
        }

        private LabelProgressRowView injectLabelProgressRowView(LabelProgressRowView view) {
            LabelProgressRowView_MembersInjector.injectMoneyFormatter(view, appComponentImpl.moneyFormatterImplProvider.get());
            return view;
        }

        private RoundedProgressBar injectRoundedProgressBar(RoundedProgressBar bar) {
            RoundedProgressBar_MembersInjector.injectAnimator(bar, appComponentImpl.javaBlendProvider.get());
            RoundedProgressBar_MembersInjector.injectThemer(bar, new Themer());
            return bar;
        }

        private GlobalBannerView injectGlobalBannerView(GlobalBannerView view) {
            GlobalBannerView_MembersInjector.injectBlend(view, appComponentImpl.javaBlendProvider.get());
            GlobalBannerView_MembersInjector.injectToolbarHelper(view, appComponentImpl.provideToolbarHelperProvider.get());
            return view;
        }

        private ImpactDescriptionView injectImpactDescriptionView(ImpactDescriptionView view) {
            ImpactDescriptionView_MembersInjector.injectAnimator(view, appComponentImpl.javaBlendProvider.get());
            ImpactDescriptionView_MembersInjector.injectThemer(view, new Themer());
            return view;
        }

        private ImageViewHolder.InjectableContainer injectInjectableContainer(ImageViewHolder.InjectableContainer container) {
            // The Glide wrapper comes from the module's static provide method on each injection,
            // not from a stored Provider field.
            ImageViewHolder_InjectableContainer_MembersInjector.injectGlideWrapper(container, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
            return container;
        }

        private ImageCarouselViewImpl.InjectableContainer injectInjectableContainer2(ImageCarouselViewImpl.InjectableContainer container) {
            ImageCarouselViewImpl_InjectableContainer_MembersInjector.injectAnimator(container, appComponentImpl.javaBlendProvider.get());
            // Each container gets its own EndSpaceItemDecoration instance.
            ImageCarouselViewImpl_InjectableContainer_MembersInjector.injectEndSpaceItemDecoration(container, new EndSpaceItemDecoration());
            return container;
        }

        private ExpandableCardView injectExpandableCardView(ExpandableCardView view) {
            ExpandableCardView_MembersInjector.injectAnimator(view, appComponentImpl.javaBlendProvider.get());
            ExpandableCardView_MembersInjector.injectThemer(view, new Themer());
            return view;
        }

        private SwappingView injectSwappingView(SwappingView view) {
            SwappingView_MembersInjector.injectBlend(view, appComponentImpl.javaBlendProvider.get());
            return view;
        }

        private IconStackView injectIconStackView(IconStackView view) {
            IconStackView_MembersInjector.injectAnimator(view, appComponentImpl.javaBlendProvider.get());
            return view;
        }

        private AddButton injectAddButton(AddButton button) {
            AddButton_MembersInjector.injectThemer(button, new Themer());
            return button;
        }

        private PathMoneySeekBar injectPathMoneySeekBar(PathMoneySeekBar bar) {
            PathMoneySeekBar_MembersInjector.injectMoneyFormatter(bar, appComponentImpl.moneyFormatterImplProvider.get());
            PathMoneySeekBar_MembersInjector.injectThemer(bar, new Themer());
            return bar;
        }

        private TimelineView.TimelineCellView injectTimelineCellView(TimelineView.TimelineCellView view) {
            TimelineView_TimelineCellView_MembersInjector.injectThemer(view, new Themer());
            return view;
        }

        /**
         * The error reporter is obtained by calling a method on the parent, not through a Provider
         * field.
         */
        private TransactionDetailBottomSheetView injectTransactionDetailBottomSheetView(TransactionDetailBottomSheetView view) {
            TransactionDetailBottomSheetView_MembersInjector.injectMoneyFormatter(view, appComponentImpl.moneyFormatterImplProvider.get());
            TransactionDetailBottomSheetView_MembersInjector.injectThemer(view, new Themer());
            TransactionDetailBottomSheetView_MembersInjector.injectErrorReporter(view, appComponentImpl.errorReporter());
            TransactionDetailBottomSheetView_MembersInjector.injectOpsMetricsPublisher(view, appComponentImpl.provideOpsMetricsPublisherProvider.get());
            return view;
        }

        private PendingAccountTaskStatusIndicator injectPendingAccountTaskStatusIndicator(PendingAccountTaskStatusIndicator indicator) {
            PendingAccountTaskStatusIndicator_MembersInjector.injectThemer(indicator, new Themer());
            return indicator;
        }

        private TextInputView injectTextInputView(TextInputView view) {
            TextInputView_MembersInjector.injectThemer(view, new Themer());
            return view;
        }

        private ZipCodeInputView injectZipCodeInputView(ZipCodeInputView view) {
            // Both the zip handler and the zip validator come from this subcomponent's providers,
            // not the parent's.
            ZipCodeInputView_MembersInjector.injectZipCodeInputHandler(view, zipCodeLegacyInputHandlerProvider.get());
            ZipCodeInputView_MembersInjector.injectZipCodeValidator(view, zipCodeValidatorFactoryProvider.get());
            return view;
        }

        private CalloutBubbleView injectCalloutBubbleView(CalloutBubbleView view) {
            // This view's blend comes from a direct BlendModule provide call, not through
            // appComponentImpl.javaBlendProvider like the other views here. It therefore does not
            // share whatever scope that provider applies.
            CalloutBubbleView_MembersInjector.injectBlend(view, BlendModule_ProvideBlendFactory.provideBlend());
            return view;
        }

        private FocusSliderRecyclerView injectFocusSliderRecyclerView(FocusSliderRecyclerView view) {
            // The vibrator and, below, the input method manager are obtained by method calls on
            // the parent on every injection.
            FocusSliderRecyclerView_MembersInjector.injectVibrator(view, appComponentImpl.vibrator());
            FocusSliderRecyclerView_MembersInjector.injectThemer(view, new Themer());
            return view;
        }

        private AccountIconSelectionView injectAccountIconSelectionView(AccountIconSelectionView view) {
            AccountIconSelectionView_MembersInjector.injectNonBlankStringValidator(view, nonBlankStringLegacyValidatorProvider.get());
            AccountIconSelectionView_MembersInjector.injectInputMethodManager(view, appComponentImpl.inputMethodManager());
            return view;
        }

        /**
         * The supertype ToolkitButtonView blend is injected first, then this class's own Themer.
         * HorizontalNavigationButton follows the same order.
         */
        private HorizontalCarouselButton injectHorizontalCarouselButton(HorizontalCarouselButton button) {
            ToolkitButtonView_MembersInjector.injectBlend(button, appComponentImpl.javaBlendProvider.get());
            HorizontalCarouselButton_MembersInjector.injectThemer(button, new Themer());
            return button;
        }

        private HorizontalButtonCarouselSelector injectHorizontalButtonCarouselSelector(HorizontalButtonCarouselSelector selector) {
            HorizontalButtonCarouselSelector_MembersInjector.injectAnimator(selector, appComponentImpl.javaBlendProvider.get());
            return selector;
        }

        private HorizontalNavigationButton injectHorizontalNavigationButton(HorizontalNavigationButton button) {
            ToolkitButtonView_MembersInjector.injectBlend(button, appComponentImpl.javaBlendProvider.get());
            HorizontalNavigationButton_MembersInjector.injectThemer(button, new Themer());
            return button;
        }

        /**
         * This mixes parent bindings (toaster, string input store factory, non-blank validator
         * factory) with this subcomponent's own providers (zip store, PO box, ASCII-only and
         * char-limit validators). The zip code formatter is newly built for each view.
         */
        private AddressInputView injectAddressInputView(AddressInputView view) {
            AddressInputView_MembersInjector.injectToaster(view, appComponentImpl.provideToasterProvider.get());
            AddressInputView_MembersInjector.injectStringInputStoreFactory(view, appComponentImpl.stringInputStoreFactoryProvider.get());
            AddressInputView_MembersInjector.injectZipCodeInputStoreFactory(view, zipCodeInputStoreFactoryProvider.get());
            AddressInputView_MembersInjector.injectNonBlankStringValidatorFactory(view, appComponentImpl.nonBlankStringValidatorFactoryProvider.get());
            AddressInputView_MembersInjector.injectZipCodeFormatter(view, new ZipCodeFormatter());
            AddressInputView_MembersInjector.injectNonPOBoxValidator(view, nonPOBoxValidatorProvider.get());
            AddressInputView_MembersInjector.injectContainsAsciiCharactersOnlyValidatorFactory(view, containsAsciiCharactersOnlyValidatorFactoryProvider.get());
            AddressInputView_MembersInjector.injectCharLimitStringValidatorFactory(view, charLimitStringValidatorFactoryProvider.get());
            return view;
        }

        private PillSelectorCarouselViewHolder injectPillSelectorCarouselViewHolder(PillSelectorCarouselViewHolder holder) {
            PillSelectorCarouselViewHolder_MembersInjector.injectThemer(holder, new Themer());
            return holder;
        }

        /**
         * The following types declare no injectable members, so their inject methods leave the
         * argument unchanged. They still exist so every UiToolkitComponent entry point can be
         * called.
         */
        @Override
        public void inject(ToolkitCardContentView to) {
        }

        @Override
        public void inject(TimelineView to) {
        }

        @Override
        public void inject(FocusSliderView view) {
        }

        @Override
        public void inject(TortarixSnackbarView view) {
        }

        @Override
        public void inject(EditDialogs editDialogs) {
        }

        @Override
        public void inject(ToggleItemView view) {
        }
    }

    /**
     * Subcomponent for transfer flows. It keeps providers for money and number input stores,
     * account and routing number validators, and guided add-funds and edit-transfer helpers.
     * Shared services come from the parent graph.
     */
    private static final class TransferComponentImpl implements TransferComponent {
        private Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

        private Provider<NumberInputStoreFactory> numberInputStoreFactoryProvider;

        private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

        private Provider<AccountNumberValidatorFactory> accountNumberValidatorFactoryProvider;

        private Provider<RoutingNumberValidator> routingNumberValidatorProvider;

        private Provider<ToolkitRadioListCreator> toolkitRadioListCreatorProvider;

        private Provider<SameStringContentValidatorFactory> sameStringContentValidatorFactoryProvider;

        private Provider<GuidedAddFundsValidationDisplayer> guidedAddFundsValidationDisplayerProvider;

        private Provider<GuidedAddFundsHelper> guidedAddFundsHelperProvider;

        private Provider<GuidedEditTransferHelper> guidedEditTransferHelperProvider;

        private Provider<OneTransferNumberValidatorFactory> oneTransferNumberValidatorFactoryProvider;

        private Provider<WireRiskyRoutingNumberStepFactory> wireRiskyRoutingNumberStepFactoryProvider;

        /**
         * This one is held as the concrete WireRiskyRoutingNumberStep_Factory type rather than as
         * a Provider interface.
         */
        private WireRiskyRoutingNumberStep_Factory wireRiskyRoutingNumberStepProvider;

        private final TransferComponentImpl transferComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private TransferComponentImpl(AppComponentImpl appComponentImpl) {
            // The parent reference is assigned before initialize() runs, so anything initialize()
            // builds from the parent sees a non-null appComponentImpl.
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        /**
         * Builds a new PendingTransfersHelper on every call with nothing cached, so callers must
         * not expect one shared instance. The Application comes from the parent's
         * applicationModule, and the API, formatter, metrics publisher and transfer portal come
         * from parent bindings.
         */
        private PendingTransfersHelper pendingTransfersHelper() {
            return new PendingTransfersHelper(ApplicationModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule), appComponentImpl.defaultApi(), appComponentImpl.moneyFormatterImplProvider.get(), appComponentImpl.provideOpsMetricsPublisherProvider.get(), appComponentImpl.transferPortalImplProvider.get());
        }
    }

    /**
     * Factory handed out for UiToolkitComponent. It holds only the parent graph.
     */
    private static final class UiToolkitComponentFactory implements UiToolkitComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private UiToolkitComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Each call returns a new UiToolkitComponentImpl with its own set of provider fields,
         * while all of them share the same parent appComponentImpl.
         */
        @Override
        public UiToolkitComponent create() {
            return new UiToolkitComponentImpl(appComponentImpl);
        }
    }
}
