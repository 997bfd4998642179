package com.tortarix;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.adapters.transactionadapter.TransactionDetailBottomSheetView;
import com.tortarix.theme.Themer;
import com.tortarix.ui.AccountItemView;
import com.tortarix.ui.AccountItemView_MembersInjector;
import com.tortarix.ui.CalloutBubbleView;
import com.tortarix.ui.MessageWellView;
import com.tortarix.ui.MessageWellView_MembersInjector;
import com.tortarix.ui.account.AccountIconSelectionView;
import com.tortarix.ui.account.AccountValueSummaryView;
import com.tortarix.ui.account.AccountValueSummaryView_MembersInjector;
import com.tortarix.ui.account.AssetBreakdownAssetItem;
import com.tortarix.ui.account.AssetBreakdownAssetItem_MembersInjector;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.ui.account.ReturnIndicator_MembersInjector;
import com.tortarix.ui.banner.GlobalBannerView;
import com.tortarix.ui.chart.AccountChartView;
import com.tortarix.ui.chart.AccountChartView_MembersInjector;
import com.tortarix.ui.chart.AnnotationContainerView;
import com.tortarix.ui.chart.AnnotationContainerView_MembersInjector;
import com.tortarix.ui.chart.AnnotationView;
import com.tortarix.ui.chart.AnnotationView_MembersInjector;
import com.tortarix.ui.chart.BaseLineChartView;
import com.tortarix.ui.chart.BaseLineChartView_MembersInjector;
import com.tortarix.ui.chart.PathChartView;
import com.tortarix.ui.chart.PathChartView_MembersInjector;
import com.tortarix.ui.passiveplus.PassivePlusUpgradeModal;
import com.tortarix.ui.passiveplus.PassivePlusUpgradeModal_MembersInjector;
import com.tortarix.ui.prefunded.PendingAccountTaskStatusIndicator;
import com.tortarix.ui.toolkit.highlight.ToolkitHighlighterView;
import com.tortarix.ui.toolkit.highlight.ToolkitHighlighterView_MembersInjector;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView_MembersInjector;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl;
import com.tortarix.ui.toolkit.unofficial.ImageViewHolder;
import com.tortarix.ui.toolkit.unofficial.TimelineView;
import com.tortarix.ui.toolkit.unofficial.ToolkitExpandableTextView;
import com.tortarix.ui.toolkit.unofficial.ToolkitExpandableTextView_MembersInjector;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselButton;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalNavigationButton;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselViewHolder;
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderRecyclerView;
import com.tortarix.ui.transfer.AccountChoiceView;
import com.tortarix.ui.transfer.AccountChoiceView_MembersInjector;
import com.tortarix.views.AddButton;
import com.tortarix.views.BottomSheet;
import com.tortarix.views.BottomSheetView;
import com.tortarix.views.BulletedItemView;
import com.tortarix.views.BulletedItemView_MembersInjector;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.ConfirmSliderView_MembersInjector;
import com.tortarix.views.CustomRadioGroupItem;
import com.tortarix.views.CustomRadioGroupItem_MembersInjector;
import com.tortarix.views.EditDialog;
import com.tortarix.views.ExpandableAffordabilityRatingsView;
import com.tortarix.views.ExpandableCardView;
import com.tortarix.views.ExpandableContainerView;
import com.tortarix.views.ExpandableContainerView_MembersInjector;
import com.tortarix.views.ExpandableItem;
import com.tortarix.views.ExpandableItem_MembersInjector;
import com.tortarix.views.IconStackView;
import com.tortarix.views.ImpactDescriptionView;
import com.tortarix.views.LabelProgressRowView;
import com.tortarix.views.LabelValueRowView;
import com.tortarix.views.LabelValueRowView_MembersInjector;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.LoadingLayout_MembersInjector;
import com.tortarix.views.MoneyEditText;
import com.tortarix.views.MoneyTextView;
import com.tortarix.views.MoneyTextView_MembersInjector;
import com.tortarix.views.NumberEditText;
import com.tortarix.views.PathMoneySeekBar;
import com.tortarix.views.RoundedProgressBar;
import com.tortarix.views.StreetImageView;
import com.tortarix.views.StreetImageView_MembersInjector;
import com.tortarix.views.TriButtonSelector;
import com.tortarix.views.TriButtonSelector_MembersInjector;
import com.tortarix.views.UpdatedDateView;
import com.tortarix.views.UpdatedDateView_MembersInjector;
import com.tortarix.views.TortarixSwitch;
import com.tortarix.views.TortarixSwitch_MembersInjector;
import com.tortarix.views.input.AddressInputView;
import com.tortarix.views.input.AutocompleteInputView;
import com.tortarix.views.input.AutocompleteInputView_MembersInjector;
import com.tortarix.views.input.CentsInputView;
import com.tortarix.views.input.CentsInputView_MembersInjector;
import com.tortarix.views.input.CentsLegacyInputHandler;
import com.tortarix.views.input.DateInputView;
import com.tortarix.views.input.DateInputView_MembersInjector;
import com.tortarix.views.input.DateLegacyInputHandler;
import com.tortarix.views.input.EmailInputView;
import com.tortarix.views.input.NumberInputView;
import com.tortarix.views.input.NumberInputView_MembersInjector;
import com.tortarix.views.input.PhoneNumberInputView;
import com.tortarix.views.input.PhoneNumberInputView_MembersInjector;
import com.tortarix.views.input.PhoneNumberLegacyInputHandler;
import com.tortarix.views.input.StateSelectionInputView;
import com.tortarix.views.input.StateSelectionInputView_MembersInjector;
import com.tortarix.views.input.StringLegacyInputHandler;
import com.tortarix.views.input.TextInputView;
import com.tortarix.views.input.TextInputView_MembersInjector;
import com.tortarix.views.input.ZipCodeInputView;
import com.tortarix.views.input.validators.DateLegacyValidator;
import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator;
import com.tortarix.views.input.validators.PhoneNumberLegacyValidator;
import com.tortarix.views.input.validators.StateAbbreviationLegacyValidator;
import com.tortarix.views.pls.unofficial.SwappingView;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Overload resolution is by the argument's compile-time type. A StateSelectionInputView passed
   * as a TextInputView goes to inject(TextInputView) and gets only that type's members. Callers
   * should pass the most specific declared type.
   */
  private static final class UiToolkitComponentImpl implements UiToolkitComponent {
    /**
     * Input handlers and validators come from providers held on this subcomponent, not on
     * appComponentImpl. Framework-wide dependencies such as clocks, formatters and blend are read
     * through appComponentImpl.
     */
    private Provider<CentsLegacyInputHandler> centsLegacyInputHandlerProvider;
    private Provider<DateLegacyInputHandler> dateLegacyInputHandlerProvider;
    private Provider<DateLegacyValidator> dateLegacyValidatorProvider;
    private Provider<NonZeroCentsLegacyValidator> nonZeroCentsLegacyValidatorProvider;
    private Provider<PhoneNumberLegacyInputHandler> phoneNumberLegacyInputHandlerProvider;
    private Provider<PhoneNumberLegacyValidator> phoneNumberLegacyValidatorProvider;
    private Provider<StateAbbreviationLegacyValidator> stateAbbreviationLegacyValidatorProvider;
    private Provider<StringLegacyInputHandler> stringLegacyInputHandlerProvider;
    /**
     * Parent component. Formatters, clocks, blend, markup text and error helpers are read from it
     * at injection time rather than cached here.
     */
    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(NumberInputView numberInputView) {
      injectNumberInputView(numberInputView);
    }

    @Override
    public void inject(CentsInputView centsInputView) {
      injectCentsInputView(centsInputView);
    }

    @Override
    public void inject(PassivePlusUpgradeModal passivePlusUpgradeModal) {
      injectPassivePlusUpgradeModal(passivePlusUpgradeModal);
    }

    @Override
    public void inject(PhoneNumberInputView phoneNumberInputView) {
      injectPhoneNumberInputView(phoneNumberInputView);
    }

    @Override
    public void inject(EmailInputView emailInputView) {
      injectEmailInputView(emailInputView);
    }

    @Override
    public void inject(BottomSheetView bottomSheetView) {
      injectBottomSheetView(bottomSheetView);
    }

    /**
     * The builder, not the built sheet, is the injection target. Members exist only on Builder
     * instances that pass through here.
     */
    @Override
    public void inject(BottomSheet.Builder builder) {
      injectBuilder(builder);
    }

    @Override
    public void inject(EditDialog editDialog) {
      injectEditDialog(editDialog);
    }

    @Override
    public void inject(ExpandableAffordabilityRatingsView expandableAffordabilityRatingsView) {
      injectExpandableAffordabilityRatingsView(expandableAffordabilityRatingsView);
    }

    @Override
    public void inject(NumberEditText numberEditText) {
      injectNumberEditText(numberEditText);
    }

    @Override
    public void inject(MoneyEditText moneyEditText) {
      injectMoneyEditText(moneyEditText);
    }

    @Override
    public void inject(LabelProgressRowView labelProgressRow) {
      injectLabelProgressRowView(labelProgressRow);
    }

    @Override
    public void inject(RoundedProgressBar roundedProgressBar) {
      injectRoundedProgressBar(roundedProgressBar);
    }

    @Override
    public void inject(GlobalBannerView globalBannerView) {
      injectGlobalBannerView(globalBannerView);
    }

    @Override
    public void inject(ImpactDescriptionView impactDescriptionView) {
      injectImpactDescriptionView(impactDescriptionView);
    }

    /**
     * ImageViewHolder.InjectableContainer and ImageCarouselViewImpl.InjectableContainer share a
     * simple name. The "2" suffix marks the ImageCarouselViewImpl variant, so keep the two private
     * methods paired with the right overload.
     */
    @Override
    public void inject(ImageViewHolder.InjectableContainer injectableContainer) {
      injectInjectableContainer(injectableContainer);
    }

    @Override
    public void inject(ImageCarouselViewImpl.InjectableContainer injectableContainer) {
      // Routes to the "2" variant, which belongs to ImageCarouselViewImpl.InjectableContainer.
      injectInjectableContainer2(injectableContainer);
    }

    @Override
    public void inject(ExpandableCardView expandableCardView) {
      injectExpandableCardView(expandableCardView);
    }

    @Override
    public void inject(SwappingView swappingView) {
      injectSwappingView(swappingView);
    }

    @Override
    public void inject(IconStackView iconStackView) {
      injectIconStackView(iconStackView);
    }

    @Override
    public void inject(AddButton addButton) {
      injectAddButton(addButton);
    }

    @Override
    public void inject(PathMoneySeekBar pathMoneySeekBar) {
      injectPathMoneySeekBar(pathMoneySeekBar);
    }

    @Override
    public void inject(TimelineView.TimelineCellView timelineCellView) {
      injectTimelineCellView(timelineCellView);
    }

    @Override
    public void inject(TransactionDetailBottomSheetView transactionDetailBottomSheetView) {
      injectTransactionDetailBottomSheetView(transactionDetailBottomSheetView);
    }

    @Override
    public void inject(PendingAccountTaskStatusIndicator pendingAccountTaskStatusIndicator) {
      injectPendingAccountTaskStatusIndicator(pendingAccountTaskStatusIndicator);
    }

    @Override
    public void inject(TextInputView textInputView) {
      injectTextInputView(textInputView);
    }

    @Override
    public void inject(ZipCodeInputView zipCodeInputView) {
      injectZipCodeInputView(zipCodeInputView);
    }

    @Override
    public void inject(CalloutBubbleView calloutBubbleView) {
      injectCalloutBubbleView(calloutBubbleView);
    }

    @Override
    public void inject(FocusSliderRecyclerView focusSliderRecyclerView) {
      injectFocusSliderRecyclerView(focusSliderRecyclerView);
    }

    @Override
    public void inject(AccountIconSelectionView accountIconSelectionView) {
      injectAccountIconSelectionView(accountIconSelectionView);
    }

    @Override
    public void inject(HorizontalCarouselButton horizontalCarouselButton) {
      injectHorizontalCarouselButton(horizontalCarouselButton);
    }

    @Override
    public void inject(HorizontalButtonCarouselSelector horizontalButtonCarouselSelector) {
      injectHorizontalButtonCarouselSelector(horizontalButtonCarouselSelector);
    }

    @Override
    public void inject(HorizontalNavigationButton horizontalNavigationButton) {
      injectHorizontalNavigationButton(horizontalNavigationButton);
    }

    @Override
    public void inject(AddressInputView addressInputView) {
      injectAddressInputView(addressInputView);
    }

    @Override
    public void inject(PillSelectorCarouselViewHolder pillSelectorCarouselViewHolder) {
      injectPillSelectorCarouselViewHolder(pillSelectorCarouselViewHolder);
    }

    /**
     * Each injection builds a fresh Themer with new, so views never share a Themer instance
     * through this path. Whether the money formatter is shared depends on how
     * moneyFormatterImplProvider is scoped.
     */
    private ReturnIndicator injectReturnIndicator(ReturnIndicator returnIndicator) {
      ReturnIndicator_MembersInjector.injectMoneyFormatter(returnIndicator,
          appComponentImpl.moneyFormatterImplProvider.get());
      ReturnIndicator_MembersInjector.injectThemer(returnIndicator, new Themer());
      return returnIndicator;
    }

    private AccountChoiceView injectAccountChoiceView(AccountChoiceView accountChoiceView) {
      AccountChoiceView_MembersInjector.injectMoneyFormatter(accountChoiceView,
          appComponentImpl.moneyFormatterImplProvider.get());
      return accountChoiceView;
    }

    /**
     * Superclass members are set before subclass members: BaseLineChartView first, then
     * AccountChartView. Both levels declare a money formatter, so moneyFormatterImplProvider.get()
     * is called twice per view, once for each field.
     */
    private AccountChartView injectAccountChartView(AccountChartView accountChartView) {
      BaseLineChartView_MembersInjector.injectMoneyFormatter(accountChartView,
          appComponentImpl.moneyFormatterImplProvider.get());
      BaseLineChartView_MembersInjector.injectThemer(accountChartView, new Themer());
      AccountChartView_MembersInjector.injectMoneyFormatter(accountChartView,
          appComponentImpl.moneyFormatterImplProvider.get());
      // Charts take easternTimeClockProvider, while UpdatedDateView and DateInputView take
      // realClockProvider. Swapping them changes which clock the chart reads.
      AccountChartView_MembersInjector.injectClock(accountChartView,
          appComponentImpl.easternTimeClockProvider.get());
      return accountChartView;
    }

    private AccountValueSummaryView injectAccountValueSummaryView(AccountValueSummaryView accountValueSummaryView) {
      AccountValueSummaryView_MembersInjector.injectMoneyFormatter(accountValueSummaryView,
          appComponentImpl.moneyFormatterImplProvider.get());
      return accountValueSummaryView;
    }

    /**
     * Same base-then-subclass order as the account chart. BaseLineChartView's formatter and Themer
     * are set before the PathChartView-specific blend, laboratory and error reporter.
     */
    private PathChartView injectPathChartView(PathChartView pathChartView) {
      BaseLineChartView_MembersInjector.injectMoneyFormatter(pathChartView,
          appComponentImpl.moneyFormatterImplProvider.get());
      BaseLineChartView_MembersInjector.injectThemer(pathChartView, new Themer());
      PathChartView_MembersInjector.injectBlend(pathChartView, appComponentImpl.javaBlendProvider.get());
      PathChartView_MembersInjector.injectLaboratory(pathChartView, appComponentImpl.provideLaboratoryProvider.get());
      // errorReporter() is a method on the parent component, not a provider field. Each call goes
      // through that method.
      PathChartView_MembersInjector.injectErrorReporter(pathChartView, appComponentImpl.errorReporter());
      return pathChartView;
    }

    private AssetBreakdownAssetItem injectAssetBreakdownAssetItem(AssetBreakdownAssetItem assetBreakdownAssetItem) {
      AssetBreakdownAssetItem_MembersInjector.injectMoneyFormatter(assetBreakdownAssetItem,
          appComponentImpl.moneyFormatterImplProvider.get());
      return assetBreakdownAssetItem;
    }

    private AnnotationContainerView injectAnnotationContainerView(AnnotationContainerView annotationContainerView) {
      // Annotation containers receive javaBlendProvider's blend under the name "animator". The
      // same source feeds ConfirmSliderView, StreetImageView and LoadingLayout animators.
      AnnotationContainerView_MembersInjector.injectAnimator(annotationContainerView,
          appComponentImpl.javaBlendProvider.get());
      return annotationContainerView;
    }

    private AnnotationView injectAnnotationView(AnnotationView annotationView) {
      AnnotationView_MembersInjector.injectThemer(annotationView, new Themer());
      // Uses the module's static factory directly instead of a stored provider. No provider-level
      // caching applies here.
      AnnotationView_MembersInjector.injectGlide(annotationView,
          AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      return annotationView;
    }

    /**
     * Covers views whose runtime class is BaseLineChartView itself. Subclasses such as
     * AccountChartView and PathChartView repeat these two calls and then add their own.
     */
    private BaseLineChartView injectBaseLineChartView(BaseLineChartView baseLineChartView) {
      BaseLineChartView_MembersInjector.injectMoneyFormatter(baseLineChartView,
          appComponentImpl.moneyFormatterImplProvider.get());
      BaseLineChartView_MembersInjector.injectThemer(baseLineChartView, new Themer());
      return baseLineChartView;
    }

    private ConfirmSliderView injectConfirmSliderView(ConfirmSliderView confirmSliderView) {
      // vibrator() is read from the parent component through a method, not a provider field.
      ConfirmSliderView_MembersInjector.injectVibrator(confirmSliderView, appComponentImpl.vibrator());
      ConfirmSliderView_MembersInjector.injectAnimator(confirmSliderView, appComponentImpl.javaBlendProvider.get());
      ConfirmSliderView_MembersInjector.injectThemer(confirmSliderView, new Themer());
      return confirmSliderView;
    }

    private AccountItemView injectAccountItemView(AccountItemView accountItemView) {
      AccountItemView_MembersInjector.injectMoneyFormatter(accountItemView,
          appComponentImpl.moneyFormatterImplProvider.get());
      return accountItemView;
    }

    private StreetImageView injectStreetImageView(StreetImageView streetImageView) {
      StreetImageView_MembersInjector.injectAnimator(streetImageView, appComponentImpl.javaBlendProvider.get());
      return streetImageView;
    }

    private LabelValueRowView injectLabelValueRowView(LabelValueRowView labelValueRowView) {
      LabelValueRowView_MembersInjector.injectThemer(labelValueRowView, new Themer());
      return labelValueRowView;
    }

    private CustomRadioGroupItem injectCustomRadioGroupItem(CustomRadioGroupItem customRadioGroupItem) {
      CustomRadioGroupItem_MembersInjector.injectThemer(customRadioGroupItem, new Themer());
      return customRadioGroupItem;
    }

    private BulletedItemView injectBulletedItemView(BulletedItemView bulletedItemView) {
      BulletedItemView_MembersInjector.injectThemer(bulletedItemView, new Themer());
      BulletedItemView_MembersInjector.injectMarkupText(bulletedItemView, appComponentImpl.markupTextProvider.get());
      return bulletedItemView;
    }

    private MoneyTextView injectMoneyTextView(MoneyTextView moneyTextView) {
      MoneyTextView_MembersInjector.injectMoneyFormatter(moneyTextView,
          appComponentImpl.moneyFormatterImplProvider.get());
      return moneyTextView;
    }

    private MessageWellView injectMessageWellView(MessageWellView messageWellView) {
      MessageWellView_MembersInjector.injectThemer(messageWellView, new Themer());
      return messageWellView;
    }

    private UpdatedDateView injectUpdatedDateView(UpdatedDateView updatedDateView) {
      UpdatedDateView_MembersInjector.injectThemer(updatedDateView, new Themer());
      UpdatedDateView_MembersInjector.injectClock(updatedDateView, appComponentImpl.realClockProvider.get());
      return updatedDateView;
    }

    private LoadingLayout injectLoadingLayout(LoadingLayout loadingLayout) {
      // The application environment comes from EnvironmentModule's static factory on every
      // injection, not from a field on the parent component.
      LoadingLayout_MembersInjector.injectApplicationEnvironment(loadingLayout,
          EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      LoadingLayout_MembersInjector.injectAnimator(loadingLayout, appComponentImpl.javaBlendProvider.get());
      LoadingLayout_MembersInjector.injectThemer(loadingLayout, new Themer());
      // The exception transformer and error formatter are both injected so the layout can turn
      // failures into displayable messages. Both must be set before the layout shows an error
      // state.
      LoadingLayout_MembersInjector.injectClassifiedExceptionTransformer(loadingLayout,
          appComponentImpl.provideClassifiedExceptionTransformerProvider.get());
      LoadingLayout_MembersInjector.injectErrorFormatter(loadingLayout, appComponentImpl.errorFormatterProvider.get());
      return loadingLayout;
    }

    private ToolkitExpandableTextView injectToolkitExpandableTextView(ToolkitExpandableTextView toolkitExpandableTextView) {
      // Takes blend from BlendModule's static factory, unlike ToolkitLoadingButtonView, which
      // reads appComponentImpl.javaBlendProvider. Any scoping on javaBlendProvider does not reach
      // this view.
      ToolkitExpandableTextView_MembersInjector.injectBlend(toolkitExpandableTextView,
          BlendModule_ProvideBlendFactory.provideBlend());
      return toolkitExpandableTextView;
    }

    private ToolkitSectionHeaderView injectToolkitSectionHeaderView(ToolkitSectionHeaderView toolkitSectionHeaderView) {
      ToolkitSectionHeaderView_MembersInjector.injectThemer(toolkitSectionHeaderView, new Themer());
      ToolkitSectionHeaderView_MembersInjector.injectMoneyFormatter(toolkitSectionHeaderView,
          appComponentImpl.moneyFormatterImplProvider.get());
      return toolkitSectionHeaderView;
    }

    private ToolkitLoadingButtonView injectToolkitLoadingButtonView(ToolkitLoadingButtonView toolkitLoadingButtonView) {
      ToolkitLoadingButtonView_MembersInjector.injectBlend(toolkitLoadingButtonView,
          appComponentImpl.javaBlendProvider.get());
      return toolkitLoadingButtonView;
    }

    private TortarixSwitch injectTortarixSwitch(TortarixSwitch tortarixSwitch) {
      TortarixSwitch_MembersInjector.injectThemer(tortarixSwitch, new Themer());
      return tortarixSwitch;
    }

    private ToolkitHighlighterView injectToolkitHighlighterView(ToolkitHighlighterView toolkitHighlighterView) {
      ToolkitHighlighterView_MembersInjector.injectViewHighlighter(toolkitHighlighterView,
          appComponentImpl.provideViewHighlighterProvider.get());
      return toolkitHighlighterView;
    }

    private TriButtonSelector injectTriButtonSelector(TriButtonSelector triButtonSelector) {
      TriButtonSelector_MembersInjector.injectThemer(triButtonSelector, new Themer());
      return triButtonSelector;
    }

    private ExpandableContainerView injectExpandableContainerView(ExpandableContainerView expandableContainerView) {
      // Same direct BlendModule factory call as ToolkitExpandableTextView, not javaBlendProvider.
      ExpandableContainerView_MembersInjector.injectBlend(expandableContainerView,
          BlendModule_ProvideBlendFactory.provideBlend());
      return expandableContainerView;
    }

    private ExpandableItem injectExpandableItem(ExpandableItem expandableItem) {
      ExpandableItem_MembersInjector.injectMarkupText(expandableItem, appComponentImpl.markupTextProvider.get());
      return expandableItem;
    }

    private DateInputView injectDateInputView(DateInputView dateInputView) {
      // Handler and validator come from this subcomponent's providers, and the clock from the
      // parent's realClockProvider. All three must be set before the view parses or checks a date.
      DateInputView_MembersInjector.injectDateInputHandler(dateInputView, dateLegacyInputHandlerProvider.get());
      DateInputView_MembersInjector.injectDateValidator(dateInputView, dateLegacyValidatorProvider.get());
      DateInputView_MembersInjector.injectClock(dateInputView, appComponentImpl.realClockProvider.get());
      return dateInputView;
    }

    /**
     * AutocompleteInputView extends TextInputView, so the TextInputView Themer is set first, then
     * the autocomplete string handler.
     */
    private AutocompleteInputView injectAutocompleteInputView(AutocompleteInputView autocompleteInputView) {
      TextInputView_MembersInjector.injectThemer(autocompleteInputView, new Themer());
      AutocompleteInputView_MembersInjector.injectStringInputHandler(autocompleteInputView,
          stringLegacyInputHandlerProvider.get());
      return autocompleteInputView;
    }

    /**
     * Three-level chain: TextInputView Themer, then AutocompleteInputView string handler, then the
     * state abbreviation validator. Keep this order when adding members at any level.
     */
    private StateSelectionInputView injectStateSelectionInputView(StateSelectionInputView stateSelectionInputView) {
      TextInputView_MembersInjector.injectThemer(stateSelectionInputView, new Themer());
      AutocompleteInputView_MembersInjector.injectStringInputHandler(stateSelectionInputView,
          stringLegacyInputHandlerProvider.get());
      StateSelectionInputView_MembersInjector.injectStateAbbreviationInputValidator(stateSelectionInputView,
          stateAbbreviationLegacyValidatorProvider.get());
      return stateSelectionInputView;
    }

    private NumberInputView injectNumberInputView(NumberInputView numberInputView) {
      // The handler comes from numberLegacyInputHandler(), a method, rather than a stored provider
      // like the other input handlers.
      NumberInputView_MembersInjector.injectNumberInputHandler(numberInputView, numberLegacyInputHandler());
      return numberInputView;
    }

    private CentsInputView injectCentsInputView(CentsInputView centsInputView) {
      // The cents handler and the non-zero validator are set together. The validator is the
      // NonZero variant, so this view is wired to reject zero amounts.
      CentsInputView_MembersInjector.injectCentsInputHandler(centsInputView, centsLegacyInputHandlerProvider.get());
      CentsInputView_MembersInjector.injectNonZeroCentsValidator(centsInputView,
          nonZeroCentsLegacyValidatorProvider.get());
      return centsInputView;
    }

    private PassivePlusUpgradeModal injectPassivePlusUpgradeModal(PassivePlusUpgradeModal passivePlusUpgradeModal) {
      // Three members from the parent component: tier upgrade checker, money formatter and markup
      // text. Each is fetched with its own get() at injection time.
      PassivePlusUpgradeModal_MembersInjector.injectTierUpgradeChecker(passivePlusUpgradeModal,
          appComponentImpl.tierUpgradeCheckerImplProvider.get());
      PassivePlusUpgradeModal_MembersInjector.injectMoneyFormatter(passivePlusUpgradeModal,
          appComponentImpl.moneyFormatterImplProvider.get());
      PassivePlusUpgradeModal_MembersInjector.injectMarkupText(passivePlusUpgradeModal,
          appComponentImpl.markupTextProvider.get());
      return passivePlusUpgradeModal;
    }

    private PhoneNumberInputView injectPhoneNumberInputView(PhoneNumberInputView phoneNumberInputView) {
      // The phone handler and validator both come from this subcomponent's providers, not from
      // appComponentImpl.
      PhoneNumberInputView_MembersInjector.injectPhoneNumberInputHandler(phoneNumberInputView,
          phoneNumberLegacyInputHandlerProvider.get());
      PhoneNumberInputView_MembersInjector.injectPhoneNumberValidator(phoneNumberInputView,
          phoneNumberLegacyValidatorProvider.get());
      return phoneNumberInputView;
    }
  }
}
