package cn.pelvarix.library.mvvmbase.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.pelvarix.library.mvvmbase.poje.DictBean;
import cn.pelvarix.library.mvvmbase.poje.JsonBean;

/**
 * App-private files, images from paths or base64, and dictionary lookups.
 */
public class FileUtils {

    /**
     * The label of an enum value in the dictionary (e.g. "gender", "1" gives "男"); the value is
     * matched as the entry key, then as its value or code. Unknown gives "None", the mark callers test for.
     */
    public static String getDictLabel(String type, String value, DictBean dict) {
        Map<String, JsonBean> entries = dictEntries(type, dict);
        JsonBean bean = entries.get(value);
        if (bean != null) return bean.getName();
        for (JsonBean entry : entries.values()) {
            if (value != null && (value.equals(entry.getValue()) || value.equals(entry.getCode()))) return entry.getName();
        }
        return "None";
    }

    /**
     * The reverse of getDictLabel: the value (or key) of the entry whose label is given; "" if none.
     */
    public static String getDictValue(String type, String label, DictBean dict) {
        for (Map.Entry<String, JsonBean> entry : dictEntries(type, dict).entrySet()) {
            if (entry.getValue().getName().equals(label)) {
                return entry.getValue().getValue() != null ? entry.getValue().getValue() : entry.getKey();
            }
        }
        return "";
    }

    private static Map<String, JsonBean> dictEntries(String type, DictBean dict) {
        Map<String, JsonBean> entries = dict == null || dict.getEnums() == null ? null : dict.getEnums().get(type);
        return entries == null ? new java.util.HashMap<>() : entries;
    }

    /**
     * A picture file scaled down by powers of two until its longer side is at most 1280 px.
     */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Base64 image data, with or without a "data:image/...;base64," prefix; null if undecodable.
     */
    public static Bitmap base64ToBitmap(String data) {
        if (data == null) return null;
        try {
            byte[] bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Writes the text to the app-private file, replacing it or appending to it.
     */
    public static void saveToFile(Context context, String content, String fileName, boolean append) {
        try (FileOutputStream out = context.openFileOutput(fileName, append ? Context.MODE_APPEND : Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The lines of the app-private file; empty when the file does not exist.
     */
    public static List<String> readLinesFromFile(Context context, String fileName) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) lines.add(line);
        } catch (IOException e) {
            return lines;
        }
        return lines;
    }

    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }
}
