/*
 * Loads the cooking or baking inspiration for a content type and reports the outcome as success or
 * failure actions. The middleware intercepts only the load action: it starts the request in its
 * own coroutine, then passes the action on to `next` without waiting. The request and its
 * conversion run on the IO context, while all resulting dispatches happen on the main context. On
 * an error, a failure action is dispatched, followed by a snackbar whose retry button dispatches
 * the same load again.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.tellero.api.model.inspiration.ApiInspirationResponseModel
import de.tellero.api.model.inspiration.InspirationResponseModel
import de.tellero.api.serialize.GsonFactory
import de.zendenia.R
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationAction
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState.ContentTypes
import de.zendenia.tellero.app.service.ApiService
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.Middleware
import org.obratra.NextDispatcher
import org.obratra.Store
import org.obratra.middleware

class WasMacheIchHeuteMiddleware(
  private val apiService: ApiService,
  private val coroutineContextProvider: CoroutineContextProvider
) {
  /**
   * Only the load action triggers work here; every other action reaches `next` unchanged.
   */
  val all: Middleware<AppState> = middleware { store, next, action ->
    when (action) {
      is WasMacheIchHeuteLoad -> store.wasMacheIchHeuteLoad(action, next)
      else -> next(action)
    }
  }

  private fun Store<AppState>.wasMacheIchHeuteLoad(
    action: WasMacheIchHeuteLoad,
    next: NextDispatcher
  ) {
    val store = this
    // Each load gets a fresh scope on the main context, so the dispatches in `catch` and `collect`
    // run there.
    CoroutineScope(coroutineContextProvider.main).launch {
      flow {
        emit(
          when (action.contentType) {
            // Both branches return the API model, so the conversion below applies to either
            // content type.
            ContentTypes.KOCHEN -> apiService.klient().inspiration().api().wasKocheIchHeute()
            ContentTypes.BACKEN -> apiService.klient().inspiration().api().wasBackeIchHeute()
          }.toInspirationResponseModel()
        )
      }
        .flowOn(coroutineContextProvider.io)
        .catch { throwable ->
          logException(throwable)
          // `catch` receives errors from both the request and the conversion, because both sit
          // upstream of it.
          store.dispatch(WasMacheIchHeuteLoadFailure(action.contentType, throwable))
          store.dispatch(
            LocalNotificationShow(R.string.error_no_connection).asSnackbar()
            .withAction(LocalNotificationAction(R.string.error_retry) {
              // The retry goes through this middleware again, so the reducer resets that content
              // type to loading before the new request.
              store.dispatch(WasMacheIchHeuteLoad(action.contentType))
            })
          )
        }
        .collect {
          store.dispatch(WasMacheIchHeuteLoadSuccess(action.contentType, it))
        }
    }
    // This runs right after `launch` returns, so the reducer marks the content type as loading
    // while the request is still running.
    next(action)
  }
}

/**
 * The state holds the response in its older form, InspirationResponseModel, whose fields only the
 * API's Gson fills. The fields both forms share are carried over by writing the API model as the
 * endpoint's JSON (nulls kept, since AdsDeserializer reads every ad key) and reading it back with
 * the Gson that the API client parses responses with.
 */
private fun ApiInspirationResponseModel.toInspirationResponseModel(): InspirationResponseModel {
  val gson = GsonFactory.create()
  val json = gson.newBuilder().serializeNulls().create().toJsonTree(this)
  return gson.fromJson(json, InspirationResponseModel::class.java)
}
