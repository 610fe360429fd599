/*
 * Wraps one private SharedPreferences file in a singleton that stores values either as plain typed
 * entries or, once the Preferences_Version marker key exists, as strings encrypted with
 * DHEncryptUtil. Every getter and set overload checks that marker on each call to choose the
 * format, so reads and writes stay in step with whatever updateSharedPreferencesVersion last did.
 * That method migrates the file once: plain values are encrypted, or values already encrypted with
 * EncryptUtil are re-encrypted with DHEncryptUtil. The KEY_IMEI entry is always kept plain and
 * also sets the client MAC on both encryption utilities.
 */
package com.android.business.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

public class PreferencesHelper
{

    private static final String PRENAME = "dh_data";
    /**
     * Static so the lazily built singleton and getConfig can reach it; getInstance must set it
     * before the singleton or any SharedPreferences access is created.
     */
    private static Context mContext = null;
    private SharedPreferences mSharedPreferences = null;
    private static final String Preferences_Version = "Preferences_Version";
    private static final String KEY_IMEI = "Phone_IMEI";
    private static final int VERSION = 2;
    private static final String Preferences_Version2 = "Preferences_Version2";

    private PreferencesHelper()
    {
        // The constructor runs on first access to Instance, so mContext is already set by
        // getInstance.
        SharedPreferences config = getConfig();
        DHEncryptUtil.setClientMac(config.getString(KEY_IMEI, "11:22:33:44:55:66"));
        EncryptUtil.setClientMac(config.getString(KEY_IMEI, "11:22:33:44:55:66"));
    }

    private static class Instance
    {
        /**
         * Holder class: the singleton is built only when getInstance first touches Instance, after
         * mContext has been assigned on the line before.
         */
        private static PreferencesHelper preferencesHelper = new PreferencesHelper();
    }

    public static PreferencesHelper getInstance(Context context)
    {
        mContext = context.getApplicationContext();
        return Instance.preferencesHelper;
    }

    public void updateSharedPreferencesVersion()
    {
        
        SharedPreferences config = getConfig();
        DHEncryptUtil.setClientMac(config.getString(KEY_IMEI, "11:22:33:44:55:66"));
        EncryptUtil.setClientMac(config.getString(KEY_IMEI, "11:22:33:44:55:66"));


        // Three states: no marker means every value is plain; the first marker without the second
        // means values were encrypted with EncryptUtil; both markers means there is nothing to
        // migrate.
        if(!config.contains(Preferences_Version)){
            // getAll returns a snapshot, so rewriting entries through a separate editor doesn't
            // disturb the iteration.
            Map<String, ?> map = getConfig().getAll();
            Iterator<String> iterator = map.keySet().iterator();
            String key;
            SharedPreferences.Editor editor = config.edit();
            if (!map.isEmpty())
            {
                while (iterator.hasNext())
                {
                    key = iterator.next();
                    // The IMEI entry stays plain because getIMEI and the constructor read it with
                    // getString directly.
                    if(TextUtils.equals(KEY_IMEI, key)){
                        continue;
                    }
                    Object value = map.get(key);
                    editor.putString(key, DHEncryptUtil.encrypt(mContext, value));
                }
                // An empty file skips this commit, but both markers are still written below, so
                // later writes use the encrypted format.
                editor.commit();
            }
            // The markers go through putData, so they are stored encrypted like any other value;
            // only their presence is tested.
            putData(Preferences_Version, VERSION);
            putData(Preferences_Version2, VERSION);
        }else{
            if (!config.contains(Preferences_Version2))
            {
                Map<String, ?> map = getConfig().getAll();
                Iterator<String> iterator = map.keySet().iterator();
                String key;
                SharedPreferences.Editor editor = config.edit();
                if (!map.isEmpty())
                {
                    while (iterator.hasNext())
                    {
                        key = iterator.next();
                        if(TextUtils.equals(KEY_IMEI, key)){
                            continue;
                        }
                        Object value = map.get(key);
                        // The cast assumes every entry in this state is a String, which holds
                        // because putData stores only strings.
                        editor.putString(key, DHEncryptUtil.encrypt(mContext, EncryptUtil.decrypt(mContext, (String)value)));
                    }
                    editor.commit();
                }
                putData(Preferences_Version2, VERSION);
            }
        }
    }

