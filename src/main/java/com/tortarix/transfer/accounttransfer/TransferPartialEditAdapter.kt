/*
 * Backs a RecyclerView list of transfer recommendations in two sections. The first is a
 * to-transfer header followed by the transferable rows. The second is a leave-behind header
 * followed by the other rows, and it appears only when there are non-transferable recommendations.
 * Incoming recommendations are sorted with cash first and split into two lists by the transferable
 * flag, and item count, view types and bind offsets are all derived from those two lists' sizes.
 * Row edits come back through onRecommendationUpdated, which swaps the edited entry into the
 * current set and re-splits it before passing the edit to onRecommendationChanged.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.AccountSubtype
import com.tortarix.model.TransferPositionType
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.transfer.isSamePositionAs

open class TransferPartialEditAdapter(
  val onRecommendationChanged: (selectedTransferRecommendation: TransferRecommendation) -> Unit,
  val onIncludeAllClicked: () -> Unit,
  val onExcludeAllClicked: () -> Unit,
  val showBottomSheet: (dialogCreator: DialogCreator) -> Unit,
  private val targetAccountSubtype: AccountSubtype?
) : RecyclerView.Adapter<TransferPartialEditAdapter.ViewHolder>() {

  /**
   * Replaceable factory that onCreateViewHolder calls for every to-transfer row.
   */
  internal var createTransferPartialRowView: (context: Context) -> TransferPartialRowView = { TransferPartialRowView(it) }

  internal var createTransferPartialLeaveRowView: (context: Context) -> TransferPartialLeaveRowView = { TransferPartialLeaveRowView(it) }

  /**
   * Read only by onRecommendationUpdated, so that method must not run before the first
   * setTransferRecommendationsAndNotify.
   */
  private lateinit var currentRecommendations: TransferRecommendations

  /**
   * Each section occupies one header row before its items.
   */
  private val HEADER_OFFSET = 1

  /**
   * View type ids returned by getItemViewType and matched in onCreateViewHolder, so the four
   * values must stay distinct.
   */
  @VisibleForTesting
  var TO_TRANSFER_HEADER = 0
    private set

  @VisibleForTesting
  val TO_TRANSFER_ITEM = 1

  @VisibleForTesting
  val LEAVE_BEHIND_HEADER = 2

  @VisibleForTesting
  val LEAVE_BEHIND_ITEM = 3

  private var recommendationsToTransfer = listOf<TransferRecommendation>()
  private var recommendationsToLeaveBehind = listOf<TransferRecommendation>()

  open fun setTransferRecommendationsAndNotify(transferRecommendations: TransferRecommendations) {
    setTransferRecommendations(transferRecommendations)
    notifyDataSetChanged()
  }

  /**
   * sortedBy on a Boolean key puts false before true, so cash positions go first and the rest keep
   * their order; a null suggested or transferable throws.
   */
  private fun setTransferRecommendations(newTransferRecommendations: TransferRecommendations) {
    // Cash positions are listed before all other positions
    currentRecommendations = TransferRecommendations.with(newTransferRecommendations)
      .transferRecommendations(
        newTransferRecommendations.transferRecommendations.sortedBy { it.suggested!!.positionType != TransferPositionType.CASH }
      ).build()

    recommendationsToTransfer = currentRecommendations
      .transferRecommendations
      .filter { it.transferable!! }

    recommendationsToLeaveBehind = currentRecommendations
      .transferRecommendations
      .filter { !it.transferable!! }
  }

  /**
   * With 3 transferable and 0 leave-behind recommendations there are 4 items, and with 3 and 2
   * there are 7, because the second header appears only with leave-behind rows.
   */
  override fun getItemCount(): Int {
    return if (recommendationsToLeaveBehind.isEmpty()) {
      recommendationsToTransfer.size + HEADER_OFFSET
    } else {
      recommendationsToTransfer.size + recommendationsToLeaveBehind.size + HEADER_OFFSET * 2
    }
  }

  /**
   * With 3 to transfer and 2 left behind, position 0 is the first header, 1 to 3 are items, 4 is
   * the leave-behind header and 5 to 6 are its items.
   */
  override fun getItemViewType(position: Int): Int {
    return when (position) {
      0 -> TO_TRANSFER_HEADER
      in (1..recommendationsToTransfer.size) -> TO_TRANSFER_ITEM
      recommendationsToTransfer.size + 1 -> LEAVE_BEHIND_HEADER
      in (recommendationsToTransfer.size + 2 until itemCount) -> LEAVE_BEHIND_ITEM
      else -> throw IllegalArgumentException("Position out of bounds: $position")
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val viewHolder = when (viewType) {
      TO_TRANSFER_HEADER -> ViewHolder.ToTransferHeader(
        TransferPartialHeaderView(
          targetAccountSubtype,
          parent.context
        ).apply {
          setClickListeners(onIncludeAllClicked, onExcludeAllClicked)
        })
      TO_TRANSFER_ITEM -> ViewHolder.ToTransferRow(createTransferPartialRowView(parent.context))
      LEAVE_BEHIND_HEADER -> ViewHolder.LeaveBehindHeader(
        TransferPartialLeaveBehindHeaderView(
          parent.context
        ).apply {
          setTooltipClickListener(showBottomSheet)
        })
      LEAVE_BEHIND_ITEM -> ViewHolder.LeaveBehindRow(
        createTransferPartialLeaveRowView(parent.context)
      )
      else -> throw java.lang.IllegalArgumentException("ViewType doesn't exist: $viewType")
    }

    // Rows take the full width of the list and size their height to content.
    viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      RecyclerView.LayoutParams.WRAP_CONTENT
    )
    return viewHolder
  }

  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    when (viewHolder) {
      is ViewHolder.ToTransferRow -> {
        // Skips the single header, so position 1 reads index 0.
        val offSetPosition = position - HEADER_OFFSET
        viewHolder.transferPartialRowView.updateTransferRecommendation(
          recommendationsToTransfer[offSetPosition],
          { onRecommendationUpdated(it) },
          showBottomSheet,
          targetAccountSubtype
        )
      }
      is ViewHolder.LeaveBehindRow -> {
        // Skips both headers and the transferable rows, so with 3 to transfer, position 5 reads
        // index 0.
        val offSetPosition =
          position - recommendationsToTransfer.size - HEADER_OFFSET * 2
        viewHolder.leaveBehindRowView.setTransferRecommendation(
          recommendationsToLeaveBehind[offSetPosition]
        )
      }
      is ViewHolder.ToTransferHeader -> Unit
      is ViewHolder.LeaveBehindHeader -> Unit
    }
  }

  /**
   * Rebuilds from the current set rather than the split lists, so the cash-first sort and the
   * partition are recomputed and an entry can move between sections; the adapter itself is not
   * notified here.
   */
  fun onRecommendationUpdated(recommendation: TransferRecommendation) {
    setTransferRecommendations(
      TransferRecommendations.with(currentRecommendations).transferRecommendations(
        currentRecommendations.transferRecommendations.map {
          // Each entry for the same position as the edited one is replaced, and all others are
          // kept unchanged.
          if (it.isSamePositionAs(recommendation))
            recommendation
          else it
        }
      ).build()
    )
    onRecommendationChanged(recommendation)
  }

  /**
   * Item ids are the adapter positions themselves.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * Sealed, so the when in onBindViewHolder covers all four holder kinds without an else branch.
   */
  sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class ToTransferHeader(transferPartialHeaderView: TransferPartialHeaderView) : ViewHolder(transferPartialHeaderView)
    class ToTransferRow(val transferPartialRowView: TransferPartialRowView) : ViewHolder(transferPartialRowView)
    class LeaveBehindHeader(leaveBehindHeaderView: TransferPartialLeaveBehindHeaderView) : ViewHolder(leaveBehindHeaderView)
    class LeaveBehindRow(val leaveBehindRowView: TransferPartialLeaveRowView) : ViewHolder(leaveBehindRowView)
  }
}
