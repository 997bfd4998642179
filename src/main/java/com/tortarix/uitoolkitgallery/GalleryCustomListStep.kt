/*
 * Shows a list screen that mixes a custom-layout row with standard rows, one of which carries a
 * custom tertiary card. The constructor's inflater lambda builds the screen inside
 * galleryThemer.doWithSavedTheme and paints its root with the surface colour. The init block
 * attaches a GalleryScreenHelper to the lifecycle. On each show, the toolbar title is set and
 * render replaces the adapter's contents.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding
import com.tortarix.uitoolkitgallery.databinding.GalleryCustomListItemBinding
import com.tortarix.uitoolkitgallery.databinding.GalleryCustomListItemTertiaryContentBinding
import javax.inject.Inject
import kotlin.random.Random

class GalleryCustomListStep @Inject constructor(
    themer: Themer,
    galleryThemer: GalleryThemer,
    private val toolbarHelper: ToolbarHelper,
    private val toaster: Toaster,
) : Step<UiToolkitListScreenBinding>({ inflater ->
    val context = inflater.context
    /**
     * Inflation uses the layoutInflater of the context that doWithSavedTheme passes to the block,
     * not the incoming inflater. The surface colour attribute is then resolved against the freshly
     * inflated root.
     */
    galleryThemer.doWithSavedTheme(context) {
        UiToolkitListScreenBinding.inflate(it.layoutInflater)
            .also { binding -> binding.root.setBackgroundColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, binding.root)) }
    }
}) {

    init {
        // Attaching in init binds the helper before the step is first shown. The helper receives
        // this step along with the same theming and toolbar objects the step uses.
        attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
    }

    // The title is set before render, so the toolbar is updated even while the list is being
    // rebuilt.
    override fun onShow(context: Context, binding: UiToolkitListScreenBinding) {
        toolbarHelper.setTitle(R.string.gallery_custom_list_title)
        render(binding)
    }

    private fun render(binding: UiToolkitListScreenBinding) {
        // Inside this block, replaceAll is called on the list's adapter.
        with(binding.toolkitList.adapter) {
            // List order is display order: the custom row, then the row with custom tertiary
            // content, then a plain row. The custom row's bind lambda draws
            // Random.nextInt(100_000), a value from 0 to 99,999, each time it runs, so a rebind
            // can change the shown number, for example from 4217 to 88310.
            val sections = listOf(
                ToolkitListItemViewModel.CustomListItem(
                    layoutRes = R.layout.gallery_custom_list_item,
                    itemId = 0,
                    binding = ToolkitListItemViewModel.CustomListItem.Binding(
                        createViewBindingFromView = GalleryCustomListItemBinding::bind,
                        bind = { binding -> binding.dynamicText.text = "Dynamic random number: ${Random.nextInt(100_000)}" },
                    ),
                ),
                ToolkitListItemViewModel.ListItem(
                    primaryContent = "You can mix standard and custom items",
                    secondaryContent = "Like this.",
                    tertiaryContent = createCustomTertiaryContent(),
                ),
                ToolkitListItemViewModel.ListItem(
                    primaryContent = "You can still mix standard and custom items",
                    secondaryContent = "Like this.",
                ),
            )
            // The whole content is replaced rather than appended, so showing the screen again does
            // not duplicate rows.
            replaceAll(sections)
        }
    }

    // Each call builds new tertiary content. Its bind lambda sets the card's title, description
    // and single action on every bind, overwriting whatever the recycled view held.
    private fun createCustomTertiaryContent() =
        ListItemTertiaryContent.CustomTertiaryContent(
            layoutRes = R.layout.gallery_custom_list_item_tertiary_content,
            binding = ListItemTertiaryContent.CustomTertiaryContent.Binding<GalleryCustomListItemTertiaryContentBinding>(
                createViewBindingFromView = GalleryCustomListItemTertiaryContentBinding::bind,
                bind = { binding ->
                    with(binding.cardContent) {
                        title = "I'm non-standard"
                        description = "But I look pretty cool."
                        actions = listOf(
                            ToolkitAction("And I'm interactive", ButtonEmphasis.SUBTLE, IconStyle.TRAILING_RIGHT_CHEVRON) {
                                // The click uses the toaster injected into the step, so the lambda
                                // holds a reference to this step.
                                toaster.showShortInfoToast("You clicked me!")
                            },
                        )
                    }
                },
            ),
        )
}
