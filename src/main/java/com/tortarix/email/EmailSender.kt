/*
 * Declares operations for opening an email app, composing messages to fixed or given recipients,
 * and reading recipients from mailto links.
 */
package com.tortarix.email

interface EmailSender {

  fun goToEmail()

  fun sendEmailToSupport(
    emailSubject: String = "",
    emailBody: String = ""
  )

  fun sendEmailToAutopilotFeedback(emailSubject: String = "")

  fun isEmailLink(link: String?): Boolean

  fun getEmailRecipient(link: String): String

  fun sendEmailTo(
    recipients: Array<String>,
    emailSubject: String = "",
    emailBody: String = ""
  )
}
