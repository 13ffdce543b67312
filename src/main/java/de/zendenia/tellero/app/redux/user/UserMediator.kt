/*
 * Bridges user service streams into Redux actions, subscribing in its constructor, so creating an
 * instance starts both subscriptions. For each login-state emission it fetches the current user;
 * each resulting user value launches a main-thread coroutine that reads payment info and
 * dispatches UserStateChanged with user, payment info and login state. Each userAgbStatus emission
 * is likewise dispatched on the main thread as AgbStatusCheck.
 */
package de.zendenia.tellero.app.redux.user

import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.legal.AgbStatusCheck
import de.zendenia.tellero.app.service.user.UserService
import de.zendenia.tellero.app.util.rx.SubscriberAdapter
import de.tellero.api.model.user.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserMediator (userService: UserService,
                    dispatcher: Dispatcher) {

    init {
        userService.currentUserState().flatMap { loginState ->
            userService.currentUser()
                    .map { userInfo ->
                        // dispatch on the main thread
                        CoroutineScope(Dispatchers.Main).launch {
                            val user = userInfo.get()
                            val paymentInfo =userService.userPaymentInfo()
                            dispatcher.dispatch(
                                    UserStateChanged(user, paymentInfo, loginState))
                        }
                    }
        }.subscribe()

        userService.userAgbStatus().subscribe(object : SubscriberAdapter<Status>() {
            override fun onNext(state: Status) {
                CoroutineScope(Dispatchers.Main).launch {
                    dispatcher.dispatch(AgbStatusCheck(state))
                }
            }
        })


    }


}
