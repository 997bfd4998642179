/*
 * Asks whether a mortgage should be linked after a real-estate account is added. The view's yes
 * button calls linkMortgage, which publishes a metric and hands the shared PropertyContext to
 * PropertyRouter. The no button calls goToSuccessScreen, which publishes a different metric,
 * clears history back to the flow's launch screen and then shows RealEstateSuccessScreen.
 */
package com.tortarix.linking.ui.property.realestate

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
import com.tortarix.model.ExternalAccount
import javax.inject.Inject

@Mockable
open class RealEstateAddedScreen(
    private val propertyContext: PropertyContext
) : Screen<RealEstateAddedView>() {

    @Inject lateinit var navigatorWrapper: NavigatorWrapper
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var propertyRouter: PropertyRouter
    @Inject lateinit var toolbarHelper: ToolbarHelper

    /**
     * The account reference is taken from propertyContext once, when the screen is constructed.
     */
    private val realEstate: ExternalAccount = propertyContext.realEstate

    override fun createView(context: Context): RealEstateAddedView {
        // Injection happens here rather than in the constructor. onShow and both actions read the
        // lateinit fields, so they must run after createView; if the injector is null, the first
        // field access throws.
        LinkingComponentProvider.injector()?.inject(this)
        return RealEstateAddedView(context)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(R.string.linking_real_estate_added)
        // view is set once the view has been created. The account name is used as the address text
        // in the question.
        view!!.setAddress(realEstate.name)
    }

    fun linkMortgage() {
        opsMetricsPublisher.publishEvent(this, "RealEstateAddedLinkMortgage")
        // Passes the same context on with the DEFAULT completion type.
        propertyRouter.navigate(propertyContext, PropertyRouter.TaskCompletedType.DEFAULT)
    }

    fun goToSuccessScreen() {
        opsMetricsPublisher.publishEvent(this, "RealEstateAddedSkipMortgage")
        // History down to the launch screen is cleared before the success screen is pushed.
        navigatorWrapper.clearHistoryUntilScreenAndGoTo(
            propertyContext.launchScreen,
            RealEstateSuccessScreen(propertyContext)
        )
    }
}
