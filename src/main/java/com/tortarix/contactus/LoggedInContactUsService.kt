/*
 * Sends a signed-in user's contact-us inquiry by passing the message unchanged to the API's
 * sendContactUsMessage and returning that call's Observable of a boolean response.
 */
package com.tortarix.contactus

import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.ContactUsMessage
import io.reactivex.Observable

class LoggedInContactUsService(private val api: DefaultApi) : ContactUsService {
  override fun sendContactUsMessage(contactUsMessage: ContactUsMessage.ClientInquiryContactUsMessage):
      Observable<AbstractApiResponse.BooleanApiResponse> = api.sendContactUsMessage(contactUsMessage)
}
