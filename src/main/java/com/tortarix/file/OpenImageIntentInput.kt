/*
 * Models the image sources to offer: a camera saving to a URI, files of given MIME types, or both.
 */
package com.tortarix.file

import android.net.Uri

sealed class OpenImageIntentInput {
  data class Camera(val photoUri: Uri) : OpenImageIntentInput()
  data class Files(val mimetypes: List<String> = DEFAULT_ALLOWED_FILE_TYPES) :
    OpenImageIntentInput()

  data class CameraOrFiles(val camera: Camera, val files: Files) : OpenImageIntentInput()
}
