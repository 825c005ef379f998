package Ka

/** Disposable handed to onSubscribe. */
interface i_2 : Ca.b_2
