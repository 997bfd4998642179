/*
 * Shows pending transfers grouped under frequency headings, with a total-count summary and a
 * loading layout. On construction the view injects its dependencies, inflates its layout and sets
 * the loading layer visible. Callers then pass transfers and callbacks to setAccountsAndTransfers,
 * which rebuilds the container from scratch. Edit, details and cancel actions from each row are
 * forwarded to step.
 */
package com.tortarix.transfer.pendingtransfer

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.colorsystem.R.attr
import com.tortarix.core.R.dimen
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.PendingTransferView
import com.tortarix.model.TransferPendingAction
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.toolkit.R.plurals.ui_toolkit_pending_transfers_summary_user
import com.tortarix.ui.transfer.PendingTransferFrequency
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.setPadding
import javax.inject.Inject

@Mockable
open class PendingTransfersView(
  context: Context,
  val step: PendingTransfersScreen,
) : FrameLayout(context), LoadableView<LoadingLayout> {

  /**
   * Filled by injection in init; since it is lateinit, reading it before then throws.
   */
  @Inject lateinit var blend: JavaBlend
  @Inject lateinit var themer: Themer

  var loading: LoadingLayout by bindView(R.id.loadingLayout)
  var transfersContainer: ViewGroup by bindView(R.id.transfersContainer)
  var transfersSummary: ToolkitTextView by bindView(R.id.transfersSummary)

  /**
   * Because this factory is a var, it can be reassigned before setAccountsAndTransfers runs to
   * supply a different row view.
   */
  var createPendingTransferUiView: (Context) -> PendingTransferUiView = { context ->
    PendingTransferUiView(context)
  }

  init {
    // Injection has to come first so that themer is set before any rows are built; fakeInject is
    // used when no injector is available.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    inflate(context, R.layout.transfer_pending_transfers, this)
    // Runs after inflate because it reaches the loading view through getLoadingLayout, and that
    // view belongs to the layout inflated just before.
    initViews()
  }

  final fun initViews() {
    loadingLayout.initializeLoadingToOpaqueVisible()
  }

  fun setAccountsAndTransfers(
    pendingTransfers: List<PendingTransferView>,
    goToIdv: (transferUid: String) -> Unit,
    goToWithdrawalVerification: (transferUid: String) -> Unit,
    publishWithdrawalNoticeEvent: (TransferPendingAction) -> Unit,
  ) {
    // Clearing first makes each call replace the existing rows instead of appending to them.
    transfersContainer.removeAllViews()
    // groupBy keeps each transfer's input order inside its group. toSortedMap then orders the
    // groups by the frequency's natural ordering, and each group gets one heading followed by its
    // rows.
    val pendingTransfersByFrequency = pendingTransfers.groupBy(PendingTransferFrequency::from)
    pendingTransfersByFrequency.toSortedMap().forEach { (frequency, transfers) ->
      val recurringFrequencyView = ToolkitTextView(context)
      recurringFrequencyView.text = frequency.getDisplayName(recurringFrequencyView.context)
      recurringFrequencyView.textStyle = TextStyle.SUBTEXT_BOLD
      recurringFrequencyView.textColor = themer.getColor(attr.colorToolkitContentSecondary, recurringFrequencyView)
      recurringFrequencyView.setPadding(dimen.halfContentPadding)
      transfersContainer.addView(recurringFrequencyView)
      transfers.forEach {
        val pendingTransferView = createPendingTransferView(
          it, goToIdv, goToWithdrawalVerification, publishWithdrawalNoticeEvent
        )
        transfersContainer.addView(pendingTransferView)
      }
    }
    // Counts every transfer, not the groups. For example, three transfers over two frequencies
    // give quantity 3, which picks the plural form and is also the formatted number.
    updateTransfersSummary(pendingTransfers.size)
  }

  fun initiateCancelTransfer(transfer: PendingTransferView) {
    step.initiateCancelTransfer(transfer)
  }

  fun createPendingTransferView(
    transfer: PendingTransferView,
    goToIdv: (transferUid: String) -> Unit,
    goToSmsVerification: (transferUid: String) -> Unit,
    goToWithdrawalVerification: (TransferPendingAction) -> Unit,
  ): PendingTransferUiView =
    createPendingTransferUiView(context).apply {
      setAccountAndTransfer(
        null,
        transfer,
        goToIdv,
        goToSmsVerification,
        goToWithdrawalVerification,
        ::editTransfer,
        ::seeTransferDetails,
        ::initiateCancelTransfer
      )
    }

  private fun editTransfer(transfer: PendingTransferView) {
    step.editTransfer(transfer)
  }

  private fun seeTransferDetails(transfer: PendingTransferView) {
    step.showDetails(transfer)
  }

  private fun updateTransfersSummary(pendingTransfersCount: Int) {
    transfersSummary.text =
      resources.getQuantityString(
        ui_toolkit_pending_transfers_summary_user,
        pendingTransfersCount,
        pendingTransfersCount
      )
  }

  /**
   * Exposes the bound loading view to LoadableView; initViews reads it through loadingLayout.
   */
  override fun getLoadingLayout(): LoadingLayout =
    loading
}
