/*
 * Reads all the bytes at a content Uri through the context's ContentResolver. use closes the
 * stream, and a null stream is turned into a FileNotFoundException.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import android.net.Uri
import com.tortarix.Mockable
import dagger.Reusable
import java.io.FileNotFoundException
import javax.inject.Inject

@Reusable
@Mockable
open class CheckImageHelper @Inject constructor(
    val context: Context
) {

    fun getImageDataFromUri(imageUri: Uri): ByteArray {
        return context.contentResolver.openInputStream(imageUri)?.use {
            it.readBytes()
        } ?: throw FileNotFoundException("Image is not found")
    }
}
