/*
 * Binds the investment_transition_confirmation layout, a LoadingLayout root with a confirmation
 * slider, a title, a description text, a bullet list and two buttons. Inflation always goes
 * through bind, which looks up the six children in a fixed order, takes loadingLayout from the
 * root itself, and throws naming the first child id it cannot find. Every public field of a
 * returned binding is therefore set, and loadingLayout and getRoot() are the same view.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.LoadingLayout;

public final class InvestmentTransitionConfirmationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ConfirmSliderView confirmationSlider;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitBulletList descriptionBulletList;

  @NonNull
  public final ToolkitButtonView learnMoreButton;

  /**
   * Same object as rootView. bind takes it from rootView by a cast rather than looking it up by
   * id.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView seeDisclosuresButton;

  @NonNull
  public final ToolkitTextView title;

  private InvestmentTransitionConfirmationBinding(@NonNull LoadingLayout rootView,
      @NonNull ConfirmSliderView confirmationSlider, @NonNull ToolkitTextView description,
      @NonNull ToolkitBulletList descriptionBulletList, @NonNull ToolkitButtonView learnMoreButton,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitButtonView seeDisclosuresButton,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.confirmationSlider = confirmationSlider;
    this.description = description;
    this.descriptionBulletList = descriptionBulletList;
    this.learnMoreButton = learnMoreButton;
    this.loadingLayout = loadingLayout;
    this.seeDisclosuresButton = seeDisclosuresButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTransitionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but does not attach, so layout params can come from parent while the
   * result is still the layout's root. The manual addView then requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static InvestmentTransitionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_transition_confirmation, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentTransitionConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, description is absent, the break leaves id equal to R.id.description. The
    // bullet list, both buttons and title are then never looked up, and the message names
    // description.
    missingId: {
      id = R.id.confirmationSlider;
      ConfirmSliderView confirmationSlider = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSlider == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionBulletList;
      ToolkitBulletList descriptionBulletList = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBulletList == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      ToolkitButtonView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The cast sits between lookups. A wrong root type fails here only when the first four
      // children were found, and before seeDisclosuresButton and title are checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.seeDisclosuresButton;
      ToolkitButtonView seeDisclosuresButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDisclosuresButton == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in loadingLayout.
      return new InvestmentTransitionConfirmationBinding((LoadingLayout) rootView,
          confirmationSlider, description, descriptionBulletList, learnMoreButton, loadingLayout,
          seeDisclosuresButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
