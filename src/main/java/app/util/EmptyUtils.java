package app.util;

import java.util.Collection;

/**
 * Every method here treats null as empty, so none of them throws on null input.
 */
public class EmptyUtils
{
    /**
     * CharSequence 是否为空
     * @param s :
     * @return If <tt>s</tt> is <tt>null</tt> or empty, returns <tt>true</tt>.
     */
    public static boolean isEmptyText(CharSequence s)
    {
        return s == null || s.length() == 0;
    }

    /**
     * Collection 是否为空
     * @param c :
     * @return If <tt>c</tt> is <tt>null</tt> or empty, returns <tt>true</tt>.
     */
    public static boolean isEmptyCollection(Collection<?> c)
    {
        return c == null || c.isEmpty();
    }

    /**
     * CharSequence Char length
     * @param s :
     * @return Length of given CharSequence.
     */
    public static int getTextLength(CharSequence s)
    {
        // Same as textLength. Null gives 0.
        return textLength(s);
    }

    /**
     * CharSequence 是否不为空
     * @param s :
     * @return CharSequence 不为空时返回 true
     */
    public static boolean isNotEmptyText(CharSequence s)
    {
        // This is the exact negation of isEmptyText, so null gives false.
        return s != null && s.length() > 0;
    }

    /**
     * Collection 是否不为空
     * @param c :
     * @return Collection 不为空时返回 true
     */
    public static boolean isNotEmptyCollection(Collection<?> c)
    {
        return c != null && !c.isEmpty();
    }

    /**
     * Null and "" both give 0, so callers cannot tell them apart from the result.
     */
    public static int textLength(CharSequence s)
    {
        return (s == null) ? 0 : s.length();
    }

    /**
     * Collection size
     * @param c :
     * @return items count of given Collection
     */
    public static int collectionSize(Collection<?> c)
    {
        // Null gives 0, the same as an empty collection.
        return c == null ? 0 : c.size();
    }
}
