package com.talreren.base.basic.manage;

import com.umeng.analytics.MobclickAgent;
import com.talreren.base.BaseApplication;
import com.talreren.base.api.StatsService;
import com.talreren.base.basic.ObserverCallback;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.RetrofitManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.bean.VersionUpdateBean;
import com.talreren.base.interactor.VersionUpdateCallback;
import com.talreren.base.utils.AppUtils;
import com.talreren.widget.util.WidgetUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 埋点管理，任何事件上报需要用到的入口
 */
public class StatsManager {
    private static StatsManager sInstance;

    public static StatsManager getsInstance() {
        if (sInstance == null) {
            synchronized (StatsManager.class) {
                sInstance = new StatsManager();
            }
        }
        return sInstance;
    }

    public void report(String operdescription) {
        report(operdescription, null);
    }

    public void report(String operdescription, String objectId) {
        MobclickAgent.onEvent(BaseApplication.getContext(), operdescription);
        //上报app内部事件
        HashMap<String, Object> params = new HashMap<>();
        params.put("operdescription", operdescription);//事件名
        params.put("memberStatus", UserLoginHelp.getInstance().getGroupType());//会员状态
        params.put("memberId", UserLoginHelp.getInstance().getUserMemberId());//会员ID
        params.put("id", UserLoginHelp.getInstance().getUserMemberId());//会员ID
        params.put("objectId", objectId);//对象ID
        params.put("workerId", UserLoginHelp.getInstance().getWorkerId());//媒婆ID
        params.put("clickStartTime", System.currentTimeMillis());//点击开始时间
        params.put("clientType", "android");//客户端类型
        Observable<BaseResponseBean<Boolean>> observable = RetrofitManager.getInstance()
                .create(StatsService.class).reportEvent(params);
        ObserverCallback observer = new ObserverCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean data) {
                //上报成功
                onReportResult(data);
            }

            public void onReportResult(Boolean data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                //上报失败
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void DAUReport() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", UserLoginHelp.getInstance().getUserMemberId());//会员ID
        Observable<BaseResponseBean<Boolean>> observable = RetrofitManager.getInstance()
                .create(StatsService.class).reportDau(params);
        ObserverCallback observer = new ObserverCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean data) {
                //上报成功
                onReportResult(data);
            }

            public void onReportResult(Boolean data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                //上报失败
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 曝光埋点
     *
     * @param objId 对象ID
     */
    public void memberExposure(int scene, String objId, int di, int dl) {
        StringBuffer sb = new StringBuffer();
        sb.append(WidgetUtils.getReportField())
                .append("\u0001")
                .append(WidgetUtils.getReportField())
                .append("\u0001")
                .append(WidgetUtils.getReportField())
                .append("\u0001")
                .append(UserLoginHelp.getInstance().getUserMemberId())//用户ID
                .append("\u0001")
                .append("android")//平台
                .append("\u0001")
                .append("")
                .append("\u0001")
                .append(AppUtils.getVersionName(BaseApplication.getContext()))//版本号
                .append("\u0001")
                .append(scene)//业务场景
                .append("\u0001")
                .append(di)
                .append("\u0001")
                .append(dl)
                .append("\u0001")
                .append(objId)//对象ID
                .append("\u0001")
                .append("0");
        HashMap<String, Object> params = new HashMap<>();
        params.put("body", sb.toString());
        params.put("eventId", "1");
        params.put("interfaceId", "t_dc_002001");
        Observable<BaseResponseBean<Object>> observable = RetrofitManager.getInstance()
                .create(StatsService.class).reportExposure(params);
        ObserverCallback observer = new ObserverCallback() {
            @Override
            public void onSuccess(Object data) {
                //上报成功
            }

            @Override
            public void onFailure(int code, String msg) {
                //上报失败
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void versionUpdate(VersionUpdateCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sourceType", "android");
        Observable<BaseResponseBean<VersionUpdateBean>> observable = RetrofitManager.getInstance()
                .create(StatsService.class).getVersionUpdate(params);
        ObserverCallback observer = new ObserverCallback<VersionUpdateBean>() {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(VersionUpdateBean data) {
                onVersionResult(data);
            }

            public void onVersionResult(VersionUpdateBean data) {
                try {
                    if (callback != null) {
                        callback.onVersionUpdate(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
