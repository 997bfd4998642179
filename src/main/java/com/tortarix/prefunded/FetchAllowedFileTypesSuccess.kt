/*
 * Success handler for the allowed-file-types fetch: it passes the step's stored
 * serverAllowedFileTypes, which may be null, to the callback.
 */
package com.tortarix.prefunded

import com.tortarix.file.FetchAllowedFileTypesCallback

internal class FetchAllowedFileTypesSuccess(
    private val fetchAllowedFileTypesCallback: FetchAllowedFileTypesCallback,
    private val step: PrefundedAccountStep
) : (List<String>) -> Unit {
  override fun invoke(list: List<String>) {
    fetchAllowedFileTypesCallback.onFinishFetchAllowedFileTypes(step.serverAllowedFileTypes)
  }

}
