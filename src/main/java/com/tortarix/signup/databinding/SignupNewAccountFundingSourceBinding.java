/*
 * Gives the funding source screen typed access to its list, navigation bar and two buttons under a
 * LoadingLayout root. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the four children by id and throws, naming the first one it cannot find. disableLayout
 * is not a separate child: it is the root cast to LoadingLayout, so disableLayout and getRoot()
 * are the same object.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.signup.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountFundingSourceBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same instance as rootView, so any change made through this field applies to the root of the
   * whole screen.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitButtonView linkAnotherAccount;

  @NonNull
  public final SignUpNavigationBarView navigationBar;

  @NonNull
  public final ToolkitButtonView newAccount401Rollover;

  @NonNull
  public final ToolkitListView recyclerView;

  private SignupNewAccountFundingSourceBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout disableLayout, @NonNull ToolkitButtonView linkAnotherAccount,
      @NonNull SignUpNavigationBarView navigationBar,
      @NonNull ToolkitButtonView newAccount401Rollover, @NonNull ToolkitListView recyclerView) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.linkAnotherAccount = linkAnotherAccount;
    this.navigationBar = navigationBar;
    this.newAccount401Rollover = newAccount401Rollover;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller has to place getRoot() into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, false still lets the inflater create layout params for it. If
    // attachToParent is true and parent is null, the call fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.signup_new_account_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountFundingSourceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup sets id first, and a null result breaks out with id naming that view. For
    // example, a missing navigation bar produces a message with the navigationBar id, and the two
    // lookups after it are skipped.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before the missing-view check can report anything.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.linkAnotherAccount;
      ToolkitButtonView linkAnotherAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkAnotherAccount == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.newAccount401Rollover;
      ToolkitButtonView newAccount401Rollover = ViewBindings.findChildViewById(rootView, id);
      if (newAccount401Rollover == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ToolkitListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SignupNewAccountFundingSourceBinding((LoadingLayout) rootView, disableLayout,
          linkAnotherAccount, navigationBar, newAccount401Rollover, recyclerView);
    }
    // Turns the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
