/*
 * Extension that passes a b_2 to its a_2 receiver's b method.
 */
package app.disposable

import `in`.a_2
import `in`.b_2

fun a_2.addDisposable(disposable : b_2)
{
    this.b(disposable)
}
