/*
 * Sends email through Android intents. Each send method builds an ACTION_SENDTO intent with a bare
 * mailto URI in composeEmailIntent, then passes it to satisfyEmailIntent. satisfyEmailIntent
 * starts the intent from the injected context and shows a short toast if no app can handle it.
 * Support and generic sends add a block with the user's email address and app version name below
 * any body. The new-task flag lets startActivity work when the injected context is not an
 * activity.
 */
package com.tortarix.email

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.tortarix.authentication.UserInfoManager
import com.tortarix.laboratory.BuildVariants
import com.tortarix.toaster.Toaster
import com.tortarix.tools.R

import dagger.Reusable

import javax.inject.Inject

@Reusable
open class EmailSenderImpl @Inject constructor(
  val context: Context,
  val userInfoManager: UserInfoManager,
  val toaster: Toaster,
  val buildVariants: BuildVariants
) : EmailSender {
  val SUPPORT_EMAIL_ADDRESS = "support@acme.example"
  val AUTOPILOT_FEEDBACK_ADDRESS = "support-autosavings@acme.example"

  override fun goToEmail() {
    // An ACTION_MAIN intent with the email app category opens the mail app itself, not a compose
    // screen.
    Intent(Intent.ACTION_MAIN).apply {
      addCategory(Intent.CATEGORY_APP_EMAIL)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      satisfyEmailIntent(this)
    }
  }

  override fun sendEmailToSupport(emailSubject: String, emailBody: String) {
    // trimIndent strips the shared leading spaces, so each line of the debug block starts at
    // column zero.
    val debugInfo =
      """
                    -------------------------
                    Acme Customer Information:
                    ${userInfoManager.getEmailAddress()}
                    Acme Android Version: ${buildVariants.appVersionName}
                    -------------------------
      """.trimIndent()

    // A non-empty body becomes the caller's text, a blank line, then the debug block. An empty
    // body yields only the debug block, and both forms end with two newlines.
    val emailBodyWithDebugInfo = if (emailBody.isNotEmpty()) {
      """
      |$emailBody
      |
      |$debugInfo
      """.trimMargin() + "\n\n"
    } else {
      debugInfo + "\n\n"
    }

    val intent = composeEmailIntent(emailSubject, arrayOf(SUPPORT_EMAIL_ADDRESS), emailBodyWithDebugInfo)
    satisfyEmailIntent(intent)

  }

  override fun sendEmailToAutopilotFeedback(emailSubject: String) {
    val intent = composeEmailIntent(emailSubject, arrayOf(AUTOPILOT_FEEDBACK_ADDRESS))
    satisfyEmailIntent(intent)
  }

  /**
   * A null link counts as not an email link. The check is case-sensitive, so a link starting with
   * "MAILTO:" returns false.
   */
  override fun isEmailLink(link: String?): Boolean = link?.startsWith("mailto:") ?: false

  /**
   * A link without the prefix is returned unchanged, and any query part after the address is kept.
   */
  override fun getEmailRecipient(link: String): String = link.removePrefix("mailto:")

  override fun sendEmailTo(
    recipients: Array<String>,
    emailSubject: String,
    emailBody: String
  ) {
    val debugInfo =
      """
      -------------------------
      Acme Customer Information:
      ${userInfoManager.getEmailAddress()}
      Acme Android Version: ${buildVariants.appVersionName}
      -------------------------
      """.trimIndent()

    val emailBodyWithDebugInfo = if (emailBody.isNotEmpty()) {
      "$emailBody\n\n$debugInfo\n\n"
    } else {
      debugInfo + "\n\n"
    }

    satisfyEmailIntent(composeEmailIntent(emailSubject, recipients, emailBodyWithDebugInfo))

  }

  /**
   * Recipients, subject and body travel as extras, while the bare mailto data restricts matching
   * to email apps. setFlags replaces any existing flags rather than adding to them.
   */
  private fun composeEmailIntent(
    emailSubject: String,
    addresses: Array<String>,
    emailBody: String = ""
  ) = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
    .putExtra(Intent.EXTRA_EMAIL, addresses)
    .putExtra(Intent.EXTRA_SUBJECT, emailSubject)
    .putExtra(Intent.EXTRA_TEXT, emailBody)
    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

  /**
   * Only ActivityNotFoundException is caught; the toast shows the tools_please_install_email_app
   * string.
   */
  private fun satisfyEmailIntent(intent: Intent) = try {
    context.startActivity(intent)
  } catch (e: ActivityNotFoundException) {
    toaster.showShortInfoToast(R.string.tools_please_install_email_app)
  }
}
