package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model;

import c.c.e.u.c_2;

import java.util.ArrayList;

/**
 * The type nests itself through appsList, so one instance can hold further entries with the same
 * fields.
 */
public class ResponseModel
{
    /**
     * Each c_2 string here equals its field's name. A renamed field keeps its old string unless
     * both are changed.
     */
    @c_2("image")
    private String image;

    @c_2("fbBannerId")
    private String fbBannerId;

    @c_2("fbnativeId")
    private String fbnativeId;

    @c_2("fbfullId")
    private String fbfullId;

    @c_2("ad_mob_count")
    private int ad_mob_count;

    @c_2("ad2_mob_count")
    private int ad2_mob_count;

    @c_2("adx_count")
    private int adx_count;

    @c_2("fbadCount")
    private int fbadCount;

    @c_2("link")
    private String link;

    @c_2("title")
    private String title;


    @c_2("isshowdownloader")
    private int isshowdownloader;

    /**
     * Public and returned as-is by getAppsList, so a caller's changes to the list alter this
     * object. It reads null until assigned.
     */
    @c_2("appsList")
    public ArrayList<ResponseModel> appsList;


    @c_2("policy_url")
    private String policy_url;


    /**
     * Held as a String, unlike the int is... flags, so it cannot be checked as 0 or 1 like them.
     */
    @c_2("show_amb_load")
    private String show_amb_load;


    /**
     * Ids come in amb and amb2 pairs with separate getters; nothing in this class chooses between
     * them.
     */
    @c_2("amb_inter_id")
    private String amb_inter_id;

    @c_2("amb2_inter_id")
    private String amb2_inter_id;

    @c_2("amb_banner_id")
    private String amb_banner_id;

    @c_2("amb2_banner_id")
    private String amb2_banner_id;

    @c_2("amb_native_id")
    private String amb_native_id;

    @c_2("amb2_native_id")
    private String amb2_native_id;

    @c_2("amb_open_id")
    private String amb_open_id;

    @c_2("amb2_open_id")
    private String amb2_open_id;



    @c_2("adx_inter_id")
    private String adx_inter_id;

    @c_2("adx_banner_id")
    private String adx_banner_id;

    @c_2("adx_native_id")
    private String adx_native_id;
    @c_2("isappopenads")
    private int isappopenads;



    @c_2("adx_open_id")
    private String adx_open_id;

    @c_2("isBannerOnsecurescreen")
    private int isBannerOnsecurescreen;

    @c_2("isBannerOnplayerscreen")
    private int isBannerOnplayerscreen;


    @c_2("isBannerOnstatussaverscreen")
    private int isBannerOnstatussaverscreen;


    @c_2("isBannerOnhidevideoscreen")
    private int isBannerOnhidevideoscreen;


    @c_2("isBannerOnzoomimagescreen")
    private int isBannerOnzoomimagescreen;


    @c_2("isBannerOnfolderlist")
    private int isBannerOnfolderlist;


    @c_2("isBannerOnvideolistscreen")
    private int isBannerOnvideolistscreen;


    @c_2("isBannerOnvideofragment")
    private int isBannerOnvideofragment;


    @c_2("isBannerOnhomescreenbottom")
    private int isBannerOnhomescreenbottom;

    @c_2("isNativeOnStartScreen")
    private  int isNativeOnStartScreen;


    @c_2("isNativeOnsecondStartScreen")
    private int isNativeOnsecondStartScreen;


    @c_2("isNativeOnvideodownloaderScreen")
    private int isNativeOnvideodownloaderScreen;


    /**
     * The class has no setters and no constructor taking values. Every field reads 0 or null
     * unless assigned outside these methods.
     */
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
