/*
 * Renders one editable row of a partial account transfer: a checkbox labelled with the position, a
 * quantity label, and a money or number input chosen by account subtype and position type.
 * updateTransferRecommendation must run first, because it sets the lateinit recommendation,
 * callback and active input that every other method reads. Checkbox toggles and amount edits each
 * rebuild the recommendation through its builder and re-check it with getError. They then switch
 * the annotation icon between a warning and an informational tooltip, and pass the new value to
 * onRecommendationChanged. Tooltips and error details open as bottom sheets handed to the caller's
 * showBottomSheet.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitCheckBoxView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.blend.dsl.scale
import com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
import com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
import com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountSubtype
import com.tortarix.model.TransferGainLoss
import com.tortarix.model.TransferGainType
import com.tortarix.model.TransferPositionType
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.account.isBondLadderAccount
import com.tortarix.model.transfer.TransferRecommendationsEditErrorType
import com.tortarix.model.transfer.getError
import com.tortarix.model.transfer.getDescriptionArgs
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.MoneyEditText
import com.tortarix.views.NumberEditText
import com.tortarix.views.bindView
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Mockable
open class TransferPartialRowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Views bound from transfer_partial_row, which init inflates into this layout.
   */
  var annotationIcon: ToolkitSingleColorImageView by bindView(R.id.annotationIcon)
  var moneyToTransfer: MoneyEditText by bindView(R.id.moneyToTransfer)
  var nameCheck: ToolkitCheckBoxView by bindView(R.id.nameCheck)
  var quantity: TextView by bindView(R.id.quantity)
  var toTransfer: NumberEditText by bindView(R.id.toTransfer)
  /**
   * Scale targets for the warning icon pulse in showError.
   */
  val SCALE_FACTOR_NORMAL = 1f
  val SCALE_FACTOR_LARGE = 1.3f
  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var themer: Themer
  /**
   * Lazy, so the injected factory is only read on the first tooltip click, after injection has
   * run.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
        PageCategory("ACATS_flow"),
        PageName("ACATS-customize-transfer-page"))
  }
  /**
   * The active amount input, either moneyToTransfer or toTransfer; for bond ladder accounts it is
   * moneyToTransfer even though that view is hidden.
   */
  private lateinit var preferredNumberEditText: NumberEditText
  private lateinit var onRecommendationChanged: (TransferRecommendation) -> Unit
  lateinit var transferRecommendation: TransferRecommendation
  /**
   * Amount subscription from the current binding; disposed on rebind so edits stop reaching
   * onQuantityChanged through an old subscription.
   */
  private var subscription: Disposable? = null
  private var showBottomSheet: ((DialogCreator) -> Unit)? = null

  init {
    inflate(context, R.layout.transfer_partial_row, this)

    // Skips injection in the layout editor preview, where the component is not available.
    if (!isInEditMode) {
      TransferComponentProvider
          .injector()
          ?.inject(this)
    }
  }

  fun updateTransferRecommendation(
    transferRecommendation: TransferRecommendation,
    onRecommendationChanged: (TransferRecommendation) -> Unit,
    showBottomSheet: (DialogCreator) -> Unit,
    targetAccountSubtype: AccountSubtype?
  ) {
    subscription?.dispose()
    subscription = null
    this.showBottomSheet = showBottomSheet
    this.onRecommendationChanged = onRecommendationChanged
    this.transferRecommendation = transferRecommendation
    // Binding requires suggested, quantity and willTransfer to be non-null; a missing one throws
    // here or below.
    val suggested = transferRecommendation.suggested!!

    if (suggested.positionType == TransferPositionType.CASH) {
      nameCheck.setLabelRes(R.string.transfer_partial_cash)
    } else {
      nameCheck.label = transferRecommendation.symbol ?: transferRecommendation.tickerName
    }

    // Bond ladder accounts show the value as money with both inputs hidden. Cash shows quantity as
    // money with the money input. Any other position shows quantity as a plain number with the
    // number input.
    preferredNumberEditText = when {
      targetAccountSubtype.isBondLadderAccount() -> {
        quantity.text = moneyFormatter.moneyWithDecimals(transferRecommendation.value)
        toTransfer.visibility = GONE
        quantity.visibility = VISIBLE
        moneyToTransfer.visibility = GONE
        moneyToTransfer
      }
      transferRecommendation.suggested!!.positionType == TransferPositionType.CASH -> {
        quantity.text = moneyFormatter.moneyWithDecimals(transferRecommendation.quantity!!)
        toTransfer.visibility = GONE
        moneyToTransfer.visibility = VISIBLE
        moneyToTransfer
      }
      else -> {
        quantity.text = moneyFormatter.numberWithDecimals(transferRecommendation.quantity!!)
        moneyToTransfer.visibility = GONE
        toTransfer.visibility = VISIBLE
        toTransfer
      }
    }
    preferredNumberEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
    // Input is capped at the full quantity, with decimals limited to its scale; for example,
    // 12.345 allows at most three decimal places.
    preferredNumberEditText.maxAmount = transferRecommendation.quantity!!
    preferredNumberEditText.maxDecimals = transferRecommendation.quantity!!.scale()

    // Initial state is applied before the subscription and check listener are attached, so setup
    // runs with checkToFull false and keeps the stored transferQuantity instead of resetting to
    // the full quantity.
    nameCheck.run {
      checked = transferRecommendation.willTransfer!!
      onCheckChanged(transferRecommendation.willTransfer!!, false)
      clearAnimation()
      showNoError()
      subscription = preferredNumberEditText.getAmountObservable().subscribe(::onQuantityChanged)
      setOnChecked { onCheckChanged(it, true) }
    }
  }

  /**
   * Each emitted amount produces a new recommendation, which then picks the icon and is reported
   * to the caller.
   */
  fun onQuantityChanged(transferQuantity: BigDecimal) {
    transferRecommendation = TransferRecommendation.with(transferRecommendation)
        .transferQuantity(transferQuantity)
        .build()
    when (transferRecommendation.getError()) {
      TransferRecommendationsEditErrorType.NO_ERROR -> showNoError()
      else -> showError()
    }
    onRecommendationChanged.invoke(transferRecommendation)
  }

  /**
   * With quantity 10 and transferQuantity 4, binding a checked row shows 4. Unchecking shows 0 and
   * disables the input; rechecking by tap fills 10, because checkToFull is true there.
   */
  fun onCheckChanged(checked: Boolean, checkToFull: Boolean) {
    transferRecommendation = TransferRecommendation.with(transferRecommendation)
        .willTransfer(checked)
        .build()
    preferredNumberEditText.run {
      isEnabled = checked
      isFocusable = checked
      isFocusableInTouchMode = checked
      if (checked) {
        setAmount(if (checkToFull) transferRecommendation.quantity!! else transferRecommendation.transferQuantity!!)
        setTextColor(themer.getColor(colorToolkitContentPrimary, this))
      } else {
        setTextColor(themer.getColor(colorToolkitContentSecondary, this))
        setAmount(BigDecimal.ZERO)
      }
    }
  }

  /**
   * Shows the warning icon and briefly pulses it, scaling to 1.3 over 100 ms and then back to 1.
   */
  private fun showError() {
    annotationIcon.run {
      visibility = View.VISIBLE
      imageDrawable = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.warning_singlecolor)
      tint = themer.getColor(colorToolkitContentPrimary, this)
      setOnClickListener {
        // The error is read when the icon is tapped, so the sheet describes the latest
        // recommendation rather than the one that caused the warning.
        transferRecommendation.getError().run {
          showBottomSheet?.invoke(BottomSheet.with().title(titleRes).description(descriptionRes, *getDescriptionArgs(null)).build())
        }
      }

      animator.invoke {
        duration(100, TimeUnit.MILLISECONDS)
        target(this@run).animations {
          scale(SCALE_FACTOR_LARGE)
        }
      }.then {
        target(this@run).animations {
          scale(SCALE_FACTOR_NORMAL)
        }
      }.start()
    }
  }

  /**
   * Picks one tooltip in priority order for taxable positions, falling back to an info notice or a
   * hidden icon. It also restores the input colour after a previous error.
   */
  private fun showNoError() {
    val suggested = transferRecommendation.suggested!!
    val informationNotice = transferRecommendation.informationNotice
    annotationIcon.run {
      imageDrawable = SingleColorDrawable(R.drawable.transfer_icon_chat_singlecolor)
      tint = themer.getColor(colorToolkitContentInteractiveDefault, this)
      // First match: a taxable short-term gain, flagged as not recommended.
      if (suggested.taxable != null && suggested.taxable == true && suggested.gainLoss == TransferGainLoss.AT_GAIN && suggested.gainType == TransferGainType.SHORT_TERM) {
        visibility = View.VISIBLE
        setOnClickListener {
          showBottomSheet!!.invoke(BottomSheet.with().title(R.string.transfer_partial_tooltip_not_recommended_title)
              .description(R.string.transfer_partial_tooltip_short_term_gain)
              .build())
        }
      } else if (suggested.taxable != null && suggested.taxable!! && (suggested.gainLoss == TransferGainLoss.UNKNOWN_COST_BASIS || suggested.gainType == TransferGainType.UNKNOWN)) {
        visibility = View.VISIBLE
        setOnClickListener {
          showBottomSheet!!.invoke(BottomSheet.with().title(R.string.transfer_partial_tooltip_not_recommended_title)
              .description(R.string.transfer_partial_tooltip_unknown_cost_basis)
              .build())
        }
      } else if (suggested.taxable != null && suggested.taxable!! && (suggested.gainLoss == TransferGainLoss.UNKNOWN_COST_BASIS || suggested.gainLoss == TransferGainLoss.ENUM_DEFAULT_VALUE || suggested.gainType == TransferGainType.ENUM_DEFAULT_VALUE)) {
        visibility = View.VISIBLE
        setOnClickListener {
          showBottomSheet!!.invoke(BottomSheet.with().title(R.string.transfer_partial_tooltip_not_recommended_title)
              .description(R.string.transfer_partial_tooltip_default)
              .build())
        }
      } else if (suggested.taxable != null && informationNotice != null) {
        imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor)
        visibility = View.VISIBLE
        setOnClickListener {
          // A link click and a modal impression are published before the sheet opens.
          productMetricsPublisher.publishEventModel(EventLinkClick.with()
              .targetElement("ACATS-treasury-due-date-exceeds-longest-rung-tooltip")
              .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
              .clickText(transferRecommendation.tickerName ?: "")
              .build())
          productMetricsPublisher.publishEventModel(EventModalImpression.with()
              .targetElement("ACATS-treasury-due-date-exceeds-longest-rung-modal")
              .modalSource("ACATS-treasury-due-date-exceeds-longest-rung-tooltip")
              .build())
          showBottomSheet!!.invoke(BottomSheet.with()
              .title(informationNotice.header)
              .description(informationNotice.body)
              .build())
        }
      } else {
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between states.
        visibility = View.INVISIBLE
      }
      // The input colour follows its enabled state, which onCheckChanged sets from the checkbox.
      preferredNumberEditText.setTextColor(
        themer.getColor(
          if (preferredNumberEditText.isEnabled)
            colorToolkitContentPrimary
          else
            colorToolkitContentSecondary,
          preferredNumberEditText
        )
      )
    }
  }
}
