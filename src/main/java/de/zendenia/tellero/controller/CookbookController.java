/*
 * Sends the cookbook synchronization calls to the API over the shared Volley request queue and
 * reports each outcome to a listener. Each method builds an optional request body, attaches the
 * user's auth params and adds a request tagged with this instance. It then hands the listener
 * either the parsed response or the VolleyError, together with the inputs it was given (a
 * category, a list of ids or a mapping), so the listener can match the answer to its local
 * records. Category create, edit and delete also store the current time in DatasetChangeSingleton
 * before notifying. Recipe-level calls leave that timestamp alone.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.zendenia.tellero.greendao.CbCategory;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.zendenia.tellero.greendao.SyncDao.CategoryToRecipeMapping;
import de.zendenia.tellero.model.cookbook.Cookbook;
import de.tellero.api.model.cookbook.CookbookCategoryCreateRequest;
import de.zendenia.tellero.model.cookbook.CookbookCategoryCreateResponse;
import de.zendenia.tellero.model.cookbook.CookbookCategoryDeleteRequest;
import de.tellero.api.model.cookbook.CookbookCategoryEditRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipe;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeDeleteRequest;
import de.tellero.api.model.cookbook.CookbookCategoryRecipeEditRequest;
import de.zendenia.tellero.model.cookbook.CookbookCategoryRecipeResponse;
import de.tellero.api.models.cookbook.CookbookCategoryRecipesCategoriesMapping;
import de.tellero.api.model.cookbook.CookbookCategoryRecipesSaveRequest;
import de.tellero.api.models.cookbook.CookbookCategoryResponse;
import de.tellero.api.model.notification.AbstractNotification;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.DatasetChangeSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.Arrays;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Default bean scope, unlike the singleton CampaignController. CookbookController_.getInstance_
 * builds a new instance on every call, so cancelAllRequests only reaches requests made through
 * that one instance.
 */
@EBean
public class CookbookController {

    @RootContext
    Context context;

    @Bean
    public VolleySingleton volleySingleton;

    @Bean
    public DatasetChangeSingleton datasetChangeSingleton;

    @Bean
    public UserSingleton userSingleton;


    /**
     * A separate listener for getCookbookCategoryRecipesCategories. Callers of that lookup need
     * not implement the many sync callbacks.
     */
    public interface CookbookCategoryRecipesCategoriesListener {
        public void cookbookCategoryRecipesCategoriesResponse(ArrayList<CookbookCategoryRecipesCategoriesMapping> recipesCategoriesResponse);

        public void cookbookCategoryRecipesCategoriesError(VolleyError volleyError);
    }


    /**
     * Each sync operation has one response callback and one error callback, and exactly one of the
     * two runs per request. The extra parameters hand back the caller's own arguments so an
     * asynchronous answer can be tied to the record that caused it. The one exception is saving
     * recipes, which returns the one-element category list built from the mapping.
     */
    public interface CookbookSyncListener {
        public void myCookbookResponse(Cookbook cookbookResponse);

        public void myCookbookError(VolleyError volleyError);

        public void cookbookCategoryResponse(CookbookCategoryResponse cookbookCategoryResponse);

        public void cookbookCategoryError(VolleyError volleyError);

        /**
         * createdCategory is the same local object that was passed to createCookbookCategory, so
         * the listener can link it to the server's create response.
         */
        public void cookbookCategoryCreateResponse(CookbookCategoryCreateResponse createResponse, CbCategory createdCategory);

        public void cookbookCategoryCreateError(VolleyError volleyError, CbCategory createdCategory);

        public void cookbookCategoryEditResponse(AbstractNotification editResponse, CbCategory editedCategory);

        public void cookbookCategoryEditError(VolleyError volleyError, CbCategory editedCategory);

        /**
         * deletedCategoryIds is the very list given to deleteCookbookCategories, not a copy made
         * here.
         */
        public void cookbookCategoryDeleteResponse(AbstractNotification deleteResponse, ArrayList<String> deletedCategoryIds);

        public void cookbookCategoryDeleteError(VolleyError volleyError, ArrayList<String> deletedCategoryIds);

        /**
         * saveRecipesParams holds only mapping.serverCategoryId; saveRecipesMapping is the mapping
         * that was passed in.
         */
        public void saveRecipesToCookbookCategoryResponse(AbstractNotification saveRecipesToCategoryResponse, ArrayList<String> saveRecipesParams, CategoryToRecipeMapping saveRecipesMapping);

        public void saveRecipesToCookbookCategoryError(VolleyError volleyError, ArrayList<String> saveRecipesParams, CategoryToRecipeMapping saveRecipesMapping);

        /**
         * recipeServerCategoryId says which category these recipes belong to when requests for
         * several categories are pending at once.
         */
        public void cookbookCategoryRecipeResponse(CookbookCategoryRecipeResponse recipeResponse, String recipeServerCategoryId);

