/*
 * Sends the recipe-entry screen's network calls through Volley and reports each outcome to a
 * listener callback from the activity. Every request carries the user's auth params from the user
 * singleton, is tagged with this controller, and is queued on the shared request queue, so results
 * arrive later through Volley's callbacks. The draft state does not live here but on the activity:
 * the context is cast to the activity subclass to read and reset its recipe, image and category
 * fields. Saving a draft can chain into a recipe submit once the server's reply supplies the new
 * recipe's id.
 */
package de.zendenia.tellero.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity;
import de.zendenia.tellero.EnterRecipeActivity_;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.DraftSaved;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.model.recipe.RecipeDraftsResponse;
import de.tellero.api.model.recipe.RecipeImageResponse;
import de.zendenia.tellero.model.recipe.RecipeWriteRequest;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Marked as an AndroidAnnotations bean, so the injected fields below are filled by the subclass's
 * init step rather than by a constructor here.
 */
@EBean
public class EnterRecipeController {

    /**
     * Injected root context; every cast to the activity subclass in this class needs it to be that
     * activity, otherwise the cast throws ClassCastException.
     */
    @RootContext
    Context context;

    @Bean
    UserSingleton userSingleton;
    @Bean
    VolleySingleton volleySingleton;

    /**
     * Fetches the user's drafts with a GET and passes the parsed response, or the Volley error,
     * straight to the listener without changing it.
     */
    public void getRecipeDrafts(final EnterRecipeActivity.LoadRecipeDraftsListener listener) {
        GsonRequest<RecipeDraftsResponse> recipeDraftsRequest = new GsonRequest<RecipeDraftsResponse>(Request.Method.GET,
                ApiHelper.getUserRecipeDrafts(),
                RecipeDraftsResponse.class,
                userSingleton.getAuthParams(),
                new Response.Listener<RecipeDraftsResponse>() {
                    @Override
                    public void onResponse(RecipeDraftsResponse response) {
                        listener.onDraftsResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onErrorResponse(error);
                    }
                });
        // Tagging with this controller lets all of its pending requests be cancelled together
        // through the queue's cancel-by-tag.
        recipeDraftsRequest.setTag(this);
        volleySingleton.getRequestQueue().add(recipeDraftsRequest);
    }

    /**
     * Posts the activity's current recipe as a new draft. On success, the DraftSaved message
     * supplies the new recipe id, which feeds the image step when the activity holds a bitmap and,
     * if a submit listener is given, an immediate submit; pass null for submitRecipeListener to
     * only save.
     */
    public void saveDraft(final EnterRecipeActivity.SaveDraftListener saveDraftListener, final EnterRecipeActivity.SubmitRecipeListener submitRecipeListener) {
        // The request body is built here, from the activity's state at the moment the request is
        // created, not when it is sent.
        GsonRequest<AbstractNotification> saveDraftRequest = new GsonRequest<AbstractNotification>(Request.Method.POST, ApiHelper.getSaveDraftUrl(), null, recipeToRecipeWriteRequest(), AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        // A response without a DraftSaved message triggers no callback at all,
                        // neither draftSaved nor draftSavedError.
                        if(response.getNotification().getMessage(DraftSaved.class) != null) {
                            DraftSaved message = (DraftSaved) response.getNotification().getMessage(DraftSaved.class);

                            // With an image present, reporting to the save listener goes through
                            // uploadRecipeImage (update listener passed as null) instead of
                            // calling draftSaved here.
                            if (((EnterRecipeActivity_) context).recipeImage != null) {
                                uploadRecipeImage(saveDraftListener, null, ((EnterRecipeActivity_) context).recipeImage, message.getRecipe().getId());
                            } else {
                                saveDraftListener.draftSaved();
                            }

                            // The submit is started right after the image step, without waiting
                            // for any result from it.
                            if(submitRecipeListener != null) {
                                submitRecipe(message.getRecipe().getId(), submitRecipeListener);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        saveDraftListener.draftSavedError(error);
                    }
                });
        saveDraftRequest.setTag(this);
        volleySingleton.getRequestQueue().add(saveDraftRequest);
    }

