/*
 * Two SMS delivery status responses built with the same builder that differ only in message: one
 * has it null and the other holds an outage notice.
 */
package com.tortarix.fakedata

import com.tortarix.model.GetSmsDeliveryServiceStatusResponse

object FakeSmsDeliveryServiceStatus {

  /**
   * Sets message to null explicitly instead of relying on the builder's default.
   */
  val FAKE_SMS_DELIVERY_SERVICE_STATUS_BLANK: GetSmsDeliveryServiceStatusResponse =
    GetSmsDeliveryServiceStatusResponse.with()
      .message(null)
      .build()

  val FAKE_SMS_DELIVERY_SERVICE_STATUS_WITH_MESSAGE: GetSmsDeliveryServiceStatusResponse =
    GetSmsDeliveryServiceStatusResponse.with()
      .message("Sorry, it looks like our sms delivery service is down for maintenance.")
      .build()
}
