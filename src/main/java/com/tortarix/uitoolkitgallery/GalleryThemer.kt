/*
 * Lets the gallery user pick one of the TortarixTheme values from a bottom sheet, stores the
 * choice and later applies it to a themed context. The menu item and the page header action both
 * open the same dialog, built by getChangeThemeDialogCreator. Tapping a row dismisses the sheet,
 * writes the style's resource name to shared preferences and re-navigates with a crossfade.
 * doWithSavedTheme reads that name back, resolves it to a style id and runs the caller's action in
 * a context themed by it.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.Menu
import androidx.core.content.edit
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.PageHeaderAction
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.common.databinding.CommonListItemTextViewBinding
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.transitions.CrossfadeTransition
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.text.capitalize
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.theme.getPrimaryContentColor
import com.tortarix.theme.getSurfaceColor
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.setPaddingRes
import dagger.Reusable
import javax.inject.Inject

/**
 * Preferences key for the chosen style, stored as its full resource name rather than its integer
 * id and resolved again on each read.
 */
private const val SAVED_STYLE_RES = "ToolkitGallerySavedStyleRes"

@Mockable
@Reusable
open class GalleryThemer
@Inject
constructor(
  private val resources: Resources,
  private val sharedPrefs: SharedPreferences,
  private val themer: Themer,
  private val navigator: Navigator
) {

  fun onUpdateMenu(menu: Menu, showDialog: (DialogCreator) -> Unit, dismissDialog: () -> Unit) {
    menu.findItem(R.id.galleryThemeSelect).isVisible = true
    // Returning true from the listener marks the click as handled.
    menu.findItem(R.id.galleryThemeSelect).setOnMenuItemClickListener {
      showDialog(getChangeThemeDialogCreator(dismissDialog))
      true
    }
  }

  // Dismissal goes through the component's current dialog, which must be non-null when a row is
  // tapped, because the !! throws otherwise.
  fun getChangeThemePageHeaderAction(context: Context, dialogComponent: DialogComponent): PageHeaderAction =
    getChangeThemePageHeaderAction(context, dialogComponent::showDialog) {
      dialogComponent.dialog!!.dismiss()
    }

  fun getChangeThemePageHeaderAction(context: Context, showDialog: (DialogCreator) -> Unit, dismissDialog: () -> Unit): PageHeaderAction =
    PageHeaderAction(
      context.getString(R.string.gallery_menu_theme_select),
      SingleColorDrawable(R.drawable.gallery_theme_singlecolor),
      { showDialog(getChangeThemeDialogCreator(dismissDialog)) }
    )

  // Each row previews its own theme: its text and background colours come from a
  // ContextThemeWrapper over that theme's style, not from the activity's current theme.
  private fun getChangeThemeDialogCreator(dismiss: () -> Unit): DialogCreator {
    return BottomSheet.with().title(R.string.gallery_menu_theme_select).customViewBelowDescription { activity ->
      val view = ToolkitListView(activity)
      view.adapter.replaceAll(
        TortarixTheme.values().map { theme ->
          CustomListItem(
            layoutRes = com.tortarix.common.R.layout.common_list_item_text_view,
            itemId = 0,
            binding = CustomListItem.Binding(
              createViewBindingFromView = CommonListItemTextViewBinding::bind,
              bind = {
                val label = theme.name.lowercase().split("_").map(String::capitalize).joinToString(" ")
                it.listItemTextView.textColor = ContextThemeWrapper(view.context, theme.styleRes).getPrimaryContentColor()
                it.listItemTextView.setBackgroundColor(ContextThemeWrapper(view.context, theme.styleRes).getSurfaceColor())
                it.listItemTextView.setPaddingRes(com.tortarix.core.R.dimen.contentPadding, com.tortarix.core.R.dimen.smallPadding)
                it.listItemTextView.text = label
                it.listItemTextView.setOnClickListener {
                  // The sheet is dismissed before the theme is saved and the navigation runs.
                  dismiss()
                  changeTheme(theme.styleRes)
                }
              }
            )
          )
        }
      )
      view
    }.build()
  }

  private fun changeTheme(styleRes: Int) {
    // getResourceName gives the full "package:type/entry" form, which lets getIdentifier resolve
    // it later with null type and package.
    val resourceName = resources.getResourceName(styleRes)
    // commit = true writes synchronously, so the value is persisted before navigate is called.
    sharedPrefs.edit(commit = true) {
      putString(SAVED_STYLE_RES, resourceName)
    }
    // Shows the top screen again with a crossfade; views inflated from now on use the saved theme.
    navigator.navigate({ }, CrossfadeTransition())
  }

  // Falls back to the default style only when no name has been saved; whatever action returns is
  // passed back unchanged.
  fun <T> doWithSavedTheme(context: Context, action: (Context) -> T): T {
    val savedTheme: String? = sharedPrefs.getString(SAVED_STYLE_RES, null)
    val theme = savedTheme?.let { context.resources.getIdentifier(savedTheme, null, null) }
      ?: com.tortarix.colorsystem.R.style.SunriseSpaceWhiteBlurpleWhite // default theme
    return themer.doWithThemedContextWithNoViewGivenStyleRes(context, theme, action)
  }
}
