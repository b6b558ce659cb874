/*
 * Holds string values in a static HashMap behind a lazily created instance; every instance shares
 * the one map.
 */
package com.talreren.base.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

/**
 *
 *          内存中的键值数据缓存
 */

public class DataCache {
    private static DataCache instance=null;
    private static HashMap<String,String> entries = new HashMap<>();
    public static DataCache getInstance(){
        if(instance==null)
            instance=new DataCache();
        return instance;
    }

    public void put(String key,String data){
        // A null or empty key is only logged and nothing is stored.
        if(null==key||TextUtils.isEmpty(key))
            Log.e("error","save data key = null 0r key = empty");
        else
            entries.put(key,data);
    }

    public String get(String key){
        // A missing key returns null.
        return entries.get(key);
    }

    public void remove(String key){
        entries.remove(key);
    }


}
