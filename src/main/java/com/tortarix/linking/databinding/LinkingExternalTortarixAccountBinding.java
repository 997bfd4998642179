/*
 * Gives typed access to a layout with a ScrollView root and one required TextView, accountNotice.
 * inflate builds the tree and passes it to bind. bind throws a NullPointerException naming
 * accountNotice if that view is absent, or ClassCastException if the root is not a ScrollView.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;

public final class LinkingExternalTortarixAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountNotice;

  private LinkingExternalTortarixAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountNotice) {
    this.rootView = rootView;
    this.accountNotice = accountNotice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingExternalTortarixAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalTortarixAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linking_external_tortarix_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalTortarixAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only hold R.id.accountNotice when the block is left, so the
    // message always names accountNotice.
    missingId: {
      id = R.id.accountNotice;
      TextView accountNotice = ViewBindings.findChildViewById(rootView, id);
      if (accountNotice == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing accountNotice is reported
      // before a wrong root type would be.
      return new LinkingExternalTortarixAccountBinding((ScrollView) rootView, accountNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
