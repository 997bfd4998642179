/*
 * Hosts a path chart section and a goals list section in one frame and exposes the layout's
 * loading layout, so callers can treat it as a LoadableView. Construction injects the Blend
 * animator through the dashboard component, or calls fakeInject when no injector is returned. Each
 * section setter clears its container before adding the new view.
 */
package com.tortarix.dashboard.ui.dashboard.path

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.databinding.DashboardPathGoalsOverviewBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import javax.inject.Inject

@Mockable
class PathGoalsOverviewView @JvmOverloads constructor(context: Context) :
  FrameLayout(context),
  LoadableView<LoadingLayout> {

  /**
   * The layout is inflated with attachToRoot set, so its views become children of this frame
   * before the init block runs.
   */
  val binding = DashboardPathGoalsOverviewBinding.inflate(LayoutInflater.from(context), this, true)

  @Inject
  internal lateinit var animator: Blend

  init {
    DashboardComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  override fun getLoadingLayout(): LoadingLayout {
    return binding.loadingLayout
  }

  fun setPathChartSectionView(view: View) {
    val parent = binding.pathChartContainer
    parent.removeAllViews()
    parent.addView(view)
  }

  fun setGoalsListSectionView(view: View) {
    val parent = binding.goalsListContainer
    parent.removeAllViews()
    parent.addView(view)
  }
}
