/*
 * Creates a photo file through the document picker, writes the bitmap into it as a JPEG and
 * returns a file Uri for it.
 */
package com.tortarix

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.tortarix.file.DocumentPickerV2
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
open class BitmapSaver @Inject constructor(
  val documentPicker: DocumentPickerV2,
  val context: Context
) {
  open fun saveBitmapToUri(bitmap: Bitmap): Uri {
    val file = documentPicker.createPhotoFile(context)
    // Quality 90 on the 0–100 JPEG scale.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, file.outputStream())
    return Uri.fromFile(file)
  }
}
