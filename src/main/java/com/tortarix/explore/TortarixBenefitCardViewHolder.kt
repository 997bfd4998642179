/*
 * Binds one benefit card view from resource ids held in a TortarixBenefitCardViewModel. The view
 * looks up the title and description strings and turns the icon drawable into a single-color
 * drawable.
 */
package com.tortarix.explore

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.ui.toolkit.image.toSingleColorDrawable

class TortarixBenefitCardViewHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {

  val contentCard: ToolkitCardContentView = itemView.findViewById(R.id.benefitContent)

  fun bind(data: TortarixBenefitCardViewModel) {
    contentCard.title = itemView.resources.getString(data.titleRes)
    contentCard.description = itemView.resources.getString(data.descriptionRes)
    // getDrawable returns null when the resource cannot be loaded, and the !! then throws a
    // NullPointerException.
    val icon = AppCompatResources.getDrawable(itemView.context, data.iconRes)!!.toSingleColorDrawable()
    contentCard.icon = icon
  }
}
