/*
 * Navigation step that fetches the portfolio flavors an account request is eligible for and shows
 * them in a RecyclerView through PortfolioCardAdapter. onCreate must run first so that the
 * injected fields exist. onShow then sets up the toolbar, starts the load and logs an impression.
 * A successful response fills the list, and a failure shows an error state and logs it. Tapping a
 * card logs an event and asks the journey to open that flavor's details.
 */
package com.tortarix.explore

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.colorsystem.R
import com.tortarix.explore.databinding.ExploreChoosePortfolioBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.metrics.getFlavorForAnalytics
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

@Mockable
class ChoosePortfolioStep(
    val accountRequestId: String,
    val journey: ExploreJourney
) : Step<ExploreChoosePortfolioBinding>({ inflater: LayoutInflater ->
    ExploreChoosePortfolioBinding.inflate(inflater)
}) {

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var api: DefaultApi

    @Inject
    lateinit var glideWrapper: RequestBuilderWrapper

    // Holds the load subscription; attachFieldToLifecycle ties this disposer to the step's
    // lifecycle.
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    override fun onCreate(context: Context) {
        // If injector() returns null nothing is injected, and the first read of a lateinit field
        // in onShow throws.
        ExploreComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: ExploreChoosePortfolioBinding) {
        // initToolbar reads view through checkNotNull, so the view must exist by the time onShow
        // runs.
        initToolbar()
        loadPortfolioFlavors()
        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            "choose-portfolio",
            WebStandardPayload(
                "view",
                "impression",
            ),
        )
    }

    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        val toolbarConfig = ToolbarConfig(
            colorRes = themer.getColorRes(
                attrRes = R.attr.colorToolkitSurface,
                target = checkNotNull(view)
            ),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )

        toolbarHelper.setToolbarConfig(toolbarConfig)
    }

    @VisibleForTesting
    fun loadPortfolioFlavors() {
        // Each call adds a new subscription, so calling this again while a request is pending
        // starts a second request.
        autoDisposer.autoDispose(
            api.getEligiblePortfolioFlavorsForAccountRequest(accountRequestId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs on the subscribing thread, here the one calling onShow,
                    // because observeOn only moves the later callbacks to the main thread.
                    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
                }.doOnTerminate {
                    // Runs on both success and error, so touch events are re-enabled and the
                    // loading overlay is hidden on either outcome.
                    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                }
                .subscribe(
                    Consumer { eligiblePortfolioFlavors ->
                        displayPortfolioFlavors(eligiblePortfolioFlavors.eligiblePortfolioFlavors)
                    },
                    Consumer {
                        // The throwable is handed to the layout to show an error state, and then
                        // logged with this step as the event source.
                        viewBinding!!.loadingLayout.showNetworkErrorState(it)
                        opsMetricsPublisher.publishEventWithPayload(
                            this,
                            "getEligiblePortfolioFlavorsForAccountRequest failed",
                            mapOf("error" to it)
                        )
                    },
                )
        )
    }

    @VisibleForTesting
    fun onPortfolioClicked(flavor: EligiblePortfolioFlavor) {
        // With accountRequestId "r1" the payload holds context "dashboard", the flavor as mapped
        // by getFlavorForAnalytics, and id "r1".
        opsMetricsPublisher.publishEventWithPayload(
            "managed-portfolios-explore",
            "managed-portfolio-detail",
            mapOf(
                "context" to "dashboard",
                "portfolio-flavor" to getFlavorForAnalytics(flavor),
                "id" to accountRequestId
            ),
        )
        // The event is published before navigating, so it is recorded whatever the journey does
        // next.
        journey.navigateToPortfolioDetails(flavor, false, accountRequestId)
    }

    fun displayPortfolioFlavors(portfolioFlavors: List<EligiblePortfolioFlavor>) {
        // A new adapter and layout manager are created on each call, which replaces any list shown
        // before; the reference ::onPortfolioClicked sends card taps back to this step.
        val adapter =
            PortfolioCardAdapter(themer, useInCarousel = false, onClick = ::onPortfolioClicked)
        viewBinding!!.portfoliosList.adapter = adapter
        viewBinding!!.portfoliosList.layoutManager = LinearLayoutManager(viewBinding!!.root.context)
        adapter.setItems(portfolioFlavors)
    }
}
