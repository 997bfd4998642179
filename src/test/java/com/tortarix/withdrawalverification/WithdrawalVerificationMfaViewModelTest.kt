package com.tortarix.withdrawalverification

import android.app.Application
import apistub.StandInSession
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractMfaVerificationContext
import com.tortarix.model.MfaDevice
import com.tortarix.sms.FakeMfaCodeRetriever
import com.tortarix.sms.SmsMfaCode
import com.tortarix.toaster.FakeToaster
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawalVerificationMfaViewModelTest {
  private val session = StandInSession()

  @Before
  fun setUp() = session.start()

  @After
  fun tearDown() = session.stop()

  // Job 35: the code sent by SMS is filled in and confirms the withdrawal; a wrong code is refused on the same screen.
  @Test
  fun theTextedCodeConfirmsTheWithdrawal() = runBlocking {
    session.signUp()
    val deviceId = session.addPhone()
    val app = RuntimeEnvironment.getApplication()
    val metrics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductMetricsPublisher::class.java)) { _, _, _ -> null }
      as ProductMetricsPublisher
    val sms = FakeMfaCodeRetriever()
    val outcomes = CopyOnWriteArrayList<String>()
    val viewModel = WithdrawalVerificationMfaViewModel(CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), session.api,
      AbstractMfaVerificationContext.WithdrawalMfaVerificationContext("withdrawal-1"), MfaDevice.SmsMfaDevice(deviceId, lastFour = "1234"),
      metrics, FakeToaster(app), sms, true, { outcomes += "success" }, { outcomes += "error" })
    viewModel.create(app)
    viewModel.show(app)

    viewModel.onResendCodeClicked()
    withTimeout(10_000) { viewModel.toastMessage.first { it == R.string.withdrawal_verification_mfa_sent_code } }
    val code = session.printedCode("verification code")
    viewModel.onCodeEntryChanged("12345")
    assertEquals(false, viewModel.confirmButtonEnabled.first())

    viewModel.onCodeEntryChanged(if (code == "000000") "000001" else "000000")
    viewModel.onConfirmClicked(app)
    // The answer comes back on another thread: wait for the outcome itself.
    withTimeout(10_000) { viewModel.errorMessage.first { it != null } }
    assertEquals(emptyList<String>(), outcomes)

    sms.simulateReceiveSmsMfaCode(SmsMfaCode.Success(code))
    assertEquals(code, viewModel.codeEntry.first())
    assertEquals(true, viewModel.confirmButtonEnabled.first())
    viewModel.onConfirmClicked(app)
    withTimeout(10_000) { while (outcomes.isEmpty()) delay(10) }
    assertEquals(listOf("success"), outcomes)
  }
}
