/*
 * Holds an industry's id and title, as filled in by IndustryMapper.
 */
package com.brivitro.brochurewidget;

class Industry {
    long id;
    String title;
}
