package pool

/** A recorded failure. */
class FailureState
