/*
 * Gives typed access to the one list view in the transfer_activity_item layout. inflate puts the
 * layout straight into a given parent and binds that parent. bind fails with a
 * NullPointerException naming the ID if the list view is absent.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.transfer.R;

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public final class TransferActivityItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitListView listView;

  private TransferActivityItemBinding(@NonNull View rootView, @NonNull ToolkitListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into the parent and then bound through it, so a null parent is
    // rejected at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.transfer_activity_item, parent);
    // The parent itself becomes rootView, so getRoot returns the container passed in, not a
    // separate inflated root.
    return bind(parent);
  }

  @NonNull
  public static TransferActivityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.listView;
      ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new TransferActivityItemBinding(rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
