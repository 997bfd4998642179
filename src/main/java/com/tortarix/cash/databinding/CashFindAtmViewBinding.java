/*
 * Binds the ATM-finder layout to typed fields, one per child view it needs. inflate builds the
 * view tree from cash_find_atm_view and passes its root to bind. bind looks up four children by id
 * and builds the holder only when all four are present. The root must be a LoadingLayout, because
 * both bind and getRoot treat it as one. All fields are final and set once in the private
 * constructor, so callers get instances only through inflate or bind.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashFindAtmViewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final ToolkitTextView findAtmHelpInfo;

  @NonNull
  public final ToolkitTextView mapInfo;

  /**
   * This holder forwards no lifecycle calls to the map view; whoever uses it must forward them as
   * the Maps library requires.
   */
  @NonNull
  public final MapView mapView;

  private CashFindAtmViewBinding(@NonNull LoadingLayout rootView, @NonNull View bottomBarDivider,
      @NonNull ToolkitTextView findAtmHelpInfo, @NonNull ToolkitTextView mapInfo,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.bottomBarDivider = bottomBarDivider;
    this.findAtmHelpInfo = findAtmHelpInfo;
    this.mapInfo = mapInfo;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashFindAtmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashFindAtmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Attaching
    // happens in the next step, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.cash_find_atm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashFindAtmViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    // Example: if mapInfo is absent, id holds R.id.mapInfo when the break runs, and the views
    // already found are dropped.
    missingId: {
      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.findAtmHelpInfo;
      ToolkitTextView findAtmHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (findAtmHelpInfo == null) {
        break missingId;
      }

      id = R.id.mapInfo;
      ToolkitTextView mapInfo = ViewBindings.findChildViewById(rootView, id);
      if (mapInfo == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new CashFindAtmViewBinding((LoadingLayout) rootView, bottomBarDivider,
          findAtmHelpInfo, mapInfo, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
