/*
 * Opens a SurveyMonkey feedback screen for a survey hash with custom variables. It is started for
 * a result, so the activity gets the result under REQUEST_CODE. Below API 21 nothing is opened and
 * only an error is logged.
 */
package de.zendenia.tellero.app.service

import android.app.Activity
import android.os.Build

import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey

import org.json.JSONObject

import timber.log.Timber

class SurveyMonkeyService {

    companion object {
        const val REQUIRED_MIN_SDK = 21
        const val REQUEST_CODE = 11
    }

    private val surveyMonkey = SurveyMonkey()

    fun startSurvey(activity: Activity, surveyHash: String, customVariables: JSONObject) {
        if (Build.VERSION.SDK_INT >= REQUIRED_MIN_SDK) {
            surveyMonkey.startSMFeedbackActivityForResult(
                activity, REQUEST_CODE, surveyHash, customVariables
            )
        } else {
            Timber.e("API Level < 21. Keine Umfragen möglich.")
        }
    }

}
