/*
 * Gallery sample pages for toolkit controls, each a composable that takes a GalleryPageType and,
 * in all but the face pile, a showToast callback that most user actions call with a short message.
 * Most pages go through GallerySamplePage, which gives a themed, scrolling, padded column headed
 * by GallerySamplePageTitle and runs the sample inside that column. Interactive state lives in
 * remembered mutableStateOf values local to each page, so it survives recomposition but resets
 * when the page leaves composition.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitCheckbox
import com.tortarix.basis.composeui.ToolkitSpinner
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfo
import com.tortarix.basis.composeui.textfield.ToolkitTextField
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.uitoolkitgallery.compose.GalleryComposeSectionHeader
import unnamed.TortarixTheme

/** A scrolling page titled with its gallery page type. */
@Composable
private fun GallerySamplePage(page: GalleryPageType, content: @Composable ColumnScope.() -> Unit) {
  // background comes before verticalScroll, so the surface fills the screen and stays put, while
  // padding comes after it, so the 16dp inset scrolls with the content; spacedBy(16.dp) also
  // separates the title from the first sample.
  Column(
    modifier = Modifier.fillMaxSize().background(TortarixTheme.colors.surface)
      .verticalScroll(rememberScrollState()).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    GallerySamplePageTitle(page)
    content()
  }
}

@Composable
private fun GallerySamplePageTitle(page: GalleryPageType) {
  // Builds a readable title from the enum constant name: lowercase() ignores the device locale,
  // underscores become spaces and only the first character is capitalized, so a constant named
  // ONE_TWO would read "One two".
  GalleryComposeSectionHeader(title = page.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
}

/** One pill: filled when selected, outlined otherwise. */
@Composable
private fun GalleryPill(text: String, selected: Boolean, onClick: () -> Unit) {
  val colors = TortarixTheme.colors
  // clickable comes before padding, so taps on the 16dp and 8dp inset still count; the 1dp border
  // is drawn in both states, which gives unselected pills an outline on the plain surface.
  Box(
    modifier = Modifier
      .background(if (selected) colors.surfaceInteractivePrimary else colors.surface, CircleShape)
      .border(1.dp, colors.contentInteractivePrimary, CircleShape)
      .clickable(onClick = onClick)
      .padding(horizontal = 16.dp, vertical = 8.dp)
  ) {
    ToolkitText(text = text, color = if (selected) colors.contentPrimaryInverted else colors.contentInteractivePrimary)
  }
}

@Composable
fun TextFieldComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    val query = remember { mutableStateOf("") }
    ToolkitTextField(value = query, onValueChange = { query.value = it }, label = "Search", placeHolderText = "Type a name")
    // The toast reads query.value at click time, so after typing Ann it shows Results fetched for
    // "Ann"; with nothing typed the quotes are empty.
    ToolkitButton(text = "Fetch results") { showToast("Results fetched for \"${query.value}\"") }
  }
}

@Composable
fun CheckboxComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    val checked = remember { mutableStateOf(false) }
    ToolkitCheckbox(label = "Remember me", checked = checked.value, helperContent = "Stays signed in on this device") {
      // The new value is stored before the toast, so the message matches the state the box is
      // drawn from.
      checked.value = it
      showToast(if (it) "Checked" else "Unchecked")
    }
  }
}

@Composable
fun SwitchComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    val on = remember { mutableStateOf(false) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      // weight(1f) gives the label all the width the switch does not take, pushing the switch to
      // the right edge.
      ToolkitText(text = "Notifications", modifier = Modifier.weight(1f))
      Switch(checked = on.value, onCheckedChange = {
        on.value = it
        showToast(if (it) "Switched on" else "Switched off")
      })
    }
  }
}

@Composable
fun TabComposableSample(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    // The list is rebuilt on each recomposition; only the selected index, starting at 0 for Day,
    // is remembered.
    val tabs = listOf("Day", "Week", "Month")
    val selected = remember { mutableStateOf(0) }
    TabRow(selectedTabIndex = selected.value) {
      tabs.forEachIndexed { index, title ->
        Tab(selected = index == selected.value, onClick = {
          selected.value = index
          showToast("$title selected")
        }, text = { Text(title) })
      }
    }
    // selected.value only ever holds an index from forEachIndexed, so it stays in range; tapping
    // Week stores 1 and the line reads "Showing results of the week".
    ToolkitText(text = "Showing results of the ${tabs[selected.value].lowercase()}")
  }
}

