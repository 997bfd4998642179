/*
 * Binds a layout whose top-level views are added directly into a container supplied by the caller,
 * so that container becomes the binding's root. inflate requires the parent, inflates into it and
 * then binds the parent. bind finds three text views below the given root in order and fails on
 * the first one that is missing.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;

public final class LinkingExternalAccountApyBottomsheetBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container was passed in, not a view that
   * comes from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView apyValue;

  @NonNull
  public final ToolkitTextView explanation;

  private LinkingExternalAccountApyBottomsheetBinding(@NonNull View rootView,
      @NonNull TextView accountName, @NonNull TextView apyValue,
      @NonNull ToolkitTextView explanation) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.apyValue = apyValue;
    this.explanation = explanation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, because bind needs the container as its root and there is no
   * standalone layout root to return.
   */
  @NonNull
  public static LinkingExternalAccountApyBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating so that a null parent fails here, with the parameter name as the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored,
    // and parent is bound instead.
    inflater.inflate(R.layout.linking_external_account_apy_bottomsheet, parent);
    return bind(parent);
  }

  @NonNull
  public static LinkingExternalAccountApyBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As in the other bindings, id is updated before every lookup so the error path reports the
      // right entry.
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.apyValue;
      TextView apyValue = ViewBindings.findChildViewById(rootView, id);
      if (apyValue == null) {
        break missingId;
      }

      id = R.id.explanation;
      ToolkitTextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View whose subtree contains the three ids can be
      // bound.
      return new LinkingExternalAccountApyBottomsheetBinding(rootView, accountName, apyValue,
          explanation);
    }
    // Example: if accountName is found but apyValue is not, id equals R.id.apyValue here and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
