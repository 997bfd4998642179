/*
 * Fills one login-history row from a UserLogin, copying IP, region and country as they are and
 * converting the login time to the local time zone through the injected Clock before formatting it
 * as month, day, year, hour and minute.
 */
package com.tortarix.userprofile.ui

import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.adapters.ViewHolder
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.model.UserLogin
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.userprofile.R
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class LoginHistoryHolder(itemView: View) : ViewHolder<UserLogin>(itemView) {
  /**
   * Set by LoginHistoryAdapter when the holder is created; bind reads it, so a holder built any
   * other way must be injected first.
   */
  @Inject
  internal lateinit var clock: Clock

  /**
   * Each field is resolved from the row view by its id through bindView.
   */
  private val ipAddress: ToolkitTextView by itemView.bindView(R.id.ipAddress)
  private val region: ToolkitTextView by itemView.bindView(R.id.region)
  private val country: ToolkitTextView by itemView.bindView(R.id.country)
  private val time: ToolkitTextView by itemView.bindView(R.id.time)

  override fun bind(item: UserLogin) {
    ipAddress.text = item.ip
    region.text = item.region
    country.text = item.country
    // The stored time is converted by the clock first, so the row shows local time rather than the
    // raw value.
    time.text = clock.getTimeInLocalTimezone(item.time).toString(DateFormat.MONTH_DAY_YEAR_HOUR_MINUTE_SLASH_FORMAT)
  }
}
