/*
 * Renders a scrollable gallery screen of toolkit radio groups, where each click reports text
 * through the showToast callback the caller supplies. The first group is built from explicit
 * button models, and the third of those carries a helper text containing a link. WithdrawalExample
 * adds a second group, turning label and helper-text pairs into models through a lambda. Each
 * group keeps its own remembered selection index, which starts at the first item.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.tortarix.basis.composeui.AnnotatedStringUtils
import com.tortarix.basis.composeui.ToolkitRadioGroup
import com.tortarix.basis.composeui.ToolkitRadioGroupParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

@Composable
public fun GalleryComposRadioComposable(showToast: (String) -> Unit) {
  val scrollState = rememberScrollState()
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .background(TortarixTheme.colors.surface)
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
      .verticalScroll(scrollState),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start
  ) {
    // The helper text is rebuilt on every recomposition because it is not wrapped in remember.
    val annotatedStringBuilder = AnnotatedString.Builder()
    annotatedStringBuilder.append("And a helper text with an ")
    // AppendLink is a member extension of AnnotatedStringUtils, so with() is needed to bring it
    // into scope for the builder.
    with(AnnotatedStringUtils) {
      annotatedStringBuilder.AppendLink(
        "an inline button", "www.google.com")
    }
    val annotatedString = annotatedStringBuilder.toAnnotatedString()
    val radioButtonModels = listOf(
      ToolkitRadioGroupParams.ToolkitRadioButtonModel(
        label = "Item 1"
      ) {
        showToast(
          "Item 1 clicked"
        )
      },
      ToolkitRadioGroupParams.ToolkitRadioButtonModel(
        label = "Item 2"
      ) {
        showToast(
          "Item 2 clicked"
        )
      },
      ToolkitRadioGroupParams.ToolkitRadioButtonModel(
        label = "Item 3",
        helperContent = annotatedString,

      ) {
        showToast(
          "Item 3 clicked"
        )
      }
    )

    // Remembered so the selection survives recomposition; the initial 0 selects "Item 1", and the
    // Int? type also allows null. The group receives the state object itself, not its current
    // value.
    val selectedItem = remember { mutableStateOf<Int?>(0) }
    ToolkitRadioGroup(
      items = radioButtonModels,
      selectedItemIndex = selectedItem
    )
    ToolkitText("What type of withdrawal is this?", style = TextStyles.bodyBold)
    //Creating a Radiogroup with default and modified options
    WithdrawalExample(showToast)
  }
}

@Composable
public fun WithdrawalExample(showToast: (String) -> Unit) {
  // An ordered list of (label, helper text) pairs whose list position doubles as the index
  // reported in the click toast.
  val WITHDRAWAL_OPTIONS_MAP = listOf(
    "Qualified Distribution" to
        "his is for withdrawing funds after age 59½",
    "Early withdrawal" to
        "This is for withdrawing funds before age 59½. You typically incur taxes and a penalty from the IRS at tax time. The penalty is waived in certain cases, like if you’ve been impacted by Covid-19. To understand the requirements, consult with a tax advisor.",
    "Remove or recharacterize excess contributons" to
        "If you’ve contributed more than the IRS allows, pick this option. We’ll email you about the next steps."
  )
  // This state is separate from the first group's, so selecting in one group leaves the other
  // unchanged; index 0 selects "Qualified Distribution".
  val selectedItem = remember { mutableStateOf<Int?>(0) }
  // Builds a radio button from a (label, helper text) pair
  val createModel: (Pair<String, String>) -> ToolkitRadioGroupParams.ToolkitRadioButtonModel = {
    ToolkitRadioGroupParams.ToolkitRadioButtonModel(
      label = it.first,
      helperContent = buildAnnotatedString { append(it.second) }
    ) {
      // Here it is the captured pair, so indexOf returns its list position; for example, the
      // "Early withdrawal" pair yields "1 Selected".
      showToast("${WITHDRAWAL_OPTIONS_MAP.indexOf(it)} Selected")
    }
  }
  ToolkitRadioGroup(
    WITHDRAWAL_OPTIONS_MAP,
    selectedItem,
    createModel
  )
}


@Preview
@Composable
public fun GalleryComposRadioComposablePreview() {
  // The preview passes a no-op lambda, so clicks show no toast.
  GalleryComposRadioComposable {

  }
}
