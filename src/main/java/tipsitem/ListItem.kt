/*
 * ListItem in package tipsitem is an alias of items.ListItem.
 */
package tipsitem

typealias ListItem = items.ListItem
