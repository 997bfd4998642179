/*
 * Drives a step whose view offers two choices: link real estate or skip it. Dependencies are
 * field-injected in createView, so onShow and both actions rely on createView having run first.
 * linkRealEstate records a metric and lets PropertyRouter pick the next step for the shared
 * PropertyContext. goToSuccess records a different metric and hands the context's launch screen
 * and a new MortgageSuccessScreen to the navigator wrapper.
 */
package com.tortarix.linking.ui.property.mortgage

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.ui.property.PropertyContext
import com.tortarix.linking.ui.property.PropertyRouter
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.Screen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import javax.inject.Inject

@Mockable
class MortgageAddedScreen(private val propertyContext: PropertyContext) : Screen<MortgageAddedView>() {

    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var navigatorWrapper: NavigatorWrapper
    @Inject lateinit var propertyRouter: PropertyRouter
    @Inject lateinit var toolbarHelper: ToolbarHelper

    override fun createView(context: Context): MortgageAddedView {
        // If injector() returns null, the safe call skips injection, and the lateinit fields stay
        // unset until something else assigns them.
        LinkingComponentProvider.injector()?.inject(this)
        val view = MortgageAddedView(context)
        // The view's primary button uses productMetricsPublisher, which only this call assigns, so
        // it must run before the view is returned.
        view.initEventPublisher()
        return view
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(R.string.linking_mortgage_add_real_estate_title)
    }

    fun linkRealEstate() {
        opsMetricsPublisher.publishEvent(this, "MortgageAddedLinkRealEstate")
        propertyRouter.navigate(propertyContext, PropertyRouter.TaskCompletedType.DEFAULT)
    }

    fun goToSuccess() {
        opsMetricsPublisher.publishEvent(this, "MortgageAddedSkipRealEstate")
        navigatorWrapper.clearHistoryUntilScreenAndGoTo(
            propertyContext.launchScreen,
            MortgageSuccessScreen(propertyContext)
        )
    }

}
