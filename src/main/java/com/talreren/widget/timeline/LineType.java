/*
 * Int constants from 0 to 3 that mark where a timeline item's line sits. They are plain ints, not
 * an enum.
 */
package com.talreren.widget.timeline;

public class LineType {
    /**
     * 普通
     */
    public final static int NORMAL = 0;
    /**
     * 开始
     */
    public final static int BEGIN = 1;
    /**
     * 结束
     */
    public final static int END = 2;
    /**
     * 只有一个
     */
    public final static int ONLYONE = 3;
}
