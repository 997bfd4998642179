/*
 * Maps DelayedResult and DelayedResultOptional states onto a StandardLoadingLayout. Success and
 * None re-enable touches and hide loading, Loading blocks touches and shows a message from a
 * string resource, and Error picks a network-specific or generic error state.
 */
package com.tortarix.views

import android.content.Context
import androidx.annotation.StringRes
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.model.DelayedResult
import com.tortarix.model.DelayedResultOptional

fun StandardLoadingLayout.renderDelayedResult(context: Context, delayedResult: DelayedResult<*>) {
    when (delayedResult) {
        is DelayedResult.Success -> handleSuccess(this)
        is DelayedResult.Error -> handleError(this, delayedResult.throwable, delayedResult.refreshAction)
        is DelayedResult.Loading -> handleLoading(this, context, delayedResult.loadingMessage)
    }
}

fun StandardLoadingLayout.renderDelayedResult(context: Context, delayedResult: DelayedResultOptional<*>) {
    when (delayedResult) {
        is DelayedResultOptional.Success -> handleSuccess(this)
        is DelayedResultOptional.Error -> handleError(this, delayedResult.throwable, delayedResult.refreshAction)
        is DelayedResultOptional.Loading -> handleLoading(this, context, delayedResult.loadingMessage)
        is DelayedResultOptional.None -> handleNone(this)
    }
}

private fun handleSuccess(layout: StandardLoadingLayout) {
    layout.enableTouchEventsAndHideLoading()
}

/**
 * A ClassifiedNetworkException gets its own state with the refresh action; any other throwable, or
 * null, gets the generic state, which receives no refresh action.
 */
private fun handleError(layout: StandardLoadingLayout, throwable: Throwable?, refreshAction: (() -> Unit)?) {
    if (throwable is ClassifiedNetworkException) {
        layout.showNetworkErrorState(throwable, refreshAction = refreshAction)
    } else {
        layout.showGenericNetworkErrorState()
    }
}

/**
 * The message is a string resource id resolved through context.getString, so an invalid id throws
 * there.
 */
private fun handleLoading(layout: StandardLoadingLayout, context: Context, @StringRes loadingMessage: Int) {
    layout.disableTouchEventsAndShowLoading(context.getString(loadingMessage))
}

/**
 * None is handled exactly like Success.
 */
private fun handleNone(layout: StandardLoadingLayout) {
    layout.enableTouchEventsAndHideLoading()
}
