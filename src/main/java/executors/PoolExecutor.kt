/*
 * Names java.util.concurrent.ThreadPoolExecutor PoolExecutor in the executors package.
 */
package executors

typealias PoolExecutor = java.util.concurrent.ThreadPoolExecutor
