/*
 * Holds the app-wide page-level force-upgrade blockers and turns them into navigation overrides.
 * fetchLatest replaces pageBlockers only on a successful API result; otherwise the previous list,
 * initially empty, stays. The returned provider reads pageBlockers each time overrides are
 * requested, so a later fetch changes which screens are blocked without recreating it.
 */
package com.tortarix.ui

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigationOverride
import com.tortarix.magellan.navigation.NavigationOverrideProvider
import com.tortarix.magellan.navigation.goTo
import com.tortarix.magellan.transitions.ShowTransition
import com.tortarix.model.ForceUpgradePageBlockers
import javax.inject.Inject
import javax.inject.Provider

@Mockable
@SingleIn(AppScope::class)
class PageForceUpgradeConfig @Inject constructor(
  private val suspendApi: Provider<SuspendApi>,
  internal val updateRequiredScreenFactory: UpdateRequiredScreenFactory
) {
  var pageBlockers: ForceUpgradePageBlockers = ForceUpgradePageBlockers.with().build()

  suspend fun fetchLatest() {
    val api: SuspendApi = suspendApi.get()
    (api.getPageLevelForceUpgrade() as? ApiResult.Success)?.let {
      pageBlockers = it.data
    }
  }

  fun giveNavigationRequestHandler() =
    object: NavigationOverrideProvider {
      override fun getNavigationOverrides() =
        mutableListOf<NavigationOverride>().apply {
          pageBlockers.forceUpgradePageBlockers.forEach { blocker ->
            this.add(
              NavigationOverride(
              { _, naviCompat -> naviCompat.javaClass.simpleName == blocker.blockerMatcherId },
              { handler, _ ->
                handler.goTo(updateRequiredScreenFactory.create(UpdateRequiredReason.PageLevelUpgradeBlocker(blocker)), ShowTransition())
              }
            )
            )
          }
        }
    }
}