@Composable
fun ToolkitTextSample(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    ToolkitText(text = "Display small sans", style = TextStyles.displaySmallSans)
    ToolkitText(text = "Body", style = TextStyles.body)
    ToolkitText(text = "Body bold", style = TextStyles.bodyBold)
    ToolkitText(text = "Subtext", style = TextStyles.subtext)
    ToolkitText(text = "Caption", style = TextStyles.caption)
    val checked = remember { mutableStateOf(false) }
    ToolkitCheckbox(label = "Show more content", checked = checked.value) {
      checked.value = it
      showToast(if (it) "Content checked" else "Content unchecked")
    }
    // The extra text is composed only while the box is checked and leaves composition when it is
    // cleared.
    if (checked.value) {
      ToolkitText(text = "More content, shown while the box is checked.", style = TextStyles.subtext)
    }
  }
}

@Composable
fun BottomActionButtonBarComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  // Builds its own column instead of GallerySamplePage: with no vertical scroll the column keeps a
  // bounded height, which the weighted spacer needs to push the button row to the bottom.
  Column(modifier = Modifier.fillMaxSize().background(TortarixTheme.colors.surface).padding(16.dp)) {
    GallerySamplePageTitle(page)
    Spacer(modifier = Modifier.weight(1f))
    // Both buttons take weight(1f), so they split the row width equally after the 8dp gap; only
    // their variant and toast differ.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      ToolkitButton(modifier = Modifier.weight(1f), text = "Cancel", variant = ToolkitButtonParams.Variant.DEFAULT) {
        showToast("Cancel clicked")
      }
      ToolkitButton(modifier = Modifier.weight(1f), text = "Continue", variant = ToolkitButtonParams.Variant.PRIMARY) {
        showToast("Continue clicked")
      }
    }
  }
}

@Composable
fun InfoTipComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    // The link only toasts; InfoSheetComposable uses the same control to open a dialog instead.
    ToolkitMoreInfo(text = "What is a managed portfolio?", onClick = { showToast("Infotip opened") })
  }
}

@Composable
fun InfoSheetComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    // Starts false; the dialog is composed only while this is true.
    val shown = remember { mutableStateOf(false) }
    ToolkitMoreInfo(text = "How are fees charged?", onClick = { shown.value = true })
    if (shown.value) {
      // Dismissing by tapping outside or pressing back hides the dialog without a toast; only the
      // confirm button both hides it and toasts.
      AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { Text("Fees") },
        text = { Text("Fees are charged monthly on the balance of the account.") },
        confirmButton = {
          ToolkitButton(text = "Got it") {
            shown.value = false
            showToast("Info sheet closed")
          }
        }
      )
    }
  }
}

@Composable
fun SelectPillComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    val options = listOf("Stocks", "Bonds", "Cash")
    // Single choice starting at Stocks: clicks only ever set a value, so exactly one pill stays
    // selected, and tapping the current one again just repeats its toast.
    val selected = remember { mutableStateOf(options.first()) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      options.forEach { option ->
        GalleryPill(text = option, selected = option == selected.value) {
          selected.value = option
          showToast("$option selected")
        }
      }
    }
  }
}

@Composable
fun MediaButtonComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    IconButton(
      modifier = Modifier.background(TortarixTheme.colors.surfaceInteractivePrimary, CircleShape),
      onClick = { showToast("Arrow button clicked") }
    ) {
      // The tint is the inverted content color so the arrow contrasts with the filled circle, and
      // contentDescription gives screen readers a label.
      Icon(Icons.Filled.ArrowForward, contentDescription = "Next", tint = TortarixTheme.colors.contentPrimaryInverted)
    }
  }
}

@Composable
fun ProgressIndicatorComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    val loading = remember { mutableStateOf(true) }
    if (loading.value) {
      ToolkitSpinner()
    } else {
      ToolkitText(text = "Loaded")
    }
    // The label names what the next click does, so while loading it reads Stop loader.
    ToolkitButton(text = if (loading.value) "Stop loader" else "Start loader") {
      loading.value = !loading.value
      // The toast reads the value after the flip, so stopping a running loader reports Loader off.
      showToast(if (loading.value) "Loader on" else "Loader off")
    }
  }
}

