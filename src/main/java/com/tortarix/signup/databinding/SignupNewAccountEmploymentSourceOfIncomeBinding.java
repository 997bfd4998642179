/*
 * Binds the source-of-income layout: a list view, its title text and the watermark. The
 * LoadingLayout root is reachable through getRoot and loadingLayout alike. inflate creates the
 * tree and calls bind. bind finds the three children by id in order and, before any binding
 * exists, throws with the first id it could not find.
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

public final class SignupNewAccountEmploymentSourceOfIncomeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView employmentSourceOfIncomeListView;

  @NonNull
  public final ToolkitTextView employmentSourceOfIncomeTitle;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * Holds the root cast to LoadingLayout, not a child found by id.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private SignupNewAccountEmploymentSourceOfIncomeBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView employmentSourceOfIncomeListView,
      @NonNull ToolkitTextView employmentSourceOfIncomeTitle,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.employmentSourceOfIncomeListView = employmentSourceOfIncomeListView;
    this.employmentSourceOfIncomeTitle = employmentSourceOfIncomeTitle;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountEmploymentSourceOfIncomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountEmploymentSourceOfIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root for bind. addView below
    // attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_employment_source_of_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountEmploymentSourceOfIncomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.employmentSourceOfIncomeListView;
      ToolkitListView employmentSourceOfIncomeListView = ViewBindings.findChildViewById(rootView, id);
      if (employmentSourceOfIncomeListView == null) {
        break missingId;
      }

      id = R.id.employmentSourceOfIncomeTitle;
      ToolkitTextView employmentSourceOfIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employmentSourceOfIncomeTitle == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a missing child is reported before a
      // wrong root type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new SignupNewAccountEmploymentSourceOfIncomeBinding((LoadingLayout) rootView,
          employmentSourceOfIncomeListView, employmentSourceOfIncomeTitle, flowWatermark,
          loadingLayout);
    }
    // Example: if employmentSourceOfIncomeTitle is missing, the list view lookup has passed and id
    // holds the title's id. The exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
