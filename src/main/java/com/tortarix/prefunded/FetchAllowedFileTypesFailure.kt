/*
 * Failure handler for the allowed-file-types fetch: any error reaches the callback as a null list.
 */
package com.tortarix.prefunded

import com.tortarix.file.FetchAllowedFileTypesCallback

internal class FetchAllowedFileTypesFailure(
    private val fetchAllowedFileTypesCallback: FetchAllowedFileTypesCallback
) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    fetchAllowedFileTypesCallback.onFinishFetchAllowedFileTypes(null)
  }
}
