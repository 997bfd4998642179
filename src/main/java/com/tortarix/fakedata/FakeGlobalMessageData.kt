/*
 * Builds the maintenance banner that FakeApplicationConfig embeds. It has a title, a description
 * joined from two string parts, three additional text lines and a link.
 */
package com.tortarix.fakedata

import com.tortarix.model.GlobalMessage

object FakeGlobalMessageData {
  /**
   * Each addAdditionalTextList call appends one entry, so the list holds three lines in call
   * order.
   */
  @JvmField
  val FAKE_GLOBAL_MESSAGE_DATA: GlobalMessage = GlobalMessage.with()
      .bannerMessage("We\'re undergoing a bit of maintenance")
      .eventTitle("Maintenance")
      .eventDescription("We’re currently performing maintenance on some services. "
                            + "The following actions might be affected for the next 2 hours.")
      .addAdditionalTextList("Adding checking features to an account")
      .addAdditionalTextList("Depositing checks")
      .addAdditionalTextList("Resetting debit card PINS")
      .linkText("Learn more")
      .linkUrl("https://www.investco.example")
      .build()!!
}
