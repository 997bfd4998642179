/*
 * Binds the linking_manual_entry_detail layout, whose root is a LoadingLayout, to typed form-field
 * views, a button and a NestedScrollView. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks each view up in order, throwing with the first missing id's resource
 * name. The root is exposed twice, through getRoot and as loadingLayout, and both refer to the
 * same object.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.linking.R;
import com.tortarix.views.EditTextFormFieldView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyEditTextFormFieldView;
import com.tortarix.views.PercentFormFieldView;
import com.tortarix.views.SpinnerFormFieldView;

public final class LinkingManualEntryDetailBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ToolkitButtonView continueButton;

  /**
   * Same instance as the rootView returned by getRoot.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final EditTextFormFieldView name;

  @NonNull
  public final PercentFormFieldView rateOfReturn;

  @NonNull
  public final SpinnerFormFieldView subtypeSpinner;

  @NonNull
  public final SpinnerFormFieldView typeSpinner;

  @NonNull
  public final MoneyEditTextFormFieldView value;

  private LinkingManualEntryDetailBinding(@NonNull LoadingLayout rootView,
      @NonNull NestedScrollView content, @NonNull ToolkitButtonView continueButton,
      @NonNull LoadingLayout loadingLayout, @NonNull EditTextFormFieldView name,
      @NonNull PercentFormFieldView rateOfReturn,
      @NonNull SpinnerFormFieldView subtypeSpinner, @NonNull SpinnerFormFieldView typeSpinner,
      @NonNull MoneyEditTextFormFieldView value) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.loadingLayout = loadingLayout;
    this.name = name;
    this.rateOfReturn = rateOfReturn;
    this.subtypeSpinner = subtypeSpinner;
    this.typeSpinner = typeSpinner;
    this.value = value;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingManualEntryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingManualEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the LoadingLayout root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.linking_manual_entry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingManualEntryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Not R.id.content: that is the LoadingLayout root's own content frame, which a lookup from
      // the root finds first.
      id = R.id.scrollView;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ToolkitButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This cast sits between lookups rather than first. A missing scrollView or continueButton
      // is therefore reported before a root that is not a LoadingLayout raises ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.name;
      EditTextFormFieldView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rateOfReturn;
      PercentFormFieldView rateOfReturn = ViewBindings.findChildViewById(rootView, id);
      if (rateOfReturn == null) {
        break missingId;
      }

      id = R.id.subtypeSpinner;
      SpinnerFormFieldView subtypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subtypeSpinner == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      SpinnerFormFieldView typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // The MoneyEditTextFormFieldView type is not checked by the lookup's generic return type; a
      // view of another class under R.id.value fails at this assignment.
      id = R.id.value;
      MoneyEditTextFormFieldView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and loadingLayout end up as the same
      // object, and the first cast has already ruled out a wrong root type.
      return new LinkingManualEntryDetailBinding((LoadingLayout) rootView, content, continueButton,
          loadingLayout, name, rateOfReturn, subtypeSpinner, typeSpinner, value);
    }
    // Example: if scrollView, continueButton, name and rateOfReturn are found but subtypeSpinner
    // is not, id holds R.id.subtypeSpinner here. typeSpinner and value were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
