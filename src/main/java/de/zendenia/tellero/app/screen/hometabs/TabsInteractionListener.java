/*
 * Works out whether each page change in a linked TabLayout and ViewPager came from a tab click, a
 * swipe or an outside change, and reports each settled selection once. Tab and page callbacks
 * drive one shared state field. An unselected tab moves it to TABBED, a drag to SWIPED, and
 * settling without a drag to EXTERNAL. onPageSelected then records the position, and the idle
 * scroll state reports it to the callback and the observable before resetting to INITIAL. The
 * start tab is reported straight from onTabSelected. The machine only advances when one instance
 * receives both the tab and the page events.
 */
package de.zendenia.tellero.app.screen.hometabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.tellero.raclette.rx.Value;

import rx.Observable;

public class TabsInteractionListener implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
  /**
   * Receives the same position and mode as the callback on every report, for subscribers of
   * asObservable().
   */
  private Value<SelectedTab> selectedTab = Value.create();
  final int initialTabPos;
  private int selectedPosition;
  private State state;
  TabsInteractionCallback listener;

  public TabsInteractionListener(int initialTabPos) {
    this.initialTabPos = initialTabPos;
    // -1 means no page has been recorded yet; onPageSelected overwrites it once a source is known.
    selectedPosition = -1;
    state = State.INITIAL;
    // A no-op default, so reports before setCallback do not hit a null listener.
    listener = new TabsInteractionCallback() {
      @Override
      public void onTabSelected(int pos, InteractionMode interaction) { /* ignore */ }
    };
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) { /* empty, ignore */ }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Reports the initial tab when it gets selected on start
    if (State.INITIAL == state || State.INITIAL_OR_OC == state) {
      // Only the start tab counts here. A user click has already moved the state to TABBED through
      // onTabUnselected, so it is not reported from this method.
      if (tab.getPosition() == initialTabPos) {
        listener.onTabSelected(tab.getPosition(), InteractionMode.INITIAL);
        selectedTab.set(new SelectedTab(tab.getPosition(), InteractionMode.INITIAL));
        // Also turns INITIAL_OR_OC back into INITIAL after the start report.
        state = State.INITIAL;
      }
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // A tab click unselects the previous tab first
    if (State.INITIAL == state || State.INITIAL_OR_OC == state) {
      state = State.TABBED;
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Only INITIAL is widened. Scroll ticks during a click or a swipe must not overwrite TABBED or
    // SWIPED.
    if (State.INITIAL == state) {
      state = State.INITIAL_OR_OC;
    }
  }

  @Override
  public void onPageSelected(int position) {
    // The position is only stored when a source has been identified; in INITIAL the call is
    // ignored.
    if (State.SWIPED == state) {
      state = State.SELECTED_SWIPED;
      selectedPosition = position;
    } else if (State.TABBED == state) {
      state = State.SELECTED_TABBED;
      selectedPosition = position;
    } else if (State.EXTERNAL == state) {
      state = State.SELECTED_EXTERNAL;
      selectedPosition = position;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // 1 → Swipes
    if ((State.INITIAL == this.state || State.INITIAL_OR_OC == this.state) && ViewPager.SCROLL_STATE_DRAGGING == state) {
      this.state = State.SWIPED;
    }
    // 2 → page settles without a swipe, the change came from outside
    else if ((State.INITIAL == this.state || State.INITIAL_OR_OC == this.state) && ViewPager.SCROLL_STATE_SETTLING == state) {
      this.state = State.EXTERNAL;
    }

    // 0 → scrolling ended, report the selection and reset
    // In all others nothing happens
    else if (ViewPager.SCROLL_STATE_IDLE == state && State.INITIAL != this.state) {
      // Trace for a swipe to page 1: dragging gives SWIPED, onPageSelected(1) gives
      // SELECTED_SWIPED, settling is skipped because the state is not INITIAL, and idle reports
      // (1, SWIPED) here before the reset.
      listener.onTabSelected(selectedPosition, getInteractionMode(this.state));
      selectedTab.set(new SelectedTab(selectedPosition, getInteractionMode(this.state)));
      this.state = State.INITIAL;
    }
  }

  /**
   * Maps the settled state to the reported mode. Any state without its own branch falls back to
   * INITIAL.
   */
  private InteractionMode getInteractionMode(State state) {
    if (state == State.SELECTED_TABBED) {
      return InteractionMode.TAB_CLICKED;
    } else if (state == State.SELECTED_SWIPED) {
      return InteractionMode.SWIPED;
    } else if (state == State.SELECTED_EXTERNAL) {
      return InteractionMode.EXTERNAL;
    } else if (state == State.INITIAL) {
      return InteractionMode.INITIAL;
    }
    return InteractionMode.INITIAL;
  }


  public Observable<SelectedTab> asObservable() {
    return selectedTab.asObservable();
  }

  public void setCallback(TabsInteractionCallback listener) {
    this.listener = listener;
  }

  public interface TabsInteractionCallback {
    void onTabSelected(final int selectedPosition, final InteractionMode interaction);
  }


  public enum InteractionMode {
    INITIAL, TAB_CLICKED, SWIPED, EXTERNAL
  }

  /**
   * Internal progress of one page change. The SELECTED_ variants mean a position has been stored
   * and is waiting for idle.
   */
  private enum State {
    INITIAL, INITIAL_OR_OC, TABBED, SELECTED_TABBED, SWIPED, SELECTED_SWIPED, EXTERNAL,
    SELECTED_EXTERNAL
  }
}
