package com.tortarix.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tortarix.basis.ui.adapters.ViewHolder

/**
 * A type of MutableListBackedRecyclerAdapter that allows for items to be displayed with different layouts.
 * Subclasses just need to specify how to find the view type for each particular item in the data set.
 */
abstract class MultiTypeMutableListBackedRecyclerAdapter<E>(
    open val viewTypes: List<ViewType<E>>,
    open val args: ViewHolderArguments? = null
) : MutableListBackedRecyclerAdapter<E>() {

    /**
     * Maps each ViewType to its index in viewTypes. That index is the integer given to
     * RecyclerView and read back in onCreateViewHolder.
     */
    private val viewTypeIndexMap: Map<ViewType<E>, Int> = viewTypes.withIndex().associate { it.value to it.index }

    class ViewType<E>(@LayoutRes val resId: Int,
                      val createViewHolder: (itemView: View, args: ViewHolderArguments?) -> ViewHolder<E>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<E> {
        /**
         * attachToRoot is false so the parent's layout params apply while RecyclerView attaches
         * the view itself.
         */
        val viewType = viewTypes[viewType]
        return viewType.createViewHolder.invoke(
            LayoutInflater.from(parent.context).inflate(
                viewType.resId,
                parent,
                false
            ), args
        )
    }

    /**
     * ViewType has no equals override, so lookup is by identity. getViewTypeForPosition must
     * return an instance from viewTypes, or the !! throws.
     */
    override fun getItemViewType(position: Int): Int = viewTypeIndexMap[getViewTypeForPosition(position)]!!

    abstract fun getViewTypeForPosition(position: Int): ViewType<E>
}
