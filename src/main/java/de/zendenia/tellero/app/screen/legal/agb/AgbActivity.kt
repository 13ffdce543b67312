/*
 * Shows the terms (AGB) screen. onCreate sets up the toolbar and title, starts observing the
 * user's terms status, then hands the navigation origin from the launch bundle to the view model.
 * Whenever a status arrives, the observer may redirect to the terms-update info screen, depending
 * on that status, the origin and a feature flag.
 */
package de.zendenia.tellero.app.screen.legal.agb

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.tellero.api.model.user.Status
import de.zendenia.R
import de.zendenia.tellero.app.firebase.FeatureFlag
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.AgbActivityBinding

class AgbActivity : ReduxActivity<AgbViewModel, AgbActivityBinding>(R.layout.agb_activity) {
  /**
   * Created on first access, so viewModelFactory is only read then and not at construction.
   */
  override val viewModel: AgbViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(AgbViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setToolbarHomeAsUp()
    setTitle(R.string.pref_title_legal_AGB)

    // LiveData only delivers to this observer once the activity is started, so the origin passed
    // below is handed over before any status can arrive.
    initLiveData()
    val params = AgbParams.from(paramsBundle)
    return viewModel.initNavParam(params.origin())
  }

  /**
   * Öffnet die AGB-Update-Info, wenn der AGB-Status nicht OK ist, es nicht aus der Info-Page kommt
   * und das Feature-Flag aktiv ist
   */
  fun initLiveData() {
    // A null status never opens the update info, in addition to the conditions above.
    viewModel.userAgbStatus.observe(this, Observer { status ->
      if (status != null
          && status != Status.OK
          && !viewModel.isFromAgbUpdateInfoScreen
          && viewModel.featureFlagInteractor
              .isFeatureEnabled(FeatureFlag.NewAgbDialogEnabled)
      ) {
        viewModel.openAgbUpdateInfo()
      }
    })
  }

  override fun onBindComponent(activityComponent: ActivityComponent) {
    // The given activityComponent is not used; binding goes through the bindComponent() extension.
    bindComponent()
  }
}
