/*
 * Runs one step of a transfer journey in which the user divides a stock deposit among several
 * instruments, either with the server's equal-split weights or with custom weights set on per-row
 * sliders. onCreate injects dependencies and builds the metrics publisher. onShow fills the text,
 * runs the question visitor and wires the two review buttons. The visitor seeds
 * currentInstrumentDepositPortion once, then draws the method selector and the list. Slider edits
 * change the weights in that shared list, while selectedSplitMethod decides which list and button
 * are shown. A review click checks the one-dollar minimum, submits an equal or custom payload, and
 * on success passes the response's review step to goToNextStep.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDestructive
import com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
import com.tortarix.colorsystem.R.attr.colorToolkitSurface
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.InstrumentDepositPortion
import com.tortarix.model.InstrumentWeight
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.StockDepositSplitTransferIntentQuestion
import com.tortarix.model.TransferIntentStep
import com.tortarix.model.TransferIntentStepPayload
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale
import com.tortarix.text.MoneyFormat
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferStockDepositSplitBinding
import com.tortarix.transfer.moneytransfer.extensions.formatSymbolAndPrice
import com.tortarix.transfer.moneytransfer.extensions.showToastAndReportSuccessFalseError
import com.tortarix.ui.toolkit.databinding.UiToolkitEtfAllocationAdjustmentCustomViewBinding
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselData
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderScrollChangeListener
import com.tortarix.ui.toolkit.unofficial.focusslider.TickViewItem
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * transferIntentId is sent with the update call and forwarded to the review step. goToNextStep is
 * called only after a successful submit that contains a review step. onCreate must run before
 * onShow, because onShow reads the publisher that onCreate builds.
 */
