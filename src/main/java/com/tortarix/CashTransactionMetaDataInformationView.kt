/*
 * Shows an information card for a cash transaction as a vertical stack of header text, body text
 * and an action button, filled in by setUpInformationCard. The init block injects the
 * dependencies, inflates the layout into this view and applies the themed surface color.
 * setUpInformationCard writes to the bound child views, so the layout must already be inflated
 * when it is called. When the button is clicked, the click handler uses the injected navigator and
 * metrics publisher. What the button does depends on the card's button action value.
 */
package com.tortarix

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cashtransactions.R
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactionInformationCard
import com.tortarix.navigation.CashPortal
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import javax.inject.Inject

class CashTransactionMetaDataInformationView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

  var cashTransactionMetadataHeader: ToolkitTextView by bindView<ToolkitTextView>(
    R.id.cashTransactionMetadataHeader
  )
  var cashTransactionMetadataBody: ToolkitTextView by bindView<ToolkitTextView>(
    R.id.cashTransactionMetadataBody
  )
  var cashTransactionMetadataAction: ToolkitButtonView by bindView<ToolkitButtonView>(
    R.id.cashTransactionMetadataAction
  )

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var cashPortal: CashPortal

  init {
    // Injection has to run first because the themer is read two lines below. When the injector
    // lookup returns null, fakeInject() is called instead.
    CashTransactionsComponentProvider.injector()?.inject(this)
      ?: fakeInject()

    // Passing this as root attaches the inflated layout's children directly to this LinearLayout.
    inflate(context, R.layout.cash_transactions_metadata_information, /* root= */ this)
    setBackgroundColor(themer.getColor(ColorR.attr.colorToolkitSurface, this))
    orientation = LinearLayout.VERTICAL
  }

  fun setUpInformationCard(
    informationCard: SimpleCashAccountTransactionInformationCard,
    transaction: SimpleCashAccountTransaction,
    cashTransactionListArguments: CashTransactionListArguments
  ) {
    cashTransactionMetadataHeader.text = informationCard.header
    cashTransactionMetadataBody.text = informationCard.body
    cashTransactionMetadataAction.text = informationCard.buttonText
    val buttonAction = informationCard.buttonAction
    // A null buttonAction throws here. For ATM_FINDER, a click records a metric, dismisses the
    // dialog and then navigates to the ATM finder screen. Any other value leaves the button
    // without a click listener.
    when (buttonAction!!) {
      SimpleCashAccountTransactionInformationCard.ButtonActionEnum.ATM_FINDER -> {
        cashTransactionMetadataAction.setOnClickListener {
          recordMetrics(
            transactionId = transaction.id,
            accountId = cashTransactionListArguments.categoryOrAccountIdForMetrics,
            cta = "find-free-atm"
          )
          cashTransactionListArguments.dismissDialog()
          navigator.goTo(cashPortal.getFindATMScreen())
        }
      }
      // The default enum value is reported as a soft error rather than thrown, so the card still
      // shows its header, body and button text.
      SimpleCashAccountTransactionInformationCard.ButtonActionEnum.ENUM_DEFAULT_VALUE -> errorReporter.reportSoftError(
        IllegalArgumentException("Unknown ButtonActionEnum"),
        "SimpleCashAccountTransactionInformationCard.ButtonActionEnum:ENUM_DEFAULT_VALUE"
      )
      else -> {}
    }
  }

  /**
   * Publishes one event whose payload carries the transaction id, the CTA name and the account id,
   * for example cta "find-free-atm" from the ATM finder click.
   */
  private fun recordMetrics(transactionId: String, accountId: String, cta: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "transaction-view-press-cta",
      mapOf(
        "transaction-id" to transactionId,
        "cta" to cta,
        "account-id" to accountId
      )
    )
  }
}
