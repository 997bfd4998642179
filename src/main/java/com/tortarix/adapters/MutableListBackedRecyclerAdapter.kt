/*
 * The adapter is the list: MutableList calls reach items through delegation, and RecyclerView
 * reads items for count and binding. Only addAll and replaceAll notify; other list calls change
 * items without notifying, so callers notify the adapter after them.
 */
package com.tortarix.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.basis.ui.adapters.ViewHolder

/**
 * A RecyclerView adapter that is also the mutable list of the items it shows; each holder is
 * bound to the item at its position.
 */
abstract class MutableListBackedRecyclerAdapter<E>(
  private val items: MutableList<E> = mutableListOf()
) : RecyclerView.Adapter<ViewHolder<E>>(), MutableList<E> by items {

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ViewHolder<E>, position: Int) {
    holder.bind(items[position])
  }

  /**
   * Notifies a full refresh even when addAll returns false and nothing was added.
   */
  @SuppressLint("NotifyDataSetChanged")
  override fun addAll(elements: Collection<E>): Boolean =
    items.addAll(elements).also { notifyDataSetChanged() }

  /** Shows [elements] in place of the current items. */
  @SuppressLint("NotifyDataSetChanged")
  fun replaceAll(elements: List<E>) {
    items.clear()
    items.addAll(elements)
    notifyDataSetChanged()
  }
}

/** Whatever a [MultiTypeMutableListBackedRecyclerAdapter] hands to the holders it creates. */
interface ViewHolderArguments
