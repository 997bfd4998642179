/*
 * Reads one-time codes through the SMS User Consent flow. startListeningWithoutPhoneNumber starts
 * the watch, onReceive opens the consent screen on the attached activity, and the host must
 * forward its result to onActivityResult. That method parses the approved message and emits
 * Success or Error on the subject that getSmsCodeObservable returns.
 */
package com.tortarix.sms

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@SingleIn(AppScope::class)
@Mockable
open class MfaCodeRetrieverImpl @Inject constructor(
  val smsRetriever: SmsRetrieverClient,
  val errorReporter: ErrorReporter
) : MfaCodeRetriever() {
  private val smsCodeSubject = PublishSubject.create<SmsMfaCode>()

  override fun getSmsCodeObservable() = smsCodeSubject as Observable<SmsMfaCode>

  override fun startListeningWithoutPhoneNumber() {
    // A null sender means a message from any number can trigger the consent prompt.
    smsRetriever.startSmsUserConsent(null)
  }

  override fun onReceive(context: Context, intent: Intent) {
    val extras = intent.extras
    with(extras?.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)) {
      // Only SUCCESS is handled; a missing status or any other code, such as a timeout, emits
      // nothing.
      when (this?.statusCode) {
        CommonStatusCodes.SUCCESS -> {
          val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)!!
          try {
            // With no activity attached, the consent prompt is dropped silently and no code is
            // ever emitted for this message.
            if (activity != null) {
              // SMS_CONSENT_REQUEST is the request code onActivityResult matches to recognise this
              // result.
              ActivityCompat.startActivityForResult(activity!!, consentIntent, SMS_CONSENT_REQUEST, null)
            }
          } catch (error: ActivityNotFoundException) {
            errorReporter.reportSoftError(error, "${javaClass.simpleName}:onReceive")
          }
        }
      }
    }
  }

  override fun onActivityResult(mainActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    when {
      requestCode == SMS_CONSENT_REQUEST -> when {
        // A declined prompt or missing data returns without emitting, so subscribers get no Error
        // in that case.
        resultCode != RESULT_OK || data == null -> return
        else -> {
          val oneTimeCode = parseOneTimeCode(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
          when {
            oneTimeCode != null -> smsCodeSubject.onNext(SmsMfaCode.Success(oneTimeCode))
            else -> smsCodeSubject.onNext(SmsMfaCode.Error())
          }
        }
      }
    }
  }

  private fun parseOneTimeCode(message: String?): String? {
    return when {
      message != null -> {
        // For "Your code is 123456 for login", the pattern matches "123456 ", trimming gives
        // "123456" and length 6 passes; a seven-digit run gives length 7 and null.
        val mfaCode = MFA_SMA_REGEX.find(message)?.value?.trim()
        when {
          mfaCode?.length == MFA_CODE_LENGTH -> mfaCode
          else -> null
        }
      }
      else -> null
    }
  }
}
