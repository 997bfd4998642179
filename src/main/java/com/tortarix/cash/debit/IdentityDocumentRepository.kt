package com.tortarix.cash.debit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.net.Uri
import androidx.annotation.WorkerThread
import com.tortarix.Mockable
import com.tortarix.picture.Bitmaps
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * This repository is responsible for resolving image data from [Uri]s in the local environment.
 */
@Mockable
class IdentityDocumentRepository(
  private val context: Context
) {

  /**
   * Resolves raw image data (as a byte array) from the provided [photoUri].
   *
   * @param photoUri The URI pointing to the photo to resolve image data from.
   * @param maxDimension The maximum dimension (width or height) for this photo. If the resolved
   * image is bigger than this dimension, it will be downsampled.
   */
  fun getImageData(
    photoUri: Uri,
    maxDimension: Int
  ): Single<ByteArray> {
    // Work starts on subscribe and runs on the subscribing thread, so subscribe off the main
    // thread. Exceptions thrown here, such as FileNotFoundException or the null-bitmap NPE, reach
    // the subscriber as onError.
    return Single.create { emitter ->
      val openStream = context.contentResolver.openInputStream(photoUri)
        ?: return@create emitter.onError(IOException("Photo stream is null"))
      // The bounds stream is closed before the photo is decoded from a fresh stream
      val decodingOpts = openStream.use { imageDataStream ->
        getDecodingOpts(imageDataStream, maxDimension)
      }
      val imageData = resolvePhoto(photoUri, decodingOpts)
      emitter.onSuccess(imageData)
    }
  }

  @WorkerThread
  private fun getDecodingOpts(imageDataStream: InputStream, maxDimension: Int): Options {
    // Get just the bounds of the image
    val decodingOpts = Options().apply { inJustDecodeBounds = true }
    // With inJustDecodeBounds this allocates no pixels and returns null. It only fills outWidth
    // and outHeight, but it consumes the stream.
    BitmapFactory.decodeStream(imageDataStream, null, decodingOpts)
    // Calculate how much the photo needs to shrink (if it needs to) to match the max dimension
    val sampleSize = Bitmaps.calculateInSampleSize(decodingOpts.outWidth, decodingOpts.outHeight,
      maxDimension
    )
    // Must be cleared, or the second decode would again return only bounds.
    decodingOpts.inJustDecodeBounds = false
    // The decoder shrinks each side by this factor. For example, 2 turns 4000x3000 into 2000x1500,
    // a quarter of the pixels.
    decodingOpts.inSampleSize = sampleSize
    return decodingOpts
  }

  @WorkerThread
  @Throws(FileNotFoundException::class)
  private fun resolvePhoto(photoUri: Uri, decodingOpts: Options): ByteArray {
    context.contentResolver.openInputStream(photoUri).use { imageDataStream ->
      val bitmap = BitmapFactory.decodeStream(imageDataStream, null, decodingOpts)
      // decodeStream returns null for data it cannot decode, so this throws in that case.
      return bitmap!!.toByteArray()
    }
  }

  @WorkerThread
  private fun Bitmap.toByteArray(): ByteArray {
    val byteArrayStream = ByteArrayOutputStream()
    // JPEG at quality 90 on the 0–100 scale.
    compress(CompressFormat.JPEG, 90, byteArrayStream)
    // Frees the pixel memory once compressed; the bitmap must not be used after this. The stream
    // already holds the bytes.
    recycle()
    return byteArrayStream.toByteArray()
  }
}
