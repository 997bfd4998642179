/*
 * Robolectric tests against the built resource table. The first checks that resource names resolve
 * from the ids the code compiles against, both an R field and a raw number. The second formats a
 * string and a plural through the manifest theme's context with the arguments the code passes, and
 * checks where those arguments land in the text.
 */
package com.tortarix

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import com.tortarix.ui.path.timeoff.TimeOffDateFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The resource table (src/main/res, built by tools/aapt.sh) against the code that reads it: the
 * numbers that the tree's R classes hold and the format arguments that the code passes (the
 * layouts that the bindings expect: BindingsInflateTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
  private val app: Application = RuntimeEnvironment.getApplication()

  // The manifest's theme, as an activity of the app gets it.
  private val context: Context = ContextThemeWrapper(app, app.applicationInfo.theme)

  @Test
  fun namesKeepTheNumbersOfTheTreesRClasses() {
    assertEquals("com.tortarix:layout/auth_pin_number_pad",
      app.resources.getResourceName(com.tortarix.auth.R.layout.auth_pin_number_pad))
    // A raw id rather than an R field: the name must still resolve at exactly this number.
    assertEquals("com.tortarix:anim/base_bottom_sheet_slide_in",
      app.resources.getResourceName(0x7f01000d))
  }

  @Test
  fun formattedStringsAndPluralsTakeTheCodesArguments() {
    // The argument must end the button's text, whatever words come before it.
    val button = context.getString(com.tortarix.mfareset.R.string.mfa_reset_intro_send_code_button, "6789")
    assertTrue(button, button.endsWith("6789"))

    val formatter = TimeOffDateFormatter(context)
    assertTrue(formatter.getDurationForMonths(7).endsWith(" 7"))
    // The quantity picks the plural's form: one month reads otherwise than seven.
    assertNotEquals(
      formatter.getDurationForMonths(1).removeSuffix(" 1").toString(),
      formatter.getDurationForMonths(7).removeSuffix(" 7").toString(),
    )
    // 38 months: 3 years and 2 months, in that order.
    assertTrue(formatter.getDurationForMonths(38).endsWith(" 3 2"))
    // 24 months is two whole years, and the text ends at the year count with no trailing month
    // number.
    assertTrue(formatter.getDurationForMonths(24).endsWith(" 2"))
  }
}
