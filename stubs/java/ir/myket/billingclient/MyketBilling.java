package ir.myket.billingclient;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Myket store's in-app billing. Every purchase answers unpaid; only a test's own call to
 * {@link #answerPaidWithToken(String)} makes the next purchase answer paid.
 */
public final class MyketBilling {

    public interface PurchaseListener {
        void onPurchaseFinished(PurchaseResult result);
    }

    public static final class PurchaseResult {
        public final boolean isPaid;
        public final String purchaseToken;

        PurchaseResult(boolean isPaid, String purchaseToken) {
            this.isPaid = isPaid;
            this.purchaseToken = purchaseToken;
        }
    }

    private static String paidTokenForTest;

    private MyketBilling() {
    }

    /** Asks the store to buy productId; the answer comes later on the main thread. */
    public static void purchase(Activity activity, String productId, PurchaseListener listener) {
        String token = paidTokenForTest;
        paidTokenForTest = null;
        PurchaseResult result = new PurchaseResult(token != null, token);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseFinished(result));
    }

    /** Test hook, for tests only (nothing in the app calls it): the next purchase answers paid with this token. */
    public static void answerPaidWithToken(String token) {
        paidTokenForTest = token;
    }
}
