/*
 * Keeps one SharedPreferences file and one shared Editor in static fields and offers typed getters
 * and setters through a singleton. getInstance(Context) saves the application context and opens
 * the file once under a class lock, so it must have run with a non-null context before any getter
 * or setter; until then sharedPrefs and editor stay null. Every write goes through the one shared
 * editor, and each setter either commits synchronously or applies in the background according to
 * isSync, defaulting to apply. putAll writes several typed values in one batch and deletes keys
 * whose value is null.
 */
package com.module.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.module.common.net.Global;

import java.util.Map;

public class SpUtils {

  /**
   * volatile so the double-checked null test in getInstance sees a fully set field from other
   * threads.
   */
  public volatile static SharedPreferences sharedPrefs;
  /**
   * One editor shared by every caller; pending changes from different callers end up in the same
   * commit or apply.
   */
  public static SharedPreferences.Editor editor;
  public static SpUtils instance = new SpUtils();
  /**
   * Application context, kept so putAll can open the file again when no editor exists yet.
   */
  public static Context context;

  public static SpUtils getInstance() {
    return getInstance(Global.getApplication());
  }

  /**
   * A null context1 keeps any context saved earlier; if none was ever saved, the file stays
   * unopened and the same instance is still returned.
   */
  public static SpUtils getInstance(Context context1) {
    if (context1 != null) {
      context = context1.getApplicationContext();
    }
    if (sharedPrefs == null) {
      synchronized (SpUtils.class) {
        // The second check inside the lock stops two threads from both opening the file; editor is
        // assigned before the volatile sharedPrefs, so a thread that sees sharedPrefs set also
        // sees editor.
        if (sharedPrefs == null && context != null) {
          SharedPreferences shared =  context.getSharedPreferences("goodnovel.sp",Context.MODE_PRIVATE);
          editor = shared.edit();
          sharedPrefs = shared;
        }
      }
    }
    return instance;
  }

