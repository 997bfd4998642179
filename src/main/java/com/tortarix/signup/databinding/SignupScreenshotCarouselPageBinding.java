/*
 * Binds the signup_screenshot_carousel_page layout, whose ConstraintLayout root is also exposed as
 * signUpScreenshotCarouselParent. inflate creates the view tree and passes its root to bind. bind
 * looks up four child views by ID, then builds the binding or throws, naming the first view it
 * could not find. The constructor is private, so every instance comes from bind with all fields
 * non-null.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupScreenshotCarouselPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolkitBottomButtonsView bottomButtonBuffer;

    @NonNull
    public final ToolkitMulticolorImageView signUpCarouselScreenshotImage;

    @NonNull
    public final ToolkitTextView signUpCarouselTitleLine1;

    @NonNull
    public final ToolkitTextView signUpCarouselTitleLine2;

    /**
     * This is the same object as rootView. bind sets it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout signUpScreenshotCarouselParent;

    private SignupScreenshotCarouselPageBinding(@NonNull ConstraintLayout rootView,
        @NonNull ToolkitBottomButtonsView bottomButtonBuffer,
        @NonNull ToolkitMulticolorImageView signUpCarouselScreenshotImage,
        @NonNull ToolkitTextView signUpCarouselTitleLine1,
        @NonNull ToolkitTextView signUpCarouselTitleLine2,
        @NonNull ConstraintLayout signUpScreenshotCarouselParent) {
        this.rootView = rootView;
        this.bottomButtonBuffer = bottomButtonBuffer;
        this.signUpCarouselScreenshotImage = signUpCarouselScreenshotImage;
        this.signUpCarouselTitleLine1 = signUpCarouselTitleLine1;
        this.signUpCarouselTitleLine2 = signUpCarouselTitleLine2;
        this.signUpScreenshotCarouselParent = signUpScreenshotCarouselParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupScreenshotCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, which leaves placing the view in a
        // hierarchy to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupScreenshotCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that the inflater returns the page's own root instead of the
        // parent. The parent only supplies matching layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.signup_screenshot_carousel_page, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupScreenshotCarouselPageBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, on a break, it still holds the ID that failed.
        int id;
        // Any null lookup leaves this block early for the error path. Only a full run of all four
        // lookups reaches the return.
        missingId: {
            id = R.id.bottomButtonBuffer;
            ToolkitBottomButtonsView bottomButtonBuffer = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBuffer == null) {
                break missingId;
            }

            id = R.id.signUpCarouselScreenshotImage;
            ToolkitMulticolorImageView signUpCarouselScreenshotImage = ViewBindings.findChildViewById(rootView, id);
            if (signUpCarouselScreenshotImage == null) {
                break missingId;
            }

            id = R.id.signUpCarouselTitleLine1;
            ToolkitTextView signUpCarouselTitleLine1 = ViewBindings.findChildViewById(rootView, id);
            if (signUpCarouselTitleLine1 == null) {
                break missingId;
            }

            id = R.id.signUpCarouselTitleLine2;
            ToolkitTextView signUpCarouselTitleLine2 = ViewBindings.findChildViewById(rootView, id);
            if (signUpCarouselTitleLine2 == null) {
                break missingId;
            }

            // The root is this view itself, so it needs no lookup or null check. A layout root
            // that is not a ConstraintLayout fails with a ClassCastException instead of the
            // missing-ID error.
            ConstraintLayout signUpScreenshotCarouselParent = (ConstraintLayout) rootView;

            return new SignupScreenshotCarouselPageBinding((ConstraintLayout) rootView, bottomButtonBuffer, signUpCarouselScreenshotImage, signUpCarouselTitleLine1, signUpCarouselTitleLine2, signUpScreenshotCarouselParent);
        }
        // The resource name, of the form package:id/entry, makes the message name the view that is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
