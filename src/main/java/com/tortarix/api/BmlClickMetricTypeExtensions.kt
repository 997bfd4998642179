/*
 * Maps each model click metric type one-to-one onto the Avro click type enum constant of the same
 * name, for metrics events.
 */
package com.tortarix.api

import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.model.BmlClickMetricType
import com.tortarix.model.BmlClickMetricType.*

fun BmlClickMetricType.toAvroClickType(): ClickTypeEnum {
  // Exhaustive when with no else branch, so adding a BmlClickMetricType constant fails compilation
  // until it is mapped here.
  return when (this) {
    SUBMIT -> ClickTypeEnum.SUBMIT
    NEXT -> ClickTypeEnum.NEXT
    BACK -> ClickTypeEnum.BACK
    HEADER_LINK -> ClickTypeEnum.HEADER_LINK
    HYPERLINK -> ClickTypeEnum.HYPERLINK
    INTERACTION_ELEMENT -> ClickTypeEnum.INTERACTION_ELEMENT
    MODAL_LAUNCHER -> ClickTypeEnum.MODAL_LAUNCHER
    MAIN_CTA -> ClickTypeEnum.MAIN_CTA
    OTHER_CTA -> ClickTypeEnum.OTHER_CTA
    DEFAULT -> ClickTypeEnum.DEFAULT
    OTHER -> ClickTypeEnum.OTHER
    ENUM_DEFAULT_VALUE -> ClickTypeEnum.ENUM_DEFAULT_VALUE
  }
}
