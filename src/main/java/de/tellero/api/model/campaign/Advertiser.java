/*
 * Holds an advertiser's company name and its creation and last-change timestamps, on top of
 * whatever AdvertiserBase supplies. The constructor sets all three, and the setters can replace
 * them later. The getters return the stored Date objects themselves, so a caller that mutates one
 * changes this advertiser too.
 */
package de.tellero.api.model.campaign;

import java.io.Serializable;
import java.util.Date;

public class Advertiser extends AdvertiserBase implements Serializable {

	String companyName;
	Date createdAt;
	Date modifiedAt;
	
	public Advertiser(String companyName, Date createdAt, Date modifiedAt) {
		this.companyName = companyName;
		this.createdAt = createdAt;
		this.modifiedAt = modifiedAt;
	}

	public String getCompanyName() {
		return companyName;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public Date getModifiedAt() {
		return modifiedAt;
	}
	
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setModifiedAt(Date modifiedAt) {
		this.modifiedAt = modifiedAt;
	}
}
