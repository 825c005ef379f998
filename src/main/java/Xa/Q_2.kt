/*
 * Names java.util.ArrayList as Q_2 and keeps its element type parameter.
 */
package Xa

typealias Q_2<T> = java.util.ArrayList<T>
