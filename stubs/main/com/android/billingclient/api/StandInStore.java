// Test hook of the Play Billing stand-in (the billing service is not served here): the only way to
// make a purchase. A test calls purchase(sku); the token goes into a ledger, which is what the
// referral stand-in's purchase verification accepts, and the connected clients get it with OK.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StandInStore {
    /** Every purchase made, token -> sku. */
    private static final Map<String, String> ledger = new HashMap<>();
    /** Purchases not consumed yet. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static final Set<BillingClient> clients = new LinkedHashSet<>();

    private StandInStore() {
    }

    public static Purchase purchase(String sku) {
        Purchase purchase = new Purchase(sku, "standin-" + UUID.randomUUID());
        List<BillingClient> connected;
        synchronized (StandInStore.class) {
            ledger.put(purchase.getPurchaseToken(), sku);
            owned.add(purchase);
            connected = new ArrayList<>(clients);
        }
        // Delivered outside the lock: the listener verifies the purchase with the referral
        // stand-in, which calls isPurchased from its own thread.
        for (BillingClient client : connected) {
            client.listener.onPurchasesUpdated(BillingClient.BillingResponse.OK, Collections.singletonList(purchase));
        }
        return purchase;
    }

    public static synchronized boolean isPurchased(String sku, String purchaseToken) {
        return sku.equals(ledger.get(purchaseToken));
    }

    /** Forgets purchases and connected clients, e.g. between tests. */
    public static synchronized void reset() {
        ledger.clear();
        owned.clear();
        clients.clear();
    }

    static synchronized void connect(BillingClient client) {
        clients.add(client);
    }

    static synchronized List<Purchase> owned() {
        return new ArrayList<>(owned);
    }

    static synchronized boolean consume(String purchaseToken) {
        return owned.removeIf(purchase -> purchase.getPurchaseToken().equals(purchaseToken));
    }
}
