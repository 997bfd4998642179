// Stand-in for Places' FetchPhotoResponse, which the served Places SDK (6.x, the only versions
// served here) no longer has: the fetched photo as a bitmap.
package com.google.android.libraries.places.api.net;

import android.graphics.Bitmap;

public final class FetchPhotoResponse {
  private final Bitmap bitmap;

  private FetchPhotoResponse(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static FetchPhotoResponse newInstance(Bitmap bitmap) {
    return new FetchPhotoResponse(bitmap);
  }

  public Bitmap getBitmap() { return bitmap; }
}
