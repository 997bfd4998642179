/*
 * Binds the signup_secondary_person_same_address_question layout to typed fields. Its
 * LoadingLayout root is exposed both through getRoot and as loadingLayout. inflate builds the view
 * tree and hands its root to bind. bind looks up five required children by ID in a fixed order and
 * builds the binding only when all five are found. Otherwise it throws, naming the first one
 * missing. Only bind reaches the private constructor, so an instance never holds a null view.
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

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupSecondaryPersonSameAddressQuestionBinding implements ViewBinding {
    @NonNull
    private final LoadingLayout rootView;

    @NonNull
    public final ToolkitTextView addressSameAsPrimary;

    @NonNull
    public final FlowWatermarkLayout flowWatermark;

    /**
     * This is the same object as rootView. bind obtains it by casting the root rather than by an
     * ID lookup.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final LinearLayout scrollContainer;

    @NonNull
    public final ToolkitListView secondaryPersonSameAddressListView;

    @NonNull
    public final ToolkitTextView secondaryPersonSameAddressTitle;

    private SignupSecondaryPersonSameAddressQuestionBinding(@NonNull LoadingLayout rootView,
        @NonNull ToolkitTextView addressSameAsPrimary,
        @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
        @NonNull LinearLayout scrollContainer,
        @NonNull ToolkitListView secondaryPersonSameAddressListView,
        @NonNull ToolkitTextView secondaryPersonSameAddressTitle) {
        this.rootView = rootView;
        this.addressSameAsPrimary = addressSameAsPrimary;
        this.flowWatermark = flowWatermark;
        this.loadingLayout = loadingLayout;
        this.scrollContainer = scrollContainer;
        this.secondaryPersonSameAddressListView = secondaryPersonSameAddressListView;
        this.secondaryPersonSameAddressTitle = secondaryPersonSameAddressTitle;
    }

    @Override
    @NonNull
    public LoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupSecondaryPersonSameAddressQuestionBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller is responsible for adding the
        // view to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupSecondaryPersonSameAddressQuestionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflater returns this layout's root and not the parent.
        // Attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.signup_secondary_person_same_address_question, parent, false);
        // attachToParent set to true with a null parent fails at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupSecondaryPersonSameAddressQuestionBinding bind(@NonNull View rootView) {
        // Each lookup assigns this first, so after a break it identifies the view that was not
        // found.
        int id;
        // A null lookup breaks to the error path after this block. The return is reached only
        // after all five lookups succeed.
        missingId: {
            id = R.id.addressSameAsPrimary;
            ToolkitTextView addressSameAsPrimary = ViewBindings.findChildViewById(rootView, id);
            if (addressSameAsPrimary == null) {
                break missingId;
            }

            id = R.id.flowWatermark;
            FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
            if (flowWatermark == null) {
                break missingId;
            }

            // This cast sits between lookups but assigns no ID and cannot break out. A root that
            // is not a LoadingLayout fails here with a ClassCastException rather than the
            // missing-view error.
            LoadingLayout loadingLayout = (LoadingLayout) rootView;

            id = R.id.scrollContainer;
            LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.secondaryPersonSameAddressListView;
            ToolkitListView secondaryPersonSameAddressListView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPersonSameAddressListView == null) {
                break missingId;
            }

            id = R.id.secondaryPersonSameAddressTitle;
            ToolkitTextView secondaryPersonSameAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPersonSameAddressTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as loadingLayout.
            return new SignupSecondaryPersonSameAddressQuestionBinding((LoadingLayout) rootView, addressSameAsPrimary, flowWatermark, loadingLayout, scrollContainer, secondaryPersonSameAddressListView, secondaryPersonSameAddressTitle);
        }
        // The ID is turned into its package:id/entry resource name so the message points at the
        // missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
