/*
 * Binds the path_link_more_accounts layout, whose root LinearLayout contains a ToolkitTextView, to
 * typed fields. bind looks up that text view and throws if it is missing; the root itself is
 * exposed twice, through getRoot and through linkMoreAccountsContainer. Both inflate overloads end
 * in bind, so they fail the same way.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.path.R;

public final class PathLinkMoreAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView linkMoreAccounts;

  @NonNull
  public final LinearLayout linkMoreAccountsContainer;

  private PathLinkMoreAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView linkMoreAccounts,
      @NonNull LinearLayout linkMoreAccountsContainer) {
    this.rootView = rootView;
    this.linkMoreAccounts = linkMoreAccounts;
    this.linkMoreAccountsContainer = linkMoreAccountsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathLinkMoreAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathLinkMoreAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params without
    // adding it; a true attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.path_link_more_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathLinkMoreAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linkMoreAccounts;
      ToolkitTextView linkMoreAccounts = ViewBindings.findChildViewById(rootView, id);
      if (linkMoreAccounts == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the container whose id is the root's is
      // obtained by casting rootView instead of by a lookup.
      LinearLayout linkMoreAccountsContainer = (LinearLayout) rootView;

      return new PathLinkMoreAccountsBinding((LinearLayout) rootView, linkMoreAccounts,
          linkMoreAccountsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
