package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        /**
         * Default CardView style
         */
        public static final int cardViewStyle = 0x7f02004d;
        public static final int cardBackgroundColor = 0x7f020047;
        public static final int cardCornerRadius = 0x7f020048;
        public static final int cardElevation = 0x7f020049;
        public static final int cardMaxElevation = 0x7f02004a;
        public static final int cardPreventCornerOverlap = 0x7f02004b;
        public static final int cardUseCompatPadding = 0x7f02004c;
        public static final int contentPadding = 0x7f02006b;
        public static final int contentPaddingBottom = 0x7f02006c;
        public static final int contentPaddingLeft = 0x7f02006d;
        public static final int contentPaddingRight = 0x7f02006e;
        public static final int contentPaddingTop = 0x7f02006f;
    }

    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 0x7f040027;
        public static final int cardview_light_background = 0x7f040028;
        public static final int cardview_shadow_end_color = 0x7f040029;
        public static final int cardview_shadow_start_color = 0x7f04002a;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 0x7f05004e;
        public static final int cardview_default_elevation = 0x7f05004f;
        public static final int cardview_default_radius = 0x7f050050;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 0x7f0e000d;
        public static final int CardView = 0x7f0e00a6;
        /**
         * Dark theme style for CardView.
         */
        public static final int CardView_Dark = 0x7f0e00a7;
        /**
         * Light theme style for CardView.
         */
        public static final int CardView_Light = 0x7f0e00a8;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_android_minWidth = 0x00000000;
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        public static final int CardView_contentPaddingTop = 0x0000000c;
        /**
         * Attributes that can be used with a CardView.
         *
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link androidx.cardview.R.styleable#CardView_android_minWidth android:minWidth}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_android_minHeight android:minHeight}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_cardBackgroundColor cardBackgroundColor}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_cardCornerRadius cardCornerRadius}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_cardElevation cardElevation}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_cardMaxElevation cardMaxElevation}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_cardUseCompatPadding cardUseCompatPadding}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_contentPadding contentPadding}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_contentPaddingBottom contentPaddingBottom}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_contentPaddingLeft contentPaddingLeft}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_contentPaddingRight contentPaddingRight}</li>
         * <li>{@link androidx.cardview.R.styleable#CardView_contentPaddingTop contentPaddingTop}</li>
         * </ul>
         *
         * @see #CardView_android_minWidth
         * @see #CardView_android_minHeight
         * @see #CardView_cardBackgroundColor
         * @see #CardView_cardCornerRadius
         * @see #CardView_cardElevation
         * @see #CardView_cardMaxElevation
         * @see #CardView_cardPreventCornerOverlap
         * @see #CardView_cardUseCompatPadding
         * @see #CardView_contentPadding
         * @see #CardView_contentPaddingBottom
         * @see #CardView_contentPaddingLeft
         * @see #CardView_contentPaddingRight
         * @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = {
                0x0101013f, 0x01010140, 0x7f020047, 0x7f020048,
                0x7f020049, 0x7f02004a, 0x7f02004b, 0x7f02004c,
                0x7f02006b, 0x7f02006c, 0x7f02006d, 0x7f02006e,
                0x7f02006f
        };
    }
}
