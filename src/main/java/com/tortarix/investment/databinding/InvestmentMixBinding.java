/*
 * Binds the investment mix screen, which has a title, a description, a "here's why" header with a
 * bullet list, a learn-more link and a personal recommendation, to typed fields. The inflate
 * overloads create the tree, and bind resolves the six child views by id. The LoadingLayout root
 * is kept both as rootView and as loadingLayout, so getRoot and that field return the same object.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentMixBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitBulletList heresWhyBulletList;

  @NonNull
  public final ToolkitTextView heresWhyHeader;

  @NonNull
  public final ToolkitTextView learnMore;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView personalRecommendation;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Private, so every instance comes from bind after all six children have been found. None of the
   * stored fields can be null.
   */
  private InvestmentMixBinding(@NonNull LoadingLayout rootView, @NonNull ToolkitTextView description,
      @NonNull ToolkitBulletList heresWhyBulletList, @NonNull ToolkitTextView heresWhyHeader,
      @NonNull ToolkitTextView learnMore, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView personalRecommendation, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.heresWhyBulletList = heresWhyBulletList;
    this.heresWhyHeader = heresWhyHeader;
    this.learnMore = learnMore;
    this.loadingLayout = loadingLayout;
    this.personalRecommendation = personalRecommendation;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done separately so that
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.investment_mix, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentMixBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order: description, heresWhyBulletList, heresWhyHeader, learnMore,
    // personalRecommendation, title. The first one missing ends the block with id set to it. For
    // example, if learnMore and title are both missing, only learnMore is reported.
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heresWhyBulletList;
      ToolkitBulletList heresWhyBulletList = ViewBindings.findChildViewById(rootView, id);
      if (heresWhyBulletList == null) {
        break missingId;
      }

      id = R.id.heresWhyHeader;
      ToolkitTextView heresWhyHeader = ViewBindings.findChildViewById(rootView, id);
      if (heresWhyHeader == null) {
        break missingId;
      }

      id = R.id.learnMore;
      ToolkitTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A wrong root type therefore surfaces as a
      // ClassCastException only when description, heresWhyBulletList, heresWhyHeader and learnMore
      // have all been found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.personalRecommendation;
      ToolkitTextView personalRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (personalRecommendation == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvestmentMixBinding((LoadingLayout) rootView, description, heresWhyBulletList,
          heresWhyHeader, learnMore, loadingLayout, personalRecommendation, title);
    }
    // Reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
