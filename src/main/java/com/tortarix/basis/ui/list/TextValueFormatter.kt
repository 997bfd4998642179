/*
 * Passes plain text through as is, matching the four-argument formatter signature used by the list
 * values; context, money formatter and clock go unused.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import kotlin.jvm.functions.Function4

internal object TextValueFormatter : Function4<CharSequence, Context, MoneyFormatter, Clock, CharSequence> {
  override fun invoke(
      charSequence: CharSequence,
      context: Context,
      formatter: MoneyFormatter,
      clock: Clock
  ) = charSequence
}
