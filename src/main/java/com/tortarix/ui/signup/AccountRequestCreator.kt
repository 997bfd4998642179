/*
 * Sends a create-account-request call and records it in both the ops and product metrics streams,
 * but only when the call succeeds. The string-based overload builds a product metrics publisher
 * from the page name and category, then delegates to the publisher-based overload, which does the
 * work. Failures and network errors produce no metrics. Either way, the caller gets the API result
 * back unchanged.
 */
package com.tortarix.ui.signup

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.avro.trackingName
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import dagger.Reusable
import javax.inject.Inject

@Reusable
class AccountRequestCreator @Inject constructor(
    private val api: SuspendApi,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
) {
    /**
     * Creates a new product metrics publisher on each call, wrapping the two strings in
     * PageCategory and PageName.
     */
    suspend fun createAccountRequest(
        pageNameForMetrics: String,
        pageCategoryForMetrics: String,
        request: CreateAccountRequestRequest
    ): ApiResult<CreateAccountRequestResponse> {
        return createAccountRequest(
            productMetricsPublisherFactory.create(
                pageCategory = PageCategory(pageCategoryForMetrics),
                pageName = PageName(pageNameForMetrics),
            ),
            request,
        )
    }

    suspend fun createAccountRequest(
        productMetricsPublisher: ProductMetricsPublisher,
        request: CreateAccountRequestRequest
    ): ApiResult<CreateAccountRequestResponse> {
        // accountSubtype must be set. A null value throws NullPointerException here, before the
        // request is sent, and the value read here is reused in both metric payloads.
        val subtype = request.accountSubtype!!
        val result = api.createAccountRequest2(request)
        // Only Success reaches the metrics; the other two result types fall through untouched.
        when (result) {
            is ApiResult.Failure, is ApiResult.NetworkError -> Unit
            is ApiResult.Success -> {
                opsMetricsPublisher.publishEventWithPayload(
                    "nao",
                    "account-type-screen",
                    WebStandardPayload(
                        "open-account",
                        "click",
                        mapOf(
                            "account-subtype" to subtype.name,
                            "go-to-web" to "false",
                            "accountRequestId" to result.data.accountRequest.id
                        )
                    )
                )
                // Nullable entries are kept as null values. For example, a request without an
                // eligible portfolio flavor still sends the portfolio_flavor key, with null as its
                // value.
                productMetricsPublisher.publishHighValueAction(
                    "new-account-request",
                    mapOf(
                        "account_subtype" to subtype.name,
                        "addon_flag" to result.data.accountRequest.isAddOnAccountRequest,
                        "account_request_id" to result.data.accountRequest.id,
                        "initiated_platform" to "android",
                        "intent" to "none",
                        "portfolio_flavor" to result.data.accountRequest.eligiblePortfolioFlavor?.managedPortfolioFlavor,
                        "stitched_onboarding_intention" to result.data.accountRequest.stitchedOnboardingIntention?.trackingName,
                    )
                )
            }
        }
        // The result is returned whether or not any metrics were published.
        return result
    }
}
