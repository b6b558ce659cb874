/*
 * Static card stack settings: swipe direction, visible card count and vertical gap.
 */
package com.talreren.ulian.mycenter.card_stack;

/**
 * 卡片配置
 */
public final class CardConfig {
    //侧滑方向
    public static int sViewholderDirection = 4;
    //最大显示卡片数量
    public static final int MAX_SHOW_COUNT = 3;
    public static final int CARD_VERTICAL_GAP = 20;
}
