/*
 * Shows one transaction metadata name and value pair as a table row. When the metadatum has an
 * information card, the row also shows a question icon that publishes a metrics event and opens a
 * bottom sheet with that card when tapped. The init block injects the metrics publisher and
 * inflates the row layout into this view. setUpMetadata must run after construction, since it
 * reads the bound child views and the publisher.
 */
package com.tortarix

import android.content.Context
import android.util.AttributeSet
import android.widget.TableRow
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cashtransactions.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactionMetadatum
import com.tortarix.views.BottomSheet
import com.tortarix.views.bindView
import com.tortarix.views.setMargin
import javax.inject.Inject

class CashTransactionDetailMetaDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TableRow(context, attrs) {

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    var cashTransactionMetaDataName: ToolkitTextView by bindView(R.id.cashTransactionMetaDataName)
    var cashTransactionMetaDataValue: ToolkitTextView by bindView(R.id.cashTransactionMetaDataValue)
    var metadataQuestionIcon: ToolkitSingleColorImageView by bindView(R.id.metadataQuestionIcon)

    init {
        // When injector() returns null, the elvis branch calls fakeInject instead of injecting
        // members.
        CashTransactionsComponentProvider.injector()?.inject(this) ?: fakeInject()
        // The bound views are looked up by id inside this row, so the layout has to be inflated
        // here before setUpMetadata reads them.
        inflate(context, R.layout.cash_transactions_metadata_table_row, this) ?: fakeInject()
    }

    fun setUpMetadata(metadata: SimpleCashAccountTransactionMetadatum, transaction: SimpleCashAccountTransaction, cashTransactionListArguments: CashTransactionListArguments) {
        cashTransactionMetaDataName.text = metadata.transactionPropertyDisplayName
        cashTransactionMetaDataValue.text = metadata.transactionPropertyDisplayValue

        // Without an information card, only the name and value texts are set and no listener is
        // attached.
        metadata.informationCard?.let {
            // The value's margin is set to the noPadding dimension when the icon is shown beside
            // it.
            cashTransactionMetaDataValue.setMargin(com.tortarix.core.R.dimen.noPadding)
            metadataQuestionIcon.visibility = VISIBLE
            metadataQuestionIcon.setOnClickListener {
                // The same cta label is sent whatever the card contains, and the account id may be
                // a category id, depending on categoryOrAccountIdForMetrics.
                recordMetrics(transaction.id, cashTransactionListArguments.categoryOrAccountIdForMetrics, "atm-fee-tooltip")
                CashTransactionMetaDataInformationView(context).setUpInformationCard(metadata.informationCard!!, transaction, cashTransactionListArguments)
                cashTransactionListArguments.showBottomSheetForDetailedTransaction(
                        BottomSheet.with().customViewBelowDescription {
                            // The sheet's custom view is a new information view built inside the
                            // builder lambda and filled with the same card, transaction and
                            // arguments.
                            CashTransactionMetaDataInformationView(context).apply {
                                setUpInformationCard(metadata.informationCard!!, transaction, cashTransactionListArguments)
                            }
                        }.build()
                )
            }
        }
    }

    /**
     * Publishes one event under the "fast-cash" and "transaction-view-press-cta" names, with a
     * three-entry payload keyed by transaction id, cta and account id.
     */
    private fun recordMetrics(transactionId: String, accountId: String, cta:String) {
        opsMetricsPublisher.publishEventWithPayload("fast-cash", "transaction-view-press-cta", mapOf(
                "transaction-id" to transactionId,
                "cta" to cta,
                "account-id" to accountId
        ))
    }
}
