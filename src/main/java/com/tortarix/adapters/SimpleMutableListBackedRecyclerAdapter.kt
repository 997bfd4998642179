/*
 * Subclasses supply one layout and turn an inflated item view into a holder; viewType is ignored,
 * so every row uses layoutRes.
 */
package com.tortarix.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tortarix.basis.ui.adapters.ViewHolder

/**
 * A [MutableListBackedRecyclerAdapter] whose items all use the layout [layoutRes].
 */
abstract class SimpleMutableListBackedRecyclerAdapter<E>(
  @LayoutRes private val layoutRes: Int
) : MutableListBackedRecyclerAdapter<E>() {

  abstract fun onCreateViewHolder(itemView: View): ViewHolder<E>

  /**
   * Inflated against parent so the item gets RecyclerView layout params, but not attached, since
   * RecyclerView adds holders itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<E> =
    onCreateViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
}
