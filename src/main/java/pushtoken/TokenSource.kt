package pushtoken

/**
 * A source of push tokens that an app may hand to the event sender; the sender's builder gives
 * none.
 */
interface TokenSource
