/*
 * Carries the article id for the teaser article screen between a Bundle, a fluent builder and the
 * view model. The same "articleId" key is used to read and write the Bundle, and the activity uses
 * it too when it handles deep links.
 */
package de.zendenia.tellero.app.screen.magazine;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class TeaserArticleParams extends NavParams implements NavParams.Injector<TeaserArticleViewModel> {

    private String articleId;

    public TeaserArticleParams(Bundle bundle) {
        articleId = bundle.getString("articleId");
    }

    public TeaserArticleParams() {
    }

    public static TeaserArticleParams from(Bundle bundle) {
        return new TeaserArticleParams(bundle);
    }

    public static TeaserArticleParams create() {
        return new TeaserArticleParams();
    }

    @Override
    public void inject(TeaserArticleViewModel viewModel) {
        // Writes the id straight into the view model's field; loadAll reads that field, so it must
        // be set before the view model loads.
        viewModel.articleId = articleId;
    }

    /**
     * Returns this, so calls can be chained after create().
     */
    public TeaserArticleParams articleId(String articleId) {
        this.articleId = articleId;
        return this;
    }

    public String articleId() {
        return articleId;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", articleId);
        return bundle;
    }

}
