/*
 * Tracks which single accordion in a group is open and renders each item from that shared index.
 * Each CreateAccordion call passes its own index, and tapping its trigger runs toggleAccordion,
 * which writes expandedAccordionIndex. Because the index is Compose state, items that read it
 * recompose as Expanded or Collapsed, so at most one item is open at a time.
 */
package com.tortarix.basis.composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

class AccordionScope(
    expandedAccordionIndex: Int? = null,
) {

    var expandedAccordionIndex: MutableState<Int?> = mutableStateOf(expandedAccordionIndex)
        private set

    @Composable
    fun CreateAccordion(
        index: Int,
        triggerContent: @Composable () -> Unit,
        expandedContent: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        accessory: TriggerAccessory = TriggerAccessory.Icon,
        onStateChange: (AccordionState) -> Unit = {},
    ) {
        InternalAccordionItem(
            triggerContent = triggerContent,
            expandedContent = expandedContent,
            onTrigger = { toggleAccordion(index) },
            modifier = modifier,
            accessory = accessory,
            state = expandedAccordionIndex.value?.let { accordionIndex ->
                if (index == accordionIndex) {
                    // Only the item whose index equals the stored one is Expanded; a null stored
                    // index falls through to the elvis and gives Collapsed.
                    AccordionState.Expanded
                } else {
                    AccordionState.Collapsed
                }
            } ?: AccordionState.Collapsed,
            onStateChange = onStateChange
        )
    }

    private fun toggleAccordion(index: Int) {
        // Tapping a different item opens it and closes the previous one, and tapping the open item
        // clears the index. For example, with 2 open, tapping 5 stores 5, and tapping 5 again
        // stores null.
        expandedAccordionIndex.value =
            if (expandedAccordionIndex.value == null || expandedAccordionIndex.value != index) {
                index
            } else {
                null
            }
    }
}
