/*
 * Defines merchandising copy fixtures: a button, a badge, a paragraph and a bullet list. The
 * inline hyperlink is declared before the list so the list can reference it. These properties have
 * no @JvmField, so Java callers reach them through getters on INSTANCE.
 */
package com.tortarix.fakedata.merchframework

import com.tortarix.model.MerchandiseBadgeVariant
import com.tortarix.model.MerchandiseButtonVariant
import com.tortarix.model.MerchandiseCopyItem
import com.tortarix.model.MerchandiseInlineItem
import com.tortarix.model.MerchandiseTextVariant
import com.tortarix.model.MerchandiseTheme

object FakeMerchansisingFrameworkData {
  val FAKE_MERCHANDISING_BUTTON_DEFAULT =
    MerchandiseCopyItem.MerchandiseCopyItemButton.with()
      .text("button1")
      .url("https://www.company.example/settings")
      .variant(MerchandiseButtonVariant.DEFAULT)
      .build()

  val FAKE_MERCHANDISING_BADGE =
    MerchandiseCopyItem.MerchandiseCopyItemBadge.with()
      .text("badge1")
      .theme(MerchandiseTheme.SUNSET_PEBBLE_SPACE_WHITE_SPACE)
      .variant(MerchandiseBadgeVariant.DEFAULT)
      .build()

  val FAKE_MERCHANDISING_ININE_HYPERLINK =
    MerchandiseInlineItem.MerchandiseInlineItemHyperlink.with()
      .text("item1")
      .url("url1")
      .build()

  /**
   * The third item embeds the token [[string1]], and inlineItems maps the same key, string1, to
   * the hyperlink above. The first item is also the plain text string1.
   */
  val FAKE_MERCHANDISING_BULLET_LIST =
    MerchandiseCopyItem.MerchandiseCopyItemBulletList.with()
      .items(
        listOf(
          "string1",
          "string2",
          "string3 [[string1]]",
        ),
      )
      .inlineItems(
        mapOf(
          "string1" to FAKE_MERCHANDISING_ININE_HYPERLINK,
        ),
      )
      .build()

  val FAKE_MERCHANDISING_PARAGRAPH =
    MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
      .content("paragraph string")
      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
      .build()
}
