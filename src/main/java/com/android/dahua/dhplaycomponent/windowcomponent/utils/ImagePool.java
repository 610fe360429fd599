/*
 * Caches bitmaps by name in one shared instance. loadBitmap returns the cached Bitmap, or loads it
 * through CommonUtils.tryLoadBitmap and stores it, until clearImagePool empties the map.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * ImagePool的简要描述：图片池类 
 * ImagePool的详细描述：重复利用已加载的图片
 * 
 */
public class ImagePool
{
    /**
     * Keyed by the exact picName string, so two different names for one image are cached
     * separately.
     */
    HashMap<String, Bitmap> m_map = new HashMap<String, Bitmap>();

    static ImagePool g_ImagePool = new ImagePool();

    /**
     * 获取一个ImagePool的单一实例
     * 
     * @return ImagePool
     */
    public static ImagePool getInstance()
    {
        return g_ImagePool;
    }

    /**
     * 清空ImagePool的内存池
     */
    public void clearImagePool()
    {
        // Only drops the map's references; bitmaps already handed out stay with their holders.
        m_map.clear();
    }

    /**
     * 加载图片
     * 
     * @param context
     *            Context
     * @param picName
     *            String
     * @return Bitmap
     */
    public Bitmap loadBitmap(Context context, String picName)
    {
        if (picName == null)
        {
            return null;
        }
        if (m_map.containsKey(picName))
        {
            return m_map.get(picName);
        }
        else
        {
            Bitmap bmp = CommonUtils.tryLoadBitmap(context, picName);
            // Failed loads are not cached, so a name that cannot load is retried on every call.
            if (bmp != null)
            {
                m_map.put(picName, bmp);
            }
            return bmp;
        }
    }
}
