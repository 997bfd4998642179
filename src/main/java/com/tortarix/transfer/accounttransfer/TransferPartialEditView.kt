/*
 * Shows the partial-transfer edit screen: a list of recommendations, a running total, a confirm
 * button and a loading overlay, with user actions passed back to the screen object. The
 * constructor injects dependencies and wires the confirm button. init() must run before
 * setTransferRecommendations, because it creates the lateinit adapter whose callbacks point back
 * into the screen. After that, the screen pushes recommendations and totals in, and confirm sends
 * the button's primary text back out.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tortarix.Mockable
import com.tortarix.core.R
import com.tortarix.model.TransferRecommendations
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferPartialEditBinding

import java.math.BigDecimal

import javax.inject.Inject

@Mockable
open class TransferPartialEditView(
    context: Context,
    private val screen: TransferPartialEditScreen,
) : FrameLayout(context) {
  val binding: TransferPartialEditBinding =
        TransferPartialEditBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Created only in init(), so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var adapter: TransferPartialEditAdapter

  @Inject lateinit var moneyFormatter: MoneyFormatter

  init {
    // When the injector is null, nothing is injected and moneyFormatter stays unset, so
    // setTransferTotal would throw.
    TransferComponentProvider.injector()?.inject(this)

    binding.confirmPartialTransfer.setPrimaryOnClickListener(::confirm)
  }

  fun init() {
    adapter = TransferPartialEditAdapter(
        screen::onRecommendationChanged,
        screen::includeAll,
        screen::excludeAll,
        screen::showBottomSheet,
        screen.transferContext.targetAccount?.accountType
    )
    // Must come before the adapter is attached, since RecyclerView throws if stable-id mode
    // changes while the adapter has observers.
    adapter.setHasStableIds(true)
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    ViewCompat.setElevation(
        binding.stickyBottomContainer,
        resources.getDimension(R.dimen.stickyBottomContainerElevation))
  }

  fun setTransferRecommendations(
    transferRecommendations: TransferRecommendations
  ) {
    adapter.setTransferRecommendationsAndNotify(
        transferRecommendations
    )
  }

  fun setTransferTotal(newTransferTotal: BigDecimal) {
    binding.transferTotal.text = moneyFormatter.moneyWithCents(newTransferTotal)
  }

  fun confirm() {
    // Passes the button's current primary text so the screen knows which label the user confirmed.
    screen.confirm(binding.confirmPartialTransfer.primaryText)
  }

  fun showLoading() {
    binding.disableLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    binding.disableLayout.enableTouchEventsAndHideLoading()
  }
}
