/*
 * Callback through which a host is asked to switch to the page numbered pageNum.
 */
package com.talreren.ulian.main.interfacer;

public interface SwitchFragmentCallBack {

    void switchFragment(int pageNum);
}
