/*
 * Holds a store's name, subtitle, address and location image. The address renders as a street line
 * followed by the zipcode and city.
 */
package com.brivitro.brochurewidget;

import ads.Image2;

class Store2 {
    String name;
    String subtitle;
    Address2 address;
    Image2 location;

    static class Address2 {
        String street;
        String zipcode;
        String city;

        @Override
        public String toString() {
            return street + "\n" + zipcode + " " + city;
        }
    }
}
