/*
 * Gives the institutional investor person screen typed access to its title, list and watermark
 * under a LoadingLayout root. inflate creates the view tree from the layout resource and passes it
 * to bind. bind looks up the three children by id in a fixed order and throws, naming the first id
 * it cannot find. The root also fills the loadingLayout field, so that field and getRoot() return
 * the same object.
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

public final class SignupNewAccountInstitutionalInvestorPersonBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final ToolkitListView institutionalInvestorListView;

  /**
   * This is the root itself, cast in bind, and not a child found by id.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView newAccountInstitutionalInvestorTitle;

  private SignupNewAccountInstitutionalInvestorPersonBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull ToolkitListView institutionalInvestorListView, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView newAccountInstitutionalInvestorTitle) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.institutionalInvestorListView = institutionalInvestorListView;
    this.loadingLayout = loadingLayout;
    this.newAccountInstitutionalInvestorTitle = newAccountInstitutionalInvestorTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountInstitutionalInvestorPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountInstitutionalInvestorPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout params suited to parent without
    // attaching it. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.signup_new_account_institutional_investor_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountInstitutionalInvestorPersonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup sets id before searching. A missing list breaks out with id set to
    // institutionalInvestorListView, and the title lookup after it is skipped.
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      id = R.id.institutionalInvestorListView;
      ToolkitListView institutionalInvestorListView = ViewBindings.findChildViewById(rootView, id);
      if (institutionalInvestorListView == null) {
        break missingId;
      }

      // If the root is not a LoadingLayout this throws ClassCastException, but only after the
      // watermark and list lookups have succeeded.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountInstitutionalInvestorTitle;
      ToolkitTextView newAccountInstitutionalInvestorTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountInstitutionalInvestorTitle == null) {
        break missingId;
      }

      return new SignupNewAccountInstitutionalInvestorPersonBinding((LoadingLayout) rootView,
          flowWatermark, institutionalInvestorListView, loadingLayout,
          newAccountInstitutionalInvestorTitle);
    }
    // Converts the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
