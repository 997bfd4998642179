/*
 * Binds the signup_secondary_person_picker layout, whose LoadingLayout root is exposed both
 * through getRoot and as disableLayout. inflate builds the view tree and delegates to bind. bind
 * looks up the two required children, flowWatermark and secondaryPersonPickerList, in that order,
 * and throws naming the first one it does not find.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupSecondaryPersonPickerBinding implements ViewBinding {
    @NonNull
    private final LoadingLayout rootView;

    /**
     * This is the same object as rootView. bind takes it by casting the root, not by a lookup.
     */
    @NonNull
    public final LoadingLayout disableLayout;

    @NonNull
    public final FlowWatermarkLayout flowWatermark;

    @NonNull
    public final LinearLayout secondaryPersonPickerList;

    private SignupSecondaryPersonPickerBinding(@NonNull LoadingLayout rootView,
        @NonNull LoadingLayout disableLayout, @NonNull FlowWatermarkLayout flowWatermark,
        @NonNull LinearLayout secondaryPersonPickerList) {
        this.rootView = rootView;
        this.disableLayout = disableLayout;
        this.flowWatermark = flowWatermark;
        this.secondaryPersonPickerList = secondaryPersonPickerList;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupSecondaryPersonPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupSecondaryPersonPickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create suitable layout params, while the false flag
        // makes it return the picker root itself. Attaching is handled separately below.
        View root = inflater.inflate(R.layout.signup_secondary_person_picker, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupSecondaryPersonPickerBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so the error path can name whichever view was missing.
        int id;
        missingId: {
            // The root is cast before any ID is assigned, and a cast cannot break out of the
            // block. A root of another type therefore fails with a ClassCastException, not through
            // the missing-ID path.
            LoadingLayout disableLayout = (LoadingLayout) rootView;

            id = R.id.flowWatermark;
            FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
            if (flowWatermark == null) {
                break missingId;
            }

            id = R.id.secondaryPersonPickerList;
            LinearLayout secondaryPersonPickerList = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPersonPickerList == null) {
                break missingId;
            }

            return new SignupSecondaryPersonPickerBinding((LoadingLayout) rootView, disableLayout, flowWatermark, secondaryPersonPickerList);
        }
        // Resolves the ID to its package:id/entry name so the exception says which child view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
