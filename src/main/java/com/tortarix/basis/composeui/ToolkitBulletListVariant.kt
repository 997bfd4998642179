/*
 * Four variants combine body or subtext sizing with primary or secondary color; each pair shares
 * one divider drawable.
 */
package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes
import com.tortarix.basis.R

public enum class ToolkitBulletListVariant(
  @DrawableRes
  internal val dividerRes: Int
) {
  BODY(R.drawable.basis_bullet_list_divider_body),
  BODY_SECONDARY(dividerRes = R.drawable.basis_bullet_list_divider_body),
  SUBTEXT(R.drawable.basis_bullet_list_divider_subtext),
  SUBTEXT_SECONDARY(dividerRes = R.drawable.basis_bullet_list_divider_subtext)
}
