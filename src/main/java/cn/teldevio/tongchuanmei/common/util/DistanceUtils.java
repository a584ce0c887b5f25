/*
 * Formats a distance given as a whole-number string: empty becomes "0", values from 1000 up are
 * divided by 1000 and shown with one decimal plus "千", smaller ones as-is, and unparsable text
 * comes back unchanged.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 *
 * 距离显示
 *
 */
public class DistanceUtils {

    public static String distance(String str){
        if(TextUtils.isEmpty(str)){
            str="0";
        }else{
            try {
                int value=Integer.valueOf(str);
                if(value>=1000){
                    float a=(float)value*1.0f/1000.0f;
                    // Example: "1530" gives 1.53, printed as "1.5千".
                    DecimalFormat decimalFormat=new DecimalFormat(".0");
                    String result=decimalFormat.format(a);
                    str=result+"千";

                }else{
                    str=value+"";
                }

            } catch (Exception e) {

            }
        }

        return  str;

    }


    public static String format(int value) {
        String Str = String.valueOf(value);
        if (value < 10) {
            // Pads values below 10 with a leading zero, e.g. 5 becomes "05".
            Str = "0" + String.valueOf(value);
        }
        return Str;
    }

}
