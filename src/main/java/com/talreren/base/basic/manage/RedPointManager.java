/*
 * Keeps listeners for red badges, keyed by tag, and feeds them the heartbeat badge count fetched
 * from the server. Screens register with addDataCallBack and unregister with removeDataCallBack.
 * getHeartbeatPoint requests the count for the current member and, on a success response, calls
 * updateHeartbeatRedPoint on every registered listener with the same value. Registration and
 * dispatch share mCallBackMap, and dispatch runs on the main thread.
 */
package com.talreren.base.basic.manage;

import android.util.Log;

import com.talreren.base.api.HeartbeatService;
import com.talreren.base.basic.ObserverCallback;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.RetrofitManager;
import com.talreren.base.basic.user.UserLoginHelp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RedPointManager {

    private static RedPointManager sInstance;
    /**
     * Maps a tag to a listener. Adding with a tag already present replaces the earlier listener,
     * so each tag holds at most one.
     */
    HashMap<String, RedPointCallBack> mCallBackMap = new HashMap<>();
    /**
     * Reassigned for each listener during dispatch, so after a dispatch it refers only to the last
     * listener visited.
     */
    WeakReference<RedPointCallBack> redPointCallBackWeakReference;


    public static RedPointManager getsInstance() {
        if (sInstance == null) {
            synchronized (RedPointManager.class) {
                sInstance = new RedPointManager();
            }
        }
        return sInstance;
    }

    public interface RedPointCallBack {
        /**
         * The default body does nothing, so a listener overrides only the updates it needs.
         */
        default void updateHeartbeatRedPoint(Integer dynamicPoint) {

        }
    }

    public void addDataCallBack(String tag, RedPointCallBack callBack) {
        mCallBackMap.put(tag, callBack);
    }

    public void removeDataCallBack(String tag) {
        mCallBackMap.remove(tag);
    }

    public RedPointCallBack getDataCallBack(String tag) {
        if (mCallBackMap.containsKey(tag)) {
            return mCallBackMap.get(tag);
        }
        return null;
    }

    /**
     * 获取心动人物红色角标数值
     */
    public void getHeartbeatPoint() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", UserLoginHelp.getInstance().getUserMemberId());
        Observable<BaseResponseBean<Integer>> observable = RetrofitManager.getInstance().create(HeartbeatService.class).getHeartbeatPoint(params);
        ObserverCallback observer = new ObserverCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                dispatchHeartbeatPoint(data);
            }

            public void dispatchHeartbeatPoint(Integer data) {
                // The loop walks the live map, so listeners must not add or remove tags from
                // inside updateHeartbeatRedPoint; a HashMap changed during iteration throws
                // ConcurrentModificationException.
                Iterator iter = mCallBackMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Log.w("TAG", "key-->" + entry.getKey() + "--value-->" + entry.getValue());
                    redPointCallBackWeakReference = new WeakReference<>(mCallBackMap.get(entry.getKey()));
                    // Every listener gets the same count. For example, with two tags registered
                    // and a server value of 3, both receive 3, in HashMap order rather than
                    // registration order.
                    redPointCallBackWeakReference.get().updateHeartbeatRedPoint(data);
                }
            }

            // A failure calls no listener, so badges keep their last value.
            @Override
            public void onFailure(int code, String msg) {
                //请求失败
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
