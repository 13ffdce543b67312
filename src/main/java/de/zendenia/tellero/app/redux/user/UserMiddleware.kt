/*
 * Turns user-related store actions into calls on the user API and dispatches the resulting
 * success, failure, logout and snackbar actions back into the store. The `all` middleware starts
 * coroutines in this class's own scope and always forwards the action afterwards. Network calls
 * run on the io context through `flowOn`. Errors are handled in `catch`, and results in `collect`.
 * Login from a stored token, login after the network returns and the browser login flow share one
 * in-progress flag, so a second profile load is not started while one is still marked as running.
 */
package de.zendenia.tellero.app.redux.user

import android.content.ActivityNotFoundException
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.tellero.api.client.ApiException
import de.tellero.api.client.CkApiClient
import de.tellero.api.client.ErrorNotificationParser
import de.tellero.api.model.notification.message.ApiAccessDenied
import de.tellero.api.model.notification.message.ApiAuthenticationRequired
import de.tellero.api.model.notification.message.ApiStatusNotFound
import de.tellero.api.model.notification.message.ApiUserHasUncanceledSubscriptions
import de.tellero.api.model.user.ApiIsPersonalizedPatchRequest
import de.tellero.api.model.user.ApiNutritionFormRequest
import de.tellero.api.model.user.ApiUserPatchRequest
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.widget.redux.WidgetAction
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.model.user.map
import de.zendenia.tellero.app.model.user.mapToApi
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature
import de.zendenia.tellero.app.redux.networkconnectivity.NetworkConnectionAvailable
import de.zendenia.tellero.app.redux.settings.SearchRespectNutritionSet
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.obratra.TypedStore
import org.obratra.middleware
import retrofit2.HttpException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The scope uses a SupervisorJob, so one failed launch does not cancel the other running saves or
 * logins. Its main context means `catch` and `collect` blocks, and with them every dispatch, run
 * on the main context.
 */
