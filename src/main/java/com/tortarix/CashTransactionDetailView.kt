/*
 * Renders one cash transaction's detail in a scrolling view: header, signed amount, a metadata
 * table, optional detail text, a report-issue link and, for mobile check deposits, the front and
 * back check images. The constructor injects dependencies, inflates the layout and creates the
 * metrics publisher. A single later call to setUpDetailedTransaction logs impression metrics and
 * then fills each section from the transaction. Check images are fetched through an Rx chain held
 * in a CompositeDisposable, which is disposed when the view leaves the window. The report-issue
 * link builds a bottom sheet whose content depends on the link action and hands it to a callback
 * in the list arguments.
 */
package com.tortarix

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout

import androidx.annotation.VisibleForTesting
import androidx.core.widget.NestedScrollView

import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cashtransactions.R
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactionMetadatum
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.toCamelCase
import com.tortarix.text.toKebabCase
import com.tortarix.theme.Themer
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.bindView

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

import javax.inject.Inject

class CashTransactionDetailView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  NestedScrollView(context, attrs, defStyleAttr) {
  /**
   * Each view lookup resolves against the layout inflated in init, so none of these may be touched
   * before inflation.
   */
  var detailTransactionHeader
    by bindView<ToolkitTextView>(R.id.detailTransactionHeader)
  var detailTransactionAmount
    by bindView<ToolkitTextView>(R.id.detailTransactionAmount)
  var transactionDetailHeader
    by bindView<ToolkitTextView>(R.id.transactionDetailHeader)
  var transactionDetailBody
    by bindView<ToolkitTextView>(R.id.transactionDetailBody)
  var transactionDetailLink
    by bindView<ToolkitTextView>(R.id.transactionDetailLink)
  var detailTransactionMetadataTable
    by bindView<TableLayout>(R.id.detailTransactionMetadataTable)
  var checkDepositImageContainer
    by bindView<LinearLayout>(R.id.checkDepositImageContainer)
  var checkDepositFrontPhoto
    by bindView<ToolkitMulticolorImageView>(R.id.checkDepositFrontPhoto)
  var checkDepositBackPhoto
    by bindView<ToolkitMulticolorImageView>(R.id.checkDepositBackPhoto)
  var checkPhotoProgressBar
    by bindView<ProgressBar>(R.id.checkPhotoProgressBar)

  /**
   * Filled in init by the component injector or by fakeInject; reading any of them before
   * injection throws, because they are lateinit.
   */
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var errorReporter: ErrorReporter
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var navigator: Navigator
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory
  @Inject lateinit var themer: Themer
  val disposable = CompositeDisposable()
  /**
   * Replaceable in tests; bitmap decoding runs on this scheduler so the main thread is not
   * blocked.
   */
  @VisibleForTesting internal var computationScheduler: Scheduler = Schedulers.computation()
  /**
   * View updates from the image fetch are switched back to this scheduler before touching any
   * view.
   */
  @VisibleForTesting internal var mainThreadScheduler = AndroidSchedulers.mainThread()
  /**
   * Assigned in init rather than here because the factory is only available after injection.
   */
  private var productMetricsPublisher: ProductMetricsPublisher

