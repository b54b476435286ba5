package com.calvonor.jinghai;

public final class R {
    public static final class color {
        public static final int gc_black = 0x7f050004;
        public static final int gc_gray = 0x7f050003;
        public static final int gc_green = 0x7f050000;
        public static final int gc_light_green = 0x7f050001;
        public static final int gc_white = 0x7f050002;
    }
    public static final class id {
    	public static final int fake = 0x7f08002e;
        public static final int banner_ads = 0x7f08002f;
        public static final int startapp_banner_layout = 0x7f080039;
        public static final int startAppBanner= 0x7f08003a;
    }
    public static final class layout {
    	public static final int jinghai_banner_bottom = 0x7f030001;
        public static final int startapp_banner_bottom= 0x7f030007;
    }

    public static final class style {
        public static final int Theme_billing_dialog = 0x7f060000;
    }
}
