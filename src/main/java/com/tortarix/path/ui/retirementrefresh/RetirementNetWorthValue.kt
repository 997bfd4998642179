/*
 * Groups the text for one projection annotation, with a color for the "have" text and an optional
 * "need" text.
 */
package com.tortarix.path.ui.retirementrefresh

import com.tortarix.Mockable

@Mockable
data class RetirementNetWorthValue(
  val annotationDescription: CharSequence,
  val whatYoullHaveDescription: CharSequence,
  val whatYoullHaveColor: Int,
  val whatYoullNeedDescription: CharSequence?
)
