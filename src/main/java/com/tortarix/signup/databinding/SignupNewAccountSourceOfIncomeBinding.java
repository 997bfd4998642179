/*
 * Binds the signup_new_account_source_of_income layout to a watermark, a list view and a title,
 * with a LoadingLayout as the root. inflate creates the tree and hands it to bind. bind runs three
 * lookups in order and throws on the first miss, so a returned binding never holds a null field.
 * loadingLayout and the private rootView are the same object.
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

public final class SignupNewAccountSourceOfIncomeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * Not looked up by id; this is the root view cast to LoadingLayout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView sourceOfIncomeListView;

  @NonNull
  public final ToolkitTextView sourceOfIncomeTitle;

  /**
   * Stores its arguments unchecked; bind is the only caller and has already null-checked them.
   */
  private SignupNewAccountSourceOfIncomeBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListView sourceOfIncomeListView,
      @NonNull ToolkitTextView sourceOfIncomeTitle) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.sourceOfIncomeListView = sourceOfIncomeListView;
    this.sourceOfIncomeTitle = sourceOfIncomeTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountSourceOfIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountSourceOfIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method gets the layout root back; attachment, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.signup_new_account_source_of_income, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountSourceOfIncomeBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the missing view's id in `id`.
    int id;
    // Each search assigns id first, so a break carries the failing id out of the block. If
    // sourceOfIncomeListView is missing, the title is never looked up.
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LoadingLayout; this root is also passed as
      // rootView below.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.sourceOfIncomeListView;
      ToolkitListView sourceOfIncomeListView = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfIncomeListView == null) {
        break missingId;
      }

      id = R.id.sourceOfIncomeTitle;
      ToolkitTextView sourceOfIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfIncomeTitle == null) {
        break missingId;
      }

      return new SignupNewAccountSourceOfIncomeBinding((LoadingLayout) rootView, flowWatermark,
          loadingLayout, sourceOfIncomeListView, sourceOfIncomeTitle);
    }
    // Turns the failing id into its package:id/entry name, so the exception names the missing view
    // instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
