/*
 * Keeps, per key, a most-recent-first list of at most 5 search strings in the MMKV store "config",
 * saved as one string with a comma after each entry. An entry that contains a comma comes back as
 * several entries.
 */
package com.dalmeren.businesstravel.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Describe:搜索历史工具
 * <p>
 */
public class SearchHistoryUtils {
    private static final int max = 5;

    public static void saveSearchHistory(String key, String history) {
        MMKV mmkv = MMKV.mmkvWithID("config");
        if (TextUtils.isEmpty(history)) {//如果内容为空不存储
            return;
        }
        String historyValue = mmkv.decodeString(key, "");
        // 以 "," 将内容分割
        String[] strings = historyValue.split(",");
        // split drops trailing empty strings, so "b,a," reads as [b, a]; a key never saved reads
        // as one empty string.
        List<String> arrays = new ArrayList<>(Arrays.asList(strings));
        if (arrays.isEmpty()) {
            mmkv.encode(key, history + ",");
            return;
        }
        // 存在，则移动位置
        for (int i = 0; i < arrays.size(); i++) {
            if (history.equals(arrays.get(i))) {
                arrays.remove(i);
                break;
            }
        }
        // Example: saving a into [b, a, c] removes the old a and gives [a, b, c].
        arrays.add(0, history);
        // 最大个数限制
        if (arrays.size() > max) {
            // A save adds at most one entry, so dropping the oldest once keeps the limit.
            arrays.remove(arrays.size() - 1);
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < arrays.size(); i++) {
            builder.append(arrays.get(i)).append(",");
        }
        mmkv.encode(key, builder.toString());
    }

    // 获取历史列表
    public static ArrayList<String> getSearchHistory(String key) {
        String historyValue = MMKV.mmkvWithID("config").decodeString(key, "");
        // 将逗号分隔的字符串拆分为数组
        String[] strings = historyValue.split(",");
        // 将数组转换为列表
        ArrayList<String> arrays = new ArrayList<>(Arrays.asList(strings));
        // 初始化情况下如果没有，则去除空字符串
        if (arrays.size() == 1 && arrays.get(0).equals("")) {
            arrays.clear();
        }
        return arrays;
    }

    // 清空历史
    public static void clearHistory(String key) {
        // An empty value makes getSearchHistory return an empty list.
        MMKV.mmkvWithID("config").putString(key, "");
    }

}
