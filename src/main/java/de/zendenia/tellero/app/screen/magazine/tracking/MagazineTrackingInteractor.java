/*
 * Turns tracking requests from the magazine into analytics events and sends them through the
 * shared TrackingInteractor. A caller builds a TrackRequest whose type picks a handler and whose
 * parameters carry JSON text, and track dispatches on that type. Each handler either maps the JSON
 * onto MagazineTrackingModelEvent with Gson or walks it with the shared JsonParser, then builds an
 * AnalyticsAction or AnalyticsScreenView. The origin given to setOrigin is shared state that the
 * page handler applies to one screen view and then replaces. Teaser requests and unknown types
 * send nothing.
 */
package de.zendenia.tellero.app.screen.magazine.tracking;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.redux.models.magazine.MagazineTrackingModelEvent;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;

public class MagazineTrackingInteractor {

    /**
     * Pairs a request type with its raw JSON parameters; equals and hashCode cover both fields and
     * treat two nulls as equal, so two requests with the same type and the same JSON text are
     * equal.
     */
    public static class TrackRequest {
        final String type;
        final String parameters;

        public TrackRequest(String type, String parameters) {
            this.type = type;
            this.parameters = parameters;
        }

        public String getType() {
            return type;
        }

        public String getParameters() {
            return parameters;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TrackRequest that = (TrackRequest) o;

            if (type != null ? !type.equals(that.type) : that.type != null) return false;
            return parameters != null ? parameters.equals(that.parameters) : that.parameters == null;
        }

        @Override
        public int hashCode() {
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
            return result;
        }

        /**
         * TypePageLoad is "page" while TypePage is "real_page", so a request typed "page" goes to
         * trackPageLoad, not trackPage.
         */
        public static final String TypeSlideshow = "slideshow";
        public static final String TypePageLoad = "page";
        public static final String TypeTeaser = "teaser";
        public static final String TypePage = "real_page";
        public static final String TypePopin = "popin";
    }

    private final TrackingInteractor tracking;
    private JsonParser jsonParser = new JsonParser();
    /**
     * Null until setOrigin is called; trackPiToGoogleAnalytics reads it and then overwrites it.
     */
    private Origin origin;

    public MagazineTrackingInteractor(TrackingInteractor tracking) {
        this.tracking = tracking;
    }

