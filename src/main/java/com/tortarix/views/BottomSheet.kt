/*
 * Collects bottom sheet settings through chained setters on a mutable Builder, then turns them
 * into a DialogCreator that builds the sheet only when it is handed an Activity. Each setter
 * writes one internal field and returns the same Builder, so calls can come in any order, and a
 * later call to a setter overwrites the earlier value. The Builder's themer is injected during
 * construction, before any setter runs. The build() lambda reads the Builder's fields when the
 * creator runs, so changes made after build() are still picked up.
 */
package com.tortarix.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.UiToolkitComponent
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.toolbar.Action
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.DialogCreator
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkit.R
import javax.inject.Inject

/** Utility to create a BottomSheet. */
object BottomSheet {
  /**
   * Each call returns a new Builder, so settings are never shared between two sheets.
   */
  fun with() = Builder()

  class Builder {
    // Zero marks that no title resource was given; the text and resource forms live in separate
    // fields.
    internal var titleRes: Int = 0
    internal var titleFormatArgs: Array<out Any>? = null
    internal var titleString: CharSequence? = null
    internal var descriptionRes: Int = 0
    internal var descriptionString: CharSequence? = null
    internal var descriptionFormatArgs: Array<out Any>? = null
    internal var actions: List<ToolkitAction>? = null
    // Factory that receives the host Activity. Both the View and the Compose setters write this
    // one field, so whichever is called last wins.
    internal var customViewBelowDescription: ((Activity) -> View)? = null
    internal var onDismissListener: DialogInterface.OnDismissListener? = null
    internal var onCancelListener: DialogInterface.OnCancelListener? = null
    internal var backgroundRes: Int = 0
    internal var showFullScreen: Boolean = false
    internal var removeTopPadding: Boolean = false
    internal var navBarActions: List<Action> = listOf()
    internal var navBarTitle: CharSequence? = null
    internal var showNavBar: Boolean = true
    // Holds a BottomSheetBehavior STATE_ constant; the setter stores any Int without checking it.
    internal var bottomSheetStartState: Int = BottomSheetBehavior.STATE_COLLAPSED
    internal var cancellable: Boolean = true
    internal var contentTheme: TortarixTheme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    internal var closeDialog: (() -> Unit)? = null

    // Assigned in init. Reading it before injection would throw
    // UninitializedPropertyAccessException.
    @Suppress("LateinitUsage") @Inject lateinit var themer: Themer

    init {
      // When the provider returns no component, the code falls back to fakeInject instead.
      val component: UiToolkitComponent? = UiToolkitComponentProvider.injector()
      if (component != null) {
        component.inject(this)
      } else {
        fakeInject()
      }
    }

    fun contentTheme(theme: TortarixTheme): Builder = apply { this.contentTheme = theme }

    fun backgroundRes(backgroundRes: Int): Builder = apply { this.backgroundRes = backgroundRes }

    fun hideNavigationBar(): Builder = apply { this.showNavBar = false }

    fun title(@StringRes titleRes: Int): Builder = apply { this.titleRes = titleRes }

    fun navBarActions(navBarActions: List<Action>): Builder = apply { this.navBarActions = navBarActions }

    fun navBarTitle(charSequence: CharSequence): Builder = apply { this.navBarTitle = charSequence }

    fun title(@StringRes titleRes: Int, vararg titleFormatArgs: Any): Builder = apply {
      this.titleRes = titleRes
      this.titleFormatArgs = titleFormatArgs
    }

    fun title(titleString: CharSequence): Builder = apply { this.titleString = titleString }

    fun description(@StringRes descriptionRes: Int): Builder = apply {
      this.descriptionRes = descriptionRes
    }

    fun description(descriptionString: CharSequence): Builder = apply {
      this.descriptionString = descriptionString
    }

    fun description(@StringRes descriptionRes: Int, vararg descriptionFormatArgs: Any): Builder =
        apply {
          this.descriptionRes = descriptionRes
          this.descriptionFormatArgs = descriptionFormatArgs
        }

    // The varargs are turned into a List, so both overloads store the same type.
    fun actions(vararg actions: ToolkitAction): Builder = actions(actions.toList())

    fun actions(actions: List<ToolkitAction>): Builder = apply { this.actions = actions }

    fun customViewBelowDescription(customViewAboveDescription: (Activity) -> View): Builder =
        apply {
          this.customViewBelowDescription = customViewAboveDescription
        }

    // The composable is wrapped in a ComposeView built on the activity. Composing it requires the
    // view tree owners that build() attaches to the dialog's decor view.
    fun customComposeContentBelowDescription(content: @Composable () -> Unit): Builder = apply {
      this.customViewBelowDescription = { activity ->
        ComposeView(activity).apply { setContent(content) }
      }
    }

    @SuppressLint("RestrictedApi")
    private fun setViewTreeOwners(activity: Activity, view: View?) {
      // The owners are set on the decor view so that views inside the dialog, such as a
      // ComposeView, can find them by walking up the tree. If the activity does not implement one
      // of the interfaces, the as? cast yields null for that owner.
      view?.let {
        ViewTreeLifecycleOwner.set(it, activity as? LifecycleOwner)
        ViewTreeViewModelStoreOwner.set(it, activity as? ViewModelStoreOwner)
        ViewTreeSavedStateRegistryOwner.set(it, activity as? SavedStateRegistryOwner)
      }
    }

    fun removeTopPadding(): Builder = apply { this.removeTopPadding = true }

    fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener): Builder = apply {
      this.onDismissListener = onDismissListener
    }

    fun bottomSheetStartState(startState: Int): Builder = apply {
      this.bottomSheetStartState = startState
    }

    fun cancellable(cancellable: Boolean): Builder = apply {
      this.cancellable = cancellable
    }

    fun onCancelListener(onCancelListener: DialogInterface.OnCancelListener): Builder = apply {
      this.onCancelListener = onCancelListener
    }

    fun onCloseButtonClicked(closeDialog: () -> Unit): Builder = apply {
      this.closeDialog = closeDialog
    }

    fun showFullScreen(): Builder = apply { this.showFullScreen = true }

    fun build(): DialogCreator = DialogCreator { activity ->
      val themedContext = ContextThemeWrapper(activity, contentTheme.styleRes)
      BottomSheetView(themedContext, R.style.TortarixBottomSheet).apply {
        // The builder data is applied before the owners are attached. If the dialog has no window,
        // the safe call on window skips the owner setup entirely.
        setBuilderData(activity, this@Builder)
        setViewTreeOwners(activity, window?.decorView)
      }
    }
  }
}