@Mockable
class OneTransferStockDepositSplitStep(
  private val transferIntentId: String,
  private val intentStep: TransferIntentStep.StockDepositSplitTransferIntentStep,
  private val goToNextStep: (OneTransferJourney.NextStep) -> Unit
) :
  Step<TransferOneTransferStockDepositSplitBinding>(TransferOneTransferStockDepositSplitBinding::inflate) {

  @Inject lateinit var suspendApi: SuspendApi
  @Inject internal lateinit var errorReporter: ErrorReporter
  /**
   * Not injected: it is built in onCreate from the factory, so any read before onCreate throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject internal lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var laboratory: Laboratory
  /**
   * Shows both the one-dollar minimum sheet and the learn-more sheet.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Stays null until the question visitor seeds it. Every non-null assertion on it (total,
   * validation, the custom list, both payload builders) relies on the visitor having run first.
   * Slider edits change its elements in place.
   */
  var currentInstrumentDepositPortion: List<InstrumentDepositSplitPortion>? = null
  /**
   * Starts as EQUALLY and changes only when a selector chip is clicked. Nothing in this class
   * resets it when the step is shown again.
   */
  var selectedSplitMethod = SplitMethod.EQUALLY

  override fun onCreate(context: Context) {
    // If the injector is null, the safe call skips injection, and the first use of any lateinit
    // field below then throws.
    TransferComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      pageCategory = PageCategory("transfers"),
      pageName = PageName("stock-portfolio-investment-split"),
    )
  }

  override fun onShow(context: Context, binding: TransferOneTransferStockDepositSplitBinding) =
    with(binding) {
      // initToolbar reads view!!, so it needs the view to be attached when onShow runs.
      initToolbar()
      // The question visitor runs next and overwrites this title with the formatted deposit-amount
      // title.
      title.text = intentStep.title
      // Both review buttons get the same confirmation text, and renderSplitList shows only one of
      // them at a time.
      customSplitReview.text = intentStep.confirmationText
      equallySplitReview.text = intentStep.confirmationText
      // The visitor throws for every question type other than the stock split one, so the step
      // accepts only that type.
      intentStep.questions.forEach { it.visit(StockDepositSplitQuestionVisitor(context, binding)) }
      // Assumes the first question is the stock split one. An empty list throws
      // IndexOutOfBoundsException, and any other type throws ClassCastException.
      val question = intentStep.questions[0] as StockDepositSplitTransferIntentQuestion
      val depositAmount = question.depositAmount
      // The equal path checks the server's equal-split weights and ignores slider edits.
      equallySplitReview.setOnClickListener {
        val isValid = validateDeposit(depositAmount, true)
        if (isValid) {
          equallySplitToReview()
        } else {
          showLessThanOneDollarBlockingBottomSheet()
        }
      }
      // The button is also disabled when the total is off 100. This check keeps a click from
      // submitting a total other than 100.
      customSplitReview.setOnClickListener {
        // The label is needed because inside with(binding) a plain total would resolve to the
        // binding's total view, not this step's sum.
        if (this@OneTransferStockDepositSplitStep.total == 100) {
          val isValid = validateDeposit(depositAmount, false)
          if (isValid) {
            customSplitToReview()
          } else {
            showLessThanOneDollarBlockingBottomSheet()
          }
        }
      }

      productMetricsPublisher.publishPageView(
        mapOf("transfer_amount" to depositAmount)
      )
    }

  // A split is invalid when any non-zero portion would buy less than one dollar.
  fun validateDeposit(depositAmount: BigDecimal, isEqualSplit: Boolean): Boolean {
    // The weight comes from the server's equal split or the slider, depending on isEqualSplit. For
    // example, a deposit of 50 at weight 1 gives 0.50, which is above zero and under one, so the
    // check fails. Weight 2 gives 1.00 and passes, and weight 0 gives 0 and also passes, so
    // instruments left unallocated are allowed.
    currentInstrumentDepositPortion!!.forEach {
      val weight = if (isEqualSplit) {
        it.instrumentDepositPortion.splitPercentageWeight
      } else it.updatedWeight
      // BigDecimal.valueOf uses the Double's shortest string form, so a weight of 33 becomes 0.33
      // exactly rather than its binary expansion.
      val splitRatio = weight.toDouble() / 100
      val splitAmount = depositAmount.times(BigDecimal.valueOf(splitRatio))
      val isSplitAmountGreaterThanZero = splitAmount.isGreaterThanIgnoringScale(BigDecimal.ZERO)
      val isSplitLessThanOne = splitAmount.isLessThanIgnoringScale(BigDecimal.ONE)
      if (isSplitAmountGreaterThanZero && isSplitLessThanOne) {
        return false
      }
    }
    return true
  }

  /**
   * Records the modal impression before showing the sheet. The sheet's strings are read through
   * view!!, so the view must be attached.
   */
  fun showLessThanOneDollarBlockingBottomSheet() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("stock-portfolio-one-dollar-min-error")
        .modalSource("stock-portfolio-investment-split-proceed")
        .build()
    )
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(
          view!!.context.getString(
            R.string.transfer_one_transfer_stock_deposit_split_one_dollar_minimum_bottom_sheet_title
          )
        )
        .description(
          view!!.context.getString(
            R.string.transfer_one_transfer_stock_deposit_split_one_dollar_minimum_bottom_sheet_description
          )
        )
        .build()
    )
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The toolbar background is taken from the surface colour attribute of the current view's
    // theme.
    val background = themer.getColorRes(colorToolkitSurface, view!!)
    val theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    toolbarHelper.setToolbarConfig(ToolbarConfig(colorRes = background, theme = theme))
  }

  /**
   * Called on every show through the visitor, and again on every chip click. In custom mode the
   * total label and the review button state are refreshed before the rows are rebuilt from the
   * shared portion list.
   */
  fun renderSplitList(
    binding: TransferOneTransferStockDepositSplitBinding,
    context: Context,
    question: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion
  ) {
    when (selectedSplitMethod) {
      SplitMethod.EQUALLY -> {
        binding.equallySplitReview.isVisible = true
        binding.customSplitReviewContainer.isVisible = false
        binding.splitListView.adapter.apply {
          // The equal list is rebuilt from the question, not from currentInstrumentDepositPortion,
          // so slider edits never show here.
          replaceAll(getEquallySplitList(question))
        }
      }
      SplitMethod.CUSTOM -> {
        binding.customSplitReviewContainer.isVisible = true
        binding.equallySplitReview.isVisible = false
        setTotal(binding, context)
        // A total of exactly 100 enables review, while 99 or 101 leave it disabled.
        binding.customSplitReview.isEnabled = total == 100
        binding.splitListView.adapter.apply {
          replaceAll(getCustomSplitList(binding, context, question.depositAmount))
        }
      }
    }
    val splitToggleSource = when (selectedSplitMethod) {
      SplitMethod.EQUALLY -> "Equally"
      SplitMethod.CUSTOM -> "Custom"
    }
    val question = intentStep.questions[0] as StockDepositSplitTransferIntentQuestion
    // This toggle event fires on every render, including the first one from onShow, not only when
    // the user taps a chip.
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-custom-split-toggle",
      clickType = "interaction-element",
      splitToggleSource,
      properties = mapOf(
        "amount" to question.depositAmount,
        "number_securities" to question.equalInstrumentDepositPortions.size,
      )
    )
  }

  private fun getEquallySplitList(
    question: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion
  ): List<ToolkitListItemViewModel.ListItem> {
    // For example, a deposit of 100 with weight 25 shows 25% and an estimated purchase of 100 ×
    // 0.25 = 25.00.
    return question.equalInstrumentDepositPortions.map {
      val purchaseAmount = question.depositAmount.times(
        BigDecimal.valueOf(it.splitPercentageWeight.toDouble() / 100)
      )
      ToolkitListItemViewModel.ListItem(
        itemId = it.instrumentId,
        primaryContent = it.name,
        secondaryContent = it.formatSymbolAndPrice(view!!.context, moneyFormatter),
        primaryValue = ToolkitListItemView.Value.Text(moneyFormatter.percentNoDecimal(it.splitPercentageWeight / 100.0)),
        secondaryValue = ToolkitListItemView.Value.Subtext(
          view!!.context.getString(
            R.string.transfer_one_transfer_stock_deposit_split_estimated_purchase_amount,
            moneyFormatter.moneyWithCents(purchaseAmount)
          )
        )
      )
    }
  }

  private fun getCustomSplitList(
    binding: TransferOneTransferStockDepositSplitBinding,
    context: Context,
    depositAmount: BigDecimal
  ): List<ToolkitListItemViewModel.CustomListItem<UiToolkitEtfAllocationAdjustmentCustomViewBinding>> {
    // Each row's binding closes over one mutable portion object, so slider changes write straight
    // into the list that total and customSplitToReview read.
    return currentInstrumentDepositPortion!!.map { portion ->
      ToolkitListItemViewModel.CustomListItem(
        layoutRes = com.tortarix.ui.toolkit.R.layout.ui_toolkit_etf_allocation_adjustment_custom_view,
        binding = ToolkitListItemViewModel.CustomListItem.Binding(
          createViewBindingFromView = UiToolkitEtfAllocationAdjustmentCustomViewBinding::bind,
          bind = {
            it.title.text = portion.instrumentDepositPortion.name
            it.description.text =
              portion.instrumentDepositPortion.formatSymbolAndPrice(
                view!!.context,
                moneyFormatter
              )
            it.value.text = MoneyFormat.percentNoDecimal(portion.updatedWeight / 100.0)

            val updatedPurchaseAmount = depositAmount.times(
              BigDecimal.valueOf(portion.updatedWeight / 100.0)
            )
            it.secondaryValue.text =
              view!!.context.getString(
                R.string.transfer_one_transfer_stock_deposit_split_estimated_purchase_amount,
                moneyFormatter.moneyWithCents(updatedPurchaseAmount)
              )

            it.slider.setup(portion.updatedWeight)
            it.slider.setProgress(portion.updatedWeight)
            it.slider.setFocusChangeListener(object : FocusSliderScrollChangeListener {
              override fun onUserScrollStarted(sliderItem: TickViewItem) {}

              // Runs on each slider step. It stores the tick value, refreshes the row's percent
              // and amount, and redraws the total label. Enabling the review button waits until
              // scrolling stops.
              override fun onUserScrollChanged(sliderItem: TickViewItem) {
                portion.updatedWeight = sliderItem.itemValue
                it.value.text = MoneyFormat.percentNoDecimal(portion.updatedWeight / 100.0)

                val updatedPurchaseAmount = depositAmount.times(
                  BigDecimal.valueOf(portion.updatedWeight / 100.0)
                )
                it.secondaryValue.text = view!!.context.getString(
                  R.string.transfer_one_transfer_stock_deposit_split_estimated_purchase_amount,
                  moneyFormatter.moneyWithCents(updatedPurchaseAmount)
                )
                // Only the label and colour change here. For example, weights of 40, 35 and 20
                // give a red 95%.
                setTotal(binding, context)
              }

              override fun onUserScrollStopped(sliderItem: TickViewItem) {
                // Review is allowed only when the weights sum to exactly 100 at the moment the
                // user lets go.
                binding.customSplitReview.isEnabled = total == 100
                productMetricsPublisher.publishClick(
                  targetElement = "stock-portfolio-custom-split-edit",
                  clickType = "interaction-element",
                  it.title.text.toString(),
                  properties = mapOf(
                    "symbol" to portion.instrumentDepositPortion.ticker,
                    "instrument_id" to portion.instrumentDepositPortion.instrumentId,
                    "original_allocation" to portion.instrumentDepositPortion.splitPercentageWeight,
                    "new_allocation" to portion.updatedWeight,
                  )
                )
              }
            })
          }
        ),
        itemId = portion.instrumentDepositPortion.ticker.hashCode().toLong()
      )
    }
  }

  /**
   * Rebuilds one chip per SplitMethod value, in enum order, and marks the current method as
   * selected. A chip click stores the method and calls this method again, which redraws the chips
   * and the list. The call repeats only on clicks, never on its own.
   */
  fun updateSelectSplitMethod(
    binding: TransferOneTransferStockDepositSplitBinding,
    context: Context,
    question: StockDepositSplitTransferIntentQuestion
  ) {
    binding.splitMethodSelector.replaceAll(
      SplitMethod.values().map {
        HorizontalCarouselData(
          displayName = context.getString(it.textRes),
          isSelected = it == selectedSplitMethod,
          onClick = {
            selectedSplitMethod = it
            updateSelectSplitMethod(binding, context, question)
          }
        )
      }
    )

    renderSplitList(binding, context, question)
  }

  /**
   * Recomputed on every read from the current slider weights. For example, 40 + 35 + 25 = 100. It
   * throws if read before the portions are seeded.
   */
  val total: Int
    get() = currentInstrumentDepositPortion!!.sumBy { it.updatedWeight }

  /**
   * The text shows total / 100 as a whole-number percent, such as 95 becoming 95%. The colour is
   * primary at exactly 100 and destructive otherwise.
   */
  private fun setTotal(binding: TransferOneTransferStockDepositSplitBinding, context: Context) {
    binding.total.text = context.getString(
      R.string.transfer_one_transfer_stock_deposit_split_total,
      MoneyFormat.percentNoDecimal(total.toDouble() / 100)
    )

    binding.total.textColor = (
      if (total == 100) {
        themer.getColor(colorToolkitContentPrimary, binding.total)
      } else {
        themer.getColor(colorToolkitContentInteractiveDestructive, binding.total)
      }
    )
  }

  /**
   * Builds the editable list in the order of the equal portions, with each starting weight taken
   * from the custom portion that has the same instrumentId. A custom entry with no equal
   * counterpart is dropped. An equal entry with no custom counterpart makes the non-null assertion
   * throw.
   */
  private fun getPortion(
    equalInstrumentDepositPortions: List<InstrumentDepositPortion>,
    customInstrumentDepositPortions: List<InstrumentDepositPortion>
  ) {
    currentInstrumentDepositPortion = equalInstrumentDepositPortions.map {
      val weight = customInstrumentDepositPortions.firstOrNull { portion ->
        portion.instrumentId == it.instrumentId
      }!!.splitPercentageWeight
      InstrumentDepositSplitPortion(it, weight)
    }
  }

  /**
   * Sends the server's equal weights, ignoring any slider edits. submit only launches a coroutine,
   * so the proceed event is published before the API call finishes, whatever its result.
   */
  internal fun equallySplitToReview() {
    val payload =
      TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload
        .SetEqualStockDepositSplitTransferIntentStepPayload
        .with().instrumentWeights(
          currentInstrumentDepositPortion!!.map {
            InstrumentWeight.with()
              .instrumentId(it.instrumentDepositPortion.instrumentId)
              .percentageWeight(it.instrumentDepositPortion.splitPercentageWeight)
              .build()
          }
        )
        .build()
    submit(payload)
    amplitudeEventTracking(payload, "equal-split")
  }

  /**
   * Sends the slider weights that the user has edited. The click handler has already made sure
   * they sum to 100.
   */
  internal fun customSplitToReview() {
    val payload =
      TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload
        .SetCustomStockDepositSplitTransferIntentStepPayload
        .with().instrumentWeights(
          currentInstrumentDepositPortion!!.map {
            InstrumentWeight.with()
              .instrumentId(it.instrumentDepositPortion.instrumentId)
              .percentageWeight(it.updatedWeight)
              .build()
          }
        )
        .build()
    submit(payload)
    amplitudeEventTracking(payload, "custom-split")
  }

  private fun submit(payload: TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload) {
    // Blocks touches before the request starts, so the user cannot submit twice while a request is
    // still running.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      when (val apiResult = suspendApi.updateTransferIntentStep(transferIntentId, payload)) {
        is ApiResult.Success -> {
          // Touches come back on any successful HTTP result, even when the response reports
          // success as false.
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          val apiResponse = apiResult.data
          if (apiResponse.success) {
            // A response with success set to true is expected to carry a transfer intent, and the
            // assertion throws otherwise.
            val transferIntent = apiResponse.transferIntent!!
            // Takes the first review step in the returned steps. If there is none, the user sees a
            // generic error toast and the journey does not move on.
            val reviewStep = transferIntent.steps.firstOrNull { step ->
              step is TransferIntentStep.ReviewTransferIntentStep
            } as TransferIntentStep.ReviewTransferIntentStep?
            if (reviewStep == null) {
              toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
              errorReporter.reportSoftError(
                UnsupportedOperationException(
                  "Should find ReviewTransferIntentStep after submit the stock deposit split."
                ),
                "OneTransferStockDepositSplitStep"
              )
            } else {
              goToNextStep.invoke(OneTransferJourney.NextStep.Review(reviewStep, transferIntentId))
            }
          } else {
            // A success flag of false is passed to the shared extension, which shows a toast and
            // reports the error.
            apiResponse.showToastAndReportSuccessFalseError(
              this@OneTransferStockDepositSplitStep,
              toaster,
              opsMetricsPublisher
            )
          }
        }
        is ApiResult.Failure, is ApiResult.NetworkError -> {
          // On a failure or network error the loading layout switches to its network error state
          // instead of re-enabling touches.
          viewBinding!!.loadingLayout.showNetworkErrorState(apiResult.networkErrorThrowable!!)
        }
      }
    }
  }

  private fun amplitudeEventTracking(
    payload: TransferIntentStepPayload.SetStockDepositSplitTransferIntentStepPayload,
    splitType: String
  ) {
    // Counts only instruments that get a positive weight. For example, weights of 50, 50 and 0
    // report 2.
    val securities = payload.instrumentWeights.count { it.percentageWeight > 0 }
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-investment-split-proceed",
      clickType = "next",
      "Review transfer",
      properties = mapOf(
        "split_type" to splitType,
        "number_securities_allocated_to" to securities
      )
    )
  }

  /**
   * Pairs the server's portion with a weight that the sliders change in place. Because
   * updatedWeight is part of the data class, equals and hashCode change whenever it is edited.
   */
  data class InstrumentDepositSplitPortion(
    val instrumentDepositPortion: InstrumentDepositPortion,
    var updatedWeight: Int
  )

  /**
   * An inner class, so it can write this step's fields and call its render methods directly. It
   * handles only the stock split question, and every other overload throws.
   */
  private inner class StockDepositSplitQuestionVisitor(
    private val context: Context,
    private val binding: TransferOneTransferStockDepositSplitBinding
  ) : TransferIntentQuestion.TransferIntentQuestionVisitor<Unit> {
    override fun visit(
      subclassInstance: TransferIntentQuestion.StockDepositSplitTransferIntentQuestion
    ) = binding.run {
      // Replaces the title set in onShow with one built from the formatted deposit amount.
      title.text = context.getString(
        R.string.transfer_one_transfer_stock_deposit_split_title,
        moneyFormatter.moneyWithCents(subclassInstance.depositAmount)
      )

      // Hidden when the step's description is null or empty, and shown otherwise.
      description.isVisible = intentStep.description.isNullOrEmpty().not()
      description.text = intentStep.description

      learnMore.isVisible = subclassInstance.learnMoreCtaText.isNullOrEmpty().not()
      learnMore.text = subclassInstance.learnMoreCtaText
      // The listener is set even when the link is hidden. It records the link click, then opens a
      // sheet with the question's learn-more title and description.
      learnMore.setOnClickListener {
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("stock-portfolio-custom-split-learn-more")
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .build()
        )
        dialogComponent.showDialog(
          BottomSheet.with()
            .title(subclassInstance.learnMoreTitle)
            .description(subclassInstance.learnMoreDescription)
            .build()
        )
      }
      // Seeds the portions only once, so showing the step again keeps the user's custom slider
      // weights and does not reset them to the server values.
      if (currentInstrumentDepositPortion == null) {
        getPortion(
          subclassInstance.equalInstrumentDepositPortions,
          subclassInstance.customInstrumentDepositPortions
        )
      }
      // Inside binding.run, this refers to the binding. The call draws the chips and then the list
      // for the current method.
      updateSelectSplitMethod(this, context, subclassInstance)
    }

    override fun visit(
      subclassInstance: TransferIntentQuestion.SelectRecurringFrequencyTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get SelectRecurringFrequencyTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.SelectScheduleTypeTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get SelectScheduleTypeTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.SelectNumberTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get SelectNumberTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.SelectIraContributionTypeTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get SelectIraContributionTypeTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.SelectIraWithdrawalTransferIntentQuestion
    ): Unit = TODO("Not yet implemented")

    override fun visit(
      subclassInstance: TransferIntentQuestion.MoneyTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get MoneyTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.DateTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get DateTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get SelectBankAccountTypeTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.SelectTransferIntentQuestion.SelectOneTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get SelectOneTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get NumericOnlyWithConfirmTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.NumericOnlyTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get NumericOnlyTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.TextTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get TextTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.PlocPaydownCheckboxTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get PlocPaydownCheckboxTransferIntentQuestion.")

    override fun visit(
      subclassInstance: TransferIntentQuestion.AddressTransferIntentQuestion
    ): Unit =
      throw UnsupportedOperationException("Shouldn't get AddressTransferIntentQuestion.")

    /**
     * Fallback for any question type with no specific overload. It throws like the others.
     */
    override fun visitDefault(instance: TransferIntentQuestion): Unit =
      throw UnsupportedOperationException("Shouldn't get TransferIntentQuestion.")
  }

  /**
   * Declaration order sets chip order, so Equally appears before Custom.
   */
  enum class SplitMethod(@StringRes val textRes: Int) {
    EQUALLY(R.string.transfer_one_transfer_stock_deposit_split_equally),
    CUSTOM(R.string.transfer_one_transfer_stock_deposit_split_custom)
  }
}
