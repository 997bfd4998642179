/*
 * Turns an asset into a display label.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.investment.Asset

internal object AssetLabelFormatter : (Asset) -> CharSequence {
    /**
     * Example: title "ABC" and description "Bonds" give "ABC (Bonds)".
     */
    override fun invoke(asset: Asset): CharSequence = "${asset.title} (${asset.description})"
}
