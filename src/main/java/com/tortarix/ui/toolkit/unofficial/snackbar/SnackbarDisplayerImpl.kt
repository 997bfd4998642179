/*
 * Shows snackbars in the app's own style. Each public method resolves any string resource IDs
 * through the parent view's context, picks a short or long duration, and forwards everything to
 * one private builder. That builder creates a Material Snackbar with empty text, makes its
 * background transparent and removes its padding. It then inserts a TortarixSnackbarView carrying
 * the title, the optional description, action and click handler, and shows it. The class holds no
 * fields, so one instance can serve every caller.
 */
package com.tortarix.ui.toolkit.unofficial.snackbar

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.di.AppScope
import dagger.Reusable
import javax.inject.Inject

/**
 * Anvil binds this class as the SnackbarDisplayer for AppScope. Since it has no fields, a reused
 * instance behaves exactly like a fresh one.
 */
@Reusable
@ContributesBinding(scope = AppScope::class)
class SnackbarDisplayerImpl @Inject constructor() : SnackbarDisplayer {

    /**
     * In this title-only variant, description, action and callback stay null, so the view shows
     * only the title row for the short duration.
     */
    override fun showShortSnackbarTitleOnly(
        parentView: View,
        @StringRes titleRes: Int
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            length = SnackbarLength.SHORT
        )
    }

    /**
     * Both resource IDs are resolved with parentView's context before the builder runs, so an
     * invalid ID fails here, before any snackbar is created.
     */
    override fun showShortSnackbar(
        parentView: View,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            description = parentView.context.getString(descriptionRes),
            length = SnackbarLength.SHORT
        )
    }

    /**
     * This is the String overload of the one above. The texts are shown as given, and an empty
     * description hides that row in the view.
     */
    override fun showShortSnackbar(
        parentView: View,
        title: String,
        description: String
    ) {
        showSnackbar(
            parentView = parentView,
            title = title,
            description = description,
            length = SnackbarLength.SHORT
        )
    }

    /**
     * The callback is attached before show(), so it receives the shown and dismissed events for
     * this snackbar.
     */
    override fun showShortSnackbarWithCallback(
        parentView: View,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        callback: Snackbar.Callback
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            description = parentView.context.getString(descriptionRes),
            onCallback = callback,
            length = SnackbarLength.SHORT
        )
    }

    /**
     * The action label and its handler go into the view model together. The view shows the button
     * only when both are non-null, and these overloads always supply both.
     */
    override fun showShortSnackbarWithAction(
        parentView: View,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes actionRes: Int,
        actionOnClick: (view: View) -> Unit
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            description = parentView.context.getString(descriptionRes),
            action = parentView.context.getString(actionRes),
            onActionClicked = actionOnClick,
            length = SnackbarLength.SHORT
        )
    }

    override fun showShortSnackbarWithAction(
        parentView: View,
        title: String,
        description: String,
        action: String,
        actionOnClick: (view: View) -> Unit
    ) {
        showSnackbar(
            parentView = parentView,
            title = title,
            description = description,
            action = action,
            onActionClicked = actionOnClick,
            length = SnackbarLength.SHORT
        )
    }

    /**
     * This combines action and callback: the handler runs on button clicks, while the callback
     * hears the snackbar's own show and dismiss events.
     */
    override fun showShortSnackbarWithActionAndCallback(
        parentView: View,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes actionRes: Int,
        actionOnClick: (view: View) -> Unit,
        callback: Snackbar.Callback
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            description = parentView.context.getString(descriptionRes),
            action = parentView.context.getString(actionRes),
            onActionClicked = actionOnClick,
            onCallback = callback,
            length = SnackbarLength.SHORT
        )
    }

    override fun showShortSnackbarWithActionAndCallback(
        parentView: View,
        title: String,
        description: String,
        action: String,
        actionOnClick: (view: View) -> Unit,
        callback: Snackbar.Callback
    ) {
        showSnackbar(
            parentView = parentView,
            title = title,
            description = description,
            action = action,
            onActionClicked = actionOnClick,
            onCallback = callback,
            length = SnackbarLength.SHORT
        )
    }

    /**
     * The long variants mirror the short ones and differ only in passing SnackbarLength.LONG,
     * which maps to Snackbar.LENGTH_LONG.
     */
    override fun showLongSnackbarTitleOnly(
        parentView: View,
        @StringRes titleRes: Int
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            length = SnackbarLength.LONG
        )
    }

    override fun showLongSnackbar(
        parentView: View,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            description = parentView.context.getString(descriptionRes),
            length = SnackbarLength.LONG
        )
    }

    override fun showLongSnackbarWithCallback(
        parentView: View,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        callback: Snackbar.Callback
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            description = parentView.context.getString(descriptionRes),
            onCallback = callback,
            length = SnackbarLength.LONG
        )
    }

    override fun showLongSnackbarWithAction(
        parentView: View,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes actionRes: Int,
        actionOnClick: (view: View) -> Unit
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            description = parentView.context.getString(descriptionRes),
            action = parentView.context.getString(actionRes),
            onActionClicked = actionOnClick,
            length = SnackbarLength.LONG
        )
    }

    override fun showLongSnackbarWithActionAndCallback(
        parentView: View,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @StringRes actionRes: Int,
        actionOnClick: (view: View) -> Unit,
        callback: Snackbar.Callback
    ) {
        showSnackbar(
            parentView = parentView,
            title = parentView.context.getString(titleRes),
            description = parentView.context.getString(descriptionRes),
            action = parentView.context.getString(actionRes),
            onActionClicked = actionOnClick,
            onCallback = callback,
            length = SnackbarLength.LONG
        )
    }

    /**
     * Builds a Material Snackbar, strips its own background and padding, and places a
     * TortarixSnackbarView inside it. Description, action, click handler and callback default
     * to null; the view then hides the rows that have no content.
     */
    @Suppress("MagicNumber")
    private fun showSnackbar(
        parentView: View,
        title: String,
        description: String? = null,
        action: String? = null,
        onActionClicked: ((view: View) -> Unit)? = null,
        onCallback: Snackbar.Callback? = null,
        length: SnackbarLength
    ) {
        // The message is empty because the content comes from the custom view. The duration comes
        // from the enum's mapped constant; for example, SHORT gives Snackbar.LENGTH_SHORT.
        val baseSnackBar = Snackbar.make(parentView, "", length.lengthConstant)

        // onCallback is null when the caller chose no callback, and it is passed to addCallback
        // unchanged.
        baseSnackBar.addCallback(onCallback)
        // Clearing the default background leaves only the custom view's own styling visible.
        baseSnackBar.view.setBackgroundColor(Color.TRANSPARENT)

        // The view is built with the snackbar view's context. The model's parentView is the
        // snackbar's own view, not the caller's parentView.
        val wfSnackbarView = TortarixSnackbarView(baseSnackBar.view.context).apply {
            setUpView(
                vm = TortarixSnackbarView.ViewModel(
                    parentView = baseSnackBar.view,
                    title = title,
                    description = description,
                    action = action,
                    onActionClicked = onActionClicked
                )
            )
        }
        // The custom view replaces the default snackbar content, placed beneath it
        val baseLayout = baseSnackBar.view as ViewGroup
        baseLayout.apply {
            // Zero padding lets the custom view fill the snackbar from edge to edge.
            setPadding(0, 0, 0, 0)
            addView(wfSnackbarView, 0)
        }

        // show() comes last so that the callback and the custom content are already in place when
        // the snackbar appears.
        baseSnackBar.show()
    }

    /**
     * Maps each duration to the Material constant that is passed to Snackbar.make.
     */
    enum class SnackbarLength(val lengthConstant: Int) {
        SHORT(Snackbar.LENGTH_SHORT),
        LONG(Snackbar.LENGTH_LONG),
        INDEFINITE(Snackbar.LENGTH_INDEFINITE)
    }
}
