/*
 * Bridge names for the magazine WebView, plus a javascript: URL that passes the body's
 * data-category-id attribute to processHTML on the category-id bridge.
 */
package de.zendenia.tellero.app.screen.magazine

const val JAVASCRIPT_INTERFACE_NAME_TRACKING_CALLBACK = "ck_tracking"
const val JAVASCRIPT_INTERFACE_NAME_NAVIGATION_CALLBACK = "ck_navigation"
const val JAVASCRIPT_INTERFACE_NAME_GET_CATEGORY_ID = "GetCategoryIdData"

const val JAVASCRIPT_METHOD_PROCESS_DATA_CATEGORY_ID =
    "javascript:window.$JAVASCRIPT_INTERFACE_NAME_GET_CATEGORY_ID.processHTML(document.getElementsByTagName('body')[0].getAttribute('data-category-id'));"
