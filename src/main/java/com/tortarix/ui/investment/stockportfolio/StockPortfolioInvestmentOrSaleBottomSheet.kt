/*
 * Shows one pending stock buy or sale as a FrameLayout: title, from/to accounts, a list of trades
 * plus leftover cash, a timeline of transfer steps with an optional settlement note, and a cancel
 * button. Construction first inflates the binding into this view, then injects the clock, money
 * formatter and themer. A caller then passes a ViewModel to setUpView, which fills the list and
 * timeline through the private helpers. The buttons take no action here; each invokes a ViewModel
 * callback and passes the same ViewModel back.
 */
package com.tortarix.ui.investment.stockportfolio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonStockPortfolioInvestmentOrSaleBottomSheetBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.PendingTransferStep
import com.tortarix.model.Trade
import com.tortarix.text.getQuantityText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.ui.investment.extensions.mapToListItems
import com.tortarix.ui.toolkit.unofficial.TimelineCell
import com.tortarix.ui.transfer.getDate
import com.tortarix.ui.transfer.getState
import java.math.BigDecimal
import javax.inject.Inject

class StockPortfolioInvestmentOrSaleBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Holds all the data and callbacks for one transaction; a null onResidualCashClicked means the
   * cash row gets no info accessory.
   */
  data class ViewModel(
    val transactionType: TransactionType,
    val title: String,
    val description: String,
    val fromAccountName: String?,
    val toAccountName: String?,
    val tradeInfo: List<Trade>?,
    val residualCash: BigDecimal?,
    val transferSteps: List<PendingTransferStep>,
    val cancelable: Boolean,
    val isPending: Boolean,
    val settlementDisclosure: String? = null,
    val onCancelTransaction: (ViewModel) -> Unit,
    val onHandleTradesClicked: (ViewModel) -> Unit,
    val onResidualCashClicked: ((ViewModel) -> Unit)?,
  )

  /**
   * Set by the init block below, so reading these before construction finishes throws.
   */
  @Inject lateinit var clock: Clock
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer

  /**
   * Declared above init, so the layout is inflated and attached as a child of this FrameLayout
   * before injection runs.
   */
  val binding: CommonStockPortfolioInvestmentOrSaleBottomSheetBinding =
    CommonStockPortfolioInvestmentOrSaleBottomSheetBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )

  init {
    // Uses the real injector when the provider returns one, otherwise falls back to fakeInject.
    CommonComponentProvider.injector()?.inject(this) ?: run { fakeInject() }
  }

  fun setUpView(viewModel: ViewModel) {
    binding.title.text = viewModel.title

    // The accounts section appears only when both names are present; if either is null, the
    // section and its divider are hidden.
    if (viewModel.fromAccountName != null && viewModel.toAccountName != null) {
      binding.fromValue.text = viewModel.fromAccountName
      binding.toValue.text = viewModel.toAccountName
    } else {
      binding.toFromSection.isGone = true
      binding.toFromDivider.isGone = true
    }

    populateTradeInfoList(viewModel)
    populateTransferStatusTimeline(viewModel.transferSteps, viewModel.settlementDisclosure)

    binding.cancelButton.apply {
      // The when covers both enum values, so the button label comes from the transaction type
      // alone.
      text = when (viewModel.transactionType) {
        TransactionType.BUY -> this@StockPortfolioInvestmentOrSaleBottomSheet.context.getString(R.string.common_stock_transaction_bottom_sheet_cancel_investment)
        TransactionType.SELL -> this@StockPortfolioInvestmentOrSaleBottomSheet.context.getString(R.string.common_stock_transaction_bottom_sheet_cancel_sale)
      }
      setOnClickListener {
        viewModel.onCancelTransaction(viewModel)
      }
      // The click listener is set either way, but the button is shown only when the transaction is
      // cancelable.
      isVisible = viewModel.cancelable
    }

    binding.howWeHandleTradesButton.setOnClickListener {
      viewModel.onHandleTradesClicked(viewModel)
    }
  }

  private fun populateTradeInfoList(viewModel: ViewModel) {
    val listItems = mutableListOf<ToolkitListItemViewModel>()

    // The count is both the plural quantity and the format argument, so three trades picks the
    // plural form and inserts 3. The extra padding shows only when this header is absent.
    if (!viewModel.tradeInfo.isNullOrEmpty()) {
      val headerText = context.getQuantityText(
        R.plurals.common_stock_transaction_bottom_sheet_trade_info_header,
        viewModel.tradeInfo.size,
        viewModel.tradeInfo.size
      ).toString()
      listItems.add(ToolkitListItemViewModel.SectionHeader(headerText, true))
      listItems.addAll(
        viewModel.tradeInfo.mapToListItems(
          resources,
          moneyFormatter,
          viewModel.isPending,
          false
        )
      )
      binding.optionalPaddingAboveList.isVisible = false
    } else {
      binding.optionalPaddingAboveList.isVisible = true
    }

    // The cash row is added after any trades, so the list can hold only this row, or nothing at
    // all.
    if (viewModel.residualCash != null) {
      listItems.add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.common_cash),
          primaryValue = ToolkitListItemView.Value.Money(
            viewModel.residualCash,
            false
          ),
          actionAccessory = viewModel.onResidualCashClicked?.let {
            // An info accessory is attached only when a cash callback exists.
            ToolkitListItemView.ActionAccessory.Info(
              iconColorInt = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this),
              onClick = { viewModel.onResidualCashClicked.invoke(viewModel) }
            )
          }
        )
      )
    }

    // Replaces the adapter's whole contents, not just the changed items.
    binding.tradeInfoList.adapter.replaceAll(listItems)
  }

  private fun populateTransferStatusTimeline(
    transferSteps: List<PendingTransferStep>,
    settlementDisclosure: String?
  ) {
    val timelineCells = generateTimelineCells(transferSteps)
    binding.transferStepsTimeline.setTimelineCells(timelineCells)
    // The disclosure is made visible only when there is at least one step and a text; it is never
    // hidden again here.
    if (timelineCells.isNotEmpty() && settlementDisclosure != null) {
      binding.settlementDisclosure.isVisible = true
      binding.settlementDisclosure.text = settlementDisclosure
    }
  }

  /**
   * Maps steps to cells one to one, in order. It reads the injected clock, so it must run after
   * construction.
   */
  fun generateTimelineCells(transferSteps: List<PendingTransferStep>): List<TimelineCell> =
    transferSteps.map { step ->
      TimelineCell(
        step.getState(),
        step.name,
        step.description,
        step.getDate(clock, context)
      )
    }

  /**
   * Picks the cancel button's label.
   */
  enum class TransactionType { BUY, SELL }
}
