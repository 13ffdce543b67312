/*
 * Builds, once in the constructor, a flat list of grid tiles for a paged grid in which an ad can
 * take a full row at the start of a page. An Integer entry is a content index, a String is an ad
 * unit id and null is an empty filler tile. getCellCount, getTileType and getItemViewType only
 * read this list, and getAdHolder turns an ad unit id into a view through a caching factory.
 */
package de.zendenia.tellero.ads;

import android.content.Context;

import de.zendenia.tellero.adapter.CachingAdHolderFactory;

import java.util.ArrayList;
import java.util.SortedMap;

/**
 * Calculates the location of GridView tile types (like ads).
 */
public class GridViewAdLocationCalculator {

    public static final int VIEW_TYPE_CONTENT = 0;
    public static final int VIEW_TYPE_EMPTY = 1;

    private final ArrayList<Object> tileTypes;
    private final int cells;
    private final int columns;
    private final CachingAdHolderFactory cachingAdHolderFactory = new CachingAdHolderFactory();
    private final SortedMap<Integer, String> pagesToAds;
    private final String contentDescription;
    private final int rowsPerPage;

    public GridViewAdLocationCalculator(int cells, int rowsPerPage, int columns, SortedMap<Integer, String> pagesToAds, String contentDescription) {
        this.cells = cells;
        this.pagesToAds = pagesToAds;
        this.rowsPerPage = rowsPerPage;
        this.columns = columns;
        this.contentDescription = contentDescription;
        // Capacity estimate: one ad row of columns tiles per mapped page plus one tile per content
        // cell.
        tileTypes = new ArrayList<>(pagesToAds.size() * columns + cells);
        initTileTypes();
    }

    public int getViewTypeCount() {
        return 3;
    }

    public int getItemViewType(int position) {
        final Object tileType = getTileType(position);
        // Null tiles map to VIEW_TYPE_EMPTY, String ad tiles to -1 and content indexes to
        // VIEW_TYPE_CONTENT.
        return tileType == null ? VIEW_TYPE_EMPTY : tileType instanceof String ? -1 : VIEW_TYPE_CONTENT;
    }

    private void initTileTypes() {
        // prefill adLocations
        int tile = 0;
        int index = 0;
        int tilesPerPage = rowsPerPage * columns;
        while (index < cells) {
            // each cell have an number, from 0 to n.
            if ((tile % tilesPerPage) == 0 && pagesToAds.containsKey(tile / tilesPerPage)) {
                tileTypes.add(pagesToAds.get(tile / tilesPerPage));
                tile++;
                for (int i = 1; i < columns; i++) {
                    tileTypes.add(null);
                    tile++;
                }
            } else {
                tileTypes.add(index++);
                tile++;
            }
        }
        // The Integer.MAX_VALUE key marks one ad placed after all content. The current row is
        // padded with nulls first so the ad starts a new row: tile 5 with 2 columns adds one null,
        // while tile 6 gives fillToLineEnd 2, which equals columns, so nothing is added.
        if (pagesToAds.containsKey(Integer.MAX_VALUE)) {
            int fillToLineEnd = columns - tile % columns;
            if (fillToLineEnd < columns) {
                for (int i = 0; i < fillToLineEnd; i++) {
                    tileTypes.add(null);
                    tile++;
                }
            }
            tileTypes.add(pagesToAds.get(Integer.MAX_VALUE));
        }
    }

    public int getCellCount() {
        return tileTypes.size();
    }

    public Object getTileType(int position) {
        return tileTypes.get(position);
    }

    public AdHolder getAdHolder(Context context, int position, String adUnitId) {
        // A null ad unit id yields null without building anything.
        return adUnitId == null ? null : cachingAdHolderFactory.buildAdHolder(context, adUnitId, position, contentDescription);
    }
}
