/*
 * Builds a demo screen of toolkit list rows: radio buttons, an account row, settings controls, two
 * drag-and-drop lists, progress bars and sliders. All of them are derived from mutable fields on
 * the step. Each state setter stores its value and then calls render, which rebuilds the whole
 * item list and passes it to the adapter's replaceAll. Row callbacks write back into those same
 * fields, which closes the loop. The setters and the section builders dereference viewBinding or
 * view with !!, so state may only change while the view is bound.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitRadioListCreator
import com.tortarix.colorsystem.R.attr.colorToolkitSurface
import com.tortarix.common.R.drawable.common_tortarix_logo_solid_singlecolor
import com.tortarix.core.R.color.bonds
import com.tortarix.core.R.color.commodities
import com.tortarix.core.R.color.divStocks
import com.tortarix.core.R.color.emBonds
import com.tortarix.core.R.color.intlDeveloped
import com.tortarix.core.R.color.usStocks
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.random.Random

// A leading section header is replaced by a copy with isTopOfList set.
internal fun List<ToolkitListItemViewModel>.removeUnecessaryDividers(): List<ToolkitListItemViewModel> {
  // first() throws on an empty list. render never passes one, because its list always begins with
  // the "Radio buttons" header. When the first item is not a header, the same list instance is
  // returned unchanged. Example: [Header("Radio buttons"), Item] becomes [Header("Radio buttons",
  // isTopOfList = true), Item].
  return if (first() is ToolkitListItemViewModel.SectionHeader) {
    listOf((first() as ToolkitListItemViewModel.SectionHeader).copy(isTopOfList = true))
        .plus(subList(1, size))
  } else {
    this
  }
}

/**
 * themer and galleryThemer are not stored as properties. They are used only by the inflation
 * lambda and by the helper attached in init. Inflation runs inside doWithSavedTheme, so the
 * binding is inflated from the context supplied there rather than from the inflater's own context.
 */
