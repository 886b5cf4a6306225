// Stand-in for the ad SDK's ad request (not served here): it describes an ad that is never served.
package com.bytedance.sdk.openadsdk;

/**
 * What a load asks for: the code id, the accepted sizes, deep-link support and the ad count.
 */
public class AdSlot {
    private final String codeId;
    private final int imageWidth;
    private final int imageHeight;
    private final float expressWidthDp;
    private final float expressHeightDp;
    private final boolean supportDeepLink;
    private final int adCount;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
        expressWidthDp = builder.expressWidthDp;
        expressHeightDp = builder.expressHeightDp;
        supportDeepLink = builder.supportDeepLink;
        adCount = builder.adCount;
    }

    public static class Builder {
        private String codeId;
        private int imageWidth;
        private int imageHeight;
        private float expressWidthDp;
        private float expressHeightDp;
        private boolean supportDeepLink;
        private int adCount;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** In pixels. */
        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        /** In dp; a height of 0 leaves the height to the ad. */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressWidthDp = widthDp;
            expressHeightDp = heightDp;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
