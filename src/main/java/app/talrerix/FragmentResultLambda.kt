/*
 * FragmentResultLambda is BundleResultHandler under another name.
 */
package app.talrerix

typealias FragmentResultLambda = BundleResultHandler
