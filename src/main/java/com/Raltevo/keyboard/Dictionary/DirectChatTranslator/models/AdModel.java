/*
 * Describes one advertised app: its name, package, icon link, size, rating, provider, description
 * and drawable id. The getters for name, icon link, package, provider and size turn null into an
 * empty string, so callers always get a non-null value. getDisc does not do this.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models;

public class AdModel {

    private String name;
    private String packageName;
    private String iconLink;
    private String size;
    private long ratings;
    private String provider;
    private String disc;
    private int drawableId;

    /**
     * The public no-argument constructor lets an instance be created empty and then filled through
     * setters, which is how DataReqHandler's Firebase read maps each child.
     */
    public AdModel() {
    }

    /**
     * Sets only the name, drawable id and package. The remaining fields keep their defaults, so
     * the string getters return "" and getRatings returns "0".
     */
    public AdModel(String name, int drawableId, String packageName) {
        this.name = name;
        this.drawableId = drawableId;
        this.packageName = packageName;
    }

    public String getName() {
        if (name == null)
            return "";
        else
            return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconLink() {
        if (iconLink == null)
            return "";
        else
            return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public String getPackageName() {
        if (packageName == null)
            return "";
        else
            return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProvider() {
        if (provider == null)
            return "";
        else
            return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * Returns the count as a decimal string; for example, 4500 becomes "4500". The setter takes a
     * long.
     */
    public String getRatings() {
        return String.valueOf(ratings);
    }

    public void setRatings(long ratings) {
        this.ratings = ratings;
    }

    public String getSize() {
        if (size == null)
            return "";
        else
            return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored value as is, which can be null.
     */
    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    /**
     * Stays 0 unless it is set by the three-argument constructor or by the setter.
     */
    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
