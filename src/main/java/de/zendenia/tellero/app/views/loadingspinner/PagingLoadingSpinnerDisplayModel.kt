/*
 * An empty display model type for the paging loading spinner; it carries no data.
 */
package de.zendenia.tellero.app.views.loadingspinner

class PagingLoadingSpinnerDisplayModel
