/*
 * Shows a location's callouts as a toolbar banner. Once shown, it follows the latest callouts in
 * the shown scope. It binds each one to the view and passes the view to the toolbar helper with a
 * surface color. Dismissal runs between the helper's before and after banner hooks.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.MerchandiseTemplate
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.theme.getSurfaceColor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

open class ToolbarMerchandisingSection @AssistedInject constructor(
  linkLauncher: LinkLauncher,
  merchandisingRepository: MerchandisingRepository,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val location: MerchandiseLocation,
  @Assisted private val productMetricsPublisher: ProductMetricsPublisher
) : AbstractMerchandisingSection(linkLauncher, merchandisingRepository) {

  override val eventPublisher: ProductMetricsPublisher
    get() = productMetricsPublisher

  override fun dismissMerch(
    template: MerchandiseTemplate,
    afterDismiss: (() -> Unit)?
  ) {
    // The order is: before hook, base dismissal, after hook, and last the caller's afterDismiss.
    toolbarHelper.beforeDismissBanner()
    super.dismissMerch(template, afterDismiss = {
      toolbarHelper.afterDismissBanner()
      afterDismiss?.invoke()
    })
  }

  public override fun onShow(context: Context) {
    shownScope.launch {
      merchandisingRepository.subscribeOnLatestCallouts(location) { template ->
        view?.setUpConfig(template)
        // The color comes from the first child's context; the non-null asserts throw if the view
        // is null or has no child when a callout arrives.
        val backgroundColor = view!!.getChildAt(0)!!.context.getSurfaceColor()
        toolbarHelper.showBanner(view!!, backgroundColor)
      }
    }
  }
}
