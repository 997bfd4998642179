/*
 * Inflates one login-history row with the app theme, binds a UserLogin to a LoginHistoryHolder,
 * and reads back the four text views. The holder's clock is replaced through reflection by one
 * fixed in America/New_York. The expected time is then built with that same conversion and format,
 * so the check holds whatever the machine's own zone is.
 */
package com.tortarix.userprofile.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.model.UserLogin
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.userprofile.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Settings, security: each row of the login history shows where the login came from and
 * when, in the clock's local time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginHistoryHolderTest {

  @Test
  fun aLoginRowShowsItsPlaceAndLocalTime() {
    val loginTime = DateTime(2024, 6, 1, 15, 30, DateTimeZone.UTC)
    val clock = object : Clock {
      override fun now() = loginTime
      override fun getTimezoneId() = "America/New_York"
      // Moves the given instant into America/New_York, so the UTC login time is shown at that
      // zone's offset.
      override fun getTimeInLocalTimezone(time: DateTime): DateTime = time.withZone(DateTimeZone.forID(getTimezoneId()))
    }
    // Inflated through a ContextThemeWrapper with TortarixTheme, so theme attributes used by the
    // layout resolve even though the test application is a plain Application.
    val itemView = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.tortarix.core.R.style.TortarixTheme))
      .inflate(R.layout.user_profile_login_history_list_item, null)
    val holder = LoginHistoryHolder(itemView)
    // clock is a private field of the holder. It is set by reflection before bind, so the time is
    // formatted with this fixed clock.
    LoginHistoryHolder::class.java.getDeclaredField("clock").apply { isAccessible = true }.set(holder, clock)

    holder.bind(UserLogin(time = loginTime, ip = "203.0.113.9", country = "US", region = "NY"))

    // The !! fails the test at once if the layout has no view with that id.
    fun text(id: Int) = itemView.findViewById<ToolkitTextView>(id)!!.text.toString()
    assertEquals(
      listOf("203.0.113.9", "NY", "US", clock.getTimeInLocalTimezone(loginTime).toString(DateFormat.MONTH_DAY_YEAR_HOUR_MINUTE_SLASH_FORMAT)),
      listOf(text(R.id.ipAddress), text(R.id.region), text(R.id.country), text(R.id.time)),
    )
  }
}
