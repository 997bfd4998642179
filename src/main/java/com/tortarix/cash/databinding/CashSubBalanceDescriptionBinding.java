/*
 * Holds direct references to the three text views of an inflated or existing view tree, so callers
 * can set title, value and description without repeated lookups. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and either returns a complete binding or
 * throws. A binding is never built with a missing child, so the public fields need no null checks.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;

/**
 * A view binding class for the cash_sub_balance_description.xml layout file.
 */
public final class CashSubBalanceDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView value;

  private CashSubBalanceDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView description, @NonNull ToolkitTextView title,
      @NonNull ToolkitTextView value) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashSubBalanceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashSubBalanceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching is done separately below. The parent is
    // still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.cash_sub_balance_description, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashSubBalanceDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      ToolkitTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new CashSubBalanceDescriptionBinding((LinearLayout) rootView, description, title,
          value);
    }
    // Example: if description and title are found but value is not, id still holds R.id.value, so
    // the message names the value view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
