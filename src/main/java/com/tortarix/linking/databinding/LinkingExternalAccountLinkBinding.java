/*
 * Binds the linking_external_account_link layout, a LinearLayout root with four required children,
 * to final fields. The inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on a view inflated elsewhere. bind checks the children in order and stops at the
 * first one it cannot find, throwing with that view's resource name; otherwise it returns a holder
 * whose fields are all non-null.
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

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;
import com.tortarix.views.UpdatedDateView;

public final class LinkingExternalAccountLinkBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView externalAccountLogo;

  @NonNull
  public final TextView externalAccountSubtitle;

  @NonNull
  public final TextView externalAccountTitle;

  @NonNull
  public final UpdatedDateView status;

  /**
   * Reachable only from bind, and only once all four lookups have succeeded.
   */
  private LinkingExternalAccountLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitMulticolorImageView externalAccountLogo,
      @NonNull TextView externalAccountSubtitle, @NonNull TextView externalAccountTitle,
      @NonNull UpdatedDateView status) {
    this.rootView = rootView;
    this.externalAccountLogo = externalAccountLogo;
    this.externalAccountSubtitle = externalAccountSubtitle;
    this.externalAccountTitle = externalAccountTitle;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingExternalAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attach is false; parent, when given, is used for
    // layout params only.
    View root = inflater.inflate(R.layout.linking_external_account_link, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalAccountLinkBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved so the failure message can name it.
    int id;
    missingId: {
      id = R.id.externalAccountLogo;
      ToolkitMulticolorImageView externalAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountLogo == null) {
        break missingId;
      }

      id = R.id.externalAccountSubtitle;
      TextView externalAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.externalAccountTitle;
      TextView externalAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountTitle == null) {
        break missingId;
      }

      id = R.id.status;
      // Example: if only this status view is missing, the three earlier lookups succeed, id equals
      // R.id.status, and the message names that id.
      UpdatedDateView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LinkingExternalAccountLinkBinding((LinearLayout) rootView, externalAccountLogo,
          externalAccountSubtitle, externalAccountTitle, status);
    }
    // Converts the id into its package:type/entry name for the message, or throws
    // Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
