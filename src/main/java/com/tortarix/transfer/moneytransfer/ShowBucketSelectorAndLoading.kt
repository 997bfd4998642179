/*
 * Makes the bucket selector visible and puts it into its loading state.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding
import io.reactivex.disposables.Disposable

internal class ShowBucketSelectorAndLoading(
  private val binding: TransferOneTransferSetupBinding,
) : (Disposable) -> Unit {

  override fun invoke(t: Disposable) {
    // Shown before loading starts, so the spinner appears in a visible selector.
    binding.bucketSelector.show()
    binding.bucketSelector.showLoading()
  }
}
