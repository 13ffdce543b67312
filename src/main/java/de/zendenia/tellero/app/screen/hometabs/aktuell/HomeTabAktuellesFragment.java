/*
 * Binds the Aktuelles home tab layout to its view model: once the view model exists, three ad
 * banners and the pro feedback panel are bound. The tab's visibility is forwarded to the nested
 * fragment in fl_top_categories whenever this tab is shown or hidden.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.databinding.HometabAktuellesFragmentBinding;

@Bind(layoutResource = R.layout.hometab_aktuelles_fragment, viewModel = HomeTabAktuellesViewModel.class)
public class HomeTabAktuellesFragment extends BaseLazyFragment<HomeTabAktuellesViewModel,
    HometabAktuellesFragmentBinding> {

  @Override
  protected void onViewModelCreated() {
    super.onViewModelCreated();
    setupAdBanner();
    // The panel view follows proFeedbackState; the view model sets it once at construction.
    rxViewBinder().bind(viewModel().proFeedbackState)
        .to(binding().proFeedback);
  }

  @Override
  protected void onVisibleViewModelSafe() {
    super.onVisibleViewModelSafe();
    // Any exception from the child lookup or the hint call is dropped, which leaves the child's
    // hint unchanged instead of failing the visibility change.
    try {
      if (getChildFragmentManager().findFragmentById(R.id.fl_top_categories) != null) {
        getChildFragmentManager().findFragmentById(R.id.fl_top_categories)
            .setUserVisibleHint(true);
      }
    } catch (Exception ex) {
      // ignored
    }
  }

  @Override
  protected void onInvisibleViewModelSafe() {
    super.onInvisibleViewModelSafe();
    // Mirrors the visible case with false, so the nested fragment sees the tab leave the screen.
    try {
      if (getChildFragmentManager().findFragmentById(R.id.fl_top_categories) != null) {
        getChildFragmentManager().findFragmentById(R.id.fl_top_categories)
            .setUserVisibleHint(false);
      }
    } catch (Exception ex) {
      // ignored
    }
  }

  /**
   * Each banner view follows its own view model value; initBanner fills these values at creation.
   */
  private void setupAdBanner() {
    rxViewBinder().bind(viewModel().topBanner).to(binding().bannerTop);
    rxViewBinder().bind(viewModel().middleBanner).to(binding().bannerMiddle);
    rxViewBinder().bind(viewModel().bottomBanner).to(binding().bannerBottom);
  }
}
