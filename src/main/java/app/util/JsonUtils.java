package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JsonUtils: 将普通 Object 转换为 JSON 字符串
 */
public class JsonUtils
{
    /**
     * One shared, mutable static instance is used by every caller.
     */
    public static Gson gson = new GsonBuilder().create();

    public static String toJson(Object object)
    {
        return gson.toJson(object);
    }
}
