/*
 * Renders one slide: an image chosen by device type and the title on a semi-transparent band
 * tinted with the slide's color, with optional impression tracking. A tap routes by the slide's
 * subtype. Search slides open the search screen with the slide's criteria, and magazine slides
 * open the article screen by magazine id. Other subtypes do nothing on tap.
 */
package de.zendenia.tellero.fragment.superslider;

import android.content.Intent;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.MagazinArticleActivity_;
import de.zendenia.tellero.SearchActivity_;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.api.model.datastore.AppConfigDataGuiContentMagazine;
import de.tellero.api.model.datastore.AppConfigDataGuiContentSearch;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.NetworkImageView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * A ui element depicting one slide of a superslider.
 */
@EFragment(R.layout.fragment_superslider_slide)
public class SupersliderSlideFragment extends BaseFragment {

    /**
     * Same text as the slideData field name, which AndroidAnnotations uses as the default argument
     * key.
     */
    public static final String ARG_SLIDE_DATA = "slideData";
    /**
     * 200 of 255 leaves the band about 78% opaque.
     */
    private static final int TEXT_BACKGROUND_ALPHA = 200; // ranges between 0 and 255

    @ViewById
    public RelativeLayout slide;

    @ViewById
    public TextView slideText;

    @ViewById
    public NetworkImageView slideImage;

    @Bean
    public VolleySingleton volleySingleton;

    @Bean
    public TrackingSingleton trackingSingleton;
    @Bean
    public DatastoreSingleton datastoreSingleton;

    @FragmentArg
    public AppConfigDataGuiContent slideData;

    @AfterViews
    public void init() {
        slideImage.setDefaultImageResId(R.drawable.noimage512x338);

        // Uses the same phone-or-tablet check as the parent slider's filter, so the URL loaded is
        // the one that filter found non-empty.
        if(!DeviceTypeHelper.isPhone())
            slideImage.setImageUrl(slideData.getImageURLs().getAndroidTablet(), volleySingleton.getImageLoader());
        else
            slideImage.setImageUrl(slideData.getImageURLs().getAndroidPhone(), volleySingleton.getImageLoader());
        slideText.setText(slideData.getTitle());

        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse.
        int textBackgroundColor = Color.parseColor(slideData.getColor());
        // Keeps only the RGB of the configured color and forces the alpha. For example, "#FF0000"
        // becomes argb(200, 255, 0, 0).
        int textBackgroundColorWithAlpha = Color.argb(TEXT_BACKGROUND_ALPHA, Color.red(textBackgroundColor), Color.green(textBackgroundColor), Color.blue(textBackgroundColor));
        slideText.setBackgroundColor(textBackgroundColorWithAlpha);

        // tracking of impressions
        if (slideData.isTrackShow()) {
            // The title is the only tracking variable and is sent under key "1".
            Map<String, String> trackingVars = new HashMap<String, String>();
            trackingVars.put("1", slideData.getTitle());
            // The action name depends on the subtype. Slides of any other subtype record no
            // impression even when isTrackShow is true.
            if (slideData instanceof AppConfigDataGuiContentSearch) {
                trackingSingleton.trackAction("de.app.home", "feature.search.show", trackingVars);
            } else if (slideData instanceof AppConfigDataGuiContentMagazine) {
                trackingSingleton.trackAction("de.app.home", "feature.article.show", trackingVars);
            }
        }
    }

    @Click(R.id.slide)
    public void onClick() {
        if (slideData instanceof AppConfigDataGuiContentSearch) {
            // Click tracking is not gated by isTrackShow, unlike impressions.
            trackingSingleton.trackAction("de.app.home", "feature.search.read");

            Intent i = new Intent(getActivity(), SearchActivity_.class);
            i.setAction(Intent.ACTION_SEARCH);

            Search searchCriteria = ((AppConfigDataGuiContentSearch) slideData).getSearchCriteria();
            // The slide title is written into the criteria as its description text before the
            // criteria go out as the "search" extra.
            searchCriteria.setDescriptionText(slideData.getTitle());
            i.putExtra("search", searchCriteria);
            startActivity(i);
        } else if (slideData instanceof AppConfigDataGuiContentMagazine) {
            // via ID only
            MagazinArticleActivity_.intent(getActivity()).magazineId(((AppConfigDataGuiContentMagazine) slideData).getMagazineId()).start();
        }
    }
}
