/*
 * Chains s(sn.a_2.c()) then n(hn.a_2.a()) on the receiver, returning the result.
 */
package app.rx2

fun fn.a_2.subscribeOnIoObserveOnMain(): fn.a_2 {
    return s(sn.a_2.c()).n(hn.a_2.a())
}
