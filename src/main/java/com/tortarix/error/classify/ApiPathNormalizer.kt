/*
 * Decodes a request path and replaces identifier-shaped segments with fixed placeholders, so
 * similar calls share one path.
 */
package com.tortarix.error.classify

import android.net.Uri
import kotlin.text.Regex

fun getNormalizedRequestPath(path: String): String {
    return Uri.decode(path)
    .replace(Regex("([A-Z0-9]{4}-){3}[A-Z0-9]{4}"), "EXTERNAL_ID")
    .replace(Regex("TORTARIX-SPOUSE-ACCOUNT-[0-9]{16}"), "TORTARIX-SPOUSE-ACCOUNT-EXTERNAL_ID")
    .replace(Regex("[0-9]{10}"), "TRANSACTION_ID")
}
