/* Stand-in for the MoPub SDK (com.mopub:mopub-sdk): no ad is ever served. */
package com.mopub.nativeads;

public class ViewBinder {
    public final int layoutId;
    public final int mainImageId, iconImageId, titleId, textId, privacyInformationIconImageId, sponsoredTextId;

    ViewBinder(Builder b) {
        layoutId = b.layoutId;
        mainImageId = b.mainImageId;
        iconImageId = b.iconImageId;
        titleId = b.titleId;
        textId = b.textId;
        privacyInformationIconImageId = b.privacyInformationIconImageId;
        sponsoredTextId = b.sponsoredTextId;
    }

    /**
     * No call-to-action ID or extras can be set here, unlike MoPub's builder; any ID left unset
     * stays 0.
     */
    public static class Builder {
        private final int layoutId;
        private int mainImageId, iconImageId, titleId, textId, privacyInformationIconImageId, sponsoredTextId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            privacyInformationIconImageId = id;
            return this;
        }

        public Builder sponsoredTextId(int id) {
            sponsoredTextId = id;
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
