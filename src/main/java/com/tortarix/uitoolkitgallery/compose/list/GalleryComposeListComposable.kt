package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.appendBold
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.CustomListItemViewModel
import com.tortarix.basis.composeui.list.Divider
import com.tortarix.basis.composeui.list.DividerType
import com.tortarix.basis.composeui.list.DraggableList
import com.tortarix.basis.composeui.list.InteractiveAccessory
import com.tortarix.basis.composeui.list.InteractiveAccessoryParams
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.SectionHeader
import com.tortarix.basis.composeui.list.ToolkitList
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.IllustrationSize
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.uitoolkitgallery.R
import com.tortarix.uitoolkitgallery.compose.SegmentedControlTab

@Composable
public fun GalleryComposeListComposable() {
  // Each pair maps a tab's content lambda to its label, and list order is tab order. The test tag
  // lets UI tests locate this screen.
  SegmentedControlTab(
    listOf(
      { GalleryComposeListContent() } to "Content",
      { GalleryComposeListVisual() } to "Visual",
      { GalleryComposeListInteractive() } to "Interactive",
      { GalleryComposeDragAndDrop() } to "Drag And Drop",
      { ListItemSelector() } to "Builder",
      { GalleryComposeListHeader() } to "Header",
    ),
    Modifier.testTag("GalleryComposeList"),
  )
}

@Composable
public fun GalleryComposeListHeader() {
  // The second header sets a description and the third follows a Divider, so headers with and
  // without both can be compared.
  ToolkitList(
    list = listOf(
      SectionHeader(title = Content.Text(textResource = "Section Header")),
      SectionHeader(title = Content.Text(textResource = "Section Header"), description = "This is a section header with description"),
      Divider(),
      SectionHeader(title = Content.Text(textResource = "Another Section Header"))
    ),
    modifier = Modifier.padding(top = Dimensions.xLargePadding),
  )
}

@Composable
public fun GalleryComposeListContent() {
  // Rows add one content slot at a time, then swap Text for Badge, CallToAction and MoreInfo in
  // the same positions. A default Divider and an inset Divider separate the groups.
  ToolkitList(
    list = listOf(
      ListItemViewModel(
        primary = Content.Text(textResource = "Primary Content 1"),
      ),
      ListItemViewModel(
        primary = Content.Text(textResource = "Primary Content"),
        secondary = Content.Text(textResource = "Secondary Content"),
      ),
      ListItemViewModel(primary = Content.Text(textResource = "Primary Content 1 and really long value 2 lines"),
        secondary = Content.Text(textResource = "Secondary Content"),
        primaryValue = Content.Text(textResource = "Primary Value"),
        secondaryValue = Content.Text(textResource = "Secondary Value"),
      ),
      ListItemViewModel(
        primary = Content.Text(textResource = "Primary Content"),
        secondary = Content.Text(textResource = "Secondary Content"),
        primaryValue = Content.Text(textResource = "Primary Value"),
        secondaryValue = Content.Text(textResource = "Secondary Value"),
      ),
      Divider(),
      ListItemViewModel(
        primary = Content.Text(textResource = "Primary Content"),
        secondary = Content.Badge(text = "Badge")
      ),
      ListItemViewModel(
        primary = Content.Text(textResource = "Primary Content"),
        primaryValue = Content.Badge(text = "Badge")
      ),
      ListItemViewModel(
        primary = Content.Text(textResource = "Primary Content"),
        primaryValue = Content.CallToAction(textResource = "Edit")
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primary = Content.Text(textResource = "Primary Content"),
        secondary = Content.Text(textResource = "Secondary Content"),
        primaryValue = Content.CallToAction(textResource = "Edit")
      ),
      ListItemViewModel(
        primary = Content.MoreInfo("Primary Content"),
        secondary = Content.Text(textResource = "Secondary Content"),
        primaryValue = Content.MoreInfo(
          label = "Primary Value",
          iconType = ToolkitMoreInfoParams.IconType.EXTERNAL_LINK
        )
      ),
      ListItemViewModel(
        primary = Content.Text(textResource = "Primary Content"),
        secondary = Content.MoreInfo(
          label = "Secondary Content",
          style = TextStyles.subtext,
          iconType = ToolkitMoreInfoParams.IconType.EXTERNAL_LINK
        ),
        primaryValue = Content.CallToAction(textResource = "Edit")
      ),
      ListItemViewModel(
        primary = Content.MoreInfo(
          label = "Primary Content",
          iconType = ToolkitMoreInfoParams.IconType.CHEVRON_RIGHT
        ),
        secondary = Content.Text(textResource = "Secondary Content"),
        primaryValue = Content.CallToAction(textResource = "Edit")
      )
    ),
    modifier = Modifier.padding(top = Dimensions.xLargePadding),
  )
}

