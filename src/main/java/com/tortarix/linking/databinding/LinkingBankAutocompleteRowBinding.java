/*
 * Holds typed references to the icon, the bankName and bankUrl text views, and the RelativeLayout
 * root of one bank autocomplete row. inflate creates the row from its layout and hands the root to
 * bind. bind checks the three children in a fixed order and then builds the holder. The first
 * child that is not found stops the checks and is reported by its resource name.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;

public final class LinkingBankAutocompleteRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankUrl;

  /**
   * Not a separate child: bind sets it to the root cast to RelativeLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rowContainer;

  private LinkingBankAutocompleteRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolkitMulticolorImageView bankIcon, @NonNull TextView bankName,
      @NonNull TextView bankUrl, @NonNull RelativeLayout rowContainer) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.bankUrl = bankUrl;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingBankAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned unattached and its root layout params from
    // the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingBankAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; attaching, if requested, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_bank_autocomplete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingBankAutocompleteRowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and skips construction,
    // while success returns from inside the block. Example: if bankIcon and bankName are found but
    // bankUrl is not, id holds R.id.bankUrl at the break and the message names that entry.
    missingId: {
      id = R.id.bankIcon;
      ToolkitMulticolorImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankUrl;
      TextView bankUrl = ViewBindings.findChildViewById(rootView, id);
      if (bankUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row layout's root is not a RelativeLayout; this
      // cannot be reported as a missing id.
      RelativeLayout rowContainer = (RelativeLayout) rootView;

      return new LinkingBankAutocompleteRowBinding((RelativeLayout) rootView, bankIcon, bankName,
          bankUrl, rowContainer);
    }
    // Reached only through a break. getResourceName converts the int id into a readable
    // package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
