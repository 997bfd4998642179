/*
 * Shows one subcategory as a card row in a labeling list, styled as selected or unselected, and
 * passes clicks to a listener supplied by the caller. bind stores the item and picks the style by
 * comparing its id with preSelectedSubtype. A click marks the row selected and hands the last
 * bound item to the listener.
 */
package com.tortarix.linking.ui.transactionlabeling

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.card.MaterialCardView
import com.tortarix.Mockable
import com.tortarix.basis.ui.adapters.ViewHolder
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class TransactionLabelingSubtypeHolder(
    itemView: View,
    val listener: (SubcategoryItem) -> Unit,
    val preSelectedSubtype: String?
) : ViewHolder<SubcategoryItem>(itemView) {

    @Inject
    lateinit var themer: Themer

    var clickTarget: MaterialCardView by itemView.bindView(R.id.labelingRadioClickTarget)

    var text: TextView by itemView.bindView(R.id.labelingRadioText)

    lateinit var data: SubcategoryItem

    init {
        // Injection runs before any bind or click, because both style methods read themer.
        LinkingComponentProvider.injector()?.inject(this)
        // Only this row is restyled here; resetting any other selected row is left to the
        // listener.
        clickTarget.setOnClickListener {
            setSelected()
            listener.invoke(data)
        }
    }

    override fun bind(item: SubcategoryItem) {
        // The item is kept so a click on this reused holder reports the row currently shown.
        data = item
        text.text = item.title
        // A match with preSelectedSubtype is styled as selected. A non-match is reset to the
        // unselected style.
        if (item.id == preSelectedSubtype) {
            setSelected()
        } else {
            setUnselected()
        }
    }

    open fun setSelected() {
        text.typeface = ResourcesCompat.getFont(text.context, com.tortarix.core.R.font.calibre_medium)
        text.setTextColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                text
            )
        )
        clickTarget.setCardBackgroundColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractiveDefault,
                clickTarget
            )
        )
    }

    /**
     * The typeface, text color and card background are each set in both style methods, so a reused
     * holder keeps nothing of its previous row's look.
     */
    open fun setUnselected() {
        text.typeface = ResourcesCompat.getFont(text.context, com.tortarix.core.R.font.calibre_regular)
        text.setTextColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary,
                text
            )
        )
        clickTarget.setCardBackgroundColor(null)
    }
}
