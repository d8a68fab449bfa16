package functions

import io.reactivex.functions.BiFunction

/**
 * A BiFunction for Observable.combineLatest whose work is done in [combine].
 */
interface CombineFunction<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {

    fun combine(t1: T1, t2: T2): R

    /**
     * RxJava calls apply, so implementers only need to write combine.
     */
    override fun apply(t1: T1, t2: T2): R = combine(t1, t2)
}
