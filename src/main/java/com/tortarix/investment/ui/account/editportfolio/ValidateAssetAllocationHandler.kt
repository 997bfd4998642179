/*
 * Sends the edited asset allocation to the server for validation, then walks the returned errors
 * to either continue or stop the user with a bottom sheet. validateAssetAllocation chooses one of
 * two DefaultApi calls, shows a transparent loader while subscribed, and passes the response's
 * error list to handleValidationErrors. It also passes a callback that logs success and runs
 * onSuccess. A fatal error instead publishes ops and product metrics and shows a sheet whose
 * action opens the error's learn-more link. Every request subscription is held in one
 * CompositeDisposable that dispose clears.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.R
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AssetAllocationError
import com.tortarix.model.AssetAllocationError.FatalAssetAllocationError
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.views.LoadableView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ValidateAssetAllocationHandler(
    val context: Context,
    val editPortfolioContext: EditPortfolioContext,
    val editManagedPortfolioStepUtil: EditManagedPortfolioStepUtil,
    val assetAllocation: List<Asset>,
    val api: DefaultApi,
    val loadableView: LoadableView<*>,
    val linkLauncher: LinkLauncher,
    val opsMetricsPublisher: OpsMetricsPublisher,
    val productMetricsPublisher: ProductMetricsPublisher,
    val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
    val laboratory: Laboratory
) {
    /**
     * Holds each validation subscription so dispose can cancel in-flight requests; RxJava disposes
     * anything added after dispose at once.
     */
    val disposable = CompositeDisposable()

    fun validateAssetAllocation(onSuccess: () -> Unit) {
        // Both branches build the same request, with the three trailing arguments null; only the
        // endpoint differs by whether the context is an existing account.
        val validateAssetAllocationObservable = if (editPortfolioContext.isExistingAccount()) {
            api.validateAssetAllocationForAccount(
                editPortfolioContext.id,
                editManagedPortfolioStepUtil.getTargetAssetAllocationRequest(assetAllocation, null, null, null)
            )
        } else {
            api.validateAssetAllocationForAccountRequest(
                editPortfolioContext.id,
                editManagedPortfolioStepUtil.getTargetAssetAllocationRequest(assetAllocation, null, null, null)
            )
        }

        // Results are observed on the main thread because every handler touches views, and the
        // loader appears as soon as the request is subscribed.
        disposable.add(
            validateAssetAllocationObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadableView.showTransparentLoading() }
                .subscribe(
                    {
                        // The chain runs synchronously for non-fatal errors, so onSuccess fires
                        // before the loader is hidden below.
                        handleValidationErrors(it.validationErrors) {
                            opsMetricsPublisher.publishEventWithPayload(
                                "custom-portfolios",
                                "edit-portfolio-continue",
                                mapOf(
                                    "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
                                    "id" to editPortfolioContext.id,
                                    "result" to "success"
                                )
                            )
                            onSuccess()
                        }
                        // Runs after every response, including a fatal one, so the loader clears
                        // while the bottom sheet stays up.
                        loadableView.hideLoadingAndErrorStates()
                    },
                    {
                        // A failed request shows the network error state and never calls
                        // onSuccess.
                        loadableView.showNetworkErrorState(it)
                    }
                )
        )
    }

    // A fatal error is shown on its own and stops the chain; other errors are handled one after another.
    fun handleValidationErrors(errors: List<AssetAllocationError>, onDone: () -> Unit) {
        when {
            // For example, errors [A, B] with neither fatal handle A, recurse on [B], then on the
            // empty list, and only then call onDone.
            errors.isEmpty() -> onDone()
            // The empty callback ends the chain, so onDone never runs, even when non-fatal errors
            // come before the fatal one.
            errors.any { it is FatalAssetAllocationError } -> handleValidationError(errors.first { it is FatalAssetAllocationError }) { }
            else -> {
                handleValidationError(errors[0]) {
                    // takeLast(size - 1) drops the first element, shrinking the list by one per
                    // step until the empty case stops the recursion.
                    handleValidationErrors(errors.takeLast(errors.size - 1), onDone)
                }
            }
        }
    }

    fun handleValidationError(error: AssetAllocationError, onErrorHandled: () -> Unit) {
        // Non-fatal errors have no UI of their own and pass straight on.
        when (error) {
            is FatalAssetAllocationError ->
                showFatalAllocationErrorBottomSheet(error)
            else -> onErrorHandled()
        }
    }

    fun showFatalAllocationErrorBottomSheet(assetAllocationError: FatalAssetAllocationError) {
        // Logs the failed continue with the same payload keys as the success event, differing only
        // in result.
        opsMetricsPublisher.publishEventWithPayload(
            "custom-portfolios",
            "edit-portfolio-continue",
            mapOf(
                "context" to if (editPortfolioContext.isExistingAccount()) "account" else "onboarding",
                "id" to editPortfolioContext.id,
                "result" to "validation-error"
            )
        )
        // The negated check yields the same context value as the event above.
        opsMetricsPublisher.publishEventWithPayload(
            "custom-portfolios",
            "edit-portfolio-fatal-asset-allocation-error",
            mapOf(
                "context" to if (!editPortfolioContext.isExistingAccount()) "onboarding" else "account",
                "id" to editPortfolioContext.id,
                "headline" to assetAllocationError.headline,
                "body" to assetAllocationError.body
            )
        )
        productMetricsPublisher.publishModalImpressions(
            "edit-portfolio-allocation-unavailable",
            "modal_impression: edit-portfolio-allocation-continue:next",
            mapOf("error-headline" to assetAllocationError.headline, "error-body" to assetAllocationError.body) + investmentAccountDashboardEventLogging.getBaseProperties
        )
        // The sheet's action only opens the learn-more link; nothing here resumes the validation
        // chain.
        editManagedPortfolioStepUtil.showBottomSheet(
            assetAllocationError.headline,
            assetAllocationError.body,
            context.getString(R.string.common_learn_more),
            {
            linkLauncher.launchLink(assetAllocationError.learnMoreUrl)
            })
    }

    fun dispose() = disposable.dispose()
}