    /**
     * Each constant is compared first, so a null type matches nothing; a type outside the five
     * constants is dropped without an event.
     */
    public void track(TrackRequest request) {
        if (TrackRequest.TypeSlideshow.equals(request.type)) {
            trackSlideshow(request.parameters);
        } else if (TrackRequest.TypePageLoad.equals(request.type)) {
            trackPageLoad(request.parameters);
        } else if (TrackRequest.TypeTeaser.equals(request.type)) {
            trackTeaser(request.parameters);
        } else if (TrackRequest.TypePage.equals(request.type)) {
            trackPage(request.parameters);
        } else if (TrackRequest.TypePopin.equals(request.type)) {
            trackPopin(request.parameters);
        }
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    /**
     * Sends two events for one request: first the ecommerce screen view built from the JSON, then
     * the same page event that the page-load and slideshow handlers send. parameters must be the
     * text of a JSON object.
     */
    private void trackPage(String parameters) {
        trackPiToGoogleAnalytics(parameters);
        tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.MAGAZINE_ARTICLE_INFONLINE));
    }

    /**
     * With null parameters nothing is sent. Otherwise the page event goes out before Gson maps the
     * JSON, so it is already sent if the mapping throws. trackSlideshow has the same body.
     */
    private void trackPageLoad(String parameters) {
        if (parameters != null) {
            tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.MAGAZINE_ARTICLE_INFONLINE));
            MagazineTrackingModelEvent event = new Gson().fromJson(parameters, MagazineTrackingModelEvent.class);
            trackEventToAnalytics(event);
        }
    }

    private void trackSlideshow(String parameters) {
        if (parameters != null) {
            tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.MAGAZINE_ARTICLE_INFONLINE));
            MagazineTrackingModelEvent event = new Gson().fromJson(parameters, MagazineTrackingModelEvent.class);
            trackEventToAnalytics(event);
        }
    }

    private void trackTeaser(String parameters) {
        // NoOp
    }

    /**
     * Starts from the event's category, action, label and value, then adds custom dimensions only
     * for the parts present: 14 gets the content title and 6 the campaign id when the current page
     * has tracking content (6 also needs a campaign), and 19 gets the customer id. Without a
     * current page only the four base fields are sent.
     */
    private void trackEventToAnalytics(MagazineTrackingModelEvent event) {
        AnalyticsAction action = AnalyticsAction.create(event.getCategory(), event.getAction())
                .label(event.getLabel())
                .value(event.getValue());
        if (event.getCurrentPage() != null) {
            if (event.getCurrentPage().getTracking() != null && event.getCurrentPage().getTracking().getContent() != null) {
                action.customDimension(14, event.getCurrentPage().getTracking().getContent().getTitle());
                if (event.getCurrentPage().getTracking().getContent().getCampaign() != null) {
                    action.customDimension(6, event.getCurrentPage().getTracking().getContent().getCampaign().getId());
                }
            }
            if(event.getCurrentPage().getCustomerId() != null){
                action.customDimension(19, event.getCurrentPage().getCustomerId());
            }
        }
        tracking.track(action.asEvent());
    }

    /**
     * Reads tracking.content from the top-level object. Any missing level leaves its string empty,
     * and dimensions 6, 3 and 14 and the screen name are set either way. Example: content title
     * "Soup", type "article" and id "42", with a campaign of type "campaign" and id "7", gives
     * product name "Soup", product id and screen name "article-42", and "campaign-7" in product
     * dimension 5 and screen dimension 6.
     */
    private void trackPiToGoogleAnalytics(String parameters) {

        Product product = new Product();
        JsonElement trackingElement = jsonParser.parse(parameters).getAsJsonObject().get("tracking");
        String articleTitle = "";
        String contentUniqueName = "";
        String campaignUniqueName = "";
        if (trackingElement != null) {

            JsonObject trackingObject = jsonParser.parse(parameters).getAsJsonObject().get("tracking").getAsJsonObject();
            if (trackingObject.get("content") != null) {

                JsonObject contentObject = trackingObject.get("content").getAsJsonObject();

                if (contentObject.get("title") != null) {
                    articleTitle = contentObject.get("title").getAsString();
                    product.setName(contentObject.get("title").getAsString());
                }
                // Both type and id are needed; if either is missing, the product gets no id and
                // the screen name stays empty.
                if (contentObject.get("type") != null && contentObject.get("id") != null) {
                    String type = contentObject.get("type").getAsString();
                    String id = contentObject.get("id").getAsString();
                    contentUniqueName = type + "-" + id;
                    product.setId(contentUniqueName);
                }
                if (contentObject.get("campaign") != null) {
                    JsonObject campaignObject = contentObject.get("campaign").getAsJsonObject();
                    if (campaignObject.get("type") != null && campaignObject.get("id") != null) {
                        String type = campaignObject.get("type").getAsString();
                        String id = campaignObject.get("id").getAsString();
                        campaignUniqueName = type + "-" + id;
                        product.setCustomDimension(5, campaignUniqueName);
                    }
                }
            }
        }

        product.setCategory("b2b");

        ProductAction productAction = new ProductAction(ProductAction.ACTION_DETAIL);

        AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.MAGAZINE_ARTICLE_ANALYTICS)
                .addProduct(product)
                .productAction(productAction)
                .customDimension(6, campaignUniqueName)
                .customDimension(3, contentUniqueName)
                .customDimension(14, articleTitle)
                .screenName(contentUniqueName);

        // The origin from setOrigin is applied to at most one screen view. Later page requests
        // apply Origin.Empty() until setOrigin is called again.
        if (origin != null) {
            origin.applyTo(screenView);
            origin = Origin.Empty();
        }

        tracking.track(screenView.asEvent());
    }

    /**
     * Sends one toggle/show action for every popin request. The label and dimension 14 are read
     * only when the JSON has a currentPage: the label from the top level and the title from
     * currentPage.tracking.content. Without a currentPage, a top-level label is ignored.
     */
    private void trackPopin(String parameters) {
        AnalyticsAction action = AnalyticsAction.create("toggle", "show");
        if (jsonParser.parse(parameters).getAsJsonObject().get("currentPage") != null) {
            if (jsonParser.parse(parameters).getAsJsonObject().get("label") != null) {
                action.label(jsonParser.parse(parameters).getAsJsonObject().get("label").getAsString());
            }
            JsonObject currentPageObject = jsonParser.parse(parameters).getAsJsonObject().get("currentPage").getAsJsonObject();
            if (currentPageObject.getAsJsonObject().get("tracking") != null) {
                JsonObject trackingObject = currentPageObject.getAsJsonObject().get("tracking").getAsJsonObject();

                if (trackingObject.get("content") != null) {
                    JsonObject contentObject = trackingObject.get("content").getAsJsonObject();

                    if (contentObject.get("title") != null) {
                        action.customDimension(14, contentObject.get("title").getAsString());
                    }
                }
            }
        }
        tracking.track(action.asEvent());
    }
}
