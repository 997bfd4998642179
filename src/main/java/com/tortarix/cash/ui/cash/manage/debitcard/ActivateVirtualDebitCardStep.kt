/*
 * Shows a screen offering to activate a virtual debit card, order a physical one, or close, and
 * forwards each choice to a callback the creator supplies. onCreate injects dependencies and
 * builds the metrics publisher, which activation needs, so it must run before any button is
 * tapped. Activation builds a web URI for the account's set-pin-virtual step, logs a continue
 * click, and hands the URI to activateVirtualCard instead of opening it here.
 */
package com.tortarix.cash.ui.cash.manage.debitcard

import android.content.Context
import android.net.Uri

import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.databinding.CashActivateVirtualDebitCardBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory

import javax.inject.Inject

@Mockable
open class ActivateVirtualDebitCardStep(
  val cashAccountId: String,
  val activateVirtualCard: (Uri) -> Unit,
  val orderPhysicalDebitCard: () -> Unit,
  val goBack: () -> Unit
) : Step<CashActivateVirtualDebitCardBinding>(CashActivateVirtualDebitCardBinding::inflate) {

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    CashComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("cash"),
        PageName("cash-manage")
      )
  }

  override fun onShow(context: Context, binding: CashActivateVirtualDebitCardBinding) {
    viewBinding!!.orderPhysicalCardButton.setOnClickListener {
      orderPhysicalCard()
    }
    viewBinding!!.activateVirtualCardButton.setOnClickListener {
      activateVirtualDebitCard()
    }
    viewBinding!!.close.setOnClickListener {
      goBack()
    }
  }

  fun activateVirtualDebitCard() {
    // Produces an https URI on path debit-card-cde whose accountId query parameter is
    // cashAccountId and whose step parameter is set-pin-virtual; appendQueryParameter encodes the
    // id.
    val uri = Uri.Builder()
      .scheme("https")
      .authority("www.tortarix.com")
      .appendPath("debit-card-cde")
      .appendQueryParameter("accountId", cashAccountId)
      .appendQueryParameter("step", "set-pin-virtual")
      .build()
    // The click is logged before the callback runs, so it is recorded even if the callback
    // navigates away.
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("activate-virtual-debit-card-dialog-continue")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText("")
        .build()
    )
    activateVirtualCard(uri)
  }

  /**
   * Publishes no event, unlike activation; the tap goes straight to the callback.
   */
  fun orderPhysicalCard() {
    orderPhysicalDebitCard()
  }
}
