/*
 * Presents several child RecyclerView adapters one after another as a single list. Each composite
 * position is resolved by getAdapterPositionPair, which walks the children to find the owning
 * child and the child-local position, and binding, ids and view types are delegated to that child.
 * View types are re-encoded by child index and cached in viewTypeMap, so onCreateViewHolder can
 * route a type back to the child that produced it. Because of that cache, getItemViewType must
 * have run for a type before that type is created. Each child gets a CompositeAdapterDataObserver
 * when it is added, which forwards the child's changes with the right offset.
 */
package com.tortarix.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable

// Please use sparingly
@Mockable open class CompositeRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List order defines the layout: each child's items follow all items of the children before
     * it.
     */
    val adapters = arrayListOf<AdapterObserverPair>()

    /**
     * SparseArray is O(log(n)) and n should never be that large, so consider this O(1)
     */
    val viewTypeMap = SparseArray<RecyclerView.Adapter<RecyclerView.ViewHolder>>()

    /**
     * Keeps the observer with its adapter so clearAdapters can unregister it, and holds the
     * optional id that getAdapterAndPositionForId searches by.
     */
    @Mockable
    data class AdapterObserverPair(
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        val observer: CompositeAdapterDataObserver,
        val adapterId: Int? = null
    )

    /**
     * Result of resolving a composite position: the owning child, the position local to it, and
     * its index in adapters, which feeds the view-type encoding.
     */
    @Mockable
    data class AdapterPositionPair(
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        val position: Int,
        val adapterIndex: Int
    )

    /**
     * Relies on getItemViewType having stored this type, and the !! throws for an unknown type.
     * The child receives its own type back, so 205 becomes 5.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewTypeMap[viewType]!!
            .onCreateViewHolder(parent, getViewTypeIndexForChildAdapter(viewType))

    /**
     * Recomputed from the children on every call and never cached.
     */
    override fun getItemCount(): Int = adapters.sumBy { it.adapter.itemCount }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapterPositionPair = getAdapterPositionPair(position)
        adapterPositionPair.adapter.onBindViewHolder(holder, adapterPositionPair.position)
    }

    override fun getItemId(position: Int): Long {
        val adapterPositionPair = getAdapterPositionPair(position)
        return adapterPositionPair.adapter.getItemId(adapterPositionPair.position)
    }

    fun getAdapterForPosition(position: Int): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return getAdapterPositionPair(position).adapter
    }

    /**
     * To avoid conflicts, internal view type "numbers" will be re-mapped such that they are
     * uniquely identifiable to their originating adapter. We do this by adding a tag <adapterIndex * 100> to
     * every single type returned by its producing child adapter. This function is reversible by [getViewTypeIndexForChildAdapter].
     *
     * NOTE: You may encounter weird and unexpected behavior if a child adapter's getItemViewType returns a value >= 100
     */
    override fun getItemViewType(position: Int): Int {
        // Child type 3 from the child at index 2 becomes 203.
        val adapterPositionPair = getAdapterPositionPair(position)
        val viewType = getViewTypeIndexForParentAdapter(
            childViewType = adapterPositionPair.adapter.getItemViewType(adapterPositionPair.position),
            adapterPosition = adapterPositionPair.adapterIndex
        )
        // Records which child owns the encoded type so onCreateViewHolder can find it later.
        viewTypeMap.put(viewType, adapterPositionPair.adapter)
        return viewType
    }

    /**
     * See [getItemViewType]
     */
    fun getViewTypeIndexForParentAdapter(childViewType: Int, adapterPosition: Int): Int =
        MAX_CHILD_ADAPTER_VIEW_TYPES * adapterPosition + childViewType

    /**
     * Reverses the index mapping provided by [getViewTypeIndexForParentAdapter]
     */
    fun getViewTypeIndexForChildAdapter(parentViewType: Int): Int =
        parentViewType % MAX_CHILD_ADAPTER_VIEW_TYPES

    /**
     * Walks the children in order, subtracting each count until the remaining position falls
     * inside a child. With counts 3 and 5 and position 4, 4+1 > 3 leaves 1, then 1+1 <= 5 gives
     * child index 1, local position 1. A position at or past the total throws
     * NoSuchElementException.
     */
    private fun getAdapterPositionPair(position: Int): AdapterPositionPair {
        var localPosition = position
        adapters.forEachIndexed { index, adapterDataObserver ->
            if (localPosition + 1 > adapterDataObserver.adapter.itemCount) {
                localPosition -= adapterDataObserver.adapter.itemCount
            } else {
                return AdapterPositionPair(adapterDataObserver.adapter, localPosition, index)
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    fun <T : RecyclerView.ViewHolder> addAdapter(adapter: RecyclerView.Adapter<T>, id: Int? = null) {
        val observer = CompositeAdapterDataObserver(
            compositeAdapter = this,
            adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        )
        // From here on, the child's notifications reach this adapter shifted by its offset.
        adapter.registerAdapterDataObserver(observer)
        adapters.add(
            AdapterObserverPair(adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, observer = observer, adapterId = id)
        )
    }

    fun <T : RecyclerView.ViewHolder> replaceAdapter(
        position: Int,
        adapter: RecyclerView.Adapter<T>,
        id: Int? = null
    ) {
        val observer = CompositeAdapterDataObserver(
            compositeAdapter = this,
            adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        )
        adapter.registerAdapterDataObserver(observer)
        // Overwrites the entry in place, so later children keep their indices and their encoded
        // view types.
        adapters[position] = AdapterObserverPair(adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, observer = observer, adapterId = id)
    }

    fun getAdapter(position: Int): RecyclerView.Adapter<RecyclerView.ViewHolder> = adapters[position].adapter

    /**
     * Returns the first child with the given id and its current start position in the composite
     * list, or null when no child has that id.
     */
    fun getAdapterAndPositionForId(id: Int): Pair<Int, RecyclerView.Adapter<RecyclerView.ViewHolder>>? =
        adapters.firstOrNull { it.adapterId == id }?.let { Pair(it.observer.offsetPosition, it.adapter) }

    fun lastAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? = adapters.lastOrNull()?.adapter

    fun adapterCount(): Int = adapters.size

    fun clearAdapters() {
        // Each observer is unregistered before its pair is dropped, so removed children stop
        // forwarding changes.
        adapters.forEach { it.adapter.unregisterAdapterDataObserver(it.observer) }
        adapters.clear()
    }
}
