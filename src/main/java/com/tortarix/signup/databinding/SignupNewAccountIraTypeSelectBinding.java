/*
 * Binds the signup_new_account_ira_type_select layout, whose root is a LoadingLayout, to a
 * ToolkitSingleColorImageView and a ToolkitListView. inflate inflates the layout and passes the
 * root to bind. bind casts the root, looks up the two children in order and reports the first
 * missing one by its resource name.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountIraTypeSelectBinding implements ViewBinding {

  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same object as the root returned by getRoot(); bind fills it by casting rather than by an ID
   * lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitSingleColorImageView newAccountIraTypeBackArrow;

  @NonNull
  public final ToolkitListView newAccountIraTypeRadioList;

  private SignupNewAccountIraTypeSelectBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitSingleColorImageView newAccountIraTypeBackArrow,
      @NonNull ToolkitListView newAccountIraTypeRadioList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.newAccountIraTypeBackArrow = newAccountIraTypeBackArrow;
    this.newAccountIraTypeRadioList = newAccountIraTypeRadioList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountIraTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountIraTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the addView below attaches the
    // view, not the inflater.
    View root = inflater.inflate(R.layout.signup_new_account_ira_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountIraTypeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a root that is not a LoadingLayout fails with
      // ClassCastException before any lookup.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountIraTypeBackArrow;
      ToolkitSingleColorImageView newAccountIraTypeBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (newAccountIraTypeBackArrow == null) {
        break missingId;
      }

      // Looked up second, so if both children are missing the error names
      // newAccountIraTypeBackArrow.
      id = R.id.newAccountIraTypeRadioList;
      ToolkitListView newAccountIraTypeRadioList = ViewBindings.findChildViewById(rootView, id);
      if (newAccountIraTypeRadioList == null) {
        break missingId;
      }

      return new SignupNewAccountIraTypeSelectBinding((LoadingLayout) rootView, loadingLayout,
          newAccountIraTypeBackArrow, newAccountIraTypeRadioList);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
