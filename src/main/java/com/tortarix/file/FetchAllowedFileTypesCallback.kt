/*
 * Callback that receives the fetched list of allowed file types, which may be null.
 */
package com.tortarix.file

interface FetchAllowedFileTypesCallback {
    fun onFinishFetchAllowedFileTypes(allowedFileTypes: List<String>?)
}
