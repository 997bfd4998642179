/*
 * Holds typed references to the two text views of the common_account_not_funded layout so callers
 * can set them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view they already have. bind looks
 * up each required child and throws if one is absent.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.common.R;

public final class CommonAccountNotFundedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView accountNotFundedMessage;

  @NonNull
  public final TextView accountNotFundedTitle;

  private CommonAccountNotFundedBinding(@NonNull View rootView,
      @NonNull TextView accountNotFundedMessage, @NonNull TextView accountNotFundedTitle) {
    this.rootView = rootView;
    this.accountNotFundedMessage = accountNotFundedMessage;
    this.accountNotFundedTitle = accountNotFundedTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountNotFundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountNotFundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params. Attaching is then done separately by addView, so when attachToParent is true parent
    // must not be null.
    View root = inflater.inflate(R.layout.common_account_not_funded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountNotFundedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountNotFundedMessage;
      TextView accountNotFundedMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountNotFundedMessage == null) {
        break missingId;
      }

      id = R.id.accountNotFundedTitle;
      TextView accountNotFundedTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountNotFundedTitle == null) {
        break missingId;
      }

      return new CommonAccountNotFundedBinding(rootView, accountNotFundedMessage,
          accountNotFundedTitle);
    }
    // Reached only when a lookup came back null, and id still holds that view's id. For example, a
    // missing title with the message present gives the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
