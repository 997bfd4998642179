/*
 * Base receiver type for turning incoming SMS into MFA codes, sharing the code length, consent
 * request code and matching pattern with its subclasses.
 */
package com.tortarix.sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import com.tortarix.Mockable
import io.reactivex.Observable
import kotlin.text.Regex

/**
 * Struct that checks for incoming SMS and broadcasts them down to subscribers
 */
@Mockable
abstract class MfaCodeRetriever : BroadcastReceiver() {
  protected val MFA_CODE_LENGTH = 6
  protected val SMS_CONSENT_REQUEST = 2
  /**
   * Matches six or more digits followed by a space, so the match must be trimmed, and digits at
   * the very end of a message never match.
   */
  protected val MFA_SMA_REGEX = Regex("\\d{6,} ")
  var activity: Activity? = null

  abstract fun getSmsCodeObservable(): Observable<SmsMfaCode>
  abstract fun onActivityResult(mainActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
  abstract fun startListeningWithoutPhoneNumber()
}
