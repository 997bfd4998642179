/*
 * Declares the contract for layouts that block touches while showing a loading state, in normal or
 * opaque form, and that show network error states.
 */
package com.tortarix.views

interface StandardLoadingLayout {
    fun disableTouchEventsAndShowLoading(loadingMessage: String? = null)
    fun disableTouchEventsAndShowLoading(
        loadingMessageTitle: String? = null,
        loadingMessage: String? = null
    )

    fun disableTouchEventsAndShowOpaqueLoading(loadingMessage: String? = null)
    fun disableTouchEventsAndShowOpaqueLoading(
        loadingMessageTitle: String? = null,
        loadingMessage: String? = null
    )

    fun enableTouchEventsAndHideLoading()
    fun initializeLoadingToOpaqueVisible()

    /**
     * Shows an error for the throwable, optionally with a custom message resource and a refresh
     * callback.
     */
    fun showNetworkErrorState(
        throwableForInternalMessage: Throwable,
        customErrorMessageRes: Int? = null,
        refreshAction: (() -> Unit)? = null
    )

    fun showGenericNetworkErrorState()
}
