package com.tortarix.basis.composeui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * This composable is a single item in a Accordion. It is also usable as a standalone item
 *
 * @param triggerContent this composable displays the trigger item
 * @param accessory [TriggerAccessory] to be appended at end
 * @param state the state of this item
 * @param expandedContent the composable to be shown when the state is Expanded
 * @param modifier [Modifier] add modifiers as needed
 */
@Composable
public fun ToolkitAccordionItem(
  triggerContent: @Composable () -> Unit,
  expandedContent: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  accessory: TriggerAccessory = TriggerAccessory.Icon,
  state: AccordionState = AccordionState.Collapsed,
) {
  // A standalone item has no-op handlers, so its expand and collapse state stays internal.
  InternalAccordionItem(
    triggerContent = triggerContent,
    expandedContent = expandedContent,
    onTrigger = {},
    modifier,
    accessory,
    state,
  )
}

/**
 * An accordion item.
 *
 * @param triggerContent the content of the always visible trigger
 * @param expandedContent the content of the expanded part of the trigger
 * @param onTrigger the trigger handler for when the trigger item is clicked
 * @param modifier [Modifier]
 * @param accessory [TriggerAccessory] model add the type of the accessory
 * @param state [AccordionState] the state of this item
 * @param onStateChange the state change handler for changes in state for this item
 */
@Composable
internal fun InternalAccordionItem(
  triggerContent: @Composable () -> Unit,
  expandedContent: @Composable () -> Unit,
  onTrigger: () -> Unit,
  modifier: Modifier = Modifier,
  accessory: TriggerAccessory = TriggerAccessory.Icon,
  state: AccordionState = AccordionState.Collapsed,
  onStateChange: (AccordionState) -> Unit = {},
) {
  // Remembered once, so clicks can change this copy without the caller holding state. Later
  // changes to state only arrive through the effect below.
  val accordionItemState: MutableState<AccordionState> = remember { mutableStateOf(state) }

  // Re-syncs the local copy whenever the caller passes a different state, replacing whatever
  // clicks had set. Passing the same value again does not restart this, so a clicked toggle
  // survives recomposition.
  LaunchedEffect(state) {
    accordionItemState.value = state
  }

  // The caller's onTrigger runs before the toggle, and onStateChange receives the new state.
  val onTriggerClicked = {
    onTrigger()
    when (accordionItemState.value) {
      AccordionState.Expanded -> accordionItemState.value = AccordionState.Collapsed
      // ExpandableOnceExpanded falls into the else branch, so once expanded this way the item
      // ignores further clicks.
      AccordionState.ExpandableOnce -> accordionItemState.value = AccordionState.ExpandableOnceExpanded
      AccordionState.Collapsed -> accordionItemState.value = AccordionState.Expanded
      else -> {}
    }
    onStateChange(accordionItemState.value)
  }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Remembered so the same interaction source survives recomposition. The null indication means
    // the row shows no click feedback.
    remember { MutableInteractionSource() }.apply {
      Row(
        modifier = Modifier.fillMaxWidth()
          .clickable(this, null, onClick = onTriggerClicked),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        triggerContent()
        // The accessory gets the same handler, so tapping it toggles exactly like tapping the row.
        accessory.ToUI(accordionItemState.value, onTriggerClicked)
      }
    }
    AnimatedVisibility(
      visible = accordionItemState.value.shouldShowExpandedUi(),
    ) {
      expandedContent()
    }
  }
}

/**
 * Get the offset multiplier for animating out of view
 */
private fun AccordionState.getTransitionOutOffsetMultiplier(): Int {
  val multiplier = when (this) {
    AccordionState.Collapsed,
    AccordionState.ExpandableOnce,
    -> -1

    AccordionState.Expanded,
    AccordionState.ExpandableOnceExpanded,
    -> 1
  }
  return multiplier
}

/**
 * Get the offset multiplier for animating into view
 */
private fun AccordionState.getTransitionInOffsetMultiplier(): Int {
  // Always the negation of the out multiplier for the same state.
  val multiplier = when (this) {
    AccordionState.Collapsed,
    AccordionState.ExpandableOnce,
    -> 1

    AccordionState.Expanded,
    AccordionState.ExpandableOnceExpanded,
    -> -1
  }
  return multiplier
}

/**
 * Accordion Container utility to contain multiple [ToolkitAccordionItem]
 */
@Composable
fun AccordionContainer(
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  initialExpandedIndex: Int? = null,
  content: @Composable ColumnScope.(AccordionScope) -> Unit
) {
  // Not keyed, so initialExpandedIndex is read only on first composition and later values are
  // ignored.
  val accordionScope = remember { AccordionScope(initialExpandedIndex) }
  Column(
    modifier = modifier,
    verticalArrangement = verticalArrangement,
    horizontalAlignment = Alignment.Start,
  ) {
    content(accordionScope)
  }
}
