/*
 * When the Firebase instance-ID token is refreshed, reads the current token from
 * FirebaseInstanceId, logs it through Logging.d and passes it to sendRegistrationToServer.
 */
package de.zendenia.tellero.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import de.zendenia.tellero.app.log.Logging;

public class CkFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logging.d("fms-token=" + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
    }
}
