/*
 * Holds typed references to the views of the path_balance_sheet_card layout, whose root is a
 * ToolkitCardView. Both inflate methods end in bind, and bind can also be called directly on a
 * view already inflated from that layout. bind looks up eleven child views by id, in field order.
 * It throws a NullPointerException naming the first one that is absent, so a built binding never
 * holds a null field.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;
import com.tortarix.views.FinancialInstitutionGroupView;
import com.tortarix.views.LoadingLayout;

public final class PathBalanceSheetCardBinding implements ViewBinding {
  /**
   * The card itself, reachable only through getRoot, so callers add or show the whole card rather
   * than a single child.
   */
  @NonNull
  private final ToolkitCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitButtonView dontHaveButton;

  @NonNull
  public final FinancialInstitutionGroupView featuredInstitution1;

  @NonNull
  public final FinancialInstitutionGroupView featuredInstitution2;

  @NonNull
  public final FinancialInstitutionGroupView featuredInstitution3;

  /**
   * A ConstraintLayout Barrier positions other views and draws nothing, but it is still looked up
   * and must exist, like every other field.
   */
  @NonNull
  public final Barrier featuredInstitutionBarrier;

  @NonNull
  public final ToolkitButtonView linkButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolkitSingleColorImageView whyLinkTooltip;

  /**
   * Private, so instances come only from bind, after every view has been found and checked.
   */
  private PathBalanceSheetCardBinding(@NonNull ToolkitCardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull LoadingLayout disableLayout, @NonNull ToolkitButtonView dontHaveButton,
      @NonNull FinancialInstitutionGroupView featuredInstitution1,
      @NonNull FinancialInstitutionGroupView featuredInstitution2,
      @NonNull FinancialInstitutionGroupView featuredInstitution3,
      @NonNull Barrier featuredInstitutionBarrier, @NonNull ToolkitButtonView linkButton,
      @NonNull TextView title, @NonNull ToolkitSingleColorImageView whyLinkTooltip) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.disableLayout = disableLayout;
    this.dontHaveButton = dontHaveButton;
    this.featuredInstitution1 = featuredInstitution1;
    this.featuredInstitution2 = featuredInstitution2;
    this.featuredInstitution3 = featuredInstitution3;
    this.featuredInstitutionBarrier = featuredInstitutionBarrier;
    this.linkButton = linkButton;
    this.title = title;
    this.whyLinkTooltip = whyLinkTooltip;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathBalanceSheetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathBalanceSheetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params for the root; attaching,
    // if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.path_balance_sheet_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable, or this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathBalanceSheetCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before searching, so a break reports exactly this view. Checking stops
      // at the first gap: if description is missing, the lookups for disableLayout through
      // whyLinkTooltip never run.
      id = R.id.container;
      // ViewBindings.findChildViewById searches among rootView's children, not rootView itself,
      // and returns null when nothing has this id.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.disableLayout;
      LoadingLayout disableLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLayout == null) {
        break missingId;
      }

      id = R.id.dontHaveButton;
      ToolkitButtonView dontHaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveButton == null) {
        break missingId;
      }

      id = R.id.featuredInstitution1;
      FinancialInstitutionGroupView featuredInstitution1 = ViewBindings.findChildViewById(rootView, id);
      if (featuredInstitution1 == null) {
        break missingId;
      }

      id = R.id.featuredInstitution2;
      FinancialInstitutionGroupView featuredInstitution2 = ViewBindings.findChildViewById(rootView, id);
      if (featuredInstitution2 == null) {
        break missingId;
      }

      id = R.id.featuredInstitution3;
      FinancialInstitutionGroupView featuredInstitution3 = ViewBindings.findChildViewById(rootView, id);
      if (featuredInstitution3 == null) {
        break missingId;
      }

      id = R.id.featuredInstitutionBarrier;
      Barrier featuredInstitutionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (featuredInstitutionBarrier == null) {
        break missingId;
      }

      id = R.id.linkButton;
      ToolkitButtonView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whyLinkTooltip;
      ToolkitSingleColorImageView whyLinkTooltip = ViewBindings.findChildViewById(rootView, id);
      if (whyLinkTooltip == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root that is not a ToolkitCardView
      // throws ClassCastException here instead of the missing-id error.
      return new PathBalanceSheetCardBinding((ToolkitCardView) rootView, container, description,
          disableLayout, dontHaveButton, featuredInstitution1, featuredInstitution2,
          featuredInstitution3, featuredInstitutionBarrier, linkButton, title, whyLinkTooltip);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, which ends in id/description when the description lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
