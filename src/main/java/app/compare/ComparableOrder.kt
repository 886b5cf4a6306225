package app.compare

/**
 * 比较两个可能为空的 Comparable 对象，空值排在前面。
 *
 * @param T 泛型类型，必须实现 Comparable。
 * @return 如果 a < b 返回负数，a > b 返回正数，a == b 返回 0，其中 a/b 空值排最前。
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    return when {
        // Identity check first also makes null vs null return 0.
        a === b -> 0
        // Nulls sort before every non-null value.
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}

/**
 * 返回一个自然顺序的比较器。
 *
 * @param T 泛型类型，必须实现 Comparable<T>。
 * @return 自然顺序比较器。
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
