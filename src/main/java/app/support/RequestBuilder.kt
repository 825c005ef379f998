/*
 * Collects values in put order. build copies them, so later puts leave built holders unchanged.
 */
package app.support

import app.result.ResultHolder

class RequestBuilder {
    private val values = ArrayList<Any?>()

    fun put(value: Any?): RequestBuilder = apply { values.add(value) }

    fun build(): ResultHolder = ResultHolder(values.toList())
}
