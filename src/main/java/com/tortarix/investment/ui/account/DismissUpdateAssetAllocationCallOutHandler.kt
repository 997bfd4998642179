package com.tortarix.investment.ui.account

import com.tortarix.model.AbstractCallOuts

/**
 * A handler for when the user dismisses the update asset allocation call out.
 *
 * @property onSuccess A nullable callback that is invoked when the dismissal is successful.
 */
internal class DismissUpdateAssetAllocationCallOutHandler(private val onSuccess: (() -> Unit)?) :
    (AbstractCallOuts) -> Unit {

    /**
     * Invokes the given callback function [onSuccess] when the user dismisses the update asset allocation call out.
     *
     * @param abstractCallOuts The [AbstractCallOuts] returned for the update asset allocation call out dismissal.
     */
    override fun invoke(abstractCallOuts: AbstractCallOuts) {
        // The AbstractCallOuts result is ignored; only success matters here. When onSuccess is
        // null, the dismissal finishes without any further action.
        onSuccess?.invoke()
    }
}
