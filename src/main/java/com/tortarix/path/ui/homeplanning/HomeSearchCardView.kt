/*
 * Shows one home search option as a card: a title, a price description and an affordability tag.
 * The title is either a bedroom count or a neighbourhood name, and the description holds one or
 * two prices. Each text is formatted as money, placed into a string resource and then parsed by
 * markupText. The layout is inflated into this view on construction, and the dependencies are
 * injected in init. If no injector is available, fakeInject is used instead.
 */
package com.tortarix.path.ui.homeplanning

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat

import com.tortarix.Mockable
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AffordabilityType
import com.tortarix.model.path.getNounStringRes
import com.tortarix.model.path.getTagDrawable
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.databinding.PathHomeSearchCardBinding
import com.tortarix.text.getQuantityText
import com.tortarix.text.getText
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.setMargin

import java.math.BigDecimal

import javax.inject.Inject

@Mockable
open class HomeSearchCardView
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

  private val binding: PathHomeSearchCardBinding =
      PathHomeSearchCardBinding.inflate(LayoutInflater.from(context), this, true)
  // Both title setters write to this one view, so whichever is called last wins.
  val homeBedroom: TextView = binding.homeBedroom
  val homeDescription: TextView = binding.homeDescription

  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter

  // Injection has to finish before any setter runs, because the lateinit markupText and
  // moneyFormatter throw if they are read before being assigned.
  init {
    (PathComponentProvider.injector()?.inject(this) ?: fakeInject())
    ViewCompat.setElevation(
        binding.tagView, context.resources.getDimension(R.dimen.defaultViewGroupElevation))
  }

  // The count picks the plural form and also fills the format argument. For example, 3 gives the
  // plural entry for 3 with "3" put into it.
  fun setBedroomSearchTitle(bedroomNumbers: Int) {
    homeBedroom.text =
        markupText
            .parse(
                context.getQuantityText(
                    com.tortarix.path.R.plurals.path_bedrooms,
                    bedroomNumbers,
                    bedroomNumbers))
            .toSpannableString()
  }

  fun setNearbySearchTitle(neighbourhoodName: CharSequence) {
    homeBedroom.text = neighbourhoodName
  }

  // A null value is shown through moneyOrUnknown, unlike the nearby description, whose prices
  // cannot be null.
  fun setBedroomSearchDescription(homeValue: BigDecimal?) {
    homeDescription.text =
        markupText
            .parse(
                context.getText(
                    com.tortarix.path.R.string.path_home_search_container_description,
                    moneyFormatter.moneyOrUnknown(homeValue)))
            .toSpannableString()
  }

  fun setNearbySearchDescription(
      estimatedMinPrice: BigDecimal,
      estimatedMaxPrice: BigDecimal
  ) {
    homeDescription.text =
        markupText
            .parse(
                context.getText(
                    com.tortarix.path.R.string.path_home_search_container_nearby_description,
                    moneyFormatter.money(estimatedMinPrice),
                    moneyFormatter.money(estimatedMaxPrice)))
            .toSpannableString()
  }

  // This also changes the card's margin, so setting a tag changes the spacing as well. The label
  // and background both come from the affordability type.
  fun setTagView(affordability: AffordabilityType) {
    with(binding) {
      cardContainer.setMargin(R.dimen.mediumPadding)
      tagView.text = context.getString(affordability.getNounStringRes())
      tagView.background = AppCompatResources.getDrawable(context, affordability.getTagDrawable())
    }
  }
}
