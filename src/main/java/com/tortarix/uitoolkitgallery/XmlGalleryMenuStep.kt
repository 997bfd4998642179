/*
 * Builds the gallery's top menu as a navigation step, with the layout created once and the list
 * content filled on each show. The step's view factory inflates the shared list-screen layout
 * inside galleryThemer.doWithSavedTheme and paints the root with the surface color. onShow then
 * loads the list adapter with a page header and a series of section headers and entries. Each
 * entry's click only forwards to one method of the injected GalleryMenuSelectionListener, so
 * navigation happens outside this class. The page header's theme-change action is wired to the
 * lifecycle-attached dialog component, which it uses both to show and to dismiss the dialog.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Assisted injection splits the constructor: whoever creates the step passes the listener at
 * creation time through the assisted factory, while both themers come from the Dagger graph. The
 * lambda given to Step is the view factory and receives the LayoutInflater to start from.
 */
class XmlGalleryMenuStep @AssistedInject constructor(
  @Assisted private val listener: GalleryMenuSelectionListener,
  private val themer: Themer,
  private val galleryThemer: GalleryThemer
) : Step<UiToolkitListScreenBinding>(
  { layoutInflater ->
    galleryThemer.doWithSavedTheme(layoutInflater.context) { context ->
      val binding = UiToolkitListScreenBinding.inflate(context.layoutInflater)
      // The color attribute is looked up with the root view passed in. It is set here, when the
      // binding is created, so onShow does not need to set it again.
      binding.root.setBackgroundColor(
        themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, binding.root)
      )
      // The binding is the block's last value, and the view factory returns whatever
      // doWithSavedTheme returns. It must therefore stay the final expression, or the step gets no
      // binding.
      binding
    }
  }
) {
  // Held as a delegated field tied to the step's lifecycle instead of a local value. This way the
  // show and dismiss callbacks built in onShow both refer to the same component instance.
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // Rebuilds the whole menu on every show rather than only on creation. This lets the menu text be
  // re-read from the context each time the screen is displayed.
  override fun onShow(context: Context, binding: UiToolkitListScreenBinding) {
    val adapter = binding.toolkitList.adapter
    // Order in this list is display order: page header first, then each section header followed by
    // its entries, through Quarks, Atoms, Molecules, Tools and Screens. Only the first section
    // header passes true as its second argument; the others use the default. The theme-change
    // header gets showDialog as a function reference. Its dismiss callback uses dialog!!, so it
    // throws if it runs while the component holds no dialog. Adding a menu entry means adding a
    // matching listener method, because each onClick calls exactly one listener method and nothing
    // else.
    adapter.replaceAll(
      listOf(
        ToolkitListItemViewModel.PageHeader(
          context.getString(R.string.gallery_menu_title),
          action = galleryThemer.getChangeThemePageHeaderAction(
            context,
            dialogComponent::showDialog
          ) { dialogComponent.dialog!!.dismiss() }
        ),
        ToolkitListItemViewModel.SectionHeader(context.getString(R.string.gallery_menu_section_quarks), true),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_typography_screen_title),
          onClick = { listener.onTypographySelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_color_title),
          onClick = { listener.onColorSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_time_date_title),
          onClick = { listener.onDateTimeSelected() }
        ),
        ToolkitListItemViewModel.SectionHeader(context.getString(R.string.gallery_menu_section_atoms)),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_buttons_title),
          onClick = { listener.onButtonsSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_images_title),
          onClick = { listener.onImagesSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_avatar_title),
          onClick = { listener.onAvatarSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_cards_title),
          onClick = { listener.onCardsSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_notice_title),
          onClick = { listener.onNoticeSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_more_info_title),
          onClick = { listener.onMoreInfoSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_chip_tabs_title),
          onClick = { listener.onChipTabsSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_text_field_title),
          onClick =
            { listener.onTextFieldSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_text_field_title_extension),
          onClick =
            { listener.onTextFieldExtensionSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_radio_title),
          onClick = { listener.onRadioGroupSelected() }
        ),
        ToolkitListItemViewModel.SectionHeader(context.getString(R.string.gallery_menu_section_molecules)),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_badge_title),
          onClick = { listener.onBadgeSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_section_header_title),
          onClick = { listener.onSectionHeaderSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_lists_title),
          onClick = { listener.onListsSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_dynamic_lists_title),
          onClick = { listener.onDynamicListsSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_custom_list_title),
          onClick = { listener.onCustomListSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_bottom_buttons_title),
          onClick = { listener.onBottomButtonsSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_loading_button_title),
          onClick = { listener.onLoadingButtonSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_ticker_title),
          onClick = { listener.onTickerSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_dialog_title),
          onClick = { listener.onDialogSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_carousel_title),
          onClick = { listener.onCarouselSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_page_navigation_bar_title),
          onClick = { listener.onPageNavigationBarSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_bullet_list_title),
          onClick = { listener.onBulletListSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_summary_list_title),
          onClick = { listener.onSummaryListSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_timeline),
          onClick = { listener.onTimelineSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_checkbox_list_title),
          onClick = { listener.onCheckBoxSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_skeleton_title),
          onClick = { listener.onSkeletonSelected() }
        ),
        ToolkitListItemViewModel.SectionHeader(context.getString(R.string.gallery_menu_section_tools)),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_wrap_test_title),
          onClick = { listener.onWrapTestSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_icon_repo_title),
          onClick = { listener.onIconRepoSelected() }
        ),
        ToolkitListItemViewModel.SectionHeader(context.getString(R.string.gallery_menu_section_screens)),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_loading_title),
          onClick = { listener.onLoadingSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_merch_title),
          onClick = { listener.onMerchScreenSelected() }
        ),
        ToolkitListItemViewModel.ListItem(context.getString(R.string.gallery_merch_compose_screen),
          onClick = { listener.onComposeStepSelected() }
        )
      )
    )
  }
}
