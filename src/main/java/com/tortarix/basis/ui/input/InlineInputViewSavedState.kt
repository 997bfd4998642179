/*
 * Carries a view's own saved state plus a SparseArray of Parcelable states through a Parcel, so a
 * view can save and restore its children's states alongside its own.
 */
package com.tortarix.basis.ui.input

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

internal class InlineInputViewSavedState : View.BaseSavedState {

  val stateHierarchy: SparseArray<Parcelable>

  constructor(
    superState: Parcelable,
    stateHierarchy: SparseArray<Parcelable>
  ) : super(superState) {
    this.stateHierarchy = stateHierarchy
  }

  /**
   * Reads in the same order writeToParcel writes: the base state first, then the sparse array,
   * using classLoader to rebuild its entries.
   */
  constructor(inParcel: Parcel, classLoader: ClassLoader?) : super(inParcel) {
    @Suppress("UNCHECKED_CAST")
    stateHierarchy = inParcel.readSparseArray<Parcelable>(classLoader) as SparseArray<Parcelable>
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    super.writeToParcel(out, flags)
    @Suppress("UNCHECKED_CAST")
    out.writeSparseArray(stateHierarchy as SparseArray<Any>)
  }

  companion object {
    /**
     * As a ClassLoaderCreator it receives the caller's class loader, while the one-argument form
     * passes null.
     */
    @JvmField
    val CREATOR: Parcelable.ClassLoaderCreator<InlineInputViewSavedState> =
      object : Parcelable.ClassLoaderCreator<InlineInputViewSavedState> {
        override fun createFromParcel(
          source: Parcel,
          classLoader: ClassLoader
        ): InlineInputViewSavedState {
          return InlineInputViewSavedState(source, classLoader)
        }

        override fun createFromParcel(source: Parcel): InlineInputViewSavedState {
          return InlineInputViewSavedState(source, null)
        }

        override fun newArray(size: Int): Array<InlineInputViewSavedState?> {
          return arrayOfNulls(size)
        }
      }
  }
}
