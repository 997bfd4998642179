/*
 * Builds a gallery screen of sample lists, grouped into tabs, using the toolkit's list components.
 * The top-level composable gives SegmentedControlTab a list of pairs, each made of a composable
 * lambda and a tab label. Each lambda calls one demo composable, which builds a fixed list of row
 * models and passes it to ToolkitList or DraggableList. State lives inside each demo. The
 * interactive tab keeps its radio and checkbox selections in remembered state. The drag-and-drop
 * tab keeps the item order in a remembered mutable list that both the summary text and the
 * draggable list read.
 */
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

/**
 * Tabs appear in list order. In each pair the first element is the content composable and the
 * second is the tab label, so adding a demo means adding one pair here. The testTag on the
 * modifier lets UI tests find the tab control.
 */
@Composable
public fun GalleryComposeListComposable() {
  SegmentedControlTab(
    listOf(
      @Composable { GalleryComposeListContent() } to "Content",
      @Composable { GalleryComposeListVisual() } to "Visual",
      @Composable { GalleryComposeListInteractive() } to "Interactive",
      @Composable { GalleryComposeDragAndDrop() } to "Drag And Drop",
      @Composable { ListItemSelector() } to "Builder",
      @Composable { GalleryComposeListHeader() } to "Header",
    ),
    Modifier.testTag("GalleryComposeList"),
  )
}

/**
 * Shows section headers: one with only a title, one with a description added, then a full-width
 * default Divider before a final header. The top padding uses the same xLargePadding as every
 * other demo.
 */
@Composable
public fun GalleryComposeListHeader() {
  ToolkitList(
    listItems = listOf(
      SectionHeader(primaryContent = Content.Text(value = "Section Header")),
      SectionHeader(primaryContent = Content.Text(value = "Section Header"), description = "This is a section header with description"),
      Divider(),
      SectionHeader(primaryContent = Content.Text(value = "Another Section Header"))
    ),
    modifier = Modifier.padding(top = Dimensions.xLargePadding),
  )
}

/**
 * Static showcase of the content slots. It uses plain text in primary and secondary content and
 * values, then badges, call-to-action text, and MoreInfo content with the default, external-link
 * and chevron-right icons. Divider() gives the default separator, while DividerType.INSET gives an
 * inset one. No row has a handler, so this demo holds no state.
 */
@Composable
public fun GalleryComposeListContent() {
  ToolkitList(
    listItems = listOf(
      ListItemViewModel(
        primaryContent = Content.Text(value = "Primary Content 1"),
      ),
      ListItemViewModel(
        primaryContent = Content.Text(value = "Primary Content"),
        secondaryContent = Content.Text(value = "Secondary Content"),
      ),
      ListItemViewModel(primaryContent = Content.Text(value = "Primary Content 1 and really long value 2 lines"),
        secondaryContent = Content.Text(value = "Secondary Content"),
        primaryValue = Content.Text(value = "Primary Value"),
        secondaryValue = Content.Text(value = "Secondary Value"),
      ),
      ListItemViewModel(
        primaryContent = Content.Text(value = "Primary Content"),
        secondaryContent = Content.Text(value = "Secondary Content"),
        primaryValue = Content.Text(value = "Primary Value"),
        secondaryValue = Content.Text(value = "Secondary Value"),
      ),
      Divider(),
      ListItemViewModel(
        primaryContent = Content.Text(value = "Primary Content"),
        secondaryContent = Content.Badge(text = "Badge")
      ),
      ListItemViewModel(
        primaryContent = Content.Text(value = "Primary Content"),
        primaryValue = Content.Badge(text = "Badge")
      ),
      ListItemViewModel(
        primaryContent = Content.Text(value = "Primary Content"),
        primaryValue = Content.CallToAction(text = "Edit")
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primaryContent = Content.Text(value = "Primary Content"),
        secondaryContent = Content.Text(value = "Secondary Content"),
        primaryValue = Content.CallToAction(text = "Edit")
      ),
      ListItemViewModel(
        primaryContent = Content.MoreInfo("Primary Content"),
        secondaryContent = Content.Text(value = "Secondary Content"),
        primaryValue = Content.MoreInfo(
          text = "Primary Value",
          iconType = ToolkitMoreInfoParams.IconType.EXTERNAL_LINK
        )
      ),
      ListItemViewModel(
        primaryContent = Content.Text(value = "Primary Content"),
        secondaryContent = Content.MoreInfo(
          text = "Secondary Content",
          style = TextStyles.subtext,
          iconType = ToolkitMoreInfoParams.IconType.EXTERNAL_LINK
        ),
        primaryValue = Content.CallToAction(text = "Edit")
      ),
      ListItemViewModel(
        primaryContent = Content.MoreInfo(
          text = "Primary Content",
          iconType = ToolkitMoreInfoParams.IconType.CHEVRON_RIGHT
        ),
        secondaryContent = Content.Text(value = "Secondary Content"),
        primaryValue = Content.CallToAction(text = "Edit")
      )
    ),
    modifier = Modifier.padding(top = Dimensions.xLargePadding),
  )
}

