/*
 * Acts as a launch screen that immediately forwards to HomeTabsActivity and closes itself. While
 * building the forwarding intent, it asks Firebase Dynamic Links to resolve any link carried by
 * the launching intent. The success and failure listeners only write debug log lines, so the
 * destination is HomeTabsActivity in every case.
 */
package de.zendenia.tellero.app.screen.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import de.zendenia.tellero.app.screen.hometabs.HomeTabsActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling finish removes the splash screen from the back stack, so pressing back in the
        // home tabs does not return here.
        startActivity(handleDynamicLinks());
        finish();
    }

    private Intent handleDynamicLinks() {
        Intent destination = new Intent(this, HomeTabsActivity.class);

        // getDynamicLink returns an asynchronous Task. Its listeners run later, after this method
        // has already returned the intent.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(getIntent())
            .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                @Override
                public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                    // A successful lookup yields null when the launching intent carries no dynamic
                    // link, so only a real link is logged.
                    if(pendingDynamicLinkData != null) {
                        Log.d(SplashActivity.class.getSimpleName(), "DynamicLink onSuccess");
                    }
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d(SplashActivity.class.getSimpleName(), "DynamicLink onFailure:" + e.getMessage());
                }
            });
        return destination;
    }

}
