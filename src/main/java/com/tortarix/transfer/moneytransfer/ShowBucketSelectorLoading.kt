/*
 * Puts the bucket selector into its loading state without changing its visibility.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.transfer.databinding.TransferOneTransferSetupBinding
import io.reactivex.disposables.Disposable

internal class ShowBucketSelectorLoading(
  private val binding: TransferOneTransferSetupBinding,
) : (Disposable) -> Unit {

  override fun invoke(t: Disposable) = binding.bucketSelector.showLoading()
}
