/*
 * Inflates the message well's views straight into a parent supplied by the caller and binds
 * against that parent, exposing a TextView and two LinearLayouts for error and info messages.
 * There is no parentless inflate: the parent becomes the binding's root, and bind accepts any View
 * without casting it.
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

import com.tortarix.ui.toolkit.R;

public final class UiToolkitMessageWellBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view given to bind, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView apyReturnsMessage;

  @NonNull
  public final LinearLayout errorMessages;

  @NonNull
  public final LinearLayout infoMessages;

  private UiToolkitMessageWellBinding(@NonNull View rootView, @NonNull TextView apyReturnsMessage,
      @NonNull LinearLayout errorMessages, @NonNull LinearLayout infoMessages) {
    this.rootView = rootView;
    this.apyReturnsMessage = apyReturnsMessage;
    this.errorMessages = errorMessages;
    this.infoMessages = infoMessages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitMessageWellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time; this check fails fast with a named message
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so each call adds another
    // set of them to it.
    inflater.inflate(R.layout.ui_toolkit_message_well, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitMessageWellBinding bind(@NonNull View rootView) {
    int id;
    // Children are found by id under rootView in the order returns message, error list, info list;
    // the first one absent is named in the exception.
    missingId: {
      id = R.id.apyReturnsMessage;
      TextView apyReturnsMessage = ViewBindings.findChildViewById(rootView, id);
      if (apyReturnsMessage == null) {
        break missingId;
      }

      id = R.id.errorMessages;
      LinearLayout errorMessages = ViewBindings.findChildViewById(rootView, id);
      if (errorMessages == null) {
        break missingId;
      }

      id = R.id.infoMessages;
      LinearLayout infoMessages = ViewBindings.findChildViewById(rootView, id);
      if (infoMessages == null) {
        break missingId;
      }

      return new UiToolkitMessageWellBinding(rootView, apyReturnsMessage, errorMessages,
          infoMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
