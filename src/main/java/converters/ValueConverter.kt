/*
 * Names Retrofit's Converter from F to T ValueConverter in this package.
 */
package converters

typealias ValueConverter<F, T> = retrofit2.Converter<F, T>
