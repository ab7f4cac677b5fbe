package com.prilalin.aobama.ui.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * SharedPreferences 工具类
 * 主要作用：存储一些常用的配置项
 */

public abstract class BasePreferences {
    /**
     * Must be set by the subclass before any read or write, otherwise every access throws
     * IllegalArgumentException.
     */
    public Context mContext;

    /**
     * A value that itself contains the delimiter is read back as several entries.
     */
    public static CharSequence DEFAULT_DELIMITER = ":";

    /**
     * 设置偏好文件的名称
     *
     * @return 偏好文件名称
     */
    protected abstract String getPreferenceName();

    /**
     * 取得偏好对象
     */
    private SharedPreferences getSharedPreferences() {
        if (mContext == null) {
            throw new IllegalArgumentException("context not init");
        }
        // Each subclass gets its own file by name, and MODE_PRIVATE limits it to this app.
        return mContext.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
    }

    /**
     * 删除指定配置
     *
     * @param key 表示属性
     */
    public boolean remove(String key) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    /**
     * 添加一个字符串记录到字符串列表中
     *
     * @param key       表示当前属性
     * @param value     表示添加的记录
     * @param delimiter 表示字符串连接方式
     */
    public void addStringList(String key, String value, CharSequence delimiter) {
        // Empty values and values already in the list are skipped, so each entry appears once.
        // Example: with "a:b" stored, adding "c" stores "a:b:c", while adding "b" writes nothing.
        if (TextUtils.isEmpty(value)) return;
        List<String> list = getStringList(key, delimiter);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.contains(value)) return;
        // The copy is needed because getStringList returns an Arrays.asList view, which is
        // fixed-size and throws on add.
        List<String> tempList = new ArrayList<>();
        tempList.addAll(list);
        tempList.add(value);

        setString(key, TextUtils.join(delimiter, tempList));
    }

    /**
     * 使用默认连接方式，向属性中添加一个字符串
     *
     * @param key   表示当前属性
     * @param value 表示添加的记录
     */
    public void addStringList(String key, String value) {
        addStringList(key, value, DEFAULT_DELIMITER);
    }

    /**
     * 取得以指定连接方法连接的列表
     *
     * @param key       表示当前属性
     * @param delimiter 表示连接的方式
     * @return 返回字符串列表 如果没有 返回null
     */
    public List<String> getStringList(String key, CharSequence delimiter) {
        String result = getString(key);
        // Returns null, not an empty list, when the key is missing or holds "".
        if (TextUtils.isEmpty(result)) return null;
        // split treats the delimiter as a regex and drops trailing empty entries, so "a::b:" gives
        // [a, "", b].
        return Arrays.asList(result.split(delimiter.toString()));
    }

    /**
     * 取得一个以默认方式（":"）连接的字符串列表
     *
     * @param key 表示当前属性
     */
    public List<String> getStringList(String key) {
        return getStringList(key, DEFAULT_DELIMITER);
    }

    /**
     * 设置一个长整型数据
     *
     * @param key   表示当前属性名
     * @param value 表示要添加的值
     */
    public void setLong(String key, long value) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor sppe = sp.edit();
        sppe.putLong(key, value);
        // Like every setter here this uses commit, which blocks the caller until written. The
        // success result is ignored.
        sppe.commit();
    }

    /**
     * 取得一个长整形数据
     *
     * @param key          表示当前属性名
     * @param defaultValue 表示当前如果取不到之返回的默认数据
     * @return 返回取得的属性数据
     */
    public long getLong(String key, long defaultValue) {
        SharedPreferences sp = getSharedPreferences();
        return sp.getLong(key, defaultValue);
    }

    /**
     * 取得一个长整型数据  默认值为0;
     *
     * @param key 表示当前的属性名
     * @return 返回取得的值
     */
    public long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * 设置 属性的字符串集合值
     */
    public void setStringSet(String key,Set<String> value)
    {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor sppe = sp.edit();
        sppe.putStringSet(key, value);
        sppe.commit();
    }
    
    public Set<String> getStringSet(String key,Set<String> defaultValue)
    {
    	SharedPreferences sp = getSharedPreferences();
    	return sp.getStringSet(key, defaultValue);
    }
    
    public Set<String> getStringSet(String key)
    {
    	   // A fresh empty set is the default, so callers get a non-null set when the key is
    	   // missing.
    	   return getStringSet(key,new HashSet<String>());
    }

    /**
     * 设置一个单精度值
     *
     * @param key   表示当前属性
     * @param value 表示单精度值
     */
    public void setFloat(String key, float value) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor sppe = sp.edit();
        sppe.putFloat(key, value);
        sppe.commit();
    }

    /**
     * 取得一个属性的单精度型的值
     *
     * @param key          表示当前属性
     * @param defaultValue 表示如果取不到时返回的一个默认值
     * @return 返回取得的数据
     */
    public float getFloat(String key, float defaultValue) {
        SharedPreferences sp = getSharedPreferences();
        return sp.getFloat(key, defaultValue);
    }

    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * 设置一个布尔值
     *
     * @param key   表示当前属性
     * @param value 表示属性值
     */
    public void setBoolean(String key, boolean value) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor sppe = sp.edit();
        sppe.putBoolean(key, value);
        sppe.commit();
    }

    /**
     * 取得一个当前属性值
     *
     * @param key          表示当前属性
     * @param defaultValue 表示取不到的时候的默认值
     * @return 返回取得的值
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sp = getSharedPreferences();
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 取得一个布尔值  取不到时默认为false
     *
     * @param key 表示当前属性
     * @return 布尔值
     */
    public Boolean getBoolean(String key) {
        // Returns a boxed Boolean, but never null here.
        return getBoolean(key, false);
    }

    /**
     * 设置一个整型数据的值
     *
     * @param key   表示当前的属性名
     * @param value 表示属性值
     */
    public void setInt(String key, int value) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor sppe = sp.edit();
        sppe.putInt(key, value);
        sppe.commit();
    }

    /**
     * 取得属性的整型数据
     *
     * @param key          表示当前属性
     * @param defaultValue 表示取不到时默认返回值
     */
    public int getInt(String key, int defaultValue) {
        SharedPreferences sp = getSharedPreferences();
        return sp.getInt(key, defaultValue);
    }

    /**
     * 取得一个属性的整形数据  默认为0
     *
     * @param key 表示当前属性
     * @return 表示取得数据
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * 设置一个字符串数据
     *
     * @param key   表示当前属性
     * @param value 表示属性值
     */
    public void setString(String key, String value) {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor sppe = sp.edit();
        sppe.putString(key, value);
        sppe.commit();
    }

    /**
     * 取得字符串数据
     *
     * @param key          表示当前属性
     * @param defaultValue 表示取不到时的默认值
     */
    public String getString(String key, String defaultValue) {
        SharedPreferences sp = getSharedPreferences();
        return sp.getString(key, defaultValue);
    }

    public String getString(String key) {
        // Missing keys read as "", which getStringList treats as no list.
        return getString(key, "");
    }

    public void clear() {
        SharedPreferences sp = getSharedPreferences();
        SharedPreferences.Editor sppe = sp.edit();
        // Removes every key in this subclass's file only; other preference files are untouched.
        sppe.clear().commit();
    }

}
