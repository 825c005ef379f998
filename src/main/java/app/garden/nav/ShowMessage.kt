/*
 * Garden event that carries a message resource id and a connection-missing flag.
 */
package app.garden.nav

data class ShowMessage(val messageId: Int, val isConnectionMissing: Boolean) : GardenNavEvent
