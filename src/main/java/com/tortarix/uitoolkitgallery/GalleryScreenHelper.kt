/*
 * Configures the gallery toolbar when the owning Displayable is shown. onShow reads two theme
 * colours from the displayable's view and gives ToolbarHelper a config. That config's menuUpdate
 * callback lets GalleryThemer fill the menu, then tints the title, navigation, overflow and menu
 * icons with the content colour. A DialogComponent tied to this component's lifecycle backs the
 * menu's show and dismiss dialog actions.
 */
package com.tortarix.uitoolkitgallery

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.Toolbar
import com.tortarix.magellan.core.Displayable
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer

class GalleryScreenHelper(
  private val displayable: Displayable,
  private val themer: Themer,
  private val galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper
) : LifecycleAwareComponent() {

  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onShow(context: Context) {
    // Uses displayable.view!!, which throws if no view exists yet. getColorRes supplies the
    // resource id that ToolbarConfig expects, while getColor supplies the resolved value used for
    // tinting.
    val toolbarColor = themer.getColorRes(
      com.tortarix.colorsystem.R.attr.colorToolkitSurface,
      displayable.view!!
    )
    val toolbarContentColor = themer.getColor(
      com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary,
      displayable.view!!
    )
    val toolbarConfig = ToolbarConfig(
        shown = true,
        colorRes = toolbarColor,
        menuUpdate = { menu ->
          galleryThemer.onUpdateMenu(menu, dialogComponent::showDialog) {
            // Uses dialog!!, which throws if no dialog is currently held.
            dialogComponent.dialog!!.dismiss()
          }
          val toolbar = (context as Activity).findViewById<Toolbar>(R.id.toolbarDontReuseThisId)

          toolbar.setTitleTextColor(toolbarContentColor)
          val icons = setOf(toolbar.navigationIcon, toolbar.overflowIcon)
          icons
            .filterNotNull()
            .forEach {
              it.setTint(toolbarContentColor)
            }

          for (i in 0 until menu.size()) {
            // Menu items without an icon are skipped by the safe call.
            menu.getItem(i).icon?.setTint(toolbarContentColor)
          }
        }
    )

    toolbarHelper.setToolbarConfig(toolbarConfig)
  }
}
