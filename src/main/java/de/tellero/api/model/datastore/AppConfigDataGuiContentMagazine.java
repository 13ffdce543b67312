/*
 * Promoted-content entry for a magazine: its id, an optional lead story URL, and a promo-article
 * Boolean exposed as getPromoArticle and setPromoArticle.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigDataGuiContentMagazine extends AppConfigDataGuiContent implements Serializable
{

    private String magazineId;
    private String leadStoryUrl;
    private Boolean isPromoArticle;

    public void setLeadStoryUrl(String leadStoryUrl)
    {
        this.leadStoryUrl = leadStoryUrl;
    }

    public void setMagazineId(String magazineId)
    {
        this.magazineId = magazineId;
    }

    public String getMagazineId()
    {
        return magazineId;
    }

    public String getLeadStoryUrl()
    {
        return leadStoryUrl;
    }

    /**
     * False for null or "", but true for whitespace such as " ", since only emptiness is checked.
     */
    public boolean hasLeadStoryUrl()
    {
        return leadStoryUrl != null && !"".equals(leadStoryUrl);
    }

    public Boolean getPromoArticle() { return isPromoArticle; }

    public void setPromoArticle(Boolean isPromoArticle) { this.isPromoArticle = isPromoArticle; }
}
