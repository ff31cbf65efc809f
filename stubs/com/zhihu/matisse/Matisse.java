// Stand-in for Matisse (com.zhihu.matisse.Matisse), under the names its callers use: the picking is
// done by the system's image picker; b(Intent) hands back the picked images as file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    static Context context;
    static List<Filter> filters = new ArrayList<>();

    private Matisse() {
    }

    /** Starts choosing images for this activity (from). */
    public static SelectionCreator a(Activity activity) {
        context = activity.getApplicationContext();
        return new SelectionCreator(activity);
    }

    /**
     * The paths of the images picked (obtainPathResult). Pictures handed over as content Uris are
     * copied into the cache; pictures a filter refuses are left out and its reason is shown.
     */
    public static List<String> b(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                File file = toFile(uri);
                String mime = context.getContentResolver().getType(uri);
                if (mime == null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
                String refused = null;
                for (Filter filter : filters) {
                    IncapableCause cause = filter.filter(context, new Item(uri, mime, file.length()));
                    if (cause != null) refused = cause.message;
                }
                if (refused == null) paths.add(file.getAbsolutePath());
                else Toast.makeText(context, refused, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        return paths;
    }

    private static File toFile(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        File dir = new File(context.getCacheDir(), "matisse");
        dir.mkdirs();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(dir, System.nanoTime() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }
}