class GalleryDynamicListsStep @Inject internal constructor(
  themer: Themer,
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
  private val radioListCreator: ToolkitRadioListCreator,
  private val toaster: Toaster,
) : Step<UiToolkitListScreenBinding>({ inflater ->
  galleryThemer.doWithSavedTheme(inflater.context) { context ->
    UiToolkitListScreenBinding.inflate(context.layoutInflater).apply {
      // The surface color is resolved against the root view, so it follows whatever theme the view
      // was inflated with.
      root.setBackgroundColor(themer.getColor(colorToolkitSurface, root))
    }
  }
}) {

  // The setter shows a toast before re-rendering. If the value is null, the template prints the
  // text "Selected: null".
  internal var selectedRadioOption: RadioOption? = null
    set(value) {
      field = value
      toaster.showShortInfoToast("Selected: ${value?.title}")
      // The !! makes this setter throw if it is assigned while no binding exists.
      render(viewBinding!!)
    }

  // Backs the first "Check it" row. settingsCheckboxIsChecked2 backs the second, top-aligned row.
  internal var settingsCheckboxIsChecked = false
    set(value) {
      field = value
      render(viewBinding!!)
    }

  internal var settingsCheckboxIsChecked2 = false
    set(value) {
      field = value
      render(viewBinding!!)
    }

  internal var settingsSwitchIsOn = false
    set(value) {
      field = value
      render(viewBinding!!)
    }

  // Initializers run in source order. The fields declared above are already set when the helper is
  // attached, and the fields below are set after it.
  init {
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  // The spinner's selectedIndex is found by looking up this value in RadioOption.values(), so it
  // must be one of those constants.
  internal var selectedSettingsSpinnerOption = RadioOption.BLUE
    set(value) {
      field = value
      render(viewBinding!!)
    }

  // Set when any drag starts in either drag section and cleared on touch-up. Only the first drag
  // section reads it, to swap the dragged row's subtitle.
  internal var itemBeingDragged: DraggableRule? = null
    set(value) {
      field = value
      render(viewBinding!!)
    }

  // The list order is the display order in both drag sections, so a drop in either section
  // reorders both. The ids 10 to 13 serve both as row itemIds and as the drop-target ids that
  // onDrop receives.
  internal var draggables = listOf(
    DraggableRule(
      ruleDescription = "Save up to $6,000",
      accountName = "Roth IRA",
      icon = MulticolorDrawable(models_purple_wf_logo_multicolor),
      10
    ),
    DraggableRule(
      ruleDescription = "Save up to $10,000",
      accountName = "Personal Cash",
      icon = MulticolorDrawable(models_purple_wf_logo_multicolor),
      11
    ),
    DraggableRule(
      ruleDescription = "Save up to $12,000",
      accountName = "529",
      icon = MulticolorDrawable(models_purple_wf_logo_multicolor),
      12
    ),
    DraggableRule(
      ruleDescription = "All excess cash",
      accountName = "Taxable Investment",
      icon = MulticolorDrawable(models_purple_wf_logo_multicolor),
      13
    ),
  )
    set(value) {
      field = value
      render(viewBinding!!)
    }

  // Supplies the ETF ids and the progress-bar values. A new value is drawn on every call,
  // including on every render.
  private val rand = Random.Default

  // Weights are independent percentages from 0 to 100, and no code keeps them summing to 100; here
  // they total 240. The random Long ids become the row itemIds and are matched when a slider
  // updates its row.
  private var etfList = listOf<Etf>(
    Etf("VTI", "Vanguard", usStocks, 50, rand.nextLong()),
    Etf("SHCH", "Schwab", commodities, 30, rand.nextLong()),
    Etf("SCB", "Schwab", bonds, 20, rand.nextLong()),
    Etf("VEA", "Vanguard", divStocks, 10, rand.nextLong()),
    Etf("VEB", "Vanguard", emBonds, 60, rand.nextLong()),
    Etf("VEC", "Vanguard", intlDeveloped, 70, rand.nextLong()),
  )

  // color is a color resource id, resolved with getColor at render time. id identifies the row
  // both for the adapter and in the slider update.
  data class Etf(val symbol: String, val name: String, val color: Int, val weight: Int, val id: Long)

  // Sets the title and draws the first frame. Until this runs, the adapter holds nothing from this
  // step.
  override fun onShow(context: Context, binding: UiToolkitListScreenBinding) {
    toolbarHelper.setTitle(R.string.gallery_dynamic_lists_title)
    render(binding)
  }

  // The sections are concatenated in a fixed order and the leading header is then adjusted. The
  // whole list is replaced on every state change, not only the section that changed.
  private fun render(binding: UiToolkitListScreenBinding) {
    binding.toolkitList.adapter.replaceAll(
      createRadioListSection()
        .plus(createAccountSection())
        .plus(createSettingsSection())
        .plus(createDragAndDropSection())
        .plus(createDragAndDropSection2())
        .plus(createProgressBarSection(binding))
        .plus(createPercentageAdjusterSection(binding))
        .removeUnecessaryDividers()
    )
  }

  // The creator receives every RadioOption and the current selection. The mapper turns each option
  // into a plain row showing its title. The selection callback assigns the field, whose setter
  // toasts and re-renders.
  private fun createRadioListSection(): List<ToolkitListItemViewModel> = listOf<ToolkitListItemViewModel>(
    ToolkitListItemViewModel.SectionHeader("Radio buttons")
  ).plus(radioListCreator.createRadioListItems(
    RadioOption.values().toList(),
    selectedRadioOption,
    { radioOption -> ToolkitListItemViewModel.ListItem(primaryContent = radioOption?.title) },
    { newlySelectedOption ->
      selectedRadioOption = newlySelectedOption
    }
  ))

  // The single row keeps itemId 2 across renders while its amount changes. rem keeps the sign of
  // the dividend, so the amount lies between -99,999 and 99,999. Example: -123456789 rem 100000
  // gives -56789.
  private fun createAccountSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Accounts"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "My Personal Cash Account",
      secondaryContent = "This will update the value in place, thanks to its stable itemId",
      primaryValue = ToolkitListItemView.Value.Money(
        // A new random amount on every render
        value = Random.nextInt().rem(100_000).toBigDecimal()
      ),
      itemId = 2L
    ),
  )

  // Each control's callback assigns its backing field, and the setter re-renders so the row shows
  // the new state. The spinner builds one item per RadioOption, each capturing its own option. The
  // external-link row only shows a toast and changes no state.
  private fun createSettingsSection(): List<ToolkitListItemViewModel> = listOf(
    ToolkitListItemViewModel.SectionHeader("Example: Settings"),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Use pin code",
      secondaryContent = "After 5 failed PIN code attempts, you will be automatically signed out from the Acme app.",
      actionAccessory = ToolkitListItemView.ActionAccessory.Switch(
        isOn = settingsSwitchIsOn,
        onSwitched = { isOn -> settingsSwitchIsOn = isOn }
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Pick a color",
      secondaryContent = "This is the most important setting. What you do here will be remembered for all of history.",
      actionAccessory = ToolkitListItemView.ActionAccessory.Spinner(
        items = RadioOption.values().map { radioOption ->
          ToolkitListItemView.ActionAccessory.Spinner.Item(text = radioOption.title) {
            selectedSettingsSpinnerOption = radioOption
          }
        },
        selectedIndex = RadioOption.values().indexOf(selectedSettingsSpinnerOption),
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Check it",
      actionAccessory = ToolkitListItemView.ActionAccessory.Check(
        isChecked = settingsCheckboxIsChecked,
        onCheckedChange = { settingsCheckboxIsChecked = it }
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Check it",
      secondaryContent = "Checkbox is top aligned",
      actionAccessory = ToolkitListItemView.ActionAccessory.Check(
        isChecked = settingsCheckboxIsChecked2,
        topAligned = true,
        onCheckedChange = { settingsCheckboxIsChecked2 = it }
      ),
      mainAccessory = ToolkitListItemView.MainAccessory.SingleColorImage(
        drawable = SingleColorDrawable(common_tortarix_logo_solid_singlecolor)
      )
    ),
    ToolkitListItemViewModel.ListItem(
      primaryContent = "Change email",
      actionAccessory = ToolkitListItemView.ActionAccessory.ExternalLink(
        onClick = { toaster.showShortInfoToast("Clicked external link") }
      )
    )
  )

  // onDrop receives the id of the target row, turns it into that row's index in draggables, and
  // moves this rule there. canDrop reports whether a hovered id belongs to a current rule. Every
  // row except the last gets a solid trailing line: with four rules, rows 0 to 2 get SOLID and row
  // 3 gets none.
  private fun createDragAndDropSection(): List<ToolkitListItemViewModel> = listOf<ToolkitListItemViewModel>(
    ToolkitListItemViewModel.SectionHeader("Drag and drop")
  ).plus(
    draggables.mapIndexed { i, rule ->
      val title = rule.ruleDescription
      // This uses data-class equality, so it compares all fields of the rule rather than only id.
      val description = if (itemBeingDragged == rule) "Look ma, I'm flying!" else rule.accountName
      ToolkitListItemViewModel.ListItem(
        primaryContent = title,
        secondaryContent = description,
        mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(rule.icon),
        actionAccessory = ToolkitListItemView.ActionAccessory.DragAndDrop(
          { to ->
            draggables = draggables.copyListAndMoveItem(rule, draggables.indexOfFirst { it.id == to })
          },
          { newHoverId -> newHoverId in draggables.map { it.id } },
          { itemBeingDragged = rule },
          { itemBeingDragged = null },
          {}
        ),
        trailingLineType = if (i != draggables.lastIndex) ToolkitListItemView.LineType.SOLID else null,
        itemId = rule.id,
      )
    }
  )

  // Shows the same draggables as the section above, but with top-aligned handles, a fixed
  // subtitle, no icon and no trailing lines. A drag started here still sets itemBeingDragged,
  // which changes the subtitles in the first section.
  private fun createDragAndDropSection2(): List<ToolkitListItemViewModel> = listOf<ToolkitListItemViewModel>(
    ToolkitListItemViewModel.SectionHeader("Drag and drop")
  ).plus(
    draggables.mapIndexed { _, rule ->
      val title = rule.ruleDescription
      ToolkitListItemViewModel.ListItem(
        primaryContent = title,
        secondaryContent = "Top Aligned",
        actionAccessory = ToolkitListItemView.ActionAccessory.DragAndDrop(
          onDrop = { to ->
            draggables = draggables.copyListAndMoveItem(rule, draggables.indexOfFirst { it.id == to })
          },
          canDrop = { newHoverId -> newHoverId in draggables.map { it.id } },
          onDragStarted = { itemBeingDragged = rule },
          onTouchUp = { itemBeingDragged = null },
          onMoveFinished = {},
          topAligned = true
        ),
        itemId = rule.id,
      )
    }
  )

  // targetIndex is computed against the original list but applied after removal, so the item ends
  // up at that index in the final list. Example: [A,B,C,D] moving A to index 3 gives [B,C,D] and
  // then [B,C,D,A]; moving D to index 0 gives [D,A,B,C]. remove drops only the first equal
  // element.
  private fun <Item> List<Item>.copyListAndMoveItem(from: Item, targetIndex: Int): List<Item> =
    toMutableList().apply {
      remove(from)
      add(targetIndex, from)
    }

  // Clicking the first row only re-renders, which draws new progress values. nextInt(1, 100)
  // excludes 100, so progress stays between 1 and 99. The fixed itemIds keep both bars as the same
  // rows across renders.
  private fun createProgressBarSection(binding: UiToolkitListScreenBinding): List<ToolkitListItemViewModel> {
    return listOf(
      ToolkitListItemViewModel.SectionHeader("Progress bar"),
      ToolkitListItemViewModel.ListItem(
        primaryContent = "Click to update allocation",
        onClick = { render(binding) },
      ),
      ToolkitListItemViewModel.ListItem(
        primaryContent = "VTA",
        tertiaryContent = ListItemTertiaryContent.ProgressBar(
          progressValue = rand.nextInt(1, 100),
          color = view!!.context.getColor(usStocks)
        ),
        itemId = 85315,
      ),
      ToolkitListItemViewModel.ListItem(
        primaryContent = "VTB",
        tertiaryContent = ListItemTertiaryContent.ProgressBar(
          progressValue = rand.nextInt(1, 100),
          color = view!!.context.getColor(bonds)
        ),
        itemId = 85316,
      )
    )
  }

  // Each click on the first row prepends another ETF with weight 10 and a new random id, so the
  // rows accumulate. The displayed value is weight / 100. Example: 50 becomes 0.5. Because any
  // integer divided by 100 gives a terminating decimal, divide needs no rounding mode.
  private fun createPercentageAdjusterSection(binding: UiToolkitListScreenBinding): List<ToolkitListItemViewModel> {
    return listOf(
      ToolkitListItemViewModel.SectionHeader("Slider input/SeekBar"),
      ToolkitListItemViewModel.ListItem(
        primaryContent = "Click to add another row",
        onClick = {
          etfList = listOf<Etf>(
            Etf("ADD_ETF", "A new ETF", divStocks, 10, rand.nextLong())
          ) + etfList
          render(binding)
        }
      ),
    ).plus(
      etfList.map {
        // The update copies the Etf captured when this row was rendered and changes only its
        // weight. It then replaces whichever entry has the same id and re-renders.
        ToolkitListItemViewModel.ListItem(
          primaryContent = it.symbol,
          secondaryContent = it.name,
          primaryValue = ToolkitListItemView.Value.PercentageNoDecimal(
            BigDecimal(it.weight).divide(BigDecimal(100))
          ),
          tertiaryContent = ListItemTertiaryContent.SeekBarInput(
            maxValue = 100,
            progress = it.weight,
            color = view!!.context.getColor(it.color),
            onProgressUpdate = { progress ->
              etfList = etfList.map { localIt ->
                if (localIt.id == it.id) it.copy(weight = progress)
                else localIt
              }
              render(binding)
            }
          ),
          itemId = it.id
        )
      }
    )
  }

  // A data class, so remove in copyListAndMoveItem and the itemBeingDragged check compare all four
  // fields. id doubles as the drop-target id and the row itemId.
  data class DraggableRule(
    val ruleDescription: String,
    val accountName: String,
    val icon: MulticolorDrawable,
    val id: Long,
  )
}
