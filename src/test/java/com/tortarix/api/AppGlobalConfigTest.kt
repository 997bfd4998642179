/*
 * Builds a real AppGlobalConfig over dynamic proxies and checks isVersionSupported before and
 * after config fetches. The SuspendApi proxy answers getGlobalConfig from a variable the test
 * swaps between fetches, so one instance sees three server answers in turn. The Laboratory proxy
 * answers just isTrialEnabled. Any other call to either proxy throws, so the test also fails if
 * the fetch reaches for anything else.
 */
package com.tortarix.api

import android.app.Application
import com.tortarix.api.v1.SuspendApi
import com.tortarix.crash.FakeCrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformerImpl
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.NoOpOpsMetricsPublisher
import com.tortarix.model.ApplicationConfig
import com.tortarix.model.AtmFeeResponse
import com.tortarix.model.InviteAgreement
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.time.RealClock
import com.tortarix.toaster.Toaster
import java.lang.reflect.Proxy
import java.math.BigDecimal
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start-up config fetch decides whether this app version may run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppGlobalConfigTest {
  /**
   * Every other field holds a value that lets any version run, such as "0" for minVersion, so only
   * the two arguments decide support.
   */
  private fun config(minVersionCode: Int, minRollingVersion: String?) = ApplicationConfig(
    minIOSVersion = "0", minAndroidAppVersionCode = minVersionCode, shouldForceShowSoftUpgradePrompt = false,
    additionalWaiverPerInvite = BigDecimal.ZERO, inviteAgreement = InviteAgreement("1", "https://localhost/invite"),
    minVersion = "0", supportsNewAccountOpening = true, supportsMobileCheckDeposits = false, supportsAutopilot = false,
    supportsCustomPortfolios = false, currentTime = DateTime.now(), minRollingAppVersion = minRollingVersion)

  /** The server's answers, as the app's SuspendApi hands them over. */
  private fun <T : Any> proxy(type: Class<T>, answer: (String) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

  private fun globalConfig(answer: () -> ApplicationConfig): AppGlobalConfig {
    // The proxy dispatches on the method name alone and ignores the arguments.
    val api = proxy(SuspendApi::class.java) {
      when (it) {
        "getGlobalConfig" -> ApiResult.Success(answer())
        "getNonGreenDotAtmFee" -> ApiResult.Success(AtmFeeResponse(BigDecimal("2.50")))
        else -> error("unexpected call $it")
      }
    }
    // isTrialEnabled answers false; any other Laboratory call fails the test.
    val laboratory = proxy(Laboratory::class.java) { if (it == "isTrialEnabled") false else error("unexpected call $it") }
    // Mode 0 is MODE_PRIVATE, and one preferences file backs all three fetches.
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("global-config-test", 0)
    // A Toaster provider that throws makes any attempt to show a toast fail the test.
    val errorReporter = ErrorReporter(BuildVariants(), FakeCrashReporter(), Provider<Toaster> { error("no toasts here") })
    return AppGlobalConfig(prefs, api, errorReporter, ClassifiedExceptionTransformerImpl(), MoneyFormatterImpl(),
      laboratory, RealClock(), NoOpOpsMetricsPublisher())
  }

  @Test
  fun aNewerMinimumVersionOrRollingDateFromTheServerMakesTheAppUnsupported() = runBlocking {
    // A minimum code of 0 and no rolling version: any installed version passes.
    var answer = config(0, null)
    val appGlobalConfig = globalConfig { answer }
    // Before any fetch, the defaults already count as supported.
    assertTrue(appGlobalConfig.isVersionSupported())

    appGlobalConfig.updateConfigFromApi()
    assertTrue(appGlobalConfig.isVersionSupported())
    assertTrue(appGlobalConfig.isNewAccountOpeningSupported)
    // The proxy's fee of 2.50 must reach the screen formatted as "$2.50".
    assertEquals("$2.50", appGlobalConfig.formattedAtmFee)

    // A minimum code of 999_999 must make the very next fetch mark the running build unsupported.
    answer = config(999_999, null)
    appGlobalConfig.updateConfigFromApi()
    assertFalse(appGlobalConfig.isVersionSupported())

    // With the code minimum back at 0, the rolling version alone makes this fetch unsupported.
    answer = config(0, "2024.09.12")
    appGlobalConfig.updateConfigFromApi()
    assertFalse(appGlobalConfig.isVersionSupported())
  }
}
