/*
 * Keyboard helpers built on InputMethodManager. They show the soft keyboard after a short delay,
 * hide it for a view's window, and clear the views the manager still holds that belong to a
 * context being closed. The clearing works by reflection on the manager's private fields.
 */
package com.talreren.widget.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 键盘工具类
 */
public class ImeHeper {

    private ImeHeper() {

    }

    public static void showIme(final Context context) {

        // A new Timer runs the toggle 100 ms later on its own background thread. toggleSoftInput
        // flips the keyboard's state, so calling this while the keyboard is already showing can
        // hide it instead.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }

        }, 100);
    }

    public static void hideIme(Context context, View v) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard only if it was not forced open. v supplies the window
        // token, so it needs to be attached to a window.
        imm.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 修复InputMethodManager中的已知内存泄漏问题
     * @param context
     */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f = null;
        Object obj_get = null;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                // getDeclaredField throws if this platform build has no such field. The catch
                // below logs it, and the loop goes on to the next name.
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);// 获取InputMethodManager中指定变量值
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // Only views created with this same context are cleared. For example, if
                    // mServedView holds a view from a newer screen, the loop stops and
                    // mNextServedView is not checked.
                    if (v_get.getContext() == context) {
                        // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null);
                    } else {
                        // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
