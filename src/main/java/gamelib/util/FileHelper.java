/*
 * Copies an asset path to storage recursively: a path whose listing is empty is copied as a file
 * in 8 KB chunks, otherwise destDir is made and each child is copied the same way.
 */
package gamelib.util;

import android.content.Context;

import celb.utils.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {
    /**
     * Copies the asset folder, with its subfolders, into destDir.
     */
    public static void copyFolderFromAssets(Context context, String assetFolder, String destDir) {
        try {
            String[] names = context.getAssets().list(assetFolder);
            if (names == null || names.length == 0) {
                // 没有子项, 按文件复制
                InputStream in = context.getAssets().open(assetFolder);
                OutputStream out = new FileOutputStream(new File(destDir));
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                out.close();
                in.close();
                return;
            }
            // mkdirs also makes any missing parents before the children are written in.
            new File(destDir).mkdirs();
            for (String name : names) {
                copyFolderFromAssets(context, assetFolder + "/" + name, destDir + "/" + name);
            }
        } catch (IOException e) {
            MLog.error("FileHelper", "copyFolderFromAssets " + assetFolder + " error: " + e);
        }
    }
}