class UserMiddleware(
    private val api: CkApiClient,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val resources: ResourcesService,
    private val oAuthFeature: IOAuthFeature
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * Set when a profile load starts and cleared in both its `catch` and its `collect`. While it
     * is true, `loginUser` returns without doing anything.
     */
    private val isAuthenticating = AtomicBoolean()

    /**
     * Each branch only starts asynchronous work or dispatches a follow-up action. Actions not
     * listed here pass through untouched.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is UserNutritionFormSave -> saveNutritionForm(store, action)
            is UserCustomServingsActiveSave -> saveCustomServingsActive(store, action)
            is UserCustomServingsSizeSave -> saveServingSize(store, action.servingsSize)
            is PersonalizedSearchSave -> savePersonalizedSearch(store, action.isActive)
            is DeleteAccount -> deleteAccount(store)
            // A deleted account is signed out; the reducers then see DeleteAccountSuccess.
            is DeleteAccountSuccess -> store.dispatch(UserLoggedOut())
            is UserAutoLoginAfterAppStart -> autologinAfterAppStart(store)
            is UserLoginRequest -> login(store, action.notify)
            is NetworkConnectionAvailable -> loginFromOfflineState(store)
            is UserLoginOpen -> userLogin(store = store, action = action)
        }
        // Every action reaches the next middleware or reducer, including the ones handled above,
        // so reducers can react to the request actions themselves.
        next(action)
    }

    /**
     * Sends the personalized flag as a JSON patch through `api.user.me`. The token is read through
     * `selectOAuthTokenThreadSafe` because the request body is built on the io context.
     */
    private fun savePersonalizedSearch(store: TypedStore<AppState, Any>, isActive: Boolean) {
        launch {
            flow {
                emit(
                    api.user.me(
                        authToken = selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state),
                        request = createJsonRequestBody(ApiIsPersonalizedPatchRequest(isActive))
                    )
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    // On any failure the user sees the danger snackbar first. Only then is the
                    // failure action dispatched, with the throwable wrapped in an Exception.
                    store.dispatch(
                        ShowSnackbar(
                            CkSnackbarDisplayModel.StringResource(
                                R.string.is_personalized_update_error,
                                CkSnackbarDisplayModel.Category.Danger
                            )
                        )
                    )
                    store.dispatch(PersonalizedSearchSetFailure(Exception(it)))
                }.collect {
                    // The success action carries the requested value. The response content is not
                    // inspected.
                    store.dispatch(PersonalizedSearchSetSuccess(isActive))
                }
        }
    }

    /**
     * Saves the diet preference. The new value is taken from the server's response user, not from
     * the action. A missing body makes `!!` throw inside the flow, which sends it down the failure
     * path.
     */
    private fun saveNutritionForm(store: TypedStore<AppState, Any>, action: UserNutritionFormSave) {
        launch {
            flow {
                emit(
                    api.user.saveDietPreference(
                        authToken = selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state),
                        request = ApiNutritionFormRequest(action.nutritionType.mapToApi())
                    ).body()!!.user.formOfNutrition
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    store.dispatch(
                        ShowSnackbar(
                            CkSnackbarDisplayModel.StringResource(
                                R.string.nutrition_form_update_error,
                                CkSnackbarDisplayModel.Category.Danger
                            )
                        )
                    )
                    store.dispatch(UserNutritionFormSaveFailure(Exception(it)))
                }.collect {
                    // A change from EVERYTHING to any other type switches on nutrition-respecting
                    // search. A change between two other types, or back to EVERYTHING, leaves that
                    // setting alone.
                    val previousNutritionType = action.previousNutritionType
                    if (previousNutritionType == NutritionType.EVERYTHING
                        && action.nutritionType != NutritionType.EVERYTHING
                    ) {
                        store.dispatch(SearchRespectNutritionSet(true))
                    }
                    // The success value comes from the server, then widgets are told to refresh so
                    // they show the new preference.
                    store.dispatch(UserNutritionFormSaveSuccess(it.map()))
                    store.dispatch(WidgetAction.ForceUpdate)
                }
        }
    }

    /**
     * Turning custom servings on reuses the last serving size from state. Turning them off sends
     * null, which clears the size on the server.
     */
    private fun saveCustomServingsActive(store: TypedStore<AppState, Any>, action: UserCustomServingsActiveSave) {
        val servingsSize = when {
            action.isActive -> store.state.selectLastServingSize()
            else -> null
        }
        saveServingSize(store, servingsSize)
    }

    /**
     * Shared by the custom-servings toggle and direct size changes. A null size is a valid request
     * here, not an error.
     */
    private fun saveServingSize(store: TypedStore<AppState, Any>, servingsSize: Float?) {
        launch {
            flow {
                emit(
                    api.user.me(
                        authToken = selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state),
                        request = createJsonRequestBody(ApiUserPatchRequest(servingsSize))
                    )
                )
            }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    store.dispatch(
                        ShowSnackbar(
                            CkSnackbarDisplayModel.StringResource(
                                R.string.serving_size_update_error,
                                CkSnackbarDisplayModel.Category.Danger
                            )
                        )
                    )
                    // Unlike the other failure actions here, this one receives the raw throwable
                    // without wrapping.
                    store.dispatch(UserCustomServingsSizeSaveFailure(it))
                }.collect {
                    // Reports the size that was sent, so null means custom servings are now off.
                    store.dispatch(UserCustomServingsSizeSaveSuccess(servingsSize))
                }
        }
    }

    /**
     * Builds a JSON body with `serializeNulls`, so a null field is sent as an explicit JSON null
     * instead of being left out. Without it, clearing the serving size would send an empty object.
     */
    private fun <T> createJsonRequestBody(requestBody: T): RequestBody {
        return GsonBuilder().serializeNulls().create().toJson(requestBody)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Returns the launched Job. The flow emits store actions directly, and `collect` dispatches
     * whichever one arrives.
     */
    private fun deleteAccount(store: TypedStore<AppState, Any>) = launch {
        flow<Any> {
            val response = api.user.deleteAccount(
                authToken = selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state)
            )
            if (response.isSuccessful) {
                emit(DeleteAccountSuccess())
            } else {
                // A non-success response has its error body parsed into a notification. It is then
                // thrown as an ApiException so that `catch` can inspect it. A missing body leaves
                // the notification null.
                val notification =
                    response.errorBody()?.string()?.let {
                        ErrorNotificationParser.byJson(it)
                    }
                throw ApiException(response.message(), response.code(), notification)
            }
        }
            .flowOn(coroutineContextProvider.io)
            .catch {
                // Every deletion failure is recorded in Crashlytics and logged at error priority
                // before the outcome is decided.
                Firebase.crashlytics.recordException(it)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, className(), null.plusError(it))
                }
                // Uncanceled subscriptions are reported as a successful deletion
                val hasSubscriptions = (it as? ApiException)?.notification?.hasMessage(ApiUserHasUncanceledSubscriptions::class.java) ?: false
                // Emitting from `catch` turns the failure into an action. An ApiException whose
                // notification reports uncanceled subscriptions counts as success. Anything else,
                // including non-API errors, becomes DeleteAccountFailure.
                when {
                    hasSubscriptions -> emit(DeleteAccountSuccess())
                    else -> emit(DeleteAccountFailure())
                }
            }
            .collect {
                store.dispatch(it)
            }
    }

    /**
     * The same login as a request, but without the "logged in as" snackbar.
     */
    private fun autologinAfterAppStart(store: TypedStore<AppState, Any>) = login(store, notify = false)

    /**
     * With a stored token the profile is loaded. Without one, the user is marked logged out
     * immediately.
     */
    private fun login(store: TypedStore<AppState, Any>, notify: Boolean): Unit = store.state.selectOAuthToken().let {
        when {
            it != null -> loginUser(oAuthToken = it, dispatch = store.dispatch, notify)
            else -> store.dispatch(UserLoggedOut())
        }
    }

    /**
     * Runs on every NetworkConnectionAvailable but only acts when the user is in the
     * LoggedInOffline state. Online or logged-out users are ignored, as is an offline user without
     * a token.
     */
    private fun loginFromOfflineState(store: TypedStore<AppState, Any>) {
        val isOfflineUser = store.state.selectUserLoginStateResult() == UserState.LoginState.LoggedInOffline
        if (!isOfflineUser) return

        store.state.selectOAuthToken()?.let {
            // `notify` keeps its default of true, so a successful reconnect shows the logged-in
            // snackbar.
            loginUser(oAuthToken = it, dispatch = store.dispatch)
        }
    }

    private fun loginUser(oAuthToken: String, dispatch: (Any) -> Any?, notify: Boolean = true) {
        // Checking and setting the flag are two separate steps here, not one atomic
        // compare-and-set.
        if (isAuthenticating.get() == false){
            FirebaseCrashlytics.getInstance().log("APP-4925: start authenticateByToken (Profile aggregation)")
            isAuthenticating.getAndSet(true)
            launch {
                flow {
                    emit(api.user.profile(authToken = oAuthToken).map())
                }
                    .flowOn(coroutineContextProvider.io)
                    .catch {
                        // Cleared first so that a later login attempt can start again after this
                        // failure.
                        isAuthenticating.getAndSet(false)
                        FirebaseCrashlytics.getInstance().recordException(UserInfoLoadException(it))
                        // Only HTTP errors reach the user. Other failures, such as I/O errors, are
                        // recorded in Crashlytics and nothing is dispatched.
                        if (it is HttpException) {
                            try {
                                val exception = ErrorNotificationParser.byJson(it.response()?.errorBody()?.string())

                                FirebaseCrashlytics.getInstance().log("APP-4925: ApiException: code ${it.response()?.code()}, msg ${Gson().toJson(exception)}")

                                when {
                                    // Access denied, authentication required or not found means
                                    // the token is unusable, so the user is signed out after the
                                    // snackbar. Any other API message shows a generic login error
                                    // and keeps the current login state.
                                    exception?.hasMessage(ApiAccessDenied::class.java) == true ||
                                    exception?.hasMessage(ApiAuthenticationRequired::class.java) == true ||
                                    exception?.hasMessage(ApiStatusNotFound::class.java) == true -> {
                                        dispatch(
                                            ShowSnackbar(
                                                CkSnackbarDisplayModel.StringResource(
                                                    R.string.user_error_authorization_failed,
                                                    CkSnackbarDisplayModel.Category.Danger
                                                )
                                            )
                                        )
                                        dispatch(UserLoggedOut())
                                    }
                                    else -> dispatch(
                                        ShowSnackbar(
                                            CkSnackbarDisplayModel.StringResource(
                                                R.string.user_error_login,
                                                CkSnackbarDisplayModel.Category.Danger
                                            )
                                        )
                                    )
                                }
                            } catch (_: Throwable) {
                            }
                        }
                    }
                    .collect {
                        // Cleared before dispatching, so that actions triggered by UserLoggedIn
                        // can start a new login.
                        isAuthenticating.getAndSet(false)

                        dispatch(UserLoggedIn(it))
                        dispatch(WidgetAction.ForceUpdate)
                        // Only requests and reconnects notify. The auto-login after app start
                        // passes false.
                        if (notify) {
                            val text = resources.string(
                                R.string.loginWithMail_youre_logged_in_as_s,
                                it.user.usernameDisplay
                            )
                            dispatch(ShowSnackbar(CkSnackbarDisplayModel.Text(text, category = CkSnackbarDisplayModel.Category.Success)))
                        }
                    }
            }

        }
    }

    /**
     * Starts the external OAuth authorization. The shop login mask adds the `context=app-checkout`
     * parameter; otherwise no extra parameters are sent.
     */
    private fun userLogin(store: TypedStore<AppState, Any>, action: UserLoginOpen) {
        val additionalParams =
            if (action.showShopLoginMask) "context=app-checkout" else null

        oAuthFeature.performAuthorizationRequestWithParameters(additionalParams) {
            // The callback receives the error. A missing activity able to handle the request gets
            // the dedicated no-browser message, and every other error gets the generic login
            // error.
            val messageId = when (it) {
                is ActivityNotFoundException -> R.string.error_logging_in_no_browser
                else -> R.string.error_logging_in
            }

            store.dispatch(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        messageId,
                        CkSnackbarDisplayModel.Category.Danger
                    )
                )
            )
        }
    }
}
