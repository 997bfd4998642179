/*
 * Signals whether the user continues past the transfer intro or exits it.
 */
package com.tortarix.transfer.accounttransfer

interface AccountTransferIntroResult {
    object Continue : AccountTransferIntroResult
    object Exit : AccountTransferIntroResult
}
