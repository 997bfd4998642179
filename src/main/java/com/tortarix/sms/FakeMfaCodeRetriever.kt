/*
 * Emits MFA codes only when a caller pushes them in through simulateReceiveSmsMfaCode, instead of
 * reading real SMS. Calls must come in order: startListeningWithoutPhoneNumber first, because
 * simulating before it fails a precondition. Activity results and broadcasts are ignored.
 */
package com.tortarix.sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.preconditions.Preconditions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@SingleIn(AppScope::class)
open class FakeMfaCodeRetriever @Inject constructor(): MfaCodeRetriever() {
  /**
   * A hot subject with no replay, so a subscriber sees only codes simulated after it subscribes.
   */
  private val smsCodeSubject = PublishSubject.create<SmsMfaCode>()
  /**
   * Set by startListeningWithoutPhoneNumber and never reset, so every later simulation passes the
   * check.
   */
  private var hasStartedListening = false

  override fun getSmsCodeObservable(): Observable<SmsMfaCode> {
    // hide() keeps subscribers from casting the result back to the subject and pushing codes
    // themselves.
    return smsCodeSubject.hide()
  }

  override fun onActivityResult(mainActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
  }

  override fun onReceive(context: Context, intent: Intent) {
  }

  override fun startListeningWithoutPhoneNumber() {
    hasStartedListening = true
  }

  open fun simulateReceiveSmsMfaCode(code: SmsMfaCode) {
    Preconditions.checkArgument(
      hasStartedListening,
      "Must call startListeningWithoutPhoneNumber before receive sms can be simulated"
    )
    smsCodeSubject.onNext(code)
  }
}
