/*
 * Drives PassivePlusIntentSelector against a DefaultApi built with java.lang.reflect.Proxy, which
 * records the arguments of each setAccountTlhTierInformation call. It answers success, or an error
 * observable once the fail flag is set. The select helper builds a PassivePlusContext for a fixed
 * account and subscribes to the returned stream. It then drains the main looper so delivery runs,
 * and returns what the subscriber saw, or null if nothing arrived. The test compares the recorded
 * argument lists with the expected tier mapping.
 */
package com.tortarix.passiveplus

import android.app.Application
import android.os.Looper
import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AccountValueSummary
import com.tortarix.model.BooleanResponse
import com.tortarix.model.InstrumentReference
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.TlhTierType
import com.tortarix.model.account.TortarixAccount
import com.tortarix.ui.passiveplus.PassivePlusContext
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choose the Passive Plus tier: the chosen feature state goes out as its TLH tier, with the
 * stock exclusions only when a list is given; a failed request reads as an unsuccessful response.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassivePlusIntentSelectorTest {
  /**
   * One entry per API call, holding its arguments in order: account id, tier, a flag that is true
   * whenever a list was passed (even an empty one), and the exclusion symbols.
   */
  private val sent = mutableListOf<List<Any?>>()
  private var fail = false
  /**
   * Any other DefaultApi method fails the require, so the selector must make this one call and no
   * other.
   */
  private val api = Proxy.newProxyInstance(DefaultApi::class.java.classLoader, arrayOf(DefaultApi::class.java)) { _, method, args ->
    require(method.name == "setAccountTlhTierInformation") { "unexpected ${method.name}" }
    sent += args.toList()
    // Returns a failing observable instead of throwing, so the error travels down the selector's
    // stream, where the test expects it to become success false.
    if (fail) Observable.error<BooleanResponse>(RuntimeException("offline")) else Observable.just(BooleanResponse.with().success(true).build())
  } as DefaultApi

  private val account = TortarixAccount("acc-1", "Personal", AccountValueSummary(BigDecimal.TEN, "$10"),
    AbstractAccountDetails.DefaultEmptyAbstractAccountDetails("acc-1", "Personal", accountValueSummary = AccountValueSummary(BigDecimal.TEN, "$10")))

  private fun select(state: PassivePlusFeatureState, exclusions: List<InstrumentReference>?): Boolean? {
    var success: Boolean? = null
    PassivePlusIntentSelector(api).setPassivePlusIntent(PassivePlusContext(account, state), exclusions).subscribe { success = it.success }
    // The result is delivered through the main looper; without idling it, success would stay null.
    shadowOf(Looper.getMainLooper()).idle()
    return success
  }

  @Test
  fun theChosenTierGoesOutWithItsExclusions() {
    assertEquals(true, select(PassivePlusFeatureState.ETF_LEVEL, null))
    assertEquals(true, select(PassivePlusFeatureState.STOCK_LEVEL, listOf(InstrumentReference(symbol = "AAPL"))))
    fail = true
    assertEquals(false, select(PassivePlusFeatureState.OFF, emptyList()))

    // ETF_LEVEL goes out as ASSET_LEVEL. Null exclusions give false and null, while an empty list
    // still gives true. Exclusions travel as plain symbol strings.
    assertEquals(listOf(
      listOf("acc-1", TlhTierType.ASSET_LEVEL, false, null),
      listOf("acc-1", TlhTierType.STOCK_LEVEL, true, listOf("AAPL")),
      listOf("acc-1", TlhTierType.OFF, true, emptyList<String>()),
    ), sent)
  }
}
