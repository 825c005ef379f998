/*
 * Re-exports errors.IllegalBranchException under app.util2 as the same exception type.
 */
package app.util2

typealias IllegalBranchException = errors.IllegalBranchException
