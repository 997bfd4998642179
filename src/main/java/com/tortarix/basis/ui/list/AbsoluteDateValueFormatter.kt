/*
 * Renders a date as absolute text in the short month name, day and year pattern; the context,
 * money formatter and clock parameters go unused.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import kotlin.jvm.functions.Function4
import org.joda.time.DateTime

internal object AbsoluteDateValueFormatter :
    Function4<DateTime, Context, MoneyFormatter, Clock, CharSequence> {
  override fun invoke(
      dateTime: DateTime,
      context: Context,
      formatter: MoneyFormatter,
      clock: Clock
  ) = dateTime.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
}
