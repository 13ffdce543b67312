/*
 * Checks the stand-in for the app's own backend over HTTP: sign-in, cookbook, meal planner, search.
 */
package local.stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BackendServerTest {
    private BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();
    private String token;

    @Before
    public void start() throws Exception {
        server = new BackendServer(0).start();
        HttpRequest login = HttpRequest.newBuilder(URI.create(server.baseUrl() + "benutzer/oauth/v2/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=password&username=anna_kocht&password=anna123")).build();
        token = json(http.send(login, HttpResponse.BodyHandlers.ofString()).body()).get("access_token").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private String call(String method, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Authorization", "Bearer " + token);
        b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        HttpResponse<String> res = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(path + " -> " + res.statusCode(), res.statusCode() < 300);
        return res.body();
    }

    @Test
    public void savedRecipeIsListedInCollection() throws Exception {
        String cb = json(call("GET", "v2/cookbooks/my", null)).get("id").getAsString();
        String created = call("POST", "v2/cookbooks/" + cb + "/collections", "{\"name\":\"Test\",\"description\":\"\"}");
        String col = json(created).getAsJsonObject("notification").getAsJsonArray("messages").get(0).getAsJsonObject()
                .getAsJsonObject("collection").get("id").getAsString();
        call("POST", "v2/cookbooks/" + cb + "/recipes", "{\"id\":\"100005\",\"collectionIds\":[\"" + col + "\"]}");
        JsonObject list = json(call("GET", "v2/cookbooks/" + cb + "/collections/" + col + "/recipes", null));
        assertEquals(1, list.get("count").getAsInt());
        assertEquals("100005", list.getAsJsonArray("results").get(0).getAsJsonObject().getAsJsonObject("recipe").get("id").getAsString());
    }

    @Test
    public void plannedRecipeShowsInWeek() throws Exception {
        call("POST", "wochenplaner/api/recipe_entries", "{\"date\":\"2025-03-12\",\"recipe\":\"/wochenplaner/api/recipes/100004\"}");
        JsonObject week = json(call("GET", "wochenplaner/api/screens/2025-03-10", null));
        JsonObject wednesday = week.getAsJsonArray("days").get(2).getAsJsonObject();
        assertEquals("Kartoffelsuppe", wednesday.getAsJsonArray("recipeEntries").get(0).getAsJsonObject()
                .getAsJsonObject("recipe").get("title").getAsString());
    }

    @Test
    public void searchMatchesTextAndFilters() throws Exception {
        JsonObject res = json(call("GET", "v2/search-gateway/recipes?limit=10&offset=0&query=kartoffel&tags=31", null));
        assertEquals(1, res.get("count").getAsInt());
        assertEquals("100004", res.getAsJsonArray("results").get(0).getAsJsonObject().getAsJsonObject("recipe").get("id").getAsString());
    }
}
