package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import java.io.File;
import java.io.InputStream;

/**
 * Attribute and bitmap helpers of the play window: attributes are read by their plain name,
 * resources are found by name at run time.
 */
public class CommonUtils {

    /**
     * Value of the attribute with this name (any namespace), or null when absent.
     */
    public static String getAttrValue(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Compares the local name only, so any namespace prefix is ignored; the first match
            // wins.
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    public static int getResourceID(String name, Context context) {
        if (name == null) {
            return 0;
        }
        // With a null type, the name must carry its type, as "drawable/x" or "pkg:drawable/x". The
        // result is 0 when no resource matches.
        return context.getResources().getIdentifier(name, null, context.getPackageName());
    }

    /**
     * A name without extension gets ".png".
     */
    public static String checkAtrriValueByPNG(String value) {
        // Any dot counts as an extension, so "a.b" is returned unchanged.
        if (value == null || value.contains(".")) {
            return value;
        }
        return value + ".png";
    }

    public static Bitmap loadBitmap(Context context, String name) {
        return ImagePool.getInstance().loadBitmap(context, name);
    }

    public static Bitmap loadBitmap(Context context, int resID) {
        // 0 is the not-found id that getIdentifier returns.
        if (resID == 0) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), resID);
    }

    /**
     * Decodes a file path, else an asset, else a drawable of that name; null when none loads.
     */
    public static Bitmap tryLoadBitmap(Context context, String name) {
        if (new File(name).isFile()) {
            return BitmapFactory.decodeFile(name);
        }
        // Any failure to open or decode the asset falls through to the drawable lookup.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Drops the last extension, so "bg.png" looks up drawable "bg". An unknown name gives
            // id 0, hence null.
            int id = context.getResources().getIdentifier(name.replaceFirst("\\.[^.]*$", ""), "drawable",
                    context.getPackageName());
            return loadBitmap(context, id);
        }
    }
}
