/*
 * Names a ListenableFuture of a list of Void results SurfaceListFuture.
 */
package concurrent

typealias SurfaceListFuture = com.google.common.util.concurrent.ListenableFuture<List<Void?>>
