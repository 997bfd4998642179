/*
 * Locks the setup screen's loading layout against touch and shows its loading state.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding
import io.reactivex.disposables.Disposable

internal class DisableTouchAndShowLoading(
  private val binding: TransferOneTransferSetupBinding,
) : (Disposable) -> Unit {

  /**
   * Runs on any Disposable it receives.
   */
  override fun invoke(d: Disposable) = binding.loadingLayout.disableTouchEventsAndShowLoading()
}
