/*
 * Passes call-to-action text through unchanged, which lets this value kind fit the shared
 * four-argument formatter signature; context, money formatter and clock are ignored.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import kotlin.jvm.functions.Function4

internal object CallToActionValueFormatter :
    Function4<CharSequence, Context, MoneyFormatter, Clock, CharSequence> {
  override fun invoke(
      charSequence: CharSequence,
      context: Context,
      formatter: MoneyFormatter,
      clock: Clock
  ) = charSequence
}
