/*
 * Exception for processing failures, built from a message, a cause, both, or nothing.
 */
package app.codes

class ProcessingException : java.lang.Exception {
    /**
     * The Int argument is ignored; only the message is passed on.
     */
    constructor(bytecodeIncompatibleWithR8: String, after: Int) : super(bytecodeIncompatibleWithR8) {}
    constructor(bytecodeIncompatibleWithR8: String?) : super(bytecodeIncompatibleWithR8) {}
    constructor() {}
    constructor(bytecodeIncompatibleWithR8: String?, knownProfile: Throwable?) : super(
        bytecodeIncompatibleWithR8,
        knownProfile
    ) {
    }
}
