/*
 * Part of the backend stand-in (see BackendServer): stands in for the purchases service that the
 * served RevenueCat SDK 8.10.0 calls (its REST API v1: <root>/v1/..., the host sets the SDK's
 * proxy URL to this server's root): customer info, logIn, offerings (the catalogue: seed data
 * "purchasesOfferings") and receipts, the calls that the app's paths make. It keeps the customers
 * (app user ids and the ids they were logged in from) and the receipts it is sent, and answers
 * unpaid: no customer has entitlements or subscriptions, and a receipt is kept but grants nothing
 * (a test grants Plus only by BackendServer.grant).
 */
package local.stubs.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import static local.stubs.backend.BackendServer.*;

final class PurchasesApi {
    private final BackendServer s;

    PurchasesApi(BackendServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", "/v1/subscribers/{id}", r -> customerInfo(customer(r.p("id"))));
        s.route("POST", "/v1/subscribers/identify", r -> {
            JsonObject body = r.json();
            boolean created = s.row("purchasesCustomers", "appUserId", s(body, "new_app_user_id")) == null;
            JsonObject c = customer(s(body, "new_app_user_id"));
            if (!s(c, "appUserId").equals(s(body, "app_user_id"))) a(c, "aliases").add(s(body, "app_user_id"));
            return Res.json(created ? 201 : 200, customerInfo(c));
        });
        s.route("GET", "/v1/subscribers/{id}/offerings", r -> {
            customer(r.p("id"));
            return s.db.get("purchasesOfferings");
        });
        s.route("POST", "/v1/receipts", r -> {
            JsonObject body = r.json();
            s.table("purchasesReceipts").add(obj("receivedAt", now(), "receipt", body));
            return customerInfo(customer(s(body, "app_user_id")));
        });
    }

    /** The customer with this app user id (or alias), made on first sight as the service does. */
    private JsonObject customer(String appUserId) {
        if (appUserId == null) throw new ApiError(400, "unexpected_error");
        for (JsonObject c : s.rows("purchasesCustomers")) {
            if (appUserId.equals(s(c, "appUserId")) || strings(a(c, "aliases")).contains(appUserId)) return c;
        }
        JsonObject c = obj("appUserId", appUserId, "firstSeen", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        s.table("purchasesCustomers").add(c);
        return c;
    }

    /** The SDK's customer info: unpaid, no entitlements, no subscriptions, no other purchases. */
    private static JsonObject customerInfo(JsonObject c) {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        return obj("request_date", now.toString(), "request_date_ms", now.toEpochMilli(), "subscriber", obj(
                "original_app_user_id", s(c, "appUserId"), "original_application_version", null, "original_purchase_date", null,
                "first_seen", s(c, "firstSeen"), "last_seen", now.toString(), "management_url", null,
                "entitlements", new JsonObject(), "subscriptions", new JsonObject(), "non_subscriptions", new JsonObject(),
                "other_purchases", new JsonObject()));
    }
}
