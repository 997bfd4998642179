/*
 * Generic success page view that screens fill in piece by piece. The constructor injects its
 * fields when an injector exists, inflates the common success layout and keeps a reference to each
 * part: icon images, amount, headline, description, bottom buttons, confetti, a container for
 * extra views and a loading layout. Most setters write their content and make that part visible,
 * so parts that are never set keep the visibility the layout gives them. The @StringRes overloads
 * resolve the string and delegate to the text versions.
 */
package com.tortarix.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.tortarix.CommonComponentProvider;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.common.R;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.toolkit.image.MulticolorDrawable;
import com.tortarix.ui.toolkit.image.SingleColorDrawable;
import com.tortarix.views.LoadableView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyTextView;

import java.math.BigDecimal;

import javax.inject.Inject;

import kotlin.Unit;

public class SuccessView extends BaseScreenView<SuccessScreen>
    implements LoadableView<LoadingLayout> {

  @Inject MoneyFormatter moneyFormatter;

  public ViewGroup contentContainer;
  public ToolkitMulticolorImageView imageIcon;
  public ToolkitSingleColorImageView singleColorImageView;
  public MoneyTextView amountText;
  public TextView primaryText;
  public TextView secondaryText;
  public ToolkitBottomButtonsView bottomButtons;
  public ConfettiView confetti;
  public LinearLayout customViews;
  public LoadingLayout loadingLayout;

  BigDecimal amount;

  public SuccessView(Context context) {
    super(context);
    // Injection runs before inflation and is skipped in the layout editor or when there is no
    // injector.
    if (!isInEditMode() && CommonComponentProvider.injector() != null) {
      CommonComponentProvider.injector().inject(this);
    }
    // The layout must be inflated into this view before the lookups below, which would otherwise
    // return null.
    inflate(getContext(), R.layout.common_success, this);

    contentContainer = findViewById(R.id.contentContainer);
    imageIcon = findViewById(R.id.imageIcon);
    singleColorImageView = findViewById(R.id.singleColorImageView);
    amountText = findViewById(R.id.amountText);
    primaryText = findViewById(R.id.primaryText);
    secondaryText = findViewById(R.id.secondaryText);
    bottomButtons = findViewById(R.id.bottomButtons);
    confetti = findViewById(R.id.confettiLayout);
    customViews = findViewById(R.id.customViews);
    loadingLayout = findViewById(R.id.loadingLayout);
  }

  public void startConfetti() {
    confetti.startConfettis();
  }

  /**
   * Takes the drawable behind imageIcon's current image and starts it. It throws
   * IllegalStateException when no image is set or the drawable is not Animatable, so call
   * setImageIcon with an animated image first.
   */
  public void startImageIconAnimation() {
    Drawable drawable = imageIcon.getImageDrawable() != null ?
        imageIcon.getImageDrawable().getDrawable(getContext()) : null;
    if (!(drawable instanceof Animatable)) {
      throw new IllegalStateException("Drawable must be Animatable to start animation");
    }
    ((Animatable) drawable).start();
  }

  /**
   * Clears the content container's gravity and top margin in place. The casts require the
   * container's layout params to be FrameLayout.LayoutParams.
   */
  public void doNotClipImageIcon() {
    ((FrameLayout.LayoutParams) contentContainer.getLayoutParams()).gravity = Gravity.NO_GRAVITY;
    ((FrameLayout.LayoutParams) contentContainer.getLayoutParams()).topMargin = 0;
  }

  public void setImageIcon(MulticolorDrawable drawable) {
    imageIcon.setVisibility(View.VISIBLE);
    imageIcon.setImageDrawable(drawable);
  }

  public void setSingleColorImageView(SingleColorDrawable drawable) {
    singleColorImageView.setVisibility(View.VISIBLE);
    singleColorImageView.setImageDrawable(drawable);
  }

  /**
   * Replaces the icon's layout params with a new square LinearLayout.LayoutParams of the given
   * dimension, so any margins or gravity from the layout are dropped.
   */
  public void setSingleColorImageView(SingleColorDrawable drawable, @DimenRes int sizeResId) {
    singleColorImageView.setVisibility(View.VISIBLE);
    int size = getResources().getDimensionPixelSize(sizeResId);
    LinearLayout.LayoutParams singleColorImageViewParams = new LinearLayout.LayoutParams(size, size);
    singleColorImageView.setLayoutParams(singleColorImageViewParams);
    singleColorImageView.setImageDrawable(drawable);
  }

  public void displayCents() {
    amountText.displayCents();
  }

  /**
   * A positive amount switches the text to the deposit counter format, while zero or a negative
   * amount leaves the format as it was. So setAmount(5) followed by setAmount(0) keeps the deposit
   * format. amount must not be null, because compareTo is called on it.
   */
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
    amountText.setVisibility(View.VISIBLE);

    if (amount.compareTo(BigDecimal.ZERO) > 0) {
      amountText.setFormatStringResourceId(R.string.common_deposit_counter);
    }

    amountText.setAmount(amount);
  }

  public void setHeadline(@StringRes int resId) {
    setHeadline(getResources().getString(resId));
  }

  public void setHeadline(String headline) {
    primaryText.setText(headline);
    primaryText.setVisibility(View.VISIBLE);
  }

  public void setDescription(@StringRes int resId) {
    setDescription(getResources().getString(resId));
  }

  public void setDescription(CharSequence description) {
    secondaryText.setText(description);
    secondaryText.setVisibility(View.VISIBLE);
  }

  public void setMainButton(@StringRes int resId, OnClickListener listener) {
    setMainButton(getResources().getString(resId), listener);
  }

  /**
   * The click listener is adapted to the Kotlin callback, which must return Unit. It always
   * receives bottomButtons as the clicked view rather than the individual button.
   */
  public void setMainButton(String text, OnClickListener listener) {
    bottomButtons.setPrimaryText(text);
    bottomButtons.setPrimaryOnClickListener(() -> {
      listener.onClick(bottomButtons);
      return Unit.INSTANCE;
    });
    bottomButtons.setVisibility(View.VISIBLE);
  }

  public void setSecondaryButton(@StringRes int resId, OnClickListener listener) {
    setSecondaryButton(getResources().getString(resId), listener);
  }

  public void setSecondaryButton(String label, OnClickListener listener) {
    bottomButtons.setSecondaryText(label);
    bottomButtons.setSecondaryOnClickListener(() -> {
      listener.onClick(bottomButtons);
      return Unit.INSTANCE;
    });
    bottomButtons.setVisibility(View.VISIBLE);
  }

  public void addCustomView(View view) {
    customViews.addView(view);
    customViews.setVisibility(View.VISIBLE);
  }

  /**
   * Removes existing custom views before adding the new ones but, unlike addCustomView, does not
   * change visibility; call showCustomViews to display them.
   */
  public void setCustomViews(View... views) {
    customViews.removeAllViews();
    for (View view : views) {
      customViews.addView(view);
    }
  }

  public void showCustomViews() {
    customViews.setVisibility(View.VISIBLE);
  }

  @Override
  public LoadingLayout getLoadingLayout() {
    return loadingLayout;
  }
}
