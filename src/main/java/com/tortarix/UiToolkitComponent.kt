/*
 * Members-injection entry points for the shared UI toolkit. Each inject overload fills the @Inject
 * fields and methods of an object that already exists, so a view builds itself first and then
 * hands itself in; none of these calls constructs anything. The overloads differ only by parameter
 * type, and Kotlin picks one by the argument's compile-time type. The component is made through
 * its Factory's no-argument create and declares no module or scope of its own.
 */
package com.tortarix

import com.tortarix.adapters.transactionadapter.TransactionDetailBottomSheetView
import com.tortarix.ui.AccountItemView
import com.tortarix.ui.CalloutBubbleView
import com.tortarix.ui.MessageWellView
import com.tortarix.ui.account.AccountIconSelectionView
import com.tortarix.ui.account.AccountValueSummaryView
import com.tortarix.ui.account.AssetBreakdownAssetItem
import com.tortarix.ui.account.ReturnIndicator
import com.tortarix.ui.banner.GlobalBannerView
import com.tortarix.ui.chart.AccountChartView
import com.tortarix.ui.chart.AnnotationContainerView
import com.tortarix.ui.chart.AnnotationView
import com.tortarix.ui.chart.BaseLineChartView
import com.tortarix.ui.chart.PathChartView
import com.tortarix.ui.passiveplus.PassivePlusUpgradeModal
import com.tortarix.ui.prefunded.PendingAccountTaskStatusIndicator
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.ui.toolkit.highlight.ToolkitHighlighterView
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView
import com.tortarix.ui.toolkit.unofficial.ImageCarouselViewImpl
import com.tortarix.ui.toolkit.unofficial.ImageViewHolder
import com.tortarix.ui.toolkit.unofficial.TimelineView
import com.tortarix.ui.toolkit.unofficial.ToolkitExpandableTextView
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselButton
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalNavigationButton
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselViewHolder
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderRecyclerView
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderView
import com.tortarix.ui.toolkit.unofficial.snackbar.TortarixSnackbarView
import com.tortarix.ui.transfer.AccountChoiceView
import com.tortarix.views.AddButton
import com.tortarix.views.BottomSheet
import com.tortarix.views.BottomSheetView
import com.tortarix.views.BulletedItemView
import com.tortarix.views.ConfirmSliderView
import com.tortarix.views.CustomRadioGroupItem
import com.tortarix.views.EditDialog
import com.tortarix.views.EditDialogs
import com.tortarix.views.ExpandableAffordabilityRatingsView
import com.tortarix.views.ExpandableCardView
import com.tortarix.views.ExpandableContainerView
import com.tortarix.views.ExpandableItem
import com.tortarix.views.IconStackView
import com.tortarix.views.ImpactDescriptionView
import com.tortarix.views.LabelProgressRowView
import com.tortarix.views.LabelValueRowView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.MoneyEditText
import com.tortarix.views.MoneyTextView
import com.tortarix.views.NumberEditText
import com.tortarix.views.PathMoneySeekBar
import com.tortarix.views.RoundedProgressBar
import com.tortarix.views.StreetImageView
import com.tortarix.views.ToggleItemView
import com.tortarix.views.TortarixSwitch
import com.tortarix.views.TriButtonSelector
import com.tortarix.views.UpdatedDateView
import com.tortarix.views.input.AddressInputView
import com.tortarix.views.input.AutocompleteInputView
import com.tortarix.views.input.CentsInputView
import com.tortarix.views.input.DateInputView
import com.tortarix.views.input.EmailInputView
import com.tortarix.views.input.NumberInputView
import com.tortarix.views.input.PhoneNumberInputView
import com.tortarix.views.input.StateSelectionInputView
import com.tortarix.views.input.TextInputView
import com.tortarix.views.input.ZipCodeInputView
import com.tortarix.views.pls.unofficial.SwappingView

import dagger.Subcomponent

/**
 * Injects the shared toolkit views and screens that find it through UiToolkitComponentProvider. Every binding comes from the app graph.
 */
@Subcomponent
interface UiToolkitComponent {
  /**
   * A type with no overload here, and no listed supertype to fall back on, cannot be injected
   * through this component; supporting a new view means adding a method for it.
   */
  fun inject(returnIndicator: ReturnIndicator)

  fun inject(accountChoiceView: AccountChoiceView)

  fun inject(accountChartView: AccountChartView)

  fun inject(accountValueSummaryView: AccountValueSummaryView)

  fun inject(pathChartView: PathChartView)

  fun inject(assetBreakdownAssetItem: AssetBreakdownAssetItem)

  fun inject(annotationContainerView: AnnotationContainerView)

  fun inject(annotationView: AnnotationView)

  /**
   * Passing an object whose static type is a listed supertype injects only the members that
   * supertype declares or inherits, not those added by its subclass.
   */
  fun inject(baseLineChartView: BaseLineChartView)

  fun inject(confirmSliderView: ConfirmSliderView)

