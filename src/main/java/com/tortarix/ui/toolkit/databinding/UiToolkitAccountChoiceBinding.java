/*
 * Binds an account choice layout with a LinearLayout root holding a header, a name, a value and a
 * notice well. inflate builds the layout and hands its root to bind. bind looks up each child by
 * id in a fixed order and fails on the first one missing, so a binding exists only when all four
 * views were found.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.MessageWellView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitAccountChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final MessageWellView noticeContainer;

  private UiToolkitAccountChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountHeader, @NonNull TextView accountName, @NonNull TextView accountValue,
      @NonNull MessageWellView noticeContainer) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.accountName = accountName;
    this.accountValue = accountValue;
    this.noticeContainer = noticeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitAccountChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitAccountChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_account_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitAccountChoiceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Labelled block used as a jump target: each lookup breaks out on null, which skips the
    // constructor.
    missingId: {
      // Lookups run in the order header, name, value, notice. If only accountValue is missing, the
      // first two are found and id ends as R.id.accountValue.
      id = R.id.accountHeader;
      TextView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountValue;
      TextView accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.noticeContainer;
      MessageWellView noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UiToolkitAccountChoiceBinding((LinearLayout) rootView, accountHeader, accountName,
          accountValue, noticeContainer);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
