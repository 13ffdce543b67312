/*
 * Wraps the recipe endpoints of the backend in asynchronous Volley calls: each public method
 * builds a request from a URL made by ApiHelper, adds it to the shared queue of volleySingleton
 * and returns at once. Results come back through a per-call listener interface with one success
 * and one error method, and most callbacks skip a null listener. Requests tied to the user pass
 * userSingleton.getAuthParams(), while the category, recipe of the day, search, print HTML and
 * latest image calls pass null. Every queued request is tagged with this controller so
 * cancelAllRequests can drop the pending ones. Image bitmaps instead go through the ImageLoader
 * and carry no tag. The injected fields must be set, as RecipeController_ does, before any method
 * is called.
 */
package de.zendenia.tellero.controller;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import de.tellero.api.model.Vote;
import de.zendenia.tellero.model.cookbook.CookbookCategoryRecipeSaveRequest;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.LatestRecipeImagesResponse;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.api.model.recipe.RecipeCommentPost;
import de.tellero.api.model.recipe.RecipeCommentResponse;
import de.tellero.api.model.recipe.RecipeImageResponse;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.HtmlRequest;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.Arrays;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Controller to access recipe api
 */
@EBean
public class RecipeController {

    /**
     * Supplies the auth params sent with user-specific requests and the token put into image URLs;
     * it is filled by injection before first use.
     */
    @Bean
    public UserSingleton userSingleton;

    /**
     * Owns the request queue and the image loader that every call here goes through;
     * cancelAllRequests only works because requests are added to and cancelled on this same queue.
     */
    @Bean
    public VolleySingleton volleySingleton;

    /**
     * Android context set at injection; none of the methods in this class read it.
     */
    @RootContext
    public Context context;

    /**
     * Cancels every request in the queue whose tag is this instance, which each queued method here
     * sets before adding its request; Volley then delivers no callback for those, so their
     * listeners hear nothing. Bitmap loads started by getRecipeImage have no tag and keep running.
     */
    public void cancelAllRequests() {
        volleySingleton.getRequestQueue().cancelAll(this);
    }


    public interface RecipeListener {
        public void recipeResponse(Recipe recipe);
        public void recipeError(VolleyError volleyError);
    }

