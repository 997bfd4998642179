/*
 * Lays out a scrollable demo column holding two select text fields, whose option lists open in the
 * bottom sheet scope passed in. Each field reads the value it shows from its own remembered state
 * and writes the pick back through onValueChange, so the choice survives recomposition. The first
 * field works on plain strings. The second works on address triples and supplies both the text to
 * show and the layout of each option.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.basis.composeui.textfield.ToolkitSelectTextField
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.uitoolkitgallery.GalleryDemoData
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SelectTextFieldComposable(bottomSheetDialogScope: BottomSheetDialogScope) {
  // Remembered so the scroll position is kept across recompositions.
  val scrollState = rememberScrollState()
  // An empty string stands for no transport picked yet.
  var selectedValue by remember { mutableStateOf("") }
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(all = Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
      .verticalScroll(scrollState),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
  ) {
    // Picking an option sets selectedValue, which recomposes this field with the new value.
    ToolkitSelectTextField(
      value = selectedValue,
      dropDownOptions = GalleryDemoData.DROPDOWN_OPTIONS.toImmutableList(),
      onValueChange = { selectedValue = it },
      bottomSheetDialogScope = bottomSheetDialogScope,
      label = "Transportation",
    )

    // Starts null, meaning nothing is picked yet. toString turns null into an empty string;
    // otherwise the field shows only the Triple's first element.
    var selectedAddress by remember { mutableStateOf<Triple<String, String, String>?>(null) }
    ToolkitSelectTextField(
      value = selectedAddress,
      dropDownOptions = GalleryDemoData.FAKE_ADDRESS.toImmutableList(),
      onValueChange = { selectedAddress = it },
      bottomSheetDialogScope = bottomSheetDialogScope,
      toString = { it?.first ?: "" },
      label = "Address",
      toUI = { item ->
        Column {
          // Each option row stacks the Triple's three elements as lines in order, first on top.
          Text(text = item!!.first)
          Text(text = item.second)
          Text(text = item.third)
        }
      },
    )
  }
}
