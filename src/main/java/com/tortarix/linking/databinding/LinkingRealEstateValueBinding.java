/*
 * Binds the views of the linking_real_estate_value layout, whose root is a LoadingLayout, to typed
 * fields. The inflate overloads build that layout and pass its root to bind. bind checks four
 * required children by id in a fixed order and throws a NullPointerException naming the first one
 * missing; the root itself needs no lookup.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyEditText;

public final class LinkingRealEstateValueBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  /**
   * Same object as rootView: bind casts the root into it rather than looking up a child.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TortarixSpinner propertyType;

  @NonNull
  public final MoneyEditText realEstateValue;

  @NonNull
  public final TextView realEstateValueTitle;

  private LinkingRealEstateValueBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView continueButton, @NonNull LoadingLayout loadingLayout,
      @NonNull TortarixSpinner propertyType, @NonNull MoneyEditText realEstateValue,
      @NonNull TextView realEstateValueTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.loadingLayout = loadingLayout;
    this.propertyType = propertyType;
    this.realEstateValue = realEstateValue;
    this.realEstateValueTitle = realEstateValueTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRealEstateValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRealEstateValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.linking_real_estate_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingRealEstateValueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run continueButton, propertyType, realEstateValue, realEstateValueTitle; the first
    // that returns null breaks out, so only that one is reported.
    missingId: {
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root cast does not change id; a root of any other type throws ClassCastException here
      // rather than the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.propertyType;
      TortarixSpinner propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.realEstateValue;
      MoneyEditText realEstateValue = ViewBindings.findChildViewById(rootView, id);
      if (realEstateValue == null) {
        break missingId;
      }

      id = R.id.realEstateValueTitle;
      TextView realEstateValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (realEstateValueTitle == null) {
        break missingId;
      }

      return new LinkingRealEstateValueBinding((LoadingLayout) rootView, continueButton,
          loadingLayout, propertyType, realEstateValue, realEstateValueTitle);
    }
    // id still holds the failed lookup, for example R.id.propertyType when that child is absent,
    // so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
