/*
 * Reports an int position; the default body simply ignores it.
 */
package com.talreren.ulian.main.interfacer;

public interface PositionCallback {
    /**
     * 当前位置的回调
     */
    default void onPosition(int pos) {

    }
}