        public void cookbookCategoryRecipeError(VolleyError volleyError, String recipeServerCategoryId);

        /**
         * recipeDeleteCategoryId is always mapping.serverCategoryId, delivered beside the full
         * mapping.
         */
        public void cookbookCategoryRecipeDeleteResponse(AbstractNotification recipeDeleteResponse, String recipeDeleteCategoryId, CategoryToRecipeMapping recipeDeleteMapping);

        public void cookbookCategoryRecipeDeleteError(VolleyError volleyError, String recipeDeleteCategoryId, CategoryToRecipeMapping recipeDeleteMapping);

        public void cookbookCategoryRecipeEditResponse(AbstractNotification recipeEditResponse, CbCategoryRecipe editedRecipe);

        public void cookbookCategoryRecipeEditError(VolleyError volleyError, CbCategoryRecipe editedRecipe);
    }


    /**
     * Only requests tagged with this instance are cancelled; requests from other
     * CookbookController instances go on.
     */
    public void cancelAllRequests() {
        volleySingleton.getRequestQueue().cancelAll(this);
    }

    /**
     * Adds mapping.serverRecipeIds to the single category mapping.serverCategoryId in one POST.
     * The request body takes a list of categories, so the one id is wrapped in a list. No dataset
     * timestamp is set for this change.
     */
    public void saveRecipesToCookbookCategory(final CookbookSyncListener listener, String cookbookId, final CategoryToRecipeMapping mapping) {
        // Capacity 1 fits the single id. This same list object is later given to the listener as
        // saveRecipesParams.
        final ArrayList<String> cookbookCategoryIdInArray = new ArrayList<String>(1);
        cookbookCategoryIdInArray.add(mapping.serverCategoryId);

        CookbookCategoryRecipesSaveRequest cookbookCategoryRecipesSaveRequest =
                new CookbookCategoryRecipesSaveRequest(cookbookCategoryIdInArray, mapping.serverRecipeIds);

        RequestQueue queue = volleySingleton.getRequestQueue();

        String url = ApiHelper.getCookbookCategoryRecipeSaveUrl(cookbookId);

        // Body-carrying requests use the longer constructor: method, url, null, body, response
        // class, auth params, then the two listeners.
        GsonRequest<AbstractNotification> request =
                new GsonRequest<AbstractNotification>(Request.Method.POST, url, null, cookbookCategoryRecipesSaveRequest,
                        AbstractNotification.class, userSingleton.getAuthParams(),
                        new Response.Listener<AbstractNotification>() {

                            @Override
                            public void onResponse(AbstractNotification abstractNotification) {
                                if (listener != null) {
                                    listener.saveRecipesToCookbookCategoryResponse(abstractNotification, cookbookCategoryIdInArray, mapping);
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (listener != null) {
                            listener.saveRecipesToCookbookCategoryError(volleyError, cookbookCategoryIdInArray, mapping);
                        }
                    }
                });

        // Tagging the request returned by add lets cancelAllRequests find it later.
        queue.add(request).setTag(this);
    }


    /**
     * getCookbookMyUrl takes no cookbook id, so this request is told apart from others only by the
     * attached auth params.
     */
    public void getMyCookbook(final CookbookSyncListener listener) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        String url = ApiHelper.getCookbookMyUrl();

        GsonRequest<Cookbook> request = new GsonRequest<Cookbook>(Request.Method.GET, url, Cookbook.class, userSingleton.getAuthParams(),
                new Response.Listener<Cookbook>() {

                    @Override
                    public void onResponse(Cookbook cookbook) {
                        if (listener != null) {
                            listener.myCookbookResponse(cookbook);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (listener != null) {
                    listener.myCookbookError(volleyError);
                }
            }
        });

        queue.add(request).setTag(this);
    }


    /**
     * A GET for all categories of cookbookId, answered as one CookbookCategoryResponse. No local
     * state changes on either path.
     */
    public void getCookbookCategories(final CookbookSyncListener listener, String cookbookId) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        String url = ApiHelper.getCookbookCategoriesUrl(cookbookId);

        GsonRequest<CookbookCategoryResponse> request =
                new GsonRequest<CookbookCategoryResponse>(Request.Method.GET, url, CookbookCategoryResponse.class, userSingleton.getAuthParams(),
                        new Response.Listener<CookbookCategoryResponse>() {

                            @Override
                            public void onResponse(CookbookCategoryResponse cookbookCategoryResponse) {
                                if (listener != null) {
                                    listener.cookbookCategoryResponse(cookbookCategoryResponse);
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (listener != null) {
                            listener.cookbookCategoryError(volleyError);
                        }
                    }
                });

        queue.add(request).setTag(this);
    }

    /**
     * Only the local category's name and description text are sent; nothing else from
     * createdCategory reaches the server.
     */
    public void createCookbookCategory(final CookbookSyncListener listener, String cookbookId, final CbCategory createdCategory) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        CookbookCategoryCreateRequest cookbookCategoryCreateRequest =
                new CookbookCategoryCreateRequest(createdCategory.getName(), createdCategory.getDescriptionText());

        String url = ApiHelper.getCookbookCategoryCreateUrl(cookbookId);

        GsonRequest<CookbookCategoryCreateResponse> request =
                new GsonRequest<CookbookCategoryCreateResponse>(Request.Method.POST, url, null, cookbookCategoryCreateRequest,
                        CookbookCategoryCreateResponse.class, userSingleton.getAuthParams(),
                        new Response.Listener<CookbookCategoryCreateResponse>() {

                            @Override
                            public void onResponse(CookbookCategoryCreateResponse cookbookCategoryCreateResponse) {
                                // The time is stored before the listener runs, so anything the
                                // listener triggers already sees the new value. The error path
                                // leaves the timestamp unchanged.
                                datasetChangeSingleton.setCookbookCategoriesTs(System.currentTimeMillis());
                                if (listener != null) {
                                    listener.cookbookCategoryCreateResponse(cookbookCategoryCreateResponse, createdCategory);
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (listener != null) {
                            listener.cookbookCategoryCreateError(volleyError, createdCategory);
                        }
                    }
                });

        queue.add(request).setTag(this);
    }

    /**
     * Sends the new name and description with PUT to a URL built from the category's server id, so
     * the id must be set before this call.
     */
    public void editCookbookCategory(final CookbookSyncListener listener, String cookbookId, final CbCategory editedCategory) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        CookbookCategoryEditRequest cookbookCategoryEditRequest =
                new CookbookCategoryEditRequest(editedCategory.getName(), editedCategory.getDescriptionText());

        String url = ApiHelper.getCookbookCategoryEditUrl(cookbookId, editedCategory.getServerId());

        GsonRequest<AbstractNotification> request =
                new GsonRequest<AbstractNotification>(Request.Method.PUT, url, null, cookbookCategoryEditRequest,
                        AbstractNotification.class, userSingleton.getAuthParams(),
                        new Response.Listener<AbstractNotification>() {

                            @Override
                            public void onResponse(AbstractNotification editResponse) {
                                // The timestamp is stamped on success only, just as in
                                // createCookbookCategory.
                                datasetChangeSingleton.setCookbookCategoriesTs(System.currentTimeMillis());
                                if (listener != null) {
                                    listener.cookbookCategoryEditResponse(editResponse, editedCategory);
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (listener != null) {
                            listener.cookbookCategoryEditError(volleyError, editedCategory);
                        }
                    }
                });

        queue.add(request).setTag(this);
    }

    /**
     * Deletes several categories in one POST that carries the id list in its body. On either
     * outcome the listener gets back that same list object.
     */
    public void deleteCookbookCategories(final CookbookSyncListener listener, String cookbookId, final ArrayList<String> deletedCategoryIds) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        CookbookCategoryDeleteRequest cookbookCategoryDeleteRequest =
                new CookbookCategoryDeleteRequest(deletedCategoryIds);

        String url = ApiHelper.getCookbookCategoriesDeleteUrl(cookbookId);

        GsonRequest<AbstractNotification> request =
                new GsonRequest<AbstractNotification>(Request.Method.POST, url, null, cookbookCategoryDeleteRequest,
                        AbstractNotification.class, userSingleton.getAuthParams(),
                        new Response.Listener<AbstractNotification>() {

                            @Override
                            public void onResponse(AbstractNotification categoryDeleteResponse) {
                                // One stamp covers the whole batch, however many ids were deleted.
                                datasetChangeSingleton.setCookbookCategoriesTs(System.currentTimeMillis());
                                if (listener != null) {
                                    listener.cookbookCategoryDeleteResponse(categoryDeleteResponse, deletedCategoryIds);
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (listener != null) {
                            listener.cookbookCategoryDeleteError(volleyError, deletedCategoryIds);
                        }
                    }
                });

        queue.add(request).setTag(this);
    }

    /**
     * Lists the recipes of one category. The category id goes to both callbacks so concurrent
     * requests for different categories can be told apart.
     */
    public void getCookbookCategoryRecipes(final CookbookSyncListener listener, String cookbookId, final String recipeServerCategoryId) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        String url = ApiHelper.getCookbookCategoryRecipesUrl(cookbookId, recipeServerCategoryId);

        GsonRequest<CookbookCategoryRecipeResponse> request =
                new GsonRequest<CookbookCategoryRecipeResponse>(Request.Method.GET, url, CookbookCategoryRecipeResponse.class,
                        userSingleton.getAuthParams(), new Response.Listener<CookbookCategoryRecipeResponse>() {

                    @Override
                    public void onResponse(CookbookCategoryRecipeResponse recipeResponse) {
                        if (listener != null) {
                            listener.cookbookCategoryRecipeResponse(recipeResponse, recipeServerCategoryId);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (listener != null) {
                    listener.cookbookCategoryRecipeError(volleyError, recipeServerCategoryId);
                }
            }
        });

        queue.add(request).setTag(this);
    }

    /**
     * Removes mapping.serverRecipeIds from category mapping.serverCategoryId with a POST. Unlike
     * category changes, this leaves the dataset timestamp untouched.
     */
    public void deleteCookbookCategoryRecipes(final CookbookSyncListener listener, String cookbookId, final CategoryToRecipeMapping mapping) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        CookbookCategoryRecipeDeleteRequest cookbookCategoryRecipeDeleteRequest =
                new CookbookCategoryRecipeDeleteRequest(mapping.serverCategoryId, true, mapping.serverRecipeIds);

        String url = ApiHelper.getCookbookCategoryRecipeDeleteUrl(cookbookId);

        GsonRequest<AbstractNotification> request =
                new GsonRequest<AbstractNotification>(Request.Method.POST, url, null, cookbookCategoryRecipeDeleteRequest,
                        AbstractNotification.class, userSingleton.getAuthParams(),
                        new Response.Listener<AbstractNotification>() {

                            @Override
                            public void onResponse(AbstractNotification abstractNotification) {
                                if (listener != null) {
                                    // The listener receives mapping.serverCategoryId both as its
                                    // own argument and inside the mapping.
                                    listener.cookbookCategoryRecipeDeleteResponse(abstractNotification, mapping.serverCategoryId, mapping);
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (listener != null) {
                            listener.cookbookCategoryRecipeDeleteError(volleyError, mapping.serverCategoryId, mapping);
                        }
                    }
                });

        queue.add(request).setTag(this);
    }

    /**
     * Only the recipe's note is sent, with PUT to a URL built from the recipe's server id; the
     * other fields of editedRecipe never reach the server.
     */
    public void editCookbookCategoryRecipe(final CookbookSyncListener listener, String cookbookId, final CbCategoryRecipe editedRecipe) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        CookbookCategoryRecipeEditRequest cookbookCategoryRecipeEditRequest =
                new CookbookCategoryRecipeEditRequest(editedRecipe.getNote());

        String url = ApiHelper.getCookbookCategoryRecipeEditUrl(cookbookId, editedRecipe.getServerId());

        GsonRequest<AbstractNotification> request =
                new GsonRequest<AbstractNotification>(Request.Method.PUT, url, null, cookbookCategoryRecipeEditRequest,
                        AbstractNotification.class, userSingleton.getAuthParams(),
                        new Response.Listener<AbstractNotification>() {

                            @Override
                            public void onResponse(AbstractNotification recipeEditResponse) {
                                if (listener != null) {
                                    listener.cookbookCategoryRecipeEditResponse(recipeEditResponse, editedRecipe);
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (listener != null) {
                            listener.cookbookCategoryRecipeEditError(volleyError, editedRecipe);
                        }
                    }
                });

        queue.add(request).setTag(this);
    }

    /**
     * Asks which categories each given recipe belongs to. The recipes are encoded into the URL by
     * ApiHelper rather than sent as a body, and the answer arrives as a plain array.
     */
    public void getCookbookCategoryRecipesCategories(final CookbookCategoryRecipesCategoriesListener listener, String cookbookId, ArrayList<CookbookCategoryRecipe> cookbookCategoryRecipes) {
        RequestQueue queue = volleySingleton.getRequestQueue();

        String url = ApiHelper.getCookbookCategoriesRecipesCategoriesUrl(cookbookId, cookbookCategoryRecipes);

        GsonRequest<CookbookCategoryRecipesCategoriesMapping[]> request =
                new GsonRequest<CookbookCategoryRecipesCategoriesMapping[]>(Request.Method.GET, url, CookbookCategoryRecipesCategoriesMapping[].class,
                        userSingleton.getAuthParams(), new Response.Listener<CookbookCategoryRecipesCategoriesMapping[]>() {

                    @Override
                    public void onResponse(CookbookCategoryRecipesCategoriesMapping[] recipesCategoriesMappingResponse) {
                        if (listener != null) {
                            // The listener takes an ArrayList, so the array is copied into one;
                            // unlike the fixed-size Arrays.asList view, the copy can also be
                            // resized.
                            listener.cookbookCategoryRecipesCategoriesResponse(new ArrayList<CookbookCategoryRecipesCategoriesMapping>(Arrays.asList(recipesCategoriesMappingResponse)));
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (listener != null) {
                    listener.cookbookCategoryRecipesCategoriesError(volleyError);
                }
            }
        });

        queue.add(request).setTag(this);
    }

}
