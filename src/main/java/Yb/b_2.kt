/*
 * Names Koin's KoinApplication, the container that startKoin builds, as b_2.
 */
package Yb

typealias b_2 = org.koin.core.KoinApplication
