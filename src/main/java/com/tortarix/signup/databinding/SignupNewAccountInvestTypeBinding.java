/*
 * Gives the invest type screen typed access to its back arrow and radio list under a LoadingLayout
 * root. inflate builds the view tree from the layout resource and passes it to bind. bind casts
 * the root before resolving the two children by id in order, and throws, naming the first id it
 * cannot find. The loadingLayout field and getRoot() are the same object.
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

public final class SignupNewAccountInvestTypeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same instance as rootView, taken from the cast in bind and not from an id lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitSingleColorImageView newAccountInvestTypeBackArrow;

  @NonNull
  public final ToolkitListView newAccountInvestTypeRadioList;

  private SignupNewAccountInvestTypeBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitSingleColorImageView newAccountInvestTypeBackArrow,
      @NonNull ToolkitListView newAccountInvestTypeRadioList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.newAccountInvestTypeBackArrow = newAccountInvestTypeBackArrow;
    this.newAccountInvestTypeRadioList = newAccountInvestTypeRadioList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountInvestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountInvestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only affects the layout params; the addView below attaches the
    // root, and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.signup_new_account_invest_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountInvestTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // If the back arrow is missing, the break leaves id set to newAccountInvestTypeBackArrow and
    // the radio list is never looked up. Only the first absent view appears in the message.
    missingId: {
      // The cast runs before either lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountInvestTypeBackArrow;
      ToolkitSingleColorImageView newAccountInvestTypeBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (newAccountInvestTypeBackArrow == null) {
        break missingId;
      }

      id = R.id.newAccountInvestTypeRadioList;
      ToolkitListView newAccountInvestTypeRadioList = ViewBindings.findChildViewById(rootView, id);
      if (newAccountInvestTypeRadioList == null) {
        break missingId;
      }

      return new SignupNewAccountInvestTypeBinding((LoadingLayout) rootView, loadingLayout,
          newAccountInvestTypeBackArrow, newAccountInvestTypeRadioList);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
