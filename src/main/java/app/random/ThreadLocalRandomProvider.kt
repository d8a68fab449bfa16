/*
 * Exposes the calling thread's ThreadLocalRandom, fetched anew on each read, as RandomProvider's
 * random.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import app.randombase.RandomProvider

class ThreadLocalRandomProvider : RandomProvider() {

    override val random: Random
        get() = ThreadLocalRandom.current()
}
