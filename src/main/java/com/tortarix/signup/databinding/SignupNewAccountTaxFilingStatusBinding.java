/*
 * Binds the tax-filing-status layout, rooted in a LoadingLayout, to typed fields for its watermark
 * layout, list view and subtitle text. Inflation always goes through bind, which checks each
 * required child in turn. bind either returns a binding with every field non-null or throws.
 * Fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountTaxFilingStatusBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView taxFilingStatusListView;

  @NonNull
  public final ToolkitTextView taxFilingStatusSubtitle;

  private SignupNewAccountTaxFilingStatusBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListView taxFilingStatusListView,
      @NonNull ToolkitTextView taxFilingStatusSubtitle) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.taxFilingStatusListView = taxFilingStatusListView;
    this.taxFilingStatusSubtitle = taxFilingStatusSubtitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountTaxFilingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountTaxFilingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the root, not parent, is what gets bound. The root is
    // added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_tax_filing_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountTaxFilingStatusBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the throw path after the labeled block knows which
    // view was absent. Lookups run as watermark, list, subtitle, and only the first missing one is
    // reported; for example, if both the list and the subtitle are absent, the message names
    // taxFilingStatusListView.
    int id;
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // loadingLayout and rootView end up as the same object; the cast precedes the list lookup,
      // so a wrong root type throws ClassCastException only after the watermark is found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.taxFilingStatusListView;
      ToolkitListView taxFilingStatusListView = ViewBindings.findChildViewById(rootView, id);
      if (taxFilingStatusListView == null) {
        break missingId;
      }

      id = R.id.taxFilingStatusSubtitle;
      ToolkitTextView taxFilingStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (taxFilingStatusSubtitle == null) {
        break missingId;
      }

      return new SignupNewAccountTaxFilingStatusBinding((LoadingLayout) rootView, flowWatermark,
          loadingLayout, taxFilingStatusListView, taxFilingStatusSubtitle);
    }
    // Builds the message from the id held at the failed check, so a missing subtitle produces a
    // message ending in the subtitle's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
