/*
 * Supplies fixed Roth conversion content so a review can be shown without a server. A disclosure
 * with an intro line and three bullet points is built first. It is then wrapped into a review
 * together with a transfer window and a timing warning.
 */
package com.tortarix.fakedata.rothconversion

import com.tortarix.model.ContentItem
import com.tortarix.model.RothConversionReview
import com.tortarix.model.TransferTiming
import org.joda.time.LocalDate

object FakeRothConversionData {

  val FAKE_ROTH_CONVERSION_DISCLOSURE: ContentItem.RothConversionDisclosure =
    ContentItem.RothConversionDisclosure.with()
      .introText("Swipe below if you agree")
      .bulletPoints(listOf(
        "you understand this that this Roth conversion may be taxable event",
        "you understand that taxes will not be withheld",
        "you are not converting funds that were recharacterized in this calendar year or in last 30 days"))
      .revision("V20191016")
      .build()

  /**
   * The transfer window spans six days with both ends inclusive. The disclosure above is declared
   * first, so it is built before this review reads it.
   */
  val FAKE_ROTH_CONVERSION_REVIEW: RothConversionReview =
    RothConversionReview.with()
      .transferTiming(
        TransferTiming.with()
          .rangeStartInclusive(LocalDate(2019, 10, 20))
          .rangeEndInclusive(LocalDate(2019, 10, 25))
          .build())
      .timingWarningText("We can't guarantee your conversion will complete this year. " +
        "If not, it will apply to your 2020 tax year.")
      .disclosure(FAKE_ROTH_CONVERSION_DISCLOSURE)
      .build()
}
