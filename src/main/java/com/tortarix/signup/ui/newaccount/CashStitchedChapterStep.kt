/*
 * Shows the stitched chapter screen before cash submission in new-account sign-up. onCreate
 * injects dependencies and builds the product metrics publisher, which onShow and next both use,
 * so onCreate must run before either. On show, the step logs a page view and, in a coroutine,
 * records on the account request that the owner has seen this screen. Pressing next logs a click
 * event and hands the NewAccountContext to SignUpPortal to route to the next opening requirement.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.common.R
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupCashStitchedChapterBinding
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import javax.inject.Inject
import kotlinx.coroutines.launch

class CashStitchedChapterStep(private val newAccountContext: NewAccountContext) :
    Step<SignupCashStitchedChapterBinding>(SignupCashStitchedChapterBinding::inflate) {

    @Inject
    lateinit var signUpPortal: SignUpPortal
    @Inject
    lateinit var toolbarHelper: ToolbarHelper
    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject
    lateinit var suspendApi: SuspendApi
    /**
     * Created in onCreate from the factory with this page's category and name; reading it before
     * then throws.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    override fun onCreate(context: Context) {
        SignUpComponentProvider.injector()?.inject(this)

        productMetricsPublisher = productMetricsPublisherFactory.create(
            pageCategory = PageCategory("signup-funnel"),
            pageName = PageName("mifu-sp-stitched-context-pre-cash-submission")
        )
    }

    override fun onShow(context: Context, binding: SignupCashStitchedChapterBinding) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))

        binding.next.setPrimaryOnClickListener {
            next()
        }
        productMetricsPublisher.publishPageView(newAccountContext.customPropertiesForMifuEventPublishing)

        shownScope.launch {
            // Requires an account request id on the context; a null id throws here inside the
            // coroutine.
            val accountRequestId = newAccountContext.accountRequestId!!
            val accountOwnerPersonFields = AccountOwnerPersonFields
                .with()
                .hasSeenCashStitchedChapterScreen(true)
                .build()
            // A successful result is discarded; only Failure and NetworkError change the UI,
            // switching the loading layout to its generic network error state, and any other
            // result is ignored.
            when (val result =
                suspendApi.addAccountOwnerPersonToAccountRequest(accountRequestId, accountOwnerPersonFields)) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure,
                is ApiResult.NetworkError ->
                    binding.loadingLayout.showGenericNetworkErrorState()
                else -> {}
            }
        }
    }

    fun next() {
        productMetricsPublisher.publishEventModel(
            EventLinkClick
                .with()
                .targetElement("sp-stitched-context-pre-cash-submission")
                .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                .clickText(view?.context?.getString(R.string.common_continue))
                .customProps(newAccountContext.customPropertiesForMifuEventPublishing)
                .build()
        )
        // Routing to the next requirement is launched in shownScope only after the click event is
        // published.
        shownScope.launch {
            signUpPortal.handleNewAccountOpeningRequirement(newAccountContext)
        }
    }

}
