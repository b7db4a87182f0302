/*
 * The stored fields are read once from MMKV when the class first loads, so MMKV must be
 * initialized before any code touches this class. Assigning a field later changes only the
 * in-memory value; nothing here writes it back.
 */
package com.example.haoshijue.Explain;

import com.example.haoshijue.Utils.PhoneTypeUtil;
import com.tencent.mmkv.MMKV;

/**
 * Values shared across the app. The stored ones start from what MMKV holds, so the login and the
 * chosen font survive a restart; the screens update both when they change.
 */
public class Constant {

    //MMKV键：进入首页时选中的页面（0 主题，1 字体，2 更多）
    public static final String FromIntoMain = "from_into_main";

    //正在使用的字体文件路径，空字符串表示默认字体
    public static String FontData = MMKV.defaultMMKV().decodeString("font_path", "");

    /**
     * An empty string until a value is stored under "token".
     */
    public static String tokenData = MMKV.defaultMMKV().decodeString("token", "");

    public static String HeadImageData = MMKV.defaultMMKV().decodeString("head_image", "");

    public static String UserNameData = MMKV.defaultMMKV().decodeString("user_name", "");

    //机型代码：1 OPPO，2 vivo，3 小米，4 华为，0 其他
    public static String PhoneType = PhoneTypeUtil.getPhoneType();

    //手写造字的范字，每个字对应一张字形图片
    public static String SampleText = "";
}
