/*
 * Wraps the signup_cash_stitched_chapter layout, whose root must be a LoadingLayout. bind casts
 * that root first and then looks up the navigation bar and the next-button row by id. If either is
 * missing, it throws a NullPointerException naming the missing id. inflate only creates the view
 * tree and then hands it to bind.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.signup.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;

public final class SignupCashStitchedChapterBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SignUpNavigationBarView navigationBar;

  @NonNull
  public final ToolkitBottomButtonsView next;

  private SignupCashStitchedChapterBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull SignUpNavigationBarView navigationBar,
      @NonNull ToolkitBottomButtonsView next) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.navigationBar = navigationBar;
    this.next = next;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCashStitchedChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCashStitchedChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here. Attaching happens through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.signup_cash_stitched_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCashStitchedChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before either child is checked. The field set from it is the same object as rootView.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Lookups run in this order, so if both children are missing, the message names
      // navigationBar.
      id = R.id.navigationBar;
      SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.next;
      ToolkitBottomButtonsView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new SignupCashStitchedChapterBinding((LoadingLayout) rootView, loadingLayout,
          navigationBar, next);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
