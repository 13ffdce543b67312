/*
 * Part of the stand-in for the app's own backend (see BackendServer): the signed-in user's
 * cookbook (collections, saved recipes, notes, undo), private recipes (create, edit, images,
 * ingredient parsing, import) and the meal planner (week screens, recipe and note entries).
 */
package local.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static local.stubs.backend.BackendServer.*;

final class CookbookApi {
    private static final int IMPORT_TRIAL = 3;
    private static final Pattern AMOUNT = Pattern.compile("^\\s*(\\d+\\s+\\d+/\\d+|\\d+/\\d+|\\d+(?:[.,]\\d+)?|[½¼¾])?\\s*(.*)$");

    private final BackendServer s;
    private final RecipeApi recipes;

    CookbookApi(BackendServer s, RecipeApi recipes) {
        this.s = s;
        this.recipes = recipes;
    }

    void register() {
        String cb = "/v2/cookbooks/{cb}";
        s.route("GET", "/v2/cookbooks/my", r -> {
            JsonObject book = cookbookOf(r.needUser());
            return obj("id", s(book, "id"), "userId", s(book, "userId"), "isWritable", true);
        });
        s.route("POST", "/v2/cookbooks/ingredients/parse", this::parse);
        s.route("POST", "/v2/cookbooks/ingredients/parse-text", this::parse);
        s.route("GET", cb + "/state", r -> {
            JsonObject user = r.needUser();
            List<String> imported = imported(cookbook(r));
            return obj("featureFlags", arr("private-recipes-draft"), "externalRecipesTrial",
                    obj("isAllowed", hasPlus(user) || imported.size() < IMPORT_TRIAL, "recipeIds", imported));
        });

        // collections (and the older "categories" names for them)
        s.route("GET", cb + "/collections", this::collections);
        s.route("POST", cb + "/collections", r -> notification(false, msg("cookbook_collection_created", "collection",
                collectionJson(cookbook(r), createCollection(cookbook(r), r.json()), r.base()))));
        s.route("GET", cb + "/collections/{col}", r -> collectionJson(cookbook(r), collection(cookbook(r), r.p("col")), r.base()));
        s.route("PUT", cb + "/collections/{col}", r -> notification(false, msg("cookbook_collection_updated", "collection",
                collectionJson(cookbook(r), editCollection(r), r.base()))));
        s.route("DELETE", cb + "/collections/{col}", this::deleteCollection);
        s.route("GET", cb + "/collections/{col}/recipes", r -> recipeList(r, cookbook(r), collection(cookbook(r), r.p("col"))));
        s.route("POST", cb + "/categories", r -> notification(false, msg("cookbook_category_saved", "category",
                categoryJson(cookbook(r), createCollection(cookbook(r), r.json()), r.base()))));
        s.route("PUT", cb + "/categories/{col}", r -> {
            editCollection(r);
            return ok();
        });
        s.route("DELETE", cb + "/categories/{col}", this::deleteCollection);
        s.route("GET", cb + "/categories/sync/0", r -> sync(r, false, -1));
        s.route("GET", cb + "/categories/sync/{version}/{revision}", r -> sync(r, false, Long.parseLong(r.p("revision"))));
        s.route("GET", cb + "/recipes/sync/0", r -> sync(r, true, -1));
        s.route("GET", cb + "/recipes/sync/{version}/{revision}", r -> sync(r, true, Long.parseLong(r.p("revision"))));

        // saved recipes
        s.route("GET", cb + "/recipes/search", this::searchCookbook);
        s.route("GET", cb + "/recipes/check", r -> {
            List<String> saved = savedIds(cookbook(r));
            JsonArray out = new JsonArray();
            for (String id : csv(r.q("recipeIds"))) out.add(obj("id", id, "containing", saved.contains(id)));
            return obj("results", out);
        });
        s.route("POST", cb + "/recipes/quick-save", r -> {
            JsonObject book = cookbook(r);
            for (String id : idList(r.json(), "recipeIds")) entry(book, id, true);
            return ok();
        });
        s.route("POST", cb + "/recipes/remove", this::removeRecipes);
        s.route("POST", cb + "/recipes/save", r -> addToCollections(r, false));
        s.route("POST", cb + "/recipes/copy", r -> addToCollections(r, false));
        s.route("POST", cb + "/recipes/move", r -> addToCollections(r, true));
        s.route("GET", cb + "/recipes", r -> recipeList(r, cookbook(r), null));
        s.route("POST", cb + "/recipes", r -> {
            JsonObject book = cookbook(r);
            JsonObject body = r.json();
            JsonObject e = entry(book, s(body, "id"), true);
            for (String col : idList(body, "collectionIds")) addTo(e, collection(book, col));
            return ok();
        });
        s.route("PATCH", cb + "/recipes", r -> {
            JsonObject book = cookbook(r);
            JsonObject body = r.json();
            List<JsonObject> cols = new ArrayList<>();
            for (String col : idList(body, "collectionIds")) cols.add(collection(book, col));
            for (String id : idList(body, "recipeIds")) {
                JsonObject e = entry(book, id, true);
                e.add("collections", new JsonArray());
                for (JsonObject col : cols) addTo(e, col);
            }
            return ok();
        });
        s.route("GET", cb + "/recipes/{rid}", r -> {
            JsonObject e = entry(cookbook(r), r.p("rid"), false);
            return obj("recipe", recipeBase(s(e, "recipeId"), r), "note", s(e, "note"), "createdAt", s(e, "createdAt"));
        });
        s.route("PUT", cb + "/recipes/{rid}", r -> {
            JsonObject e = entry(cookbook(r), r.p("rid"), false);
            e.addProperty("note", has(r.json(), "note") ? s(r.json(), "note") : "");
            e.addProperty("modified", now());
            return ok();
        });
        s.route("GET", cb + "/recipes/{rid}/collections", r -> {
            JsonObject e = findEntry(cookbook(r), r.p("rid"));
            List<String> ids = new ArrayList<>();
            if (e != null) for (JsonObject m : objects(a(e, "collections"))) ids.add(s(m, "categoryId"));
            return obj("collectionIds", ids);
        });
        s.route("POST", cb + "/revert/{id}", this::revert);

        // private recipes
        s.route("POST", cb + "/private-recipes/import", this::importRecipe);
        s.route("POST", cb + "/private-recipes", r -> {
            JsonObject book = cookbook(r);
            JsonObject pr = obj("id", s.nextId(), "cookbookId", s(book, "id"), "ownerId", s(book, "userId"), "subtype", "default",
                    "createdAt", now());
            apply(pr, r.json());
            s.table("privateRecipes").add(pr);
            entry(book, s(pr, "id"), true);
            return notification(false, msg("cookbook_private_recipe_created", "recipe", privateJson(pr, r.base())));
        });
        s.route("GET", cb + "/private-recipes/{rid}", r -> privateJson(privateRecipe(r), r.base()));
        s.route("PUT", cb + "/private-recipes/{rid}", r -> {
            JsonObject pr = privateRecipe(r);
            for (String k : new String[]{"subtitle", "servings", "difficulty", "preparationTime", "cookingTime", "restingTime",
                    "instructions", "kCalories", "groups", "steps", "source", "miscellaneousText"}) pr.remove(k);
            apply(pr, r.json());
            return notification(false, msg("cookbook_private_recipe_updated", "recipe", privateJson(pr, r.base())));
        });
        s.route("PATCH", cb + "/private-recipes/{rid}", r -> {
            JsonObject pr = privateRecipe(r);
            JsonObject body = r.json();
            if (b(body, "dataMigrationIngredientsHintRemoved")) pr.addProperty("ingredientsHintRemovedAt", now());
            if (b(body, "dataMigrationInstructionsHintRemoved")) pr.addProperty("instructionsHintRemovedAt", now());
            return notification(false, msg("cookbook_private_recipe_patched", "recipe", privateJson(pr, r.base())));
        });
        s.route("GET", cb + "/private-recipes/{rid}/ingredients", r -> {
            JsonObject pr = privateRecipe(r);
            int servings = r.qi("servings", i(pr, "servings"));
            double factor = i(pr, "servings") > 0 ? (double) servings / i(pr, "servings") : 1;
            JsonArray groups = a(pr, "groups").deepCopy();
            for (JsonObject g : objects(groups)) {
                for (JsonObject ing : objects(a(g, "ingredients"))) {
                    if (has(ing, "amount")) ing.addProperty("amount", Math.round(d(ing, "amount") * factor * 100) / 100.0);
                    ing.add("display", display(ing));
                }
            }
            return notification(false, msg("get_ingredients_success", "recipeIngredients", obj("recipeIngredientGroups", groups)));
        });
        s.route("GET", cb + "/private-recipes/{rid}/images", r -> {
            List<JsonObject> imgs = privateImages(s(privateRecipe(r), "id"));
            JsonArray out = new JsonArray();
            for (JsonObject img : imgs) {
                String t = imageTemplate(r.base(), s(img, "id"));
                out.add(obj("id", s(img, "id"), "imageUrls", formats(t), "imageUrlTemplate", t, "position", i(img, "position"), "type", s(img, "type")));
            }
            return obj("count", imgs.size(), "results", out);
        });
        s.route("POST", cb + "/private-recipes/{rid}/images", r -> {
            JsonObject pr = privateRecipe(r);
            String[] file = filePart(r);
            if (file == null) throw new ApiError(400, "unexpected_error");
            String id = s.nextId();
            s.table("privateImages").add(obj("id", id, "recipeId", s(pr, "id"), "position", privateImages(s(pr, "id")).size(),
                    "type", "default", "contentType", file[0], "data", file[1], "createdAt", now()));
            return notification(false, msg("cookbook_private_recipe_image_created", "imageId", id));
        });
        s.route("PUT", cb + "/private-recipes/{rid}/images/order", r -> {
            List<JsonObject> imgs = privateImages(s(privateRecipe(r), "id"));
            List<String> ids = idList(r.json(), "ids");
            imgs.sort(Comparator.comparingInt(img -> ids.contains(s(img, "id")) ? ids.indexOf(s(img, "id")) : ids.size() + i(img, "position")));
            renumber(imgs);
            return null;
        });
        s.route("DELETE", cb + "/private-recipes/{rid}/images/{img}", r -> {
            List<JsonObject> imgs = privateImages(s(privateRecipe(r), "id"));
            JsonObject img = privateImage(imgs, r.p("img"));
            s.remove("privateImages", img);
            imgs.remove(img);
            renumber(imgs);
            return ok();
        });
        s.route("POST", cb + "/private-recipes/{rid}/images/{img}/highlight", r -> {
            List<JsonObject> imgs = privateImages(s(privateRecipe(r), "id"));
            JsonObject img = privateImage(imgs, r.p("img"));
            imgs.remove(img);
            imgs.add(0, img);
            renumber(imgs);
            return ok();
        });

        // meal planner (on the site root, not under /v2/)
        String mp = "/wochenplaner/api/";
        s.route("GET", mp + "screens/{date}", this::week);
        s.route("GET", mp + "recipes/{id}", r -> plannerRecipe(r.p("id"), r));
        s.route("GET", mp + "recipe_entries", r -> {
            JsonObject u = r.needUser();
            LocalDate from = localDate(r.q("date[after]")), to = localDate(r.q("date[before]"));
            JsonArray out = new JsonArray();
            for (JsonObject e : planEntries(u)) {
                LocalDate d = LocalDate.parse(s(e, "date"));
                if (!d.isBefore(from) && !d.isAfter(to)) out.add(entryJson(e, r));
            }
            return out;
        });
        s.route("POST", mp + "recipe_entries", r -> {
            JsonObject u = r.needUser();
            JsonObject body = r.json();
            String ref = has(body, "recipe") ? s(body, "recipe") : s(body, "recipeId");
            String recipeId = ref.substring(ref.lastIndexOf('/') + 1);
            plannerRecipe(recipeId, r);
            String date = LocalDate.parse(s(body, "date").substring(0, 10)).toString();
            JsonObject e = obj("id", s.nextId(), "userId", s(u, "id"), "date", date, "recipeId", recipeId, "position", dayEntries(u, date).size());
            s.table("mealPlanEntries").add(e);
            return entryJson(e, r);
        });
        s.route("PATCH", mp + "recipe_entries/{id}", r -> {
            JsonObject u = r.needUser();
            JsonObject e = own("mealPlanEntries", r.p("id"), u);
            JsonObject body = r.json();
            List<JsonObject> old = dayEntries(u, s(e, "date"));
            old.remove(e);
            renumber(old);
            if (has(body, "date")) e.addProperty("date", LocalDate.parse(s(body, "date").substring(0, 10)).toString());
            List<JsonObject> target = dayEntries(u, s(e, "date"));
            target.remove(e);
            int position = has(body, "position") ? Math.max(0, Math.min(i(body, "position"), target.size())) : target.size();
            target.add(position, e);
            renumber(target);
            return obj("id", Integer.parseInt(s(e, "id")), "position", i(e, "position"), "date", day(LocalDate.parse(s(e, "date"))));
        });
        s.route("DELETE", mp + "recipe_entries/{id}", r -> {
            JsonObject u = r.needUser();
            JsonObject e = own("mealPlanEntries", r.p("id"), u);
            s.remove("mealPlanEntries", e);
            renumber(dayEntries(u, s(e, "date")));
            return null;
        });
        s.route("POST", mp + "note_entries", r -> {
            JsonObject u = r.needUser();
            JsonObject body = r.json();
            String date = LocalDate.parse(s(body, "date").substring(0, 10)).toString();
            JsonObject n = note(u, date);
            if (n == null) {
                n = obj("id", s.nextId(), "userId", s(u, "id"), "date", date);
                s.table("mealPlanNotes").add(n);
            }
            n.addProperty("text", s(body, "text"));
            return noteJson(n);
        });
        s.route("PATCH", mp + "note_entries/{id}", r -> {
            JsonObject n = own("mealPlanNotes", r.p("id"), r.needUser());
            JsonObject body = r.json();
            if (has(body, "text")) n.addProperty("text", s(body, "text"));
            if (has(body, "date")) n.addProperty("date", LocalDate.parse(s(body, "date").substring(0, 10)).toString());
            return noteJson(n);
        });
        s.route("DELETE", mp + "note_entries/{id}", r -> {
            s.remove("mealPlanNotes", own("mealPlanNotes", r.p("id"), r.needUser()));
            return null;
        });
    }

