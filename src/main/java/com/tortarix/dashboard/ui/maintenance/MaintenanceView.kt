/*
 * Shows the maintenance screen and lets the user retry from it. The init block inflates the layout
 * and injects the dependencies. setUpView then themes the pull-to-refresh spinner and wires it to
 * the screen's refresh. In debug builds it also shows a button that clears the forced-maintenance
 * flag before refreshing. The screen pushes the message text through setMaintenanceMessage and
 * stops the spinner with hideRefresh.
 */
package com.tortarix.dashboard.ui.maintenance

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.BuildVariants
import com.tortarix.magellan.BaseScreenView
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * Preference key for a boolean that forces maintenance mode; the debug button below writes false
 * to it.
 */
const val PREFS_FORCE_MAINTENANCE_MODE_KEY = "force_maintenance_mode"

@Mockable
open class MaintenanceView(context: Context) : BaseScreenView<MaintenanceScreen>(context) {
  @Inject lateinit var sharedPreferences: SharedPreferences
  @Inject lateinit var buildVariants: BuildVariants
  @Inject lateinit var themer: Themer

  var refreshLayout by bindView<SwipeRefreshLayout>(R.id.refreshLayout)
  var maintenanceEvent by bindView<ToolkitTextView>(R.id.maintenanceEvent)
  var debugTurnOffMaintenanceMode by bindView<ToolkitButtonView>(
      R.id.debugTurnMaintenanceModeOff)

  init {
    // The layout is inflated into this view before injection, so the bound child views exist from
    // construction on.
    View.inflate(context, R.layout.dashboard_maintenance, this)
    // Fall back to fake injection when no dashboard component is available
    DashboardComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  open fun setUpView() {
    refreshLayout.setColorSchemeColors(
      themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, refreshLayout))
    // Pulling down starts the spinner, and only hideRefresh stops it again.
    refreshLayout.setOnRefreshListener { screen.refresh() }
    val debug = buildVariants.isDebug
    // Release builds hide the button, so only debug builds can clear the forced-maintenance flag
    // from this screen.
    debugTurnOffMaintenanceMode.visibility = if (debug) VISIBLE else GONE
    debugTurnOffMaintenanceMode.setOnClickListener {
      // The flag is cleared before screen.refresh() runs, so a refresh that reads this preference
      // through the same SharedPreferences instance sees false; apply() updates the in-memory
      // value at once and writes to disk in the background.
      sharedPreferences.edit().putBoolean(PREFS_FORCE_MAINTENANCE_MODE_KEY, false).apply()
      screen.refresh()
    }
  }

  open fun setMaintenanceMessage(maintenanceMessage: String) {
    maintenanceEvent.text = maintenanceMessage
  }

  open fun hideRefresh() = refreshLayout.setRefreshing(false)
}
