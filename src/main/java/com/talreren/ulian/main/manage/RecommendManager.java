/*
 * Process-wide holder of the recommendation list, the level-miss list and two counters, reached
 * through the lazily created getInstance.
 */
package com.talreren.ulian.main.manage;

import com.talreren.ulian.main.bean.LevelMissBean;
import com.talreren.ulian.main.bean.RecommendListData;

import java.util.ArrayList;

public class RecommendManager {
    private static RecommendManager instance;
    private ArrayList<RecommendListData.RecommendListBean> recommendList = new ArrayList<>();
    private ArrayList<LevelMissBean> levelMissList = new ArrayList<>();
    private int total;
    private int offset = 0;

    public static RecommendManager getInstance() {
        if (instance == null) {
            synchronized (RecommendManager.class) {
                instance = new RecommendManager();
            }
        }
        return instance;
    }

    public int getRemainingCount() {
        int alreadyCount = recommendList.size();
        // For example, a total of 20 with 5 items held and an offset of 0 gives 20 - 5 + 0 + 1 =
        // 16.
        return total - alreadyCount + offset + 1;
    }
}
