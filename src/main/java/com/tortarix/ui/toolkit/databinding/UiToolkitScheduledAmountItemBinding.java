/*
 * Binds the scheduled-amount item's body and title text views into a parent supplied by the
 * caller. inflate adds the layout's views directly to that parent and then binds against the
 * parent itself, so getRoot returns the caller's view. bind checks body before title and throws
 * with the first missing id's resource name.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitScheduledAmountItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once both text views have been found beneath rootView.
   */
  private UiToolkitScheduledAmountItemBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitScheduledAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, since the annotation
    // alone does not stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent here; the parent then becomes the binding's root, so no new root view
    // is created.
    inflater.inflate(R.layout.ui_toolkit_scheduled_amount_item, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitScheduledAmountItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      // body is checked before title; if both are missing, body's id is the one named.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UiToolkitScheduledAmountItemBinding(rootView, body, title);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
