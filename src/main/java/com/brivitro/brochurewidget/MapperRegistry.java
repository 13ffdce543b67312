/*
 * Returns a new JSON reader for a given model class, picking by exact class equality. Subclasses
 * therefore do not match. Any class not listed throws IllegalArgumentException. The result is a
 * raw JsonAdapter, so callers must cast what it reads.
 */
package com.brivitro.brochurewidget;

import ads.Image2;
import ads.ImageParser;
import json.JsonAdapter;

import com.brivitro.brochurewidget.BrochureTrack.TrackLocation;

public abstract class MapperRegistry {
    public static JsonAdapter forClass(Class clazz) {
        if(clazz.equals(Company.class)) return new CompanyMapper();
        if(clazz.equals(Industry.class)) return new IndustryMapper();
        if(clazz.equals(OffersResponse.class)) return new OffersResponseParser();
        if(clazz.equals(Brochure.class)) return new BrochureMapper();
        if(clazz.equals(Brochure.Pages.class)) return new PagesParser();
        if(clazz.equals(Brochure.BrochurePage.class)) return new BrochurePageParser();
        if(clazz.equals(Brochure.Hotspot.class)) return new HotspotParser();
        if(clazz.equals(Store2.class)) return new StoreMapper();
        if(clazz.equals(Store2.Address2.class)) return new AddressParser();
        if(clazz.equals(Image2.class)) return new ImageParser();
        if(clazz.equals(BrochureTrack.class)) return new TrackMapper();
        if(clazz.equals(TrackLocation.class)) return new LocationMapper();
        if(clazz.equals(BrochureResponse.class)) return new ResponseReader();
        // For example, passing String.class fails with "No mapper defined for java.lang.String".
        throw new IllegalArgumentException("No mapper defined for " + clazz.getName());
    }
}
