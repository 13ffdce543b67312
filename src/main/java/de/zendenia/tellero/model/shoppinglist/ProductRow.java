/*
 * List row whose type field marks it as a heading or a product entry, carrying id, servings, name,
 * obtained flag, subline and a Product. It travels between Android components as a Parcelable:
 * writeToParcel and the Parcel constructor must handle fields in the same order, and CREATOR
 * rebuilds rows through that constructor. Rows sort by name, ignoring case.
 */
package de.zendenia.tellero.model.shoppinglist;

import android.os.Parcel;
import android.os.Parcelable;

import de.tellero.api.model.shoppinglist.Product;

public class ProductRow implements Parcelable, Comparable<ProductRow> {

    /**
     * Defined values for type; nothing in this class checks that type holds one of them.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_PRODUCT = 1;

    private String id;
    private int servings;
    private int type;
    private String name;
    /**
     * Boxed so it has three states: true, false or null.
     */
    private Boolean obtained;
    private String subline;
    private Product product;

    public ProductRow() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getServings() {
        return servings;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getObtained() {
        return obtained;
    }

    public void setObtained(Boolean obtained) {
        this.obtained = obtained;
    }

    public String getSubline() {
        return subline;
    }

    public void setSubline(String subline) {
        this.subline = subline;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field.
     */
    protected ProductRow(Parcel in) {
        id = in.readString();
        servings = in.readInt();
        type = in.readInt();
        name = in.readString();
        byte obtainedVal = in.readByte();
        // Decodes the obtained byte: 2 gives null, 0 gives false, and any other value, such as 1,
        // gives true.
        obtained = obtainedVal == 0x02 ? null : obtainedVal != 0x00;
        subline = in.readString();
        product = (Product) in.readValue(Product.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(servings);
        dest.writeInt(type);
        dest.writeString(name);
        // Parcel has no nullable boolean, so obtained is written as a byte: 2 for null, 1 for
        // true, 0 for false.
        if (obtained == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (obtained ? 0x01 : 0x00));
        }
        dest.writeString(subline);
        // writeValue stores the value's type with it, so the Parcel constructor reads it back with
        // readValue and Product's class loader.
        dest.writeValue(product);
    }

    @SuppressWarnings("unused")
    public static final Creator<ProductRow> CREATOR = new Creator<ProductRow>() {
        @Override
        public ProductRow createFromParcel(Parcel in) {
            return new ProductRow(in);
        }

        @Override
        public ProductRow[] newArray(int size) {
            return new ProductRow[size];
        }
    };

    @Override
    public int compareTo(ProductRow another) {
        // Case-insensitive name order, so "apple" sorts before "Banana". A null name on either row
        // throws NullPointerException.
        return getName().compareToIgnoreCase(another.getName());
    }
}
