/*
 * Shows a gallery screen listing bottom-sheet dialog variants and opens the matching sheet when a
 * row is tapped. The step inflates its binding through the gallery theme helper, and attaches a
 * screen helper and a single dialog component to its lifecycle. On each show it builds a fresh
 * list adapter holding one section header and one row per variant. Each row's click builds a
 * BottomSheet with the builder and passes it to the shared dialog component. The sheets vary by
 * text, buttons, nav bar actions, a nested RecyclerView from createCustomView, or Compose content.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.SectionHeader
import com.tortarix.basis.ui.toolbar.Action
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.uitoolkitgallery.databinding.GalleryDialogBinding
import com.tortarix.views.BottomSheet
import javax.inject.Inject

/**
 * The inflation lambda runs inside galleryThemer.doWithSavedTheme and uses the layout inflater of
 * the context that call supplies, not the inflater passed in. So the binding's views resolve their
 * styling from that themed context.
 */
class GalleryDialogStep @Inject constructor(
    themer: Themer,
    val toaster: Toaster,
    galleryThemer: GalleryThemer,
    private val toolbarHelper: ToolbarHelper
) : Step<GalleryDialogBinding>(
    { inflater ->
        galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
            GalleryDialogBinding.inflate(themedContext.layoutInflater)
        }
    }
) {

  // One DialogComponent, tied to this step's lifecycle by the delegate, shows the sheets for every
  // row below.
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  init {
    // The helper gets the same themer, galleryThemer and toolbarHelper as the step, and is
    // attached in init so it is registered before any onShow.
    attachToLifecycle(
        GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper)
    )
  }

  // A new adapter is made on every show and filled with replaceAll, so showing the step again
  // rebuilds the list instead of adding rows to an old one.
  override fun onShow(context: Context, binding: GalleryDialogBinding) {
    toolbarHelper.setTitle(R.string.gallery_dialog_title)

    val adapter = ToolkitListAdapter()
    binding.recyclerView.adapter = adapter

    // Nine entries in all: a header with isTopOfList set to false, then eight rows. Each row's
    // trailing lambda is its click handler.
    adapter.replaceAll(
        listOf(
            SectionHeader(primaryContent = "Bottom sheets", isTopOfList = false),
            ListItem(
                primaryContent = "Simple"
            ) {
              // Title and description are plain literals here. The next variant loads its
              // description from a string resource to show a long body of text.
              dialogComponent.showDialog(
                  BottomSheet.with()
                      .title("I'm a simple dialog")
                      .description("I'm a simple description")
                      .build()
              )
            },
            ListItem(
                primaryContent = "Long"
            ) {
              dialogComponent.showDialog(
                  BottomSheet.with()
                      .title("I'm a long dialog")
                      .description(R.string.gallery_dialog_long_description)
                      .build()
              )
            },
            ListItem(
                primaryContent = "With actions"
            ) {
              // The two buttons have PRIMARY and DEFAULT emphasis. Their labels are resolved with
              // the Context given to onShow, not the one the sheet later uses.
              dialogComponent.showDialog(
                  BottomSheet.with()
                      .title("I'm a dialog with actions")
                      .description("I'm a short description")
                      .actions(
                          listOf(
                              ToolkitAction(
                                  text = context.getString(R.string.gallery_dialog_actions_primary),
                                  emphasis = ButtonEmphasis.PRIMARY
                              ) { },
                              ToolkitAction(
                                  text = context.getString(
                                      R.string.gallery_dialog_actions_secondary
                                  ),
                                  emphasis = ButtonEmphasis.DEFAULT
                              ) { }
                          )
                      )
                      .build()
              )
            },

            ListItem(
                primaryContent = "With custom content"
            ) {
              // customViewBelowDescription takes a reference to createCustomView, so the builder
              // receives a factory that takes a Context rather than a ready view. The nested list
              // is then built with whatever context the sheet passes in.
              dialogComponent.showDialog(
                  BottomSheet.with()
                      .title("I'm a dialog with actions")
                      .description("I'm a short description")
                      .customViewBelowDescription(::createCustomView)
                      .actions(
                          listOf(
                              ToolkitAction(
                                  text = context.getString(R.string.gallery_dialog_actions_primary),
                                  emphasis = ButtonEmphasis.PRIMARY
                              ) { },
                              ToolkitAction(
                                  text = context.getString(
                                      R.string.gallery_dialog_actions_secondary
                                  ),
                                  emphasis = ButtonEmphasis.DEFAULT
                              ) { }
                          )
                      )
                      .build()
              )
            },
            ListItem(primaryContent = "With nav bar text actions") {
              // navBarTitle is used here in place of title. The single text action only shows a
              // short toast through the injected toaster.
              dialogComponent.showDialog(
                  BottomSheet.with()
                      .navBarTitle("Actions")
                      .description(R.string.gallery_dialog_long_description)
                      .navBarActions(
                          listOf(
                              Action.Text(
                                  title = "Manage",
                                  onClick = { toaster.showShortInfoToast("Manage Clicked") }
                              )
                          )
                      )
                      .build()
              )
            },
            ListItem(primaryContent = "With nav bar icon actions") {
              // The icon comes from the colorsystem module's drawables, and tapping it shows a
              // short toast.
              dialogComponent.showDialog(
                  BottomSheet.with()
                      .title("Actions")
                      .description(R.string.gallery_dialog_long_description)
                      .navBarActions(
                          listOf(
                              Action.Icon(
                                  iconRes = com.tortarix.colorsystem.R.drawable.rewards_singlecolor,
                                  onClick = { toaster.showShortInfoToast("Reward Clicked") }
                              )
                          )
                      )
                      .build()
              )
            },
            ListItem(primaryContent = "With nav bar actions multile icon") {
              // Both icon actions sit in the nav bar in list order, edit first and then grip dots,
              // and each shows its own toast.
              dialogComponent.showDialog(
                  BottomSheet.with()
                      .title("Actions")
                      .description(R.string.gallery_dialog_long_description)
                      .navBarActions(
                          listOf(
                              Action.Icon(
                                  iconRes = com.tortarix.colorsystem.R.drawable.edit_singlecolor,
                                  onClick = { toaster.showShortInfoToast("Edit Clicked") }
                              ),
                              Action.Icon(
                                  iconRes = com.tortarix.colorsystem.R.drawable.grip_dots_singlecolor,
                                  onClick = { toaster.showShortInfoToast("Dots Clicked") }
                              )
                          )
                      )
                      .build()
              )
            },
            ListItem(primaryContent = "With Composeview as content") {
              // This variant has a title and Compose content but no description. The content
              // lambda is handed to customComposeContentBelowDescription in place of an Android
              // view factory.
              dialogComponent.showDialog(
                BottomSheet.with()
                  .title("ComposeView in Dialogs")
                  .customComposeContentBelowDescription {
                    // fillMaxWidth makes the column span the sheet's width, with the two texts
                    // stacked one under the other.
                    Column(Modifier.fillMaxWidth()) {
                      BasicText(text = "I'm a dialog with actions as the Compose View")
                      BasicText(text = "Some crazy descriptions")
                    }
                  }
                  .actions(
                    listOf(
                      ToolkitAction(
                          text = context.getString(R.string.gallery_dialog_actions_primary),
                          emphasis = ButtonEmphasis.PRIMARY
                      ) { },
                      ToolkitAction(
                          text = context.getString(
                              R.string.gallery_dialog_actions_secondary
                          ),
                          emphasis = ButtonEmphasis.DEFAULT
                      ) { }
                    )
                  )
                  .build()
              )
            }
        )
    )
  }

  // Returns a vertical RecyclerView with three two-line rows whose click lambdas do nothing, built
  // fresh for each context it is called with.
  private fun createCustomView(context: Context): RecyclerView = RecyclerView(context).apply {
    // WRAP_CONTENT height lets the nested list size itself to its three rows inside the sheet
    // instead of filling the screen.
    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

    // Inside with, this is the new ToolkitListAdapter, while the apply receiver is still the
    // RecyclerView being built.
    with(ToolkitListAdapter()) {
      // The adapter is filled before it is attached, so the rows are already there when the view
      // first lays out.
      replaceAll(
          listOf(
              ListItem(
                  primaryContent = "Option 1",
                  secondaryContent = "It's really good"
              ) {},
              ListItem(
                  primaryContent = "Option 2",
                  secondaryContent = "It's also good"
              ) {},
              ListItem(
                  primaryContent = "Option 3",
                  secondaryContent = "Obviously the best"
              ) {}
          )
      )

      // A LinearLayoutManager is needed for the RecyclerView to lay out any rows; it arranges them
      // vertically.
      layoutManager = LinearLayoutManager(context)
      // this refers to the ToolkitListAdapter from with, so this line connects the filled adapter
      // to the RecyclerView.
      adapter = this
    }
  }
}
