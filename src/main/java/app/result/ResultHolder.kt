/*
 * Holds the values a RequestBuilder collected, in put order.
 */
package app.result

class ResultHolder(val values: List<Any?>)
