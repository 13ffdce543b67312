/*
 * Part of the stand-in for the app's own backend (see BackendServer): recipes, search,
 * suggestions, comments, votes, images, video previews and clips (VideoClip), recipe of the day,
 * screens, campaigns, teasers, inspiration and magazine categories, computed from the recipes the
 * server holds.
 */
package local.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static local.stubs.backend.BackendServer.*;

final class RecipeApi {
    private final BackendServer s;

    RecipeApi(BackendServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", "/v2/recipes/latest-images", this::latestImages);
        // The recipe category tree (all-categories screen): each tag group, with its tags one level below.
        s.route("GET", "/v2/recipes/categories", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : objects(s.db.getAsJsonArray("tagGroups"))) {
                out.add(obj("id", s(g, "key"), "title", s(g, "name"), "level", 1));
                for (JsonObject t : objects(a(g, "tags"))) {
                    out.add(obj("id", String.valueOf(i(t, "id")), "title", s(t, "name"), "parentId", s(g, "key"), "level", 2));
                }
            }
            return out;
        });
        s.route("GET", "/v2/recipes", r -> search(r, false));
        s.route("GET", "/v2/search/recipe", r -> search(r, false));
        s.route("GET", "/v2/search-gateway/recipes", r -> search(r, false));
        s.route("GET", "/v2/search-gateway/recipes-by-ingredients", r -> search(r, true));
        s.route("GET", "/v2/search-gateway/suggestions/ingredients", this::ingredientSuggestions);
        s.route("GET", "/v2/search-gateway/search-config", r -> obj("tagGroups", s.db.get("tagGroups")));
        s.route("GET", "/v2/search/top/searches/recipes", r -> popularSearches());
        s.route("GET", "/v2/search/suggestions/recipes", this::suggestions);
        s.route("POST", "/v2/search/tracking/{kind}", r -> {
            s.table("trackingEvents").add(obj("kind", r.p("kind"), "event", r.json(), "createdAt", now()));
            return ok();
        });
        s.route("GET", "/v2/recipe-of-the-day/recipes", this::recipesOfTheDay);
        s.route("GET", "/v2/recipes/{id}", r -> full(recipe(r.p("id")), r.base()));
        s.route("GET", "/v2/recipes/{id}/vote", r -> obj("rating", myVote(r.needUser(), recipe(r.p("id")), null)));
        s.route("POST", "/v2/recipes/{id}/vote", r -> vote(r, recipe(r.p("id")), null));
        s.route("GET", "/v2/recipes/{id}/comments", this::comments);
        s.route("POST", "/v2/recipes/{id}/comments", this::postComment);
        s.route("GET", "/v2/recipes/{id}/my-images", r -> {
            JsonObject u = r.needUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject img : images(recipe(r.p("id")))) if (s(u, "id").equals(s(img, "ownerId"))) mine.add(imageJson(img, r.base()));
            return arr(obj("count", mine.size(), "results", mine));
        });
        s.route("GET", "/v2/recipes/{id}/images", this::recipeImages);
        s.route("POST", "/v2/recipes/{id}/images", r -> {
            JsonObject u = r.needUser();
            JsonObject rec = recipe(r.p("id"));
            String[] file = filePart(r);
            if (file == null) throw new ApiError(400, "unexpected_error");
            s.table("images").add(obj("id", s.nextId(), "recipeId", s(rec, "id"), "ownerId", s(u, "id"), "createdAt", now(),
                    "credits", s(u, "username"), "contentType", file[0], "data", file[1]));
            return ok();
        });
        s.route("GET", "/v2/recipes/{id}/images/{imageId}/vote", r -> obj("rating", myVote(r.needUser(), recipe(r.p("id")), image(r).get("id").getAsString())));
        s.route("POST", "/v2/recipes/{id}/images/{imageId}/vote", r -> vote(r, recipe(r.p("id")), s(image(r), "id")));
        s.route("GET", "/v2/recipes/{id}/images/{imageId}/{format}", r -> s.image(s(image(r), "id"), r.p("format")));
        s.route("GET", "/v2/aggregations/recipe/public/screen-v4/{id}", this::screen);
        s.route("GET", "/v2/videos/short-videos", this::shortVideos);
        s.route("GET", "/v2/videos/{id}/preview/{format}", r -> s.image("video-" + r.p("id"), r.p("format")));
        s.route("GET", "/videos/{id}-video.mp4", r -> new BackendServer.Res(200, "video/mp4", VideoClip.mp4(r.p("id")), null));

        s.route("GET", "/v2/aggregations/campaign/recipes", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : campaigns(r.q("isActive"), r.q("isMobile"))) {
                for (String id : strings(a(c, "recipeIds"))) {
                    if (out.size() < r.qi("limit", Integer.MAX_VALUE)) out.add(obj("id", i(c, "id"), "recipeBase", base(recipe(id), r.base(), null)));
                }
            }
            return out;
        });
        s.route("GET", "/v2/aggregations/campaign/recipes/{id}", r -> {
            JsonArray out = new JsonArray();
            for (String id : strings(a(s.need("campaigns", "id", r.p("id")), "recipeIds"))) out.add(base(recipe(id), r.base(), null));
            return out;
        });
        s.route("GET", "/v2/recipe-integration/campaigns", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : campaigns(r.q("isActive"), null)) if (out.size() < r.qi("limit", Integer.MAX_VALUE)) out.add(campaign(c, r.base()));
            return out;
        });
        s.route("GET", "/v2/recipe-integration/campaigns/{id}", r -> campaign(s.need("campaigns", "id", r.p("id")), r.base()));
        s.route("GET", "/v2/recipe-integration/campaign-by-recipe-id/{id}", r -> {
            JsonObject c = campaignFor(r.p("id"));
            if (c == null) throw new ApiError(404, "entity_not_found");
            return campaign(c, r.base());
        });
        s.route("GET", "/v2/teasers/app-homescreen", this::teasers);
        for (String prefix : List.of("/v2/inspiration/", "/v2/inspiration/api/", "/inspiration/", "/inspiration/api/")) {
            s.route("GET", prefix + "what-to-cook-today", r -> inspiration(r, "kochen"));
            s.route("GET", prefix + "what-to-bake-today", r -> inspiration(r, "backen"));
        }
        s.route("GET", "/v2/magazine/main-categories", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.rows("magazineCategories")) {
                JsonObject o = c.deepCopy();
                o.addProperty("url", abs(SITE, s(c, "url")));
                out.add(o);
            }
            return out;
        });
        s.route("GET", "/rezepte/{id}/{slug}", this::recipePage);
    }

    // ---------------------------------------------------------------- recipe views

    JsonObject recipe(String id) {
        return s.need("recipes", "id", id);
    }

    private JsonObject image(BackendServer.Req r) {
        JsonObject img = s.need("images", "id", r.p("imageId"));
        if (!r.p("id").equals(s(img, "recipeId"))) throw new ApiError(404, "entity_not_found");
        return img;
    }

    List<JsonObject> images(JsonObject rec) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject img : s.rows("images")) if (s(rec, "id").equals(s(img, "recipeId"))) l.add(img);
        l.sort(Comparator.comparingLong(img -> millis(s(img, "createdAt"))));
        return l;
    }

    /** Ingredient lines of a recipe: the seed's [blsKey, amount, unit, usage] joined with the food catalogue. */
    List<JsonObject> ingredients(JsonObject rec) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : objects(a(rec, "groups"))) {
            for (JsonElement e : a(g, "items")) {
                JsonArray it = e.getAsJsonArray();
                JsonObject food = s.need("ingredients", "blsKey", it.get(0).getAsString());
                l.add(obj("header", s(g, "header"), "food", food, "amount", it.get(1).getAsDouble(),
                        "unit", it.get(2).getAsString(), "usageInfo", it.get(3).getAsString()));
            }
        }
        return l;
    }

    Set<String> blsKeys(JsonObject rec) {
        Set<String> keys = new LinkedHashSet<>();
        for (JsonObject ing : ingredients(rec)) keys.add(s(ing.getAsJsonObject("food"), "blsKey"));
        return keys;
    }

    JsonArray ingredientJson(JsonObject rec) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (JsonObject ing : ingredients(rec)) {
            JsonObject food = ing.getAsJsonObject("food");
            JsonObject unit = s.row("units", "nameSingular", s(ing, "unit"));
            out.add(obj("id", String.valueOf(++n), "name", s(food, "name"), "usageInfo", s(ing, "usageInfo"), "url", null,
                    "unit", s(ing, "unit"), "unitId", unit == null ? null : s(unit, "id"), "amount", d(ing, "amount"),
                    "isBasic", b(food, "basic"), "isHeadline", false, "foodId", s(food, "foodId"),
                    "aggregationKey", s(food, "blsKey"), "sponsoring", null, "header", s(ing, "header")));
        }
        return out;
    }

    private JsonArray ingredientGroups(JsonObject rec) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : ingredientJson(rec)) {
            JsonObject ing = e.getAsJsonObject();
            String header = s(ing, "header") == null ? "" : s(ing, "header");
            ing.remove("header");
            groups.computeIfAbsent(header, k -> new JsonArray()).add(ing);
        }
        JsonArray out = new JsonArray();
        groups.forEach((h, ings) -> out.add(obj("header", h, "ingredients", ings)));
        return out;
    }

    String ingredientsText(JsonObject rec) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject ing : ingredients(rec)) {
            String line = (amountText(d(ing, "amount")) + " " + s(ing, "unit") + " " + s(ing.getAsJsonObject("food"), "name")).trim();
            if (!s(ing, "usageInfo").isEmpty()) line += ", " + s(ing, "usageInfo");
            sb.append(line.replaceAll("\\s+", " ")).append('\n');
        }
        return sb.toString().trim();
    }

    static String amountText(double a) {
        if (a == 0) return "";
        if (a == Math.rint(a)) return String.valueOf((long) a);
        return String.format(Locale.GERMAN, "%.2f", a).replaceAll("0+$", "");
    }

    Set<Integer> tagIds(JsonObject rec) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement e : a(rec, "tagIds")) ids.add(e.getAsInt());
        return ids;
    }

    String tagName(int id) {
        for (JsonObject g : objects(s.db.getAsJsonArray("tagGroups"))) {
            for (JsonObject t : objects(a(g, "tags"))) if (i(t, "id") == id) return s(t, "name");
        }
        return null;
    }

    List<String> tags(JsonObject rec) {
        List<String> names = new ArrayList<>();
        for (int id : tagIds(rec)) names.add(tagName(id));
        return names;
    }

    /** Seed rating (count and mean) plus the votes the server was sent; null without any vote. */
    JsonObject rating(String recipeId, String imageId, JsonObject seed) {
        int n = seed == null ? 0 : i(seed, "numVotes");
        double sum = seed == null ? 0 : d(seed, "rating") * n;
        for (JsonObject v : s.rows("votes")) {
            if (recipeId.equals(s(v, "recipeId")) && Objects.equals(imageId, s(v, "imageId"))) {
                sum += d(v, "rating");
                n++;
            }
        }
        return n == 0 ? null : obj("rating", Math.round(sum / n * 100) / 100.0, "numVotes", n);
    }

    double ratingValue(JsonObject rec) {
        JsonObject r = rating(s(rec, "id"), null, rec.getAsJsonObject("seedRating"));
        return r == null ? 0 : d(r, "rating");
    }

    static int totalTime(JsonObject rec) {
        return i(rec, "preparationTime") + i(rec, "cookingTime") + i(rec, "restingTime");
    }

    static String slug(String title) {
        return title.toLowerCase(Locale.GERMAN).replace("ä", "ae").replace("ö", "oe").replace("ü", "ue").replace("ß", "ss")
                .replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    static String siteUrl(String base, JsonObject rec) {
        return SITE + "rezepte/" + s(rec, "id") + "/" + slug(s(rec, "title")) + ".html";
    }

    static String recipeImageTemplate(String base, String recipeId, String imageId) {
        return base + "v2/recipes/" + recipeId + "/images/" + imageId + "/<format>";
    }

    Set<String> savedIds(JsonObject user) {
        Set<String> ids = new HashSet<>();
        JsonObject cb = user == null ? null : s.row("cookbooks", "userId", s(user, "id"));
        if (cb != null) for (JsonObject e : objects(a(cb, "entries"))) ids.add(s(e, "recipeId"));
        return ids;
    }

    private JsonObject common(JsonObject rec, String base) {
        String id = s(rec, "id");
        List<JsonObject> imgs = images(rec);
        String preview = imgs.isEmpty() ? null : s(imgs.get(0), "id");
        JsonObject video = rec.getAsJsonObject("video");
        return obj("id", id, "title", s(rec, "title"), "subtitle", s(rec, "subtitle"), "preparationTime", i(rec, "preparationTime"),
                "difficulty", i(rec, "difficulty"), "hasImage", preview != null, "rating", rating(id, null, rec.getAsJsonObject("seedRating")),
                "type", 0, "subtype", null, "owner", s.publicUser(s.userById(s(rec, "ownerId")), base), "previewImageId", preview,
                "previewImageUrlTemplate", preview == null ? null : recipeImageTemplate(base, id, preview), "siteUrl", siteUrl(base, rec),
                "isSubmitted", false, "isRejected", false, "hasVideo", video != null, "recipeVideoId", video == null ? null : s(video, "id"),
                "isPlus", b(rec, "isPlus"));
    }

    /** ApiRecipeBase; isSaved is filled for a given viewer. */
    JsonObject base(JsonObject rec, String base, JsonObject viewer) {
        JsonObject o = common(rec, base);
        o.addProperty("ingredientCount", ingredients(rec).size());
        o.add("computedInfo", JsonNull.INSTANCE);
        o.addProperty("hasExtendedData", false);
        o.add("isSaved", viewer == null ? JsonNull.INSTANCE : el(savedIds(viewer).contains(s(rec, "id"))));
        return o;
    }

    /** ApiRecipe. */
    JsonObject full(JsonObject rec, String base) {
        JsonObject o = common(rec, base);
        JsonObject video = rec.getAsJsonObject("video");
        o.addProperty("createdAt", s(rec, "createdAt"));
        o.addProperty("restingTime", i(rec, "restingTime"));
        o.addProperty("cookingTime", i(rec, "cookingTime"));
        o.addProperty("totalTime", totalTime(rec));
        o.addProperty("kCalories", i(rec, "kCalories"));
        o.addProperty("servings", i(rec, "servings"));
        o.addProperty("instructions", s(rec, "instructions"));
        o.addProperty("miscellaneousText", has(rec, "miscellaneousText") ? s(rec, "miscellaneousText") : "");
        o.addProperty("ingredientsText", ingredientsText(rec));
        o.addProperty("imagesCount", images(rec).size());
        o.addProperty("viewCount", rec.get("viewCount").getAsLong());
        o.add("tags", arr(tags(rec)));
        o.add("sourceName", JsonNull.INSTANCE);
        o.add("additionalDescription", JsonNull.INSTANCE);
        o.add("source", JsonNull.INSTANCE);
        o.add("ingredientGroups", ingredientGroups(rec));
        o.add("nutrition", rec.get("nutrition"));
        o.add("recipeVideoDuration", video == null ? JsonNull.INSTANCE : video.get("duration"));
        o.add("recipeVideoAdserverKeywords", video == null ? JsonNull.INSTANCE : video.get("keywords"));
        return o;
    }

    JsonObject imageJson(JsonObject img, String base) {
        return obj("id", s(img, "id"), "rating", rating(s(img, "recipeId"), s(img, "id"), null),
                "owner", s.publicUser(s.userById(s(img, "ownerId")), base), "credits", s(img, "credits"));
    }

    JsonObject searchIngredient(String blsKey, String base) {
        JsonObject food = s.row("ingredients", "blsKey", blsKey);
        if (food == null) return null;
        return obj("blsKey", blsKey, "foodId", s(food, "foodId"), "name", s(food, "name"),
                "previewImageUrlTemplate", imageTemplate(base, "food-" + s(food, "foodId")));
    }

    // ---------------------------------------------------------------- search

    private record Hit(JsonObject rec, double score) {}

    static String norm(String s) {
        return s == null ? "" : s.toLowerCase(Locale.GERMAN);
    }

    /** Sum over the query words (3 in the title, 1 elsewhere); -1 when a word is not found. */
    private double textScore(JsonObject rec, List<String> words) {
        String title = norm(s(rec, "title"));
        StringBuilder rest = new StringBuilder(norm(s(rec, "subtitle"))).append(' ').append(norm(String.join(" ", tags(rec))));
        for (JsonObject ing : ingredients(rec)) rest.append(' ').append(norm(s(ing.getAsJsonObject("food"), "name")));
        double score = words.isEmpty() ? 1 : 0;
        for (String w : words) {
            if (title.contains(w)) score += 3;
            else if (rest.toString().contains(w)) score += 1;
            else return -1;
        }
        return score;
    }

    static List<String> words(String q) {
        List<String> l = new ArrayList<>();
        for (String w : norm(q).split("\\s+")) if (!w.isBlank()) l.add(w);
        return l;
    }

    private List<Hit> find(BackendServer.Req r, boolean byIngredients) {
        List<String> words = words(r.q("query"));
        boolean hasImage = "1".equals(r.q("hasImage"));
        int maxTime = r.qi("maximumTime", 0);
        double minRating = r.q("minimumRating") == null ? 0 : Double.parseDouble(r.q("minimumRating"));
        Set<Integer> tags = new HashSet<>();
        for (String t : csv(r.q("tags"))) tags.add(Integer.parseInt(t));
        boolean allTags = !"0".equals(r.q("requireAllTags"));
        String plus = r.q("isPlus");
        String userId = r.q("userId");
        List<String> required = csv(r.q("requiredIngredients"));
        List<String> optional = csv(r.q("optionalIngredients"));
        List<String> excluded = csv(r.q("excludedIngredients"));
        List<Hit> hits = new ArrayList<>();
        for (JsonObject rec : s.rows("recipes")) {
            if (hasImage && images(rec).isEmpty()) continue;
            if (maxTime > 0 && totalTime(rec) > maxTime) continue;
            if (minRating > 0 && ratingValue(rec) < minRating) continue;
            if (plus != null && b(rec, "isPlus") != plus.equals("1")) continue;
            if (userId != null && !userId.equals(s(rec, "ownerId"))) continue;
            Set<Integer> recTags = tagIds(rec);
            if (!tags.isEmpty() && (allTags ? !recTags.containsAll(tags) : Collections.disjoint(recTags, tags))) continue;
            Set<String> keys = blsKeys(rec);
            if (!keys.containsAll(required) || !Collections.disjoint(keys, excluded)) continue;
            double score = textScore(rec, words);
            if (score < 0) continue;
            if (byIngredients) {
                long matched = keys.stream().filter(k -> required.contains(k) || optional.contains(k)).count();
                if (matched == 0 && !(required.isEmpty() && optional.isEmpty())) continue;
                score += 2.0 * matched - 0.1 * (keys.size() - matched);
            }
            hits.add(new Hit(rec, score));
        }
        Collator collator = Collator.getInstance(Locale.GERMAN);
        switch (r.qi("orderBy", 2)) {
            case 1 -> hits.sort(Comparator.comparing(h -> s(h.rec, "title"), collator));
            case 3 -> hits.sort(Comparator.comparingDouble((Hit h) -> ratingValue(h.rec)).reversed());
            case 6 -> hits.sort(Comparator.comparingLong((Hit h) -> millis(s(h.rec, "createdAt"))).reversed());
            case 7 -> Collections.shuffle(hits);
            case 8 -> Collections.shuffle(hits, new Random(LocalDate.now().toEpochDay()));
            default -> hits.sort(Comparator.comparingDouble(Hit::score).thenComparingDouble(h -> ratingValue(h.rec)).reversed());
        }
        if (!words.isEmpty()) {
            JsonObject log = s.db.getAsJsonObject("searchLog");
            String key = String.join(" ", words);
            log.addProperty(key, i(log, key) + 1);
        }
        return hits;
    }

    private JsonObject search(BackendServer.Req r, boolean byIngredients) {
        List<Hit> hits = find(r, byIngredients);
        String base = r.base();
        String fields = r.q("additionalFields");
        JsonObject viewer = fields != null && fields.contains("isSaved") ? r.user() : null;
        Set<String> selected = new HashSet<>();
        for (String k : new String[]{"requiredIngredients", "optionalIngredients", "excludedIngredients"}) selected.addAll(csv(r.q(k)));
        int offset = r.qi("offset", 0), limit = r.qi("limit", 20);
        JsonArray results = new JsonArray();
        for (Hit h : hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size()))) {
            JsonObject rb = base(h.rec, base, viewer);
            if (byIngredients) {
                JsonArray missing = new JsonArray();
                for (JsonObject ing : ingredients(h.rec)) {
                    JsonObject food = ing.getAsJsonObject("food");
                    if (!b(food, "basic") && !selected.contains(s(food, "blsKey"))) missing.add(searchIngredient(s(food, "blsKey"), base));
                }
                rb.add("computedInfo", obj("missingActiveIngredients", missing));
            }
            results.add(obj("score", h.score, "recipe", rb));
        }
        Map<String, Integer> related = new LinkedHashMap<>();
        double maxRating = 0;
        int minPrep = 0, plusCount = 0;
        for (Hit h : hits) {
            for (JsonObject ing : ingredients(h.rec)) {
                JsonObject food = ing.getAsJsonObject("food");
                if (!b(food, "basic") && !selected.contains(s(food, "blsKey"))) related.merge(s(food, "blsKey"), 1, Integer::sum);
            }
            maxRating = Math.max(maxRating, ratingValue(h.rec));
            int prep = i(h.rec, "preparationTime");
            minPrep = minPrep == 0 ? prep : Math.min(minPrep, prep);
            if (b(h.rec, "isPlus")) plusCount++;
        }
        JsonArray relatedJson = new JsonArray();
        related.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(8)
                .forEach(e -> relatedJson.add(searchIngredient(e.getKey(), base)));
        return obj("count", hits.size(), "queryId", UUID.randomUUID().toString().replace("-", ""), "results", results,
                "relatedIngredients", relatedJson, "tagGroups", filterTagGroups(hits, csv(r.q("tags"))),
                "maximumRating", maxRating, "minimumPreparationTime", minPrep, "plusContentCount", plusCount,
                "optionalIngredients", ingredientList(r.q("optionalIngredients"), base),
                "requiredIngredients", ingredientList(r.q("requiredIngredients"), base),
                "excludedIngredients", ingredientList(r.q("excludedIngredients"), base));
    }

    private JsonArray ingredientList(String keys, String base) {
        JsonArray out = new JsonArray();
        for (String k : csv(keys)) {
            JsonObject ing = searchIngredient(k, base);
            if (ing != null) out.add(ing);
        }
        return out;
    }

    /** The search config's tag groups with the counts of the hits and the selected tags marked. */
    private JsonArray filterTagGroups(List<Hit> hits, List<String> selected) {
        JsonArray out = new JsonArray();
        for (JsonObject g : objects(s.db.getAsJsonArray("tagGroups"))) {
            JsonArray tags = new JsonArray();
            boolean groupActive = false, groupDisabled = true;
            for (JsonObject t : objects(a(g, "tags"))) {
                int id = i(t, "id");
                int count = (int) hits.stream().filter(h -> tagIds(h.rec).contains(id)).count();
                boolean active = selected.contains(String.valueOf(id));
                groupActive |= active;
                groupDisabled &= count == 0;
                tags.add(obj("id", id, "name", s(t, "name"), "count", count, "isActive", active, "isDisabled", count == 0));
            }
            out.add(obj("key", s(g, "key"), "name", s(g, "name"), "icon", s(g, "icon"), "isActive", groupActive,
                    "isDisabled", groupDisabled, "tags", tags));
        }
        return out;
    }

    private int matchCount(String text) {
        List<String> w = words(text);
        return (int) s.rows("recipes").stream().filter(rec -> textScore(rec, w) >= 0).count();
    }

    private JsonArray popularSearches() {
        JsonArray out = new JsonArray();
        s.db.getAsJsonObject("searchLog").entrySet().stream()
                .sorted((x, y) -> Integer.compare(y.getValue().getAsInt(), x.getValue().getAsInt())).limit(10)
                .forEach(e -> out.add(obj("keyword", e.getKey(), "hits", String.valueOf(matchCount(e.getKey())))));
        return out;
    }

    private JsonObject suggestions(BackendServer.Req r) {
        String t = r.q("t") == null ? "" : r.q("t").trim();
        int limit = r.qi("limit", 10);
        String pre = r.q("highlightPreTag") == null ? "<b>" : r.q("highlightPreTag");
        String post = r.q("highlightPostTag") == null ? "</b>" : r.q("highlightPostTag");
        Map<String, String> labels = new LinkedHashMap<>();
        for (JsonObject rec : s.rows("recipes")) labels.putIfAbsent(s(rec, "title"), "recipe");
        for (JsonObject g : objects(s.db.getAsJsonArray("tagGroups"))) for (JsonObject tag : objects(a(g, "tags"))) labels.putIfAbsent(s(tag, "name"), "tag");
        for (JsonObject food : s.rows("ingredients")) labels.putIfAbsent(s(food, "name"), "ingredient");
        List<JsonObject> entries = new ArrayList<>();
        List<String> plain = new ArrayList<>();
        for (Map.Entry<String, String> e : labels.entrySet()) {
            String label = e.getKey();
            int at = norm(label).indexOf(norm(t));
            if (t.isEmpty() || at < 0 || entries.size() >= limit) continue;
            int count = matchCount(label);
            if (count == 0) continue;
            String highlighted = label.substring(0, at) + pre + label.substring(at, at + t.length()) + post + label.substring(at + t.length());
            entries.add(obj("stype", e.getValue(), "input", t, "label", label, "labelHighlighted", highlighted, "count", count,
                    "link", SITE + "rs/s0/" + enc(label) + "/Rezepte.html", "position", entries.size() + 1));
            plain.add(label);
        }
        if ("extended".equals(r.q("format"))) return obj("suggestions", entries);
        return obj("search_term", t, "suggestions", plain);
    }

    private JsonArray ingredientSuggestions(BackendServer.Req r) {
        String t = norm(r.q("t"));
        List<String> excluded = csv(r.q("excludedBlsKeys"));
        String pre = r.q("highlightPreTag") == null ? "<b>" : r.q("highlightPreTag");
        String post = r.q("highlightPostTag") == null ? "</b>" : r.q("highlightPostTag");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject food : s.rows("ingredients")) {
            String name = s(food, "name");
            int at = norm(name).indexOf(t);
            if (at < 0 || excluded.contains(s(food, "blsKey"))) continue;
            int popularity = (int) s.rows("recipes").stream().filter(rec -> blsKeys(rec).contains(s(food, "blsKey"))).count();
            JsonObject o = searchIngredient(s(food, "blsKey"), r.base());
            o.addProperty("labelHighlighted", name.substring(0, at) + pre + name.substring(at, at + t.length()) + post + name.substring(at + t.length()));
            o.addProperty("popularity", popularity);
            found.add(o);
        }
        Comparator<JsonObject> byPopularity = Comparator.comparingInt(o -> i(o, "popularity"));
        found.sort("unpopular".equals(r.q("type")) ? byPopularity : byPopularity.reversed());
        return arr(found.subList(0, Math.min(found.size(), r.qi("limit", 10))));
    }

    // ---------------------------------------------------------------- recipe of the day, comments, votes, images

    private boolean suitsNutrition(JsonObject rec, String form) {
        JsonObject tags = s.db.getAsJsonObject("nutritionTags");
        return form == null || !tags.has(form) || tagIds(rec).contains(tags.get(form).getAsInt());
    }

    /** One recipe per day between the dates, newest first: the day number picks from the free recipes with images. */
    private JsonObject recipesOfTheDay(BackendServer.Req r) {
        LocalDate start = localDate(r.q("startDate")), end = localDate(r.q("endDate"));
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject rec : s.rows("recipes")) {
            if (!b(rec, "isPlus") && !images(rec).isEmpty() && suitsNutrition(rec, r.q("formOfNutrition"))) pool.add(rec);
        }
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = end; !pool.isEmpty() && !d.isBefore(start); d = d.minusDays(1)) {
            days.add(obj("promotedOn", day(d), "recipe", base(pool.get((int) Math.floorMod(d.toEpochDay(), pool.size())), r.base(), null)));
        }
        int offset = r.qi("offset", 0), limit = r.qi("limit", days.size());
        return obj("count", days.size(), "results", days.subList(Math.min(offset, days.size()), Math.min(offset + limit, days.size())));
    }

    private JsonObject comment(JsonObject c, String base) {
        return obj("id", s(c, "id"), "text", s(c, "text"), "createdAt", s(c, "createdAt"), "helpful", i(c, "helpfulCount") > 0,
                "helpfulCount", i(c, "helpfulCount"), "owner", s.publicUser(s.userById(s(c, "ownerId")), base), "parentId", s(c, "parentId"));
    }

    List<JsonObject> commentsOf(String recipeId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : s.rows("comments")) if (recipeId.equals(s(c, "recipeId"))) l.add(c);
        return l;
    }

    private JsonObject comments(BackendServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : commentsOf(s(recipe(r.p("id")), "id"))) {
            if (r.qi("includeChildren", 0) != 1 && has(c, "parentId")) continue;
            if (r.qi("helpful", 0) == 1 && i(c, "helpfulCount") == 0) continue;
            list.add(c);
        }
        Comparator<JsonObject> order = r.qi("orderBy", 1) == 2 ? Comparator.comparingInt(c -> i(c, "helpfulCount"))
                : Comparator.comparingLong(c -> millis(s(c, "createdAt")));
        list.sort(r.qi("order", 0) == 1 ? order : order.reversed());
        int offset = r.qi("offset", 0), limit = r.qi("limit", 20);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject c : list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))) page.add(comment(c, r.base()));
        return obj("count", list.size(), "results", page);
    }

    private JsonObject postComment(BackendServer.Req r) {
        JsonObject u = r.needUser();
        JsonObject rec = recipe(r.p("id"));
        JsonObject body = r.json();
        String text = has(body, "commentText") ? s(body, "commentText").trim() : "";
        if (text.isEmpty()) throw new ApiError(400, "unexpected_error");
        String parent = i(body, "parentId") == 0 ? null : s(body, "parentId");
        if (parent != null) s.need("comments", "id", parent);
        JsonObject c = obj("id", s.nextId(), "recipeId", s(rec, "id"), "text", text, "createdAt", now(), "ownerId", s(u, "id"),
                "parentId", parent, "helpfulCount", 0);
        s.table("comments").add(c);
        return notification(false, msg("comment_saved", "comment", comment(c, r.base())));
    }

    /** The user's vote; without one, 404 (the app's "not rated yet"). */
    private int myVote(JsonObject u, JsonObject rec, String imageId) {
        for (JsonObject v : s.rows("votes")) {
            if (s(u, "id").equals(s(v, "userId")) && s(rec, "id").equals(s(v, "recipeId")) && Objects.equals(imageId, s(v, "imageId"))) return i(v, "rating");
        }
        throw new ApiError(404, "entity_not_found");
    }

    /** A user's vote (1 to 5) replaces the previous one of the same user. */
    private JsonObject vote(BackendServer.Req r, JsonObject rec, String imageId) {
        JsonObject u = r.needUser();
        int rating = i(r.json(), "rating");
        if (rating < 1 || rating > 5) throw new ApiError(400, "unexpected_error");
        s.table("votes").asList().removeIf(e -> s(u, "id").equals(s(e.getAsJsonObject(), "userId"))
                && s(rec, "id").equals(s(e.getAsJsonObject(), "recipeId")) && Objects.equals(imageId, s(e.getAsJsonObject(), "imageId")));
        s.table("votes").add(obj("userId", s(u, "id"), "recipeId", s(rec, "id"), "imageId", imageId, "rating", rating, "createdAt", now()));
        return ok();
    }

    private JsonObject recipeImages(BackendServer.Req r) {
        List<JsonObject> list = images(recipe(r.p("id")));
        Comparator<JsonObject> order = r.qi("orderBy", 1) == 2
                ? Comparator.comparingDouble(img -> { JsonObject rt = rating(s(img, "recipeId"), s(img, "id"), null); return rt == null ? 0 : d(rt, "rating"); })
                : Comparator.comparingLong(img -> millis(s(img, "createdAt")));
        list.sort(r.qi("order", 0) == 1 ? order : order.reversed());
        int offset = r.qi("offset", 0), limit = r.qi("limit", 20);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject img : list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))) page.add(imageJson(img, r.base()));
        return obj("count", list.size(), "results", page);
    }

    private JsonObject latestImages(BackendServer.Req r) {
        List<JsonObject> list = new ArrayList<>(s.rows("images"));
        list.sort(Comparator.comparingLong((JsonObject img) -> millis(s(img, "createdAt"))).reversed());
        int offset = r.qi("offset", 0), limit = r.qi("limit", 20);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject img : list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))) {
            page.add(obj("image", imageJson(img, r.base()), "recipe", base(recipe(s(img, "recipeId")), r.base(), null)));
        }
        return obj("count", list.size(), "results", page);
    }

    // ---------------------------------------------------------------- screen, videos

    private JsonObject shortVideo(JsonObject rec, String base) {
        JsonObject video = rec.getAsJsonObject("video");
        return obj("videoId", i(video, "id"), "title", s(video, "title"), "recipe", obj("id", s(rec, "id"), "title", s(rec, "title"),
                "isPlus", b(rec, "isPlus"), "subtitle", s(rec, "subtitle"), "siteUrl", siteUrl(base, rec)));
    }

    private JsonObject screen(BackendServer.Req r) {
        JsonObject rec = recipe(r.p("id"));
        String base = r.base();
        JsonObject campaign = campaignFor(s(rec, "id"));
        List<JsonObject> imgs = new ArrayList<>();
        for (JsonObject img : images(rec)) if (imgs.size() < 10) imgs.add(imageJson(img, base));
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : commentsOf(s(rec, "id"))) if (!has(c, "parentId")) top.add(c);
        top.sort(Comparator.comparingInt((JsonObject c) -> i(c, "helpfulCount")).thenComparingLong(c -> millis(s(c, "createdAt"))).reversed());
        JsonArray topJson = new JsonArray();
        for (JsonObject c : top.subList(0, Math.min(3, top.size()))) topJson.add(comment(c, base));
        Set<Integer> tags = tagIds(rec);
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject other : s.rows("recipes")) {
            if (other != rec && tagIds(other).stream().anyMatch(tags::contains)) similar.add(other);
        }
        similar.sort(Comparator.comparingLong((JsonObject o) -> tagIds(o).stream().filter(tags::contains).count()).reversed());
        JsonArray similarJson = new JsonArray(), videos = new JsonArray();
        for (JsonObject o : similar.subList(0, Math.min(6, similar.size()))) similarJson.add(base(o, base, null));
        for (JsonObject o : s.rows("recipes")) if (o.has("video")) videos.add(shortVideo(o, base));
        return obj("recipe", full(rec, base), "campaign", campaign == null ? null : campaign(campaign, base),
                "howToVideos", a(rec, "howToVideos"), "recipeImages", imgs, "topComments", topJson, "similarRecipes", similarJson,
                "commentsCount", commentsOf(s(rec, "id")).size(), "shortVideos", videos);
    }

    private JsonArray shortVideos(BackendServer.Req r) {
        List<String> exclude = r.qs("excludeIds[]");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : s.rows("recipes")) {
            if (rec.has("video") && !exclude.contains(s(rec.getAsJsonObject("video"), "id"))) list.add(shortVideo(rec, r.base()));
        }
        if ("true".equals(r.q("isRandom"))) Collections.shuffle(list);
        return arr(list.subList(0, Math.min(list.size(), r.qi("limit", 10))));
    }

    // ---------------------------------------------------------------- campaigns, teasers, inspiration, pages

    private boolean active(JsonObject c) {
        long now = System.currentTimeMillis();
        return (!has(c, "startDate") || millis(s(c, "startDate")) <= now) && (!has(c, "endDate") || millis(s(c, "endDate")) > now);
    }

    private List<JsonObject> campaigns(String isActive, String isMobile) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : s.rows("campaigns")) {
            if (isActive != null && active(c) != isActive.equals("1")) continue;
            if (isMobile != null && b(c, "isMobile") != isMobile.equals("1")) continue;
            l.add(c);
        }
        return l;
    }

    private JsonObject campaignFor(String recipeId) {
        for (JsonObject c : campaigns("1", null)) if (strings(a(c, "recipeIds")).contains(recipeId)) return c;
        return null;
    }

    private JsonObject campaign(JsonObject c, String base) {
        JsonObject channels = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("channels").entrySet()) {
            JsonObject ch = e.getValue().getAsJsonObject().deepCopy();
            for (String ad : new String[]{"logoAd", "recipeDetailAd", "userRecipeListAd"}) {
                JsonObject o = ch.getAsJsonObject(ad);
                o.addProperty("targetUrl", abs(SITE, s(o, "targetUrl")));
                o.addProperty("imageUrl", abs(base, s(o, "imageUrl")));
            }
            channels.add(e.getKey(), ch);
        }
        JsonArray recipes = new JsonArray();
        for (String id : strings(a(c, "recipeIds"))) recipes.add(obj("recipeId", id, "title", s(recipe(id), "title")));
        return obj("id", s(c, "id"), "name", s(c, "name"), "advertiserName", s(c, "advertiserName"),
                "advertiserUserId", s(c, "advertiserUserId"), "channels", channels, "recipes", recipes,
                "isReweAllowed", b(c, "isReweAllowed"), "isBringAllowed", b(c, "isBringAllowed"),
                "isOutbrainAllowed", b(c, "isOutbrainAllowed"), "adserverKeyword", s(c, "adserverKeyword"));
    }

    /** The teasers valid at the given time (default now) for the platform; recipe teasers take their text and image from the recipe. */
    private JsonObject teasers(BackendServer.Req r) {
        long at = r.q("datetime") == null ? System.currentTimeMillis() : millis(r.q("datetime"));
        String platform = r.q("platform") == null ? "android" : r.q("platform");
        String base = r.base();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> slot : s.db.getAsJsonObject("teasers").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonObject t : objects(slot.getValue().getAsJsonArray())) {
                if (has(t, "validFrom") && millis(s(t, "validFrom")) > at || has(t, "validTo") && millis(s(t, "validTo")) <= at) continue;
                if (has(t, "platforms") && !strings(a(t, "platforms")).contains(platform)) continue;
                JsonObject o = t.deepCopy();
                if (has(t, "recipeId")) {
                    JsonObject rec = recipe(s(t, "recipeId"));
                    JsonObject rb = base(rec, base, null);
                    o.addProperty("url", siteUrl(base, rec));
                    o.addProperty("title", s(rec, "title"));
                    o.addProperty("text", s(rec, "subtitle"));
                    o.addProperty("imageUrlTemplate", s(rb, "previewImageUrlTemplate"));
                }
                o.addProperty("url", abs(SITE, s(o, "url")));
                if (!has(o, "imageUrlTemplate")) o.addProperty("imageUrlTemplate", imageTemplate(base, "teaser-" + s(t, "id")));
                o.addProperty("image", s(o, "imageUrlTemplate").replace("<format>", "crop-960x720"));
                for (String k : new String[]{"validFrom", "validTo", "platforms", "recipeId"}) o.remove(k);
                list.add(o);
            }
            out.add(slot.getKey(), list);
        }
        return out;
    }

    /** Today's pick of the category's recipes: a shuffle seeded by the date, at most ten. */
    private JsonObject inspiration(BackendServer.Req r, String category) {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject rec : s.rows("recipes")) if (category.equals(s(rec, "category"))) pool.add(rec);
        Collections.shuffle(pool, new Random(LocalDate.now().toEpochDay() * 31 + category.hashCode()));
        JsonArray recipes = new JsonArray();
        Integer campaignId = null;
        for (JsonObject rec : pool.subList(0, Math.min(10, pool.size()))) {
            recipes.add(base(rec, r.base(), r.user()));
            JsonObject c = campaignFor(s(rec, "id"));
            if (campaignId == null && c != null) campaignId = i(c, "id");
        }
        return obj("recipes", recipes, "campaignId", campaignId, "ads", null);
    }

    private BackendServer.Res recipePage(BackendServer.Req r) {
        JsonObject rec = recipe(r.p("id"));
        StringBuilder body = new StringBuilder("<p>").append(esc(s(rec, "subtitle"))).append("</p><ul>");
        for (String line : ingredientsText(rec).split("\n")) body.append("<li>").append(esc(line)).append("</li>");
        body.append("</ul><p>").append(esc(s(rec, "instructions"))).append("</p>");
        return BackendServer.Res.html(s(rec, "title"), body.toString());
    }
}
