/*
 * Renders a date as elapsed time relative to the clock's current time in the long format, passing
 * the context through to DateFormat; the money formatter is ignored.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import kotlin.jvm.functions.Function4
import org.joda.time.DateTime

internal object RelativeDateValueFormatter :
    Function4<DateTime, Context, MoneyFormatter, Clock, CharSequence> {
  override fun invoke(
          dateTime: DateTime,
          context: Context,
          formatter: MoneyFormatter,
          clock: Clock
  ) = DateFormat.elapsedTime(context, dateTime, clock.now(), DateFormat.FormatLength.LONG)
}
