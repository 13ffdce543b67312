// Stand-in for the SurveyMonkey feedback SDK (surveymonkey-android-sdk; not served): the survey is a
// page of the survey server, which is not there, so no survey screen opens and no result comes
// back to the activity.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.app.Activity;

import org.json.JSONObject;

public class SurveyMonkey {
    public void startSMFeedbackActivityForResult(Activity activity, int requestCode, String surveyHash,
            JSONObject customVariables) {
    }
}
