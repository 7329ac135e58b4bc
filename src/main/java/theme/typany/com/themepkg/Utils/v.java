/*
 * Static state for this theme and the keyboard app it needs. c(Context) fills the theme id and
 * name, the keyboard package and apply action, the APK path and the storage flag, and it must run
 * before the methods that read them. The remaining methods are checks (APK downloaded, folder
 * present, keyboard installed, store available, network up) and builders of the apply intent and
 * the preview bitmap.
 */
package theme.typany.com.themepkg.Utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import neon.technology.robot.typany.u8000000546.R;

/** This theme and the keyboard app it needs. */
public class v {
    public static boolean a;
    /** Storage can be written. */
    public static boolean f = true;
    /**
     * The theme's id and name from resources. d is also the uid of pingbacks and the theme extra
     * of the apply intent.
     */
    public static String d, b_3;
    /** The online service every request goes to. */
    public static String h = System.getProperty("themes.host", "https://www.themes.example");
    /** The store page of an app, less its package name. */
    public static final String g = "market://details?id=";
    public static String k, j;
    /** Where the keyboard APK is downloaded. */
    public static File e;

    public static void c(Context context) {
        d = context.getString(R.string.theme_id);
        b_3 = context.getString(R.string.theme_name);
        k = context.getString(R.string.keyboard_package);
        j = context.getString(R.string.keyboard_apply_action);
        // The APK lives in a folder named after this package on external storage.
        e = new File(new File(Environment.getExternalStorageDirectory(), context.getPackageName()), "keyboard.apk");
        // Writing needs both mounted storage and a granted write permission.
        f = b() && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (f) {
            // The download writes its .part file beside the APK, so the folder is created here
            // first.
            e.getParentFile().mkdirs();
        }
    }

    public static boolean a() {
        return e.exists();
    }

    public static boolean a(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static String a(Context context, String themeId) {
        return context.getPackageName();
    }

    public static boolean b() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static Bitmap b(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.theme_preview);
    }

    public static Intent c() {
        // The intent targets only the keyboard package and carries the theme id as its theme
        // extra.
        return new Intent(j).setPackage(k).putExtra("theme", d);
    }

    public static boolean d() {
        return e.getParentFile().exists();
    }

    public static boolean d(Context context) {
        try {
            context.getPackageManager().getPackageInfo(k, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean f(Context context) {
        // True only when storage can be written and a network is connected.
        return f && a(context);
    }

    /** A store app can open the keyboard app's page. */
    public static boolean i(Context context) {
        // Builds the same store intent that the g state starts and asks the package manager
        // whether any activity resolves it.
        return !context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(g + k)), 0)
                .isEmpty();
    }
}
