/*
 * Carries the data shown when reviewing a transfer: each side's name, summary and drawable, the
 * exact BigDecimal amount, and optional arrival, tooltip, extra-info and memo text.
 */
package com.tortarix.ui.transfer

import com.tortarix.ui.toolkit.image.MulticolorDrawable
import java.math.BigDecimal

/**
 * The optional fields default to null and the slider flag to false, so callers pass only what
 * applies.
 */
data class TransferFundsReviewModel(
  val sourceName: String,
  val sourceSummary: String,
  val targetName: String,
  val targetSummary: String,
  val amount: BigDecimal,
  val sourceDrawable: MulticolorDrawable,
  val targetDrawable: MulticolorDrawable,
  val useTargetDrawableAsSliderStart: Boolean = false,
  val arrivalMessage: String? = null,
  val arrivalMessageTooltipInfo: TransferFundsTooltipModel? = null,
  val additionalInfo: String? = null,
  val memo: String? = null
)
