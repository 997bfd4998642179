/*
 * Renders a single-choice list of options whose selection lives in a caller-owned MutableState of
 * the item index. The list-based group wraps each model's onClick so that a tap first writes that
 * item's index into the state and then runs the model's own callback. Each row compares the state
 * with its own index to decide whether its ring is drawn as selected. A generic overload maps
 * arbitrary items to models and delegates to that group. Custom semantics keys expose the selected
 * index, each button's selection, labels and helper text on the semantics tree.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import com.tortarix.basis.composeui.ToolkitRadioGroupParams.ToolkitRadioButtonModel
import com.tortarix.basis.composeui.animation.animateDpAsStateTween
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

/**
 * Set on the group's Column to the current selected index, which is null while nothing is
 * selected.
 */
val ToolkitRadioGroupSelectedItemTag: SemanticsPropertyKey<Int?> =
  SemanticsPropertyKey("ToolkitRadioGroupSelectedItemTag")

val ToolkitInternalRadioButtonSelection: SemanticsPropertyKey<Boolean> =
  SemanticsPropertyKey("ToolkitInternalRadioButtonSelection")

val ToolkitRadioGroupLabelTag: SemanticsPropertyKey<String> =
  SemanticsPropertyKey("ToolkitRadioGroupLabelTag")

val ToolkitRadioGroupHelperTag: SemanticsPropertyKey<AnnotatedString> =
  SemanticsPropertyKey("ToolkitRadioGroupHelperTag")

@Composable
fun ToolkitRadioButton(isSelected: Boolean) {
  // The animated value is used as the ring's border width rather than as a circle radius, so a
  // selection change tweens the ring's thickness.
  val radius by animateDpAsStateTween(
    if (isSelected) ToolkitRadioGroupDefaults.selectedRadioButtonRadius
    else ToolkitRadioGroupDefaults.unSelectedRadioButtonRadius
  )
  val contentInteractiveDefault = TortarixTheme.colors.contentInteractiveDefault
  // Keyed on isSelected, so the semantics lambda is rebuilt only when the selection flips, and the
  // value it captures stays current.
  val selectionSemantics: SemanticsPropertyReceiver.() -> Unit =
    remember(isSelected) { { this[ToolkitInternalRadioButtonSelection] = isSelected } }
  // The ring is drawn entirely by the animated border; the canvas itself paints nothing.
  Canvas(
    modifier =
      Modifier
        .semantics(mergeDescendants = false, properties = selectionSemantics)
        .padding(ToolkitRadioGroupDefaults.radioButtonPadding)
        .size(ToolkitRadioGroupDefaults.radioButtonTotalSize)
        .border(
          width = radius,
          color = contentInteractiveDefault,
          shape = CircleShape,
        )
  ) {}
}

@Composable
fun ToolkitRadioGroupItem(item: ToolkitRadioButtonModel, isSelected: Boolean) {
  Row(
    modifier = Modifier.clickable(onClick = item.onClick),
    horizontalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
    verticalAlignment = Alignment.Top,
  ) {
    ToolkitRadioButton(isSelected)
    Column(horizontalAlignment = Alignment.Start) {
      ToolkitText(
        item.label,
        modifier =
          Modifier.semantics(mergeDescendants = false) {
            this[ToolkitRadioGroupLabelTag] = item.label
          },
      )
      // Helper text appears only when helperContent is non-null. It receives the row's onClick, so
      // tapping the helper text selects the item just as tapping the row does.
      item.helperContent?.let { content ->
        val contentSecondary = TortarixTheme.colors.contentSecondary
        ToolkitClickableAnnotatedText(
          content,
          modifier =
            Modifier.padding(top = Dimensions.xxxSmallPadding).semantics(mergeDescendants = false) {
              this[ToolkitRadioGroupHelperTag] = content
            },
          style = TextStyles.subtext,
          color = contentSecondary,
          onClickMap = item.helperContentOnClickMap,
          inlineContent = item.inlineContent,
          onClick = item.onClick,
        )
      }
    }
  }
}

@Composable
fun ToolkitRadioGroup(
  items: List<ToolkitRadioButtonModel>,
  selectedItemIndex: MutableState<Int?>,
  modifier: Modifier = Modifier,
) {
  // Keyed on the state object rather than its value, so one lambda serves each state instance and
  // reads the index at the moment it runs.
  val selectedItemSemantics: SemanticsPropertyReceiver.() -> Unit =
    remember(selectedItemIndex) {
      { this[ToolkitRadioGroupSelectedItemTag] = selectedItemIndex.value }
    }
  Column(
    modifier = modifier.semantics(mergeDescendants = false, properties = selectedItemSemantics),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    // copy keeps every other field and replaces only onClick. The index is written before
    // model.onClick runs, so the callback already sees the new selection. For example, tapping the
    // third item sets the value to 2, and only the row at index 2 draws as selected.
    items.forEachIndexed { index, model ->
      val modelWithListener =
        model.copy(
          onClick =
            {
              selectedItemIndex.value = index
              model.onClick()
            }
        )
      ToolkitRadioGroupItem(modelWithListener, selectedItemIndex.value == index)
    }
  }
}

@Composable
fun <T> ToolkitRadioGroup(
  items: List<T>,
  selectedItemIndex: MutableState<Int?>,
  createRadioButtonModel: (item: T) -> ToolkitRadioButtonModel,
  modifier: Modifier = Modifier,
) {
  // Items are mapped in order, so model i matches items[i] and the stored index refers to the
  // caller's list. The caller's modifier goes to the inner group, not to this wrapping Column.
  Column(
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    val models = items.map { createRadioButtonModel(it) }
    ToolkitRadioGroup(models, selectedItemIndex, modifier)
  }
}
