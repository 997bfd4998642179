/*
 * Gives typed access to a LoadingLayout-rooted layout with an add button and a list inside a
 * container. inflate creates the tree and passes it to bind. bind casts the root, finds three
 * children by id in order, and throws naming the first id it cannot find. The root is held both as
 * rootView and as disableLayout, so both fields point at the same view.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.AddButton;
import com.tortarix.views.LoadingLayout;

public final class PathHomeEquityExtractionsBinding implements ViewBinding {

  @NonNull
  private final LoadingLayout rootView;

  /**
   * This is the same object as the root, not a separate child, so changes made through it are
   * changes to getRoot().
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final AddButton linkAnotherHome;

  @NonNull
  public final LinearLayout sellCurrentHomesList;

  @NonNull
  public final LinearLayout sellCurrentHomesListContainer;

  @NonNull
  @UiThread
  public static PathHomeEquityExtractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static PathHomeEquityExtractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by addView below, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.path_home_equity_extractions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeEquityExtractionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast comes first and has no id check. A root that is not a LoadingLayout throws
      // ClassCastException before any child lookup runs.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.linkAnotherHome;
      AddButton linkAnotherHome = ViewBindings.findChildViewById(rootView, id);
      if (linkAnotherHome == null) {
        break missingId;
      }

      id = R.id.sellCurrentHomesList;
      LinearLayout sellCurrentHomesList = ViewBindings.findChildViewById(rootView, id);
      if (sellCurrentHomesList == null) {
        break missingId;
      }

      id = R.id.sellCurrentHomesListContainer;
      LinearLayout sellCurrentHomesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellCurrentHomesListContainer == null) {
        break missingId;
      }

      return new PathHomeEquityExtractionsBinding((LoadingLayout) rootView, disableLayout,
          linkAnotherHome, sellCurrentHomesList, sellCurrentHomesListContainer);
    }
    // id still holds the lookup that failed. For example, if linkAnotherHome is found but
    // sellCurrentHomesList is missing, the message names sellCurrentHomesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PathHomeEquityExtractionsBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout disableLayout, @NonNull AddButton linkAnotherHome,
      @NonNull LinearLayout sellCurrentHomesList,
      @NonNull LinearLayout sellCurrentHomesListContainer) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.linkAnotherHome = linkAnotherHome;
    this.sellCurrentHomesList = sellCurrentHomesList;
    this.sellCurrentHomesListContainer = sellCurrentHomesListContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }
}