    // ---------------------------------------------------------------- cookbook data

    static boolean hasPlus(JsonObject user) {
        return b(user, "hasPaid") || a(user, "entitlements").size() > 0;
    }

    JsonObject cookbookOf(JsonObject user) {
        JsonObject book = s.row("cookbooks", "userId", s(user, "id"));
        if (book == null) {
            book = obj("id", s.nextId(), "userId", s(user, "id"), "revision", 0, "collections", new JsonArray(),
                    "entries", new JsonArray(), "reverts", new JsonArray());
            s.table("cookbooks").add(book);
        }
        return book;
    }

    /** The cookbook named in the path, which must be the signed-in user's. */
    private JsonObject cookbook(BackendServer.Req r) {
        JsonObject book = cookbookOf(r.needUser());
        if (!s(book, "id").equals(r.p("cb"))) throw new ApiError(403, "access_denied");
        return book;
    }

    private static void touch(JsonObject book) {
        book.addProperty("revision", i(book, "revision") + 1);
    }

    private JsonObject collection(JsonObject book, String id) {
        for (JsonObject c : objects(a(book, "collections"))) if (s(c, "id").equals(id)) return c;
        throw new ApiError(404, "entity_not_found");
    }

    private static JsonObject findEntry(JsonObject book, String recipeId) {
        for (JsonObject e : objects(a(book, "entries"))) if (s(e, "recipeId").equals(recipeId)) return e;
        return null;
    }

