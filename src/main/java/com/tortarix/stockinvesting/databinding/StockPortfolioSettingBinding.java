/*
 * Gives typed access to the views of the stock_portfolio_setting layout. Its root is a
 * LoadingLayout holding text views, button views, dividers, an image view, a StackedCircleView, a
 * section header and LinearLayout sections. Inflating goes through bind, which checks each
 * required child by ID in field order. Once all are present, bind builds an instance whose fields
 * never change afterwards. A missing child stops the process with a NullPointerException naming
 * that child's resource, so a layout edit that drops or renames an ID fails when the screen is
 * bound rather than on first use.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.StackedCircleView;
import com.tortarix.stockinvesting.R;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;
import com.tortarix.views.LoadingLayout;

public final class StockPortfolioSettingBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView accountNickname;

  @NonNull
  public final ToolkitButtonView accountNicknameEdit;

  @NonNull
  public final ToolkitButtonView deletePortfolioButton;

  @NonNull
  public final ToolkitTextView deletePortfolioExplanation;

  @NonNull
  public final LinearLayout deletePortfolioSection;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ToolkitMulticolorImageView emptyAccountIcon;

  @NonNull
  public final LinearLayout iconsContainer;

  /**
   * Refers to the same LoadingLayout as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView portfolioUpdates;

  @NonNull
  public final LinearLayout portfolioUpdatesSection;

  @NonNull
  public final ToolkitSectionHeaderView portfolioUpdatesTitle;

  @NonNull
  public final StackedCircleView stockPortfolioIcons;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Reached only from bind, so every field passed in has already been checked for null.
   */
  private StockPortfolioSettingBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView accountNickname,
      @NonNull ToolkitButtonView accountNicknameEdit,
      @NonNull ToolkitButtonView deletePortfolioButton,
      @NonNull ToolkitTextView deletePortfolioExplanation,
      @NonNull LinearLayout deletePortfolioSection, @NonNull View divider1, @NonNull View divider2,
      @NonNull ToolkitMulticolorImageView emptyAccountIcon, @NonNull LinearLayout iconsContainer,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView portfolioUpdates,
      @NonNull LinearLayout portfolioUpdatesSection,
      @NonNull ToolkitSectionHeaderView portfolioUpdatesTitle,
      @NonNull StackedCircleView stockPortfolioIcons, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.accountNickname = accountNickname;
    this.accountNicknameEdit = accountNicknameEdit;
    this.deletePortfolioButton = deletePortfolioButton;
    this.deletePortfolioExplanation = deletePortfolioExplanation;
    this.deletePortfolioSection = deletePortfolioSection;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emptyAccountIcon = emptyAccountIcon;
    this.iconsContainer = iconsContainer;
    this.loadingLayout = loadingLayout;
    this.portfolioUpdates = portfolioUpdates;
    this.portfolioUpdatesSection = portfolioUpdatesSection;
    this.portfolioUpdatesTitle = portfolioUpdatesTitle;
    this.stockPortfolioIcons = stockPortfolioIcons;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPortfolioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root has no parent-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPortfolioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root, not the parent, goes to bind. The
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.stock_portfolio_setting, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException, because addView is called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPortfolioSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // When several required views are absent, only the first in this order is reported; fixing it
    // and binding again reveals the next.
    missingId: {
      id = R.id.accountNickname;
      // Each result is cast to the declared type on assignment. A child with the right ID but
      // another view class fails with ClassCastException instead of the missing-view message.
      ToolkitTextView accountNickname = ViewBindings.findChildViewById(rootView, id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.accountNicknameEdit;
      ToolkitButtonView accountNicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountNicknameEdit == null) {
        break missingId;
      }

      id = R.id.deletePortfolioButton;
      ToolkitButtonView deletePortfolioButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePortfolioButton == null) {
        break missingId;
      }

      id = R.id.deletePortfolioExplanation;
      ToolkitTextView deletePortfolioExplanation = ViewBindings.findChildViewById(rootView, id);
      if (deletePortfolioExplanation == null) {
        break missingId;
      }

      id = R.id.deletePortfolioSection;
      LinearLayout deletePortfolioSection = ViewBindings.findChildViewById(rootView, id);
      if (deletePortfolioSection == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.emptyAccountIcon;
      ToolkitMulticolorImageView emptyAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyAccountIcon == null) {
        break missingId;
      }

      id = R.id.iconsContainer;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other class throws
      // ClassCastException at this point, after the lookups above have passed.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.portfolioUpdates;
      ToolkitTextView portfolioUpdates = ViewBindings.findChildViewById(rootView, id);
      if (portfolioUpdates == null) {
        break missingId;
      }

      id = R.id.portfolioUpdatesSection;
      LinearLayout portfolioUpdatesSection = ViewBindings.findChildViewById(rootView, id);
      if (portfolioUpdatesSection == null) {
        break missingId;
      }

      id = R.id.portfolioUpdatesTitle;
      ToolkitSectionHeaderView portfolioUpdatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioUpdatesTitle == null) {
        break missingId;
      }

      id = R.id.stockPortfolioIcons;
      StackedCircleView stockPortfolioIcons = ViewBindings.findChildViewById(rootView, id);
      if (stockPortfolioIcons == null) {
        break missingId;
      }

      // Checked last, so a missing title is reported only when every earlier view was found.
      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and loadingLayout receive the same object.
      return new StockPortfolioSettingBinding((LoadingLayout) rootView, accountNickname,
          accountNicknameEdit, deletePortfolioButton, deletePortfolioExplanation,
          deletePortfolioSection, divider1, divider2, emptyAccountIcon, iconsContainer,
          loadingLayout, portfolioUpdates, portfolioUpdatesSection, portfolioUpdatesTitle,
          stockPortfolioIcons, title);
    }
    // The ID left in id is the one that failed, since it is reassigned before each lookup. For
    // example, a missing divider2 leaves R.id.divider2 here, which getResourceName expands into a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
