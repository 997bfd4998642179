/*
 * RecyclerView adapter for a fixed carousel of four benefit cards. onCreateViewHolder inflates one
 * card layout and wraps it in TortarixBenefitCardViewHolder. The item count is the size of the
 * fixed list, and each position binds the entry at the same index.
 */
package com.tortarix.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.theme.Themer

@Mockable
open class TortarixBenefitCarouselAdapter(
  val themer: Themer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * The order of this list is the order the cards are shown in, with index 0 first.
   */
  val data = listOf(
    TortarixBenefitCardViewModel(
      R.string.explore_tortarix_benefits_curated_title,
      R.string.explore_tortarix_benefits_curated_description,
      R.drawable.explore_ic_atom_singlecolor
    ),
    TortarixBenefitCardViewModel(
      R.string.explore_tortarix_benefits_managed_title,
      R.string.explore_tortarix_benefits_managed_description,
      R.drawable.explore_ic_diversified_singlecolor
    ),
    TortarixBenefitCardViewModel(
      R.string.explore_tortarix_benefits_taxes_title,
      R.string.explore_tortarix_benefits_taxes_description,
      R.drawable.explore_ic_bolt_singlecolor
    ),
    TortarixBenefitCardViewModel(
      R.string.explore_tortarix_benefits_personalized_title,
      R.string.explore_tortarix_benefits_personalized_description,
      R.drawable.explore_ic_automagic_singlecolor
    )
  )

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // attachToRoot is false because RecyclerView adds the item view to the parent itself.
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.explore_item_tortarix_benefits_card, parent, false)
    return TortarixBenefitCardViewHolder(itemView)
  }

  /**
   * This always returns 4, the size of the fixed list.
   */
  override fun getItemCount(): Int {
    return data.size
  }

  /**
   * The cast holds because onCreateViewHolder only ever returns TortarixBenefitCardViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as TortarixBenefitCardViewHolder).bind(data[position])
  }
}
