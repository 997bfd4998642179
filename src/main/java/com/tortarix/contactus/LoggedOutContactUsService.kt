/*
 * Sends a guest's contact-us inquiry through the API's guest endpoint. It first copies the message
 * into a builder and sets its email address to the one UserInfoManager returns, then sends the
 * rebuilt message.
 */
package com.tortarix.contactus

import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.ContactUsMessage
import io.reactivex.Observable

class LoggedOutContactUsService(private val api: DefaultApi, private val userInfoManager: UserInfoManager) : ContactUsService {
  override fun sendContactUsMessage(contactUsMessage: ContactUsMessage.ClientInquiryContactUsMessage): Observable<AbstractApiResponse.BooleanApiResponse> = api.sendContactUsMessageForGuest(
    contactUsMessage.copyToBuilder().emailAddress(userInfoManager.getEmailAddress()).build())
}
