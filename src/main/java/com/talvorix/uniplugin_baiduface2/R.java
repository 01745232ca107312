package com.talvorix.uniplugin_baiduface2;

/**
 * 资源 R 文件
 * 用于管理和访问应用程序的资源。
 */
public final class R {
    private R() {}

     /** 字符串资源 */
    public static final class string {
        public static final int app_name = 0x7f0c001f;
        private string(){}
        public static final int detect_face_in = 0x7f0c003b;
        public static final int detect_head_down = 0x7f0c003c;
        public static final int detect_head_left = 0x7f0c003d;
        public static final int detect_head_right = 0x7f0c003e;
        public static final int detect_head_up = 0x7f0c003f;
        public static final int detect_keep = 0x7f0c0040;
        public static final int detect_left_eye_close = 0x7f0c0041;
        public static final int detect_low_light = 0x7f0c0042;
        public static final int detect_no_face = 0x7f0c0043;
        public static final int detect_occ_chin = 0x7f0c0044;
        public static final int detect_occ_face = 0x7f0c0045;
        public static final int detect_occ_left_check = 0x7f0c0046;
        public static final int detect_occ_left_eye = 0x7f0c0047;
        public static final int detect_occ_mouth = 0x7f0c0048;
        public static final int detect_occ_nose = 0x7f0c0049;
        public static final int detect_occ_right_check = 0x7f0c004a;
        public static final int detect_occ_right_eye = 0x7f0c004b;
        public static final int detect_right_eye_close = 0x7f0c004c;
        public static final int detect_standard = 0x7f0c004d;
        public static final int detect_timeout = 0x7f0c004e;
        public static final int detect_zoom_in = 0x7f0c004f;
        public static final int detect_zoom_out = 0x7f0c0050;
        public static final int liveness_eye = 0x7f0c0052;
        public static final int liveness_eye_left = 0x7f0c0053;
        public static final int liveness_eye_right = 0x7f0c0054;
        public static final int liveness_good = 0x7f0c0055;
        public static final int liveness_head_down = 0x7f0c0056;
        public static final int liveness_head_left = 0x7f0c0057;
        public static final int liveness_head_left_right = 0x7f0c0058;
        public static final int liveness_head_right = 0x7f0c0059;
        public static final int liveness_head_up = 0x7f0c005a;
        public static final int liveness_mouth = 0x7f0c005b;
    }
    
    /** 颜色资源 */
    public static final class color {
        public static final int collect_bottom_color = 0x7f040027;
        public static final int background = 0x7f04001a;
        private color(){}
    }
    
    /** 样式资源 */
    public static final class style {
        public static final int Theme_NoTitle = 0x7f0d012f;
        private style(){}
    }
    
    /** 布局资源 */
    public static final class layout {
        public static final int activity_face_detect_v3100 = 0x7f09001b;
        public static final int activity_face_liveness_v3100 = 0x7f09001c;
        private layout(){}
    }

    /** ID 资源 */
    public static final class id {
        public static final int detect_close = 0x7f07006a;
        public static final int detect_face_round = 0x7f07006b;
        public static final int detect_root_layout = 0x7f07006c;
        public static final int detect_sound = 0x7f07006d;
        public static final int detect_success_image = 0x7f07006e;
        public static final int detect_surface_layout = 0x7f07006f;
        public static final int detect_top_tips = 0x7f070070;
        public static final int iv_bottom_image = 0x7f070092;
        public static final int liveness_close = 0x7f0700a0;
        public static final int liveness_face_round = 0x7f0700a1;
        public static final int liveness_root_layout = 0x7f0700a2;
        public static final int liveness_sound = 0x7f0700a3;
        public static final int liveness_success_image = 0x7f0700a4;
        public static final int liveness_surface_layout = 0x7f0700a5;
        public static final int liveness_top_tips = 0x7f0700a6;
        public static final int relative_add_image_view = 0x7f0700c7;
        public static final int tv_copyright = 0x7f07010c;
        private id(){}
    }

    /** 尺寸资源 */
    public static final class dimen {
        public static final int collect_bottom_font = 0x7f05004a;
        private dimen(){}
    }

