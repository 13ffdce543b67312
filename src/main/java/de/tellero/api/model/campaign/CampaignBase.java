/*
 * Mutable holder for a campaign's int id, its name and an AdvertiserBase reference; the id reads 0
 * until setId is called.
 */
package de.tellero.api.model.campaign;

import java.io.Serializable;

public class CampaignBase implements Serializable {

	int id;
	AdvertiserBase advertiser;
	String name;
	
	public int getId() {
		return id;
	}
	public AdvertiserBase getAdvertiser() {
		return advertiser;
	}
	public String getName() {
		return name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAdvertiser(AdvertiserBase advertiser) {
		this.advertiser = advertiser;
	}

	public void setName(String name) {
		this.name = name;
	}
}
