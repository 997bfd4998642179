/*
 * Gives typed, non-null access to the views of the linking_external_account_edit layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and then call bind; a caller
 * holding an already inflated view can call bind directly. bind looks up each required child by id
 * in a fixed order and either builds the holder or throws, naming the first id it could not find.
 * After construction the instance only holds references to the views and keeps no other state.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;
import com.tortarix.views.TortarixSwitch;

public final class LinkingExternalAccountEditBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout externalAccountDisplayRow;

  @NonNull
  public final TortarixSwitch externalAccountDisplayToggle;

  @NonNull
  public final TextView externalAccountDisplayToggleLabel;

  @NonNull
  public final ToolkitSectionHeaderView externalAccountName;

  @NonNull
  public final TextView externalAccountType;

  @NonNull
  public final LinearLayout externalAccountTypeRow;

  @NonNull
  public final ToolkitTextView externalAccountValue;

  @NonNull
  public final TextView remove;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field
   * below was checked to be non-null before construction.
   */
  private LinkingExternalAccountEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout externalAccountDisplayRow,
      @NonNull TortarixSwitch externalAccountDisplayToggle,
      @NonNull TextView externalAccountDisplayToggleLabel,
      @NonNull ToolkitSectionHeaderView externalAccountName,
      @NonNull TextView externalAccountType, @NonNull LinearLayout externalAccountTypeRow,
      @NonNull ToolkitTextView externalAccountValue, @NonNull TextView remove) {
    this.rootView = rootView;
    this.externalAccountDisplayRow = externalAccountDisplayRow;
    this.externalAccountDisplayToggle = externalAccountDisplayToggle;
    this.externalAccountDisplayToggleLabel = externalAccountDisplayToggleLabel;
    this.externalAccountName = externalAccountName;
    this.externalAccountType = externalAccountType;
    this.externalAccountTypeRow = externalAccountTypeRow;
    this.externalAccountValue = externalAccountValue;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingExternalAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build layout params from
    // it, and it makes the inflater return the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.linking_external_account_edit, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalAccountEditBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.externalAccountDisplayRow;
      LinearLayout externalAccountDisplayRow = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountDisplayRow == null) {
        break missingId;
      }

      id = R.id.externalAccountDisplayToggle;
      // Example: if the row above was found but this toggle is absent, id holds the toggle's id,
      // the break skips the remaining lookups and the constructor, and the exception names the
      // toggle.
      TortarixSwitch externalAccountDisplayToggle = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountDisplayToggle == null) {
        break missingId;
      }

      id = R.id.externalAccountDisplayToggleLabel;
      TextView externalAccountDisplayToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountDisplayToggleLabel == null) {
        break missingId;
      }

      id = R.id.externalAccountName;
      ToolkitSectionHeaderView externalAccountName = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountName == null) {
        break missingId;
      }

      id = R.id.externalAccountType;
      TextView externalAccountType = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountType == null) {
        break missingId;
      }

      id = R.id.externalAccountTypeRow;
      LinearLayout externalAccountTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountTypeRow == null) {
        break missingId;
      }

      id = R.id.externalAccountValue;
      ToolkitTextView externalAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountValue == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The block can only be left through this return or through a break. The cast requires the
      // layout root to be a LinearLayout, or this throws ClassCastException even when every child
      // was found.
      return new LinkingExternalAccountEditBinding((LinearLayout) rootView,
          externalAccountDisplayRow, externalAccountDisplayToggle, externalAccountDisplayToggleLabel,
          externalAccountName, externalAccountType, externalAccountTypeRow, externalAccountValue,
          remove);
    }
    // getResourceName gives a name of the form package:type/entry, so the message ends in
    // something like id/remove; it throws Resources.NotFoundException if the id has no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