/**
 * Rows with interactive accessories. selectedRadioItem holds an index from 0 to 2 for the last
 * three radio rows. Each of those rows compares its own index with that value for isSelected, and
 * its onClick writes its index. For example, tapping the second row sets 1; after recomposition
 * only that row shows selected. The single "Radio" row is fixed at isSelected = true with an empty
 * onClick, so it never changes. The icon rows also pass empty onClick lambdas.
 */
@Composable
public fun GalleryComposeListInteractive() {
  // remember keeps the value across recompositions only, because rememberSaveable is not used; it
  // starts at 0, so the first radio row begins selected.
  var selectedRadioItem by remember { mutableIntStateOf(0) }
  // Backs the "Checkbox" row. Its callback writes the reported checked value straight back, so the
  // box shows whatever the control last reported.
  var checkBoxSelectedState by remember { mutableStateOf(false) }
  // Backs the detailed checkbox row after the inset divider. It starts true, so one checked and
  // one unchecked box appear side by side on first display.
  var checkBoxSelectedState2 by remember { mutableStateOf(true) }
  // The list is rebuilt on every recomposition, so each row reads the current state values. The
  // List<ListContent> type lets row models and dividers mix in one list. The two SensitiveInfo
  // rows show the same content type starting hidden and starting visible.
  val interactiveAccessories: List<ListContent> = listOf(
    ListItemViewModel(
      primaryContent = Content.Text("Account Number"),
      primaryValue = Content.SensitiveInfo("123456789", isVisible = false)
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Winter soldier trigger words"),
      primaryValue = Content.SensitiveInfo("longing, rusted, furnace", isVisible = true)
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Info"),
      rightAccessory = InteractiveAccessory.Icon(
        icon = InteractiveAccessoryParams.IconType.INFO,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Chevron Right"),
      rightAccessory = InteractiveAccessory.Icon(
        icon = InteractiveAccessoryParams.IconType.NEXT,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Chevron Right"),
      rightAccessory = InteractiveAccessory.Icon(
        icon = InteractiveAccessoryParams.IconType.CHEVRON_RIGHT,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Chevron Down"),
      rightAccessory = InteractiveAccessory.Icon(
        icon = InteractiveAccessoryParams.IconType.CHEVRON_DOWN,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("External Link"),
      rightAccessory = InteractiveAccessory.Icon(
        icon = InteractiveAccessoryParams.IconType.EXTERNAL_LINK,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Edit"),
      rightAccessory = InteractiveAccessory.Icon(
        icon = InteractiveAccessoryParams.IconType.EDIT,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Checkbox"),
      rightAccessory = InteractiveAccessory.Checkbox(
        checkBoxSelectedState,
        { checkBoxSelectedState = it }
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Radio"),
      rightAccessory = InteractiveAccessory.Radio(
        isSelected = true,
        onClick = {}
      )
    ),
    Divider(DividerType.INSET),
    ListItemViewModel(
      primaryContent = Content.Text("Primary Content"),
      secondaryContent = Content.Text("Secondary Content"),
      primaryValue = Content.Text("Primary Value"),
      secondaryValue = Content.Text("Secondary Value"),
      rightAccessory = InteractiveAccessory.Checkbox(
        checkBoxSelectedState2,
        { checkBoxSelectedState2 = it }
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Primary Content"),
      secondaryContent = Content.Text("Secondary Content"),
      rightAccessory = InteractiveAccessory.Icon(
        icon = InteractiveAccessoryParams.IconType.EDIT,
        onClick = {}
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Primary Content"),
      secondaryContent = Content.Text("Secondary Content"),
      rightAccessory = InteractiveAccessory.Radio(
        isSelected = selectedRadioItem == 0,
        onClick = { selectedRadioItem = 0 }
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Primary Content"),
      secondaryContent = Content.Text("Secondary Content"),
      primaryValue = Content.Text("Primary Value"),
      rightAccessory = InteractiveAccessory.Radio(
        isSelected = 1 == selectedRadioItem,
        onClick = { selectedRadioItem = 1 }
      )
    ),
    ListItemViewModel(
      primaryContent = Content.Text("Primary Content"),
      secondaryContent = Content.Text("Secondary Content"),
      rightAccessory = InteractiveAccessory.Radio(
        isSelected = 2 == selectedRadioItem,
        onClick = { selectedRadioItem = 2 }
      )
    )
  )
  // ToolkitList gets the freshly built list each time, so selection changes reach the rendered
  // rows.
  ToolkitList(
    listItems = interactiveAccessories,
    modifier = Modifier.padding(top = Dimensions.xLargePadding),
  )
}

/**
 * Shows visual accessories on the left side: icon, image, overlapping pair of images, and stacked
 * circles. The first stacked-circle row gets five web image addresses. The second gets an empty
 * list, and its secondary text says placeholder images are used in that case. isHighlighted is set
 * on two of the four detailed rows so highlighted and plain rows can be compared. Image and icon
 * resources come from other modules' R classes.
 */
@Composable
public fun GalleryComposeListVisual() {
  // Here the list is passed positionally, unlike the named listItems argument in the other demos.
  ToolkitList(
    listOf(
      ListItemViewModel(
        primaryContent = Content.Text("Icon Accessory"),
        leftAccessory = VisualAccessory.Icon(
          iconRes = R.drawable.gallery_badge_demo_lock,
          size = IconSize.Default
        )
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primaryContent = Content.Text("Image Accessory"),
        leftAccessory = VisualAccessory.Image(
          imageRes = com.tortarix.models.R.drawable.models_bank_logo_chase_multicolor,
          size = IllustrationSize.Medium
        )
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primaryContent = Content.Text("Overlapping Image Accessory"),
        secondaryContent = Content.Text("Secondary Content"),
        leftAccessory = VisualAccessory.OverlappingImage(
          com.tortarix.models.R.drawable.models_bank_logo_bofa_multicolor,
          com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor
        )
      ),
      Divider(DividerType.INSET),
      ListItemViewModel(
        primaryContent = Content.Text("Icon Stack"),
        secondaryContent = Content.Text("Fetching logos"),
        leftAccessory = VisualAccessory.StackedCircle(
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
        primaryContent = Content.Text("Icon Stack"),
        secondaryContent = Content.Text("Using placeholder images"),
        leftAccessory = VisualAccessory.StackedCircle(
          listOf()
        )
      ),
      Divider(),
      ListItemViewModel(
        primaryContent = Content.Text("Primary Content"),
        secondaryContent = Content.Text("Secondary Content"),
        primaryValue = Content.Text("Primary Value"),
        secondaryValue = Content.Text("Secondary Value"),
        leftAccessory = VisualAccessory.Icon(
          iconRes = com.tortarix.colorsystem.R.drawable.calendar_blank_singlecolor,
          backgroundShape = ToolkitIconContainerParams.BackgroundShape.CIRCLE
        ),
        isHighlighted = true
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Primary Content"),
        secondaryContent = Content.Text("Secondary Content"),
        primaryValue = Content.Text("Primary Value"),
        secondaryValue = Content.Text("Secondary Value"),
        leftAccessory = VisualAccessory.Image(
          imageRes = com.tortarix.models.R.drawable.models_bank_logo_bofa_multicolor
        ),
        isHighlighted = true
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Primary Content"),
        secondaryContent = Content.Text("Secondary Content"),
        primaryValue = Content.Text("Primary Value"),
        secondaryValue = Content.Text("Secondary Value"),
        leftAccessory = VisualAccessory.Image(
          imageRes = com.tortarix.models.R.drawable.models_bank_logo_chase_multicolor
        )
      ),
      ListItemViewModel(
        primaryContent = Content.Text("Primary Content"),
        secondaryContent = Content.Text("Secondary Content"),
        primaryValue = Content.Text("Primary Value"),
        secondaryValue = Content.Text("Secondary Value"),
        leftAccessory = VisualAccessory.OverlappingImage(
          com.tortarix.models.R.drawable.models_bank_logo_bofa_multicolor,
          com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor
        )
      )
    ),
    modifier = Modifier.padding(top = Dimensions.xLargePadding),
  )
}

/**
 * Drag-and-drop reordering demo. DraggableList is handed the MutableState object itself, not its
 * value. Whatever it assigns to items.value is read by the summary text above, which then
 * recomposes to show the new order.
 */
@Composable
public fun GalleryComposeDragAndDrop() {
  // remember keeps the order across recompositions. Without it, every recomposition would reset
  // the list to Item 1 through Item 5.
  val items = remember { mutableStateOf(listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5")) }
  // Stacks the order summary above the draggable list, aligned to top and start.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The summary uses contentPadding at the start and xLargePadding at the top, in the subtext
    // style.
    ToolkitText(
      text =
      buildAnnotatedString {
        // For the starting five items the appended text reads " · Item 1 · Item 2 · Item 3 · Item
        // 4 · Item 5", with a leading separator because the fold starts from an empty string.
        appendBold("Current order: ")
        // Items are joined starting from the first one, each prefixed with a separator
        append(items.value.fold("") { acc, item -> "$acc · $item" })
      },
      modifier = Modifier.padding(
        start = Dimensions.contentPadding,
        top = Dimensions.xLargePadding,
      ),
      style = TextStyles.subtext
    )
    // The lambda turns each string into a row with a fixed "Description" line and a drag-handle
    // accessory. Because it runs per item, the rows follow whatever order items currently holds.
    DraggableList(items, { item: String ->
      ListItemViewModel(
        primaryContent = Content.Text(value = item),
        secondaryContent = Content.Text("Description"),
        rightAccessory = InteractiveAccessory.DragAndDrop
      )
    })
  }
}

/**
 * Builder tab. It shows one CustomListItemViewModel whose five slots are composable lambdas rather
 * than Content values. Each lambda renders a ToolkitText label naming the slot it fills, so any
 * composable can stand in for a slot.
 */
@Composable
public fun ListItemSelector() {
  // The five lambdas are passed positionally, so their order decides which slot each fills.
  // Swapping two would put the labels in the wrong places.
  val items =
    listOf(CustomListItemViewModel(
      { ToolkitText(text = AnnotatedString("Primary Content"), modifier = Modifier, style = TextStyles.subtext) },
      { ToolkitText(text = AnnotatedString("Secondary Content"), modifier = Modifier, style = TextStyles.subtext) },
      { ToolkitText(text = AnnotatedString("Primary Value"), modifier = Modifier, style = TextStyles.subtext) },
      { ToolkitText(text = AnnotatedString("Secondary Value"), modifier = Modifier, style = TextStyles.subtext) },
      { ToolkitText(text = AnnotatedString("Accessory"), modifier = Modifier, style = TextStyles.subtext) },
    ),
    )

  // The same ToolkitList used by the other tabs renders the custom row model, so custom and
  // standard rows share one list component.
  ToolkitList(items, modifier = Modifier.padding(top = Dimensions.xLargePadding))
}
