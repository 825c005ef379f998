/*
 * ConstraintLayout's solver ArrayRow, under a local name.
 */
package app.layout.solver

typealias SolverRow = androidx.constraintlayout.core.ArrayRow
