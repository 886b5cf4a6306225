/*
 * Singleton comparator that swaps the arguments before calling compareTo, so larger values sort
 * first; reversed() returns the natural-order singleton.
 */
package app.compare

/**
 * 反转顺序比较器：
 * 1）按照对象的反转顺序进行比较（即对象实现了Comparable接口）
 * 2）比较规则：
 * 2.1、比较结果为负，则this对象大于other对象
 * 2.2、比较结果为零，则this对象等于other对象
 * 2.3、比较结果为正，则this对象小于other对象
 */
object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
