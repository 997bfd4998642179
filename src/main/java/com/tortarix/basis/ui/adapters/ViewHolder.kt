/*
 * Base row holder whose subclasses fill itemView from one item in bind.
 */
package com.tortarix.basis.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable

@Mockable
abstract class ViewHolder<E>(itemView: View) : RecyclerView.ViewHolder(itemView) {

  abstract fun bind(item: E)
}
