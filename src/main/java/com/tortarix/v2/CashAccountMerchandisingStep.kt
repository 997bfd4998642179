/*
 * Shows a screen offering a cash account and reports the user's choice through onResult. Each time
 * onShow runs, it does four things: it records on the server that the user has seen the ghost
 * card, publishes impression events, fills the title and insurance text from the callout, and
 * wires three buttons. Every button publishes one product event and one ops event before it
 * reports a CashMerchandisingResult. The "not interested" button also asks CalloutsRepository to
 * dismiss the callout.
 */
package com.tortarix.v2

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.cashmerchandising.R
import com.tortarix.cashmerchandising.databinding.CashMerchandisingCashAccountMerchandiseBinding
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractCallOut
import com.tortarix.navigation.CashMerchandisingResult
import com.tortarix.repository.CalloutsRepository
import com.tortarix.text.getText
import com.tortarix.text.MoneyFormatter

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

@Mockable
public open class CashAccountMerchandisingStep @AssistedInject constructor(
  private val api: SuspendApi,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val networkErrorToaster: NetworkErrorToaster,
  private val calloutsRepository: CalloutsRepository,
  private val moneyFormatter: MoneyFormatter,
  @Assisted private val cashAccountCallOut: AbstractCallOut.CashAccountCallOut?,
  @Assisted private val onResult: (CashMerchandisingResult) -> Unit,
) : Step<CashMerchandisingCashAccountMerchandiseBinding>(CashMerchandisingCashAccountMerchandiseBinding::inflate) {

  /**
   * The publisher is created on first use, inside onShow. The impression and all click handlers
   * then share it, so every product event carries the same page category and name.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("growth"), PageName("ghost-cash-card-learn-more"))
  }

  override fun onShow(
    context: Context,
    binding: CashMerchandisingCashAccountMerchandiseBinding,
  ) {
    // The preference write runs in a coroutine, so the text and listeners below are set without
    // waiting for it. On success the callouts are synced again; on failure or network error a
    // toast is shown instead.
    shownScope.launch {
      when (val result = api.setUserPreference("hasSeenCashAccountGhostCard", "true")) {
        is ApiResult.Success -> calloutsRepository.syncCallouts()
        is ApiResult.Failure, is ApiResult.NetworkError -> networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
      }
    }

    // The impression is published on every onShow, so showing the step again records another
    // impression.
    productMetricsPublisher
      .publishEventModel(
        EventModalImpression
          .with()
          .targetElement("ghost-cash-card-learn-more")
          .modalSource("global-dashboard")
          .build(),
      )

    opsMetricsPublisher.publishEventWithPayload("growth", "ghost-cash-card", mapOf("type" to "ghost-cash-learn-more", "action" to "impression"))

    // The callout must be non-null, and the view must be attached, when the step is shown. The !!
    // on the callout also smart-casts it, which is why the insurance text below reads it without
    // another check.
    binding.cashMerchandisingTitle.text = (
      view?.context!!.getText(
        R.string.cash_merchandising_cash_account_merchandise_takeover_v2_title,
        moneyFormatter.percentWithForcedTwoDecimal(
          cashAccountCallOut!!.currentRate,
        ),
      )
    )
    // The callout's maximum insurance amount goes through moneyInK before it is placed in the
    // string.
    binding.cashAccountMerchandiseTakeoverInsuranceText.text = (
      view?.context!!.getText(
        R.string.cash_merchandising_cash_account_merchandise_takeover_v2_insurance,
        moneyFormatter.moneyInK(cashAccountCallOut.maximumFdicInsurance),
      )
    )

    // Closing reports Dismiss at once and does not touch the callout on the server.
    binding.dismiss.setOnClickListener {
      productMetricsPublisher
        .publishEventModel(
          EventLinkClick
            .with()
            .targetElement("ghost-cash-card-learn-more-close")
            .clickType(EventLinkClick.ClickTypeEnum.BACK)
            .build(),
        )

      opsMetricsPublisher.publishEventWithPayload("growth", "ghost-cash-card", mapOf("type" to "ghost-cash-card-learn-more-close", "action" to "tap"))

      onResult(CashMerchandisingResult.Dismiss)
    }

    // The primary action reports AddCashAccount; this step does not dismiss the callout in that
    // case.
    binding.cashAccountMerchandisingConfirm.setPrimaryOnClickListener {
      productMetricsPublisher
        .publishEventModel(
          EventLinkClick
            .with()
            .targetElement("ghost-cash-card-add-a-cash-account")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .build(),
        )

      opsMetricsPublisher.publishEventWithPayload("growth", "ghost-cash-card", mapOf("type" to "ghost-cash-card-add-a-cash-account", "action" to "tap"))

      onResult(CashMerchandisingResult.AddCashAccount)
    }
    // The secondary action is tagged with the NEXT click type, like the primary one, but its
    // target element and ops type differ.
    binding.cashAccountMerchandisingConfirm.setSecondaryOnClickListener {
      productMetricsPublisher
        .publishEventModel(
          EventLinkClick
            .with()
            .targetElement("ghost-cash-card-im-not-interested")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .build(),
        )

      opsMetricsPublisher.publishEventWithPayload("growth", "ghost-cash-card", mapOf("type" to "ghost-cash-card-im-not-interested", "action" to "tap"))

      // onResult runs in doOnSubscribe, that is, as soon as the dismiss call is subscribed and
      // before it finishes. Navigation therefore never waits for the server, and the outcome of
      // the dismissal is not observed here.
      calloutsRepository.dismissCashGhostCardCallOut().doOnSubscribe {
        onResult(CashMerchandisingResult.Dismiss)
      }.subscribe()
    }
  }
}
