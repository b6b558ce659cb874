/*
 * Builds the query strings and user-agent text used for web and mini-program requests, plus an MD5
 * hex helper. It also holds three checks on the logged-in user's group type, sub-group type and
 * sub-group step, read from UserLoginHelp.
 */
package com.talreren.base.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.luck.picture.lib.tools.ScreenUtils;
import com.talreren.base.basic.user.UserLoginHelp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class WebUtils {
    /**
     * A null or empty map gives "". Keys and values are appended as-is, with no URL encoding, and
     * pairs follow keySet iteration order. For example, {"from":"uloveapp"} gives "from=uloveapp".
     */
    public static String buildQuery(Map<String, String> params) {
        String query = "";
        if (params == null) return "";

        Set<String> keys = params.keySet();

        for(String key : keys) {
            if (query.equals("")) {
                query += key + "=" + params.get(key);
            } else {
                query += "&" + key + "=" + params.get(key);
            }
        }

        return query;
    }

    /**
     * Joins slash-separated fields ending with a trailing "/". A fresh random UUID is generated on
     * every call, so the output differs each time. The final field is the MD5 of secretkey +
     * version + 92 + that UUID, which ties the signature to the UUID in the same string. Gson's
     * toJson turns the result into a JSON string literal, so the returned text includes
     * surrounding quotes and escapes.
     */
    public static String buildUserAgent(Context context, String secretkey) {
        String uuid = UUID.randomUUID().toString();
        String version = AppUtils.getVersionName(context);
        String buffer = "android_ulove" +//固定值
                "/" +
                version +//版本号
                "/" +
                92 +//版本code
                "/" +
                Build.BRAND +
                Build.MODEL +
                "/" +
                MacAddressUtils.getMacAddress() +
                "/" +
                "915305" +
                "/" +
                "2" +
                "/" +
                AppUtils.getPackageName(context) +//包名
                "/" +
                ScreenUtils.getScreenWidth(context) +
                "/" +
                ScreenUtils.getScreenHeight(context) +
                "/" +
                uuid +
                "/" +
                "0" +
                "/" +
                "0" +
                "/" +
                md5Hex(secretkey + version + 92 + uuid) +
                "/";

        return new com.google.gson.Gson().toJson(buffer);
    }

    /**
     * Null or empty input returns "". Each digest byte is masked with 255 to undo sign extension
     * and padded to two digits, giving 32 lowercase hex characters. For example, byte -1 becomes
     * "ff" and byte 10 becomes "0a".
     */
    public static String md5Hex(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        } else {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                StringBuilder sb = new StringBuilder();
                byte[] bytes = digest.digest(s.getBytes());

                for (byte b : bytes) {
                    String h = Integer.toHexString(255 & b);
                    if (h.length() == 1) {
                        h = "0" + h;
                    }


                    sb.append(h);
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
                return "";
            }
        }

    }

    /**
     * True when groupType is 3, or when groupType is 5 and subGroupType is 2.
     */
    public static boolean isSpecialGroup() {
        int groupType = UserLoginHelp.getInstance().getGroupType();
        int subGroupType = UserLoginHelp.getInstance().getSubGroupType();

        if (groupType == 3) {
            return true;
        }

        if (groupType == 5 && subGroupType == 2) {
            return true;
        }

        return false;
    }

    /**
     * True for any groupType other than 1. When groupType is 1, it is true only if subGroupType is
     * 1 and subGroupStep is 0. For example, group 1 with sub-group 1 at step 2 returns false.
     */
    public static boolean isGroupAllowed() {
        int groupType = UserLoginHelp.getInstance().getGroupType();
        int subGroupType = UserLoginHelp.getInstance().getSubGroupType();
        int subGroupStep = UserLoginHelp.getInstance().getSubGroupStep();

        if (groupType == 1 & subGroupType == 1 & subGroupStep == 0) {
            return true;
        } else if (groupType != 1) {
            return true;
        }

        return false;
    }

    /**
     * True when groupType is 5 and subGroupType is 3 or 4. It is also true when groupType is 1 and
     * both subGroupType is not 1 and subGroupStep is not 0. For example, group 1 with sub-group 2
     * at step 0 returns false.
     */
    public static boolean isSpecialStatus() {
        int groupType = UserLoginHelp.getInstance().getGroupType();
        int subGroupType = UserLoginHelp.getInstance().getSubGroupType();
        int subGroupStep = UserLoginHelp.getInstance().getSubGroupStep();

        if (groupType == 5 & subGroupType == 3) {
            return true;
        }
        if (groupType == 5 && subGroupType == 4) {
            return true;
        }
        if (groupType == 1 && subGroupType != 1 && subGroupStep != 0) {
            return true;
        }


        return false;
    }
}
