package de.tellero.api.model.campaign;

import java.io.Serializable;

/**
 * A campaign's brand box for one placement; the link it opens when tapped.
 */
public class CampaignBrandbox implements Serializable {

	String actionUrl;

	public String findActionUrl() {
		return actionUrl;
	}
}
