/*
 * Reads a content Uri's display name, size, MIME-derived file name and raw bytes through
 * ContentResolver queries and streams.
 */
package com.tortarix

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileNotFoundException

fun ContentResolver.getFileName(uri: Uri): String? {
  // The !! throws if the provider returns no cursor; a cursor with no rows yields null.
  return query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!.use { cursor ->
    if (cursor.moveToFirst()) {
      val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
      cursor.getString(nameIndex)
    } else {
      null
    }
  }
}

/**
 * Returns the file name with the type appended at the end,
 * For example, "sample.pdf" or "another_sample.jpg"
 **/
fun ContentResolver.getFileNameWithExtension(uri: Uri): String? {
  val fileName = getFileName(uri) ?: "document"
  // Takes the MIME subtype: "image/jpeg" gives "jpeg", so "photo" becomes "photo.jpeg" while
  // "scan.jpeg" is kept as it is; a null type throws.
  val type = getType(uri)!!.split(Regex("/"))[1]
  return if (fileName.endsWith(type)) {
    fileName
  } else {
    "$fileName.$type"
  }
}

/**
 * Returns null when openInputStream gives null; both streams are closed after reading.
 */
@Throws(FileNotFoundException::class)
fun ContentResolver.getImageByteArrayFrom(uri: Uri) =
  openInputStream(uri)?.use { stream -> stream.buffered().use { it.readBytes() } }

fun ContentResolver.getFileByteSize(uri: Uri): Long? {
  return query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)!!.use { cursor ->
    if (cursor.moveToFirst()) {
      return@use cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
    } else {
      null
    }
  }
}
