/*
 * Builds the screen without the app by writing fakes into its private fields with reflection. Each
 * fake is a dynamic proxy that records every call as its method name followed by its arguments,
 * all in one shared list. The test then checks that list in order: the server update, the device
 * channel setup taken from the reply, and finally the read of the channel's enabled state.
 */
package com.tortarix.userprofile.ui

import android.app.Application
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.os.Looper
import android.view.ContextThemeWrapper
import com.tortarix.api.v1.DefaultApi
import com.tortarix.fakeinject.testFakeInjector
import com.tortarix.model.UserNotificationSettingsView
import com.tortarix.model.UserPushNotificationSettingView
import com.tortarix.model.UserPushNotificationState
import com.tortarix.notification.NotificationHelper
import com.tortarix.theme.Themer
import com.tortarix.views.ToggleItemView
import com.tortarix.views.TortarixSwitch
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Notification settings: turning a channel on sends ENABLED for it, and each channel in
 * the server's reply is set up on the device before its enabled state is read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsScreenTest {

  @Test
  fun togglingAChannelUpdatesTheServerAndTheDeviceChannels() {
    val calls = mutableListOf<List<Any?>>()
    val setting = UserPushNotificationSettingView("transfers", "Transfers", "Money moving", UserPushNotificationState.ENABLED)
    val screen = NotificationSettingsScreen()
    // This fake answers every DefaultApi method with the same one-channel reply, whatever the
    // method is.
    inject(screen, "api", fake(DefaultApi::class.java, calls) { Observable.just(UserNotificationSettingsView(listOf(setting))) })
    // For any method other than isNotificationChannelEnabled the helper fake returns null, so
    // those calls are recorded but give back nothing.
    inject(screen, "notificationHelper", fake(NotificationHelper::class.java, calls) { name -> if (name == "isNotificationChannelEnabled") true else null })

    // The injector is set only while the toggle is built, so that its switch gets a Themer. The
    // finally block clears it even if construction throws, so later tests do not inherit it.
    testFakeInjector = { target -> (target as? TortarixSwitch)?.themer = Themer() }
    val toggle = try {
      ToggleItemView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.tortarix.core.R.style.TortarixTheme))
    } finally {
      testFakeInjector = null
    }
    screen.toggleNotification("transfers", true, toggle)
    // Runs whatever the screen posted to the main looper, so the reply is handled before the calls
    // list is checked.
    shadowOf(Looper.getMainLooper()).idle()

    // The order matters: the update comes first, then the channel setup built from the reply (at
    // default importance, with 0 as its last argument), and the enabled read comes last.
    assertEquals(
      listOf(
        listOf("updateUserPushNotificationSetting", "transfers", UserPushNotificationState.ENABLED),
        listOf("initNotificationChannel", "transfers", "Transfers", "Money moving", IMPORTANCE_DEFAULT, 0),
        listOf("isNotificationChannelEnabled", "transfers"),
      ),
      calls,
    )
  }

  /**
   * getDeclaredField throws NoSuchFieldException if the screen has no field with this exact name.
   */
  private fun inject(screen: NotificationSettingsScreen, field: String, value: Any) {
    NotificationSettingsScreen::class.java.getDeclaredField(field).apply { isAccessible = true }.set(screen, value)
  }

  /**
   * Proxy only accepts interfaces, so both faked types must be interfaces. The args array is null
   * for a method with no parameters, which is why orEmpty is used.
   */
  private fun <T> fake(type: Class<T>, calls: MutableList<List<Any?>>, answer: (String) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
      calls += listOf(method.name) + args.orEmpty()
      answer(method.name)
    })
}
