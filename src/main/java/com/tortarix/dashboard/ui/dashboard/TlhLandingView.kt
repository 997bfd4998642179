/*
 * View for the landing screen: it inflates its layout, gets its animator from the dashboard
 * component or from fakeInject when no component is returned, and turns clicks on two bottom
 * buttons and a close control into calls on the owning screen. It also hands its loading layout to
 * LoadableView callers.
 */
package com.tortarix.dashboard.ui.dashboard

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.blend.Blend
import com.tortarix.dashboard.DashboardComponent
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class TlhLandingView(context: Context) : BaseScreenView<TlhLandingScreen>(context),
    LoadableView<LoadingLayout> {

  /**
   * lateinit, so reading it before either injection path has run throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  internal lateinit var animator: Blend
  internal var tlhLandingConfirm: ToolkitBottomButtonsView by bindView(this,
      R.id.tlhLandingConfirm)
  internal var tlhLandingClose: View by bindView(this, R.id.tlhLandingClose)
  internal var loadingLayoutView: LoadingLayout by bindView(this, R.id.loadingLayout)

  init {
    inflate(context, R.layout.dashboard_tlh_landing, this)
    // With no component, the fakeInject fallback runs instead, so the animator is set by one path
    // or the other.
    val injector: DashboardComponent? = DashboardComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
    tlhLandingConfirm.primaryOnClickListener = ::goToReferralsHub
    tlhLandingConfirm.secondaryOnClickListener = ::goToActivityScreen

    tlhLandingClose.setOnClickListener { screen.closeScreen() }
  }

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  internal fun goToActivityScreen() = screen.goToActivityScreen()

  internal fun goToReferralsHub() = screen.goToReferralsHub()
}
