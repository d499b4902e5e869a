/*
 * Mutable holder for one promotion: an int id, gym and chain ids, a start and an end value as
 * longs, a share URL, text, a URL, a target and a share image. PromotionDao_Impl reads it through
 * the getters when writing rows and fills it through the setters when reading them back.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import android.graphics.Bitmap;

public class Promotion {
   /**
    * Same table name that PromotionDao_Impl's SQL uses.
    */
   public static final String TABLE_NAME = "promotion";

    private int id;
    private String gymId;
    private long endDate;
    private String chainId;
    private String socialShareUrl;
    private long startDate;
    private String text;
    private String url;
    private String target;
    /**
     * Not among the stored columns: PromotionDao_Impl neither writes nor reads it, so a loaded
     * Promotion has null here and the image is lost on a round trip through the table.
     */
    private Bitmap promoShareImage;

    public String getChainId() {
        return chainId;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getGymId() {
        return gymId;
    }

    public int getId() {
        return id;
    }

    public Bitmap getPromoShareImage() {
        return promoShareImage;
    }

    public String getSocialShareUrl() {
        return socialShareUrl;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPromoShareImage(Bitmap promoShareImage) {
        this.promoShareImage = promoShareImage;
    }

    public void setSocialShareUrl(String socialShareUrl) {
        this.socialShareUrl = socialShareUrl;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
