/*
 * Runs the legal-name step of a person signup journey, with the journey holding the shared state.
 * On show it sets the toolbar, publishes an ops impression event and a product page view, then
 * fills the view with the flow version and any prefilled names. On submit, saveName publishes ops
 * and product click events, then saves the name through the journey inside the step's shown scope
 * and lets the journey handle the result. Back navigation resets the journey's name step before
 * the default back handling runs.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
open class NewAccountNameStep @AssistedInject constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val toolbarHelper: ToolbarHelper,
    @Assisted val journey: NewAccountAbstractPersonJourney,
) : LegacyStep<NewAccountNameView>() {
    /**
     * Built on first use, and the same publisher is reused for the page view and the click event.
     */
    private val productMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            PageCategory("signup-funnel"),
            PageName("mifu-ls-legal-name")
        )
    }

    override fun createView(context: Context): NewAccountNameView {
        return NewAccountNameView(this, context)
    }

    override fun onBackPressed(): Boolean {
        // The reset always runs before the default handling, whatever that handling returns.
        journey.resetNameStep()
        return super.onBackPressed()
    }

    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))
        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            journey.metricName,
            WebStandardPayload(
                "legal-name",
                "impression",
                mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
            )
        )

        productMetricsPublisher.publishPageView(
            EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
                .signupOwnerDetail(journey.signupOwnerDetail)
                .build()
        )

        // Relies on the view already existing when onShow runs. Each nav callback shows a dialog
        // and passes its value to the listener, along with callbacks that show and hide the view's
        // loading indicator.
        view!!.setUpFields(
            journey.personFlowVersion,
            getPrefillFirstName(journey),
            getPrefillLastName(journey),
            journey.navCalbacksWithApi { callbackListener ->
                dialogComponent.showDialog { callbackListener.invoke(it, { view!!.showLoading() }, { view!!.hideLoading() }) }
            }
        )
    }

    /**
     * Only a NewAccountPersonJourney carries owner fields. A null last name, or any other journey
     * type, gives an empty string, so the field starts blank.
     */
    private fun getPrefillLastName(flow: NewAccountAbstractPersonJourney): String {
        return when (flow) {
            is NewAccountPersonJourney -> flow.accountOwnerPersonFields.lastName.orEmpty()
            else -> ""
        }
    }

    /**
     * Works the same way as getPrefillLastName, but for the first name.
     */
    private fun getPrefillFirstName(flow: NewAccountAbstractPersonJourney): String {
        return when (flow) {
            is NewAccountPersonJourney -> flow.accountOwnerPersonFields.firstName.orEmpty()
            else -> ""
        }
    }

    fun saveName(
        firstName: String,
        middleName: String?,
        lastName: String,
        suffix: String?
    ) {
        // Matches the impression event in onShow except for the action, which is "submit" here.
        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            journey.metricName,
            WebStandardPayload(
                "legal-name",
                "submit",
                mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
            )
        )
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("legal-steps")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .customProps(
                    EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
                        .signupOwnerDetail(journey.signupOwnerDetail)
                        .build()
                )
                .build()
        )
        // Saving runs asynchronously in the step's shown scope. The journey handles the transition
        // only after saveName returns its result.
        shownScope.launch {
            val result = journey.saveName(firstName, middleName, lastName, suffix)
            journey.handleSlideTransitionPersonFlowResult(result)
        }
    }
}