@Composable
public fun GalleryComposeListInteractive() {
  // Index of the selected row among the three radio rows at the end of the list, which use 0, 1
  // and 2. Starting at 0 marks the first of them selected; any value outside 0..2 leaves none
  // selected.
  var selectedRadioItem by remember { mutableIntStateOf(0) }
  // Each checkbox keeps its own independent state. The second one starts checked so both states
  // show on first display.
  var checkBoxSelectedState by remember { mutableStateOf(false) }
  var checkBoxSelectedState2 by remember { mutableStateOf(true) }
  // This list is rebuilt on every recomposition, so each row captures the current state values. A
  // checkbox or radio callback writes the state, which triggers recomposition and rebuilds the
  // rows with the new isSelected values. Hoisting the list out of composition would freeze the
  // selections.
  val interactiveAccessories: List<ListContent> = listOf(
    ListItemViewModel(
      primary = Content.Text("Account Number"),
      primaryValue = Content.SensitiveInfo("123456789", isExpanded = false)
    ),
    ListItemViewModel(
      primary = Content.Text("Winter soldier trigger words"),
      primaryValue = Content.SensitiveInfo("longing, rusted, furnace", isExpanded = true)
    ),
    ListItemViewModel(
      primary = Content.Text("Info"),
      interactiveAccessory = InteractiveAccessory.Icon(
        iconType = InteractiveAccessoryParams.IconType.INFO,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Chevron Right"),
      interactiveAccessory = InteractiveAccessory.Icon(
        iconType = InteractiveAccessoryParams.IconType.NEXT,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Chevron Right"),
      interactiveAccessory = InteractiveAccessory.Icon(
        iconType = InteractiveAccessoryParams.IconType.CHEVRON_RIGHT,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Chevron Down"),
      interactiveAccessory = InteractiveAccessory.Icon(
        iconType = InteractiveAccessoryParams.IconType.CHEVRON_DOWN,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primary = Content.Text("External Link"),
      interactiveAccessory = InteractiveAccessory.Icon(
        iconType = InteractiveAccessoryParams.IconType.EXTERNAL_LINK,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Edit"),
      interactiveAccessory = InteractiveAccessory.Icon(
        iconType = InteractiveAccessoryParams.IconType.EDIT,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Checkbox"),
      interactiveAccessory = InteractiveAccessory.Checkbox(
        checkBoxSelectedState,
        { checkBoxSelectedState = it }
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Radio"),
      interactiveAccessory = InteractiveAccessory.Radio(
        isSelected = true,
        onSelectedChanged = {}
      )
    ),
    Divider(DividerType.INSET),
    ListItemViewModel(
      primary = Content.Text("Primary Content"),
      secondary = Content.Text("Secondary Content"),
      primaryValue = Content.Text("Primary Value"),
      secondaryValue = Content.Text("Secondary Value"),
      interactiveAccessory = InteractiveAccessory.Checkbox(
        checkBoxSelectedState2,
        { checkBoxSelectedState2 = it }
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Primary Content"),
      secondary = Content.Text("Secondary Content"),
      interactiveAccessory = InteractiveAccessory.Icon(
        iconType = InteractiveAccessoryParams.IconType.EDIT,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Primary Content"),
      secondary = Content.Text("Secondary Content"),
      interactiveAccessory = InteractiveAccessory.Radio(
        isSelected = selectedRadioItem == 0,
        onSelectedChanged = { selectedRadioItem = 0 }
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Primary Content"),
      secondary = Content.Text("Secondary Content"),
      primaryValue = Content.Text("Primary Value"),
      interactiveAccessory = InteractiveAccessory.Radio(
        isSelected = 1 == selectedRadioItem,
        onSelectedChanged = { selectedRadioItem = 1 }
      )
    ),
    ListItemViewModel(
      primary = Content.Text("Primary Content"),
      secondary = Content.Text("Secondary Content"),
      interactiveAccessory = InteractiveAccessory.Radio(
        isSelected = 2 == selectedRadioItem,
        onSelectedChanged = { selectedRadioItem = 2 }
      )
    )
  )
  ToolkitList(
    list = interactiveAccessories,
    modifier = Modifier.padding(top = Dimensions.xLargePadding),
  )
}

/**
 * The last four rows repeat the full four-text layout with each accessory type. Only the first two
 * set isHighlighted, so highlighted and plain rows can be compared side by side.
 */
@Composable
public fun GalleryComposeListVisual() {
  // The two icon stacks contrast remote images, given by address, with an empty list; the captions
  // name the empty one as the placeholder case. The first stack depends on network access to show
  // its images.
  ToolkitList(
    listOf(
      ListItemViewModel(
        primary = Content.Text("Icon Accessory"),
        visualAccessory = VisualAccessory.Icon(
          iconResource = R.drawable.gallery_badge_demo_lock,
          iconSize = IconSize.Default
        )
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primary = Content.Text("Image Accessory"),
        visualAccessory = VisualAccessory.Image(
          image = com.tortarix.models.R.drawable.models_bank_logo_chase_multicolor,
          size = IllustrationSize.Medium
        )
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primary = Content.Text("Overlapping Image Accessory"),
        secondary = Content.Text("Secondary Content"),
        visualAccessory = VisualAccessory.OverlappingImage(
          com.tortarix.models.R.drawable.models_bank_logo_bofa_multicolor,
          com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor
        )
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primary = Content.Text("Icon Stack"),
        secondary = Content.Text("Fetching logos"),
        visualAccessory = VisualAccessory.StackedCircle(
          listOf(
            "https://cdn.pixabay.com/photo/2021/12/14/22/29/meta-6871457_960_720.png",
            "https://upload.wikimedia.org/wikipedia/commons/thumb/4/46/Apple_Store_logo.svg/1024px-Apple_Store_logo.svg.png",
            "https://static.vecteezy.com/system/resources/previews/014/018/560/original/amazon-smile-logo-on-transparent-background-free-vector.jpg",
            "https://upload.wikimedia.org/wikipedia/commons/thumb/7/75/Netflix_icon.svg/2048px-Netflix_icon.svg.png",
            "https://logosandtypes.com/wp-content/uploads/2020/11/Google.png",
          )
        )
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primary = Content.Text("Icon Stack"),
        secondary = Content.Text("Using placeholder images"),
        visualAccessory = VisualAccessory.StackedCircle(
          listOf()
        )
      ),
      Divider(),
      ListItemViewModel(
        primary = Content.Text("Primary Content"),
        secondary = Content.Text("Secondary Content"),
        primaryValue = Content.Text("Primary Value"),
        secondaryValue = Content.Text("Secondary Value"),
        visualAccessory = VisualAccessory.Icon(
          iconResource = com.tortarix.colorsystem.R.drawable.calendar_blank_singlecolor,
          backgroundShape = ToolkitIconContainerParams.BackgroundShape.CIRCLE
        ),
        isHighlighted = true
      ),
      ListItemViewModel(
        primary = Content.Text("Primary Content"),
        secondary = Content.Text("Secondary Content"),
        primaryValue = Content.Text("Primary Value"),
        secondaryValue = Content.Text("Secondary Value"),
        visualAccessory = VisualAccessory.Image(
          image = com.tortarix.models.R.drawable.models_bank_logo_bofa_multicolor
        ),
        isHighlighted = true
      ),
      ListItemViewModel(
        primary = Content.Text("Primary Content"),
        secondary = Content.Text("Secondary Content"),
        primaryValue = Content.Text("Primary Value"),
        secondaryValue = Content.Text("Secondary Value"),
        visualAccessory = VisualAccessory.Image(
          image = com.tortarix.models.R.drawable.models_bank_logo_chase_multicolor
        )
      ),
      ListItemViewModel(
        primary = Content.Text("Primary Content"),
        secondary = Content.Text("Secondary Content"),
        primaryValue = Content.Text("Primary Value"),
        secondaryValue = Content.Text("Secondary Value"),
        visualAccessory = VisualAccessory.OverlappingImage(
          com.tortarix.models.R.drawable.models_bank_logo_bofa_multicolor,
          com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor
        )
      )
    ),
    modifier = Modifier.padding(top = Dimensions.xLargePadding),
  )
}

@Composable
public fun GalleryComposeDragAndDrop() {
  // The MutableState itself, not its value, is handed to DraggableList below. The order text reads
  // items.value, so it recomposes whenever that state is replaced. remember keeps the list across
  // recompositions; without it every recomposition would reset the order to the five starting
  // items.
  val items = remember { mutableStateOf(listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5")) }
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitText(
      text =
      buildAnnotatedString {
        // For the starting five items the appended text reads " · Item 5 · Item 4 · Item 3 · Item
        // 2 · Item 1", with a leading separator because the fold starts from an empty string.
        appendBold("Current order: ")
        // Items are joined starting from the last one, each prefixed with a separator
        append(items.value.foldRight("") { item, acc -> "$acc · $item" })
      },
      modifier = Modifier.padding(
        start = Dimensions.contentPadding,
        top = Dimensions.xLargePadding,
      ),
      style = TextStyles.subtext
    )
    // The item string is used as the row's primary text, so each row is identified only by its
    // label. The same rows drive both the list and the order text above.
    DraggableList(items, { item: String ->
      ListItemViewModel(
        primary = Content.Text(textResource = item),
        secondary = Content.Text("Description"),
        interactiveAccessory = InteractiveAccessory.DragAndDrop
      )
    })
  }
}

@Composable
public fun ListItemSelector() {
  // The five slots are passed by position, and each lambda renders the name of the slot it sits
  // in. Changing the argument order would leave the labels describing the wrong slots.
  val items =
    listOf(CustomListItemViewModel(
      { ToolkitText(text = AnnotatedString("Primary Content"), modifier = Modifier, style = TextStyles.subtext) },
      { ToolkitText(text = AnnotatedString("Secondary Content"), modifier = Modifier, style = TextStyles.subtext) },
      { ToolkitText(text = AnnotatedString("Primary Value"), modifier = Modifier, style = TextStyles.subtext) },
      { ToolkitText(text = AnnotatedString("Secondary Value"), modifier = Modifier, style = TextStyles.subtext) },
      { ToolkitText(text = AnnotatedString("Accessory"), modifier = Modifier, style = TextStyles.subtext) },
    ),
    )

  ToolkitList(items, modifier = Modifier.padding(top = Dimensions.xLargePadding))
}
