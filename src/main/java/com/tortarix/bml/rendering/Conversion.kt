/*
 * Maps Bml model enums and metric objects to UI and event types. Text and heading variants become
 * theme TextStyles, text colours become theme Colors, and click and modal-impression metrics
 * become built event records. Each enum mapping is a when expression with no else branch, so a new
 * enum constant will not compile until it gets a branch here.
 */
package com.tortarix.bml.rendering

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.model.BmlClickMetric
import com.tortarix.model.BmlClickMetricType
import com.tortarix.model.BmlHeadingVariant
import com.tortarix.model.BmlModalImpressionMetric
import com.tortarix.model.BmlTextColor
import com.tortarix.model.BmlTextVariant
import unnamed.TortarixTheme

public fun BmlTextVariant.toTextStyle(): TextStyle = when (this) {
  BmlTextVariant.BODY -> TextStyles.body
  BmlTextVariant.CAPTION -> TextStyles.caption
  BmlTextVariant.DISCLOSURE -> TextStyles.disclosure
  BmlTextVariant.SUBTEXT -> TextStyles.subtext
  // An unset variant is drawn like BODY instead of failing.
  BmlTextVariant.ENUM_DEFAULT_VALUE -> TextStyles.body
}

public fun BmlHeadingVariant.toTextStyle(): TextStyle = when (this) {
  BmlHeadingVariant.LARGE_SANS -> TextStyles.displayLargeSans
  BmlHeadingVariant.LARGE_SERIF -> TextStyles.displayLargeSerif
  BmlHeadingVariant.LARGE_SERIF_ITALIC -> TextStyles.displayLargeSerifItalic
  BmlHeadingVariant.MEDIUM_SANS -> TextStyles.displayMediumSans
  BmlHeadingVariant.MEDIUM_SERIF -> TextStyles.displayMediumSerif
  BmlHeadingVariant.MEDIUM_SERIF_ITALIC -> TextStyles.displayMediumSerifItalic
  BmlHeadingVariant.SMALL_SANS -> TextStyles.displaySmallSans
  // An unset heading variant falls back to the large sans display style.
  BmlHeadingVariant.ENUM_DEFAULT_VALUE -> TextStyles.displayLargeSans
}

@Composable
public fun BmlTextColor.toGraphicsColor(): Color = when (this) {
  BmlTextColor.PRIMARY -> TortarixTheme.colors.contentPrimary
  BmlTextColor.SECONDARY -> TortarixTheme.colors.contentSecondary
  // An unset colour falls back to the primary content colour, the same as PRIMARY.
  BmlTextColor.ENUM_DEFAULT_VALUE -> TortarixTheme.colors.contentPrimary
}

/**
 * Copies targetElement and clickText into the event as they are and maps the click type with the
 * private helper below.
 */
public fun BmlClickMetric.toAvro(): EventLinkClick =
  EventLinkClick.with().targetElement(targetElement).clickType(clickType.toAvro())
      .clickText(clickText).build()

/**
 * Maps each type one to one; ENUM_DEFAULT_VALUE maps to the event's own default constant, not to a
 * concrete click type.
 */
private fun BmlClickMetricType.toAvro(): EventLinkClick.ClickTypeEnum = when (this) {
  BmlClickMetricType.BACK -> EventLinkClick.ClickTypeEnum.BACK
  BmlClickMetricType.DEFAULT -> EventLinkClick.ClickTypeEnum.DEFAULT
  BmlClickMetricType.HEADER_LINK -> EventLinkClick.ClickTypeEnum.HEADER_LINK
  BmlClickMetricType.HYPERLINK -> EventLinkClick.ClickTypeEnum.HYPERLINK
  BmlClickMetricType.INTERACTION_ELEMENT -> EventLinkClick.ClickTypeEnum
      .INTERACTION_ELEMENT
  BmlClickMetricType.MAIN_CTA -> EventLinkClick.ClickTypeEnum.MAIN_CTA
  BmlClickMetricType.MODAL_LAUNCHER -> EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER
  BmlClickMetricType.NEXT -> EventLinkClick.ClickTypeEnum.NEXT
  BmlClickMetricType.OTHER -> EventLinkClick.ClickTypeEnum.OTHER
  BmlClickMetricType.OTHER_CTA -> EventLinkClick.ClickTypeEnum.OTHER_CTA
  BmlClickMetricType.SUBMIT -> EventLinkClick.ClickTypeEnum.SUBMIT
  BmlClickMetricType.ENUM_DEFAULT_VALUE -> EventLinkClick.ClickTypeEnum.ENUM_DEFAULT_VALUE
}

/**
 * Copies targetElement and modalSource unchanged into a built EventModalImpression.
 */
public fun BmlModalImpressionMetric.toAvro(): EventModalImpression =
  EventModalImpression.with().targetElement(targetElement).modalSource(modalSource).build()
