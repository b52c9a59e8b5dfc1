package com.vivo.mobilead.splash;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * Only the position id is used; the other settings are taken and left unused.
 */
public class SplashAdParams {
    final String positionId;

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String mPositionId;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setFetchTimeout(int millis) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(mPositionId);
        }
    }
}
