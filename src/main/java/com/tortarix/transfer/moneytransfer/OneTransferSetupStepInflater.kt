/*
 * Inflates the setup screen's view binding from the given LayoutInflater, as a stateless function
 * object usable as a binding factory.
 */
package com.tortarix.transfer.moneytransfer

import android.view.LayoutInflater

import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding

internal object OneTransferSetupStepInflater : (LayoutInflater) -> TransferOneTransferSetupBinding {
    override fun invoke(layoutInflater: LayoutInflater): TransferOneTransferSetupBinding {
        return TransferOneTransferSetupBinding.inflate(layoutInflater)
    }
}
