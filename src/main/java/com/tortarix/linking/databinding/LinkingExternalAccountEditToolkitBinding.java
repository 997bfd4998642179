/*
 * Holds typed references to the views of the linking_external_account_edit_toolkit layout, whose
 * root is a LinearLayout, with the same eight child views as the non-toolkit edit layout. Callers
 * either inflate through one of the two inflate methods, both of which finish in bind, or pass an
 * existing view to bind. bind finds each child by id, one after another, and throws on the first
 * one that is absent, so a built instance never holds a null view. Apart from these references the
 * class has no state.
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

public final class LinkingExternalAccountEditToolkitBinding implements ViewBinding {
  /**
   * Root view that was passed to bind; getRoot returns it as a LinearLayout.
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
   * Only bind calls this constructor, after every lookup has succeeded, which is what makes the
   * non-null annotations hold.
   */
  private LinkingExternalAccountEditToolkitBinding(@NonNull LinearLayout rootView,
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
  public static LinkingExternalAccountEditToolkitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params are derived from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountEditToolkitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the inflated root itself rather
    // than the parent. The parent still supplies layout params, and attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.linking_external_account_edit_toolkit, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalAccountEditToolkitBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it still identifies the lookup that returned
    // null.
    int id;
    // Each missing view breaks out of this labeled block to the error path below; the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.externalAccountDisplayRow;
      LinearLayout externalAccountDisplayRow = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountDisplayRow == null) {
        break missingId;
      }

      id = R.id.externalAccountDisplayToggle;
      // Example: with the row present and this switch missing, id equals the switch's id when the
      // break runs, and the later lookups never happen.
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

      // Casting here means a layout whose root is not a LinearLayout fails with ClassCastException
      // after all children were found.
      return new LinkingExternalAccountEditToolkitBinding((LinearLayout) rootView,
          externalAccountDisplayRow, externalAccountDisplayToggle, externalAccountDisplayToggleLabel,
          externalAccountName, externalAccountType, externalAccountTypeRow, externalAccountValue,
          remove);
    }
    // The resource name has the form package:type/entry; Resources.NotFoundException is thrown
    // instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