    /** 可绘制资源 */
    public static final class drawable {
        private drawable(){}
        public static final int anim_down = 0x7f060058;
        public static final int anim_eye = 0x7f060059;
        public static final int anim_left = 0x7f06005a;
        public static final int anim_mouth = 0x7f06005b;
        public static final int anim_right = 0x7f06005c;
        public static final int anim_shake = 0x7f06005d;
        public static final int anim_up = 0x7f06005e;
    }
    
    /** 原始资源 */
    public static final class raw {
        private raw(){}
        public static final int face_good = 0x7f0b0000;
        public static final int lyh_bdface_detect_face_in = 0x7f0b0001;
        public static final int lyh_bdface_liveness_eye = 0x7f0b0002;
        public static final int lyh_bdface_liveness_head_down = 0x7f0b0003;
        public static final int lyh_bdface_liveness_head_left = 0x7f0b0004;
        public static final int lyh_bdface_liveness_head_left_right = 0x7f0b0005;
        public static final int lyh_bdface_liveness_head_right = 0x7f0b0006;
        public static final int lyh_bdface_liveness_head_up = 0x7f0b0007;
        public static final int lyh_bdface_liveness_mouth = 0x7f0b0008;
    }
    
    /** 图片资源 */
    public static final class mipmap {
        private mipmap(){}
        public static final int down_01 = 0x7f0a0000;
        public static final int down_02 = 0x7f0a0001;
        public static final int down_03 = 0x7f0a0002;
        public static final int down_04 = 0x7f0a0003;
        public static final int down_05 = 0x7f0a0004;
        public static final int down_06 = 0x7f0a0005;
        public static final int down_07 = 0x7f0a0006;
        public static final int down_08 = 0x7f0a0007;
        public static final int down_09 = 0x7f0a0008;
        public static final int down_10 = 0x7f0a0009;
        public static final int down_11 = 0x7f0a000a;
        public static final int down_12 = 0x7f0a000b;
        public static final int down_13 = 0x7f0a000c;
        public static final int down_14 = 0x7f0a000d;
        public static final int down_15 = 0x7f0a000e;
        public static final int down_16 = 0x7f0a000f;
        public static final int down_17 = 0x7f0a0010;
        public static final int down_18 = 0x7f0a0011;
        public static final int eye_01 = 0x7f0a0012;
        public static final int eye_02 = 0x7f0a0013;
        public static final int eye_03 = 0x7f0a0014;
        public static final int eye_04 = 0x7f0a0015;
        public static final int eye_05 = 0x7f0a0016;
        public static final int eye_06 = 0x7f0a0017;
        public static final int eye_07 = 0x7f0a0018;
        public static final int eye_08 = 0x7f0a0019;
        public static final int eye_09 = 0x7f0a001a;
        public static final int eye_10 = 0x7f0a001b;
        public static final int eye_11 = 0x7f0a001c;
        public static final int eye_12 = 0x7f0a001d;
        public static final int eye_13 = 0x7f0a001e;
        public static final int eye_14 = 0x7f0a001f;
        public static final int eye_15 = 0x7f0a0020;
        public static final int eye_16 = 0x7f0a0021;
        public static final int ic_success = 0x7f0a0022;
        public static final int ic_warning = 0x7f0a0023;
        public static final int icon_collect_bottom = 0x7f0a0024;
        public static final int left_01 = 0x7f0a0025;
        public static final int left_02 = 0x7f0a0026;
        public static final int left_03 = 0x7f0a0027;
        public static final int left_04 = 0x7f0a0028;
        public static final int left_05 = 0x7f0a0029;
        public static final int left_06 = 0x7f0a002a;
        public static final int left_07 = 0x7f0a002b;
        public static final int left_08 = 0x7f0a002c;
        public static final int left_09 = 0x7f0a002d;
        public static final int left_10 = 0x7f0a002e;
        public static final int left_11 = 0x7f0a002f;
        public static final int left_12 = 0x7f0a0030;
        public static final int left_13 = 0x7f0a0031;
        public static final int left_14 = 0x7f0a0032;
        public static final int left_15 = 0x7f0a0033;
        public static final int left_16 = 0x7f0a0034;
        public static final int left_17 = 0x7f0a0035;
        public static final int left_18 = 0x7f0a0036;
        public static final int lyh_bdface_back = 0x7f0a0037;
        public static final int lyh_bdface_close_sound = 0x7f0a0038;
        public static final int lyh_bdface_open_sound = 0x7f0a0039;
        public static final int mouth_01 = 0x7f0a003a;
        public static final int mouth_02 = 0x7f0a003b;
        public static final int mouth_03 = 0x7f0a003c;
        public static final int mouth_04 = 0x7f0a003d;
        public static final int mouth_05 = 0x7f0a003e;
        public static final int mouth_06 = 0x7f0a003f;
        public static final int mouth_07 = 0x7f0a0040;
        public static final int mouth_08 = 0x7f0a0041;
        public static final int mouth_09 = 0x7f0a0042;
        public static final int mouth_10 = 0x7f0a0043;
        public static final int mouth_11 = 0x7f0a0044;
        public static final int mouth_12 = 0x7f0a0045;
        public static final int right_01 = 0x7f0a0046;
        public static final int right_02 = 0x7f0a0047;
        public static final int right_03 = 0x7f0a0048;
        public static final int right_04 = 0x7f0a0049;
        public static final int right_05 = 0x7f0a004a;
        public static final int right_06 = 0x7f0a004b;
        public static final int right_07 = 0x7f0a004c;
        public static final int right_08 = 0x7f0a004d;
        public static final int right_09 = 0x7f0a004e;
        public static final int right_10 = 0x7f0a004f;
        public static final int right_11 = 0x7f0a0050;
        public static final int right_12 = 0x7f0a0051;
        public static final int right_13 = 0x7f0a0052;
        public static final int right_14 = 0x7f0a0053;
        public static final int right_15 = 0x7f0a0054;
        public static final int right_16 = 0x7f0a0055;
        public static final int right_17 = 0x7f0a0056;
        public static final int right_18 = 0x7f0a0057;
        public static final int shake_01 = 0x7f0a0058;
        public static final int shake_02 = 0x7f0a0059;
        public static final int shake_03 = 0x7f0a005a;
        public static final int shake_04 = 0x7f0a005b;
        public static final int shake_05 = 0x7f0a005c;
        public static final int shake_06 = 0x7f0a005d;
        public static final int shake_07 = 0x7f0a005e;
        public static final int shake_08 = 0x7f0a005f;
        public static final int shake_09 = 0x7f0a0060;
        public static final int shake_10 = 0x7f0a0061;
        public static final int shake_11 = 0x7f0a0062;
        public static final int shake_12 = 0x7f0a0063;
        public static final int shake_13 = 0x7f0a0064;
        public static final int shake_14 = 0x7f0a0065;
        public static final int shake_15 = 0x7f0a0066;
        public static final int shake_16 = 0x7f0a0067;
        public static final int shake_17 = 0x7f0a0068;
        public static final int shake_18 = 0x7f0a0069;
        public static final int up_01 = 0x7f0a006a;
        public static final int up_02 = 0x7f0a006b;
        public static final int up_03 = 0x7f0a006c;
        public static final int up_04 = 0x7f0a006d;
        public static final int up_05 = 0x7f0a006e;
        public static final int up_06 = 0x7f0a006f;
        public static final int up_07 = 0x7f0a0070;
        public static final int up_08 = 0x7f0a0071;
        public static final int up_09 = 0x7f0a0072;
        public static final int up_10 = 0x7f0a0073;
        public static final int up_11 = 0x7f0a0074;
        public static final int up_12 = 0x7f0a0075;
        public static final int up_13 = 0x7f0a0076;
        public static final int up_14 = 0x7f0a0077;
        public static final int up_15 = 0x7f0a0078;
        public static final int up_16 = 0x7f0a0079;
        public static final int up_17 = 0x7f0a007a;
        public static final int up_18 = 0x7f0a007b;
    }
}
