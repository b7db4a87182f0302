/*
 * Turns the device ROM into a code string. Four vendor checks run in order, and the first match
 * returns "1" to "4"; any other ROM gives "0".
 */
package com.example.haoshijue.Utils;

import com.blankj.utilcode.util.RomUtils;

public class PhoneTypeUtil {
    public static String getPhoneType(){
        if(RomUtils.isOppo()){
            return "1";
        }else if(RomUtils.isVivo()){
            return "2";
        }else if( RomUtils.isXiaomi()){
            return "3";
        }else if(RomUtils.isHuawei()){
            return "4";
        }else{
            return "0";
        }
    }

}