  init {
    // Must run before the theme color and publisher lines below, since both read injected lateinit
    // fields.
    CashTransactionsComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Attaches the layout directly to this view, which makes the bindView properties resolvable.
    NestedScrollView.inflate(context, R.layout.cash_transactions_detail, this)
    setBackgroundColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, this))

    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("cash"),
      PageName("cash-dashboard")
    )
  }

  /**
   * Publishes two events, a modal-launcher click and a modal impression, both tagged with the
   * transaction type. The type is omitted when it is null or ENUM_DEFAULT_VALUE.
   */
  private fun logMetric(transaction: SimpleCashAccountTransaction) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement("cash-transaction")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(
          EventCustomProperties
            .with()
            .apply {
              if (transaction.type != null && transaction.type != SimpleCashAccountTransactionType.ENUM_DEFAULT_VALUE) {
                // The enum name is lowercased, converted to camel case and then to kebab case
                // before it is sent.
                type(
                    transaction
                      .type
                      .toString()
                      .lowercase()
                      .toCamelCase()
                      .toKebabCase()
                )
              }
            }
            .build()
        )
        .build()
    )

    productMetricsPublisher.publishEventModel(
      EventModalImpression
        .with()
        .targetElement("cash-transaction-details")
        .modalSource("cash-transaction:modal-launcher")
        .customProps(
          EventCustomProperties
            .with()
            .apply {
              if (transaction.type != null && transaction.type != SimpleCashAccountTransactionType.ENUM_DEFAULT_VALUE) {
                type(
                    transaction
                      .type
                      .toString()
                      .lowercase()
                      .toCamelCase()
                      .toKebabCase()
                )
              }
            }
            .state(transaction.state?.name)
            .isCancelable(transaction.isCancelable)
            .netAmount(transaction.netAmount.toDouble())
            .postedAt(transaction.postedAt.toString())
            .build()
        )
        .build()
    )
  }

  /**
   * Fills every section from one transaction. Metadata rows are appended rather than replaced, so
   * calling this twice on the same view duplicates the table.
   */
  fun setUpDetailedTransaction(
    transaction: SimpleCashAccountTransaction,
    cashTransactionListArguments: CashTransactionListArguments
  ) {
    logMetric(transaction)

    detailTransactionHeader.text = transaction.header

    // A null amount hides the amount view entirely instead of showing an empty value.
    if (transaction.netAmount != null) {
      // The color is chosen from the amount's sign; see determineAmountColor.
      detailTransactionAmount.textColor = determineAmountColor(transaction.netAmount)
      detailTransactionAmount.text = moneyFormatter.moneyWithCentsAndSign(transaction.netAmount)
    } else {
      detailTransactionAmount.visibility = GONE
    }

    transaction.metadata.forEach { metadata ->
      addMetaDataToTable(metadata, cashTransactionListArguments, transaction)
    }

    // The detail header, body and link are only made visible when present; otherwise they keep the
    // visibility set in the layout.
    if (transaction.detailHeader?.isNotEmpty() == true) {
      transactionDetailHeader.visibility = VISIBLE
      transactionDetailHeader.text = transaction.detailHeader
    }

    if (transaction.detailBody?.isNotEmpty() == true) {
      transactionDetailBody.visibility = VISIBLE
      transactionDetailBody.text = transaction.detailBody
    }

    // The link needs both non-empty text and a non-null action; this check is what the non-null
    // assertion in the click listener relies on.
    if (transaction.detailLinkText?.isNotEmpty() == true &&
      transaction.detailLinkAction != null
    ) {
      transactionDetailLink.visibility = VISIBLE
      transactionDetailLink.text = transaction.detailLinkText

      transactionDetailLink.setOnClickListener {
        // The product click event is sent only for a known type, but the ops metric below is
        // recorded on every click.
        if (transaction.type != null && transaction.type != SimpleCashAccountTransactionType.ENUM_DEFAULT_VALUE) {
          productMetricsPublisher.publishEventModel(
            EventLinkClick
              .with()
              .targetElement("cash-transaction-report-issue")
              .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
              .customProps(
                EventCustomProperties
                  .with()
                  .type(
                    transaction
                      .type
                      .toString()
                      .lowercase()
                      .toCamelCase()
                      .toKebabCase()
                  )
                  .build()
              )
              .build()
          )
        }
        // The list arguments' category or account id is passed as the account-id field of the
        // payload.
        recordMetrics(transaction.id, cashTransactionListArguments.categoryOrAccountIdForMetrics, "report-issue")
        showReportIssueBottomSheet(
          transaction.detailLinkAction!!,
          cashTransactionListArguments,
          transaction
        )
      }
    }

    // Only mobile check deposits show the image area; every other type hides it in the else
    // branch.
    if (transaction.type == SimpleCashAccountTransactionType.MOBILE_CHECK_DEPOSIT) {
      opsMetricsPublisher.publishEvent(
        "CashTranscationDetailView",
        "MobileCheckDepositTransaction"
      )
      checkDepositImageContainer.visibility = VISIBLE
      checkPhotoProgressBar.visibility = VISIBLE
      // The run branch is taken only when externalIdentifier is null. In that case the images are
      // hidden and a soft error is reported instead of calling the API.
      transaction.externalIdentifier?.let {
      disposable.add(
        api.getMobileCheckDeposit(it)
          .observeOn(computationScheduler)
          .map { mobileCheckDepositInput: MobileCheckDepositInput ->
            val frontImage = BitmapFactory
              .decodeByteArray(mobileCheckDepositInput.frontImage, 0, mobileCheckDepositInput.frontImage.size)
            val backImage = BitmapFactory
              .decodeByteArray(mobileCheckDepositInput.backImage, 0, mobileCheckDepositInput.backImage.size)
            // An image that fails to decode is null and fails here, reaching the error handler
            Pair<Bitmap, Bitmap>(frontImage, backImage)
          }.observeOn(mainThreadScheduler)
          .subscribe(
            { (frontPhoto, backPhoto) ->
              checkPhotoProgressBar.visibility = GONE
              checkDepositFrontPhoto
                .imageDrawable = MulticolorDrawable(BitmapDrawable(checkDepositFrontPhoto.context.resources, frontPhoto))
              checkDepositBackPhoto
                .imageDrawable = MulticolorDrawable(BitmapDrawable(checkDepositBackPhoto.context.resources, backPhoto))
            },
            { error ->
              checkDepositImageContainer.visibility = GONE

              // Classified network failures are shown to the user as a toast. Any other failure,
              // such as an image that does not decode, is reported as a soft error with an ops
              // event and shows nothing to the user.
              if (error is ClassifiedNetworkException) {
                networkErrorToaster.showErrorMessage(
                  error,
                  R.string.cash_transactions_get_check_images_error
                )
              } else {
                errorReporter
                  .reportSoftError(error, "Unable to decode check images from ByteArray")
                opsMetricsPublisher.publishEvent(
                  "CashTranscationDetailView",
                  "GetMobileCheckDepositError"
                )
              }
            }
          )
      )
    } ?: run {
      // Without an identifier the images cannot be fetched, so the spinner and image area are
      // hidden together.
      checkDepositImageContainer.visibility = GONE
      errorReporter
      .reportSoftError(
        IllegalStateException("externalIdentifier of transaction type MOBILE_CHECK_DEPOSIT should not be null"),
        "CashTranscationDetailView"
      )
    }
  } else {
      checkDepositImageContainer.visibility = GONE
    }
  }

  /**
   * Chooses the sheet content from the link action. GREEN_DOT_SUPPORT leads to phone contact and
   * TORTARIX_SUPPORT to email contact. ENUM_DEFAULT_VALUE, an action this client does not know,
   * navigates to the soft app upgrade blocker and returns without showing any sheet.
   */
  private fun showReportIssueBottomSheet(
    detailLinkActionEnum: SimpleCashAccountTransaction.DetailLinkActionEnum,
    cashTransactionListArguments: CashTransactionListArguments,
    transaction: SimpleCashAccountTransaction
  ) {
    // The content is a builder with an Activity receiver, so the report view is only created when
    // the bottom sheet asks for it, using that activity as its context.
    val reportIssueContentView: (Activity.() -> CashTransactionReportIssueView) =
      when (detailLinkActionEnum) {
        SimpleCashAccountTransaction.DetailLinkActionEnum.GREEN_DOT_SUPPORT -> {
          {
            CashTransactionReportIssueView(this).apply {
              setUpToContactUsingPhone(transaction, cashTransactionListArguments)
            }
          }
        }

        SimpleCashAccountTransaction.DetailLinkActionEnum.TORTARIX_SUPPORT -> {
          {
          CashTransactionReportIssueView(this).apply {
              setUpToContactUsingEmail(transaction, cashTransactionListArguments)
            }
          }
        }

        SimpleCashAccountTransaction.DetailLinkActionEnum.ENUM_DEFAULT_VALUE -> {
          navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
          return
        }
      }

    // The sheet is shown through the caller's callback, so this view never needs a reference to an
    // activity or a fragment manager.
    cashTransactionListArguments.showBottomSheetForDetailedTransaction.invoke(
      BottomSheet.with()
        .customViewBelowDescription(reportIssueContentView)
        .build()
    )
  }

  /**
   * Each metadatum becomes its own row view, which receives the transaction and list arguments so
   * that it can set itself up.
   */
  private fun addMetaDataToTable(
    metadata: SimpleCashAccountTransactionMetadatum,
    cashTransactionListArguments: CashTransactionListArguments,
    transaction: SimpleCashAccountTransaction
  ) {
    detailTransactionMetadataTable.addView(
      CashTransactionDetailMetaDataView(context).apply {
        setUpMetadata(metadata, transaction, cashTransactionListArguments)
      }
    )
  }

  /**
   * Sends an ops event keyed by transaction and call to action; the only caller passes
   * "report-issue".
   */
  private fun recordMetrics(
    transactionId: String,
    accountId: String,
    cta: String
  ) {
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

  /**
   * Amounts for which isStrictlyPositive holds get the positive content color; every other amount
   * gets the primary content color. The color is resolved against the amount view's theme.
   */
  private fun determineAmountColor(
    amount: BigDecimal
  ): Int {
    return themer.getColor(
      if (amount.isStrictlyPositive) {
        com.tortarix.colorsystem.R.attr.colorToolkitContentPositive
      } else {
        com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
      },
      detailTransactionAmount
    )
  }

  /**
   * Disposing cancels an in-flight image fetch, so its callbacks never touch views after detach. A
   * disposed CompositeDisposable also disposes anything added to it later, so image loading does
   * not restart if this view is attached again.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposable.dispose()
  }
}
