/*
 * Shows a web page in a full-screen cancelable dialog with JavaScript and DOM storage enabled. It
 * watches finished page loads for two custom-scheme addresses that signal a payment result. The
 * error address just closes the dialog. The success address closes it and opens a
 * DialogPaymentResult, whose back action clears G.listLevelsResponse and restarts the app at
 * ActivitySplash. A loader overlay is hidden on a fixed timer, not on load progress.
 */
package dravilia.dev.app.elite.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dravilia.dev.app.elite.R;
import dravilia.dev.app.elite.model.base.G;
import dravilia.dev.app.elite.view.activity.ActivitySplash;

public class DialogWebView extends Dialog {

    private Activity thisActivity;
    String url;

    WebView webView;

    ImageView imgCloze;

    RelativeLayout layLoader;

    public DialogWebView(Activity activity, String url) {
        super(activity);
        this.thisActivity = activity;
        this.url = url;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_web_view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setCancelable(true);

        webView = findViewById(R.id.webView);
        imgCloze = findViewById(R.id.imgCloze);
        layLoader = findViewById(R.id.layLoader);

        // Called before the timer is set, so loading begins while the overlay is still visible.
        loadWebSite(url);


        // Hides the overlay after 2000 ms whether or not the page has finished; e.g. a page that
        // takes five seconds is shown half-loaded for three.
        new Handler().postDelayed(() -> {
            layLoader.setVisibility(View.GONE);
        }, 2000);

        imgCloze.setOnClickListener(v -> {

            dismiss();

        });


    }

    private void loadWebSite(String url) {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        webView.setWebViewClient(new MyWebViewClient());

        // An empty URL leaves the WebView blank, and the overlay still disappears after two
        // seconds.
        if (!url.isEmpty()) {
            webView.loadUrl(url);
        }

    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String URL) {

            // The tests use prefixes, so any path or query after the error or success address also
            // matches.
            if (URL.startsWith("eliteenglish://bazaarpay/error")) {
                dismiss();
            } else if (URL.startsWith("eliteenglish://bazaarpay/success")) {
                dismiss();
                try {
                    // Built with G.ActivityIranianPayment rather than thisActivity, while the
                    // restart below uses thisActivity.
                    DialogPaymentResult paymentResultDialog = new DialogPaymentResult(G.ActivityIranianPayment, true);
                    paymentResultDialog.show();
                    // The listener is set through a static method after show(), so it only handles
                    // taps that come after this call.
                    DialogPaymentResult.getOnclickListener(new DialogPaymentResult.IOnClickListener() {
                        @Override
                        public void backOnClickListener() {
                            // Cleared before ActivitySplash starts, and thisActivity is then
                            // finished so back does not return to it.
                            G.listLevelsResponse = null;
                            Intent intent = new Intent(thisActivity, ActivitySplash.class);
                            thisActivity.startActivity(intent);
                            thisActivity.finish();
                        }
                    });
                } catch (Exception e) {
                    // Any exception from building or showing the result dialog is printed and
                    // swallowed; the web dialog is already dismissed either way.
                    e.printStackTrace();
                }

            }

            super.onPageFinished(view, URL);
        }
    }

}
