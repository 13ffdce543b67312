package de.zendenia.tellero.app.screen.search;

/**
 * One entry of the search order spinner: the label shown and the orderBy/order values it sets on
 * the search parameters.
 */
public class SearchOrderElement {
    private final String name;
    private final int orderBy;
    private final int order;

    public SearchOrderElement(String name, int orderBy, int order) {
        this.name = name;
        this.orderBy = orderBy;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getOrder() {
        return order;
    }

    /**
     * The spinner's ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
