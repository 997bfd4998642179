/*
 * Single-method callback through which the picker reports each OpenImageIntentResult.
 */
package com.tortarix.file

interface OpenImageIntentCallback {
    fun onResult(result: OpenImageIntentResult)
}
