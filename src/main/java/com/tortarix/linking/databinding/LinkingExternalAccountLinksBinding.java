/*
 * Gives typed access to the views of the linking_external_account_links layout, whose root is a
 * LoadingLayout holding a list, an empty-state scroll container and a bottom button bar. Callers
 * either call inflate, which builds the view tree from the layout resource and hands it to bind,
 * or call bind on a view tree they already have. bind checks each required child in turn and
 * throws with the resource name of the first one it cannot find. A layout that lacks a view
 * therefore fails when the binding is created, not later when the view is used.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;

public final class LinkingExternalAccountLinksBinding implements ViewBinding {
  /**
   * The same object as loadingLayout, since bind casts the root for both; getRoot returns it
   * already typed as LoadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView contentList;

  @NonNull
  public final NestedScrollView emptyStateContainer;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitBottomButtonsView trackNewAccount;

  private LinkingExternalAccountLinksBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView contentList, @NonNull NestedScrollView emptyStateContainer,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitBottomButtonsView trackNewAccount) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.emptyStateContainer = emptyStateContainer;
    this.loadingLayout = loadingLayout;
    this.trackNewAccount = trackNewAccount;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingExternalAccountLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attachment happens explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.linking_external_account_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalAccountLinksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first missing view; for example, a missing emptyStateContainer yields a message ending in
    // id/emptyStateContainer.
    missingId: {
      id = R.id.contentList;
      ToolkitListView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      NestedScrollView emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as the loading layout; this cast throws
      // ClassCastException if bind gets a root of another type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.trackNewAccount;
      ToolkitBottomButtonsView trackNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (trackNewAccount == null) {
        break missingId;
      }

      return new LinkingExternalAccountLinksBinding((LoadingLayout) rootView, contentList,
          emptyStateContainer, loadingLayout, trackNewAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