  fun inject(accountItemView: AccountItemView)

  fun inject(streetImageView: StreetImageView)

  fun inject(labelValueRowView: LabelValueRowView)

  fun inject(customRadioGroupItem: CustomRadioGroupItem)

  fun inject(bulletedItemView: BulletedItemView)

  fun inject(moneyTextView: MoneyTextView)

  fun inject(messageWellView: MessageWellView)

  fun inject(updatedDateView: UpdatedDateView)

  fun inject(loadingLayout: LoadingLayout)

  fun inject(toolkitExpandableTextView: ToolkitExpandableTextView)

  fun inject(toolkitSectionHeaderView: ToolkitSectionHeaderView)

  fun inject(toolkitLoadingButtonView: ToolkitLoadingButtonView)

  /**
   * Java callers resolve these overloads the same way, by the declared type of the expression they
   * pass.
   */
  fun inject(tortarixSwitch: TortarixSwitch)

  fun inject(toolkitHighlighterView: ToolkitHighlighterView)

  fun inject(triButtonSelector: TriButtonSelector)

  fun inject(expandableContainerView: ExpandableContainerView)

  fun inject(expandableItem: ExpandableItem)

  fun inject(dateInputView: DateInputView)

  fun inject(autocompleteInputView: AutocompleteInputView)

  fun inject(stateSelectionInputView: StateSelectionInputView)

  fun inject(numberInputView: NumberInputView)

  fun inject(centsInputView: CentsInputView)

  fun inject(passivePlusUpgradeModal: PassivePlusUpgradeModal)

  fun inject(phoneNumberInputView: PhoneNumberInputView)

  fun inject(emailInputView: EmailInputView)

  fun inject(bottomSheetView: BottomSheetView)

  fun inject(builder: BottomSheet.Builder)

  /**
   * EditDialog here and EditDialogs further down are distinct types with separate overloads;
   * injecting one leaves the other untouched.
   */
  fun inject(editDialog: EditDialog)

  fun inject(expandableAffordabilityRatingsView: ExpandableAffordabilityRatingsView)

  fun inject(numberEditText: NumberEditText)

  fun inject(moneyEditText: MoneyEditText)

  fun inject(labelProgressRow: LabelProgressRowView)

  fun inject(roundedProgressBar: RoundedProgressBar)

  fun inject(globalBannerView: GlobalBannerView)

  fun inject(impactDescriptionView: ImpactDescriptionView)

  /**
   * Two nested types share the simple name InjectableContainer; the overload is chosen by the
   * enclosing class, so each container must be passed with its own full type.
   */
  fun inject(injectableContainer: ImageViewHolder.InjectableContainer)

  fun inject(injectableContainer: ImageCarouselViewImpl.InjectableContainer)

  fun inject(expandableCardView: ExpandableCardView)

  fun inject(swappingView: SwappingView)

  fun inject(iconStackView: IconStackView)

  fun inject(addButton: AddButton)

  fun inject(pathMoneySeekBar: PathMoneySeekBar)

  /**
   * The nested TimelineCellView and the enclosing TimelineView below have separate overloads;
   * injecting a TimelineView does not reach its cells.
   */
  fun inject(timelineCellView: TimelineView.TimelineCellView)

  fun inject(transactionDetailBottomSheetView: TransactionDetailBottomSheetView)

  fun inject(pendingAccountTaskStatusIndicator: PendingAccountTaskStatusIndicator)

  fun inject(textInputView: TextInputView)

  fun inject(zipCodeInputView: ZipCodeInputView)

  fun inject(calloutBubbleView: CalloutBubbleView)

  fun inject(focusSliderRecyclerView: FocusSliderRecyclerView)

  fun inject(accountIconSelectionView: AccountIconSelectionView)

  fun inject(horizontalCarouselButton: HorizontalCarouselButton)

  fun inject(horizontalButtonCarouselSelector: HorizontalButtonCarouselSelector)

  fun inject(horizontalNavigationButton: HorizontalNavigationButton)

  fun inject(addressInputView: AddressInputView)

  fun inject(pillSelectorCarouselViewHolder: PillSelectorCarouselViewHolder)

  /**
   * The parameter is named to here; only its type decides which overload a call picks.
   */
  fun inject(to: ToolkitCardContentView)

  fun inject(to: TimelineView)

  /**
   * Several overloads share the parameter name view, which is harmless, since Kotlin tells them
   * apart by type alone.
   */
  fun inject(view: FocusSliderView)

  fun inject(view: TortarixSnackbarView)

  fun inject(editDialogs: EditDialogs)

  /**
   * Calling inject twice on the same object fills its members again with whatever the graph
   * supplies at that time.
   */
  fun inject(view: ToggleItemView)

  /**
   * create takes no arguments and the subcomponent declares no scope, so separate create calls
   * share nothing beyond what the parent graph itself scopes.
   */
  @Subcomponent.Factory
  interface Factory {
    fun create(): UiToolkitComponent
  }
}

