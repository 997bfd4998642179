/*
 * Binds the common_unlinked_account_header layout, whose root is a ConstraintLayout, to three
 * typed child views. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then pass the root to bind. bind looks up the account name, the account type list
 * and the institution logo in that order. It returns the binding only when all three exist, and
 * otherwise throws a NullPointerException naming the first ID it could not find.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.common.R;

public final class CommonUnlinkedAccountHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout only after all three
   * children are found, so a missing child is reported before a root of the wrong type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout accountTypeList;

  @NonNull
  public final ToolkitMulticolorImageView institutionLogo;

  private CommonUnlinkedAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull LinearLayout accountTypeList,
      @NonNull ToolkitMulticolorImageView institutionLogo) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountTypeList = accountTypeList;
    this.institutionLogo = institutionLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUnlinkedAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUnlinkedAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's top view and not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_unlinked_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUnlinkedAccountHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // A failed lookup breaks out with id still set, and the code after the block turns that ID
    // into the exception message.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountTypeList;
      LinearLayout accountTypeList = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeList == null) {
        break missingId;
      }

      id = R.id.institutionLogo;
      ToolkitMulticolorImageView institutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (institutionLogo == null) {
        break missingId;
      }

      return new CommonUnlinkedAccountHeaderBinding((ConstraintLayout) rootView, accountName,
          accountTypeList, institutionLogo);
    }
    // The resource name, such as one ending in id/institutionLogo, makes the message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
