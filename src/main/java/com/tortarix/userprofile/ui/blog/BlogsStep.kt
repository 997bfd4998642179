/*
 * Screen step for the profile's blog list. createView injects dependencies, builds a metrics
 * publisher for this page, records one page view and returns the view. onShow styles the toolbar,
 * shows loading and subscribes to blog activities from the repository. Results go into the view's
 * list, and failures go to the loading layout's error state. The subscription is handed to a
 * disposer bound to this step's lifecycle.
 */
package com.tortarix.userprofile.ui.blog

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.FeedFilterType
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.userprofile.UserProfileComponentProvider

import javax.inject.Inject

@Mockable
class BlogsStep : LegacyStep<BlogsView>() {
    /**
     * Not injected: it is created from the factory in createView, so it is unset until the first
     * createView runs.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    /**
     * Bound to this step's lifecycle through attachFieldToLifecycle, and onShow passes its
     * repository subscription here.
     */
    private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

    override fun createView(context: Context): BlogsView {
        UserProfileComponentProvider.injector()?.inject(this)
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("profile-page"),
            PageName("blog-page")
        )
        // A page view is published each time a view is created, not each time the step is shown.
        productMetricsPublisher.publishPageView()
        return BlogsView(context, this)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(com.tortarix.common.R.string.common_blogs)
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(
                    com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                    view!!
                ),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
        toolbarHelper.zeroActionBarElevation()

        // Loading is made visible before subscribing, so it covers the list until the success
        // callback hides it or the error callback shows the network error state.
        view!!.loadingLayoutView.initializeLoadingToOpaqueVisible()
        autoDisposer.autoDispose(
            repository.getActivities(FeedFilterType.BLOGS)
                .subscribe(
                    {
                        view!!.updateBlogList(it)
                        view!!.loadingLayoutView.enableTouchEventsAndHideLoading()
                    },
                    {
                        view!!.loadingLayoutView
                            .showNetworkErrorState(it, com.tortarix.userprofile.R.string.user_profile_unable_to_load_blogs, null)
                    }
                )
        )
    }
}
