/*
 * Binds the signup_stock_portfolio_stitched_chapter layout, whose LoadingLayout root is also
 * exposed as loadingLayout. inflate builds the view tree and passes its root to bind. bind looks
 * up navigationBar, next and screenImage in that order. It builds the binding only if all three
 * are found; otherwise it throws, naming the first one that is absent.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.signup.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;

public final class SignupStockPortfolioStitchedChapterBinding implements ViewBinding {
    @NonNull
    private final LoadingLayout rootView;

    /**
     * This is the same object as rootView. bind takes it by casting the root.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final SignUpNavigationBarView navigationBar;

    @NonNull
    public final ToolkitBottomButtonsView next;

    @NonNull
    public final ToolkitMulticolorImageView screenImage;

    private SignupStockPortfolioStitchedChapterBinding(@NonNull LoadingLayout rootView,
        @NonNull LoadingLayout loadingLayout, @NonNull SignUpNavigationBarView navigationBar,
        @NonNull ToolkitBottomButtonsView next,
        @NonNull ToolkitMulticolorImageView screenImage) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.navigationBar = navigationBar;
        this.next = next;
        this.screenImage = screenImage;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupStockPortfolioStitchedChapterBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the view to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupStockPortfolioStitchedChapterBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while the false flag makes the inflater return this
        // chapter's root. Attaching is done afterwards, if requested.
        View root = inflater.inflate(R.layout.signup_stock_portfolio_stitched_chapter, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupStockPortfolioStitchedChapterBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that a break leaves the failing ID here for the error
        // message.
        int id;
        missingId: {
            // The cast precedes any ID assignment and cannot break out. A root of another type
            // fails with a ClassCastException.
            LoadingLayout loadingLayout = (LoadingLayout) rootView;

            id = R.id.navigationBar;
            SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.next;
            ToolkitBottomButtonsView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // The resource ID is screen_image while the field is screenImage, so a missing-view
            // error for it names screen_image.
            id = R.id.screen_image;
            ToolkitMulticolorImageView screenImage = ViewBindings.findChildViewById(rootView, id);
            if (screenImage == null) {
                break missingId;
            }

            return new SignupStockPortfolioStitchedChapterBinding((LoadingLayout) rootView, loadingLayout, navigationBar, next, screenImage);
        }
        // Turns the ID into its package:id/entry name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
