package com.tortarix.signup.ui.newaccount.bondladder

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.BondLadderRungGroup
import com.tortarix.signup.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getQuantityText
import com.tortarix.time.Clock
import com.tortarix.ui.investment.bondladder.bondLadderRungColors
import com.tortarix.ui.investment.bondladder.formatBondLadderRungGroupMaturityRange

/**
 * Builds one list row for a rung group. The group index wraps through the rung colors: with 4
 * colors, group 5 takes color 1. A negative index, or an empty color list, throws here.
 */
fun BondLadderRungGroup.toListItem(
  context: Context,
  moneyFormatter: MoneyFormatter,
  groupIndex: Int,
  longestRungForLadderInMonths: Int,
  clock: Clock,
  onClick: (BondLadderRungGroup) -> Unit
): ListContent = ListItemViewModel(
  firstLine = Content.Text(
    formatBondLadderRungGroupMaturityRange(
      longestRungForLadderInMonths,
      clock,
      earliestMaturityMonth,
      latestMaturityMonth,
      context
    )
      .let { maturityRange ->
        context.getString(com.tortarix.common.R.string.common_bond_ladder_rung_group_maturing_in, maturityRange)
      }
  ),
  secondLine = Content.Text(
    getQuantityText(
      context,
      R.plurals.signup_bond_ladder_configuration_rung_details_list_item_subtitle,
      bondLadderRungs.size,
      bondLadderRungs.size,
      averageYield?.let { moneyFormatter.percentWithForcedTwoDecimal(it) }
        ?: context.getString(com.tortarix.common.R.string.common_dash_dash)
    ).toString()
  ),
  leadingVisualAccessory = VisualAccessory.Icon(
    drawableResource = com.tortarix.common.R.drawable.common_bond_ladder_rung_group_circle_singlecolor,
    size = IconSize.Default,
    tint = Color(
      context.resources.getColor(
        bondLadderRungColors[groupIndex % bondLadderRungColors.size].toInt()
      )
    )
  ),
  onClick = { onClick(this) }
)

/**
 * Maps a reinvestment update to its analytics value. The default-empty update and null both give
 * null. The when has no else branch, so a new update subtype will not compile until it is handled
 * here.
 */
fun AbstractBondLadderReinvestmentPreferencesUpdate?.toSelectedReinvestmentPreferenceEnum(): EventCustomProperties.SelectedReinvestmentPreferenceEnum? =
  when (this) {
    is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOnUpdate ->
      EventCustomProperties.SelectedReinvestmentPreferenceEnum.ON
    is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate ->
      EventCustomProperties.SelectedReinvestmentPreferenceEnum.ON_UNTIL_TERMINATION_DATE
    is AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOffUpdate ->
      EventCustomProperties.SelectedReinvestmentPreferenceEnum.OFF
    is AbstractBondLadderReinvestmentPreferencesUpdate.DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate,
    null -> null
  }