@Composable
fun OptionPillComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    val options = listOf("Retirement", "House", "Education", "Travel")
    // Multi-select: the set starts empty and any number of options may be picked.
    val selected = remember { mutableStateOf(setOf<String>()) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      options.forEach { option ->
        GalleryPill(text = option, selected = option in selected.value) {
          // Each toggle assigns a new read-only set; plus and minus keep insertion order, so
          // picking House then Travel toasts "Selected: House, Travel", and clearing the last one
          // toasts "Selected: " with nothing after it.
          selected.value = if (option in selected.value) selected.value - option else selected.value + option
          showToast("Selected: ${selected.value.joinToString()}")
        }
      }
    }
  }
}

@Composable
fun EmojiPickerSample(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    val emojis = listOf("\uD83D\uDE00", "\uD83C\uDFE0", "\uD83C\uDF93", "\u2708\uFE0F", "\uD83D\uDCB0")
    // null means nothing has been picked; a tap only ever sets an emoji, so once chosen the
    // selection is never cleared.
    val selected = remember { mutableStateOf<String?>(null) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      emojis.forEach { emoji ->
        GalleryPill(text = emoji, selected = emoji == selected.value) {
          selected.value = emoji
          showToast("$emoji selected")
        }
      }
    }
    ToolkitText(text = "Selected: ${selected.value ?: "none"}")
  }
}

@Composable
fun AvatarFacePileSample(page: GalleryPageType) {
  GallerySamplePage(page) {
    val names = listOf("Ann Lee", "Bo Chan", "Cy Diaz", "Di Evans")
    val colors = TortarixTheme.colors
    // Each face overlaps the one before it by a third of its width.
    Box {
      // Face i is inset by 32 times i dp and is 48dp wide, so each overlaps the previous by 16dp;
      // with four names the last starts at 96dp and the pile spans 144dp. Later boxes draw on top,
      // and the 2dp surface-colored border separates each circle from the one beneath.
      names.forEachIndexed { index, name ->
        Box(
          modifier = Modifier.padding(start = (32 * index).dp).size(48.dp)
            .background(colors.surfaceInteractiveDefault, CircleShape)
            .border(2.dp, colors.surface, CircleShape),
          contentAlignment = Alignment.Center
        ) {
          // Initials come from the first character of each space-separated part, so Ann Lee gives
          // AL; take(1) on an empty part from a double space yields an empty string rather than
          // throwing.
          ToolkitText(text = name.split(' ').joinToString("") { it.take(1) }, style = TextStyles.bodyBold)
        }
      }
    }
  }
}

@Composable
fun PositiveActivationCardSample(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    Card(
      modifier = Modifier.fillMaxWidth().clickable { showToast("Activation card clicked") },
      shape = RoundedCornerShape(16.dp),
      backgroundColor = TortarixTheme.colors.surfaceElevated
    ) {
      Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ToolkitText(text = "You're all set", style = TextStyles.bodyBold, color = TortarixTheme.colors.contentPositive)
        ToolkitText(text = "Your account is open. Add funds to start investing.", style = TextStyles.subtext)
      }
    }
  }
}

@Composable
fun UhOhActionCardComposable(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    // Unlike the activation card, this card is not clickable; only the Try again button toasts.
    Card(
      modifier = Modifier.fillMaxWidth(),
      shape = RoundedCornerShape(16.dp),
      backgroundColor = TortarixTheme.colors.surfaceNoticeDestructive
    ) {
      Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ToolkitText(text = "Uh oh", style = TextStyles.bodyBold, color = TortarixTheme.colors.contentInteractiveDestructive)
        ToolkitText(text = "We couldn't load your accounts.", style = TextStyles.subtext)
        ToolkitButton(text = "Try again", variant = ToolkitButtonParams.Variant.DESTRUCTIVE) { showToast("Try again clicked") }
      }
    }
  }
}

@Composable
fun BalloonTipSample(page: GalleryPageType, showToast: (String) -> Unit) {
  GallerySamplePage(page) {
    // The tip starts shown; the button below toggles it without a toast, while tapping the tip
    // itself hides it and toasts.
    val shown = remember { mutableStateOf(true) }
    ToolkitButton(text = if (shown.value) "Hide tip" else "Show tip") { shown.value = !shown.value }
    if (shown.value) {
      // clickable sits before padding, so the 12dp inset around the text is part of the tap area.
      Box(
        modifier = Modifier
          .background(TortarixTheme.colors.surfaceInverted, RoundedCornerShape(8.dp))
          .clickable {
            shown.value = false
            showToast("Tooltip clicked")
          }
          .padding(12.dp)
      ) {
        ToolkitText(text = "Tap here to dismiss this tip", color = TortarixTheme.colors.contentPrimaryInverted)
      }
    }
  }
}
