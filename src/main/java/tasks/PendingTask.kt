package tasks

/** A task and the result it completed with. */
class PendingTask(val result: Any?)
