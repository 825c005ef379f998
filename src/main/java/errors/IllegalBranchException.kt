package errors

/** Thrown where a `when` over a closed set of cases meets none of them. */
class IllegalBranchException(val kind: Int) : NoWhenBranchMatchedException()
