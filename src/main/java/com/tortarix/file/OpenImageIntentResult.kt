/*
 * Models how an image request ended: failed, canceled, or succeeded with or without a content URI.
 */
package com.tortarix.file

import android.net.Uri

sealed class OpenImageIntentResult {
  object Failure : OpenImageIntentResult()

  object Canceled : OpenImageIntentResult()

  data class SuccessWithContentUri(val contentUri: Uri) : OpenImageIntentResult()

  object Success : OpenImageIntentResult()
}
