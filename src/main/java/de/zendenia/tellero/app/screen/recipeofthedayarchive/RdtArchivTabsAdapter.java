/*
 * Pager adapter that gives the archive one page per RdtArchivTabInfo, in list order.
 * FragmentStatePagerAdapter asks getItem for a fragment when a page is needed and asks getCount
 * for the number of pages, so positions index straight into tabInfoList. Each RdtArchivTabInfo
 * carries the date range, screen context and feedback-panel flag for its page.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.zendenia.tellero.app.common.screencontext.ScreenContext;

import java.util.List;

import org.threeten.bp.LocalDate;

public class RdtArchivTabsAdapter extends FragmentStatePagerAdapter {

  private final Context context;
  /**
   * The caller's list is stored by reference, so changes made to it elsewhere change what getItem
   * and getCount return.
   */
  private List<RdtArchivTabInfo> tabInfoList;

  public RdtArchivTabsAdapter(FragmentManager fm, Context context, List<RdtArchivTabInfo> tabInfoList) {
    super(fm);
    this.context = context;
    this.tabInfoList = tabInfoList;
  }

  @Override
  public Fragment getItem(int position) {
    // A new fragment is built from the tab info whenever the pager needs this page.
    return RdtArchivTab.create(context, tabInfoList.get(position));
  }

  @Override
  public int getCount() {
    return tabInfoList.size();
  }

  public static class RdtArchivTabInfo {

    LocalDate startDate;
    LocalDate endDate;
    ScreenContext screenContext;
    boolean showFeedbackPanel = false;

    public RdtArchivTabInfo(LocalDate startDate, LocalDate endDate, ScreenContext screenContext, boolean showFeedbackPanel) {
      this.startDate = startDate;
      this.endDate = endDate;
      this.screenContext = screenContext;
      this.showFeedbackPanel = showFeedbackPanel;
    }

    public LocalDate getStartDate() {
      return startDate;
    }

    public void setStartDate(LocalDate startDate) {
      this.startDate = startDate;
    }

    public LocalDate getEndDate() {
      return endDate;
    }

    public void setEndDate(LocalDate endDate) {
      this.endDate = endDate;
    }

    public ScreenContext getScreenContext() {
      return screenContext;
    }

    public void setScreenContext(ScreenContext screenContext) {
      this.screenContext = screenContext;
    }

    public boolean isShowFeedbackPanel() {
      return showFeedbackPanel;
    }

    public void setShowFeedbackPanel(boolean showFeedbackPanel) {
      this.showFeedbackPanel = showFeedbackPanel;
    }
  }
}
