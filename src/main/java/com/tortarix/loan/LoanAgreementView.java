/*
 * Shows a loan agreement page in a WebView under a loading overlay, with a sign button that
 * forwards to the owning LoanAgreementScreen. The screen drives the view through loadUrl and the
 * enable and disable methods. Page callbacks hide the overlay when loading finishes. If the main
 * frame fails, they hide the content and block signing instead.
 */
package com.tortarix.loan;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.views.LoadableView;
import com.tortarix.views.LoadingLayout;

import kotlin.Unit;

public class LoanAgreementView extends BaseScreenView<LoanAgreementScreen> implements LoadableView<LoadingLayout> {
    WebView agreementContent;
    LoadingLayout loadingLayout;
    ToolkitBottomButtonsView signAgreement;

    public LoanAgreementView(Context context) {
        super(context);
        inflate(context, R.layout.loan_agreement, this);
        agreementContent = (WebView) findViewById(R.id.agreementContent);
        loadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
        signAgreement = (ToolkitBottomButtonsView) findViewById(R.id.signAgreement);
        // The button takes a Kotlin function, hence the explicit Unit.INSTANCE return.
        signAgreement.setPrimaryOnClickListener(() -> {
            signAgreement();
            return Unit.INSTANCE;
        });
    }

    public void loadUrl(String url) {
        agreementContent.loadUrl(url);
        agreementContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingLayout.enableTouchEventsAndHideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors from subresources such as images or scripts are ignored; only a failure
                // of the page itself shows the error toast and removes the content.
                if (!request.isForMainFrame()) return;
                getScreen().showErrorToast();
                agreementContent.setVisibility(GONE);
                signAgreement.setEnabled(false);
            }
        });
    }

    public void disableSignAgreement() {
        signAgreement.setEnabled(false);
    }

    public void enableSignAgreement() {
        signAgreement.setEnabled(true);
    }

    /**
     * Looks up the screen through getScreen() at click time instead of holding a reference to it.
     */
    void signAgreement() {
        getScreen().signAgreement();
    }

    @Override
    public LoadingLayout getLoadingLayout() {
        return loadingLayout;
    }
}