  private static boolean isSpace(String s) {
    if (s == null) {
      return true;
    }
    for (int i = 0, len = s.length(); i < len; ++i) {
      if (!Character.isWhitespace(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }


  /**
   * 清除本地所有sp缓存
   *
   * @param isSync 是否同步
   */
  public void clearAll(final boolean isSync) {
    // commit writes to disk before returning; apply updates memory at once and writes in the
    // background.
    if (isSync) {
      editor.clear().commit();
    } else {
      editor.clear().apply();
    }
  }

  /**
   * 获取 boolean 类型值，默认为 false
   */
  public boolean getBoolean(@NonNull final String key) {
    return getBoolean(key, false);
  }

  /**
   * 获取 boolean 类型值
   */
  public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
    return sharedPrefs.getBoolean(key, defaultValue);
  }

  public float getFloat(@NonNull final String key) {
    // Defaults to 0, while getInt and getLong default to -1.
    return sharedPrefs.getFloat(key, 0);
  }

  /**
   * 获取 int 类型值，默认为 -1
   */
  public int getInt(@NonNull final String key) {
    return getInt(key, -1);
  }

  /**
   * 获取 int 类型值
   */
  public int getInt(@NonNull final String key, final int defaultValue) {
    return sharedPrefs.getInt(key, defaultValue);
  }

  /**
   * 获取 long 类型值，默认为 -1
   */
  public long getLong(@NonNull final String key) {
    return getLong(key, -1L);
  }

  /**
   * 获取 long 类型值
   */
  public long getLong(@NonNull final String key, final long defaultValue) {
    return sharedPrefs.getLong(key, defaultValue);
  }

  /**
   * 获取 String 类型值，默认为 ""
   */
  public String getString(@NonNull final String key) {
    return getString(key, "");
  }

  /**
   * 获取 String 类型值
   */
  public String getString(@NonNull final String key, final String defaultValue) {
    if (sharedPrefs != null) {
      return sharedPrefs.getString(key, defaultValue);
    }
    return "";
  }

  /**
   * 存储 boolean 类型值
   */
  public void putBoolean(@NonNull final String key, final boolean value) {
    putBoolean(key, value, false);
  }

  /**
   * 存储 boolean 类型值
   *
   * @param isSync 是否同步
   */
  public void putBoolean(@NonNull final String key, final boolean value, final boolean isSync) {
    if (isSync) {
      editor.putBoolean(key, value).commit();
    } else {
      editor.putBoolean(key, value).apply();
    }
  }

  public void putFloat(@NonNull final String key, final float value) {
    // Unlike the other setters, this always commits synchronously.
    editor.putFloat(key, value).commit();
  }

  /**
   * 存储 int 类型值
   */
  public void putInt(@NonNull final String key, final int value) {
    putInt(key, value, false);
  }

  /**
   * 存储 int 类型值
   *
   * @param isSync 是否同步
   */
  public void putInt(@NonNull final String key, final int value, final boolean isSync) {
    if (isSync) {
      editor.putInt(key, value).commit();
    } else {
      editor.putInt(key, value).apply();
    }
  }

  /**
   * 存储 long 类型值
   */
  public void putLong(@NonNull final String key, final long value) {
    putLong(key, value, false);
  }

  /**
   * 存储 long 类型值
   *
   * @param isSync 是否同步
   */
  public void putLong(@NonNull final String key, final long value, final boolean isSync) {
    if (isSync) {
      editor.putLong(key, value).commit();
    } else {
      editor.putLong(key, value).apply();
    }
  }

  /**
   * 存储 String 类型值
   */
  public void putString(@NonNull final String key, final String value) {
    putString(key, value, false);
  }

  /**
   * 存储 String 类型值
   *
   * @param isSync 是否同步
   */
  public void putString(@NonNull final String key, final String value, final boolean isSync) {
    if (isSync) {
      editor.putString(key, value).commit();
    } else {
      editor.putString(key, value).apply();
    }
  }

  /**
   * 存储 map<String,Object> 类型值
   *
   * @param save     数据
   * @param isSync   是否同步
   */
  public void putAll(Map<String, Object> save, final boolean isSync) {
    if (save == null || save.isEmpty()) {
      return;
    }
    boolean isSave = false;
    // Opens an editor when getInstance has not yet set one but a context is known.
    if (editor == null && context!=null) {
      SharedPreferences sharedPrefs =  context.getSharedPreferences("goodnovel.sp",Context.MODE_PRIVATE);
      editor = sharedPrefs.edit();
    }
    for (Map.Entry<String, Object> entry : save.entrySet()) {
      Object v = entry.getValue();
      String k = entry.getKey();
      if (TextUtils.isEmpty(k)) {
        continue;
      }
      // remove applies the shared editor at once, which also writes any values put earlier in this
      // loop before the final write.
      if (v == null) {
        remove(k);
        continue;
      }
      // Any non-null value sets isSave, but only String, Integer, Boolean, Long and Float are
      // written; other types are skipped.
      isSave = true;
      if (v instanceof String) {
        editor.putString(k, (String) v);
      } else if (v instanceof Integer) {
        editor.putInt(k, (Integer) v);
      } else if (v instanceof Boolean) {
        editor.putBoolean(k, (Boolean) v);
      } else if (v instanceof Long) {
        editor.putLong(k, (Long) v);
      } else if (v instanceof Float) {
        editor.putFloat(k, (Float) v);
      }
    }
    // A map holding only null values or empty keys ends here with no final write, e.g. {"a": null}
    // only runs the removal of "a".
    if (isSave) {
      if (isSync) {
        editor.commit();
      } else {
        editor.apply();
      }
    }
  }

  /**
   * 移除对应 key 值的数据
   */
  public void remove(@NonNull final String key) {
    remove(key, false);
  }

  /**
   * 移除对应 key 值的数据
   *
   * @param isSync 是否同步
   */
  public void remove(@NonNull final String key, final boolean isSync) {
    // Uses the shared editor, so any pending puts from other callers are written along with the
    // removal.
    if (isSync) {
      editor.remove(key).commit();
    } else {
      editor.remove(key).apply();
    }
  }

}
