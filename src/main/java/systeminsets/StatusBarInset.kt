/*
 * StatusBarInset in package systeminsets is another name for windowinsets.Insets.
 */
package systeminsets

typealias StatusBarInset = windowinsets.Insets
