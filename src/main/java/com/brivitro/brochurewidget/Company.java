/*
 * Holds a company's title, logo and industry, as filled in by CompanyMapper.
 */
package com.brivitro.brochurewidget;

import ads.Image2;

class Company {
    Industry industry;
    Image2 logo;
    String title;
}
