/*
 * Shows a list of eligible portfolio flavors as themed cards in a RecyclerView. Each item's
 * background color maps to a theme id that serves as its view type. onCreateViewHolder passes that
 * id to the themer so the card is built in a matching context. Binding turns the item into a card
 * model whose click passes the item to onClick, and setItems swaps the whole list and redraws.
 */
package com.tortarix.explore

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.InvestmentPortfolioCardView
import com.tortarix.ui.investment.extensions.getTheme
import com.tortarix.ui.investment.extensions.toInvestmentPortfolioCardModel

@Mockable
class PortfolioCardAdapter(
  val themer: Themer,
  val useInCarousel: Boolean = false,
  val onClick: (EligiblePortfolioFlavor) -> Unit
) : RecyclerView.Adapter<PortfolioCardAdapter.PortfolioCardViewHolder>() {

  /**
   * Only setItems replaces this list; the adapter never changes it in place.
   */
  private var itemList: List<EligiblePortfolioFlavor> = emptyList()

  val items: List<EligiblePortfolioFlavor>
    get() {
      return itemList
    }

  fun setItems(newItems: List<EligiblePortfolioFlavor>) {
    this.itemList = newItems
    // No diff is computed, so every row is rebound and its view type is asked for again.
    this.notifyDataSetChanged()
  }

  // The view type carries the card's theme, so each holder is inflated with a matching themed context.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioCardViewHolder {
    return themer.doWithThemedContextWithNoView(parent.context, viewType) {
      PortfolioCardViewHolder(
        view = InvestmentPortfolioCardView(
          context = it
        ).apply {
          // In carousel mode the card fills the parent's height; otherwise it is only as tall as
          // its content.
          layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              if (useInCarousel) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
          )
        },
        useInViewPager = useInCarousel,
        onClick = onClick
      )
    }
  }

  override fun onBindViewHolder(holder: PortfolioCardViewHolder, position: Int) {
    holder.bind(items[position])
  }

  /**
   * Items with the same background color share a view type, so holders are recycled only among
   * cards with the same theme.
   */
  override fun getItemViewType(position: Int): Int =
    items[position].portfolioBackgroundColor.getTheme()

  override fun getItemCount(): Int = items.size

  class PortfolioCardViewHolder(
    val view: InvestmentPortfolioCardView,
    private val useInViewPager: Boolean,
    val onClick: (EligiblePortfolioFlavor) -> Unit
  ) : RecyclerView.ViewHolder(view) {
    fun bind(eligiblePortfolioFlavor: EligiblePortfolioFlavor) {
      view.setUpView(
        eligiblePortfolioFlavor.toInvestmentPortfolioCardModel(
          useInViewPager = useInViewPager
        ) {
          // The click captures the item from this bind, so a recycled holder reports the item it
          // was last bound to.
          onClick(eligiblePortfolioFlavor)
        }
      )
    }
  }
}