    /** The saved entry of a recipe; create=true saves the recipe first if needed. */
    private JsonObject entry(JsonObject book, String recipeId, boolean create) {
        JsonObject e = findEntry(book, recipeId);
        if (e == null && create) {
            if (s.row("recipes", "id", recipeId) == null && ownPrivate(book, recipeId) == null) throw new ApiError(404, "no_recipe_found");
            e = obj("recipeId", recipeId, "note", "", "createdAt", now(), "modified", now(), "collections", new JsonArray());
            a(book, "entries").add(e);
            touch(book);
        }
        if (e == null) throw new ApiError(404, "entity_not_found");
        return e;
    }

    private static List<String> savedIds(JsonObject book) {
        List<String> ids = new ArrayList<>();
        for (JsonObject e : objects(a(book, "entries"))) ids.add(s(e, "recipeId"));
        return ids;
    }

    private static boolean inCollection(JsonObject e, String colId) {
        for (JsonObject m : objects(a(e, "collections"))) if (s(m, "categoryId").equals(colId)) return true;
        return false;
    }

    private static void addTo(JsonObject e, JsonObject col) {
        if (!inCollection(e, s(col, "id"))) a(e, "collections").add(obj("categoryId", s(col, "id"), "created", now()));
        e.addProperty("modified", now());
        col.addProperty("updated", now());
    }

