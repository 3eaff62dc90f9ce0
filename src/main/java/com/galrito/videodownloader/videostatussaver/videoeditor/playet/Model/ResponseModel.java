/*
 * Carries one JSON response as Gson deserializes it, each field bound to the key in its
 * SerializedName annotation. It holds string ids, int counters and flags, a few text and link
 * strings, and appsList, a nested list of the same type. The class has no setters or explicit
 * constructor, so apart from the public appsList the fields are set only through Gson's reflection
 * and read through plain getters. A key missing from the JSON leaves its field at the Java
 * default, so the getter then returns null for strings and 0 for ints.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseModel
{
    /**
     * Each SerializedName string here equals its field's name. A renamed field keeps its old string unless
     * both are changed.
     */
    @SerializedName("image")
    private String image;

    /**
     * Gson matches keys case-sensitively, so fbBannerId and fbnativeId must arrive spelled exactly
     * as written, mixed capitals included; a key with different case leaves the field null.
     */
    @SerializedName("fbBannerId")
    private String fbBannerId;

    @SerializedName("fbnativeId")
    private String fbnativeId;

    @SerializedName("fbfullId")
    private String fbfullId;

    /**
     * For these int counters, a quoted numeric value such as "3" is read as 3, but a non-numeric
     * or fractional value makes Gson throw and the whole response fails to parse.
     */
    @SerializedName("ad_mob_count")
    private int ad_mob_count;

    @SerializedName("ad2_mob_count")
    private int ad2_mob_count;

    @SerializedName("adx_count")
    private int adx_count;

    @SerializedName("fbadCount")
    private int fbadCount;

    @SerializedName("link")
    private String link;

    @SerializedName("title")
    private String title;


    /**
     * isshowdownloader and the later is-prefixed fields are ints, not booleans, so a JSON true or
     * false for any of them makes Gson throw instead of setting 0 or 1.
     */
    @SerializedName("isshowdownloader")
    private int isshowdownloader;

    /**
     * Each element is parsed as a full ResponseModel, so entries reuse keys such as title, link
     * and image and leave their other fields at defaults; the list is null when the key is absent
     * and empty for [].
     */
    @SerializedName("appsList")
    public ArrayList<ResponseModel> appsList;


    @SerializedName("policy_url")
    private String policy_url;


    /**
     * show_amb_load is declared String while the is-prefixed values are ints, so it must be
     * compared as text; Gson reads a JSON number here as its string form, so 1 becomes "1".
     */
    @SerializedName("show_amb_load")
    private String show_amb_load;


    /**
     * The amb and amb2 ids come in pairs for inter, banner, native and open, and each getter
     * returns only its own field; nothing here falls back from one to the other when a value is
     * null.
     */
    @SerializedName("amb_inter_id")
    private String amb_inter_id;

    @SerializedName("amb2_inter_id")
    private String amb2_inter_id;

    @SerializedName("amb_banner_id")
    private String amb_banner_id;

    @SerializedName("amb2_banner_id")
    private String amb2_banner_id;

    @SerializedName("amb_native_id")
    private String amb_native_id;

    @SerializedName("amb2_native_id")
    private String amb2_native_id;

    @SerializedName("amb_open_id")
    private String amb_open_id;

    @SerializedName("amb2_open_id")
    private String amb2_open_id;



    @SerializedName("adx_inter_id")
    private String adx_inter_id;

    @SerializedName("adx_banner_id")
    private String adx_banner_id;

    @SerializedName("adx_native_id")
    private String adx_native_id;
    @SerializedName("isappopenads")
    private int isappopenads;



    @SerializedName("adx_open_id")
    private String adx_open_id;

    @SerializedName("isBannerOnsecurescreen")
    private int isBannerOnsecurescreen;

    @SerializedName("isBannerOnplayerscreen")
    private int isBannerOnplayerscreen;


    @SerializedName("isBannerOnstatussaverscreen")
    private int isBannerOnstatussaverscreen;


    @SerializedName("isBannerOnhidevideoscreen")
    private int isBannerOnhidevideoscreen;


    @SerializedName("isBannerOnzoomimagescreen")
    private int isBannerOnzoomimagescreen;


    @SerializedName("isBannerOnfolderlist")
    private int isBannerOnfolderlist;


    @SerializedName("isBannerOnvideolistscreen")
    private int isBannerOnvideolistscreen;


    @SerializedName("isBannerOnvideofragment")
    private int isBannerOnvideofragment;


    @SerializedName("isBannerOnhomescreenbottom")
    private int isBannerOnhomescreenbottom;

    @SerializedName("isNativeOnStartScreen")
    private  int isNativeOnStartScreen;


    @SerializedName("isNativeOnsecondStartScreen")
    private int isNativeOnsecondStartScreen;


    @SerializedName("isNativeOnvideodownloaderScreen")
    private int isNativeOnvideodownloaderScreen;


    public int getIsappopenads() {
        return isappopenads;
    }

    public String getAmb_inter_id() {
        return amb_inter_id;
    }

    public String getAmb2_inter_id() {
        return amb2_inter_id;
    }

    public String getAmb_banner_id() {
        return amb_banner_id;
    }

    public String getAmb2_banner_id() {
        return amb2_banner_id;
    }

    public String getAmb_native_id() {
        return amb_native_id;
    }

    public String getAmb2_native_id() {
        return amb2_native_id;
    }

    public String getAmb_open_id() {
        return amb_open_id;
    }

    public String getAmb2_open_id() {
        return amb2_open_id;
    }

    public String getAdx_inter_id() {
        return adx_inter_id;
    }

    public String getAdx_banner_id() {
        return adx_banner_id;
    }

    public String getAdx_native_id() {
        return adx_native_id;
    }

    public String getAdx_open_id() {
        return adx_open_id;
    }

    public int getIsBannerOnsecurescreen() {
        return isBannerOnsecurescreen;
    }

    public int getIsBannerOnplayerscreen() {
        return isBannerOnplayerscreen;
    }

    public int getIsBannerOnstatussaverscreen() {
        return isBannerOnstatussaverscreen;
    }

    public int getIsBannerOnhidevideoscreen() {
        return isBannerOnhidevideoscreen;
    }

    public int getIsBannerOnzoomimagescreen() {
        return isBannerOnzoomimagescreen;
    }

    public int getIsBannerOnfolderlist() {
        return isBannerOnfolderlist;
    }

    public int getIsBannerOnvideolistscreen() {
        return isBannerOnvideolistscreen;
    }

    public int getIsBannerOnvideofragment() {
        return isBannerOnvideofragment;
    }

    public int getIsBannerOnhomescreenbottom() {
        return isBannerOnhomescreenbottom;
    }

    public int getIsNativeOnStartScreen() {
        return isNativeOnStartScreen;
    }

    public int getIsNativeOnsecondStartScreen() {
        return isNativeOnsecondStartScreen;
    }

    public int getIsNativeOnvideodownloaderScreen() {
        return isNativeOnvideodownloaderScreen;
    }

    public String getFbnativeId() {
        return fbnativeId;
    }

    public String getFbBannerId() {
        return fbBannerId;
    }

    public String getFbfullId() {
        return fbfullId;
    }

    public int getFbadCount() {
        return fbadCount;
    }

    public int getAdx_count() {
        return adx_count;
    }

    public int getIsshowdownloader() {
        return isshowdownloader;
    }

    /**
     * Returns the live list without copying, so changes made through the result change this
     * object.
     */
    public ArrayList<ResponseModel> getAppsList() {
        return appsList;
    }

    public String getShow_amb_load() {
        return show_amb_load;
    }

    public String getPolicy_url() {
        return policy_url;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getAd_mob_count() {
        return ad_mob_count;
    }

    public int getAd2_mob_count() {
        return ad2_mob_count;
    }

    public String getImage() {
        return image;
    }
}
