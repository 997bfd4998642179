/*
 * Wires an activity's options menu to app-wide behaviour. Creation inflates the common menu and
 * then every MenuExtension found through ServiceLoader into the same Menu. After inflation, and
 * again on each prepare, the menu is passed to ToolbarHelper. Both steps are skipped once the
 * activity is destroyed. Item clicks first leave a crash breadcrumb, then are routed by id to back
 * handling, screen navigation or the help link, with an ops metric for each app item.
 */
package com.tortarix.entry

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.tortarix.common.R
import com.tortarix.contactus.ContactUsJourney
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.linking.ui.link.ExternalAccountLinksScreen
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney
import com.tortarix.ui.MenuExtension
import dagger.Reusable
import java.util.ServiceLoader
import javax.inject.Inject
import com.tortarix.autopilot.R as autopilotR
import com.tortarix.contactus.R as contactusR
import com.tortarix.userprofile.R as userprofileR

@Reusable
class ToolbarActivityIntegration @Inject constructor(
  private val toolbarHelper: ToolbarHelper,
  private val crashReporter: CrashReporter,
  private val navigator: Navigator,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val linkLauncher: LinkLauncher,
) {
  /** Inflates the common menu plus any menu extensions; always returns true. */
  fun onCreateOptionsMenu(activity: AppCompatActivity, menu: Menu): Boolean {
    // True is returned in both branches, so a destroyed activity still reports the menu as shown
    // even though nothing was inflated.
    if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
      val menuInflater = activity.menuInflater
      menuInflater.inflate(R.menu.common_menu, menu)
      // Each extension inflates into the same Menu after the common items, so its items are added
      // alongside them.
      ServiceLoader.load(MenuExtension::class.java).forEach { menuExtension ->
        menuExtension.extendMenu(activity.menuInflater, menu)
      }

      // Runs after all inflation, so ToolbarHelper sees extension items as well as common ones.
      toolbarHelper.initMenu(menu)
      return true
    }
    return true
  }

  fun onPrepareOptionsMenu(activity: AppCompatActivity, menu: Menu) {
    if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
      toolbarHelper.initMenu(menu)
    }
  }

  /** @return true if processed the click */
  fun onOptionsItemSelected(activity: AppCompatActivity, item: MenuItem): Boolean {
    val id = item.itemId
    // The breadcrumb is recorded before dispatch, so every click leaves one, including clicks this
    // method does not handle.
    val name = activity.resources.getResourceEntryName(id)
    crashReporter.recordBreadcrumb(Breadcrumb.UserInteraction("menu", name))

    when {
      // The toolbar's up arrow is treated as a back press.
      id == android.R.id.home -> {
        activity.onBackPressed()
        return true
      }

      id == R.id.externalAccountLinks -> {
        navigator.goTo(ExternalAccountLinksScreen())
        opsMetricsPublisher.publishEvent(activity, "ExternalAccountLinksMenuItemClicked")
        // A non-null action view on the item is taken as the badge being shown, which adds a
        // second, separate event.
        item.actionView?.let {
          opsMetricsPublisher.publishEvent(activity, "ExternalAccountLinksMenuItemClickedWithBadge")
        }
        return true
      }

      id == autopilotR.id.pendingTransfers -> {
        navigator.goTo(PendingTransferJourney())
        opsMetricsPublisher.publishEvent(activity, "PendingTransfersMenuItemClicked")
        return true
      }

      id == contactusR.id.helpCenter -> {
        opsMetricsPublisher.publishEvent(activity, "HelpCenterMenuItemClicked")
        linkLauncher.launchLink(SUPPORT_URL)
        return true
      }

      id == userprofileR.id.contactUs -> {
        opsMetricsPublisher.publishEvent(activity, "ContactUsMenuItemClicked")
        navigator.goTo(ContactUsJourney(ContactUsJourney.ContactUsJourneyStartScreen.Main) { navigator.goBack() })
        return true
      }
    }
    // False tells the caller the click was not handled here, so it can pass the item on.
    return false
  }

}