    /**
     * Fetches one recipe with the user's auth params and hands the parsed Recipe, or the Volley
     * error, to the listener; the method returns before either arrives.
     */
    public void getRecipe(final RecipeListener listener, String recipeId) {
        Request r = new GsonRequest<>(Request.Method.GET,
                ApiHelper.getRecipeUrl(recipeId),
                Recipe.class, userSingleton.getAuthParams(),
                new Response.Listener<Recipe>() {
                    @Override
                    public void onResponse(Recipe response) {
                        if (listener != null) {
                            listener.recipeResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.recipeError(error);
                        }
                    }
                });
        // The tag is what lets cancelAllRequests find this request; without it the request would
        // outlive a cancel of this controller.
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    /**
     * recipe categories
     */
    public interface RecipeCategoryListener {
        public void recipeCategoryResponse(ArrayList<RecipeCategory> categories);
        public void recipeCategoryError(VolleyError volleyError);
    }

    /**
     * Loads the category list without auth params; the reply body is parsed as a JSON array of
     * RecipeCategory.
     */
    public void getRecipeCategories(final RecipeCategoryListener listener) {
        Request r = new GsonRequest<RecipeCategory[]>(Request.Method.GET, ApiHelper.getRecipeCategoriesUrl(),
                RecipeCategory[].class, null,
                new Response.Listener<RecipeCategory[]>() {
                    @Override
                    public void onResponse(RecipeCategory[] response) {
                        // Arrays.asList only gives a fixed-size view over the array, so it is
                        // copied into an ArrayList the listener can add to or remove from.
                        ArrayList<RecipeCategory> categories = new ArrayList<>(Arrays.asList(response));
                        if (listener != null) {
                            listener.recipeCategoryResponse(categories);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.recipeCategoryError(error);
                        }
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }


    /**
     * recipe of the day
     */
    public interface RecipeOfTheDayListener {
        public void recipeOfTheDayResponse(RecipeOfTheDayResponse response);
        public void recipeOfTheDayError(VolleyError volleyError);
    }

    /**
     * Pages the recipe of the day feed, with limit and offset put into the URL as given; no auth
     * params are sent.
     */
    public void getRecipeOfTheDay(final RecipeOfTheDayListener listener, int limit, int offset) {
        Request r = new GsonRequest<>(Request.Method.GET, ApiHelper.getRecipeOfTheDayUrl(limit, offset),
                RecipeOfTheDayResponse.class, null,
                new Response.Listener<RecipeOfTheDayResponse>() {
                    @Override
                    public void onResponse(RecipeOfTheDayResponse response) {
                        if (listener != null) {
                            listener.recipeOfTheDayResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.recipeOfTheDayError(error);
                        }
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);

    }

    /**
     * recipe search
     *
     */
    public interface RecipeSearchListener {
        public void recipeSearchResponse(RecipeSearchResultResponse response);
        public void recipeSearchError(VolleyError volleyError);
    }

    /**
     * Runs the query held by the Search object, paged by limit and offset, and is sent without
     * auth params; the parsed result page goes to the listener.
     */
    public void getRecipeSearchResult(final RecipeSearchListener listener, Search search, int limit, int offset) {

        Request r = new GsonRequest<>(Request.Method.GET, ApiHelper.getRecipeSearchUrl(search, limit, offset),
                RecipeSearchResultResponse.class, null,
                new Response.Listener<RecipeSearchResultResponse>() {
                    @Override
                    public void onResponse(RecipeSearchResultResponse response) {
                        if (listener != null) {
                            listener.recipeSearchResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.recipeSearchError(error);
                        }
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }


    /**
     * Get vote for recipe
     *
     */
    public interface GetRecipeVoteListener {
        public void recipeRatingResponse(Vote vote);
        public void recipeRatingError(VolleyError volleyError);
    }

    /**
     * Reads the vote for a recipe with the user's auth params; voteForRecipe posts to the same
     * URL, so the HTTP method alone selects reading or submitting.
     */
    public void getRecipeVote(final GetRecipeVoteListener listener, String recipeId) {
        Request r = new GsonRequest<>(Request.Method.GET, ApiHelper.getRecipeVoteUrl(recipeId),
                Vote.class, userSingleton.getAuthParams(),
                new Response.Listener<Vote>() {
                    @Override
                    public void onResponse(Vote vote) {
                        if (listener != null) {
                            listener.recipeRatingResponse(vote);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.recipeRatingError(error);
                        }
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    /**
     * vote for recipe
     *
     */
    public interface VoteForRecipeListener {
        /**
         * The submitted vote value is echoed back on both success and error, so the caller can
         * tell which rating a reply belongs to, for example undo a rating of 4 whose request
         * failed.
         */
        public void voteForRecipeResponse(AbstractNotification response, int vote);
        public void voteForRecipeError(VolleyError volleyError, int vote);
    }

    /**
     * Posts a Vote that carries only the rating. The vote parameter is final so both anonymous
     * callbacks can hand it back to the listener.
     */
    public void voteForRecipe(final VoteForRecipeListener listener, String recipeId, final int vote) {
        Vote voteObject = new Vote();
        voteObject.setRating(vote);
        // Here the Vote object is the request body and the reply is parsed as an
        // AbstractNotification, unlike the GET calls, which send no body.
        Request r = new GsonRequest<>(Request.Method.POST, ApiHelper.getRecipeVoteUrl(recipeId), null, voteObject,
                AbstractNotification.class, userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification notification) {
                        if (listener != null) {
                            listener.voteForRecipeResponse(notification, vote);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.voteForRecipeError(error, vote);
                        }
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    /**
     * save recipe to categories
     *
     */
    public interface SaveRecipeToCategoriesListener {
        /**
         * Both ids given to saveRecipeToCategories are returned with the reply or the error, so a
         * caller with several saves in flight can match each reply to its save.
         */
        public void saveRecipeToCategoriesResponse(AbstractNotification response,
                                                   String cookbookId, ArrayList<String> cookbookCategoryIds);
        public void saveRecipeToCategoriesError(VolleyError volleyError,
                                                String cookbookId, ArrayList<String> cookbookCategoryIds);
    }

    /**
     * Saves one recipe into the listed categories of one cookbook in a single POST; the cookbook
     * id goes into the URL, while the recipe id and the category ids go into the request body.
     */
    public void saveRecipeToCategories(final SaveRecipeToCategoriesListener listener, String recipeId, final String cookbookId, final ArrayList<String> cookbookCategoryIds) {
        CookbookCategoryRecipeSaveRequest request = new CookbookCategoryRecipeSaveRequest(recipeId, cookbookCategoryIds, null);

        Request r = new GsonRequest<>(Request.Method.POST, ApiHelper.getCookbookCategoriesRecipeSaveUrl(cookbookId),
                null, request,
                AbstractNotification.class, userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        if (listener != null) {
                            listener.saveRecipeToCategoriesResponse(response, cookbookId, cookbookCategoryIds);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.saveRecipeToCategoriesError(error, cookbookId, cookbookCategoryIds);
                        }
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    /**
     * Get Recipe Image List
     */
    public interface RecipeImageListListener {
        public void recipeImageListResponse(RecipeImageResponse response);
        public void recipeImageListError(VolleyError volleyError);
    }

    /**
     * Fetches one page of image metadata for a recipe, with limit, offset, orderBy and order put
     * into the URL as passed. A null recipeId queues nothing and the listener is never called, so
     * a caller waiting on it must handle that case itself.
     */
    public void getRecipeImageList(final RecipeImageListListener listener, String recipeId, int limit  , int offset, int orderBy, int order) {
        if(recipeId != null) {
            Request r = new GsonRequest<>(Request.Method.GET, ApiHelper.getRecipeImagesUrl(recipeId, limit, offset, orderBy, order),
                    RecipeImageResponse.class, userSingleton.getAuthParams(),
                    new Response.Listener<RecipeImageResponse>() {
                        @Override
                        public void onResponse(RecipeImageResponse response) {
                            if (listener != null) {
                                listener.recipeImageListResponse(response);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (listener != null) {
                                listener.recipeImageListError(error);
                            }
                        }
                    });
            r.setTag(this);
            volleySingleton.getRequestQueue().add(r);
        }
    }



    /**
     * Get Recipe Image (single)
     */
    public interface RecipeImageListener {
        public void recipeImageResponse(ImageLoader.ImageContainer response);
        public void recipeImageError(VolleyError volleyError);
    }

    /**
     * Loads a bitmap through Volley's ImageLoader rather than the request queue, from a URL built
     * from the recipe id, image id, format and token. If recipeId, recipeImageId or format is
     * null, nothing is loaded and no callback fires; token is not checked.
     */
    public void getRecipeImage(final RecipeImageListener listener, String recipeId, String recipeImageId, String format, String token) {

        if(recipeId != null && recipeImageId != null && format != null) {
            ImageLoader imageLoader = volleySingleton.getImageLoader();
            imageLoader.get(ApiHelper.getRecipeImageUrl(recipeId, recipeImageId, format, token),
                    new ImageLoader.ImageListener() {
                        // ImageLoader first calls this at once with isImmediate true, with the
                        // bitmap if it is cached, and otherwise with none and a second call with
                        // isImmediate false after the download. A cached image therefore reaches
                        // the listener in the immediate call and no later call follows.
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            // an immediate response without bitmap is only a placeholder, wait for the real one
                            if (isImmediate && response.getBitmap() != null) {
                                listener.recipeImageResponse(response);
                            } else if (!isImmediate){
                                listener.recipeImageResponse(response);
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (listener != null)
                                listener.recipeImageError(error);
                        }
                    });
        }

    }

    /**
     * Get Recipe Comments
     *
     */
    public interface RecipeCommentsListener {
        public void recipeCommentsResponse(RecipeCommentResponse recipeCommentResponse);
        public void recipeCommentsError(VolleyError volleyError);
    }

    /**
     * Fetches a page of comments with the user's auth params. The boxed arguments go to ApiHelper
     * in a different order than they are declared here, with helpful passed before order, so keep
     * that order when changing either signature.
     */
    public void getRecipeComments(final RecipeCommentsListener listener, String recipeId, Integer limit, Integer offset, Integer orderBy, Integer order, Integer helpful, boolean noCache) {
        // With noCache set, the current time in milliseconds is appended as a t parameter, which
        // makes the URL unique so Volley's cache, keyed on the URL, cannot serve an older copy.
        // The leading & requires the URL from ApiHelper to already contain a query string.
        Request r = new GsonRequest<>(Request.Method.GET, ApiHelper.getRecipeCommentsUrl(recipeId, limit, offset, orderBy, helpful, order) + (noCache ? "&t="+System.currentTimeMillis() :""),
                RecipeCommentResponse.class, userSingleton.getAuthParams(), new Response.Listener<RecipeCommentResponse>() {
            @Override
            public void onResponse(RecipeCommentResponse response) {
                if (listener != null)
                    listener.recipeCommentsResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (listener != null)
                    listener.recipeCommentsError(volleyError);
            }
        });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    /**
     * Get Recipe HTML (not a GSON request!)
     *
     */
    public interface RecipePrintHtmlListener {
        public void recipePrintHtmlResponse(String html, String url);
        public void recipePrintHtmlError(VolleyError volleyError);
    }

    /**
     * Fetches raw text from the given url with HtmlRequest instead of the JSON parser, and without
     * auth params. The url is handed back with the html so the caller knows which page the text
     * came from.
     */
    public void getRecipePrintHtml(final RecipePrintHtmlListener listener, final String url) {
        Request r = new HtmlRequest(url, null, new Response.Listener<String>() {
            @Override
            public void onResponse(String html) {
                if (listener != null) {
                    listener.recipePrintHtmlResponse(html, url);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.recipePrintHtmlError(error);
                }
            }
        });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    /**
     * Get vote for a RecipeImage
     */
    public interface GetRecipeImageVoteListener {
        public void getRecipeImageVoteResponse(Vote response);
        public void getRecipeImageVoteError(VolleyError volleyError);
    }

    /**
     * Reads the vote on a single recipe image with the user's auth params; voteForRecipeImage
     * posts to this same URL.
     */
    public void getRecipeImageVote(final GetRecipeImageVoteListener listener, String recipeId, String recipeImageId) {
        Request r = new GsonRequest<>(Request.Method.GET, ApiHelper.getRecipeImageVoteUrl(recipeId, recipeImageId),
                Vote.class, userSingleton.getAuthParams(),
                new Response.Listener<Vote>() {
                    @Override
                    public void onResponse(Vote vote) {
                        if (listener != null) {
                            listener.getRecipeImageVoteResponse(vote);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.getRecipeImageVoteError(error);
                        }
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    public interface VoteForRecipeImageListener {
        public void voteForRecipeImageResponse(AbstractNotification response);
        public void voteForRecipeImageError(VolleyError volleyError);
    }

    /**
     * Follows the same pattern as voteForRecipe, but builds the Vote with its value constructor
     * and posts it to the image's vote URL. Unlike voteForRecipe, the value is not echoed back to
     * the listener.
     */
    public void voteForRecipeImage(final VoteForRecipeImageListener listener, String recipeId, String recipeImageId, int voteValue) {
        final Vote vote = new Vote(voteValue);
        Request r = new GsonRequest<>(Request.Method.POST, ApiHelper.getRecipeImageVoteUrl(recipeId, recipeImageId),
                null, vote, AbstractNotification.class, userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        if (listener != null) {
                            listener.voteForRecipeImageResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.voteForRecipeImageError(error);
                        }
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }



    /**
     * Post Comment
     *
     */
    public interface PostCommentListener {
        public void postCommentSuccess();
        public void postCommentError(VolleyError volleyError);
    }

    /**
     * Wraps commentParentId and the text in a RecipeCommentPost and posts it to the comments URL,
     * built by the overload that takes only the recipe id. The notification body of the reply is
     * dropped, so the listener only learns whether the post succeeded.
     */
    public void postComment(final PostCommentListener listener, String recipeId, int commentParentId, String comment) {
        RecipeCommentPost recipeCommentPost = new RecipeCommentPost(commentParentId, comment);
        Request r = new GsonRequest<>(Request.Method.POST, ApiHelper.getRecipeCommentsUrl(recipeId),
                null, recipeCommentPost,
                AbstractNotification.class, userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        listener.postCommentSuccess();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.postCommentError(error);
                    }
                });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    public interface GetLatestRecipeImagesListener {
        public void getLatestRecipeImagesResponse(LatestRecipeImagesResponse response);
        public void getLatestRecipeImagesError(VolleyError volleyError);
    }

    /**
     * Pages the latest images across recipes, without auth params. The listener need not be
     * declared final because it is never reassigned, which makes it effectively final for the
     * anonymous callbacks.
     */
    public void getLatestRecipeImages(GetLatestRecipeImagesListener listener, int limit, int offset) {
        Request r = new GsonRequest<>(Request.Method.GET, ApiHelper.getLatestRecipeImagesUrl(limit, offset),
                LatestRecipeImagesResponse.class, null, new Response.Listener<LatestRecipeImagesResponse>() {
            @Override
            public void onResponse(LatestRecipeImagesResponse latestRecipeImagesResponse) {
                if (listener != null) {
                    listener.getLatestRecipeImagesResponse(latestRecipeImagesResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (listener != null) {
                    listener.getLatestRecipeImagesError(volleyError);
                }
            }
        });
        r.setTag(this);
        volleySingleton.getRequestQueue().add(r);
    }

    public interface GetRecipeImageForSharingListener {
        public void getRecipeImageForSharingResponse(Bitmap bitmap);
    }

    /**
     * Chains two calls to get one bitmap for sharing. The first is a one-item image list with
     * limit 1 and offset 0, passing orderBy 2 and order 0 as shown. The second loads the bitmap of
     * that list's first entry. Every failure, including an empty list or an error from either
     * call, reports null through the single response method instead of an error callback. A null
     * recipeId makes getRecipeImageList return without any callback, so in that case the listener
     * is never told anything.
     */
    public void getRecipeImageForSharing(final GetRecipeImageForSharingListener listener, String recipeId) {
        getRecipeImageList(new RecipeImageListListener() {

            @Override
            public void recipeImageListResponse(RecipeImageResponse response) {
                // With no image entries there is nothing to load, so null is reported at once
                // without a second request.
                if (!response.getResults().isEmpty()) {
                    // The first entry's id and the user's token build the image URL, with the
                    // fixed format string crop-420x280-lq.
                    getRecipeImage(new RecipeImageListener() {
                        @Override
                        public void recipeImageResponse(ImageLoader.ImageContainer response) {
                            if (listener != null) {
                                // getRecipeImage forwards only a cached immediate reply or the
                                // later final one, so this passes on that bitmap, which can still
                                // be null if the final reply carried none.
                                if (response != null) {
                                    listener.getRecipeImageForSharingResponse(response.getBitmap());
                                } else {
                                    listener.getRecipeImageForSharingResponse(null);
                                }
                            }
                        }

                        @Override
                        public void recipeImageError(VolleyError volleyError) {
                            if (listener != null) {
                                listener.getRecipeImageForSharingResponse(null);
                            }
                        }
                    }, recipeId, response.getResults().get(0).getId(), "crop-420x280-lq", userSingleton.getToken());
                } else {
                    if (listener != null) {
                        listener.getRecipeImageForSharingResponse(null);
                    }
                }
            }

            @Override
            public void recipeImageListError(VolleyError volleyError) {
                if (listener != null) {
                    listener.getRecipeImageForSharingResponse(null);
                }
            }
        }, recipeId, 1, 0, 2, 0);
    }
}
