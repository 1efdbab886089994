/*
 * Reads a text file from the app's assets into one string.
 */
package com.dalmeren.businesstravel.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ReadAssetsFileUtil {
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                am.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, so line breaks are lost.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On an IOException the text read so far is returned, which is empty when the file cannot
        // be opened.
        return sb.toString();
    }
}
