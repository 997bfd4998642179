/*
 * Recycler adapter that shows SubcategoryItems in radio rows. Each created holder gets the shared
 * listener and the pre-selected subtype id, and is recorded in holders.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.view.View
import com.tortarix.adapters.SimpleMutableListBackedRecyclerAdapter
import com.tortarix.basis.ui.adapters.ViewHolder
import com.tortarix.linking.R

open class SubcategoryAdapter(
    val preSelectedSubtype: String?,
    val listener: (SubcategoryItem) -> Unit
) : SimpleMutableListBackedRecyclerAdapter<SubcategoryItem>(R.layout.linking_transaction_labeling_radio) {

  /**
   * Holders are appended in creation order and never removed here.
   */
  val holders = arrayListOf<TransactionLabelingSubtypeHolder>()

  override fun onCreateViewHolder(itemView: View): ViewHolder<SubcategoryItem> =
      TransactionLabelingSubtypeHolder(itemView, listener, preSelectedSubtype).also { holders.add(it) }
}