    private static void removeFrom(JsonObject e, String colId) {
        a(e, "collections").asList().removeIf(m -> s(m.getAsJsonObject(), "categoryId").equals(colId));
        e.addProperty("modified", now());
    }

    private JsonObject ownPrivate(JsonObject book, String id) {
        JsonObject pr = s.row("privateRecipes", "id", id);
        return pr != null && s(book, "id").equals(s(pr, "cookbookId")) ? pr : null;
    }

    private JsonObject recipeBase(String id, BackendServer.Req r) {
        JsonObject pub = s.row("recipes", "id", id);
        if (pub != null) return recipes.base(pub, r.base(), r.user());
        return privateBase(s.need("privateRecipes", "id", id), r.base());
    }

    private List<String> imported(JsonObject book) {
        List<String> ids = new ArrayList<>();
        for (JsonObject pr : s.rows("privateRecipes")) {
            if (s(book, "id").equals(s(pr, "cookbookId")) && "external".equals(s(pr, "subtype"))) ids.add(s(pr, "id"));
        }
        return ids;
    }

    // ---------------------------------------------------------------- collections

    private JsonObject collectionJson(JsonObject book, JsonObject col, String base) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject e : objects(a(book, "entries"))) if (inCollection(e, s(col, "id"))) members.add(e);
        members.sort(Comparator.comparingLong((JsonObject e) -> millis(s(e, "createdAt"))).reversed());
        String preview = null;
        for (JsonObject e : members) {
            JsonObject pub = s.row("recipes", "id", s(e, "recipeId"));
            JsonObject rb = pub != null ? recipes.base(pub, base, null) : privateBase(s.row("privateRecipes", "id", s(e, "recipeId")), base);
            if (preview == null && b(rb, "hasImage")) preview = s(rb, "previewImageUrlTemplate");
        }
        return obj("id", s(col, "id"), "name", s(col, "name"), "descriptionText", s(col, "description"), "recipeCount", members.size(),
                "isPublished", b(col, "isPublished"), "isDefault", b(col, "isDefault"), "created", s(col, "created"),
                "updated", s(col, "updated"), "previewImageUrlTemplate", preview);
    }

    private JsonObject categoryJson(JsonObject book, JsonObject col, String base) {
        JsonObject c = collectionJson(book, col, base);
        return obj("categoryId", s(col, "id"), "name", s(col, "name"), "description", s(col, "description"),
                "isPublic", b(col, "isPublished"), "isDefault", b(col, "isDefault"), "lastModified", s(col, "updated"),
                "createdAt", s(col, "created"), "coverImageRecipeId", null, "coverImageImageId", null, "recipeCount", i(c, "recipeCount"));
    }

    private JsonObject createCollection(JsonObject book, JsonObject body) {
        String name = s(body, "name");
        if (name == null || name.isBlank()) throw new ApiError(400, "unexpected_error");
        String description = has(body, "description") ? s(body, "description") : has(body, "descriptionText") ? s(body, "descriptionText") : "";
        JsonObject col = obj("id", s.nextId(), "name", name.trim(), "description", description, "isDefault", false,
                "isPublished", b(body, "isPublished"), "created", now(), "updated", now());
        a(book, "collections").add(col);
        touch(book);
        return col;
    }

    private JsonObject editCollection(BackendServer.Req r) {
        JsonObject book = cookbook(r);
        JsonObject col = collection(book, r.p("col"));
        JsonObject body = r.json();
        if (has(body, "name") && !s(body, "name").isBlank()) col.addProperty("name", s(body, "name").trim());
        if (has(body, "description")) col.addProperty("description", s(body, "description"));
        if (has(body, "descriptionText")) col.addProperty("description", s(body, "descriptionText"));
        col.addProperty("updated", now());
        touch(book);
        return col;
    }

    private JsonObject deleteCollection(BackendServer.Req r) {
        JsonObject book = cookbook(r);
        JsonObject col = collection(book, r.p("col"));
        if (b(col, "isDefault")) throw new ApiError(403, "access_denied");
        a(book, "collections").remove(col);
        for (JsonObject e : objects(a(book, "entries"))) removeFrom(e, s(col, "id"));
        touch(book);
        return ok();
    }

    private JsonObject collections(BackendServer.Req r) {
        JsonObject book = cookbook(r);
        List<JsonObject> cols = objects(a(book, "collections"));
        Collator collator = Collator.getInstance(Locale.GERMAN);
        Comparator<JsonObject> order = switch (r.qi("orderBy", 1)) {
            case 3 -> Comparator.comparingLong(c -> millis(s(c, "created")));
            case 4 -> Comparator.comparingLong(c -> millis(s(c, "updated")));
            default -> Comparator.comparing(c -> s(c, "name"), collator);
        };
        cols.sort(r.qi("order", 1) == 0 ? order.reversed() : order);
        int offset = r.qi("offset", 0), limit = r.qi("limit", 50);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject c : cols.subList(Math.min(offset, cols.size()), Math.min(offset + limit, cols.size()))) page.add(collectionJson(book, c, r.base()));
        return obj("count", cols.size(), "results", page);
    }

    // ---------------------------------------------------------------- saved recipes

    private JsonObject recipeList(BackendServer.Req r, JsonObject book, JsonObject col) {
        List<String> subtypes = r.qs("filter[privateRecipes][]");
        List<JsonObject[]> list = new ArrayList<>();
        for (JsonObject e : objects(a(book, "entries"))) {
            if (col != null && !inCollection(e, s(col, "id"))) continue;
            JsonObject rb = recipeBase(s(e, "recipeId"), r);
            if (!subtypes.isEmpty() && (i(rb, "type") != 1 || !subtypes.contains(s(rb, "subtype")))) continue;
            list.add(new JsonObject[]{e, rb});
        }
        Collator collator = Collator.getInstance(Locale.GERMAN);
        Comparator<JsonObject[]> order = switch (r.qi("orderBy", 1)) {
            case 2 -> Comparator.comparingLong(x -> millis(s(x[0], "createdAt")));
            case 4 -> Comparator.comparingLong(x -> millis(s(x[0], "modified")));
            default -> Comparator.comparing(x -> s(x[1], "title"), collator);
        };
        list.sort(r.qi("order", 1) == 0 ? order.reversed() : order);
        int offset = r.qi("offset", 0), limit = r.qi("limit", 50);
        JsonArray page = new JsonArray();
        for (JsonObject[] x : list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))) {
            page.add(obj("recipe", x[1], "note", s(x[0], "note"), "createdAt", s(x[0], "createdAt")));
        }
        return obj("count", list.size(), "results", page);
    }

    private JsonObject searchCookbook(BackendServer.Req r) {
        JsonObject book = cookbook(r);
        List<String> words = RecipeApi.words(r.q("query"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : objects(a(book, "entries"))) {
            JsonObject rb = recipeBase(s(e, "recipeId"), r);
            String text = RecipeApi.norm(s(rb, "title") + " " + s(rb, "subtitle") + " " + s(e, "note"));
            if (words.stream().allMatch(text::contains)) hits.add(obj("recipe", rb, "note", s(e, "note")));
        }
        int offset = r.qi("offset", 0), limit = r.qi("limit", 10);
        return obj("count", hits.size(), "results", hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size())));
    }

    /** save/copy (and move, which first leaves the source collection) of recipes into collections. */
    private JsonObject addToCollections(BackendServer.Req r, boolean move) {
        JsonObject book = cookbook(r);
        JsonObject body = r.json();
        List<JsonObject> targets = new ArrayList<>();
        for (String col : idList(body, "targetCategoryIds", "categoryIds", "collectionIds")) targets.add(collection(book, col));
        for (String id : idList(body, "recipeIds")) {
            JsonObject e = entry(book, id, true);
            if (move && has(body, "sourceCategoryId")) removeFrom(e, s(body, "sourceCategoryId"));
            for (JsonObject col : targets) addTo(e, col);
        }
        touch(book);
        return ok();
    }

    /** Removes recipes from one collection, or from the cookbook when no collection is named; keeps an undo record. */
    private JsonObject removeRecipes(BackendServer.Req r) {
        JsonObject book = cookbook(r);
        JsonObject body = r.json();
        String from = s(body, "sourceCategoryId");
        JsonArray snapshot = new JsonArray();
        for (String id : idList(body, "recipeIds")) {
            JsonObject e = findEntry(book, id);
            if (e == null) continue;
            snapshot.add(e.deepCopy());
            if (from == null) a(book, "entries").remove(e);
            else removeFrom(e, from);
        }
        String revertId = s.nextId();
        a(book, "reverts").add(obj("id", revertId, "entries", snapshot, "createdAt", now()));
        touch(book);
        return notification(false, msg("cookbook_recipes_removed", "revert", obj("id", revertId)));
    }

    private JsonObject revert(BackendServer.Req r) {
        JsonObject book = cookbook(r);
        for (JsonObject rv : objects(a(book, "reverts"))) {
            if (!s(rv, "id").equals(r.p("id"))) continue;
            for (JsonObject old : objects(a(rv, "entries"))) {
                JsonObject e = findEntry(book, s(old, "recipeId"));
                if (e != null) a(book, "entries").remove(e);
                a(book, "entries").add(old);
            }
            a(book, "reverts").remove(rv);
            touch(book);
            return ok();
        }
        throw new ApiError(404, "entity_not_found");
    }

    /** Older sync calls: everything as updates unless the client already has the current revision. */
    private JsonObject sync(BackendServer.Req r, boolean recipeEntries, long revision) {
        JsonObject book = cookbook(r);
        JsonArray updates = new JsonArray();
        if (revision != i(book, "revision")) {
            if (recipeEntries) {
                for (JsonObject e : objects(a(book, "entries"))) {
                    updates.add(obj("recipe", recipeBase(s(e, "recipeId"), r), "note", s(e, "note"), "createdAt", s(e, "createdAt"),
                            "entries", a(e, "collections")));
                }
            } else {
                for (JsonObject col : objects(a(book, "collections"))) updates.add(categoryJson(book, col, r.base()));
            }
        }
        return obj("results", obj("updates", updates, "deleted", new JsonArray()),
                "cursor", obj("current", i(book, "revision"), "hasMore", false), "meta", obj("version", 1));
    }

    // ---------------------------------------------------------------- private recipes

    private JsonObject privateRecipe(BackendServer.Req r) {
        JsonObject pr = ownPrivate(cookbook(r), r.p("rid"));
        if (pr == null) throw new ApiError(404, "entity_not_found");
        return pr;
    }

    private List<JsonObject> privateImages(String recipeId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject img : s.rows("privateImages")) if (recipeId.equals(s(img, "recipeId"))) l.add(img);
        l.sort(Comparator.comparingInt(img -> i(img, "position")));
        return l;
    }

    private static JsonObject privateImage(List<JsonObject> imgs, String id) {
        for (JsonObject img : imgs) if (s(img, "id").equals(id)) return img;
        throw new ApiError(404, "entity_not_found");
    }

    private static void renumber(List<JsonObject> rows) {
        for (int n = 0; n < rows.size(); n++) rows.get(n).addProperty("position", n);
    }

    private static JsonObject formats(String template) {
        return obj("4x3", template.replace("<format>", "crop-640x480"), "4x5", template.replace("<format>", "crop-640x800"),
                "16x9", template.replace("<format>", "crop-640x360"));
    }

    /** Food of the catalogue by id or name, else a new one named as given. */
    private JsonObject food(String id, String name) {
        JsonObject f = id == null ? null : s.row("ingredients", "foodId", id);
        if (f == null && name != null) {
            for (JsonObject c : s.rows("ingredients")) {
                if (name.trim().equalsIgnoreCase(s(c, "name")) || name.trim().equalsIgnoreCase(s(c, "namePlural"))) f = c;
            }
        }
        if (f != null) return obj("id", s(f, "foodId"), "name", s(f, "name"), "nameSingular", s(f, "name"), "namePlural", s(f, "namePlural"));
        String n = name == null ? "" : name.trim();
        return obj("id", "food-" + RecipeApi.slug(n), "name", n, "nameSingular", n, "namePlural", n);
    }

    private JsonObject unitJson(JsonObject unit) {
        return unit == null ? null : obj("id", Integer.parseInt(s(unit, "id")), "nameSingular", s(unit, "nameSingular"), "namePlural", s(unit, "namePlural"));
    }

    /** Display texts of an ingredient {amount, unit, food, properties}: plural forms above one. */
    private static JsonObject display(JsonObject ing) {
        Double amount = has(ing, "amount") ? d(ing, "amount") : null;
        boolean plural = amount != null && amount > 1;
        JsonObject unit = has(ing, "unit") ? ing.getAsJsonObject("unit") : null;
        JsonObject food = ing.getAsJsonObject("food");
        String amountText = amount == null ? "" : RecipeApi.amountText(amount);
        String unitText = unit == null ? "" : s(unit, plural ? "namePlural" : "nameSingular");
        String foodText = s(food, plural ? "namePlural" : "nameSingular");
        String props = String.join(", ", strings(a(ing, "properties")));
        String label = String.join(" ", List.of(amountText, unitText, foodText)).replaceAll("\\s+", " ").trim();
        return obj("amount", amountText, "unit", unitText, "food", foodText, "properties", props,
                "accessibilityLabel", props.isEmpty() ? label : label + ", " + props);
    }

    private static Double parseAmount(String a) {
        if (a == null) return null;
        switch (a) {
            case "½": return 0.5;
            case "¼": return 0.25;
            case "¾": return 0.75;
            default:
        }
        double whole = 0;
        String[] parts = a.trim().split("\\s+");
        if (parts.length == 2) {
            whole = Double.parseDouble(parts[0]);
            a = parts[1];
        }
        if (a.contains("/")) {
            String[] f = a.split("/");
            return whole + Double.parseDouble(f[0].trim()) / Double.parseDouble(f[1].trim());
        }
        return whole + Double.parseDouble(a.replace(',', '.'));
    }

    /** "200 g Mehl, gesiebt" → amount 200, unit g, food Mehl, properties [gesiebt]. */
    private JsonObject parseLine(String line) {
        Matcher m = AMOUNT.matcher(line);
        m.matches();
        Double amount = parseAmount(m.group(1));
        String rest = m.group(2).trim();
        JsonObject unit = null;
        String[] first = rest.split("\\s+", 2);
        String word = first[0].replaceAll("\\.$", "");
        for (JsonObject u : s.rows("units")) {
            if (word.equalsIgnoreCase(s(u, "nameSingular")) || word.equalsIgnoreCase(s(u, "namePlural"))) unit = u;
        }
        if (unit != null) rest = first.length > 1 ? first[1] : "";
        String[] split = rest.split(",");
        List<String> properties = new ArrayList<>();
        for (int n = 1; n < split.length; n++) if (!split[n].isBlank()) properties.add(split[n].trim());
        JsonObject ing = obj("amount", amount, "unit", unitJson(unit), "food", food(null, split[0]), "properties", properties);
        ing.add("display", display(ing));
        return ing;
    }

    private JsonObject parse(BackendServer.Req r) {
        r.needUser();
        JsonArray results = new JsonArray();
        for (String line : s(r.json(), "query").split("\\r?\\n")) if (!line.isBlank()) results.add(parseLine(line));
        return obj("results", results);
    }

    /** Takes the fields of an ApiCookbookPrivateRecipeRequest into the stored recipe. */
    private void apply(JsonObject pr, JsonObject body) {
        for (String k : new String[]{"title", "subtitle", "servings", "difficulty", "preparationTime", "cookingTime", "restingTime",
                "instructions", "kCalories", "source", "miscellaneousText", "previewImage"}) {
            if (has(body, k)) pr.add(k, body.get(k));
        }
        if (!has(pr, "title") || s(pr, "title").isBlank()) throw new ApiError(400, "unexpected_error");
        if (has(body, "recipeIngredientGroups")) {
            JsonArray groups = new JsonArray();
            int ingId = 0;
            for (JsonObject g : objects(body.getAsJsonArray("recipeIngredientGroups"))) {
                JsonArray ings = new JsonArray();
                for (JsonObject in : objects(a(g, "ingredients"))) {
                    JsonObject f = has(in, "food") ? in.getAsJsonObject("food") : new JsonObject();
                    JsonObject ing = obj("id", ++ingId, "position", ings.size(), "amount", in.get("amount"),
                            "unit", unitJson(has(in, "unitId") ? s.row("units", "id", s(in, "unitId")) : null),
                            "food", food(s(f, "id"), s(f, "name")), "properties", a(in, "properties"), "originalInput", s(in, "originalInput"));
                    ing.add("display", display(ing));
                    ings.add(ing);
                }
                groups.add(obj("id", String.valueOf(groups.size() + 1), "header", s(g, "header"), "position", groups.size(),
                        "ingredients", ings, "properties", new JsonArray(), "originalInput", null));
            }
            pr.add("groups", groups);
        }
        if (has(body, "recipeInstructions")) {
            JsonArray sections = new JsonArray();
            int stepId = 0;
            for (JsonObject sec : objects(body.getAsJsonArray("recipeInstructions"))) {
                JsonArray steps = new JsonArray();
                for (JsonObject st : objects(a(sec, "steps"))) steps.add(obj("id", ++stepId, "position", steps.size(), "text", s(st, "text")));
                sections.add(obj("header", s(sec, "header"), "position", sections.size(), "steps", steps));
            }
            pr.add("steps", sections);
            if (!has(body, "instructions")) {
                List<String> texts = new ArrayList<>();
                for (JsonObject sec : objects(sections)) for (JsonObject st : objects(a(sec, "steps"))) texts.add(s(st, "text"));
                pr.addProperty("instructions", String.join("\n", texts));
            }
        }
    }

    private String privateIngredientsText(JsonObject pr) {
        List<String> lines = new ArrayList<>();
        for (JsonObject g : objects(a(pr, "groups"))) {
            for (JsonObject ing : objects(a(g, "ingredients"))) lines.add(s(ing.getAsJsonObject("display"), "accessibilityLabel"));
        }
        return String.join("\n", lines);
    }

    private String previewTemplate(JsonObject pr, String base) {
        List<JsonObject> imgs = privateImages(s(pr, "id"));
        return imgs.isEmpty() ? null : imageTemplate(base, s(imgs.get(0), "id"));
    }

    /** ApiCookbookPrivateRecipe. */
    private JsonObject privateJson(JsonObject pr, String base) {
        String id = s(pr, "id");
        List<JsonObject> imgs = privateImages(id);
        String template = previewTemplate(pr, base);
        String shown = template == null ? imageTemplate(base, "private-" + id) : template;
        JsonObject owner = s.userById(s(pr, "ownerId"));
        boolean restricted = "external".equals(s(pr, "subtype")) && !hasPlus(owner)
                && imported(s.need("cookbooks", "id", s(pr, "cookbookId"))).indexOf(id) >= IMPORT_TRIAL;
        return obj("id", id, "type", 1, "subtype", s(pr, "subtype"), "title", s(pr, "title"),
                "subtitle", has(pr, "subtitle") ? s(pr, "subtitle") : "", "owner", s.publicUser(owner, base), "rating", null,
                "difficulty", has(pr, "difficulty") ? s(pr, "difficulty") : null, "hasImage", template != null, "imageCount", imgs.size(),
                "hasVideo", false, "previewImageId", imgs.isEmpty() ? null : s(imgs.get(0), "id"),
                "preparationTime", i(pr, "preparationTime"), "restingTime", i(pr, "restingTime"), "servings", i(pr, "servings"),
                "kCalories", i(pr, "kCalories"), "cookingTime", i(pr, "cookingTime"),
                "totalTime", i(pr, "preparationTime") + i(pr, "cookingTime") + i(pr, "restingTime"),
                "instructions", has(pr, "instructions") ? s(pr, "instructions") : "", "ingredientsText", privateIngredientsText(pr),
                "ingredientsTextLegacy", null, "instructionsLegacy", null, "recipeIngredientGroups", a(pr, "groups"),
                "recipeInstructions", a(pr, "steps"), "hasExtendedData", true, "miscellaneousText", s(pr, "miscellaneousText"),
                "siteUrl", SITE + "mein-kochbuch/privatrezepte/" + id, "source", pr.get("source"), "previewImageUrls", formats(shown),
                "previewImageUrlTemplate", shown, "dataMigrationIngredientsHintRemovedAt", s(pr, "ingredientsHintRemovedAt"),
                "dataMigrationInstructionsHintRemovedAt", s(pr, "instructionsHintRemovedAt"),
                "access", restricted ? "restricted:entitlement_expired" : "full");
    }

    /** A private recipe as ApiRecipeBase (type 1) for cookbook lists and the meal planner. */
    private JsonObject privateBase(JsonObject pr, String base) {
        String template = previewTemplate(pr, base);
        List<JsonObject> imgs = privateImages(s(pr, "id"));
        int count = 0;
        for (JsonObject g : objects(a(pr, "groups"))) count += a(g, "ingredients").size();
        return obj("id", s(pr, "id"), "title", s(pr, "title"), "subtitle", s(pr, "subtitle"), "preparationTime", i(pr, "preparationTime"),
                "difficulty", i(pr, "difficulty"), "hasImage", template != null, "rating", null, "type", 1, "subtype", s(pr, "subtype"),
                "owner", s.publicUser(s.userById(s(pr, "ownerId")), base), "previewImageId", imgs.isEmpty() ? null : s(imgs.get(0), "id"),
                "previewImageUrlTemplate", template, "siteUrl", SITE + "mein-kochbuch/privatrezepte/" + s(pr, "id"),
                "isSubmitted", false, "isRejected", false, "hasVideo", false, "recipeVideoId", null, "isPlus", false,
                "ingredientCount", count, "computedInfo", null, "hasExtendedData", true, "isSaved", true);
    }

    /** Import of a recipe page: a page of a recipe this server holds becomes an "external" private recipe. */
    private JsonObject importRecipe(BackendServer.Req r) {
        JsonObject book = cookbook(r);
        JsonObject user = r.needUser();
        if (!hasPlus(user) && imported(book).size() >= IMPORT_TRIAL) throw new ApiError(403, "access_denied");
        JsonObject body = r.json();
        String url = has(body, "url") ? s(body, "url") : body.entrySet().stream().map(e -> e.getValue().getAsString()).findFirst().orElse("");
        Matcher m = Pattern.compile("/rezepte/(\\d+)").matcher(url);
        JsonObject rec = m.find() ? s.row("recipes", "id", m.group(1)) : null;
        if (rec == null) throw new ApiError(422, "no_recipe_found");
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        String header = null;
        for (JsonElement e : recipes.ingredientJson(rec)) {
            JsonObject ing = e.getAsJsonObject();
            if (group == null || !java.util.Objects.equals(header, s(ing, "header"))) {
                header = s(ing, "header");
                group = obj("header", header, "ingredients", new JsonArray());
                groups.add(group);
            }
            JsonObject unit = s.row("units", "nameSingular", s(ing, "unit"));
            a(group, "ingredients").add(obj("unitId", unit == null ? null : s(unit, "id"), "food", obj("id", s(ing, "foodId"), "name", s(ing, "name")),
                    "amount", d(ing, "amount") == 0 ? null : d(ing, "amount"), "properties", csv(s(ing, "usageInfo")), "originalInput", null));
        }
        JsonObject request = obj("title", s(rec, "title"), "subtitle", s(rec, "subtitle"), "servings", i(rec, "servings"),
                "difficulty", i(rec, "difficulty"), "preparationTime", i(rec, "preparationTime"), "cookingTime", i(rec, "cookingTime"),
                "restingTime", i(rec, "restingTime"), "kCalories", i(rec, "kCalories"), "instructions", s(rec, "instructions"),
                "recipeIngredientGroups", groups, "recipeInstructions", arr(obj("header", "", "steps", arr(obj("text", s(rec, "instructions"))))),
                "source", obj("name", java.net.URI.create(url).getHost(), "url", url));
        JsonObject pr = obj("id", s.nextId(), "cookbookId", s(book, "id"), "ownerId", s(user, "id"), "subtype", "external", "createdAt", now());
        apply(pr, request);
        s.table("privateRecipes").add(pr);
        entry(book, s(pr, "id"), true);
        return notification(false, msg("cookbook_private_recipe_created", "recipe", privateJson(pr, r.base())));
    }

    // ---------------------------------------------------------------- meal planner

    private JsonObject own(String table, String id, JsonObject user) {
        JsonObject o = s.need(table, "id", id);
        if (!s(user, "id").equals(s(o, "userId"))) throw new ApiError(403, "access_denied");
        return o;
    }

    private List<JsonObject> planEntries(JsonObject user) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : s.rows("mealPlanEntries")) if (s(user, "id").equals(s(e, "userId"))) l.add(e);
        l.sort(Comparator.comparing((JsonObject e) -> s(e, "date")).thenComparingInt(e -> i(e, "position")));
        return l;
    }

    private List<JsonObject> dayEntries(JsonObject user, String date) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : planEntries(user)) if (date.equals(s(e, "date"))) l.add(e);
        return l;
    }

    private JsonObject note(JsonObject user, String date) {
        for (JsonObject n : s.rows("mealPlanNotes")) if (s(user, "id").equals(s(n, "userId")) && date.equals(s(n, "date"))) return n;
        return null;
    }

    private static JsonObject noteJson(JsonObject n) {
        return obj("id", Integer.parseInt(s(n, "id")), "text", s(n, "text"), "date", day(LocalDate.parse(s(n, "date"))));
    }

    /** ApiMealPlannerRecipe of a public recipe or of a private recipe of the signed-in user. */
    private JsonObject plannerRecipe(String id, BackendServer.Req r) {
        JsonObject pub = s.row("recipes", "id", id);
        if (pub != null) {
            JsonObject o = recipes.base(pub, r.base(), null);
            JsonArray ings = recipes.ingredientJson(pub);
            for (JsonObject ing : objects(ings)) ing.remove("header");
            o.addProperty("servings", i(pub, "servings"));
            o.add("ingredients", ings);
            o.addProperty("ingredientsText", recipes.ingredientsText(pub));
            return o;
        }
        JsonObject pr = ownPrivate(cookbookOf(r.needUser()), id);
        if (pr == null) throw new ApiError(404, "no_recipe_found");
        JsonObject o = privateBase(pr, r.base());
        JsonArray ings = new JsonArray();
        for (JsonObject g : objects(a(pr, "groups"))) {
            for (JsonObject ing : objects(a(g, "ingredients"))) {
                JsonObject unit = has(ing, "unit") ? ing.getAsJsonObject("unit") : null;
                JsonObject food = ing.getAsJsonObject("food");
                ings.add(obj("id", s(ing, "id"), "name", s(food, "nameSingular"), "usageInfo", s(ing.getAsJsonObject("display"), "properties"),
                        "url", null, "unit", unit == null ? null : s(unit, "nameSingular"), "unitId", unit == null ? null : s(unit, "id"),
                        "amount", has(ing, "amount") ? d(ing, "amount") : 0, "isBasic", false, "isHeadline", false,
                        "foodId", s(food, "id"), "aggregationKey", null, "sponsoring", null));
            }
        }
        o.addProperty("servings", i(pr, "servings"));
        o.add("ingredients", ings);
        o.addProperty("ingredientsText", privateIngredientsText(pr));
        return o;
    }

    private JsonObject entryJson(JsonObject e, BackendServer.Req r) {
        return obj("id", Integer.parseInt(s(e, "id")), "date", day(LocalDate.parse(s(e, "date"))), "recipe", plannerRecipe(s(e, "recipeId"), r));
    }

    /** The week (Monday to Sunday) that holds the date, with each day's note and planned recipes. */
    private JsonObject week(BackendServer.Req r) {
        JsonObject u = r.needUser();
        LocalDate date = localDate(r.p("date"));
        LocalDate monday = date.with(DayOfWeek.MONDAY);
        JsonArray days = new JsonArray();
        for (int n = 0; n < 7; n++) {
            String d = monday.plusDays(n).toString();
            JsonArray entries = new JsonArray();
            for (JsonObject e : dayEntries(u, d)) entries.add(entryJson(e, r));
            JsonObject note = note(u, d);
            days.add(obj("date", day(monday.plusDays(n)), "noteEntry", note == null ? null : noteJson(note), "recipeEntries", entries));
        }
        return obj("date", day(date), "startDate", day(monday), "endDate", day(monday.plusDays(6)), "days", days,
                "next", day(date.plusDays(7)), "previous", day(date.minusDays(7)));
    }
}
