/*
 * Records every call that the two contact-us services make on the API, then checks which endpoint
 * each one used and what message it passed. The API is a reflection proxy that logs the method
 * name and first argument and returns an empty Observable, so nothing is ever emitted and only the
 * call itself counts.
 */
package com.tortarix.contactus

import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.model.ContactUsMessage
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Contact us: a logged-out message goes to the guest endpoint carrying the stored email,
 * a logged-in one goes unchanged to the signed-in endpoint.
 */
class ContactUsServiceTest {
  private val sent = mutableListOf<Pair<String, Any?>>()
  private val api = Proxy.newProxyInstance(DefaultApi::class.java.classLoader, arrayOf(DefaultApi::class.java)) { _, method, args ->
    sent += method.name to args?.firstOrNull()
    Observable.empty<Any>()
  } as DefaultApi
  /**
   * Any user-info call other than the email getter fails the test, so the logged-out service may
   * read nothing but the stored email.
   */
  private val userInfo = Proxy.newProxyInstance(UserInfoManager::class.java.classLoader, arrayOf(UserInfoManager::class.java)) { _, method, _ ->
    if (method.name == "getEmailAddress") "saved@example.com" else error("unexpected ${method.name}")
  } as UserInfoManager

  @Test
  fun messagesGoToTheEndpointOfTheirSession() {
    val message = ContactUsMessage.ClientInquiryContactUsMessage(emailAddress = "typed@example.com", messageContent = "Help")

    LoggedOutContactUsService(api, userInfo).sendContactUsMessage(message)
    LoggedInContactUsService(api).sendContactUsMessage(message)

    // Comparing the whole list in order also proves that each service made exactly one call.
    assertEquals(
      listOf(
        "sendContactUsMessageForGuest" to message.copy(emailAddress = "saved@example.com"),
        "sendContactUsMessage" to message,
      ),
      sent,
    )
  }
}
