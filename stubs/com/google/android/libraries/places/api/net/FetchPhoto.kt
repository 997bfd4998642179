// Stand-in for PlacesClient.fetchPhoto, which the served Places SDK (6.x, the only versions served
// here) no longer has. It hands on to the served fetchResolvedPhotoUri for the photo's URI at the
// requested size, then downloads and decodes the image off the main thread.
@file:JvmName("FetchPhotoStandIn")

package com.google.android.libraries.places.api.net

import android.graphics.BitmapFactory
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

private val photoDownloads: Executor = Executors.newCachedThreadPool()

/** Fetches the photo the request names; fails with the Places error, or an IOException. */
fun PlacesClient.fetchPhoto(request: FetchPhotoRequest): Task<FetchPhotoResponse> =
  fetchResolvedPhotoUri(
    FetchResolvedPhotoUriRequest.builder(request.photoMetadata)
      .setMaxWidth(request.maxWidth)
      .setMaxHeight(request.maxHeight)
      .build()
  ).continueWith(photoDownloads) { task ->
    val uri = task.result.uri ?: throw IOException("Places returned no photo URI")
    val bitmap = URL(uri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
      ?: throw IOException("Not an image: $uri")
    FetchPhotoResponse.newInstance(bitmap)
  }
