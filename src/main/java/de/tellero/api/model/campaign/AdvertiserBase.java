package de.tellero.api.model.campaign;

import java.io.Serializable;

/**
 * The advertiser behind a campaign: its id and the id of its user account.
 */
public class AdvertiserBase implements Serializable {

	int id;
	String userId;

	public int getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}
}
