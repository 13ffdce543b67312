/*
 * Hosts a swipeable brochure viewer that acts as the view for a BrochurePresenter. The presenter
 * loads brochures and calls back through the BrochureView methods, which post work to the UI
 * thread and drive the adapter and pager. Page changes and adapter clicks flow back to the
 * presenter, while the toolbar, the menu items and an info overlay reflect the current brochure
 * page. An optional preview page sits at position 0 and locks swiping until leavePreview runs, so
 * positions requested or restored in the meantime are held in pendingPosition with the preview
 * slot removed. Lifecycle callbacks start and stop the presenter's tracking, and save the current
 * position and clickout state across recreation.
 */
package com.brivitro.brochurewidget;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import ads.BrochureWidgetState;
import ads.Image2;
import brochure.BrochureImages;
import brochure.ThemeColors;
import brochure.UriLauncher;

import com.bumptech.glide.RequestBuilder;

import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

public class BrochureViewerActivity extends AppCompatActivity
  implements BrochurePresenter.BrochureView
{
  private BrivitroApi api;
  private BrochurePresenter presenter;
  private BrochureWidgetState appearance;
  private BrochureAdapter adapter;
  private LockableViewPager pager;
  private Toolbar toolbar;
  private int darkIconColor;
  private int lightIconColor;
  private MenuItem clickoutToggleItem;
  private MenuItem infoItem;
  /**
   * Remembered so the menu item gets the right visibility when the menu is created later, because
   * clickoutToggleItem is null until then; hideInfo also restores the toggle from this flag.
   */
  private boolean clickoutToggleVisible = false;
  private boolean infoButtonVisible = false;
  private View infoView;
  private TextView infoTitle;
  private TextView infoValidity;
  private TextView infoStoreTitle;
  private TextView infoStoreAddress;
  private TextView infoStoreDistance;
  private ImageView infoStoreLogo;
  /**
   * Brochure whose details currently fill the info view; showInfo skips rebinding when the same
   * brochure is shown again.
   */
  private Brochure shownInfoBrochure;
  /**
   * Target position counted without the preview page, or -1 for none; leavePreview adds one to
   * turn it into a pager position while the preview still occupies position 0.
   */
  private int pendingPosition = -1;
  /**
   * False right after onCreate so the first onStart does not report onPageResumed; later starts
   * after a stop do report it.
   */
  private boolean trackOnStart = true;

  /**
   * Closes the info overlay and brings back the clickout toggle, which showInfo hides, at its last
   * requested visibility.
   */
  private void hideInfo()
  {
    MenuItem localMenuItem = this.clickoutToggleItem;
    if (localMenuItem != null)
      localMenuItem.setVisible(this.clickoutToggleVisible);
    this.infoView.setVisibility(8);
  }

  /**
   * Paints the toolbar background and tints the navigation icon with whichever of the dark or
   * light icon colors ThemeColors.pick selects for that background; the navigation icon must
   * already exist, as setupToolbar ensures.
   */
  private void setToolbarColor(int paramInt)
  {
    this.toolbar.setBackgroundColor(paramInt);
    this.toolbar.getNavigationIcon().setColorFilter(ThemeColors.pick(paramInt, this.appearance.getOffsetY(), this.darkIconColor, this.lightIconColor), PorterDuff.Mode.SRC_ATOP);
  }

  private void leavePreview()
  {
    // move from the preview page to the restored position (or the first brochure page)
    if ((this.pager.getCurrentItem() == 0) && (this.adapter.hasPreview()))
    {
      ViewPager localViewPager = this.pager;
      int i = this.pendingPosition;
      // Example: a pendingPosition of 3 becomes pager position 4 while the preview is still at 0;
      // with no pending position (-1) the pager goes to 1, the first page after the preview. The
      // jump happens before removePreview, so the index is still counted with the preview present.
      localViewPager.setCurrentItem(i >= 0 ? i + 1 : 1, false);
      this.adapter.removePreview();
    }
    // Swiping stays locked from setupPager until this point.
    this.pager.setUserSwipeable(true);
  }

  private void loadStoreLogo(HttpUrl paramHttpUrl)
  {
    // The logo stays INVISIBLE but keeps its space until an image request exists, and the load is
    // posted to the view's queue; if BrochureImages returns no request, the logo stays invisible.
    this.infoStoreLogo.setVisibility(4);
    this.infoStoreLogo.post(() -> {
      RequestBuilder localRequestBuilder = BrochureImages.instance.load(this.infoStoreLogo.getContext(), paramHttpUrl.uri().toString());
      if (localRequestBuilder == null)
        return;
      localRequestBuilder.into(this.infoStoreLogo);
      this.infoStoreLogo.setVisibility(0);
    });
  }

  private void setupToolbar()
  {
    setSupportActionBar(this.toolbar = (Toolbar)findViewById(R.id.bw_action_bar));
    // Home-as-up is enabled before setToolbarColor so the toolbar has a navigation icon to tint.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ActionBar localActionBar = getSupportActionBar();
    Integer localInteger = 0;
    localActionBar.setDisplayShowTitleEnabled(false);
    setToolbarColor(this.appearance.getPrimaryColor());
    this.toolbar.setTitleTextColor(ThemeColors.pick(this.appearance.getPrimaryColor(), this.appearance.getOffsetY(), this.darkIconColor, this.lightIconColor));
    // The page-number title, with zero for both arguments, and the bold typeface are applied only
    // when the appearance carries custom fonts.
    if (this.appearance.getFonts().size() <= 0)
      return;
    this.toolbar.setTitle(getString(R.string.bw_brochure_page_number, localInteger, localInteger));
    ThemeColors.applyTitleTypeface(this.toolbar, this.appearance.getFonts().getTypeface(CustomFonts.Weight.BOLD, this));
  }

  private void setupInfoView()
  {
    this.infoView = findViewById(R.id.bw_brochure_info);
    TextView localHeader = (TextView)findViewById(R.id.bw_brochure_info_header);
    View localClose = findViewById(R.id.bw_brochure_info_close);
    this.infoTitle = (TextView)findViewById(R.id.bw_brochure_info_title);
    this.infoValidity = (TextView)findViewById(R.id.bw_brochure_info_validity);
    this.infoStoreTitle = (TextView)findViewById(R.id.bw_brochure_info_store_title);
    this.infoStoreAddress = (TextView)findViewById(R.id.bw_brochure_info_store_address);
    this.infoStoreDistance = (TextView)findViewById(R.id.bw_brochure_info_store_distance);
    this.infoStoreLogo = (ImageView)findViewById(R.id.bw_brochure_info_store_logo);
    // The header, title, store name and address use the primary text color; validity and distance
    // use the secondary color.
    localHeader.setTextColor(this.appearance.getTextColor());
    this.infoTitle.setTextColor(this.appearance.getTextColor());
    this.infoStoreTitle.setTextColor(this.appearance.getTextColor());
    this.infoStoreAddress.setTextColor(this.appearance.getTextColor());
    this.infoValidity.setTextColor(this.appearance.getSecondaryTextColor());
    this.infoStoreDistance.setTextColor(this.appearance.getSecondaryTextColor());
    // Tapping anywhere on the overlay or on its close control dismisses it.
    this.infoView.setOnClickListener(paramView -> hideInfo());
    localClose.setOnClickListener(paramView -> hideInfo());
    BrochureWidgetState localAppearance = this.appearance;
    // Medium weight goes to the header, title and store name; regular weight goes to validity,
    // address and distance.
    if ((localAppearance != null) && (localAppearance.getFonts().size() > 0))
    {
      CustomFonts localFonts = this.appearance.getFonts();
      CustomFonts.Weight localMedium = CustomFonts.Weight.MEDIUM;
      localHeader.setTypeface(localFonts.getTypeface(localMedium, this));
      this.infoTitle.setTypeface(localFonts.getTypeface(localMedium, this));
      TextView localValidity = this.infoValidity;
      CustomFonts.Weight localRegular = CustomFonts.Weight.REGULAR;
      localValidity.setTypeface(localFonts.getTypeface(localRegular, this));
      this.infoStoreTitle.setTypeface(localFonts.getTypeface(localMedium, this));
      this.infoStoreAddress.setTypeface(localFonts.getTypeface(localRegular, this));
      this.infoStoreDistance.setTypeface(localFonts.getTypeface(localRegular, this));
    }
  }

  private void setupPager()
  {
    // A non-null preview URL gives the adapter a leading preview page, and swiping stays locked
    // until the preview calls back into leavePreview.
    String str = getIntent().getStringExtra("preview_url");
    this.pager = (LockableViewPager)findViewById(R.id.bw_pager);
    // The presenter method references are bound here, so presenter must already be assigned, as
    // onCreate does before calling setupPager.
    BrochureAdapter localBrochureAdapter = this.adapter = new BrochureAdapter(str, this::leavePreview, this.presenter::onClickoutClick, this.presenter::onTileoutClick, this.presenter::onDiscoverClick, this.appearance);
    this.pager.setAdapter(localBrochureAdapter);
    this.pager.setUserSwipeable(false);
    this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      @Override
      public void onPageScrollStateChanged(int paramInt)
      {
      }

      @Override
      public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
      {
      }

      @Override
      public void onPageSelected(int paramInt)
      {
        BrochureViewerActivity localActivity;
        int i;
        // Brochure pages report the page to the presenter and use the primary color. Discover
        // pages clear the title and notify the presenter and adapter. Any other page, such as the
        // preview, leaves the toolbar untouched.
        if (BrochureViewerActivity.this.adapter.isBrochurePage(paramInt))
        {
          BrochureViewerActivity.this.presenter.onPageShown(BrochureViewerActivity.this.adapter.getBrochure(paramInt), BrochureViewerActivity.this.adapter.getPageNumber(paramInt));
          localActivity = BrochureViewerActivity.this;
          i = localActivity.appearance.getPrimaryColor();
        }
        else
        {
          if (!BrochureViewerActivity.this.adapter.isDiscoverPage(paramInt))
            return;
          BrochureViewerActivity.this.toolbar.setTitle("");
          BrochureViewerActivity.this.presenter.onDiscoverPageShown();
          BrochureViewerActivity.this.adapter.showDiscoverPage(paramInt);
          localActivity = BrochureViewerActivity.this;
          // light grey toolbar for the discover page
          i = -921103;
        }
        localActivity.setToolbarColor(i);
      }
    });
  }

  private void showInfo()
  {
    // Opens only over a brochure page; on the preview or discover page nothing happens.
    if (!this.adapter.isBrochurePage(this.pager.getCurrentItem()))
      return;
    MenuItem localMenuItem = this.clickoutToggleItem;
    // The clickout toggle is hidden while the overlay is open and is restored by hideInfo.
    if (localMenuItem != null)
      localMenuItem.setVisible(false);
    Brochure localBrochure = this.adapter.getBrochure(this.pager.getCurrentItem());
    if (localBrochure != this.shownInfoBrochure)
    {
      this.shownInfoBrochure = localBrochure;
      this.infoTitle.setText(localBrochure.title);
      this.infoValidity.setText(ThemeColors.formatValidity(getResources(), localBrochure));
      // The logo view's layout size is passed to getUrl so the requested image matches the view.
      int i = this.infoStoreLogo.getLayoutParams().width;
      int j = this.infoStoreLogo.getLayoutParams().height;
      this.infoStoreTitle.setVisibility(0);
      Store localStore = localBrochure.store;
      // A store supplies the name, address and distance. Without a store, a retailer supplies only
      // the name; with neither, the title and logo are hidden.
      if (localStore != null)
      {
        this.infoStoreTitle.setText(localStore.name);
        this.infoStoreAddress.setVisibility(0);
        this.infoStoreAddress.setText(localBrochure.store.address.toString());
        this.infoStoreDistance.setVisibility(0);
        // The distance string is parsed as a float and shown with two decimals in German style, so
        // "1.5" becomes "1,50 km"; a non-numeric value makes parseFloat throw
        // NumberFormatException.
        this.infoStoreDistance.setText(String.format(Locale.GERMAN, "%.2f km", Float.valueOf(Float.parseFloat(localBrochure.store.distance))));
      }
      else
      {
        Retailer localRetailer = localBrochure.retailer;
        View localView;
        if (localRetailer != null)
        {
          this.infoStoreTitle.setText(localRetailer.name);
          localView = this.infoStoreAddress;
        }
        else
        {
          this.infoStoreLogo.setVisibility(8);
          localView = this.infoStoreTitle;
        }
        localView.setVisibility(8);
        this.infoStoreDistance.setVisibility(8);
      }
      Store localLogoStore = localBrochure.store;
      Image2 localStoreLogo;
      HttpUrl localUrl;
      // The logo comes from the store if it has one, otherwise from the retailer; without either,
      // the logo view is hidden.
      if ((localLogoStore == null) || ((localStoreLogo = localLogoStore.logo) == null))
      {
        Retailer localLogoRetailer = localBrochure.retailer;
        if (localLogoRetailer != null)
        {
          Image2 localRetailerLogo = localLogoRetailer.logo;
          if (localRetailerLogo != null)
          {
            localUrl = localRetailerLogo.getUrl(i, j);
            loadStoreLogo(localUrl);
          }
          else
            this.infoStoreLogo.setVisibility(8);
        }
        else
          this.infoStoreLogo.setVisibility(8);
      }
      else
      {
        localUrl = localStoreLogo.getUrl(i, j);
        loadStoreLogo(localUrl);
      }
    }
    this.infoView.setVisibility(0);
  }

  private void toggleInfo()
  {
    // GONE (8) counts as closed, and any other visibility counts as open.
    if (this.infoView.getVisibility() == 8)
      showInfo();
    else
      hideInfo();
  }

  @Override
  public void moveToBrochure(Brochure paramBrochure, boolean paramBoolean)
  {
    // Presenter callbacks may arrive off the UI thread, so pager changes are posted to it; a
    // negative position means the brochure is not in the adapter, and the request is ignored.
    runOnUiThread(() -> {
      int i = this.adapter.getBrochurePosition(paramBrochure);
      if (i >= 0)
        this.pager.setCurrentItem(i, paramBoolean);
    });
  }

  @Override
  public void moveToBrochurePage(Brochure paramBrochure, int paramInt, boolean paramBoolean)
  {
    runOnUiThread(() -> {
      int i = this.adapter.getPagePosition(paramBrochure, paramInt);
      if (i >= 0)
      {
        // While the preview is showing, the target is only stored, minus one to drop the preview
        // slot, and leavePreview jumps there later.
        if (this.adapter.hasPreview())
        {
          i--;
          this.pendingPosition = i;
        }
        else
          this.pager.setCurrentItem(i, paramBoolean);
      }
    });
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.bw_activity_brochure);
    // The brochure id is required; -1 marks it as absent and aborts creation.
    long l = getIntent().getLongExtra("brochure_id", -1L);
    if (l == -1L)
      throw new IllegalArgumentException("Missing brochure id!");
    // The starting page from the intent is honoured only on a fresh start; on recreation the saved
    // position is used instead, and the presenter is told that state was restored.
    Integer localInteger = (paramBundle == null) && (getIntent().hasExtra("page")) ? Integer.valueOf(getIntent().getIntExtra("page", 0)) : null;
    this.appearance = (BrochureWidgetState)getIntent().getParcelableExtra("widget_appearance");
    this.darkIconColor = ContextCompat.getColor(this, R.color.bw_dark_icon_color);
    this.lightIconColor = ContextCompat.getColor(this, R.color.bw_light_icon_color);
    boolean bool = getIntent().getBooleanExtra("excludeDiscoverBrochures", false);
    BrivitroApi localBrivitroApi = this.api = BrivitroApi.getInstance();
    BrochurePresenter localPresenter = new BrochurePresenter(this, l, localInteger, bool, paramBundle != null, localBrivitroApi, getIntent().getStringExtra("widget_identifier"));
    this.presenter = localPresenter;
    // Order matters: setupToolbar reads appearance and setupPager binds presenter methods, so both
    // fields must be set first.
    setupToolbar();
    setupPager();
    setupInfoView();
    this.presenter.load();
    // Suppresses the page-resumed report in the onStart that directly follows creation.
    this.trackOnStart = false;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    getMenuInflater().inflate(R.menu.bw_brochure_viewer, paramMenu);
    (this.clickoutToggleItem = paramMenu.findItem(R.id.bw_clickout_toggle)).setIcon(ThemeColors.pick(this.appearance.getPrimaryColor(), this.appearance.getOffsetY(), R.drawable.bw_ic_clickout_24dp_dark, R.drawable.bw_ic_clickout_24dp_light));
    // Item visibility comes from the flags set through setClickoutToggleVisible and
    // setInfoButtonVisible, since the presenter may call those before the menu exists.
    this.clickoutToggleItem.setVisible(this.clickoutToggleVisible);
    (this.infoItem = paramMenu.findItem(R.id.bw_show_info)).setIcon(ThemeColors.pick(this.appearance.getPrimaryColor(), this.appearance.getOffsetY(), R.drawable.bw_ic_info_24dp_dark, R.drawable.bw_ic_info_24dp_light));
    this.infoItem.setVisible(this.infoButtonVisible);
    return super.onCreateOptionsMenu(paramMenu);
  }

  @Override
  protected void onDestroy()
  {
    this.presenter.release();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    if (paramMenuItem.getItemId() == R.id.bw_clickout_toggle)
    {
      BrochureAdapter localBrochureAdapter = this.adapter;
      // Flips clickout visibility in the adapter; the value is saved in onSaveInstanceState.
      localBrochureAdapter.setClickoutsVisible(!localBrochureAdapter.areClickoutsVisible());
      return true;
    }
    if (paramMenuItem.getItemId() == R.id.bw_show_info)
    {
      toggleInfo();
      return true;
    }
    // The toolbar's up arrow acts like back.
    if (paramMenuItem.getItemId() == android.R.id.home)
    {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(paramMenuItem);
  }

  @Override
  protected void onRestoreInstanceState(Bundle paramBundle)
  {
    // Restores the position counted without the preview, keeping the existing value if none was
    // saved; clickouts default to visible.
    this.pendingPosition = paramBundle.getInt("current_position", this.pendingPosition);
    this.adapter.setClickoutsVisible(paramBundle.getBoolean("clickouts_visible", true));
    super.onRestoreInstanceState(paramBundle);
  }

  @Override
  protected void onSaveInstanceState(Bundle paramBundle)
  {
    // The position is saved without the preview slot; on the preview page itself (position 0) this
    // stores -1, so leavePreview after a restore goes to the first page.
    paramBundle.putInt("current_position", this.adapter.hasPreview() ? this.pager.getCurrentItem() - 1 : this.pager.getCurrentItem());
    paramBundle.putBoolean("clickouts_visible", this.adapter.areClickoutsVisible());
    super.onSaveInstanceState(paramBundle);
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    // When returning from a stop, the visible brochure page is reported to the presenter again.
    if (this.trackOnStart)
    {
      int i = this.pager.getCurrentItem();
      if (this.adapter.isBrochurePage(i))
        this.presenter.onPageResumed(this.adapter.getBrochure(i), this.adapter.getPageNumber(i));
    }
    else
      this.trackOnStart = true;
  }

  @Override
  protected void onStop()
  {
    // Tracking and pending requests stop while the activity is not visible; onStart resumes
    // reporting through onPageResumed.
    this.presenter.stopTracking();
    this.presenter.cancelRequests();
    super.onStop();
  }

  @Override
  public void setBrochures(List paramList)
  {
    runOnUiThread(() -> this.adapter.setBrochures(paramList));
  }

  @Override
  public void setClickoutToggleVisible(boolean paramBoolean)
  {
    this.clickoutToggleVisible = paramBoolean;
    MenuItem localMenuItem = this.clickoutToggleItem;
    if (localMenuItem != null)
      localMenuItem.setVisible(paramBoolean);
  }

  @Override
  public void setInfoButtonVisible(boolean paramBoolean)
  {
    this.infoButtonVisible = paramBoolean;
    MenuItem localMenuItem = this.infoItem;
    if (localMenuItem != null)
      localMenuItem.setVisible(paramBoolean);
  }

  @Override
  public void setToolBarTitle(int paramInt, Object... paramArrayOfObject)
  {
    this.toolbar.setTitle(getString(paramInt, paramArrayOfObject));
  }

  @Override
  public void showDiscoverBrochure(Brochure paramBrochure)
  {
    // Discover brochures open in a separate web view activity, themed with the same appearance.
    startActivity(WebViewActivity.createIntent(this, this.api.getDiscoverUrl(paramBrochure.id), this.appearance));
  }

  @Override
  public void showTileoutBrochure(Uri paramUri)
  {
    UriLauncher.open(this, paramUri);
  }

  @Override
  public void view(Uri paramUri)
  {
    // Hands the URI to whichever app handles ACTION_VIEW.
    startActivity(new Intent("android.intent.action.VIEW").setData(paramUri));
  }
}
