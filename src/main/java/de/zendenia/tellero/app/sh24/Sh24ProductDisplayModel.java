/*
 * Wraps one product with its list position and media base URL, and derives display strings from
 * the product's costs in cents. Prices use a comma before the last two digits, followed by a
 * currency symbol. From-prices get a leading "ab". The discount is a whole percentage taken from
 * old and current price. The image URL joins the base, a size segment and the first image id.
 */
package de.zendenia.tellero.app.sh24;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;

import de.zendenia.tellero.app.sh24.model.Sh24ProductModel;

public class Sh24ProductDisplayModel {

    final Sh24ProductModel productModel;
    final String baseImageUrl;
    final int position;

    public Sh24ProductDisplayModel(int position, String baseImageUrl, Sh24ProductModel productModel) {
        this.position = position;
        this.baseImageUrl = baseImageUrl;
        this.productModel = productModel;
    }

    public int getPosition() {
        return position;
    }

    public Sh24ProductModel getProductModel() {
        return productModel;
    }

    /**
     * A currency code of "EUR" becomes the euro sign. Any other code is shown unchanged, so the
     * result looks like "12,99 €".
     */
    public String getCurrency() {
        return "EUR".equals(productModel.getCosts().getCurrency()) ? "\u20AC" : productModel.getCosts().getCurrency();
    }

    public String shippingCost() {
        return formatPrice(productModel.getCosts().getShippingInCents()) + " " + getCurrency();
    }

    public String price() {

        String price = formatPrice(productModel.getCosts().getPriceInCents()) + " " + getCurrency();

        // A from-price reads "ab 12,99 €".
        if(productModel.getCosts().isPriceFrom()) {
            price = "ab " + price;
        }

        return price;
    }

    public String oldPrice() {
        return formatPrice(productModel.getCosts().getOldPriceInCents()) + " " + getCurrency();
    }

    public String discountPercent() {

        double oldPrice = productModel.getCosts().getOldPriceInCents();
        double price = productModel.getCosts().getPriceInCents();
        // The percentage is truncated toward zero before it is subtracted. For old 2000 and price
        // 1500: 100.0/2000*1500 = 75, so the result is "- 25 %". For old 3000 and price 1999:
        // 66.63 truncates to 66, so the result is "- 34 %".
        int percent = 100 - (int)(100.0 / oldPrice * price);

        return "- " + percent  + " %";
    }

    public boolean hasDiscount() {
        return productModel.getCosts().getOldPriceInCents() > 0;
    }

    /**
     * Pads the digits to at least three characters so there is always a digit before the comma: 5
     * becomes "005", then "0,05"; 42 becomes "0,42"; 1299 becomes "12,99".
     */
    private String formatPrice(int price) {
        String priceStr = String.valueOf(price);

        if(priceStr.length() == 1) {
            priceStr =  "00"+priceStr;
        }

        if(priceStr.length() == 2) {
            priceStr =  "0"+priceStr;
        }

        int decimalStart = priceStr.length() - 2;
        SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf(priceStr).insert(decimalStart, ",");
        return stringBuilder.toString();
    }

    /**
     * Returns null when the image list is null or empty, and imageUrl passes that null on.
     */
    private String firstImageId() {
        if(productModel.getImages() != null && productModel.getImages().size() > 0) {
            return productModel.getImages().get(0);
        }

        return null;
    }

    @SuppressLint("DefaultLocale")
    public String imageUrl(String imageSize) {

        String imageId = firstImageId();

        if(imageId == null) {
            return null;
        }

        // The result has the form base/size/id, with slashes between the parts.
        return String.format("%s/%s/%s", baseImageUrl, imageSize, imageId);
    }

}