    /**
     * Posts to the submit URL for recipeId with the activity's Recipe object itself as body, not
     * the write request used for drafts; the response content is ignored and only success or
     * failure reaches the listener.
     */
    public void submitRecipe(String recipeId, final EnterRecipeActivity.SubmitRecipeListener listener) {
        GsonRequest<AbstractNotification> saveRecipeRequest = new GsonRequest<AbstractNotification>(Request.Method.POST, ApiHelper.getSubmitRecipeUrl(recipeId), null, ((EnterRecipeActivity_) context).recipe, AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        listener.recipeSaved();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.recipeSavedError();
                    }
                });
        saveRecipeRequest.setTag(this);
        volleySingleton.getRequestQueue().add(saveRecipeRequest);
    }

    /**
     * Resets the activity's draft state in place: a fresh Recipe, no image or image id, and empty
     * ingredient, group and category collections. No request is sent, so any draft stored on the
     * server stays as it is.
     */
    public void dismissDraft() {
        ((EnterRecipeActivity_) context).recipe = new Recipe();
        ((EnterRecipeActivity_) context).recipeImage = null;
        ((EnterRecipeActivity_) context).recipeImageId = null;
        ((EnterRecipeActivity_) context).ingredientsList.clear();
        ((EnterRecipeActivity_) context).ingredientGroupsList.clear();
        ((EnterRecipeActivity_) context).selectedCategories.clear();
    }

    /**
     * Overwrites the existing draft recipeId with a PUT of the current write request; on success
     * it either hands off to the image step with the update listener or reports draftUpdated.
     * recipeId is final so the callback can use it.
     */
    public void updateDraft(final EnterRecipeActivity.UpdateDraftListener listener, final String recipeId) {
        GsonRequest<AbstractNotification> saveRecipeRequest = new GsonRequest<AbstractNotification>(Request.Method.PUT, ApiHelper.getUpdateDraftUrl(recipeId), null, recipeToRecipeWriteRequest(), AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {

                        if (((EnterRecipeActivity_) context).recipeImage != null) {

                            uploadRecipeImage(null, listener, ((EnterRecipeActivity_) context).recipeImage, recipeId);
                        } else {
                            listener.draftUpdated();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.draftUpdatedError();
                    }
                });
        saveRecipeRequest.setTag(this);
        volleySingleton.getRequestQueue().add(saveRecipeRequest);
    }

    /**
     * At each call in this class exactly one listener is non-null: the save path passes the save
     * listener, the update path the update listener.
     */
    public void uploadRecipeImage(final EnterRecipeActivity.SaveDraftListener saveDraftListener, final EnterRecipeActivity.UpdateDraftListener updateDraftListener, Bitmap recipeImage, String recipeId) {
        // Image upload is not implemented.
    }

    /**
     * Requests the recipe's images with fixed paging arguments and reports the id of the first
     * result. An empty result list calls neither imageLoaded nor imageLoadedError.
     */
    public void loadDraftImage(final EnterRecipeActivity.LoadRecipeImageListener listener, String recipeId) {
        GsonRequest<RecipeImageResponse> getRecipeImageRequest = new GsonRequest<RecipeImageResponse>(Request.Method.GET,
                ApiHelper.getRecipeImagesUrl(recipeId, 1, 0, 1, 0),
                RecipeImageResponse.class,
                userSingleton.getAuthParams(),
                new Response.Listener<RecipeImageResponse>() {
                    @Override
                    public void onResponse(RecipeImageResponse response) {
                        if (response.getResults().size() > 0) {
                            listener.imageLoaded(response.getResults().get(0).getId());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.imageLoadedError();
                    }
                }
        );
        getRecipeImageRequest.setTag(this);
        volleySingleton.getRequestQueue().add(getRecipeImageRequest);
    }

    /**
     * Deletes one image of a draft and reports the outcome only as a long toast built from string
     * resources; no listener is involved, so the activity's image fields are not changed here.
     */
    public void deleteDraftImage(String recipeId, String recipeImageId) {
        GsonRequest<AbstractNotification> recipeRateRequest = new GsonRequest<AbstractNotification>(Request.Method.DELETE, ApiHelper.getDeleteDraftImageUrl(recipeId, recipeImageId), AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        Toast.makeText(context, context.getResources().getString(R.string.deleted_image), Toast.LENGTH_LONG).show();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(context, context.getResources().getString(R.string.error_deleting_image), Toast.LENGTH_LONG).show();
                    }
                });
        recipeRateRequest.setTag(this);
        volleySingleton.getRequestQueue().add(recipeRateRequest);
    }

    /**
     * Writes the bitmap as a JPEG at quality 70 into a file named filename in the app cache
     * directory and returns that File. Failures are printed or logged, not thrown, so the returned
     * file may be empty or partly written.
     */
    private File bitmapToFile(Bitmap bitmap, String filename) {
        File f = new File(context.getCacheDir(), filename);
        try {
            // createNewFile just returns false when the file already exists; the stream below then
            // truncates and overwrites it.
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
//Convert bitmap to byte array
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole JPEG is buffered in memory first, then written in one call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(f);

            try {
                fos.write(bitmapdata);
            } finally {
                // Closed in finally so the file handle is released even if the write throws.
                fos.close();
            }

        } catch (IOException e) {
            Logging.e(getClass().getSimpleName(), "Could not write recipe image to file.", e);
        }

        return f;
    }

    /**
     * Copies the activity's recipe into a write request, replacing missing values with defaults so
     * those fields are never sent as null: difficulty 2 when null or 0, empty instructions and
     * title, zero calories and times, and one serving. Subtitle and ingredient groups are passed
     * as they are, even when null.
     */
    private RecipeWriteRequest recipeToRecipeWriteRequest() {

        RecipeWriteRequest recipeWriteRequest = new RecipeWriteRequest();

        // Only the keys of the selected categories map are sent, as category ids; the values are
        // dropped. A map with two entries gives a two-element id list in the map's iteration
        // order.
        ArrayList<String> recipieCategories = new ArrayList<String>(((EnterRecipeActivity_) context).selectedCategories.size());
        Iterator it = ((EnterRecipeActivity_) context).selectedCategories.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pair = (Map.Entry) it.next();
            recipieCategories.add(pair.getKey());
        }
        recipeWriteRequest.setCategoryIds(recipieCategories);

        // Difficulty 0 counts as unset: a recipe with difficulty 0 or null is sent as 2, while
        // difficulty 3 is sent as 3.
        if (((EnterRecipeActivity_) context).recipe.getDifficulty() != null && ((EnterRecipeActivity_) context).recipe.getDifficulty() != 0) {
            recipeWriteRequest.setDifficulty(((EnterRecipeActivity_) context).recipe.getDifficulty());
        } else {
            recipeWriteRequest.setDifficulty(2);
        }
        recipeWriteRequest.setIngredientGroups(((EnterRecipeActivity_) context).recipe.getIngredientGroups());
        if(((EnterRecipeActivity_) context).recipe.getInstructions() != null) {
            recipeWriteRequest.setInstructions(((EnterRecipeActivity_) context).recipe.getInstructions());
        } else {
            recipeWriteRequest.setInstructions("");
        }
        if (((EnterRecipeActivity_) context).recipe.getkCalories() != null) {
            recipeWriteRequest.setkCalories(((EnterRecipeActivity_) context).recipe.getkCalories());
        } else {
            recipeWriteRequest.setkCalories(0);
        }
        if (((EnterRecipeActivity_) context).recipe.getCookingTime() != null) {
            recipeWriteRequest.setCookingTime(((EnterRecipeActivity_) context).recipe.getCookingTime());
        } else {
            recipeWriteRequest.setCookingTime(0);
        }
        if (((EnterRecipeActivity_) context).recipe.getPreparationTime() != null) {
            recipeWriteRequest.setPreparationTime(((EnterRecipeActivity_) context).recipe.getPreparationTime());
        } else {
            recipeWriteRequest.setPreparationTime(0);
        }
        if (((EnterRecipeActivity_) context).recipe.getRestingTime() != null) {
            recipeWriteRequest.setRestingTime(((EnterRecipeActivity_) context).recipe.getRestingTime());
        } else {
            recipeWriteRequest.setRestingTime(0);
        }
        if (((EnterRecipeActivity_) context).recipe.getServings() != null) {
            recipeWriteRequest.setServings(((EnterRecipeActivity_) context).recipe.getServings());
        } else {
            // Servings default to 1, unlike calories and the three time fields, which default to
            // 0.
            recipeWriteRequest.setServings(1);
        }
        recipeWriteRequest.setSubtitle(((EnterRecipeActivity_) context).recipe.getSubtitle());
        if(((EnterRecipeActivity_) context).recipe.getTitle() != null) {
            recipeWriteRequest.setTitle(((EnterRecipeActivity_) context).recipe.getTitle());
        } else {
            recipeWriteRequest.setTitle("");
        }

        return recipeWriteRequest;
    }
}
