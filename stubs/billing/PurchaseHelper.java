// Stand-in for the in-app billing library behind huwActivity.purchaseHelper; the code calls its purchase under
// the minified name a(Activity, String sku). There is no store here: it answers unpaid, so a purchase never
// completes. Only a test's own call to markBought sets a product bought; buying that product then completes.
package billing;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class PurchaseHelper {

    /** Told when a purchase completes. */
    public interface Handler {
        void onProductPurchased(String sku);
    }

    private final Handler handler;
    private final Set<String> bought = new HashSet<>();

    public PurchaseHelper(Handler handler) {
        this.handler = handler;
    }

    /** Minified purchase(activity, sku). */
    public void a(Activity activity, String sku) {
        if (bought.contains(sku)) {
            handler.onProductPurchased(sku);
        }
    }

    /** For tests only: marks the product bought, as a store would after a payment. */
    public void markBought(String sku) {
        bought.add(sku);
    }
}
