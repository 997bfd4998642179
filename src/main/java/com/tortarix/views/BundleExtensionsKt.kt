/*
 * Measures how many bytes this Parcelable takes once written into a Parcel.
 */
package com.tortarix.views

import android.os.Parcel
import android.os.Parcelable

fun Parcelable.getBundleSizeInBytes(): Int {
  val parcel = Parcel.obtain()
  parcel.writeValue(this)
  val bytes = parcel.marshall()
  parcel.recycle()
  return bytes.size
}