    private void putData(String key, Object value)
    {
        SharedPreferences config = getConfig();
        SharedPreferences.Editor editor = config.edit();
        // With a null value, putString behaves like remove, so the key disappears from the file.
        editor.putString(key, value == null ? null : DHEncryptUtil.encrypt(mContext, value));
        editor.commit();
    }

    public String getString(String Key)
    {
        SharedPreferences config = getConfig();
        if(config.contains(Key)){
            // The marker, not the key's own entry, decides how the stored value is decoded.
            if (config.contains(Preferences_Version))
            {
                //加密byte
                String result = config.getString(Key, "");
                return String.valueOf(DHEncryptUtil.decrypt(mContext, result));
            } else {
                //未加密str
                String result = config.getString(Key, "");
                return result;
            }
        }
        // A missing key yields an empty string, the same as a stored empty value; use contains to
        // tell them apart.
        return "";
    }

    public String getIMEI()
    {
        SharedPreferences config = getConfig();
        return config.getString(KEY_IMEI, "");
    }

    public void setIMEI(String value)
    {
        SharedPreferences config = getConfig();
        SharedPreferences.Editor editor = config.edit();
        editor.putString(KEY_IMEI, value);
        editor.commit();
    }

    public int getInt(String Key)
    {
        SharedPreferences config = getConfig();
        if(config.contains(Key)) {
            if (config.contains(Preferences_Version)) {
                //加密byte
                String result = config.getString(Key, "");
                try {
                    // Text that doesn't parse as an int is caught and gives 0, as does a missing
                    // key.
                    return Integer.valueOf(DHEncryptUtil.decrypt(mContext, result));
                }catch (Exception e){
                    e.printStackTrace();
                    return 0;
                }
            } else {
                //未加密int
                int result = config.getInt(Key, 0);
                return result;
            }
        }
        return 0;
    }

    public boolean getBoolean(String Key, boolean defValue)
    {
        SharedPreferences config = getConfig();
        if(config.contains(Key)) {
            if (config.contains(Preferences_Version)) {
                //加密byte
                String result = config.getString(Key, "");
                // Boolean.valueOf gives true only for the text true, ignoring case; any other
                // decrypted text returns false, not defValue.
                return Boolean.valueOf(DHEncryptUtil.decrypt(mContext, result));
            } else {
                //未加密boolean
                boolean result = config.getBoolean(Key, defValue);
                return result;
            }
        }
        return defValue;
    }

    public long getLong(String Key)
    {
        SharedPreferences config = getConfig();
        if(config.contains(Key)) {
            if (config.contains(Preferences_Version)) {
                String result = config.getString(Key, "");
                try {
                    // As in getInt, unparsable text falls back to 0.
                    return Long.valueOf(DHEncryptUtil.decrypt(mContext, result));
                }catch (Exception e){
                    e.printStackTrace();
                    return 0;
                }
            } else {
                //未加密long
                long result = config.getLong(Key, 0);
                return result;
            }
        }
        return 0;
    }

    public void set(String key, String value)
    {
        SharedPreferences config = getConfig();
        // After migration, every type is written as encrypted text through putData; before it, the
        // native typed putter is used, so the getters' plain branch can read it back.
        if (config.contains(Preferences_Version))
        {
            putData(key, value);
        } else
        {
            SharedPreferences.Editor editor = config.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    public void set(String key, int value)
    {
        SharedPreferences config = getConfig();
        if (config.contains(Preferences_Version))
        {
            putData(key, value);
        } else
        {
            SharedPreferences.Editor editor = config.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public void set(String key, boolean value)
    {
        SharedPreferences config = getConfig();
        if (config.contains(Preferences_Version))
        {
            putData(key, value);
        } else
        {
            SharedPreferences.Editor editor = config.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public void set(String key, long value)
    {
        SharedPreferences config = getConfig();
        if (config.contains(Preferences_Version))
        {
            putData(key, value);
        } else
        {
            SharedPreferences.Editor editor = config.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    /**
     * Checks the raw key, which works in both storage formats because keys themselves are never
     * encrypted.
     */
    public boolean contains(String key){
        SharedPreferences config = getConfig();
        return config.contains(key);
    }

    private SharedPreferences getConfig()
    {
        // Cached after the first call, so mContext is only used once to open the file.
        if (mSharedPreferences == null)
        {
            mSharedPreferences = mContext.getSharedPreferences(PRENAME,
                    Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }
}
