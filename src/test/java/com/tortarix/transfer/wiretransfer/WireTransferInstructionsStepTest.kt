package com.tortarix.transfer.wiretransfer

import android.app.Activity
import android.app.Application
import android.os.Looper
import apistub.StandInSession
import com.tortarix.ApplicationEnvironment
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.api.ApiModule
import com.tortarix.fakeinject.testFakeInjector
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AccountSubtype
import com.tortarix.toaster.FakeToaster
import com.tortarix.views.LoadingLayout
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WireTransferInstructionsStepTest {
  private val session = StandInSession()

  @Before
  fun setUp() {
    session.start()
    // The loading layout takes what the app component would inject through the app's test hook.
    testFakeInjector = { if (it is LoadingLayout) { it.applicationEnvironment = ApplicationEnvironment.UNIT_TEST; it.animator = JavaBlend() } }
  }

  @After
  fun tearDown() {
    testFakeInjector = null
    session.stop()
  }

  // Job 37: the step fetches the account's wire instructions and shows them.
  @Test
  fun theStepShowsTheAccountsWireInstructions() {
    val account = runBlocking {
      session.signUp()
      session.openAccount(AccountSubtype.PERSONAL_CASH)
    }
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val step = WireTransferInstructionsStep(WireTransferInstructionsJourney(account))
    step.api = session.defaultApi
    step.classifiedExceptionTransformer = ApiModule.provideClassifiedExceptionTransformer()
    step.toaster = FakeToaster(activity)
    step.toolbarHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ToolbarHelper::class.java)) { _, _, _ -> null } as ToolbarHelper
    step.create(activity)
    step.show(activity)

    val binding = step.viewBinding!!
    val deadline = System.currentTimeMillis() + 10_000
    while (binding.account.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    assertEquals(account, binding.account.text.toString())
    assertEquals("Ann Lee", binding.accountOwner.text.toString())
  }
}
