/*
 * Exercises MicroDepositConfirmationScreen with DefaultApi and Toaster built as proxies. Each API
 * call is recorded by method name and arguments and answered with the next reply from a queue.
 * Each toast call is recorded with its first argument. Three confirmations are sent, and the main
 * looper is drained after each so every reply is handled before the next one. The recorded toasts
 * show which message each reply produced.
 */
package com.tortarix.prefunded

import android.app.Application
import android.os.Looper
import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.BooleanResponse.ConfirmMicroDepositsResult
import com.tortarix.toaster.Toaster
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Verify a bank by micro-deposits: the two amounts go to confirmMicrodeposits for the ACH
 * relationship, and the reply picks the message: confirmed, out of attempts, or try again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MicroDepositConfirmationScreenTest {

  @Test
  fun theReplyDecidesTheMessage() {
    // Replies in order: a success; a failure whose failed attempts equal the maximum; a failure
    // with attempts still left.
    val replies = ArrayDeque(listOf(
      ConfirmMicroDepositsResult(success = true, maxConfirmationAttemptsAllowed = 3, failedConfirmationAttempts = 0),
      ConfirmMicroDepositsResult(success = false, maxConfirmationAttemptsAllowed = 3, failedConfirmationAttempts = 3),
      ConfirmMicroDepositsResult(success = false, maxConfirmationAttemptsAllowed = 3, failedConfirmationAttempts = 1),
    ))
    val calls = mutableListOf<List<Any?>>()
    val toasts = mutableListOf<Pair<String, Any?>>()
    val screen = MicroDepositConfirmationScreen("ach-7")
    screen.api = Proxy.newProxyInstance(DefaultApi::class.java.classLoader, arrayOf(DefaultApi::class.java)) { _, method, args ->
      calls += listOf(method.name) + args.orEmpty()
      // removeFirst throws once the queue is empty, so a fourth API call would fail the test.
      Observable.just(replies.removeFirst())
    } as DefaultApi
    screen.toaster = Proxy.newProxyInstance(Toaster::class.java.classLoader, arrayOf(Toaster::class.java)) { _, method, args ->
      toasts += method.name to args?.firstOrNull()
      null
    } as Toaster

    repeat(3) {
      screen.confirmMicrodeposit("0.12", "0.34")
      shadowOf(Looper.getMainLooper()).idle()
    }

    // The ACH relationship id comes first, then the two amounts as the strings given.
    assertEquals(listOf("confirmMicrodeposits", "ach-7", "0.12", "0.34"), calls.first())
    // 3 of 3 failed attempts gives the max-failures message, while 1 of 3 gives the general
    // unable-to-confirm error.
    assertEquals(
      listOf(
        "showShortInfoToast" to R.string.prefunded_micro_confirmation_confirmed_success,
        "showShortErrorToast" to R.string.prefunded_micro_confirmation_confirmed_max_failures,
        "showShortErrorToast" to R.string.prefunded_unable_to_confirm_deposits,
      ),
      toasts,
    )
  }
}
