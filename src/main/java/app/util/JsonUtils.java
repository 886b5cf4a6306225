package app.util;

import f3.f_2;

/**
 * JsonUtils: 将普通 Object 转换为 JSON 字符串
 */
public class JsonUtils
{
    /**
     * One shared, mutable static instance is used by every caller.
     */
    public static f_2 gson = new f3.g_2().b();

    public static String toJson(Object object)
    {
        return gson.m(object);
    }
}
