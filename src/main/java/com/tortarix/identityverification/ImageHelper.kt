/*
 * Turns the image behind a content URI into a multipart upload part. The whole stream is copied
 * into memory and sent as a form-data part named "file". The filename is the document type's name
 * plus ".jpg", so a name ABC becomes ABC.jpg.
 */
package com.tortarix.identityverification

import android.content.Context
import android.net.Uri
import com.tortarix.Mockable
import com.tortarix.model.IdvCheckDocumentType
import dagger.Reusable
import java.io.ByteArrayOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlin.io.copyTo
import kotlin.io.use
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@Reusable
@Mockable
class ImageHelper @Inject constructor(val context: Context) {
  fun getImageDataFromUri(imageUri: Uri, type: IdvCheckDocumentType): MultipartBody.Part =
    context.contentResolver.openInputStream(imageUri)!!.use {
      getDocumentUploadRequest(type.name, it)
    }

  fun getDocumentUploadRequest(
    fileName: String,
    contentStream: InputStream,
  ): MultipartBody.Part =
    ByteArrayOutputStream()
      .apply { contentStream.copyTo(this) }
      .toByteArray()
      .toRequestBody("multipart/form-data".toMediaType())
      .let { body -> MultipartBody.Part.createFormData("file", "$fileName.jpg", body) }
}
