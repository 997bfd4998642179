/*
 * Names the four bullet list styles, each carrying the divider drawable drawn between rows;
 * secondary variants reuse their primary divider.
 */
package com.tortarix.basis.ui.lists

import androidx.annotation.DrawableRes
import com.tortarix.basis.R

enum class ToolkitBulletListVariant(@DrawableRes internal val dividerRes: Int) {
    BODY(R.drawable.basis_bullet_list_divider_body),
    BODY_SECONDARY(R.drawable.basis_bullet_list_divider_body),
    SUBTEXT(R.drawable.basis_bullet_list_divider_subtext),
    SUBTEXT_SECONDARY(R.drawable.basis_bullet_list_divider_subtext),
}
