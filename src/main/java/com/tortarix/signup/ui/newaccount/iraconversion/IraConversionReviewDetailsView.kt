/*
 * Fills a review section with a Roth conversion's amount, its estimated completion date and an
 * optional timing warning, in one of two modes. Both public setup methods format the amount
 * through the injected MoneyFormatter and then share the amount-tooltip and transfer-timing
 * helpers. Only the new-account mode also reveals an edit icon. Tooltip taps build a BottomSheet
 * and pass it to the caller's listener instead of showing it here, so the host decides how dialogs
 * appear. A setup method has to be called after construction, because init only inflates the
 * layout and injects dependencies.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.AccountRequestFundingMethod
import com.tortarix.model.RothConversionReview
import com.tortarix.model.TransferTiming
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.DateFormat
import com.tortarix.views.BottomSheet
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Shows Roth Conversion transaction information for a Roth Conversion review.
 */
@Mockable
open class IraConversionReviewDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Assigned by injection in init, but left uninitialized in layout-editor previews, so the setup
   * methods must not run there.
   */
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  var convertAmount by bindView<ToolkitTextView>(R.id.convertAmount)
  var timeEstimation by bindView<ToolkitTextView>(R.id.timeEstimation)
  var timingText by bindView<ToolkitTextView>(R.id.timingText)
  var estimateAmountTooltip by bindView<View>(R.id.estimateAmountTooltip)
  var estimateTimeTooltip by bindView<View>(R.id.estimateTimeTooltip)
  var rothConversionMethodEditIcon by bindView<View>(R.id.rothConversionMethodEditIcon)

  /**
   * Inflating attaches the section layout to this view, and it must happen before the bound child
   * views are read by any setup call.
   */
  init {
    inflate(context, R.layout.signup_roth_conversion_review_section, this)
    if (!isInEditMode) {
      SignUpComponentProvider.injector()?.inject(this)
    }
  }

  /**
   * Destination-named variant that takes the amount as a separate argument. A null transferTiming
   * on the review throws after the amount text has already been set.
   */
  fun setupViewForRothConversion(
    amount: BigDecimal,
    destinationName: String,
    rothConversionReview: RothConversionReview,
    openDialogListener: (DialogCreator) -> Unit
  ) {
    convertAmount.text =
      context.getString(
        R.string.signup_ira_conversion_review_amount_to_destination,
        moneyFormatter.money(amount),
        destinationName
      )

    setupAmountTooltip(openDialogListener)
    setupTransferTimingViews(
      rothConversionReview.transferTiming!!,
      rothConversionReview.timingWarningText,
      openDialogListener
    )
  }

  /**
   * Source-named variant that reads the amount and timing from the funding method, and a null in
   * either one throws. Unlike the other variant, it shows the edit icon and forwards taps to
   * editFundingClick.
   */
  fun setupViewForNewRothAccount(
    rothConversionFundingMethod: AccountRequestFundingMethod.RothConversionFundingMethod,
    openDialogListener: (DialogCreator) -> Unit,
    editFundingClick: () -> Unit
  ) {
    convertAmount.text = context.getString(
        R.string.signup_ira_conversion_review_amount_from_source,
        moneyFormatter.money(rothConversionFundingMethod.amount!!),
        rothConversionFundingMethod.accountDisplayName
      )

    setupAmountTooltip(openDialogListener)

    setupTransferTimingViews(
        rothConversionFundingMethod.transferTiming!!,
        rothConversionFundingMethod.timingWarningText,
        openDialogListener
      )

    rothConversionMethodEditIcon.visibility = View.VISIBLE
    rothConversionMethodEditIcon.setOnClickListener { editFundingClick.invoke() }
  }

  private fun setupTransferTimingViews(
    transferTiming: TransferTiming,
    timingWarningText: String?,
    openDialogListener: (DialogCreator) -> Unit
  ) {
    // Only the inclusive end of the timing range is shown, formatted as weekday, month name and
    // day.
    timeEstimation.text =
      context.getString(
        R.string.signup_ira_conversion_review_time,
        transferTiming.rangeEndInclusive.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
      )

    // When there is no warning, timingText keeps whatever text and visibility the layout gave it.
    if (timingWarningText != null) {
      timingText.visibility = visibility
      timingText.text = timingWarningText
    }

    // A new sheet is built on every tap and handed to the listener.
    estimateTimeTooltip.setOnClickListener {
      openDialogListener(
          BottomSheet.with()
            .title(R.string.signup_ira_conversion_review_estimate_time_tooltip)
            .description(
              R.string.signup_ira_conversion_review_estimate_time_tooltip_content
            )
            .build()
        )
    }
  }

  private fun setupAmountTooltip(openDialogListener: (DialogCreator) -> Unit) {
    estimateAmountTooltip.setOnClickListener {
      openDialogListener(
          BottomSheet.with()
            .title(R.string.signup_ira_conversion_review_estimate_amount_tooltip)
            .description(
              R.string.signup_ira_conversion_review_estimate_amount_tooltip_content
            )
            .build()
        )
    }
  }
}
