package de.tellero.api.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * One ingredient line of a recipe. The amount is for the recipe's own number of servings and is
 * scaled to other servings on display.
 */
public class Ingredient implements Serializable {

    private String name;
    private String usageInfo;
    private String url;
    private String unit;
    private Double amount;
    private String foodId;

    public String getName() {
        return name;
    }

    public String getUsageInfo() {
        return usageInfo;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return url != null && !url.isEmpty();
    }

    public String getUnit() {
        return unit;
    }

    public Double getAmount() {
        return amount;
    }

    public String getFoodId() {
        return foodId;
    }

    /**
     * The name followed by the usage info: "Zwiebel" and ", gehackt" give "Zwiebel, gehackt";
     * other usage info is separated by a space.
     */
    public String getNameWithUsageInfo() {
        if (usageInfo == null || usageInfo.trim().isEmpty()) {
            return name;
        }
        return usageInfo.startsWith(",") ? name + usageInfo : name + " " + usageInfo;
    }

    /**
     * The amount scaled from originalServings to servings: 200 for 4 gives 100 for 2.
     */
    public double getAmountFor(Integer originalServings, Integer servings) {
        if (amount == null) {
            return 0;
        }
        if (originalServings == null || servings == null || originalServings == 0) {
            return amount;
        }
        return amount / originalServings * servings;
    }

    /**
     * The scaled amount as a readable number with fractions, then the unit: "1½ EL". A missing
     * amount leaves only the unit.
     */
    public String getAmountAndUnit(Integer originalServings, Integer servings) {
        final double scaled = getAmountFor(originalServings, servings);
        final StringBuilder result = new StringBuilder();
        if (scaled > 0) {
            result.append(IngredientHelper.getHumanReadableDouble(scaled));
        }
        if (unit != null && !unit.isEmpty()) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(unit);
        }
        return result.toString();
    }

    /**
     * The scaled amount as a plain decimal with at most two places ("1.5"); empty without amount.
     */
    public String getDecimalFormattedAmount(Integer originalServings, Integer servings) {
        final double scaled = getAmountFor(originalServings, servings);
        if (scaled <= 0) {
            return "";
        }
        return String.format(Locale.US, "%.2f", scaled).replaceAll("\\.?0+$", "");
    }

    /**
     * Amount, unit, name and usage info in one line: "100 g Mehl, gesiebt".
     */
    public String getFullDisplayRepresentation(int originalServings, int servings) {
        final String amountAndUnit = getAmountAndUnit(originalServings, servings);
        return amountAndUnit.isEmpty() ? getNameWithUsageInfo() : amountAndUnit + " " + getNameWithUsageInfo();
    }

    private String unitId;

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /** The name with its usage info, for the given servings. */
    public String getCleanedName(Integer originalServings, Integer servings) {
        return getNameWithUsageInfo();
    }

    /** The scaled amount as a readable number with fractions ("1½"); empty without amount. */
    public String getFormattedAmount(Integer originalServings, Integer servings) {
        final double scaled = getAmountFor(originalServings, servings);
        return scaled > 0 ? IngredientHelper.getHumanReadableDouble(scaled) : "";
    }

    /** The unit, empty when there is none. */
    public String getFormattedUnit(Integer originalServings, Integer servings) {
        return unit != null ? unit : "";
    }
}
