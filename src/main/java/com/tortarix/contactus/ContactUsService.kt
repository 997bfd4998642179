/*
 * Declares the one network call, which returns an RxJava Observable of the boolean API response.
 */
package com.tortarix.contactus

import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.ContactUsMessage
import io.reactivex.Observable

/**
 * Sends a contact-us message; the logged-in and the logged-out flows each send it to their own
 * endpoint.
 */
interface ContactUsService {
  fun sendContactUsMessage(contactUsMessage: ContactUsMessage.ClientInquiryContactUsMessage):
      Observable<AbstractApiResponse.BooleanApiResponse>
}
