/*
 * A service's name, code and address, each of them nullable.
 */
package app.report

data class ServiceInfo(val name: String?, val code: String?, val address: Long?)
