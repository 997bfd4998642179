/*
 * Binds a financial institution group row: a LinearLayout root holding a multicolor image and a
 * text. Both inflate overloads finish in bind, which finds the image and then the text beneath the
 * root. If one is absent, it throws a NullPointerException carrying that id's resource name;
 * otherwise it casts the root to LinearLayout and builds the binding through the private
 * constructor.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitFinancialInstitutionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the multicolor image view type, unlike the single-color icons in the other toolkit
   * bindings.
   */
  @NonNull
  public final ToolkitMulticolorImageView financialInstitutionGroupImage;

  @NonNull
  public final ToolkitTextView financialInstitutionGroupTextView;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private UiToolkitFinancialInstitutionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitMulticolorImageView financialInstitutionGroupImage,
      @NonNull ToolkitTextView financialInstitutionGroupTextView) {
    this.rootView = rootView;
    this.financialInstitutionGroupImage = financialInstitutionGroupImage;
    this.financialInstitutionGroupTextView = financialInstitutionGroupTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitFinancialInstitutionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row, leaving the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitFinancialInstitutionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create layout params for the root; false keeps it unattached
    // until addView.
    View root = inflater.inflate(R.layout.ui_toolkit_financial_institution_group, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitFinancialInstitutionGroupBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // The image id is tried first: if it is missing, id stays R.id.financialInstitutionGroupImage
    // and the text is never looked up.
    missingId: {
      id = R.id.financialInstitutionGroupImage;
      ToolkitMulticolorImageView financialInstitutionGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (financialInstitutionGroupImage == null) {
        break missingId;
      }

      id = R.id.financialInstitutionGroupTextView;
      ToolkitTextView financialInstitutionGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (financialInstitutionGroupTextView == null) {
        break missingId;
      }

      // Both lookups have succeeded here; a root of any type other than LinearLayout throws
      // ClassCastException at this cast.
      return new UiToolkitFinancialInstitutionGroupBinding((LinearLayout) rootView,
          financialInstitutionGroupImage, financialInstitutionGroupTextView);
    }
    // Turns the int id into a resource name so the exception names the view, for example the text
    // view's id when only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
