/*
 * Lets a RecyclerView adapter also act as a read-only List of its rows: getItemCount, getItem and
 * every List member read the same private list. Only setItems replaces that list. It stores a copy
 * and tells RecyclerView that everything changed, so subclasses can bind each row by position
 * through get or getItem.
 */
package com.tortarix.basis.ui.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter that is also the read-only list of the items it shows. [setItems]
 * replaces the list and redraws it.
 */
abstract class BasicListBackedRecyclerAdapter<ItemType, VH : RecyclerView.ViewHolder> :
  RecyclerView.Adapter<VH>(), List<ItemType> {

  private var currentItems: List<ItemType> = emptyList()

  val items: List<ItemType>
    get() = currentItems

  @SuppressLint("NotifyDataSetChanged")
  open fun setItems(newItems: List<ItemType>) {
    // toList makes a new list, so later edits to the caller's list cannot change what the adapter
    // reports without a notify.
    currentItems = newItems.toList()
    // Redraws every row with no diffing or item animations, which is why the lint warning is
    // suppressed on this method.
    notifyDataSetChanged()
  }

  fun getItem(position: Int): ItemType = currentItems[position]

  override fun getItemCount(): Int = currentItems.size

  override val size: Int
    get() = currentItems.size

  override fun get(index: Int): ItemType = currentItems[index]

  override fun isEmpty(): Boolean = currentItems.isEmpty()

  override fun contains(element: ItemType): Boolean = currentItems.contains(element)

  override fun containsAll(elements: Collection<ItemType>): Boolean = currentItems.containsAll(elements)

  override fun indexOf(element: ItemType): Int = currentItems.indexOf(element)

  override fun lastIndexOf(element: ItemType): Int = currentItems.lastIndexOf(element)

  override fun iterator(): Iterator<ItemType> = currentItems.iterator()

  override fun listIterator(): ListIterator<ItemType> = currentItems.listIterator()

  override fun listIterator(index: Int): ListIterator<ItemType> = currentItems.listIterator(index)

  override fun subList(fromIndex: Int, toIndex: Int): List<ItemType> = currentItems.subList(fromIndex, toIndex)
}
